package roundrect;

/** Round-cornered views: one radius for all corners, or one per corner. */
public interface AdLock {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
