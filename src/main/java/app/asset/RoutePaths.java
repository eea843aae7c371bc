/*
 * Route path constants, each a slash-separated string starting with '/'.
 */
package app.asset;

/**
 * 路由path常量
 */
public class RoutePaths {

    public static final String TEENAGERS_MODE_STATUS_PATH = "/z_common/teenagers_mode_open_status/activity";
    public static final String RAISE_CHICKENS_MAIN_PATH = "/app_raise_chickens/main/activity";
    public static final String RED_PACKET_WEB_PATH = "/red_packet_group_module/rp/web";
}
