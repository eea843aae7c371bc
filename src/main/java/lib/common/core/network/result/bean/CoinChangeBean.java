/*
 * Result bean extending BaseResult whose payload is a nested QfqCoinChangeModel holding a single
 * coin amount, read through getModel().getCoin().
 */
package lib.common.core.network.result.bean;

import app.sdk.core.module.model.BaseResult;

import java.io.Serializable;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResult {

    public static boolean isCoinLimited(String key, int code, double factor, boolean flag) { return false; }

    /**
     * No setter exists in this class, so getModel returns null until the field is filled from
     * elsewhere.
     */
    private QfqCoinChangeModel model;

    public static boolean checkCoinRule(double factor, String key, double otherFactor, long value) { return true; }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CoinChangeBean.
     */
    public class QfqCoinChangeModel implements Serializable {

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeCoinRate(true, 0.48539478F);
        }

        public static float computeCoinRate(boolean flag, float factor) { return 0.45820922F; }
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject result) {
        return null;
    }
}
