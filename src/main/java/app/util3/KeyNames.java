/*
 * Groups string constants: a token key, preference keys for last background time, pull-up count
 * and speed-up expiry, and pull-up keys.
 */
package app.util3;

public interface KeyNames {
  interface UmengKeys {
    String TOKEN_KEY = "UMENG_TOKEN";
  }

  interface PrefKeys {
    String LAST_BACKGROUND_TIME = "LAST_BACKGROUND_TIME";

    String APP_PULL_UP_COUNT = "APP_PULL_UP_COUNT";

    String SHOW_SPEED_UP_EXPIRED_TIME = "SHOW_SPEED_UP_EXPIRED_TIME";
  }

  interface PullupKeys {
    String APP_PULLUP_KEY = "app_pullup";

    String APP_PULLUP_PREF_KEY = "appPullup";
  }
}
