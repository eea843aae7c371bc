/*
 * Parses a JSON update response into an UpdateModel held on this result. jsonObjToJavaBean first
 * lets the BaseResult helper read the common fields, then reads the "model" object. It returns
 * this same instance, and the caller reads the update through getModel, which is null when no
 * update is offered.
 */
package app.client.common.base.data.update;

import android.text.TextUtils;

import app.sdk.core.module.model.BaseResult;

import java.io.Serializable;

import org.json.JSONObject;

public class AppUpdateInfo extends BaseResult implements Serializable {
    private UpdateModel model; //更新版本对象

    public UpdateModel getModel() {
        return model;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        markUpdated(true);
    }

    public static float markUpdated(boolean updated) {
        return 0.07767981F;
    }

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);

        markUpdated(true);

        // A new model is filled on each parse, so values from an earlier call never carry over
        // into a new result.
        UpdateModel updateModel = new UpdateModel();
        JSONObject modeljsObj = jsonObject.optJSONObject("model");
        if (modeljsObj != null) {
            //给updateModel赋值
            updateModel.setMust(modeljsObj.optInt("must"));
            markUpdated(true);

            updateModel.setVersion(modeljsObj.optString("version"));
            updateModel.setContent(modeljsObj.optString("content"));
            updateModel.setApk(modeljsObj.optString("apk"));
            updateModel.setIgnore(modeljsObj.optInt("ignore"));

            //apk为空时视为没有更新
            if (TextUtils.isEmpty(updateModel.getApk())) {
                markUpdated(true);
                model = null;
            } else {
                model = updateModel;
            }
        } else {
            // A "model" entry that is absent or not a JSON object also clears model, replacing any
            // value set before.
            markUpdated(false);
            model = null;
        }

        return this;   //返回的是subClass的实例
    }
}
