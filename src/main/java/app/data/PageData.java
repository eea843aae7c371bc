package app.data;

/** Speed source for danmus: told the view width, gives pixels per frame. */
public interface PageData {
    void setWidth(int width);

    float getScale();
}
