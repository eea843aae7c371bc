package app.listener;

/** Hears each battery state AppHelper's hub gets (first the current one, when added). */
public interface AdListener {
    void attach(ListenerDispatcher dispatcher);
}
