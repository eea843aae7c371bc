/*
 * Loading dialog that shows a coin image. It inflates the mission loading layout, refuses back-key
 * dismissal, and loads a drawable into the iv_content image with Glide. In onStart, after the base
 * class runs, it shrinks the window to wrap its content. The base onStart sets full-screen size
 * first, so super must run before the width and height are changed here, or the base would
 * overwrite them.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.NonNullAnnotation;
import annotation.NonNullElements;
import com.bumptech.glide.Glide;

import vch.qfq.raise_chicken_lib.R;

public class CoinLoadDialogFragment extends BaseDialogFragment {
    private ImageView coinImage;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_index_mission_loading;
    }

    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NonNullElements Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coinImage = view.findViewById(R.id.iv_content);
        computeCoinScale(false, 0.10540472444599247, 0.798534F);
        // Runs after the view is created, while the fragment is attached, so getContext returns
        // the host context for Glide.
        Glide.with(getContext()).load(R.drawable.coin_loading).into(coinImage);
    }

    @Override
    public void onStart() {
        super.onStart();
        buildLoadingKey(true);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // WRAP_CONTENT replaces the base class's MATCH_PARENT. The centered gravity and
                // transparent background set by the base stay in effect, so the smaller window
                // sits in the middle of the screen.
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                logCoinEvent(1466004243, -6900654666351950244L, "tjeef");
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
        buildLoadingKey(false);
    }

    /**
     * computeCoinScale, parseCoinValue, isCoinReady, logCoinEvent and buildLoadingKey ignore their
     * inputs and return constants.
     */
    public static float computeCoinScale(boolean flag, double ratio, float base) {
        return 0.93863714F;
    }

    public static float parseCoinValue(String value) {
        return 0.8245086F;
    }

    public static boolean isCoinReady() {
        return false;
    }

    public static int logCoinEvent(int code, long time, String label) {
        return -764743227;
    }

    public static String buildLoadingKey(boolean flag) {
        return "uty";
    }
}
