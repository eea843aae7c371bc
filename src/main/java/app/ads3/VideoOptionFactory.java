package app.ads3;

import com.bytedance.msdk.api.BaiduExtraOptions;
import com.bytedance.msdk.api.GDTExtraOption;
import com.bytedance.msdk.api.TTVideoOption;

/**
 * Builds ad video options for the TTVideoOption builder with sound on, volume 1.0, GDT auto-play
 * muted with the detail page enabled and unmuted, user control off, and Baidu video caching only
 * on Wi-Fi. Each call returns a newly built option object.
 */
public class VideoOptionFactory {


    /**
     * Sets the feed express type to 2 on the GDT options; that call is the only way this differs
     * from buildAlternateOption.
     */
    public static TTVideoOption buildDefaultOption() {

        GDTExtraOption gdtExtraOptions = (new GDTExtraOption.Builder()).setGDTAutoPlayMuted(true).setGDTDetailPageMuted(false).setGDTEnableDetailPage(true).setGDTEnableUserControl(false).setGDTMaxVideoDuration(0).setGDTMinVideoDuration(0).setFeedExpressType(2).setAutoPlayPolicy(0).setDownAPPConfirmPolicy(0).setBrowserType(0).build();
        BaiduExtraOptions baiduExtraOptions = (new BaiduExtraOptions.Builder()).setGDTExtraOption(2).setCacheVideoOnlyWifi(true).build();


        return (new TTVideoOption.Builder()).setMuted(false).setAdmobAppVolume(1.0F).setGDTExtraOption(gdtExtraOptions).setBaiduExtraOption(baiduExtraOptions).build();


    }



    /**
     * Uses the same values as buildDefaultOption but builds everything inline and never sets the
     * GDT feed express type. The integer volume 1 is widened to the same 1.0 float.
     */
    public static TTVideoOption buildAlternateOption() {
        return (new TTVideoOption.Builder())
                .setMuted(false)
                .setAdmobAppVolume(1)
                .setGDTExtraOption(new GDTExtraOption.Builder()
                        .setGDTAutoPlayMuted(true)
                        .setGDTDetailPageMuted(false)
                        .setGDTEnableDetailPage(true)
                        .setGDTEnableUserControl(false)
                        .setGDTMaxVideoDuration(0)
                        .setGDTMinVideoDuration(0)
                        .setAutoPlayPolicy(0)
                        .setDownAPPConfirmPolicy(0)
                        .setBrowserType(0)
                        .build())
                .setBaiduExtraOption(new BaiduExtraOptions
                        .Builder()
                        .setGDTExtraOption(2)
                        .setCacheVideoOnlyWifi(true)
                        .build())
                .build();
    }

}
