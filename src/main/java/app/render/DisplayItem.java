package app.render;

import app.util2.HitTarget;

/**
 * One danmu: its text, where it is, which way it runs (align 1 right to left, 2 left to right) and
 * how many pixels it moves per frame (scale). It stays pending until it has left the screen.
 */
public class DisplayItem implements HitTarget {
    public static final int ALIGN_RIGHT_TO_LEFT = 1;
    public static final int ALIGN_LEFT_TO_RIGHT = 2;

    public String text;
    public float textSize = 40f;
    public int textColor = 0xFFFFFFFF;

    private final int align;
    private float x, y, width, height, scale;
    private boolean locked, enabled;
    private volatile boolean pending = true;
    private Effect effect;

    public interface Effect {
        void onClick(DisplayItem item);
    }

    public DisplayItem(String text, int align) {
        this.text = text;
        this.align = align;
    }

    @Override
    public boolean hitTest(float px, float py) {
        return enabled && px >= x && px <= x + width && py >= y && py <= y + height;
    }

    /** Moves one frame; returns false once the item is out of a screen this wide. */
    public boolean step(int screenWidth) {
        x += align == ALIGN_LEFT_TO_RIGHT ? scale : -scale;
        pending = x + width >= 0 && x <= screenWidth;
        return pending;
    }

    public void setBounds(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float getX() { return x; }

    public float getY() { return y; }

    public float getWidth() { return width; }

    public int getAlign() { return align; }

    public void setScale(float scale) { this.scale = scale; }

    public boolean isLocked() { return locked; }

    public void setLocked(boolean locked) { this.locked = locked; }

    public boolean isPending() { return pending; }

    /** Whether the item takes touches. */
    public boolean isVisible() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public Effect getEffect() { return effect; }

    public void setEffect(Effect effect) { this.effect = effect; }

    public void release() {
        pending = false;
        effect = null;
    }
}
