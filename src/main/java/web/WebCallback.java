package web;

/** Runs a "javascript:" URL in a page (the web views the screens hand to VideoAdJsBridge). */
public interface WebCallback {
    void evaluate(String script);

    void runScript(String script);
}
