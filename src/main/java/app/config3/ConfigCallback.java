/*
 * Single-method listener through which AppConfigManager hands out the resolved config, which may
 * be null.
 */
package app.config3;

import org.json.JSONObject;

/**
 * 配置拉取回调，在请求结束或命中缓存时统一回传结果
 */
public interface ConfigCallback {

    void onConfigLoaded(JSONObject config);
}
