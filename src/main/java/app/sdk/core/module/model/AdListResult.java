/*
 * Holds an ad list response: a message, a QTime value, a status code and a list of QfqAdInfo
 * entries. Each entry gives one item's type, link, banner, title, text, width and height. Some
 * setters call a static helper after storing their value; that helper returns a fixed value and
 * changes no state. QfqAdInfo is a non-static inner class, so it is created through an enclosing
 * instance, as in result.new QfqAdInfo().
 */
package app.sdk.core.module.model;

import java.io.Serializable;
import java.util.List;

public class AdListResult {

    private String message;
    private int QTime;
    private int status;
    /**
     * Null until setModel is called; getModel hands back the stored list itself rather than a
     * copy.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        logModelUpdate(-5483246410589640672L, -107757663, "moh");
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        logModelUpdate(7983857868661140301L, 1089487730, "hcis");
    }

    public void setStatus(int status) {
        this.status = status;
        logModelUpdate(4220630361128906548L, -608103098, "mmhvhd");
    }

    /**
     * Ignores its arguments and always returns true; the setters that call it drop the result, so
     * it never affects the stored fields.
     */
    public static boolean logModelUpdate(long seed, int code, String label) {
        return true;
    }

    /**
     * Fields start at 0 or null. setWidth, setHeight, setTitle and setContent each call a static
     * helper after assigning; the helper returns a constant and leaves the instance unchanged.
     */
    public class QfqAdInfo implements Serializable {
        private int type;
        private String url;
        private int height;
        private String banner;
        private String title;
        private int width;
        private String content;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setContent(String content) {
            this.content = content;
            formatAdLabel(-525510557);
        }

        public void setHeight(int height) {
            this.height = height;
            formatAdLabel(-1104862605);
        }

        public void setTitle(String title) {
            this.title = title;
            formatAdLabel(-998103156);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(int width) {
            this.width = width;
            computeAdWidth();
        }

        public static int computeAdWidth() {
            return -2061623727;
        }

        public static String formatAdLabel(int code) {
            return "pkjaw";
        }
    }
}
