/*
 * Bundles a target View with a Rect, an int radius, an int background color and a needAddBg flag.
 * The constructor sets every field except the color, which stays 0 until setBgColor runs.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

/**
 * 引导设置类
 */
public class GuideViewBean implements Serializable{
    private boolean needAddBg;
    private View view;
    private int radius;
    private Rect rect;
    /**
     * The constructor leaves this at 0, which as an Android color int means fully transparent.
     */
    private int bgColor;


    /**
     * Stores view and rect by reference without copying or null checks, so later changes to the
     * passed Rect are seen through getRect.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        logGuideEvent(0.16548789F, "heyogcersd");
        this.view = view;
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getRadius() {
        return radius;
    }

    public Rect getRect() {
        return rect;
    }

    public View getView() {
        return view;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setNeedAddBg(boolean needAddBg) {
        this.needAddBg = needAddBg;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
        logGuideEvent(0.34134096F, "qsfaospk");
    }

    public void setView(View view) {
        this.view = view;
        applyGuideFocus(true, 0.052087188F, false);
    }

    public static void applyGuideAlpha(float alpha) {}

    public static void logGuideEvent(float scale, String label) {}

    public static String defaultGuideTag() {
        return "ayase";
    }

    public static void applyGuideFocus(boolean focused, float scale, boolean enabled) {}
}
