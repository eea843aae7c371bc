package app.data;

import java.util.Random;

/** Each danmu crosses the view in 5 to 8 seconds at 60 frames a second. */
public class DefaultPageData implements PageData {
    private final Random random = new Random();
    private int width;

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public float getScale() {
        return Math.max(1f, width / (300f + random.nextInt(180)));
    }
}
