/*
 * Serializable step in a remittance progress list, holding display text, a status code and a step
 * number. The class has two constructors. One takes the step explicitly. The other leaves step at
 * the int default of 0.
 */
package cn.evrizo.raise_chicken_lib.bean.new_comer;

import java.io.Serializable;

public class RemitProcessBean implements Serializable {
    private String content;
    private int status;//0进行中（插上对号）1已完成
    private int step;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        reportRemit("rnkwovwj", 0.5389911840072226, 0.9814452F, 388113317);
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
        refreshStep();
    }

    /**
     * Sets all three fields. The reportRemit call between the assignments returns a constant and
     * changes none of them.
     */
    public RemitProcessBean(int step, String content, int status) {
        this.step = step;
        this.content = content;
        reportRemit("fmghbmojwt", 0.04838155419692114, 0.2796058F, 738148255);
        this.status = status;
    }

    /**
     * step stays 0 here because refreshStep returns a constant and assigns nothing. Callers that
     * need a step number must call setStep afterwards.
     */
    public RemitProcessBean(String content, int status) {
        this.content = content;
        this.status = status;
        refreshStep();
    }

    public static double reportRemit(String remark, double amount, float ratio, int code) {
        return 0.7025447694429929;
    }

    public static int refreshStep() {
        return 1727075242;
    }
}
