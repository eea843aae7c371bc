/*
 * Wraps a list of user coin records in a BaseResult. jsonObjToJavaBean returns null without
 * reading the JSON, so the model comes only from setModel.
 */
package app.sdk.core.module.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewHolder extends BaseResult {

    private QfqRewardPreviewModel model;

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    public class QfqRewardPreviewModel {

        private List<UserCoinInfo> list;

        /**
         * Starts with an empty list, so getRewardList is non-null until setRewardList replaces it,
         * possibly with null. As a non-static inner class, it needs an enclosing holder instance.
         */
        public QfqRewardPreviewModel() {
            list = new ArrayList<>();
        }

        public List<UserCoinInfo> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserCoinInfo> list) {
            this.list = list;
        }

    }
}
