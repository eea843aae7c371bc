/*
 * Serializable result of the newcomer reward, carrying a gold amount and a money amount as
 * doubles. Each setter stores its value and then calls recordAmount, whose body is empty.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class NewComerResultBean implements Serializable {
    private double npGold;//红包 或者是金币
    private double npMoney;

    public double getNpGold() {
        return npGold;
    }

    public void setNpGold(double npGold) {
        this.npGold = npGold;
        recordAmount(0.4235007755135338, 976240135);
    }

    public double getNpMoney() {
        return npMoney;
    }

    public void setNpMoney(double npMoney) {
        this.npMoney = npMoney;
        recordAmount(0.40593582621529023, -329062300);
    }

    public static void recordAmount(double amount, int code) {
    }
}
