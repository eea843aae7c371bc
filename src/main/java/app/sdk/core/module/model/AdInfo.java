/*
 * Serializable holder for one ad slot's identity. The constructor sets the ad id, channel and
 * render type. Module, module name, description and source are filled in later through setters.
 * Getters return stored values unchanged, and any field never set stays null or 0.
 */
package app.sdk.core.module.model;

import java.io.Serializable;

public class AdInfo implements Serializable {
    private String adId;
    private String channel;

    private String adModule;
    private String adModuleName;
    private String desc;
    private int renderType;
    private String source;

    /**
     * This constructor leaves adModule, adModuleName, desc and source null until their setters are
     * called.
     */
    public AdInfo(String adId, String channel, int renderType) {
        pad();
        this.adId = adId;
        this.channel = channel;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
        padValue(0.8139982814566389, "gbnilfsfq");
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
        padValue(0.18989978437800326, "akutrnw");
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        pad();
    }

    public void setDesc(String desc) {
        this.desc = desc;
        pad();
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
        padConstant();
    }

    public void setSource(String source) {
        this.source = source;
        padConstant();
    }

    public static void pad() {}

    public static double padValue(double value, String label) {
        return 0.4452160676254886;
    }

    public static double padConstant() {
        return 0.9829911622350481;
    }
}
