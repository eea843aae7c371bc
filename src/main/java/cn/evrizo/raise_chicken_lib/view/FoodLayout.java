/*
 * Launches a food drawable from the bottom-left of the layout and animates it straight up to the
 * top, fading it near the end and removing it on arrival. start() launches one icon; startTimer()
 * launches four, 200 ms apart, and moves each launch onto the UI thread. Each icon is a new
 * ImageView made by spawnIcon, sharing one layout-params object and driven by a ValueAnimator with
 * the inner PointFEvaluator. The flight length comes from the size cached in onMeasure, so icons
 * should be launched after the layout has been measured.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import vch.qfq.raise_chicken_lib.R;

/**
 * icon飞
 */
public class FoodLayout extends RelativeLayout {

    private static final String TAG = "FoodLayout";

    private Drawable[] icons;
    private Drawable icon;
    /**
     * Both are set to 30 dp in loadIcon, which must run before the shared layout params are built
     * from them.
     */
    private int iconWidth, iconHeight;
    /**
     * Cached by onMeasure; they stay zero until the first measure pass.
     */
    private int measuredWidth, measuredHeight;
    private Interpolator[] interpolators;
    /**
     * One params object shared by every spawned icon, sized to the icon and pinned to the parent's
     * bottom edge.
     */
    private LayoutParams iconLayoutParams;
    private Runnable spawnRunnable;
    private Random random;

    public FoodLayout(Context context) {
        this(context, null);
    }

    public FoodLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FoodLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        random = new Random();
        setupViews();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The sizes are cached after the superclass measures, so the flight start and randomPoint
        // use the current layout size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }

    public void start() {
        spawnIcon();
    }

    public void startTimer() {
        // intervalRange(0, 4, 0, 200 ms) emits four values: one immediately, then one each at 200,
        // 400 and 600 ms, on a background scheduler.
        Observable.intervalRange(0, 4, 0, 200, TimeUnit.MILLISECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(@annotation.NonNullElements Disposable d) {
            }

            @Override
            public void onNext(@annotation.NonNullElements Long aLong) {
                // Creating and adding views must happen on the main thread, so each tick is posted
                // there.
                ThreadUtils.runOnUiThread(() -> spawnIcon());
            }

            @Override
            public void onError(@annotation.NonNullElements Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    private void setupViews() {
        loadIcon();
        initInterpolators();
        // Built after loadIcon because the icon size is set there.
        iconLayoutParams = new LayoutParams(iconWidth, iconHeight);
        iconLayoutParams.addRule(ALIGN_PARENT_BOTTOM, TRUE);
        spawnRunnable = new Runnable() {
            @Override
            public void run() {
                spawnIcon();
            }
        };
    }

    private void spawnIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(icons[0]);
        imageView.setLayoutParams(iconLayoutParams);
        imageView.setRotation(30);

        // The view is added before the animator starts, so the update listener can move it and
        // later remove it.
        addView(imageView);
        ValueAnimator flightAnimator = createFlightAnimator(imageView);
        flightAnimator.start();
    }

    private ValueAnimator createFlightAnimator(final ImageView imageView) {
        // The flight starts with the icon's bottom flush with the layout's bottom (y =
        // measuredHeight - iconHeight) and ends at y 0, with x fixed at 0. If the layout is
        // unmeasured, the start y is -iconHeight and the first update removes the view.
        PointF pF = new PointF(0.0F, measuredHeight - iconHeight);
        PointF mF = new PointF(0.0F, 0.0F);
        ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(), pF, mF);
        // Index 1 is the accelerate-decelerate curve, so the icon eases in and out over the 800 ms
        // flight.
        animator.setInterpolator(interpolators[1]);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pF = (PointF) animation.getAnimatedValue();
                imageView.setX(pF.x);
                imageView.setY(pF.y);

                // The icon fades only over the last icon-height of travel, with alpha = 1 -
                // fraction + 0.1. For example, a fraction of 0.95 gives 0.15, and the alpha is 0.1
                // at the end.
                if (pF.y < iconHeight) {
                    imageView.setAlpha(1 - animation.getAnimatedFraction() + 0.1F);
                }
                // The evaluator returns y 0 at fraction 1, so this removes the icon on the last
                // frame.
                if (pF.y <= 0) {
                    removeView(imageView);
                }
            }
        });
        animator.setTarget(imageView);
        animator.setDuration(800);

        return animator;
    }

    /**
     * Type 1 picks a point in the lower-left quarter and type 2 one in the upper-right quarter,
     * keeping the icon inside that quarter; any other type returns (0, 0). nextInt needs a
     * positive bound, so half the width and half the height must exceed the icon size. For
     * example, a width of 400 px with a 90 px icon gives x in 0..109.
     */
    private PointF randomPoint(int type) {
        PointF bF = new PointF();
        if (type == 1) {
            bF.x = random.nextInt(measuredWidth / 2 - iconWidth);
            bF.y = measuredHeight / 2 + (random.nextInt(measuredHeight / 2 - iconHeight));
        } else if (type == 2) {
            bF.x = measuredWidth / 2 + (random.nextInt(measuredWidth / 2 - iconWidth));
            bF.y = random.nextInt(measuredHeight / 2 - iconHeight);
        }
        return bF;
    }

    private void initInterpolators() {
        // Four curves at indices 0 to 3; createFlightAnimator reads index 1.
        interpolators = new Interpolator[4];
        interpolators[0] = new LinearInterpolator();
        interpolators[1] = new AccelerateDecelerateInterpolator();
        interpolators[2] = new AccelerateInterpolator();
        interpolators[3] = new DecelerateInterpolator();
    }

    private void loadIcon() {
        icon = getContext().getResources().getDrawable(R.drawable.food_icon);
        icons = new Drawable[1];
        icons[0] = icon;
        iconWidth = SizeUtils.dp2px(30);
        iconHeight = SizeUtils.dp2px(30);
    }

    /**
     * Fades in from 0.3 alpha and scales both axes up from 0.2 to full size, all together over 500
     * ms.
     */
    private AnimatorSet createAppearAnimator(ImageView animImageView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(animImageView, "alpha", 0.3F, 1.0F);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animImageView, "scaleX", 0.2F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(animImageView, "scaleY", 0.2F, 1.0F);
        AnimatorSet anim = new AnimatorSet();
        anim.setDuration(500);
        anim.playTogether(alpha, objectAnimator, scaleY);
        anim.setTarget(animImageView);
        return anim;
    }

    public class PointFEvaluator implements TypeEvaluator<PointF> {

        public PointFEvaluator(PointF aF, PointF bF) {
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            // With the end point at the origin, as createFlightAnimator supplies, this reduces to
            // start × (1 - fraction). For example, a start y of 600 at fraction 0.25 gives 450.
            PointF resultPointF = new PointF();

            resultPointF.x = startValue.x * (1 - fraction) + endValue.x;
            resultPointF.y = startValue.y * (1 - fraction) + endValue.y;

            return resultPointF;
        }

        public PointFEvaluator() {
        }
    }
}
