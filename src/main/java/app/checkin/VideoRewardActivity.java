/*
 * Shows the text passed in the launching Intent's "data" extra, then spins a background image one
 * full turn and closes the screen when the spin ends. onCreate sets the status bar colour,
 * inflates the layout and fills the text view. It then builds the rotation, attaches an end
 * listener that calls finish() and starts the rotation. onDestroy cancels the stored rotation, so
 * the activity's visible life is bounded by one animation run.
 */
package app.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.core.base.R;

import app.push.StatusBarUtils;

public class VideoRewardActivity extends AppCompatActivity {

    /**
     * Built in onCreate and kept so onDestroy can cancel it; stays null if onCreate never reaches
     * the assignment.
     */
    private RotateAnimation spinAnimation;

    /**
     * Returns false for every argument combination, so none of the calls in this activity change
     * its flow.
     */
    public static boolean isEnabled(String featureKey, long propertyId, boolean defaultValue, long cacheKey) {
        return false;
    }

    // 生命周期函数
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The transparent status bar is applied before super.onCreate and setContentView, so the
        // window is styled before any content is laid out.
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        isEnabled("fwtqhlyahn", 2938883363334526173L, true, -3564908788694587912L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent dataIntent = getIntent();
        isEnabled("twbvx", -4807515291535249424L, true, -5820484322726937526L);
        // If the extra is absent, getStringExtra returns null and the text view is given null
        // rather than a string.
        if (dataIntent != null) {
            String dataStr = dataIntent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(dataStr);
        }
        isEnabled("jgt", 3304063222472338953L, false, -3069304674677061748L);
        // 创建旋转动画
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The pivots at 0.5 relative to the view put the spin centre at the image's middle. 0 to
        // 360 degrees over 2000 ms is one full turn in two seconds. No repeat count is set, so the
        // end callback fires after that single turn.
        spinAnimation.setDuration(2000);// 设置动画时间
        // 监听动画执行的事件
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 开始动画
            }

            // Finishing here makes the screen close as soon as the single rotation completes.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 结束动画
                finish();
            }

            public static void clearFlag(String key, boolean remove) {
            }

            public static String getLabel() {
                return "wrobhe";
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // 重复动画
            }
        });
        isEnabled("qylrmyftad", 5778791774951296454L, true, 7950611083177540451L);
        // The listener is attached before the animation starts, so the end event that closes the
        // screen is not missed.
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        // Guards against onDestroy running when onCreate did not create the animation.
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        super.onDestroy();
        isEnabled("bhnhuk", 1578296309672952328L, false, -888765062375914431L);
    }
}
