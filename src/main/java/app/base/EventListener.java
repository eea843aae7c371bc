/*
 * Deprecated callback taking a success flag, a progress value and a stage name.
 */
package app.base;

@Deprecated
public interface EventListener {
    void onEvent(boolean isSuccess, float progress, String currentStage);
}
