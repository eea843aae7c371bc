/*
 * Holds a serializable list of report records, each a plain bean of five string identifiers read
 * and written through getters and setters. The list is created on first access rather than at
 * construction.
 */
package app.sdk.ad.data.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListHolder implements Serializable {

    // 列表
    public List<ReportInfo> adList;
    /**
     * Lazily creates and stores an empty list when the field is null, so callers always get a
     * non-null list and items they add to it stay in this holder. After setAdList(null), the next
     * call makes a fresh empty list.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList = new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    public static class ReportInfo implements Serializable {
        private String code;
        private String className; //类名
        private String adId;
        private String actionId;
        private String taskId;
        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }
        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }
        public void setClassName(String className) {
            this.className = className;
        }
        public void setAdId(String adId) {
            this.adId = adId;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }
    }
}
