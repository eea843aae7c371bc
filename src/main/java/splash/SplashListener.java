package splash;

/**
 * Told by app.process.ConfigManager how a splash ad went: onShow when it is on screen (the codes
 * it was loaded under), then onFinish once (0 shown, 1 ad timeout, 2 load failure, 3 intercepted,
 * 4 load timeout).
 */
public interface SplashListener {
    void onFinish(int code);

    void onShow(String code, String splashCode, String splashCodeBackup);
}
