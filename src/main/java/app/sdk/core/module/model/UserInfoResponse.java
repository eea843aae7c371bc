/*
 * Response type for user info, adding a QfqUserInfoModel with an id, a time and a new-member flag
 * to the status, msg and ext from BaseResult. Its jsonObjToJavaBean returns null without reading
 * the JSON, and nothing in this class assigns model, so parsing through it leaves getModel()
 * returning null.
 */
package app.sdk.core.module.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResult {


    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }



    @Override
    public BaseResult jsonObjToJavaBean(JSONObject jsonObject) {
        // Does not call commonJsonObjToJavaBean, so status, msg and ext keep their previous values
        // after this call.
        return null;
    }

    /**
     * Non-static inner class, so an instance needs an enclosing UserInfoResponse; setters store
     * the value and then call static helpers that return constants with no side effects.
     */
    public class QfqUserInfoModel implements Serializable {

        private String time;
        private String id;
        private boolean isNewMember;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            recordIdUpdate(0.12000282381298999d, -1816304934, 0.46419513F, -6208138061959315941L);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            resetNewMemberFlag();
        }

        public void setTime(String time) {
            this.time = time;
            logTimeUpdate(false, "ndpinued", "mswivdxaoa", 0.50071603F);
        }

        public static int resetNewMemberFlag() {
            return -709236763;
        }

        public static long computeUserStamp() {
            return 1609373307076877185L;
        }

        public static long recordIdUpdate(double ratio, int code, float scale, long seed) {
            return 3262401577747033560L;
        }

        public static int computeUserLevel(float scale, String label, int code, double ratio) {
            return 609325918;
        }

        public static int logTimeUpdate(boolean enabled, String event, String label, float ratio) {
            return 1000180082;
        }
    }

    public static double computeUserScore(boolean enabled, boolean strict, double ratio, float scale) {
        return 0.7033320969640808d;
    }
}
