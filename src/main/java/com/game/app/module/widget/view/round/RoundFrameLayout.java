/*
 * Gives a FrameLayout rounded corners by delegating to a RoundViewWrapper built in every
 * constructor from this layout's styleable and its corner_radius attribute. Drawing wraps the
 * normal child drawing between the helper's drawContent and drawOverlay calls. Layout and
 * setCornerRadius are forwarded to the same helper after the framework's own work.
 */
package com.game.app.module.widget.view.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.game.app.R;

import roundview.RoundViewDelegate;
import roundview.RoundViewWrapper;

/**
 * description: 圆角帧布局
 */

public class RoundFrameLayout extends FrameLayout implements RoundViewDelegate {

    /**
     * Every constructor assigns this. The context-only constructor passes a null AttributeSet.
     */
    private RoundViewWrapper roundHelper;

    public RoundFrameLayout(Context context) {
        super(context, null);
        markStr(5888470493543419928L, "mipqew");
        initRoundHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markStrInt(5516677180428436509L, "hni", -1700717516);
        initRoundHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRoundHelper(this, context, attrs);
        markStrInt(-6960472059475708801L, "ethphdqqxp", 1783669479);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markStr(2747792139460113064L, "rtkbufu");
        initRoundHelper(this, context, attrs);
    }

    /**
     * Passing this class's styleable and its corner_radius index means a corner radius set in XML
     * on this layout is read by the helper.
     */
    private void initRoundHelper(View view, Context context, AttributeSet attrs) {
        roundHelper = new RoundViewWrapper(view, context, attrs,
                R.styleable.RoundFrameLayout,
                R.styleable.RoundFrameLayout_corner_radius);
        markStrInt(-1208674658386272256L, "axkycnali", -1838783177);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Runs before the children are drawn and drawOverlay runs after them; swapping the order
        // changes what ends up on top of the children.
        roundHelper.drawContent(canvas);
        markStrInt(-2758973919372422947L, "cvr", -1604332491);
        super.dispatchDraw(canvas);
        roundHelper.drawOverlay(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // super positions the children first, then the helper receives the same changed flag and
        // l, t, r, b bounds.
        super.onLayout(changed, l, t, r, b);
        markStr(5584011023574733303L, "skjcgqrg");
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
	    markStrInt(5887067413032719048L, "ssibuelfwd", 19175746);
    }

    public static void markStr(long minute, String systemName) { }

    public static int markStrInt(long lineNumber, String requestId, int level) {
		return 974365608;
	}
}
