/*
 * Holds an ad configuration as a tree of mutable value objects. AdConfigResponse carries one
 * AdConfigModel, which holds int switches and strings plus lists of PriorityBean, PositionBean and
 * PlatformBean and two UnitedEnable blocks; each PositionBean in turn holds its own PriorityBean
 * and an Originalities of per-key switches and styles. Every setter stores exactly what it
 * receives, with no validation, copying or defaults beyond Java's, so unset ints read 0 and unset
 * references read null. The static helpers that setters call ignore their arguments, return fixed
 * values and change no state, so a setter's only effect is its assignment. Apart from
 * PlatformBean, the nested classes are inner classes and need an enclosing AdConfigResponse to be
 * built.
 */
package app.sdk.core.module.model;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only state added on top of BaseResult is model. The nested types are declared inside this
 * class, so code elsewhere names them as AdConfigResponse.PositionBean and so on.
 */
public class AdConfigResponse extends BaseResult {
    /**
     * No method in this class assigns this field, so on a newly constructed instance getModel
     * returns null and callers must check for that before walking the tree.
     */
    private AdConfigModel model;

    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Inner (non-static) class, so creating one with new needs an enclosing instance, written as
     * response.new AdConfigModel(). Nothing ties it back to the response that created it beyond
     * that hidden outer reference.
     */
    public class AdConfigModel {
        /**
         * None of the int switches in this block has an enforced range. A switch that was never
         * set reads 0, so code testing them cannot tell an explicit 0 from a missing value.
         */
        private int switchTo; // 组件开关
        private int off; // 是否关闭广告
        private int isForceWaterfall; //是否强制瀑布流
        private int turn; //轮训开关
        private int adTurn; // 广告源轮训
        private int adPopConfirm; // 是否开启底部tips二次浮框
        /**
         * Stored as a raw long with no unit or range checked here; an unset value reads 0.
         */
        private long register_time; //  广告上次修改的时间戳
        private String ab_test_groups; // ab测试分组
        /**
         * May be null when never set; the setter keeps the caller's map object, so later changes
         * to that map show through getDimension.
         */
        private Map<String, String> dimension; //用户维度
        private AppConfig template; //创意模版
        /**
         * The three lists below are held by reference and may be null or empty; code iterating
         * them must handle both cases.
         */
        private List<PriorityBean> priority; //广告渠道优先级
        private List<PositionBean> position; //广告位配置
        private List<PlatformBean> platform; // 平台信息
        /**
         * day, channel, aid, csite, barrel and appId are plain values with no cross-checks among
         * them or against the other fields.
         */
        private int day;
        private String channel;
        private String aid;
        private String activity_platform;// 内宣平台
        private String csite;
        private String barrel;
        /**
         * A single string, kept apart from the platform list above; setting one never touches the
         * other.
         */
        private String platform_str; // 内容宣传对接渠道
        private int appId;
        /**
         * Two separate UnitedEnable objects share one type, so each carries its own full set of
         * switches; either may be null on its own.
         */
        private UnitedEnable csj_unEnable;
        private UnitedEnable top_unEnable;


        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public String getActivity_platform() {
            return activity_platform;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
            // recordSwitch returns a constant and the result is dropped, so this call leaves
            // activity_platform exactly as assigned above.
            AdConfigResponse.AdConfigModel.recordSwitch(-8505412581978004521L, 0.13290286F,
                    false, 0.5427963918570059D);
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            // The value returned by recordValue is discarded, and the call touches no field, so
            // switchTo keeps the assigned int.
            AdConfigResponse.AdConfigModel.recordValue(0.30345711372064066D, 0.69356596F);
        }

        public int getIsForceWaterfall() {return isForceWaterfall;}

        public void setIsForceWaterfall(int isForceWaterfall) {this.isForceWaterfall = isForceWaterfall;}

