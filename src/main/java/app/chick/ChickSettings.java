/*
 * Holds check-in configuration and two per-instance numeric amounts. The home model is static, so
 * every instance shares it. Setting it also hands the same object to the UserManager singleton,
 * keeping both in step. The instance model and the amounts are plain fields, and their setters
 * also call helpers that return constants whose results are ignored.
 */
package app.chick;

import app.reward.model.CheckinConfig;
import user.UserManager;

public class ChickSettings {
    private double chick_np_gold;
    private double chick_np_money;
    private static CheckinConfig homeSettingModel;
    private CheckinConfig npsetting;

    public static CheckinConfig getHomeSettingModel() {
        return homeSettingModel;
    }

    /**
     * There is no null check, so a null model is stored here and passed on to UserManager as it
     * is.
     */
    public static void setHomeSettingModel(CheckinConfig homeSettingModel) {
        ChickSettings.homeSettingModel = homeSettingModel;
        UserManager.getInstance().setCheckinInfo(homeSettingModel);
    }

    public void setNpsetting(CheckinConfig npsetting) {
        this.npsetting = npsetting;
        getSeedTime();
    }

    public double getChickNpGold() {
        return this.chick_np_gold;
    }

    public double getChickNpMoney() {
        return this.chick_np_money;
    }

    public CheckinConfig getNpsetting() {
        return this.npsetting;
    }

    public void setChickNpMoney(double chick_np_money) {
        this.chick_np_money = chick_np_money;
    }

    public void setChickNpGold(double chick_np_gold) {
        this.chick_np_gold = chick_np_gold;
        getScaleFactor("swdemqiggm", false, "yam", -1489199318);
    }

    public static float getScaleFactor(String text, boolean flag, String label, int value) {
        return 0.36685926f;
    }

    public static long getSeedTime() {
        return 1363618262225265148L;
    }
}
