package app.gif;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DecoderTaskTest {
    /** A 1x1 GIF whose one pixel is red. */
    private static final int[] GIF = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0x80, 0, 0, 0xFF, 0, 0, 0, 0, 0,
            ',', 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, ';'};

    @Test
    public void drawsTheGifFrameScaledToItsBounds() throws Exception {
        byte[] bytes = new byte[GIF.length];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) GIF[i];
        DecoderTask gif = new GifSource.ByteArraySource(bytes).createTask(null, null, false, new RenderOptions());
        assertEquals(1, gif.getIntrinsicWidth());
        gif.setBounds(0, 0, 4, 4);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        gif.draw(new Canvas(bitmap));
        assertEquals(0xFFFF0000, bitmap.getPixel(2, 2));
    }
}
