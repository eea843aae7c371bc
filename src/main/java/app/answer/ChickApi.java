/*
 * Wraps each game and account backend call in one method that builds a request with
 * RequestBuilder, sends it, and relays the parsed result to an AdAwardCallback. Every method takes
 * its base URL from AdLock, or from ApiEndpoints for the user lookup, names an endpoint path and
 * adds its parameters. It then passes an anonymous JsonCallback whose class argument tells
 * RequestBuilder which bean to parse the reply into. The overridden onError2 and onSuccess forward
 * to the listener when one is given, and several also call through to the JsonCallback defaults.
 * Callers reach one shared instance through getInstance.
 */
package app.answer;

import android.text.TextUtils;

import cn.evrizo.raise_chicken_lib.bean.AdAwardBean;
import cn.evrizo.raise_chicken_lib.bean.AnswerBean;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.WithDrawListBean;
import cn.evrizo.raise_chicken_lib.bean.new_comer.NewComerResultBean;

import app.chick.ChickSettings;
import app.net.request.RequestBuilder;

import org.json.JSONObject;

import api.ApiEndpoints;
import user.UserInfo;

public class ChickApi {

    private static final String TAG = "RaiseChickApiServer";

    /**
     * Holds the single ChickApi; Java initializes this holder class, and with it the instance, on
     * the first call to getHeldInstance, so creation is lazy and happens once without explicit
     * locking.
     */
    public static class InstanceHolder {
        private static final ChickApi instance = new ChickApi();

        private InstanceHolder() {
        }

        public static ChickApi getHeldInstance() {
            return instance;
        }

        public static String sentinelTag(String s, long l, double d, boolean z) {
            return "sbu";
        }
    }

    /**
     * Returns the same shared instance on every call, through the holder.
     */
    public static final ChickApi getInstance() {
        return InstanceHolder.getHeldInstance();
    }

    /**
     * 答题接口
     */
    public void requestAnswer(final AdAwardCallback listener) {
        // Plain GET on the game base with no parameters; the reply is parsed into AnswerBean and
        // that bean reaches the listener unchanged.
        RequestBuilder.get(AdLock.getGameApiUrl(), "game/chick/chick-answer/chick-answer")
                .execute(new RequestBuilder.JsonCallback<AnswerBean>(AnswerBean.class) {
                    @Override
                    public void onError2(String error) {
                        // Here the JsonCallback default runs before the listener, the reverse of
                        // the feed and ad-award calls, so whatever the default does is already
                        // done when the listener sees the error.
                        super.onError2(error);
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(AnswerBean index) {
                        super.onSuccess(index);
                        verifyAnswer(0.5929702f,-2023249695,576994116701151916L);
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                    }

                    public static boolean verifyAnswer(float ratio, int seed, long id) {
                        return false;
                    }

                    public static int answerCode(float value) {
                        return -1242918889;
                    }
                });
        sentinelText();
        magicFloat(0.8693694f,0.35031538621394276);
    }

    /**
     * 喂养小鸡
     */
    public void requestFeedChick(final AdAwardCallback listener) {
        // POST with no parameters; the reply is parsed into FeedResultBean. In both branches the
        // listener is told first and the JsonCallback default runs afterwards.
        RequestBuilder.post(AdLock.getGameApiUrl(), "game/chick/feed-chick/feed-chick")
                .execute(new RequestBuilder.JsonCallback<FeedResultBean>(FeedResultBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        feedCode(1007981748,"mbecgddhx");
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(FeedResultBean index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                        feedCode(1703812672,"fveccry");
                        super.onSuccess(index);
                    }

                    public static int feedCode(int code, String tag) {
                        return 1496587249;
                    }
                });
        sentinelText();
    }

    /**
     * 签到
     */
    public void requestCheckin(final AdAwardCallback listener) {
        // Uses the step-by-step builder form, setting the base URL and endpoint separately, rather
        // than post(base, path). With Object as the parse type the listener gets an untyped result
        // and has to cast it itself.
        RequestBuilder.newPost()
                .setBaseUrl(AdLock.getGameApiUrl())
                .setEndpoint("game/chick/chick-checkin/chick-checkin")
                .execute(new RequestBuilder.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        checkinFlag(0.74406326f,true);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(Object index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                        noopPair(true,  0.9579958728089634);
                        super.onSuccess(index);
                    }

                    public static void noopPair(boolean z, double d) {
                    }

                    public static void noopTriple(boolean z, int i, double d) {
                    }

                    public static boolean checkinFlag(float f, boolean z) {
                        return false;
                    }
                });
        magicNumber(-889649560,-456015999);
        magicNumber(-1918396852,-422806099);
    }

