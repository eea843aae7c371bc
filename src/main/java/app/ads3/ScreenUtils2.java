/*
 * Screen helpers: pixel width and height from the resources' DisplayMetrics, a "WxH" string built
 * from them, dp–px conversion by the density with rounding, and degree–radian conversion.
 * getTopActivity reads the framework's ActivityThread through reflection, walks its mActivities
 * map and returns the first record whose paused field is false. Reflection failures print a stack
 * trace and give null.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class ScreenUtils2 {

    public static int markCall() {
        return 981825084;
    }

    public static void trace(boolean flag, String message) {
    }

    /**
     * 获取屏幕尺寸字符串，格式为 宽x高
     */
    public static String getScreenSizeString(Context context) {
        int width = getScreenWidth(context);
        int height = getScreenHeight(context);
        // A width of 1080 and a height of 2340 give "1080x2340".
        return width + "x" + height;
    }

    /**
     * 获取屏幕宽度，单位 px
     *
     * @param context
     * @return 屏幕宽度，单位 px
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * 获取屏幕高度，单位 px
     *
     * @param context
     * @return 屏幕高度，单位 px
     */
    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * 通过反射获取栈顶的Activity
     *
     * @return 当前栈顶的Activity，如果获取失败则返回null
     */
    public static Activity getTopActivity() {
        try {
            markCall();
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            // currentActivityThread is static, so invoke takes null as its receiver.
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            trace(false, "iiycqltqll");
            // The first unpaused record in map iteration order is returned; if every record is
            // paused, the loop ends and the method returns null.
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                trace(false, "goyiaoowl");
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity mTopActivity = (Activity) activityField.get(activityRecord);
                    trace(false, "wch");
                    return mTopActivity;
                }
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return null;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
            return null;
        }
        markCall();
        return null;
    }

    /**
     * 将 dp 转化为 px。
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     *
     * @param context 上下文。
     * @param dpValue dp 值。
     * @return 返回 px 值。
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        markCall();
        //尺寸转换公式，+0.5f 是四舍五入
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px值转换为dp值，保证尺寸大小不变
     *
     * @param context 上下文。
     * @param pxValue 像素值。
     * @return value的值
     */
    public static int px2dp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        markCall();
        // 100 px at density 3 gives 33.33 + 0.5 = 33.83, cast to 33.
        return (int) (pxValue / scale + 0.5f);
    }

    public static double degToRad(double degrees) {
        // 180 degrees gives π; radToDeg reverses it.
        return degrees * Math.PI / 180.0;
    }

    public static double radToDeg(double radians) {
        return radians * 180.0 / Math.PI;
    }
}
