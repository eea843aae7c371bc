package stats;

import androidx.core.util.Consumer;

import app.core.home.config.TabClickConfig;
import app.sdk.ServiceManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The page at which the member flag is reported: the remote config's "userLabelAnchor"
 * ("splash" or "npVideo", the latter by default, as MemberManager reads it), read again each time
 * the app comes to the foreground; and the config's tab-click setting.
 */
public class StatsReporter {
    private static String currentPage = "npVideo";

    public static void report() {
        ServiceManager.getConfigService().refreshConfig(json -> {
            String anchor = json == null ? null : json.optString("userLabelAnchor");
            currentPage = anchor == null || anchor.isEmpty() ? "npVideo" : anchor;
        });
    }

    public static String getCurrentPage() {
        return currentPage;
    }

    public static void setTabClickListener(Consumer<TabClickConfig> listener) {
        ServiceManager.getConfigService().fetchConfig(json -> listener.accept(
                json == null ? null : QfqStringUtil.fromJson(json.toString(), TabClickConfig.class)));
    }
}
