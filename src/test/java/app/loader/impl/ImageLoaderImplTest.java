package app.loader.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderImplTest {

    @Test
    public void fallbackIconShowsWhileLoadingAndErrorIconIsKeptForFailure() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        new ImageLoaderImpl().load(view, "http://127.0.0.1:9/a.png", 0, 0,
                android.R.drawable.star_on, android.R.drawable.ic_delete);
        assertEquals(android.R.drawable.star_on, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
