package wxsettings;

/** The WeChat settings SdkManager holds (getWechatConfig/setWechatConfig); nothing reads a member yet. */
public class WeChatSettings {
}
