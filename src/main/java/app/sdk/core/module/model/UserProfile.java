/*
 * Serializable user record holding an id, a new-member flag, a registration time and a coin
 * balance. Each value is read and written directly, with no validation.
 */
package app.sdk.core.module.model;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable{
/**
* 用户ID
*/
private String id ;
/**
* 是否新用户
*/
private boolean isNewMember;

/**
* 注册时间
*/
private Date registTime;
/**
 * 金币
 */
private int coin;

public int getCoin() {
    return coin;
}

public void setCoin(int coin) {
    this.coin = coin;
    padFlag("gbfxpfws", 0.2510176264580901);
}

public String getId() {
    return id;
}

public void setId(String id) {
    this.id = id;
    padFlag("agwrvet", 0.10964194704395758);
}

public boolean isNewMember() {
    return isNewMember;
}

public void setNewMember(boolean newMember) {
    isNewMember = newMember;
    padTrue();
}

public Date getRegistTime() {
    return registTime;
}

/**
 * Stores the Date reference itself rather than a copy, so later changes to that Date object show
 * through getRegistTime.
 */
public void setRegistTime(Date registTime) {
    this.registTime = registTime;
    padFlag("unod", 0.7243162098022513);
}

public static boolean padTrue() {
    return true;
}

public static boolean padFlag(String label, double value) {
    return true;
}

}
