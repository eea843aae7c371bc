package app.listener;

/**
 * Receives the battery state: once when added to AppHelper and on every change after that.
 */
public interface AdListener {
    void attach(ListenerDispatcher dispatcher);
}
