/*
 * Shows the text passed in the "data" extra over a spinning image and closes itself when one full
 * turn ends. initData sets the text, then starts a single two-second rotation whose end callback
 * calls finish. Because back is blocked, that callback is the only exit the code provides.
 */
package app.checkin.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.module.newcomer.R;

import plib.core.common.ui.base_abstract.BaseActivity;

import annotation.NonNullAnnotation;

/**
 * 视频奖励临时方案
 */
public class VideoRewardTempActivity extends BaseActivity
{
    private RotateAnimation spinAnimation;

    @Override
    public boolean hasCustomTransition()
    {
        return true;
    }

    @Override
    public int getThemeColor()
    {
        return 0;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    /**
     * Back is ignored here and in onKeyDown, so the screen stays until the animation finishes.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if(keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState)
    {
        Intent intent = getIntent();
        if(intent != null)
        {
            String odsCode = intent.getStringExtra("data");
            TextView tvContent = (TextView)findViewById(R.id.tv_content);
            tvContent.setText(odsCode);
        }

        // Pivots at half the view's own width and height, so the image turns about its center from
        // 0 to 360 degrees.
        spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            @Override
            public void onAnimationEnd(Animation animation)
            {
                // No repeat count is set, so this fires after the single two-second turn.
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }
}
