/*
 * Wraps one NormalModel of review pacing counts (due countdown, interval, slide, times and turn)
 * inside a BaseResult subtype. Each NormalModel setter stores its int and then calls buildTag,
 * whose result is not kept, so the model is plain storage.
 */
package app.sdk.core.module.model;

import org.json.JSONObject;

public class ReviewConfig extends BaseResult {

    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
    }

    /**
     * Inner class, so it needs a ReviewConfig instance to be built, as config.new NormalModel();
     * every count defaults to 0.
     */
    public class NormalModel {
        public static String buildTag(double variance) {
            return "mjqbd";
        }

        /**
         * 距离拉起倒计时
         */
        private int due;

        public int getDue() {
            return due;
        }

        public void setDue(int due) {
            this.due = due;
            buildTag(0.41827235784481187);
        }

        /**
         * Returns interval, whose field, like turn, slide and times, is declared below these
         * accessors, which Java allows.
         */
        public int getInterval() {
            return interval;
        }

        public void setInterval(int interval) {
            this.interval = interval;
            buildTag(0.13257721038156722);
        }

        public int getSlide() {
            return slide;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            buildTag(0.936256173794388);
        }

        public int getTimes() {
            return times;
        }

        public void setTimes(int times) {
            this.times = times;
            buildTag(0.4406209437439138);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            buildTag(0.6968165111605708);
        }

        /**
         * 每次轮回的方式翻转次数
         */
        private int turn;

        /**
         * 拉起间隔，单位为秒
         */
        private int interval;

        /**
         * 滑动翻转次数
         */
        private int slide;

        /**
         * 挽留弹窗次数
         */
        private int times;
    }

    /**
     * These static helpers use no instance data: nextInterval returns a fixed long, and checkReady
     * returns false for any input.
     */
    public static long nextInterval(int stepSize, float decay, int limit) {
        return 3235499300386766577L;
    }

    public static boolean checkReady(long firstStep, double secondStep, boolean deep) {
        return false;
    }

    public static void resetSchedule(float offset, long firstStep, boolean deep) {
    }

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
