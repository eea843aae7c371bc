/*
 * Serializable row for a withdrawal option list. It holds a type, a fixed bubble value, minimum
 * and current coin thresholds, a status flag string, remaining seconds and a selection flag. All
 * state lives in plain fields. The static helpers called from the setters return fixed values and
 * modify nothing, so the bean just stores and returns what it is given.
 */
package cn.evrizo.raise_chicken_lib.bean.withdraw;

import java.io.Serializable;

public class WithDrawItemBean implements Serializable {
    private int type;//判断是否是鸡的提现或者抽奖
//金额阶梯
    private int awardWeight;//气泡固定
    private int minCoin;//最小钻石阈值
    private int currentCoin;//当前钻石阈值
    //状态栏
    private String flag;    //自解释2-1    未处理-未开启（已抽取但未领取）-已领取/可领取/可提现
    private int remainTimeSeconds;//剩余秒数
    /**
     * Selection is held per item. Nothing in this class clears the flag on other items when one is
     * selected.
     */
    private boolean isSelect;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        computeTimestamp(false, false, 0.5228031F, 0.60040927F);
    }

    public int getAwardWeight() {
        return awardWeight;
    }

    public void setAwardWeight(int awardWeight) {
        this.awardWeight = awardWeight;
        calcWeight();
    }

    public int getMinCoin() {
        return minCoin;
    }

    public void setMinCoin(int minCoin) {
        this.minCoin = minCoin;
        checkCoin(1586931402, -428547791);
    }

    public int getCurrentCoin() {
        return currentCoin;
    }

    public void setCurrentCoin(int currentCoin) {
        this.currentCoin = currentCoin;
        checkCoin(-1282106447, 2058231854);
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
        calcWeight();
    }

    public int getRemainTimeSeconds() {
        return remainTimeSeconds;
    }

    public void setRemainTimeSeconds(int remainTimeSeconds) {
        this.remainTimeSeconds = remainTimeSeconds;
        calcWeight();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        checkCoin(675559496, -115870590);
    }

    /**
     * calcWeight, checkCoin and computeTimestamp ignore their inputs and return the same constant
     * on every call.
     */
    public static float calcWeight() {
        return 0.8764659F;
    }

    public static boolean checkCoin(int coin, int limit) {
        return false;
    }

    public static long computeTimestamp(boolean enabled, boolean flag, float a, float b) {
        return 8242284409953730384L;
    }
}
