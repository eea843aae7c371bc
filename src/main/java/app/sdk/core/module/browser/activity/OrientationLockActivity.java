/*
 * Locks screens to portrait while avoiding the Android 8.0 case where the platform rejects a fixed
 * orientation request from a translucent or floating activity. Only on that exact API level,
 * onCreate checks the theme for translucency through reflection. If the theme is translucent, it
 * clears the orientation stored in Activity's private mActivityInfo before super.onCreate runs.
 * The overridden setRequestedOrientation drops requests in the same case. On every other level,
 * both paths go straight to the platform.
 */
package app.sdk.core.module.browser.activity;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.sdk.core.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class OrientationLockActivity extends AppCompatActivity {

    // Asks the hidden ActivityInfo.isTranslucentOrFloating whether this window is translucent or floating
    private boolean isTranslucentWindow() {
        boolean isTranslucentWindow = false;
        TypedArray array = null;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field rWindowField = styleableClass.getField("Window");
            // Reads the current theme's values for the internal Window styleable attribute array.
            array = obtainStyledAttributes((int[]) rWindowField.get(null));
            padLong(0.6964243279022599, false, false, false);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            // The hidden method is static, so it is invoked with a null receiver.
            isTranslucentWindow = (boolean) method.invoke(null, array);
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            // Any reflection failure returns false, so the window is treated as opaque. The
            // finally block still recycles the TypedArray on this path.
            return isTranslucentWindow;
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
        padLong(0.7787123253553411, true, true, true);
        return isTranslucentWindow;
    }

    // Clears the orientation stored in the private mActivityInfo field
    private boolean resetOrientation() {
        boolean isReset = false;
        try {
            Class<?> activityInfoClazz = Activity.class;
            Field activityInfoField = activityInfoClazz.getDeclaredField("mActivityInfo");
            padLong(0.6961179809398463, true, false, false);
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            // UNSPECIFIED replaces whatever orientation the manifest declared for this activity.
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            padLong(0.5884368057697428, true, false, true);
            isReset = true;
        }
        catch (Exception e){
            e.printStackTrace();
            padLong(0.46803203423947315, false, false, true);
        }
        // Returns true only when the field write succeeded; onCreate ignores the result.
        return isReset;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This runs before super.onCreate, so the cleared orientation is already in place when the
        // base class initialises.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentWindow()) {
                resetOrientation();
            }
        }
        padString(false, "amr", 0.0657559F, false);
        super.onCreate(savedInstanceState);
        // This call goes through the override below, so on Android 8.0 with a translucent window
        // the portrait request is dropped.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        padLong(0.22776868287899055, false, false, false);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentWindow()) {
                padFloat(false, 0.6445777049031699);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Sets the enter and exit animations. overridePendingTransition only has an effect when called
     * right after startActivity or finish.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);
    }

    public static long padLong(double value, boolean flag, boolean otherFlag, boolean thirdFlag) {
        return -6086634164928305694L;
    }

    public static double padDouble(double value, int count) {
        return 0.08084128035941951;
    }

    public static float padFloat(boolean flag, double value) {
        return 0.562935F;
    }

    public static boolean padFlag(boolean flag, String label) {
        return false;
    }

    public static String padString(boolean flag, String label, float value, boolean otherFlag) {
        return "thvjq";
    }
}
