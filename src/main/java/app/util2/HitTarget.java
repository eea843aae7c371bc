package app.util2;

/** Something on screen that can be hit by a touch at (x, y). */
public interface HitTarget {
    boolean hitTest(float x, float y);
}
