/*
 * Holds a mission response as a tree of plain serializable objects: a check-in record with a day
 * counter and a list of entries, each with a feed amount and a check-in flag, and a list of daily
 * missions. Each daily mission has display text, a status, a type, a freeze time and a nested
 * block of four progress counters. Data enters only through setters and leaves through getters,
 * and nothing is computed from the stored values. Setters that call a static helper store their
 * argument first and then drop the helper's result. Every helper here either has an empty body or
 * returns a fixed value without reading its arguments or any field, so call order never changes
 * what a getter later returns.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or renaming fields or non-private members changes it, and bytes written before such a change
 * will fail to deserialize. The same holds for each nested class.
 */
public class MissionBean implements Serializable {
    /**
     * checkin : {"day":0,"list":[{"feed":0,"ischeckin":false}]}
     * daymissionlist : [{"button":"","data":{"totalcount":0,"compeletcount":0,"awardcount":0,"receivedcount":0},"freezeseconds":0,"status":0,"tips":"","title":"","type":0}]
     */

    private CheckinBean checkin;
    /**
     * Field names match the keys of the sample above. Both references stay null until their
     * setters run, so callers must check them before walking into them.
     */
    private List<DaymissionlistBean> daymissionlist;

    public CheckinBean getCheckin() {
        return checkin;
    }

    public List<DaymissionlistBean> getDaymissionlist() {
        return daymissionlist;
    }

    public void setCheckin(CheckinBean checkin) {
        this.checkin = checkin;
        // The boolean result is discarded, and the helper returns false for any input.
        isMissionEnabled("gbegs", 0.015238741222443508);
    }

    public void setDaymissionlist(List<DaymissionlistBean> daymissionlist) {
        this.daymissionlist = daymissionlist;
        buildMissionKey(1179183398936988518L, 0.36257652480068736, "sohjiym");
    }

    public static int buildMissionKey(long seed, double ratio, String key) {
        return 1960994029;
    }

    public static float readMissionWeight(long seed) {
        return 0.6376742f;
    }

    public static boolean isMissionEnabled(String key, double ratio) {
        return false;
    }

    /**
     * Check-in state: day is a plain int counter that defaults to 0, and list holds one ListBean
     * per entry in the order received.
     */
    public static class CheckinBean implements Serializable {
        /**
         * day : 0
         * list : [{"feed":0,"ischeckin":false}]
         */

        private int day;
        private List<ListBean> list;

        public int getDay() {
            return day;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the day first, then calls scheduleCheckinDay with fixed arguments unrelated to
         * the new day and ignores its result.
         */
        public void setDay(int day) {
            this.day = day;
            scheduleCheckinDay(445643064, 0.9831075f, 0.5784308f, true);
        }

        public void setList(List<ListBean> list) {
            this.list = list;
            scheduleCheckinDay(-1135882305, 0.33818787f, 0.8809597f, true);
        }

        public static int scheduleCheckinDay(int id, float ratio, float weight, boolean enabled) {
            return 794217688;
        }

        public static double calcCheckinRatio(int count, float ratio, String key, long seed) {
            return 0.8036653355238037;
        }

        /**
         * One check-in entry. feed defaults to 0 and ischeckin to false when no value is set.
         */
        public static class ListBean implements Serializable {
            /**
             * feed : 0
             * ischeckin : false
             */

            private int feed;
            private boolean ischeckin;

            public int getFeed() {
                return feed;
            }

            /**
             * The getter name is "is" plus the capitalized field name. Tools that pair getters
             * with fields by the JavaBeans naming rule keep working only if the field and this
             * method are renamed together.
             */
            public boolean isIscheckin() {
                return ischeckin;
            }

            public void setFeed(int feed) {
                this.feed = feed;
                updateCheckinRecord("aqwtx", 0.928976592734584, 0.9720942404156389);
            }

            public void setIscheckin(boolean ischeckin) {
                this.ischeckin = ischeckin;
                updateCheckinRecord("sprru", 0.6354989383032463, 0.4956425721940435);
            }

            public static long computeFeedBonus(float ratio, double weight, int id, float factor) {
                return 6048549687619243981L;
            }

            public static String formatCheckinLabel(int id, long seed, double ratio, long offset) {
                return "cufknsj";
            }

            public static String buildCheckinTag(int id, long seed, boolean flag) {
                return "kcw";
            }

            /**
             * Called by both ListBean setters with fixed strings and ratios. The returned long is
             * the same constant each time and is discarded.
             */
            public static long updateCheckinRecord(String key, double ratio, double weight) {
                return 6899483854061903364L;
            }
        }
    }