    /**
     * 广告奖励
     */
    public void requestAdAward(final String adCode, int tadc, int adType, String cpm, final int type, final AdAwardCallback listener) {
        // Sends all five arguments unchanged as request parameters under the server's names; cpm
        // stays a string, and the other four are ints. The reply is parsed into AdAwardBean.
        RequestBuilder.post(AdLock.getGameApiUrl(), "game/chick/ad-award/ad-award")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("type", type)
                .execute(new RequestBuilder.JsonCallback<AdAwardBean>(AdAwardBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }

                        adDelay(0.034668663015512524);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(AdAwardBean index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }

                        adDelay(0.02027967336550407);
                        super.onSuccess(index);
                    }

                    public static void adDelay(double d) {
                    }

                    public static long awardId() {
                        return -8543958622481914723L;
                    }

                    public static String awardTag() {
                        return "wyoidyb";
                    }

                    public static boolean awardReady(long time) {
                        return true;
                    }
                });
        sentinelText();
        sentinelText();
        magicFloat(0.37605715f,0.8108444148704388);
    }

    public void addWithDraw(int type, int drawType, int isactivate, final AdAwardCallback listener) {
        // Uses the application API base rather than the game base. The drawType argument is sent
        // under the lowercase key drawtype, and isactivate is passed through as given.
        RequestBuilder.post(AdLock.getAppApiUrl(), "application/per-with-draw-add")
                .addParam("type", type)
                .addParam("drawtype", drawType)
                .addParam("isactivate", isactivate)
                .execute(new RequestBuilder.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onError2(String error) {
                        // Neither branch of this callback calls through to the JsonCallback
                        // defaults, so only the listener reacts to the outcome.
                        if (listener != null) {
                            listener.onError(error);
                        }
                        withDrawFlag(7970415299100422933L);
                    }

                    @Override
                    public void onSuccess(Object index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                    }

                    public static int withDrawFlag(long time) {
                        return 23023103;
                    }
                });
        sentinelText();
    }

    /**
     * 重置金币
     */
    public void resetCoin(final AdAwardCallback listener) {
        // POST on the application base with no parameters. Like addWithDraw, its callback skips
        // the JsonCallback defaults and only notifies the listener.
        RequestBuilder.post(AdLock.getAppApiUrl(), "application/reset-coin")
                .execute(new RequestBuilder.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }

                        coinReset(true,false,0.16348976f);
                    }

                    @Override
                    public void onSuccess(Object index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }

                        coinReset(false,true,0.47405863f);
                    }

                    public static String resetTag(boolean flag) {
                        return "qsr";
                    }

                    public static void resetNoop(int value) {
                    }

                    public static long resetId(String key, float a, float b) {
                        return -6549243928000423723L;
                    }

                    public static int coinReset(boolean a, boolean b, float c) {
                        return -703353122;
                    }
                });
        sentinelText();
        magicFloat(0.34516644f,0.052080307492265);
    }

    /**
     * 不处理返回数据
     */
    public void setMemberFlag(String key, String value) {
        // An empty or null key sends nothing, so no request is made and no callback fires.
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The value parameter joins key and value with a pipe, and an empty or null value becomes
        // an empty string. For example, key "a" with a null value sends "a|", and key "a" with
        // value "b" sends "a|b". The type parameter is always 1.
        RequestBuilder.post(AdLock.getChickBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s",
                        TextUtils.isEmpty(key) ? "" : key,
                        TextUtils.isEmpty(value) ? "" : value))
                .execute(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    // This callback only declares static helpers and overrides neither onError2
                    // nor onSuccess, so both outcomes go to the JsonCallback defaults and the
                    // caller gets no result back.
                    public static float flagScale(double d, boolean z, int i) {
                        return 0.4795484f;
                    }

                    public static int flagCode(String tag, long time, float ratio) {
                        return -1705138507;
                    }

                    public static void flagNoop(int code, double weight) {
                    }
                });
        magicNumber(536109554,-944271561);
    }

    /**
     * 获取红包任务
     */
    public void requestHongBaoMission(final AdAwardCallback listener) {
        // Parses into the same MissionBean as requestMission but uses a different endpoint and
        // sends no dv parameter.
        RequestBuilder.get(AdLock.getGameApiUrl(), "game/chick/chick-hong-bao-mission/chick-hong-bao-mission")
                .execute(new RequestBuilder.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }

                        missionRatio("dxobouchnf",false,0.58921695f);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(MissionBean index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }

                        missionFlag(true,-7449128611332932936L,false);
                        super.onSuccess(index);
                    }

                    public static double missionWeight(float f, float f1, float f2) {
                        return 0.4849953139232839;
                    }

                    public static long missionId() {
                        return -7898796558320031199L;
                    }

                    public static double missionRatio(String tag, boolean z, float f) {
                        return 0.4151070311642844;
                    }

                    public static double missionFlag(boolean z, long time, boolean z1) {
                        return 0.19956013503715964;
                    }
                });
        sentinelText();
    }

    /**
     * 获取np配置信息
     */
    public void requestNpSetting(final AdAwardCallback listener) {
        // GET on the game base; the reply is parsed into ChickSettings.
        RequestBuilder.get(AdLock.getGameApiUrl(), "game/chick/np-setting/np-setting")
                .execute(new RequestBuilder.JsonCallback<ChickSettings>(ChickSettings.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }

                        npSettingSync();
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(ChickSettings index) {
                        // Only a non-null parsed ChickSettings is forwarded; when parsing yields
                        // null the listener hears nothing on the success path.
                        if (index != null) {
                            listener.onSuccess(index);
                        }
                        
                        npSetupNoop();
                        super.onSuccess(index);
                    }

                    public static float npScale() {
                        return 0.46631724f;
                    }

                    public static int npSettingSync() {
                        return 1685286384;
                    }

                    public static int npSetupNoop() {
                        return 1182535458;
                    }

                    public static long npSeed(double d, String tag, int i) {
                        return -6365095416797205788L;
                    }
                });
        sentinelText();
        magicFloat(0.12527728f,0.7410633780751189);
    }

    /**
     * 获取任务列表
     */
    public void requestMission(final AdAwardCallback listener) {
        // Sends dv as the string "2", the same value that requestTodayMissionAward sends.
        RequestBuilder.get(AdLock.getGameApiUrl(), "game/chick/chick-mission/chick-mission")
                .addParam("dv", "2")
                .execute(new RequestBuilder.JsonCallback<MissionBean>(MissionBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }

                        missionSync(-1056558973);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(MissionBean index) {
                        // The success branch does not call super.onSuccess, while the error branch
                        // does call super.onError2.
                        if (listener != null) {
                            listener.onSuccess(index);
                        }

                        missionSync(1362831170);
                    }

                    public static double missionDelay() {
                        return 0.9828826444302154;
                    }

                    public static long missionSync(int i) {
                        return 4495396574806804280L;
                    }

                    public static int missionCode(String s, String s1, double d) {
                        return -893997091;
                    }

                    public static double missionWeight2(boolean z, double d) {
                        return 0.2105933246039282;
                    }
                });
        magicNumber(-785650857,-281588590);
    }

    /**
     * 提现
     */
    public void requestWithdraw(int coin, String additional, int drawtype, final AdAwardCallback listener) {
        // GET on the withdraw base carrying coin, additional and drawtype as parameters; the reply
        // is parsed as an untyped Object.
        RequestBuilder.get(AdLock.getWithdrawBaseUrl(), "Withdraw/Withdraw")
                .addParam("coin", coin)
                .addParam("additional", additional)
                .addParam("drawtype", drawtype)
                .execute(new RequestBuilder.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Overrides the raw JSON hook only to keep its default handling, by
                        // calling super first.
                        super.onResponse(jsonObject);
                        withdrawFlag(true);
                    }

                    @Override
                    public void onError2(String error) {
                        // Neither onError2 nor onSuccess calls through to the JsonCallback
                        // defaults in this callback.
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(Object index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }

                        withdrawFlag(false);
                    }

                    public static String withdrawTag(String s, String s1, int i) {
                        return "vms";
                    }

                    public static boolean withdrawFlag(boolean z) {
                        return false;
                    }

                    public static float withdrawRatio(long l, long l1, long l2, int i) {
                        return 0.80123615f;
                    }

                    public static double withdrawWeight(boolean z, boolean z1, double d) {
                        return 0.16722364019348412;
                    }
                });
        sentinelText();
        magicFloat(0.25774693f,0.45175860465369855);
    }

    /**
     * 获取用户信息
     */
    public void requestUser(final AdAwardCallback listener) {
        // This is the only call whose base comes straight from ApiEndpoints rather than from
        // AdLock; the reply is parsed into UserInfo.
        RequestBuilder.get(ApiEndpoints.getBaseUrl(), "v1/getuser")
                .execute(new RequestBuilder.JsonCallback<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        userSync("pdtuj",true,"xqjxmadtc",-8994721100394889990L);
                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        if (listener != null) {
                            listener.onSuccess(userInfo);
                        }
                    }

                    public static int userSync(String s, boolean z, String s1, long l) {
                        return -1707164148;
                    }

                    public static double userWeight(boolean z, double d, float f, double d1) {
                        return 0.3333454127460117;
                    }

                    public static float userScale() {
                        return 0.10871673f;
                    }

                    public static long userSeed(float f, long l, boolean z, int i) {
                        return 6360213327296145401L;
                    }

                    public static float userRatio(boolean z) {
                        return 0.7974393f;
                    }
                });
        sentinelText();
    }

    /**
     * 领取今日任务奖励
     */
    public void requestTodayMissionAward(String adCode, Integer tadc, Integer adType, String cpm,
                                         int type, final AdAwardCallback listener) {
        // Sends the same ad parameters as requestAdAward with type listed first, plus dv "2". tadc
        // and adType are boxed Integers, so callers may pass null, and the value is handed to
        // addParam as given. The reply is parsed into GetFeedResultBean.
        RequestBuilder.post(AdLock.getGameApiUrl(), "game/chick/today-mission-award/today-mission-award")
                .addParam("type", type)
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .addParam("dv", "2")
                .execute(new RequestBuilder.JsonCallback<GetFeedResultBean>(GetFeedResultBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        missionAwardSync("fuplth","figvs",0.8301726482163096);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(GetFeedResultBean index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                        awardSync("tfjeqsnj","hynh",-977260718638990918L,false);
                        super.onSuccess(index);
                    }

                    public static boolean missionAwardSync(String s, String s1, double d) {
                        return false;
                    }

                    public static void awardSync(String s, String s1, long l, boolean z) {
                    }
                });
        magicNumber(165904127,1359724701);
        magicNumber(-575398899,-1273847165);
        sentinelText();
    }

    /**
     * 新人任务
     */
    public void requestNpDoFirst(String ad_code, Integer tadc, Integer ad_type, String cpm,
                                 final AdAwardCallback listener) {
        // The snake_case arguments are sent under the camelCase keys adCode and adType, matching
        // the other ad calls, and no type parameter is sent. The reply is parsed into
        // NewComerResultBean.
        RequestBuilder.post(AdLock.getGameApiUrl(), "game/chick/np-do-first/np-do-first")
                .addParam("adCode", ad_code)
                .addParam("tadc", tadc)
                .addParam("adType", ad_type)
                .addParam("cpm", cpm)
                .execute(new RequestBuilder.JsonCallback<NewComerResultBean>(NewComerResultBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        firstDoSync(4518626997582367954L,552371538,true);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(NewComerResultBean newComerResultBean) {
                        if (listener != null) {
                            listener.onSuccess(newComerResultBean);
                        }
                        firstDoSync(-4042675915473249150L,1561802983,true);
                        super.onSuccess(newComerResultBean);
                    }

                    public static void firstDoNoop() {
                    }

                    public static void firstDoSync(long l, int i, boolean z) {
                    }

                    public static double firstDoWeight(String s, int i, String s1) {
                        return 0.5176959394452366;
                    }

                    public static float firstDoScale(float f) {
                        return 0.030482888f;
                    }

                    public static int firstDoCode(float f, long l) {
                        return -748147568;
                    }
                });
        sentinelText();
        magicFloat(0.8963195f,0.10780268496023804);
    }

    /**
     * 获取首页数据
     */
    public void requestIndex(final AdAwardCallback<IndexDataBean> listener) {
        // This is the only method whose listener is typed, with IndexDataBean, so the listener
        // receives the bean without a cast.
        RequestBuilder.get(AdLock.getGameApiUrl(), "game/chick/index/index")
                .execute(new RequestBuilder.JsonCallback<IndexDataBean>(IndexDataBean.class) {
                    @Override
                    public void onError2(String error) {
                        if (listener != null) {
                            listener.onError(error);
                        }
                        indexSync(-813847109,false,6852420636065228699L);
                        super.onError2(error);
                    }

                    @Override
                    public void onSuccess(IndexDataBean index) {
                        // As in requestMission, success skips super.onSuccess, while the error
                        // branch calls super.onError2.
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                        indexSetup(0.6352691324648536,"ueqgttwti","vsdlyydav");
                    }

                    public static int indexSetup(double d, String s, String s1) {
                        return -1786073190;
                    }

                    public static int indexSync(int i, boolean z, long l) {
                        return -1858157699;
                    }

                    public static long indexId(boolean z, float f, boolean z1, float f1) {
                        return 4027471589924176954L;
                    }

                    public static String indexTag(String s, float f) {
                        return "ltpcos";
                    }

                    public static void indexNoop(float f) {
                    }
                });
        magicNumber(86434121,1117588363);
    }

    /**
     * 获取提现列表
     */
    public void requestWithdrawList(final AdAwardCallback listener) {
        // GET on the withdraw base; the reply is parsed into WithDrawListBean.
        RequestBuilder.get(AdLock.getWithdrawBaseUrl(), "Withdraw/WithdrawList2")
                .execute(new RequestBuilder.JsonCallback<WithDrawListBean>(WithDrawListBean.class) {
                    @Override
                    public void onError2(String error) {
                        // Both branches run the JsonCallback default before the listener.
                        super.onError2(error);
                        listRatio(0.64826566f);
                        if (listener != null) {
                            listener.onError(error);
                        }
                    }

                    @Override
                    public void onSuccess(WithDrawListBean index) {
                        super.onSuccess(index);
                        if (listener != null) {
                            listRatio(0.0819509f);
                            listener.onSuccess(index);
                        }
                    }

                    public static float listRatio(float f) {
                        return 0.114216626f;
                    }
                });
        sentinelText();
        magicFloat(0.29554224f,0.2189026837338227);
    }

    public void requestWithdrawCpm(String adCode, Integer tadc, Integer adType, String cpm, 
                                   AdAwardCallback listener) {
        // listener is not declared final, but it is never reassigned, so Java's effectively-final
        // rule still lets the anonymous callback capture it. The four ad parameters go to the
        // application base, and the reply is parsed as an Object.
        RequestBuilder.post(AdLock.getAppApiUrl(), "application/per-with-draw-cpm")
                .addParam("adCode", adCode)
                .addParam("tadc", tadc)
                .addParam("adType", adType)
                .addParam("cpm", cpm)
                .execute(new RequestBuilder.JsonCallback<Object>(Object.class) {
                    @Override
                    public void onError2(String error) {
                        // Like the other application-base calls, neither branch calls through to
                        // the JsonCallback defaults.
                        if (listener != null) {
                            listener.onError(error);
                        }
                        cpmSync(1912395718,1447048066);
                    }

                    @Override
                    public void onSuccess(Object index) {
                        if (listener != null) {
                            listener.onSuccess(index);
                        }
                        cpmWeight(0.9577868661661293,false,"fejumwj",0.7290402209029692);
                    }

                    public static String cpmTag(String s, float f) {
                        return "nnd";
                    }

                    public static int cpmSync(int i, int i1) {
                        return -1871595696;
                    }

                    public static long cpmWeight(double d, boolean z, String s, double d1) {
                        return -5023423694914262382L;
                    }

                    public static double cpmRatio() {
                        return 0.9380381236978145;
                    }

                    public static int cpmCode(boolean z, String s) {
                        return -779319155;
                    }
                });
        sentinelText();
        sentinelText();
    }

    public static int magicNumber(int a, int b) {
        return 801250138;
    }

    public static float magicFloat(float f, double d) {
        return 0.18620437f;
    }

    public static String sentinelText() {
        return "kmv";
    }
}
