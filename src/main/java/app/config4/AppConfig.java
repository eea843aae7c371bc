package app.config4;

/**
 * Fixed build settings. All fields are compile-time constants, so callers inline them and must be
 * recompiled when a value changes.
 */
public final class AppConfig {
  public static final String PACKAGE_NAME = "me.weishu.epic";

  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
}