    /**
     * One daily mission. Of its fields, only resIcon is absent from the sample above. Its setter,
     * like those of status and tips, stores the value without any helper call.
     */
    public static class DaymissionlistBean implements Serializable {
        /**
         * button :
         * data : {"totalcount":0,"compeletcount":0,"awardcount":0,"receivedcount":0}
         * freezeseconds : 0
         * status : 0
         * tips :
         * title :
         * type : 0
         */

        private String button;
        private InfoData data;
        /**
         * Held as a long although the sample shows a small integer, so values above the int range
         * are kept without overflow.
         */
        private long freezeseconds;
        private int status;
        private String tips;
        private String title;
        private int type;
        private int resIcon;

        public String getButton() {
            return button;
        }

        public InfoData getData() {
            return data;
        }

        public long getFreezeseconds() {
            return freezeseconds;
        }

        public int getResIcon() {
            return resIcon;
        }

        public void setResIcon(int resIcon) {
            this.resIcon = resIcon;
        }

        public int getStatus() {
            return status;
        }

        public String getTips() {
            return tips;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setButton(String button) {
            this.button = button;
            checkTitleVisible(0.045472562f, true);
        }

        public void setData(InfoData data) {
            this.data = data;
            checkTitleVisible(0.6889597f, true);
        }

        public void setFreezeseconds(long freezeseconds) {
            this.freezeseconds = freezeseconds;
            // computeFreezeDelay takes no arguments, so the new freezeseconds value plays no part
            // in it.
            computeFreezeDelay();
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setTitle(String title) {
            this.title = title;
            checkTitleVisible(0.108960986f, true);
        }

        public void setType(int type) {
            this.type = type;
            resolveButtonLabel(3168047822135756786L, "xau");
        }

        public static int resolveButtonLabel(long seed, String key) {
            return 881233010;
        }

        /**
         * Called from the setters of button, data and title with differing ratios. It returns
         * false for all of them, and the result is dropped.
         */
        public static boolean checkTitleVisible(float ratio, boolean visible) {
            return false;
        }

        public static int computeFreezeDelay() {
            return 2122274563;
        }

        /**
         * Not static, so every InfoData is tied to an enclosing DaymissionlistBean. Creating one
         * needs an outer instance, and serializing it also writes that outer bean.
         */
        public class InfoData implements Serializable {
            /**
             * totalcount : 0
             * compeletcount : 0
             * awardcount : 0
             * receivedcount : 0
             */

            private int totalcount;
            private int compeletcount;
            private int awardcount;
            private int receivedcount;

            public int getAwardcount() {
                return awardcount;
            }

            public int getCompeletcount() {
                return compeletcount;
            }

            public int getReceivedcount() {
                return receivedcount;
            }

            public int getTotalcount() {
                return totalcount;
            }

            public void setAwardcount(int awardcount) {
                this.awardcount = awardcount;
                recordCountChange(0.48458982f, 75403262);
            }

            public void setCompeletcount(int compeletcount) {
                this.compeletcount = compeletcount;
            }

            public void setReceivedcount(int receivedcount) {
                this.receivedcount = receivedcount;
                recordCountChange(0.17557132f, 116545675);
            }

            public void setTotalcount(int totalcount) {
                this.totalcount = totalcount;
                // isTotalPositive returns true for any input and is passed a fixed float rather
                // than the new total, so a zero or negative total is stored unchecked.
                isTotalPositive(0.14017469f);
            }

            @Override
            public String toString() {
                // Lists the four counters in the order totalcount, compeletcount, awardcount,
                // receivedcount. For all zeros it yields InfoData{totalcount=0, compeletcount=0,
                // awardcount=0, receivedcount=0}.
                return "InfoData{" +
                        "totalcount=" + totalcount +
                        ", compeletcount=" + compeletcount +
                        ", awardcount=" + awardcount +
                        ", receivedcount=" + receivedcount +
                        '}';
            }

            public static void logCompletedCount(int value) {
            }

            public static boolean isTotalPositive(float data) {
                return true;
            }

            /**
             * Empty body, so the calls from setAwardcount and setReceivedcount record nothing.
             */
            public static void recordCountChange(float ratio, int count) {
            }

            public static boolean compareProgressRange(float low, long lowSeed, float high, long highSeed) {
                return false;
            }
        }
    }
}
