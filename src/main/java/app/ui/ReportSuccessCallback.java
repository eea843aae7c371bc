/*
 * Handles the brush-config reply. When the model's isImplement is true, it applies a run cap
 * stored in MMKV and asks RiskControlImpl to send the security token. Otherwise it reports state
 * 0.
 */
package app.ui;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.http.AdCallbacks.JsonCallback;

public class ReportSuccessCallback implements JsonCallback<JSONObject> {

    private final DeviceReportTask task;

    public ReportSuccessCallback(DeviceReportTask task) {
        this.task = task;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        JSONObject model = jsonObject.optJSONObject("model");
        if (model != null && model.optBoolean("isImplement")) {
            // -1 means no cap; checkRiskServer only increments the stored count when it receives a
            // value above -1.
            int taskTime = -1;
            int checkTime = model.optInt("checkTime", -1);
            if (checkTime > -1) {
                taskTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                // Example: server checkTime 3 with a stored count of 3 returns here and no
                // callback is called; a stored count of 1 passes 1 on, and a good token reply then
                // stores 2.
                if (taskTime >= checkTime) {
                    return;
                }
            }
            //判断服务器是否实施风控
            RiskControlImpl.invokeCheckRiskServer(task.riskControl, task.callback, taskTime);
        } else {
            if (task.callback != null) {
                task.callback.onStateChanged(0);
            }
        }
    }

}
