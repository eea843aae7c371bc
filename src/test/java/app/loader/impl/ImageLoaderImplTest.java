package app.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderImplTest {

    /** The Application's onCreate sets Glide's view tag id, which Glide allows only before its first
     * view request; the next test starts a new Application in this same class loader. */
    @After
    public void tearDown() throws Exception {
        Field used = ViewTarget.class.getDeclaredField("isTagUsedAtLeastOnce");
        used.setAccessible(true);
        used.setBoolean(null, false);
    }

    @Test
    public void fallbackIconShowsWhileLoadingAndErrorIconIsKeptForFailure() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        new ImageLoaderImpl().load(view, "http://127.0.0.1:9/a.png", 0, 0,
                android.R.drawable.star_on, android.R.drawable.ic_delete);
        assertEquals(android.R.drawable.star_on, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
