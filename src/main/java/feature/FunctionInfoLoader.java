package feature;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * The app's function switches: the fields of the function config the SDK info's config loader
 * fetches, as text. Without SDK info or loader nothing is loaded.
 */
public class FunctionInfoLoader {

    public static void load(Callback callback) {
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo == null || sdkInfo.getQfqConfigInterfaceLoader() == null) {
            return;
        }
        sdkInfo.getQfqConfigInterfaceLoader().fetchFunctionConfigData(json -> {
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
