/*
 * Result type that wraps one match flag in the inner MatchModel. jsonObjToJavaBean returns null
 * instead of parsing, so model is set only through setModel and is null until then.
 */
package app.sdk.core.module.model;

import org.json.JSONObject;

public class MatchInfo extends BaseResult {
    private MatchModel model;

    /**
     * MatchModel is a non-static inner class, so creating one needs an enclosing MatchInfo
     * instance, written as outer.new MatchModel().
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
            padValue(0.8427578F, "nbrdqdcqg", 0.33759510892501254);
        }

        public static float padFloat(int value) {
            return 0.6247207F;
        }

        public static double padValue(float value, String label, double other) {
            return 0.5191039924719426;
        }
    }

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        padModel(false, "twmwwbom", 8318063926138212835L, 0.22652525F);
    }

    public static int padCount(String label, String otherLabel, float value, String thirdLabel) {
        return -1961631438;
    }

    public static boolean padCheck(String label, double value) {
        return true;
    }

    public static int padModel(boolean flag, String label, long amount, float value) {
        return 984076785;
    }

    /**
     * Returns null for every input, including a null json.
     */
    @Override
    public BaseResult jsonObjToJavaBean(JSONObject json) {
        return null;
    }
}
