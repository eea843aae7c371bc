/*
 * Gives a LinearLayout rounded corners through a RoundViewWrapper built in every constructor from
 * this layout's styleable and its corner_radius index. dispatchDraw brackets the normal child
 * drawing between the helper's drawContent and drawOverlay calls. onLayout and setCornerRadius
 * pass their values to that helper, onLayout only after LinearLayout has positioned its children.
 */
package com.game.app.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.game.app.R;

import roundview.RoundViewDelegate;
import roundview.RoundViewWrapper;

/**
 * description: 圆角线性布局
 */

public class RoundLinearLayout extends LinearLayout implements RoundViewDelegate {

    /**
     * Assigned by every constructor. Every override below dereferences it.
     */
    private RoundViewWrapper roundHelper;

    /**
     * Passes null attributes both to LinearLayout and to the helper, so no XML corner radius is
     * read.
     */
    public RoundLinearLayout(Context context) {
        super(context, null);
        initRoundHelper(this, context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markFloat(0.62294346f, false, true, false);
        initRoundHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markFloat(0.58235765f, true, true, true);
        initRoundHelper(this, context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markFloat(0.88042855f, true, false, false);
        initRoundHelper(this, context, attrs);
    }

    /**
     * Uses the RoundLinearLayout styleable, so corner_radius set in XML on this layout is what the
     * helper reads.
     */
    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundViewWrapper(view, context, attrs,
                R.styleable.RoundLinearLayout,
                R.styleable.RoundLinearLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Helper drawing comes before super.dispatchDraw and the overlay after it, so the children
        // sit between the two layers.
        roundHelper.drawContent(canvas);
        markFloat(0.8140418f, true, true, false);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The helper is told about the new bounds only after LinearLayout has placed its children.
        super.onLayout(changed, l, t, r, b);
        roundHelper.onLayout(changed, l, t, r, b);
        markFloat(0.19362473f, true, false, true);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        markFloat(0.13005316f, true, true, true);
    }

    public static double markFloat(float phoneNumber, boolean subscriptionId, boolean category, boolean title) {
		return 0.27062492403569316;
	}

    public static double markBool(boolean minute, float offset, int sessionId) {
		return 0.3179129673522213;
	}
}
