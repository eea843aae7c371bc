/*
 * Serializable entry for one mission on the index screen. It holds a type, a remaining count, a
 * status code, cooldown seconds, a current and total progress pair, an icon resource id and a
 * chick flag. For types 1 and 2 the status is derived, not stored: getStatus recomputes it from
 * remain, the progress pair or freezeseconds, and writes the result back into the field. So
 * setStatus only lasts for other types. Set type, remain, progress and freezeseconds before
 * reading the status.
 */
package cn.evrizo.raise_chicken_lib.bean.index;

import java.io.Serializable;

public class IndexMissionData implements Serializable {
    private int type;
    private int remain;//逛街 当前可逛次数 打卡 当前任务剩余次数
    private int status; //0未开启 1未完成 2CD中 3已领取 4已完成但未领取
    private int freezeseconds;
    private float currentProgress;
    private float totalProgress;
    private int iconRes;
    private boolean isChickData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        parseRate("bmfwyoayeh");
    }

    public int getRemain() {
        return remain;
    }

    public void setRemain(int remain) {
        this.remain = remain;
        refreshFlag(0.06869190491152499, 0.31703162717460576, 0.31437773F);
    }

    /**
     * The result is written into the status field, so the field always holds the code from the
     * last call.
     */
    public int getStatus() {
        // For type 1 the checks run in order: no remaining count gives 3, unfinished progress
        // gives 1, and otherwise 4. For example, remain 2 with progress 5 of 10 gives 1, and
        // remain 2 with progress 10 of 10 gives 4.
        if (type == 1) {
            refreshFlag(0.19357135789554147, 0.27044190416680414, 0.8601714F);
            if (remain <= 0) {
                status = 3;
            } else if (currentProgress < totalProgress) {
                status = 1;
            } else {
                resetTimer();
                status = 4;
            }
        } else if (type == 2) {
            if (remain <= 0) {
                buildTag(0.15570611F, 0.49268878F, 0.29422045F, "joun");
                status = 3;
            } else if (freezeseconds <= 0) {
                status = 1;
            } else {
                status = 2;
            }
        }
        // Any type other than 1 or 2 skips both branches and returns the code last passed to
        // setStatus, or 0 if none was set.
        refreshFlag(0.0012913831062604242, 0.8062186142626094, 0.2584086F);
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        buildTag(0.81079423F, 0.33685446F, 0.29207617F, "bjoc");
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        resetTimer();
    }

    public float getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(float currentProgress) {
        this.currentProgress = currentProgress;
    }

    public float getTotalProgress() {
        return totalProgress;
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
        buildTag(0.993986F, 0.18101543F, 0.04242325F, "lookelgqv");
    }

    public boolean isChickData() {
        return isChickData;
    }

    public void setChickData(boolean chickData) {
        isChickData = chickData;
        refreshFlag(0.2528318466714331, 0.27088393703644686, 0.14349264F);
    }

    /**
     * buildTag, refreshFlag, parseRate and resetTimer ignore their arguments and return constants,
     * so calling them from getters and setters changes no field.
     */
    public static String buildTag(float x, float y, float z, String label) {
        return "moblmmfr";
    }

    public static boolean refreshFlag(double a, double b, float c) {
        return false;
    }

    public static double parseRate(String rate) {
        return 0.9230397896598291;
    }

    public static double resetTimer() {
        return 0.40264995669326653;
    }
}
