package user;

import app.user.UserProfile;

/**
 * The user as v1/getuser returns it: the profile fields plus the WeChat binding and whether a
 * share code can still be bound.
 */
public class UserInfo extends UserProfile {
    public int wechatBound;
    public String headImgUrl;
    public boolean shareBindable;

    /** A user the server has answered with: it has an id. */
    public boolean isValid() {
        return id != null && !id.isEmpty();
    }

    /** The WeChat account is bound to this user: marked on a bind here, or by the server ("wechat"). */
    public boolean isBound() {
        return wechatBound == 1 || isWechatBound();
    }
}
