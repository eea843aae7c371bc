/*
 * Serializable response bean for an ad feed, holding a message, a status, an originality style and
 * a model whose adsList holds QfqActionInfo entries with content, type, width and height. AdaList
 * and QfqActionInfo are non-static inner classes, so each instance needs an enclosing AdFeedBean
 * and is serialized together with it. Every setter stores its field; the static helpers some of
 * them call return constants and change no field.
 */
package lib.common.core.network.result.bean;

import java.io.Serializable;
import java.util.List;

public class AdFeedBean implements Serializable {


    private String message;

    /**
     * Public as well as reachable through the accessors, so it can be assigned directly without
     * going through setModel.
     */
    public AdaList model;

    private int originalityStyle;

    private int status;

    public static float resolveRatio(String text, boolean flag, boolean otherFlag) { return 0.38125908F; }

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static void logTrackEvent(long value, int code) {}

    public void setModel(AdaList model) {
        this.model = model;
        logTrackEvent(5044328369760565955L, 201685640);
    }

    public static double calcDefaultFactor(boolean flag) { return 0.5010943485306462; }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        computeOriginalityCode(0.6390405F, "xkdekvaid", 130852760561115717L);
    }

    public static int computeOriginalityCode(float factor, String key, long value) { return -198297506; }

    public void setStatus(int status) {
        this.status = status;
        computeStatusScale(false, 0.94616914F, -458756569, "vpqm");
    }

    public static float computeStatusScale(boolean flag, float factor, int code, String key) { return 0.02317965F; }

    /**
     * As an inner class, an AdaList is created from an AdFeedBean instance, and Java serialization
     * of it also writes that outer bean.
     */
    public class AdaList implements Serializable {

        /**
         * Stays null until setAdsList is called, so getAdsList can return null.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public static float computeOffset(float x, float y, float z) { return 0.43122464F; }

        public static double computeBaseRatio() { return 0.02762913218201024; }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            computeOffset(0.71879566F, 0.22447294F, 0.2633273F);
        }

        public static String formatLabel(String text, float factor) { return "gsbtw"; }

        public static double computeSpreadRate(String key, long value) { return 0.8475523117897809; }
    }

    /**
     * One ad entry; width and height default to 0 when never set.
     */
    public class QfqActionInfo implements Serializable{


        private String content;

        private int height;

        private int type;

        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }



        public static long computeTrackId(long first, double factor, long second, int code) { return 7309554332863999692L; }

        public void setContent(String content) {
            this.content = content;
            computeTrackId(-2350609351627158939L, 0.4952243570621616, -7445395307477826010L, -1543064830);
        }

        public void setHeight(int height) {
            this.height = height;
            computeTrackId(5810168134039761250L, 0.4810024667358507, 8989128546261647161L, 1679405403);
        }

        public void setType(int type) {
            this.type = type;
            computeTrackId(4977871540197301042L, 0.7711028710922425, -8616450300477114750L, -331989503);
        }

        public void setWidth(int width) {
            this.width = width;
        }


    }
}
