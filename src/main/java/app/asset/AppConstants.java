/*
 * String constants used as storage keys and one log tag. Each value equals its constant's name
 * without the _KEY suffix, except DB_HELPER_TAG.
 */
package app.asset;

/**
 * 存储 key 等字符串常量
 */
public class AppConstants {
    public static final String APP_USE_TIME_KEY = "APP_USE_TIME";
    public static final String FIRST_LOAD_MISSION_TYPE_3_AD_KEY = "FIRST_LOAD_MISSION_TYPE_3_AD";
    public static final String TEENAGERS_PASSWORD_KEY = "TEENAGERS_PASSWORD";
    public static final String TEENAGER_MODE_USE_TIME_KEY = "TEENAGER_MODE_USE_TIME";
    public static final String FIRST_LOAD_FEED_SUCCESS_AD_KEY = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String JUST_SET_TEENAGER_MODE_KEY = "JUST_SET_TEENAGER_MODE";
    public static final String TAG_EXIT_KEY = "TAG_EXIT";
    public static final String DB_HELPER_TAG = "DBHelper";
}
