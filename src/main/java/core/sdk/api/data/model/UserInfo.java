package core.sdk.api.data.model;

import java.util.Date;

/**
 * The signed-in member as the account API (AdController) hands it to its callers.
 */
public class UserInfo {
    private int coin;
    private String id;
    private boolean newMember;
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isNewMember() {
        return newMember;
    }

    public void setNewMember(boolean newMember) {
        this.newMember = newMember;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }
}
