/*
 * Wraps a coin-count model in a BaseResult. Its JSON conversion returns null without reading the
 * input, so the model is set only through setModel.
 */
package app.sdk.core.module.model;

import org.json.JSONObject;

public class RewardInfoHolder extends BaseResult {

    private QfqRewardInfoModel model;

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    /**
     * A non-static inner class, so creating an instance needs an enclosing holder.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

    }
}
