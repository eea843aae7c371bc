package feature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.config5.PullUpConfig;

/** The app's function switches: the fields of the function config (PullUpConfig), as text. */
public class FunctionInfoLoader {

    public static void load(Callback callback) {
        PullUpConfig.getInstance().request(json -> {
            Map<String, String> info = new LinkedHashMap<>();
            if (json != null) {
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    info.put(key, String.valueOf(json.opt(key)));
                }
            }
            callback.onLoad(info);
        });
    }

    public interface Callback {
        void onLoad(Map<String, String> info);
    }
}
