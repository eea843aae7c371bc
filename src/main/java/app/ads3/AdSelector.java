/*
 * Chooses which ad network channel and code slot to serve for a placement, driven by the remote ad
 * config held by AdSdkManager. getAd is the main entry: a switch flag can force the backup
 * platform, then a matching position either uses its united slot (top_un or csj_un) or picks a
 * channel by weight in fromPriority, and without a position the global united flags and then the
 * type-level priority list are tried. Channels come from random weights or from a fixed
 * newPriority sequence whose progress is stored in AdCounterManager under "type" + type. When a
 * slot string holds several comma-separated codes, the counter "opr_" + channel + type picks which
 * one. Video show counts for types 4 and 5 live separately in the default MMKV instance.
 */
package app.ads3;

import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AdInfo;
import app.ads.AdSdkManager;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class AdSelector {
    /**
     * Reads the stored slot-rotation counter for a channel and ad type, and returns 0 for a null
     * or empty channel without touching storage.
     */
    private static int getOprCount(String channel, int type) {
        if (DeviceUtils.isNullOrEmpty(channel)) return 0;

        // The key joins channel and type with no separator, for example channel "csj" and type 4
        // give "opr_csj4".
        String CUR_ADCHANNELs = "opr_" + channel + type;
        return AdCounterManager.getInt(CUR_ADCHANNELs);
    }


    /**
     * Resolves an ad for a channel the caller has already chosen, reading position and platform
     * lists from the config without a null check on the config itself.
     */
    public static AdInfo selectAd(String adCode, String channel, int type) {
        // 找到对应的 position 配置
        AdConfigResponse.PositionBean position = findPosition(
                AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);

        // A position with this code supplies the slot, and only when no position matches is the
        // channel's platform-level entry used; a matched position with no slot for the channel
        // yields null rather than falling back.
        AdInfo adInfo = position != null
                ? buildAdFromPosition(position, channel, type)
                : platformAdByChannel(channel, type);

        return adInfo;
    }

    /**
     * Turns the priority bean's per-channel weights into a map of channel name to weight string,
     * the form weightedRandomKey expects.
     */
    private static HashMap<String, String> buildWeights(AdConfigResponse.PriorityBean priorityBean) {
        HashMap<String, String> WEIGHTing = new HashMap<>();
        //所有权重都未配置时，采用默认的10
        if (priorityBean.getCsj() <= 0 && priorityBean.getGdt() <= 0 &&
                priorityBean.getDk() <= 0 && priorityBean.getOfficial() <= 0 &&
                priorityBean.getTo() <= 0 && priorityBean.getKs() <= 0 &&
                priorityBean.getOw() <= 0) {
            // Reached when no weight is positive; each channel whose weight is exactly 0 gets the
            // default 10 and negative ones are left out, so csj=0, gdt=-1 and the rest 0 give
            // every channel but gdt weight "10", and all-negative weights give an empty map.
            if (priorityBean.getCsj() >= 0)
                WEIGHTing.put("csj", 10 + "");
            if (priorityBean.getGdt() >= 0)
                WEIGHTing.put("gdt", 10 + "");
            if (priorityBean.getDk() >= 0)
                WEIGHTing.put("dk", 10 + "");
            if (priorityBean.getOfficial() >= 0)
                WEIGHTing.put("official", 10 + "");
            if (priorityBean.getTo() >= 0)
                WEIGHTing.put("to", 10 + "");
            if (priorityBean.getKs() >= 0)
                WEIGHTing.put("ks", 10 + "");
            if (priorityBean.getOw() >= 0)
                WEIGHTing.put("ow", 10 + "");
            return WEIGHTing;
        }
        // With at least one positive weight, only positive channels are kept and zeros drop out,
        // so csj=5, gdt=0 yields just {"csj":"5"}.
        if (priorityBean.getCsj() > 0)
            WEIGHTing.put("csj", priorityBean.getCsj() + "");
        if (priorityBean.getGdt() > 0)
            WEIGHTing.put("gdt", priorityBean.getGdt() + "");
        if (priorityBean.getDk() > 0)
            WEIGHTing.put("dk", priorityBean.getDk() + "");
        if (priorityBean.getOfficial() > 0)
            WEIGHTing.put("official", priorityBean.getOfficial() + "");
        if (priorityBean.getTo() > 0)
            WEIGHTing.put("to", priorityBean.getTo() + "");
        if (priorityBean.getKs() > 0)
            WEIGHTing.put("ks", priorityBean.getKs() + "");
        if (priorityBean.getOw() > 0)
            WEIGHTing.put("ow", priorityBean.getOw() + "");
        return WEIGHTing;
    }

    /**
     * Returns the raw slot string of the first platform entry whose channel matches, with render
     * type 0 and no comma splitting or counter use; a missing entry, empty slot or unlisted type
     * gives null.
     */
    public static AdInfo platformAd(int type, String channel) {
        AdConfigResponse.PlatformBean platformBean = null;
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            // The first matching entry wins; later entries with the same channel are ignored.
            for (AdConfigResponse.PlatformBean f : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (f.getChannel().equals(channel)) {
                    platformBean = f;
                    break;
                }
            }
        }

        AdInfo adInfo = null;
        if (platformBean != null) {
            // Types map to slots as 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward, 5
            // fullscreen and 7 interactionfull; type 6 and any other value fall through and leave
            // adInfo null.
            switch (type) {
                case 0:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getFeed()))
                        adInfo = new AdInfo(platformBean.getFeed(), channel, 0);
                    break;
                case 3:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getInteraction()))
                        adInfo = new AdInfo(platformBean.getInteraction(), channel, 0);
                    break;
                case 7:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getInteractionfull()))
                        adInfo = new AdInfo(platformBean.getInteractionfull(), channel, 0);
                    break;
                case 5:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getFullscreen()))
                        adInfo = new AdInfo(platformBean.getFullscreen(), channel, 0);
                    break;
                case 1:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getSplash()))
                        adInfo = new AdInfo(platformBean.getSplash(), channel, 0);
                    break;
                case 2:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getBanner()))
                        adInfo = new AdInfo(platformBean.getBanner(), channel, 0);
                    break;
                case 4:
                    if (!DeviceUtils.isNullOrEmpty(platformBean.getReward()))
                        adInfo = new AdInfo(platformBean.getReward(), channel, 0);
            }
        }
        return adInfo;
    }

    /**
     * Returns the first position whose code equals adCode, or null for a null or empty list or
     * when nothing matches.
     */
    private static AdConfigResponse.PositionBean findPosition(
            List<AdConfigResponse.PositionBean> adConfigModelList,
            String adCode) {
        AdConfigResponse.PositionBean priorityBean = null;
        if (adConfigModelList != null && adConfigModelList.size() > 0) {
            AdConfigResponse.PositionBean bean;
            for (AdConfigResponse.PositionBean f : adConfigModelList) {
                bean = f;
                if (bean.getCode().equals(adCode)) {
                    priorityBean = bean;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * Reads the enable flag for the ad type from a united-enable bean; a flag counts as on only
     * when above 0, and unlisted types are treated as off.
     */
    private static boolean isEnabled(int type, AdConfigResponse.UnitedEnable adConfigModelEnable) {
        boolean enable = false;
        switch (type) {
            case 0:
                enable = adConfigModelEnable.getFeedEnable() > 0;
                break;
            case 3:
                enable = adConfigModelEnable.getInteractionEnable() > 0;
                break;
            case 7:
                enable = adConfigModelEnable.getInteractionfullEnable() > 0;
                break;
            case 5:
                enable = adConfigModelEnable.getFullscreenEnable() > 0;
                break;
            case 1:
                enable = adConfigModelEnable.getSplashEnable() > 0;
                break;
            case 2:
                enable = adConfigModelEnable.getBannerEnable() > 0;
                break;
            case 4:
                enable = adConfigModelEnable.getRewardEnable() > 0;
        }
        return enable;
    }

    /**
     * 视频广告（激励、全屏）的展示次数加一
     */
    public static void incrementVideoCount(int adType) {
        // Only reward (4) and fullscreen (5) are counted; other types are ignored without writing
        // anything.
        if (adType == 4 || adType == 5) {
            String CUR_ADCHANNELs = "video_count_" + adType;
            int count = getVideoCount(adType);
            // getVideoCount yields at least 0 for these types unless a negative value was stored,
            // in which case that value is written back unchanged.
            if (count >= 0) count++;
            MMKV.defaultMMKV().encode(CUR_ADCHANNELs, count);
        }
    }

    /**
     * Picks a channel for a matched position: by random weight when the position has a priority
     * bean, otherwise through the type-level priority list, then copies the board fields onto the
     * result.
     */
    private static AdInfo fromPriority(AdConfigResponse.PositionBean position, int type) {
        AdInfo adInfo;
        AdConfigResponse.PriorityBean priorityBean = position.getPriority2020();
        if (priorityBean != null) {
            // 按权重随机选出渠道
            String channel = weightedRandomKey(buildWeights(priorityBean));
            String codeString = null;
            int renderType = 0;

            // A null channel, which happens when buildWeights returns an empty map, leaves
            // codeString null and leads to platformAdByChannel(null, type), which finds no
            // platform and returns null.
            if (channel != null) {
                if (channel.equals("csj")) {
                    codeString = pickCodeSlot(channel, position.getCsj(), type);
                    renderType = position.getCsjRenderType();
                } else if (channel.equals("gdt")) {
                    codeString = pickCodeSlot(channel, position.getGdt(), type);
                    renderType = position.getGdtRenderType();
                } else if (channel.equals("official")) {
                    renderType = position.getOfficialRenderType();
                    codeString = pickCodeSlot(channel, position.getOfficial(), type);
                } else if (channel.equals("ks")) {
                    renderType = position.getKsRenderType();
                    codeString = pickCodeSlot(channel, position.getKs(), type);
                } else if (channel.equals("ow")) {
                    renderType = position.getOwRenderType();
                    codeString = pickCodeSlot(channel, position.getOw(), type);
                }
            }

            // For "dk" and "to" no slot is looked up in this method, so the AdInfo carries a null
            // code and render type 0; for the other channels an empty position slot falls back to
            // the platform-level entry for the same channel.
            if (channel != null && (channel.equals("dk") || channel.equals("to"))) {
                adInfo = new AdInfo(codeString, channel, renderType);
            } else if (codeString == null) {
                // 代码位未配置
                adInfo = platformAdByChannel(channel, type);
            } else {
                adInfo = new AdInfo(codeString, channel, renderType);
            }
        } else {
            // Without a position-level priority bean, the choice is delegated to the config's
            // priority entry for this ad type.
            adInfo = fromPriorityType(type);
        }

        // Board name, token and description are copied only when the board name is non-empty, and
        // then each only if it is itself non-empty; a null adInfo is returned untouched.
        if (!DeviceUtils.isNullOrEmpty(position.getBoardName()) && adInfo != null) {
            if (!DeviceUtils.isNullOrEmpty(position.getBoardName()))
                adInfo.setAdModuleName(position.getBoardName());
            if (!DeviceUtils.isNullOrEmpty(position.getBoardToken()))
                adInfo.setAdModule(position.getBoardToken());
            if (!DeviceUtils.isNullOrEmpty(position.getDesc()))
                adInfo.setDesc(position.getDesc());
        }
        return adInfo;
    }

    /**
     * Maps the numeric channel ids used in newPriority to channel names; any unlisted number such
     * as 6 or 9 returns null.
     */
    private static String channelOf(int f) {
        String channel = null;
        //将 newPriority 中的编号转换为渠道名
        switch (f) {
            case 1:
                channel = "official";
                break;
            case 3:
                channel = "gdt";
                break;
            case 2:
                channel = "csj";
                break;
            case 4:
                channel = "dk";
                break;
            case 5:
                channel = "to";
                break;
            case 8:
                channel = "ks";
                break;
            case 10:
                channel = "ow";
                break;
        }
        return channel;
    }

    /**
     * Chooses one code from a slot string: empty input gives null, a string without commas is used
     * whole, and a comma list is indexed by the stored rotation counter, which this method reads
     * but never changes.
     */
    private static String pickCodeSlot(String channel, String codeString, int type) {
        String codeSlotId = null;
        if (DeviceUtils.isNullOrEmpty(codeString)) return null;
        //xxx_codeid不为空，但不一定有逗号
        if (!codeString.contains(",")) {
            codeSlotId = codeString;
        }
        //配置了多个代码位（逗号分隔），按计数逐个使用
        else {
            // String.split drops trailing empty pieces, so "a,b," becomes two codes, while a
            // leading comma keeps an empty first code.
            List<String> codes = Arrays.asList(codeString.split(","));
            if (codes != null && codes.size() > 0) {
                int oprCount = getOprCount(channel, type);
                // A negative stored counter is treated as 0 so the list index never goes below the
                // first code.
                oprCount = oprCount >= 0 ? oprCount : 0;
                // With codes "a,b,c", a counter of 1 returns "b" and any counter of 3 or more
                // returns "c", so the last code is reused once the list runs out.
                if (oprCount >= codes.size()) {
                    //计数超出代码位数量时，使用最后一个
                    codeSlotId = codes.get(codes.size() - 1);
                } else {
                    codeSlotId = codes.get(oprCount);
                }
            }
        }
        return codeSlotId;
    }

    /**
     * Builds an ad from a position's united slot for "top_un" or "csj_un" only; any other channel,
     * or an empty slot, returns null, and the slot string is used whole without comma splitting.
     */
    public static AdInfo buildUnitedAd(AdConfigResponse.PositionBean position, String channel) {
        if (DeviceUtils.isNullOrEmpty(channel)) return null;
        AdInfo adInfo = null;
        String codeSlot = null;
        if (channel.equals("top_un"))
            codeSlot = position.getTop_un();
        else if (channel.equals("csj_un"))
            codeSlot = position.getCsj_un();

        // Board fields are copied here independently, each when non-empty, unlike fromPriority
        // which requires a board name first.
        if (!DeviceUtils.isNullOrEmpty(codeSlot)) {
            adInfo = new AdInfo(codeSlot, channel, 0);
            if (!DeviceUtils.isNullOrEmpty(position.getBoardName()))
                adInfo.setAdModuleName(position.getBoardName());
            if (!DeviceUtils.isNullOrEmpty(position.getBoardToken()))
                adInfo.setAdModule(position.getBoardToken());
            if (!DeviceUtils.isNullOrEmpty(position.getDesc()))
                adInfo.setDesc(position.getDesc());
        }
        return adInfo;
    }

    /**
     * 信息流类型时，返回该位置的 csj_un 联合代码位广告
     */
    public static AdInfo getCsjUnitedAd(String adCode, int type) {
        // Only feed requests (type 0) can get the csj_un united ad; every other type returns null
        // at once.
        if (type != 0) return null;

        if (AdSdkManager.getInstance().getAdConfig() == null)
            return null;
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        if (position != null) {
            // The position itself must also be of feed type, so a type-0 request against a
            // non-feed position still gets null.
            if (!(position.getType() == 0))
                return null;
            return buildUnitedAd(position, "csj_un");
        }
        return null;
    }

    /**
     * 获取可作为 fallback 的平台渠道列表
     */
    private static List<String> listFallbackChannels(String excludedChannel) {
        // Collects platform channels usable as a fallback: only "csj", "ks" and "gdt" qualify, the
        // excluded channel is skipped, and config order is kept.
        List<String> channels = new ArrayList<>();
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean f : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (!f.getChannel().equals(excludedChannel)) {
                    // A channel listed in several platform entries is added once per entry, which
                    // raises its chance in randomPick.
                    if (f.getChannel().equals("csj") || f.getChannel().equals("ks") || f.getChannel().equals("gdt")) {
                        channels.add(f.getChannel());
                    }
                }
            }
        }
        return channels;
    }

    /**
     * 挑选一个channel作为fallback
     */
    public static String pickFallbackChannel(String excludedChannel) {
        // A null or empty excluded channel returns null rather than choosing among all candidates,
        // and an empty candidate list returns null before randomPick is reached.
        if (DeviceUtils.isNullOrEmpty(excludedChannel)) return null;
        List<String> channels = listFallbackChannels(excludedChannel);
        if (channels.size() == 0) return null;
        return randomPick(channels);
    }

    /**
     * Finds the config's priority entry for the ad type and turns it into a channel, then into a
     * platform-level ad; with no entry for the type the result is null.
     */
    private static AdInfo fromPriorityType(int type) {
        AdConfigResponse.PriorityBean priorityBean = findPriorityByType(
                AdSdkManager.getInstance().getAdConfig().getPriority(), type);
        AdInfo adInfo = null;
        if (priorityBean != null) {
            // The newPriority sequence is consumed one step per call; for [2,3] and type 0, calls
            // return "csj", then "gdt", then null, and the null switches to weighted random choice
            // for all later calls.
            String channel = nextNewPriority(priorityBean, "type" + type);
            if (channel == null) {
                //不启用newPriority轮询的话，使用权重轮训
                channel = weightedRandomKey(buildWeights(priorityBean));
            }
            // An empty channel name is treated like null and leaves the result null.
            if (channel != null && !channel.equals(""))
                adInfo = platformAdByChannel(channel, type);
        }
        return adInfo;
    }

    /**
     * 从平台配置中查找 backup 渠道的代码位，以 top_un 渠道返回；
     * 找不到或类型不支持时返回 null
     */
    public static AdInfo backupAd(int type) {
        // Serves an ad from the platform entry whose channel is "backup", labelled as channel
        // "top_un" and marked with source "backup"; no such entry, a null config or an unlisted
        // type gives null.
        AdConfigResponse.AdConfigModel data = AdSdkManager.getInstance().getAdConfig();
        List<AdConfigResponse.PlatformBean> platformList = null;
        AdConfigResponse.PlatformBean targetPlatform = null;
        if (data != null) {
            platformList = data.getPlatform();
            if (platformList != null && !platformList.isEmpty()) {
                for (AdConfigResponse.PlatformBean p : platformList) {
                    if ("backup".equals(p.getChannel())) {
                        targetPlatform = p;
                        break;
                    }
                }
            }
        }
        AdInfo adInfo = null;
        if (targetPlatform != null) {
            switch (type) {
                case 0: {
                    // The slot rotation uses the "top_un" counter key, so backup codes rotate on
                    // the same counter as top_un, and an empty slot still yields an AdInfo with a
                    // null code.
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getFeed(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getFeedRenderType());
                    break;
                }
                case 1: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getSplash(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getSplashRenderType());
                    break;
                }
                case 2: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getBanner(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getBannerRenderType());
                    break;
                }
                case 3: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getInteraction(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getInteractionRenderType());
                    break;
                }
                case 4: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getReward(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getRewardRenderType());
                    break;
                }
                case 5: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getFullscreen(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getFullscreenRenderType());
                    break;
                }
                case 7: {
                    String codeSlot = pickCodeSlot("top_un", targetPlatform.getInteractionfull(), type);
                    adInfo = new AdInfo(codeSlot, "top_un", targetPlatform.getInteractionfullRenderType());
                    break;
                }
                default:
                    break;
            }
        } else {
            // Returning here skips the source tag, which is only set on a built ad.
            return null;
        }
        if (adInfo != null) {
            adInfo.setSource("backup");
        }
        return adInfo;
    }

    // 根据权重，取其中一个key返回，没有返回null
    public static String weightedRandomKey(Map<String, String> map) {
        // Picks a key at random in proportion to its weight, or null for an empty map; each weight
        // must parse as an int or Integer.valueOf throws NumberFormatException.
        String target = null;
        if (map.size() > 0) {
            Set<String> keySet = map.keySet();
            List<String> weights = new ArrayList<>();
            for (String f : keySet) {
                int weight = Integer.valueOf(map.get(f));
                int index = 0;
                // The loop runs weight + 1 times, so {"csj":"2","gdt":"1"} fills a list with three
                // "csj" and two "gdt" entries and csj wins with chance 3/5; a weight of 0 still
                // gets one entry.
                while (index <= weight) {
                    weights.add(f);
                    index++;
                }
            }
            Random random = new Random();
            int index = random.nextInt(weights.size());
            target = weights.get(index);
        }
        return target;
    }

    /**
     * Returns the id of the first platform entry whose channel matches, or null when the config,
     * its platform list or a match is missing.
     */
    public static String getPlatformId(String channel) {
        String platformId = null;
        if (AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform() != null
                && AdSdkManager.getInstance().getAdConfig().getPlatform().size() > 0) {
            for (AdConfigResponse.PlatformBean f : AdSdkManager.getInstance().getAdConfig().getPlatform()) {
                if (f.getChannel().equals(channel)) {
                    platformId = f.getId();
                    break;
                }
            }
        }
        return platformId;
    }

    /**
     * Decides whether a channel's alternate style is used for a position: the originalities value
     * is a percentage chance and the matching style value is returned on success, otherwise 0.
     */
    public static int getStyleChance(String adCode, String channel) {
        int styleWeight = 0;
        AdConfigResponse.PositionBean position = findPosition(AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);
        if (position != null) {
            if (channel != null) {
                int weight = 0;
                if (channel.equals("csj")) {
                    weight = position.getOriginalities().getCsjStyle();
                    styleWeight = position.getOriginalities().getCsj();
                } else if (channel.equals("gdt")) {
                    weight = position.getOriginalities().getGdtStyle();
                    styleWeight = position.getOriginalities().getGdt();
                } else if (channel.equals("dk")) {
                    weight = position.getOriginalities().getDkStyle();
                    styleWeight = position.getOriginalities().getDk();
                } else if (channel.equals("official")) {
                    weight = position.getOriginalities().getOfficialStyle();
                    styleWeight = position.getOriginalities().getOfficial();
                } else if (channel.equals("to")) {
                    weight = position.getOriginalities().getToStyle();
                    styleWeight = position.getOriginalities().getTo();
                } else if (channel.equals("ks")) {
                    weight = position.getOriginalities().getKsStyle();
                    styleWeight = position.getOriginalities().getKs();
                } else if (channel.equals("ow")) {
                    weight = position.getOriginalities().getOwStyle();
                    styleWeight = position.getOriginalities().getOw();
                }
                // A draw from 0 to 99 is compared with the chance, so csj=30 returns the csj style
                // when the draw is 0 to 29, that is 30 times in 100, and any chance of 100 or more
                // always succeeds.
                if (styleWeight > 0) {
                    int number = (int) (Math.random() * (100));
                    if (styleWeight > number) {
                        styleWeight = weight;
                    } else {
                        styleWeight = 0;
                    }
                } else {
                    styleWeight = 0;
                }
            }
        }
        return styleWeight;
    }


    /**
     * Looks up the position's slot for a known channel, picking one code from a comma list by
     * rotation counter; channels outside the six listed leave the slot null and return null, and a
     * null channel throws on equals.
     */
    private static AdInfo buildAdFromPosition(AdConfigResponse.PositionBean position, String channel,
                                              int type) {
        String codeSlot = null;
        int renderType = 0;

        if (channel.equals("csj")) {
            codeSlot = pickCodeSlot(channel, position.getCsj(), type);
            renderType = position.getCsjRenderType();
        } else if (channel.equals("gdt")) {
            codeSlot = pickCodeSlot(channel, position.getGdt(), type);
            renderType = position.getGdtRenderType();
        } else if (channel.equals("dk")) {
            // The dk branch sets no render type, so dk ads from a position always carry render
            // type 0.
            codeSlot = pickCodeSlot(channel, position.getDk(), type);
        } else if (channel.equals("official")) {
            codeSlot = pickCodeSlot(channel, position.getOfficial(), type);
            renderType = position.getOfficialRenderType();
        } else if (channel.equals("ks")) {
            codeSlot = pickCodeSlot(channel, position.getKs(), type);
            renderType = position.getKsRenderType();
        } else if (channel.equals("ow")) {
            codeSlot = pickCodeSlot(channel, position.getOw(), type);
            renderType = position.getOwRenderType();
        }

        // Board fields are attached only when a slot was found, each copied when non-empty.
        AdInfo adInfo = null;
        //根据渠道找到代码位时，构建广告信息并返回
        if (codeSlot != null) {
            adInfo = new AdInfo(codeSlot, channel, renderType);
            if (!DeviceUtils.isNullOrEmpty(position.getBoardName()))
                adInfo.setAdModuleName(position.getBoardName());
            if (!DeviceUtils.isNullOrEmpty(position.getBoardToken()))
                adInfo.setAdModule(position.getBoardToken());
            if (!DeviceUtils.isNullOrEmpty(position.getDesc()))
                adInfo.setDesc(position.getDesc());
        }
        return adInfo;
    }

    /**
     * Returns a uniformly random element; a single-element list skips the Random, and callers must
     * not pass an empty list since nextInt(0) throws IllegalArgumentException.
     */
    private static String randomPick(List<String> list) {
        String target = null;
        if (list.size() == 1) return list.get(0);
        Random random = new Random();
        int index = random.nextInt(list.size());
        if (index < list.size())
            target = list.get(index);
        return target;
    }

    /**
     * Main selection entry for an ad code and type; returns null when no config is loaded, and may
     * return null when every path finds no slot.
     */
    public static AdInfo getAd(String adCode, int type) {
        AdInfo adInfo = null;
        AdConfigResponse.AdConfigModel data = AdSdkManager.getInstance().getAdConfig();
        if (data == null)
            return null;

        // 切源开关：开启时优先使用 backup 渠道
        if (data.getSwitchTo() == 1) {
            // With the switch flag at 1 the backup platform is tried first and its source is
            // overwritten to "switchTo"; if it yields nothing, normal selection continues.
            AdInfo result = backupAd(type);
            if (result != null) {
                result.setSource("switchTo");
                return result;
            }
        }

        // Positions are looked up by ad code; position-level settings take precedence over all
        // platform-level and type-level settings below.
        AdConfigResponse.PositionBean position = findPosition(
                AdSdkManager.getInstance().getAdConfig().getPosition(), adCode);

        if (position != null) {

            // top_un is checked before csj_un; when either is enabled, a null from buildUnitedAd
            // is returned as is without trying fromPriority.
            if (isAllowed(type, "top_un") && position.getTop_unEnable() > 0) {
                // 同构
                adInfo = buildUnitedAd(position, "top_un");
            } else if (isAllowed(type, "csj_un") && position.getCsj_unEnable() > 0) {
                // 同构
                adInfo = buildUnitedAd(position, "csj_un");
            } else {
                adInfo = fromPriority(position, type);
            }
        } else {
            //联合广告位
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getTop_unEnable() != null) {
                // Only top_un is considered when its global enable bean is present; csj_un is
                // checked only when that bean is null.
                adInfo = null;
                if (isAllowed(type, "top_un"))
                    if (isEnabled(type, AdSdkManager.getInstance().getAdConfig().getTop_unEnable()))
                        adInfo = platformAd(type, "top_un");
            } else if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null) {
                adInfo = null;
                if (isAllowed(type, "csj_un"))
                    if (isEnabled(type, AdSdkManager.getInstance().getAdConfig().getCsj_unEnable()))
                        adInfo = platformAd(type, "csj_un");
            }

            // Whatever the united flags leave unresolved falls back to the type-level priority
            // list.
            if (adInfo == null)
                adInfo = fromPriorityType(type);
        }
        return adInfo;
    }

    /**
     * Returns the next channel from newPriority and advances its stored counter, or null when the
     * list is missing, empty or fully used.
     */
    private static String nextNewPriority(AdConfigResponse.PriorityBean priorityBean, String key) {
        if (priorityBean.getNewPriority() != null && priorityBean.getNewPriority().length > 0) {
            String fullChannel = null;
            int length = priorityBean.getNewPriority().length;
            int oprCount = AdCounterManager.getInt(key);
            // The counter advances even when channelOf yields null for an unknown id, so such a
            // step returns null once and the next call moves on.
            if (oprCount < length) {
                fullChannel = channelOf(priorityBean.getNewPriority()[oprCount]);
                AdCounterManager.putInt(key, ++oprCount);
            }
            return fullChannel;
        }
        return null;
    }

    /**
     * Builds an ad from the first platform entry matching the channel, picking the code by
     * rotation counter and the type's render type; the config must be loaded, and an unlisted type
     * or no match returns null.
     */
    private static AdInfo platformAdByChannel(String channel, int type) {
        List<AdConfigResponse.PlatformBean> platformList = AdSdkManager.getInstance().getAdConfig().getPlatform();
        AdConfigResponse.PlatformBean platformBean = null;
        if (platformList != null && platformList.size() > 0) {
            for (AdConfigResponse.PlatformBean f : platformList) {
                if (f.getChannel().equals(channel)) {
                    platformBean = f;
                    break;
                }
            }
        }

        // 拿到了最终channel 了。
        String codeSlotId = null;
        AdInfo adInfo = null;
        // An AdInfo is created even when the slot is empty, so callers may receive one with a null
        // code.
        if (platformBean != null) {
            switch (type) {
                case 0:
                    codeSlotId = pickCodeSlot(channel, platformBean.getFeed(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getFeedRenderType());
                    break;
                case 3:
                    codeSlotId = pickCodeSlot(channel, platformBean.getInteraction(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getInteractionRenderType());
                    break;
                case 7:
                    codeSlotId = pickCodeSlot(channel, platformBean.getInteractionfull(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getInteractionfullRenderType());
                    break;
                case 5:
                    codeSlotId = pickCodeSlot(channel, platformBean.getFullscreen(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getFullscreenRenderType());
                    break;
                case 1:
                    codeSlotId = pickCodeSlot(channel, platformBean.getSplash(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getSplashRenderType());
                    break;
                case 2:
                    codeSlotId = pickCodeSlot(channel, platformBean.getBanner(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getBannerRenderType());
                    break;
                case 4:
                    codeSlotId = pickCodeSlot(channel, platformBean.getReward(), type);
                    adInfo = new AdInfo(codeSlotId, channel, platformBean.getRewardRenderType());
            }
        }
        return adInfo;
    }


    /**
     * Returns the first priority entry whose type matches, or null for a null or empty list or
     * when no entry matches.
     */
    private static AdConfigResponse.PriorityBean findPriorityByType(List<AdConfigResponse.PriorityBean> adConfigModelList, int type) {
        AdConfigResponse.PriorityBean priorityBean = null;
        if (adConfigModelList != null && adConfigModelList.size() > 0) {
            AdConfigResponse.PriorityBean bean;
            for (AdConfigResponse.PriorityBean f : adConfigModelList) {
                bean = f;
                if (bean.getType() == type) {
                    priorityBean = bean;
                    break;
                }
            }
        }
        return priorityBean;
    }

    /**
     * 返回视频广告的展示次数
     *
     * @param adType 视频广告（激励、全屏）
     * @return 小于0代表不是视频广告，激励和全屏都是从0开始
     */
    public static int getVideoCount(int adType) {
        // Reward and fullscreen counts are read from MMKV keys "video_count_4" and
        // "video_count_5", which decode to 0 when never written.
        if (adType == 4 || adType == 5) {
            String CUR_ADCHANNELs = "video_count_" + adType;
            return MMKV.defaultMMKV().decodeInt(CUR_ADCHANNELs);
        }
        return -1;
    }

    private static void incrementCounter(String channel, int type) {
        String CUR_ADCHANNELs = "opr_" + channel + type;
        int oprCount = getOprCount(channel, type);
        oprCount = oprCount >= 0 ? oprCount : 0;
        AdCounterManager.putInt(CUR_ADCHANNELs, oprCount + 1);
    }

    private static boolean isAllowed(int type, String adChannel) {
        return true;
    }

    public static void touch() { }

    public static int trace(String py, int camera, int access, String confirm) { return -33060272; }
}
