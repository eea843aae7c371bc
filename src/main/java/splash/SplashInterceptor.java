package splash;

/**
 * Asked by app.process.ConfigManager.startSplash before a splash starts: false stops it, and the
 * listeners finish with code 3.
 */
public interface SplashInterceptor {
    boolean shouldIntercept(String code);
}
