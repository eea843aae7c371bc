package registry;

import java.util.HashMap;
import java.util.Map;

import hooks.ResultCallback;

/**
 * Result callbacks of the reward pop-ups, kept under the page that opened them; a pop-up's result
 * reaches its callback once.
 */
public class ResultRegistry {
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void register(String tag, ResultCallback callback) {
        callbacks.put(tag, callback);
    }

    public static void dispatch(String tag, String result) {
        ResultCallback callback = callbacks.remove(tag);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
