/*
 * Holds fixed library identification and build settings, plus static helpers that return the same
 * constant value whatever arguments they are given.
 */
package app.constants2;

public final class AppConstants {
    public static final String LIBRARY_ID = "vch.qfq.red_packet_group_lib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_ENABLED = false;

    public static boolean isReady(long stamp, double ratio){
        return true;
    }
    public static String getLabel(float weight, long stamp){
        return "qkffpli";
    }
    public static float computeRatio(long stamp, String key, String label){
        return 0.6157892F;
    }
    public static float getRatio(){
        return 0.30178398F;
    }
}
