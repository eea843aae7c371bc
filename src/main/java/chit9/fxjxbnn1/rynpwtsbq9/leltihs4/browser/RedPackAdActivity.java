/*
 * Shows a full-screen red-packet ad page for the ad code passed in the "codeId" extra. onCreate
 * sizes the layout from the screen width, looks up an ad record, and builds a banner controller
 * only for the "csj" channel, rendering it into the image frame. When no ad or controller is
 * found, the page finishes. Once the banner reports shown or failed, a four-second countdown
 * starts. Only after it ends does the close button become enabled, and the back key is ignored.
 * Tapping the get button closes the page one second later.
 */
package chit9.fxjxbnn1.rynpwtsbq9.leltihs4.browser;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.sdk.R;
import app.sdk.core.module.browser.activity.OrientationLockActivity;
import app.sdk.core.module.model.AdInfo;
import app.sdk.core.module.model.AdParams;

import app.ads2.FeedAdLoader;

import app.ads3.ScreenUtils2;
import app.ads3.AdSelector;

import app.ads4.BannerAdController;

/**
 * 红包广告页
 */
public class RedPackAdActivity extends OrientationLockActivity implements View.OnClickListener {

    /**
     * Null when AdSelector has nothing for the code; createAdView then returns null and the page
     * finishes.
     */
    public AdInfo ad;
    public AdParams adSlot;

    private TextView adDownText;
    private ImageView adImage;
    private ImageView adDefaultImage;
    private TextView adContentText;
    private ImageView adGetButton;
    private RelativeLayout closeButtonLayout;
    private ImageView countdownImage;
    private TextView countDownText;
    private Context context = this;
    private RelativeLayout redpackLayout;
    private FrameLayout adImageLayout;
    /**
     * Counts down from 4000 ms in 1000 ms steps, showing whole seconds left until the close icon
     * replaces the number.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 2999 ms shows "2", and anything under 1000 ms takes
            // the else branch and enables closing early.
            int second = (int) millisUntilFinished / 1000;
        
            if (second > 0) {
                countDownText.setText("" + second + "");
                countdownImage.setVisibility(View.GONE);
            } else {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButtonLayout.setEnabled(true);
            }

        }

        @Override
        public void onFinish() {
            countDownText.setText("");
            countdownImage.setVisibility(View.VISIBLE);
            closeButtonLayout.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the fade animation before super.onCreate so it applies to the page's entry.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        initViews();
        String codeId = getIntent().getStringExtra("codeId");
        loadAd(codeId);
        // Runs after loadAd because createAdView reads the ad and slot loadAd sets. If loadAd
        // already called finish, this finds no controller and finishes again.
        showAdInto(adImageLayout);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick touches views after the page is destroyed.
        countDownTimer.cancel();
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this page
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeBtnRl) {
            finishWithAnimation();
        } else if (v.getId() == R.id.adGet) {

            // The get button does not act on the ad here; it only schedules the delayed close.
            closeAfterDelay();
        }
    }

    private void initViews() {
        redpackLayout = (RelativeLayout) findViewById(R.id.redpackRl);
        adDownText = (TextView) findViewById(R.id.adDownTv);
        adImage = (ImageView) findViewById(R.id.adIv);
        adImageLayout = (FrameLayout) findViewById(R.id.adIvLayout);
        adContentText = (TextView) findViewById(R.id.adContent);
        adGetButton = (ImageView) findViewById(R.id.adGet);
        adDefaultImage = (ImageView) findViewById(R.id.adDefaultIv);
        closeButtonLayout = (RelativeLayout) findViewById(R.id.closeBtnRl);
        countdownImage = (ImageView) findViewById(R.id.countdownIv);
        countDownText = (TextView) findViewById(R.id.countDownTv);
        adGetButton.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        closeButtonLayout.setEnabled(false); //4秒后才能点击
        ViewGroup.LayoutParams redpackParams = redpackLayout.getLayoutParams();
        // Sizes the packet from screen width: on a 1080 px wide screen it becomes 878 px wide and
        // 1108 px tall.
        redpackParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.8133333333333334);
        redpackParams.height = (int)(redpackParams.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(redpackParams);
        ViewGroup.LayoutParams adImageParams = adImage.getLayoutParams();
        adImageParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.7173333333333334);
        // Image height comes from the packet width, not the image width: with the 878 px packet
        // above it is 473 px, while the width is 774 px.
        adImageParams.height = (int)(redpackParams.width * 0.5390334572490706);
        adImage.setLayoutParams(adImageParams);

        playAdAnimation();
    }

    private void playAdAnimation() {
        // Loads the frame animation for the get button and starts it immediately, so it runs while
        // the ad loads.
        AnimationDrawable myAnimationDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetButton.setImageDrawable(myAnimationDrawable);
        myAnimationDrawable.start();
    }

    private void loadAd(String codeId) {
        // Requested ad width is the screen width minus 110 dp, converted to pixels; a height of 0
        // is passed with it.
        int ad_image_width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 110.0F);

        AdParams exoSlot = new AdParams.Builder()
                .adCode(codeId).adViewAcceptedSize(ad_image_width, 0).build();
        adSlot = exoSlot;
        ad = AdSelector.getAd(adSlot.getAdCode(), 0);
        // finish only marks the activity to close; onCreate still goes on to showAdInto.
        if (ad == null) {
            finish();
        }
    }

    private void showAdInto(ViewGroup containerView) {
        BannerAdController bannerView = createAdView(adSlot);
        if (bannerView == null) {
            finish();
            return;
        }
        // Either callback starts the countdown, so a failed ad still lets the user close after
        // four seconds.
        bannerView.loadBannerView(containerView, new BannerAdController.BannerShowListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
             
            }
        });

    }

    private BannerAdController createAdView(AdParams exoSlot) {
        BannerAdController videoAdView = null;
        if (ad != null) {
            String channel = ad.getChannel();
            // Any other channel leaves the controller null, which makes showAdInto finish the
            // page.
            if (channel.equals("csj")) {
                videoAdView = new FeedAdLoader(exoSlot, ad, this);
            }
        } else {
            return null;
        }
        return videoAdView;
    }

    private void finishWithAnimation() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /** 延迟关闭页面 */
    private void closeAfterDelay() {
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            /** 获取当前控件的在屏幕的位置(非控件坐标，而是在手机屏幕中的位置) */
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            // the page is closed below either way
        } finally {
            // In the finally block the one-second delayed finish is scheduled even if reading the
            // frame's position throws.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    RedPackAdActivity.this.finish();

                }
            }, 1000);
        }
    }
}
