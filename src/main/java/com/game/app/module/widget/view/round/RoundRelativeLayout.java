/*
 * Adds rounded corners to a RelativeLayout by handing the work to a RoundViewWrapper, created in
 * every constructor with this layout's styleable and corner_radius attribute. Child drawing in
 * dispatchDraw sits between the helper's drawContent and drawOverlay. Layout bounds and corner
 * radius changes are passed to the same helper.
 */
package com.game.app.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.game.app.R;

import roundview.RoundViewDelegate;
import roundview.RoundViewWrapper;

/**
 * description: 圆角相对布局
 */

public class RoundRelativeLayout extends RelativeLayout implements RoundViewDelegate {

    /**
     * Every constructor assigns this. The context-only constructor passes a null AttributeSet.
     */
    private RoundViewWrapper roundHelper;

    public RoundRelativeLayout(Context context) {
        super(context, null);
        markLong(-4569615961530455296L);
        initRoundHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markInt(1338450096);
        initRoundHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundHelper(this, context, attrs);
        markInt(1183717232);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markLong(1743058448614901886L);
        initRoundHelper(this, context, attrs);
    }

    /**
     * The RoundRelativeLayout styleable and its corner_radius index tell the helper which XML
     * attribute holds the radius.
     */
    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundViewWrapper(view, context, attrs,
                R.styleable.RoundRelativeLayout,
                R.styleable.RoundRelativeLayout_corner_radius);
        markInt(-74789453);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Called before the children draw, with drawOverlay after; moving either call changes what
        // appears above the children.
        roundHelper.drawContent(canvas);
        markInt(1140092640);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // RelativeLayout resolves child positions first, then the helper gets the same bounds.
        super.onLayout(changed, l, t, r, b);
        markLong(-356655193384900529L);
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        // Part of RoundViewDelegate, so code holding any round layout can change the radius at
        // runtime through the helper.
        roundHelper.setCornerRadius(radius);
        markInt(418752412);
    }

    public static boolean markLong(long approxTimeMillis) {
		return true;
	}

    public static void markInt(int value) { }
}
