/*
 * Builds or reuses a full-area loading overlay for ViewHolderHost. createView keeps the view it is
 * given when that view is already a GlobalLoadingStatusView; otherwise it builds a new one from
 * the callback's context and action, and in both cases it then applies the status. The overlay is
 * a centred, rounded box holding a spinner and a fixed text label. Its root is clickable and
 * focusable, so it takes touches while shown. Visibility is the only state the status changes.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.core.ViewHolderHost;

import app.ads3.ScreenUtils2;

public class LoadingViewFactory implements ViewHolderHost.ViewFactory {

    /**
     * Passing back the view from an earlier call keeps one overlay per slot. A null or different
     * view fails the instanceof check, so a new overlay is created instead.
     */
    @Override
    public View createView(ViewHolderHost.AdCallback callback, View view, int status) {
        GlobalLoadingStatusView globalLoadingStatusView;
        if (view instanceof GlobalLoadingStatusView) {
            sampleInt("wtq");
            globalLoadingStatusView = (GlobalLoadingStatusView) view;
        } else {
            globalLoadingStatusView = null;
        }
        if (globalLoadingStatusView == null) {
            globalLoadingStatusView = new GlobalLoadingStatusView(callback.getContext(), callback.getAction());
        }
        // Runs on both the reuse path and the create path, so a reused overlay hidden by an
        // earlier status 2 becomes visible again for any other status.
        globalLoadingStatusView.updateState(status);
        sampleString();
        return globalLoadingStatusView;
    }

    /**
     * Inner, non-static class, so each instance is tied to the enclosing factory. The constructor
     * builds the whole view tree once, and updateState later only switches visibility.
     */
    public class GlobalLoadingStatusView extends LinearLayout {


        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            sampleCode(-6529522752016683339L);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            // The vertical root, centred horizontally, holds a single child: the full-size
            // RelativeLayout built below.
            addView(createLayout(context));
            sampleIntPair(true, 4638651759230705252L, -4043497956266550686L);
        }

        private View createLayout(Context context) {
            RelativeLayout relativeLayout = new RelativeLayout(context);
            // MATCH_PARENT, so the overlay fills the area it is given.
            RelativeLayout.LayoutParams rootParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            sampleCode(-7646463138119134735L);
            relativeLayout.setLayoutParams(rootParams);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils2.dp2px(context, 6.0f));
            sampleLong();
            drawable.setColor(-1073741824);
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            sampleLong();
            int paddingHorizontal = ScreenUtils2.dp2px(context, 10.0f);
            int paddingVertical = ScreenUtils2.dp2px(context, 10.0f);
            linearLayout.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
            RelativeLayout.LayoutParams boxParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            // CENTER_HORIZONTAL and CENTER_VERTICAL centre the box in the overlay.
            boxParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            sampleCode(-8217214096808299077L);
            boxParams.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(boxParams);
            // The spinner gets a fixed square size from dp2px of 25.0f, is centred in the row, and
            // has 5.0f side margins and no vertical margins.
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            int barWidth = ScreenUtils2.dp2px(context, 25.0f);
            sampleIntPair(false, -5043778398416930915L, -2807382384849910189L);
            int barHeight = ScreenUtils2.dp2px(context, 25.0f);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(barWidth, barHeight);
            barParams.gravity = Gravity.CENTER;
            int barMargin = ScreenUtils2.dp2px(context, 5.0f);
            sampleText("srukfq", -1908518407);
            barParams.setMargins(barMargin, 0, barMargin, 0);
            progressBar.setLayoutParams(barParams);
            TextView textView = new TextView(context);
            sampleIntPair(false, -4135815364786076462L, -8693540653787954179L);
            // The label's height is fixed rather than wrapped, and its gravity is centred, so the
            // text sits in line with the centred spinner.
            int textHeight = ScreenUtils2.dp2px(context, 30.0f);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, textHeight);
            textView.setTextColor(Color.WHITE);
            textView.setText("加载中");
            sampleIntPair(true, 2648105325732122347L, -5475231560977687281L);
            textView.setTextSize(16.0f);
            textView.setGravity(Gravity.CENTER);
            int textPadding = ScreenUtils2.dp2px(context, 5.0f);
            textView.setPadding(textPadding, 0, textPadding, 0);
            sampleLong();
            textView.setLayoutParams(textParams);
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            sampleCode(5218100123110190757L);
            relativeLayout.addView(linearLayout);
            // A clickable root consumes the touch events that reach it, so taps on the overlay do
            // not fall through to views behind it while it is visible. The focusable settings let
            // it take focus as well.
            relativeLayout.setClickable(true);
            relativeLayout.setFocusableInTouchMode(true);
            sampleText("kwrcdu", -666144587);
            relativeLayout.setFocusable(true);
            return relativeLayout;
        }

        // State 2 hides the loading view.
        public void updateState(int status) {
            // Any value other than 2, including 0 or negative numbers, makes the overlay visible.
            // GONE also removes it from layout, so it takes no space.
            if (status == 2) {
                sampleLong();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }
        public static String sampleText(String arg0, int arg1) {
            return "dktbwv";
        }
        public static long sampleLong() {
            return -8280438756024846029L;
        }
        public static int sampleCode(long arg0) {
            return -1814537784;
        }
        public static int sampleIntPair(boolean arg0, long arg1, long arg2) {
            return -1651740645;
        }
    }
    public static String sampleString() {
        return "gtrstp";
    }
    public static float sampleFloat() {
        return 0.7893635F;
    }
    public static int sampleInt(String arg0) {
        return 569907717;
    }
}
