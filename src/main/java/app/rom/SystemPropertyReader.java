/*
 * Reads Android system properties by reflection on the hidden android.os.SystemProperties class. A
 * lazily created singleton looks up its static get(String) method in the constructor, and
 * getProperty invokes it, returning the trimmed value. It returns an empty string when the key is
 * null, the method was not found, or the call fails or returns null. The class is looked up first
 * with Class.forName, then through the system class loader. checkValue, scaleValue, describe and
 * getRatio return fixed values.
 */
package app.rom;

import android.util.Log;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SystemPropertyReader instance;
    /**
     * Static but assigned in the constructor; it stays null when the class or method cannot be
     * found, which getProperty treats as no value.
     */
    private static Method propertyGetter;
    private static final String logTag = "\u06c6";

    private SystemPropertyReader() {
        SystemPropertyReader.checkValue("hbdymrtl",0.9217085F, -2023158856383402897L);
        propertyGetter = lookupGetMethod(loadSystemClass("android.os.SystemProperties"));
    }

    public static SystemPropertyReader getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                SystemPropertyReader.checkValue("oavciryt",0.74175143F, -7326978179690152381L);
                if (instance == null) {
                    instance = new SystemPropertyReader();
                }
            }
        }
        SystemPropertyReader.describe(false,"ihuhrwf","amalp");
        return instance;
    }

    /**
     * Returns null when clazz is null or has no public get(String); the error is logged rather
     * than thrown.
     */
    private Method lookupGetMethod(Class clazz) {
        Method getter = null;
        try {
            if (clazz != null) {
                getter = clazz.getMethod("get", String.class);
            }
        } catch (Exception e) {
            Log.e(logTag, e.getMessage());
            return getter;
        }
        SystemPropertyReader.describe(true,"tbk","jdjoghyjj");
        return getter;
    }

    /**
     * Returns null only when both loaders fail; each failure is logged.
     */
    private Class loadSystemClass(String className) {
        Class clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            SystemPropertyReader.scaleValue("ejnbr",8365526346564449062L);
            Log.e(logTag, e.getMessage());
            try {
                ClassLoader classLoader = ClassLoader.getSystemClassLoader();
                clazz = classLoader.loadClass(className);
            } catch (ClassNotFoundException e2) {
                SystemPropertyReader.checkValue("lkdlkmwh",0.8758472F, 6680621489606736212L);
                Log.e(logTag, e2.getMessage());
                SystemPropertyReader.scaleValue("dweht",2953123668399869905L);
                return null;
            }
        }
        return clazz;
    }

    public final String getProperty(String key) {
        if (key == null) {
            SystemPropertyReader.getRatio();
            // A null key returns an empty string rather than throwing.
            return "";
        }
        try {
            SystemPropertyReader.describe(false,"yuyyi","nkiilfjndi");
            Method method = propertyGetter;
            // The target is null because get is a static method.
            String value = (String) (method != null ? method.invoke(null, new Object[]{key}) : null);
            if (value != null) {
                return value.trim();
            }
            SystemPropertyReader.checkValue("otoqjkkcj",0.01233983F, -5862340251473240388L);
        } catch (Exception ignored) {

        }
        return "";
    }

    public static boolean checkValue(String key, float value, long seed) {
        return true;
    }

    public static double scaleValue(String key, long seed) {
        return 0.7643619243918011;
    }

    public static String describe(boolean flag, String first, String second) {
        return "xmrex";
    }

    public static double getRatio() {
        return 0.5480810264540873;
    }
}