        public int getOff() {
            return off;
        }

        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Keeps the list reference without copying, and accepts null. A caller who mutates the
         * list afterwards changes what getPlatform returns.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
            AdConfigResponse.AdConfigModel.recordSwitch(1267093057174787662L, 0.79259294F,
                    false, 0.26375193514100437D);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        /**
         * Same reference-keeping rule as setPlatform: the priority list is not copied, and the
         * helper call that follows has no effect on it.
         */
        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            AdConfigResponse.AdConfigModel.recordValue(0.5159540355635243D, 0.843907F);
        }

        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * Stores the position list reference as given, with no helper call; null and empty lists
         * are both accepted.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
        }

        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        /**
         * Any int is accepted, not only 0 or 1; the recordSwitch call afterwards does not alter
         * off.
         */
        public void setOff(int off) {
            this.off = off;
            AdConfigResponse.AdConfigModel.recordSwitch(9130535361429784230L, 0.657842F,
                    false, 0.8973029530975206D);
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            AdConfigResponse.AdConfigModel.recordSwitch(-7997132439775219005L, 0.7974244F,
                    true, 0.9780014608486877D);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            AdConfigResponse.AdConfigModel.recordSwitch(-6398471330219047444L, 0.9254596F,
                    true, 0.2605656625046825D);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
            AdConfigResponse.AdConfigModel.recordSwitch(-2484156018689826381L, 0.6331619F,
                    false, 0.6753686086443664D);
        }

        public long getRegister_time() {
            return register_time;
        }

        /**
         * No check that the timestamp is positive or in any unit; the following call returns a
         * constant that is ignored.
         */
        public void setRegister_time(long register_time) {
            this.register_time = register_time;
            AdConfigResponse.AdConfigModel.recordValue(0.3347214880459235D, 0.48542756F);
        }

        public AppConfig getTemplate() {
            return template;
        }

        /**
         * The template object is kept by reference, so later edits to that AppConfig are seen
         * through getTemplate.
         */
        public void setTemplate(AppConfig template) {
            this.template = template;
            AdConfigResponse.AdConfigModel.recordValue(0.23766722941675555D, 0.55430627F);
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            AdConfigResponse.AdConfigModel.recordValue(0.08823621434215723D, 0.33948237F);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            AdConfigResponse.AdConfigModel.recordValue(0.30122118539788334D, 0.029416561F);
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
            AdConfigResponse.AdConfigModel.recordValue(0.4448390681163803D, 0.94548774F);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            AdConfigResponse.AdConfigModel.recordValue(0.2581889809654837D, 0.08231491F);
        }

        public int getAppId() {
            return appId;
        }

        /**
         * appId is an int here while aid and the other ids are strings; no conversion happens
         * between them.
         */
        public void setAppId(int appId) {
            this.appId = appId;
            AdConfigResponse.AdConfigModel.recordSwitch(-8669820624717832264L, 0.6199328F,
                    false, 0.232478642141693D);

        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        /**
         * Replaces the whole UnitedEnable block at once; there is no merge with a previously
         * stored block.
         */
        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            AdConfigResponse.AdConfigModel.recordSwitch(4973795767040119391L, 0.6274056F,
                    false, 0.9129201819772241D);
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        /**
         * Independent of csj_unEnable: setting one block never changes the other, even if both
         * point at the same object.
         */
        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
            AdConfigResponse.AdConfigModel.recordSwitch(-7666437433663372888L, 0.35562694F,
                    true, 0.772545965624057D);
        }

        public String getPlatform_str() {return platform_str;}

        public void setPlatform_str(String platform_str) {this.platform_str = platform_str;}

        /**
         * Returns the same fixed double for every call; none of the four parameters is read and no
         * state is kept, so repeated calls and call order do not matter.
         */
        public static double recordSwitch(long stamp, float factor, boolean flag, double weight) {
            return 0.6447256643282845D;
        }

        /**
         * Returns one fixed long whatever the inputs; the arguments are not read and nothing is
         * stored.
         */
        public static long recordValue(double weight, float factor) {
            return 5194963846311504140L;
        }
    }

    /**
     * Inner class grouping one string code with int switches per ad kind; unset switches read 0
     * and the code reads null.
     */
    public class UnitedEnable {
        private String splashBottomCode; //底部开屏adcode
        private int interactionEnable; //插屏
        private int bannerEnable; //横幅开关
        private int fullscreenEnable; // 横屏全屏
        private int interactionfullEnable; //插屏全屏
        private int rewardEnable; // 激励

        /**
         * Ignores tag and flag and always returns the same long; it has no side effects.
         */
        public static long touchFlag(String tag, boolean flag) {
            return -7358548505446786928L;
        }

        /**
         * Takes no input and always returns the same int, so calling it after an assignment
         * changes nothing.
         */
        public static int touchEnable() {
            return -262011766;
        }

        /**
         * Declared after the static methods but still ordinary per-instance fields; their position
         * in the class body has no effect on initialisation.
         */
        private int splashEnable; // 开屏开关
        private int feedEnable; // 信息流开关

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        /**
         * The splash code string is stored as given, null included, with no format check.
         */
        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            AdConfigResponse.UnitedEnable.touchEnable();
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            AdConfigResponse.UnitedEnable.touchEnable();
        }

        public int getBannerEnable() {
            return bannerEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            AdConfigResponse.UnitedEnable.touchEnable();
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            this.interactionfullEnable = interactionfullEnable;
            AdConfigResponse.UnitedEnable.touchEnable();
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        /**
         * touchFlag's result is dropped and it reads neither argument, so splashEnable holds
         * exactly the value passed in.
         */
        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
            AdConfigResponse.UnitedEnable.touchFlag("pdog", false);
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            AdConfigResponse.UnitedEnable.touchFlag("flwe", true);
        }
    }

    /**
     * Unlike the other nested types this one is static, so it can be created with new
     * PlatformBean() without an outer AdConfigResponse.
     */
    public static class PlatformBean {
        private String id; // 平台id
        private String appKey; // 平台key
        private String channel; //渠道
        /**
         * Each ad kind has a string slot here and a matching int render type below; the two are
         * set independently and nothing checks that they agree.
         */
        private String banner; // banner开关组
        private String splash; // 开屏开关组
        private String interaction;
        private String interactionfull; //插屏全屏广告位id（自渲染）
        private String reward; // 激励
        private String feed; // 信息流
        private String fullscreen; //横版全屏广告

        /**
         * Render type ints are unvalidated and default to 0 when the server sends none.
         */
        private int bannerRenderType;
        private int interactionRenderType;
        private int splashRenderType;
        private int rewardRenderType;
        private int feedRenderType;
        private int interactionfullRenderType; // 插屏全屏广告位自渲染开关
        private int fullscreenRenderType;

        /**
         * Empty body; calling it from setters has no effect.
         */
        public static void notifyPlatform() {}

        /**
         * Empty body that reads none of its four parameters; the setters' calls to it leave all
         * fields as assigned.
         */
        public static void notifyRender(String tag, long stamp, int code, double weight) {}

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        /**
         * Stores the int as given; the notifyRender call that follows does nothing.
         */
        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            AdConfigResponse.PlatformBean.notifyRender("xiyisi",6566124226611528354L,-1891291054,0.6962949004195441D);
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            this.splashRenderType = splashRenderType;
            AdConfigResponse.PlatformBean.notifyRender("paswfmdc",8480636608059016094L,1349836064,0.8344155064086032D);
        }

        public String getInteraction() {
            return interaction;
        }

        /**
         * Although this stores a string slot, it calls notifyRender like the render type setters;
         * both helpers are empty, so the choice makes no difference.
         */
        public void setInteraction(String interaction) {
            this.interaction = interaction;
            AdConfigResponse.PlatformBean.notifyRender("qykikyvxb",-5992258278202751312L,680804445,0.46779143063843376D);
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            AdConfigResponse.PlatformBean.notifyRender("gnvr",-5263156123870953369L,-285310799,0.016637517325292506D);
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            AdConfigResponse.PlatformBean.notifyRender("mbkgvmbrde",1814289961403036492L,1043601155,0.6982056759729921D);
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            AdConfigResponse.PlatformBean.notifyRender("igjk",7864278665037793088L,148056887,0.7574095610913034D);
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            AdConfigResponse.PlatformBean.notifyRender("lbgdcxn",7837865209415415148L,1298020147,0.9277915062331837D);
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            AdConfigResponse.PlatformBean.notifyPlatform();
        }
    }

    /**
     * Inner class holding one int per named key plus a newPriority array and a type; the ints are
     * not kept in any order relative to each other.
     */
    public class PriorityBean {
        private int csj;
        private int ow;
        private int to;
        private int gdt;
        private int ks;
        private int official;
        private int dk;
        /**
         * Stored by reference; may be null or empty, and its length is not tied to the count of
         * named int fields above.
         */
        private int[] newPriority;
        private int type;

        /**
         * Returns a fixed long and changes no state.
         */
        public static long touchNewPriority() {
            return -8728101239781300172L;
        }

        /**
         * Ignores tag and returns a fixed int.
         */
        public static int touchKeyed(String tag) {
            return -139868791;
        }

        /**
         * Returns a fixed int with no side effects.
         */
        public static int touchPriority() {
            return 1709247006;
        }

        /**
         * Returns the same fixed string for any inputs and reads none of its four parameters.
         */
        public static String recordChange(float factor, long stamp, String tag, double weight) {
            return "ykv";
        }

        public int getCsj() { return csj; }

        public void setCsj(int csj) {
            this.csj = csj;
            AdConfigResponse.PriorityBean.touchPriority();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            AdConfigResponse.PriorityBean.recordChange(0.24390256F,-6260068365871560100L,"tfidql",0.37913427696154245D);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            AdConfigResponse.PriorityBean.recordChange(0.018369019F,-4097037318379746748L,"qwqlmnfu",0.37013270556108757D);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            AdConfigResponse.PriorityBean.touchKeyed("uyy");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            AdConfigResponse.PriorityBean.touchKeyed("cxaug");
        }

        public int getOfficial() { return official; }

        public void setOfficial(int official) {
            this.official = official;
            AdConfigResponse.PriorityBean.touchPriority();
        }

        public int getDk() { return dk; }

        public void setDk(int dk) {
            this.dk = dk;
            AdConfigResponse.PriorityBean.touchPriority();
        }

        public int[] getNewPriority() { return newPriority; }

        /**
         * The array is not copied, so writing into the caller's array later changes
         * getNewPriority's result; the following call has no effect.
         */
        public void setNewPriority(int[] newPriority) {
            this.newPriority = newPriority;
            AdConfigResponse.PriorityBean.touchNewPriority();

        }

        public int getType() { return type; }

        /**
         * type is a plain int with no checked range; unset reads 0.
         */
        public void setType(int type) { this.type = type; }
    }

    /**
     * Inner class describing one ad slot: string ids per key, int render types, a cache switch, a
     * type, board name and token, plus nested priority2020 and originalities objects.
     */
    public class PositionBean {
        private int gdtRenderType; // 优量汇广告自渲染开关
        private int csjRenderType; // 穿山甲 自渲染开关
        private int owRenderType; // ow自渲染开关
        private int ksRenderType; // ks自渲染开关
        private int officialRenderType; // 官方自渲染开关

        private String gdt;
        private String csj; // 穿山甲广告位id
        private String ks;
        private String ow;
        private String dk;

        private String code;
        private String official;
        /**
         * Any int is accepted; unset reads 0.
         */
        private int cache; // 是否支持缓存
        private String csj_un;
        private int csj_unEnable;
        /**
         * Same type as the entries in AdConfigModel's priority list but a separate object per
         * slot, so changing one does not change the others.
         */
        private PriorityBean priority2020;
        private int type; // 广告位类型
        private String boardName; // 应用名称
        private String boardToken;  // 应用id
        private String desc; //描述
        /**
         * Holds this slot's per-key switches and styles; null until set.
         */
        private Originalities originalities; //广告位开关
        /**
         * top_un and csj_un follow one pattern: a string plus an int enable flag on the slot,
         * whereas AdConfigModel holds a whole UnitedEnable object under the same names.
         */
        private String top_un;
        private int top_unEnable;

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            AdConfigResponse.PositionBean.refreshTop(0.8899270510089604D,-1622065925768069307L);
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            AdConfigResponse.PositionBean.refreshTop(0.8913079337544706D,993920624220869536L);
        }

        /**
         * Returns a fixed double and touches no state.
         */
        public static double refreshToken() {
            return 0.774459191826506D;
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            AdConfigResponse.PositionBean.refreshCode(false,0.12255201027810647D);
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            this.ksRenderType = ksRenderType;
        }

        /**
         * Ignores weight and stamp and returns a fixed float.
         */
        public static float refreshTop(double weight, long stamp) {
            return 0.62672037F;
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            // The first argument lacks a D suffix, but a plain decimal literal is already a double
            // in Java, so this matches the other refreshTop calls.
            AdConfigResponse.PositionBean.refreshTop(0.8835657868617062,2396768097022408226L);
        }

        /**
         * Ignores code and returns the same string each time.
         */
        public static String refreshLabel(int code) {
            return "ttyshall";
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            this.csj = csj;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            AdConfigResponse.PositionBean.refreshBoard(true,-7614888380830986282L);
        }

        public String getCsj_un() {
            return csj_un;
        }

        /**
         * Ignores both arguments and returns a fixed float.
         */
        public static float refreshCode(boolean flag, double weight) {
            return 0.5384543F;
        }

        /**
         * Stores the string as given; the refreshToken call afterward does not read or change it.
         */
        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
            AdConfigResponse.PositionBean.refreshToken();
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            AdConfigResponse.PositionBean.refreshCode(false,0.7427218439520206D);
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            AdConfigResponse.PositionBean.refreshToken();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            AdConfigResponse.PositionBean.refreshBoard(false,-6445634557307730073L);
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            AdConfigResponse.PositionBean.refreshLabel(-463506815);
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            AdConfigResponse.PositionBean.refreshLabel(-1711307611);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            AdConfigResponse.PositionBean.refreshCode(false,0.021653446584786185D);
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            AdConfigResponse.PositionBean.refreshToken();
        }

        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            AdConfigResponse.PositionBean.refreshBoard(false,2649993426864920533L);
        }

        /**
         * Returns a fixed double; flag and stamp are not read.
         */
        public static double refreshBoard(boolean flag, long stamp) {
            return 0.5903926616213891D;
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            AdConfigResponse.PositionBean.refreshToken();
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        /**
         * Keeps the PriorityBean reference, so edits made through another holder of the same
         * object show here.
         */
        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            AdConfigResponse.PositionBean.refreshCode(false,0.4420967941310696D);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            AdConfigResponse.PositionBean.refreshLabel(-1967747360);
        }
    }

    /**
     * Inner class pairing an int switch with an int style for each key; each setter assigns its
     * own field, and unset values read 0.
     */
    public class Originalities {
        private int csj; //csj开关
        private int ow; //ow开关
        private int to; //to开关
        private int gdt; //gdt开关
        private int ks; //ks开关
        private int official; //官方开关
        private int dk; //dk开关
        private int csjStyle;
        private int owStyle;
        private int toStyle;
        private int gdtStyle;
        private int ksStyle;
        private int officialStyle;
        private int dkStyle;

        /**
         * Empty body, so the setters that call it behave exactly like those that do not.
         */
        public static void notifyChanged() {}

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getGdt() {
            return gdt;
        }

        /**
         * Unlike most setters here it calls no helper, which makes no difference because that
         * helper is empty.
         */
        public void setGdt(int gdt) {
            this.gdt = gdt;
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            this.owStyle = owStyle;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getDk() { return dk; }

        public void setDk(int dk) {
            this.dk = dk;
            AdConfigResponse.Originalities.notifyChanged();
        }

        public int getDkStyle() { return dkStyle; }

        /**
         * Stores the style as given; no range check and no link to the dk switch above.
         */
        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            AdConfigResponse.Originalities.notifyChanged();
        }
    }

    @Override
    public BaseResult jsonObjToJavaBean(JSONObject json) { return null; }

    public static boolean alwaysFalse(int code, long stamp, String tag) { return false; }

    public static float ratio(double d) { return 0.21949238F; }
}
