package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser.PopWindowActivity;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class PopWindowTest {

    @Test
    public void theWindowsButtonClosesItAndHandsItsActionToTheCaller() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String[] result = new String[2];
        new PopWindowPresenter().showAd(host, "{'fromUrl':'page://a','title':'t',"
                + "'topButtonInfo':{'text':'go','data':'triggerad'}}", new AdListener.ErrorListener() {
            @Override
            public void onError(String code) {
            }

            @Override
            public void onComplete(String code, String position) {
                result[0] = code;
                result[1] = position;
            }
        });
        Intent started = shadowOf(host).getNextStartedActivity();
        PopWindowActivity window = Robolectric.buildActivity(PopWindowActivity.class, started).setup().get();

        window.findViewById(R.id.qfq_popwindow_top_btn).performClick();

        assertEquals("triggerad", result[0]);
        assertEquals("page://a", result[1]);
        assertTrue(window.isFinishing());
    }
}
