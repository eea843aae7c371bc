package app.advert;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * An ad slot the page asks for (loadAdvertViewInPos / closeAdvertViewInPos JSON): the ad code, the
 * slot kind ("feed" or "banner") and whether the page closes it; the screen adds the shown size and
 * sends it back as JSON (toString).
 */
public class AdRequest {
    public String placementId;
    public String content;
    public boolean inPos;
    public int width;
    public int height;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}
