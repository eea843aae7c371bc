/*
 * Stand-in for the app's game and account servers: a small HTTP server (the JDK's own) on a free
 * local port. It answers the paths the app calls with the envelope the app reads (status, msg,
 * model, ext), keeps one user's state in memory and computes each reply from the request and that
 * state. Requests are matched by the end of their path, since the app joins several base URLs.
 * Other GET paths get a plain HTML page; paths ending in ".apk" a small file.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

public final class AppServer {

    /** Coins per yuan: the app sends cash as coin = yuan * 10000. */
    private static final int RATE = 10000;
    private static final int[] CHECKIN_COIN = {100, 200, 300, 400, 500, 600, 1000};
    private static final int[] CHECKIN_FEED = {10, 20, 30, 40, 50, 60, 100};
    /** Missions: type, title, times a day, feed per time, freeze seconds after each. */
    private static final Object[][] MISSIONS = {
            {1, "看视频领饲料", 10, 20, 300}, {2, "签到领饲料", 1, 30, 0}, {3, "限时饲料", 6, 15, 1800},
            {4, "答题领饲料", 5, 10, 600}, {5, "新人饲料", 1, 50, 0}, {6, "红包饲料", 3, 25, 3600}};
    private static final String[] WITHDRAW_FLAGS = {"0.3", "1", "5", "20"};
    /** The feed config's weight gain per range of the award weight (the quiz award is computed from it). */
    private static final String WEIGHT_GAIN = "1,0.5,0.2";
    /** What a failed withdraw answers: the text the app's withdraw screen opens its failure dialog for. */
    private static final String WITHDRAW_FAIL = "提现失败，请稍后再试";
    /** The app's own version (the manifest's versionName). */
    private static final String APP_VERSION = "1.0.0";
    /** Ad types of the platform ids and switches; the codes the app asks native (type 0) and draw (type 7) ads for. */
    private static final String[] AD_TYPES = {"splash", "feed", "interaction", "interactionfull", "fullscreen", "banner", "reward"};
    private static final String[] NATIVE_CODES = {"np_nativefeed", "checkin_nativiefeed"};
    private static final String[] DRAW_CODES = {"np_close_newinteraction", "checkin_close_newinteraction"};

    private final HttpServer server;
    private final Map<String, Function<Map<String, String>, J>> routes = new LinkedHashMap<>();

    // the one user's state
    private final String uid = "u" + Long.toHexString(System.nanoTime() & 0xffffffL);
    private boolean newMember = true, wechatBound, alipayBound, npFirst = true, pendingWithdraw, fed;
    private int coin, today, feed = 50, awardweight = 60, checkinDays, riskDays, events, quizRight;
    private double weight, npMoney = 0.3;
    private LocalDate lastCheckin, riskUpdated, day = LocalDate.now();
    private long perWithdrawEnd;
    private String nickname = "", headImgUrl = "", shareCode = "";
    private final Map<Integer, int[]> missionDone = new HashMap<>();      // type -> {count}
    private final Map<Integer, Long> missionFreeze = new HashMap<>();     // type -> until (ms)
    private final Map<String, Integer> withdrawRemain = new HashMap<>();  // flag -> remain
    private final Map<String, Integer> multiples = new HashMap<>();       // key -> coin to double
    private long quizFreeze;
    /** Extra red-packet awards (ad-award type 1) left today: opening one and doubling it each take one. */
    private int extraRemain = 3;

    private AppServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String f : WITHDRAW_FLAGS) withdrawRemain.put(f, f.equals("0.3") ? 1 : 3);
        routes();
        server.createContext("/", this::handle);
        server.start();
    }

    public static AppServer start() {
        try {
            return new AppServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }

    private void routes() {
        // game
        routes.put("game/chick/index/index", p -> ok(index()));
        routes.put("chick-mission/chick-mission", p -> ok(missions()));
        routes.put("chick-hong-bao-mission/chick-hong-bao-mission", p -> ok(missions()));
        routes.put("today-mission-award/today-mission-award", this::missionAward);
        routes.put("chick-checkin/chick-checkin", p -> checkin(p, true));
        routes.put("ad-award/ad-award", this::adAward);
        routes.put("feed-chick/feed-chick", p -> feedChick());
        routes.put("chick-answer/chick-answer", p -> ok(quiz()));
        routes.put("np-setting/np-setting", p -> ok(new J().put("chick_np_money", npMoney)
                .put("chick_np_gold", npMoney * RATE).put("npsetting", npSetting())));
        routes.put("np-do-first/np-do-first", this::npDoFirst);
        // withdraw and app API
        routes.put("withdraw/withdrawlist2", p -> ok(withdrawList()));
        routes.put("withdraw/withdraw", this::withdraw);
        routes.put("application/per-with-draw-add", this::perWithdrawAdd);
        routes.put("application/reset-coin", p -> { coin = 0; return ok(null); });
        routes.put("application/per-with-draw-cpm", p -> { perWithdrawEnd -= 60_000; return ok(null); });
        routes.put("application/alipay-every-day-withdraw-list", p -> ok(everyDayList()));
        // home and charge
        routes.put("home/setmemberflag", p -> ok(new J().put("value", p.get("value"))));
        routes.put("home/dofirst", p -> doFirst());
        routes.put("home/checkin", p -> checkin(p, false));
        routes.put("home/getcheckinsetting", p -> ok(checkinSetting()));
        routes.put("home/getappjsonconfig", p -> ok(config(p)));
        routes.put("home/pullupappconfigconfig2", p -> ok(config(p)));
        routes.put("home/abtest", p -> ok(new J().put("testid", num(p, "testid"))
                .put("parameters", num(p, "testid") % 2 == 0 ? "feednpreward" : "feednpfullscreen")));
        routes.put("home/appoffnoticeweb", p -> ok(new J().put("show", false).put("url", "")));
        routes.put("home/optimizeevent", this::event);
        routes.put("home/recommend2summary0602", this::event);
        routes.put("charge/multipledo", this::multiple);
        routes.put("charge/home", p -> ok(new J().put("welcome", newMember ? 1 : 0)));
        routes.put("charge/welcome", p -> welcome());
        // user
        routes.put("v1/getuser", p -> ok(user()));
        routes.put("v1/bindsharecode", p -> {
            if (!shareCode.isEmpty()) return fail("已绑定邀请码");
            shareCode = p.getOrDefault("shareCode", "");
            return ok(user());
        });
        routes.put("v1/othertabs", p -> ok(new J().put("tabs", new J().put("usercenter", tabs()))));
        routes.put("share/bindwechat", this::bindWechat);
        routes.put("weixin/getuserinfo", p -> ok(new J().put("openid", "wx" + p.getOrDefault("code", uid))
                .put("nickname", "微信用户" + p.getOrDefault("code", uid))));
        routes.put("share/bindalipay", p -> {
            if (alipayBound) return fail("该支付宝已绑定");
            alipayBound = true;
            return ok(user());
        });
        routes.put("share/alipayrsasign", p -> ok(new J().put("sign",
                Integer.toHexString(p.getOrDefault("content", "").hashCode()))));
        routes.put("alipayprivatekeyget", p -> ok(new J().put("aliPayId", p.getOrDefault("_appid", ""))
                .put("pid", "2088" + uid)));
        routes.put("save-pot/detail", p -> ok(new J().put("isCanAward", weight >= awardweight)
                .put("countDownTime", Math.max(0, (perWithdrawEnd - System.currentTimeMillis()) / 1000))));
        routes.put("getthreedaynoinstalllist", p -> ok(new J().put("awakenSeconds", 180)
                .put("list", new A())));
        // SDK service
        routes.put("binduser", this::bindUser);
        routes.put("rewardpreview", p -> ok(new J().put("rewardList", new A()
                .put(new J().put("id", "preview").put("coin", Math.max(1, num(p, "count")) * 10)))));
        routes.put("rewarddo", p -> addCoins(p, num(p, "coin")));
        routes.put("rewarddoubledo", p -> addCoins(p, num(p, "coin")));
        routes.put("reward", p -> addCoins(p, num(p, "coin")));
        routes.put("deduct", p -> addCoins(p, -num(p, "coin")));
        routes.put("appupdate", p -> ok(appUpdate()));
        routes.put("defencebrushconfig", p -> ok(new J().put("isImplement", false).put("checkTime", 0)));
        routes.put("defencebrushisrisk", p -> ok(new J().put("isImplement", false).put("hasRisk", false)));
        routes.put("getadconfig", p -> ok(new J().put("channel", p.get("_ch")).put("adTurn", 1)
                .put("top_unEnable", adSwitches()).put("platform", new A().put(adPlatform("top_un", p)).put(adPlatform("csj_un", p)))
                .put("position", adPositions())
                .put("template", new J().put("bottomNavigationList", homeTabs()).put("verifyBottomNavigationList", homeTabs())
                        .put("weChatAppID", weChatAppId(p)))));
        routes.put("riskdevicecheck", p -> ok(new J().put("hasRisk", false)));
        routes.put("riskdevicedayscheck", p -> ok(riskDays()));
        routes.put("riskdevicecollect", this::event);
        routes.put("riskdevicedaysadd", p -> {
            if (!LocalDate.now().equals(riskUpdated)) {
                riskDays++;
                riskUpdated = LocalDate.now();
            }
            return ok(riskDays());
        });
        for (String s : new String[]{"jbhuowa", "eventreport", "savesensorsproperties", "sensorsdata/track", "speedtest"}) {
            routes.put(s, this::event);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String key = path.toLowerCase().replaceAll("/+$", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        synchronized (this) {
            newDay();
            Function<Map<String, String>, J> route = null;
            for (Map.Entry<String, Function<Map<String, String>, J>> e : routes.entrySet()) {
                if (key.equals(e.getKey()) || key.endsWith("/" + e.getKey())) {
                    route = e.getValue();
                    break;
                }
            }
            if (route != null) {
                out = route.apply(params(ex)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (key.contains("/sdk/")) {
                out = event(params(ex)).toString().getBytes(StandardCharsets.UTF_8);
            } else if (key.endsWith(".apk")) {
                type = "application/vnd.android.package-archive";
                out = new byte[4096];
                out[0] = 'P';
                out[1] = 'K';
            } else if ("GET".equals(ex.getRequestMethod())) {
                type = "text/html; charset=utf-8";
                String title = key.isEmpty() ? "home" : key.substring(key.lastIndexOf('/') + 1);
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                out = fail("no such path: " + path).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Query and body parameters together; the body may be JSON, a form, or the app's cipher text. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        body = decrypt(body);
        if (body.startsWith("{")) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(body);
                for (java.util.Iterator<String> k = json.keys(); k.hasNext(); ) {
                    String key = k.next();
                    p.put(key, json.optString(key));
                }
            } catch (org.json.JSONException ignore) {
            }
        } else {
            form(body, p);
        }
        return p;
    }

    /** The one place where an encrypted body is read with the project's own cipher. */
    private static String decrypt(String body) {
        String plain = app.ads3.AesCipher.decrypt(body);
        return plain == null ? body : plain;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static int num(Map<String, String> p, String k) {
        try {
            return (int) Double.parseDouble(p.getOrDefault(k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // envelope

    private J ok(Object model) {
        return new J().put("status", 0).put("msg", "").put("model", model)
                .put("ext", new J().put("coin", coin).put("cash", (double) coin / RATE).put("bonusCash", weight)
                        .put("today", today).put("uid", uid).put("token", uid).put("ltype", 0).put("sc", shareCode)
                        .put("ts", String.valueOf(System.currentTimeMillis() / 1000))
                        .put("systime", String.valueOf(System.currentTimeMillis())));
    }

    private static J fail(String msg) {
        return new J().put("status", 1).put("msg", msg).put("message", msg);
    }

    // handlers

    private void newDay() {
        if (!LocalDate.now().equals(day)) {
            day = LocalDate.now();
            today = 0;
            missionDone.clear();
            missionFreeze.clear();
            extraRemain = 3;
        }
    }

    private J index() {
        J chick = new J().put("weight", weight).put("isaward", weight >= awardweight)
                .put("awardweight", awardweight).put("feed", feed)
                .put("answer", new J().put("remain", quizRemain()).put("freezeseconds", freezeLeft(quizFreeze)))
                .put("addtiondraw", new J().put("remain", extraRemain)
                        .put("minidraw", new J().put("coin", (int) (0.3 * RATE)).put("remain", withdrawRemain.get("0.3"))));
        A drawlist = new A();
        if (withdrawRemain.get("0.3") == 0) {
            drawlist.put(new J().put("pic", "").put("money", 3).put("text", "提现成功").put("nickname", nickname));
        }
        return new J().put("chick", chick).put("drawlist", drawlist);
    }

    private int quizRemain() {
        return (int) MISSIONS[3][2] - missionDone.getOrDefault(4, new int[1])[0];
    }

    private static long freezeLeft(long until) {
        return Math.max(0, (until - System.currentTimeMillis()) / 1000);
    }

    private J missions() {
        A list = new A(), days = new A();
        for (Object[] m : MISSIONS) {
            int type = (int) m[0], total = (int) m[2], done = missionDone.getOrDefault(type, new int[1])[0];
            long freeze = freezeLeft(missionFreeze.getOrDefault(type, 0L));
            list.put(new J().put("type", type).put("title", m[1]).put("tips", "每次" + m[3] + "g饲料")
                    .put("button", done >= total ? "已完成" : "去完成").put("freezeseconds", freeze)
                    .put("status", done >= total ? 3 : 2)
                    .put("data", new J().put("totalcount", total).put("compeletcount", done)
                            .put("awardcount", (int) m[3]).put("receivedcount", done * (int) m[3])));
        }
        // day: today's place (1-7) in the week of check-ins, as the game reads it
        boolean streak = checkedInToday() || LocalDate.now().minusDays(1).equals(lastCheckin);
        int pos = (checkedInToday() ? checkinDays - 1 : streak ? checkinDays : 0) % 7;
        for (int i = 0; i < 7; i++) {
            days.put(new J().put("feed", CHECKIN_FEED[i]).put("ischeckin", i < pos || i == pos && checkedInToday()));
        }
        return new J().put("checkin", new J().put("day", pos + 1).put("list", days))
                .put("daymissionlist", list);
    }

    private J missionAward(Map<String, String> p) {
        int type = num(p, "type");
        Object[] m = null;
        for (Object[] x : MISSIONS) if ((int) x[0] == type) m = x;
        if (m == null) return fail("任务不存在");
        int[] done = missionDone.computeIfAbsent(type, t -> new int[1]);
        if (done[0] >= (int) m[2]) return fail("今日任务已完成");
        if (freezeLeft(missionFreeze.getOrDefault(type, 0L)) > 0) return fail("任务冷却中");
        done[0]++;
        feed += (int) m[3];
        missionFreeze.put(type, System.currentTimeMillis() + (int) m[4] * 1000L);
        return ok(new J().put("feed", (int) m[3]).put("freezeseconds", (int) m[4]).put("result", true)
                .put("status", done[0] >= (int) m[2] ? 3 : 2));
    }

    private boolean checkedInToday() {
        return LocalDate.now().equals(lastCheckin);
    }

    /** One check-in a day, in the game (feed) and in the app (coins); a second the same day is refused. */
    private J checkin(Map<String, String> p, boolean game) {
        if (checkedInToday()) return fail("今日已签到");
        checkinDays = LocalDate.now().minusDays(1).equals(lastCheckin) ? checkinDays + 1 : 1;
        lastCheckin = LocalDate.now();
        int i = (checkinDays - 1) % 7;
        if (game) {
            feed += CHECKIN_FEED[i];
            return ok(new J().put("feed", CHECKIN_FEED[i]).put("day", checkinDays));
        }
        int got = CHECKIN_COIN[i] * (num(p, "checkinType") == 1 ? 2 : 1);
        coin += got;
        today += got;
        String key = "checkin" + checkinDays;
        multiples.put(key, got);
        return ok(new J().put("coin", got).put("day", checkinDays)
                .put("mutiple", new J().put("mutiple", 2).put("key", key)));
    }

    /** The day of the week's row due today (1..7): the streak goes on from yesterday, else starts again. */
    private int dueDay() {
        int n = checkedInToday() ? checkinDays : LocalDate.now().minusDays(1).equals(lastCheckin) ? checkinDays + 1 : 1;
        return (n - 1) % 7 + 1;
    }

    private static A coins() {
        A list = new A();
        for (int c : CHECKIN_COIN) list.put(c);
        return list;
    }

    private J checkinSetting() {
        boolean due = !checkedInToday();
        return new J().put("checkedIn", newMember).put("checkinDays", checkinDays)
                .put("supported", true).put("enabled", true).put("popupEnabled", due)
                .put("popupDelay", 0).put("autoOpenDelay", 0).put("withdrawEnabled", coin >= 3000)
                .put("forceShow", false).put("fullscreen", false).put("rewardReady", due)
                .put("valid", true).put("dailyCoins", coins()).put("currentDay", dueDay())
                .put("remainingTimes", due ? 1 : 0).put("remainSeconds", 0).put("checkInTimes", checkinDays)
                .put("showNormal", true).put("displayRpBtn", true).put("normalCoins", CHECKIN_COIN[dueDay() - 1])
                .put("adEnabled", true).put("showClose", true).put("status", 0)
                .put("coinAmount", 3000).put("countdownEnabled", true).put("countdownSeconds", 3);
    }

    private J multiple(Map<String, String> p) {
        Integer base = multiples.remove(p.getOrDefault("code", ""));
        if (base == null) return fail("奖励已领取");
        coin += base;
        today += base;
        return ok(new J().put("coin", base));
    }

    private J adAward(Map<String, String> p) {
        double add = num(p, "type") == 2 ? quizAward() : 1.0;
        if (num(p, "type") == 2) {
            if (quizRemain() <= 0) return fail("今日答题次数已用完");
            missionDone.computeIfAbsent(4, t -> new int[1])[0]++;
            quizFreeze = System.currentTimeMillis() + (int) MISSIONS[3][4] * 1000L;
            quizRight++;
        } else {
            extraRemain = Math.max(0, extraRemain - 1);
        }
        weight = Math.min(awardweight, weight + add);
        return ok(new J().put("coin", coin)
                .put("feed", new J().put("weight", weight).put("addweight", add)));
    }

    /**
     * The quiz's award, as its award screen computes it from the feed config: the award weight in
     * equal ranges, one per gain; twice, the gain of the weight's range is added to the total and
     * the total to the weight.
     */
    private double quizAward() {
        String[] gains = WEIGHT_GAIN.split(",");
        double width = java.math.BigDecimal.valueOf(awardweight)
                .divide(java.math.BigDecimal.valueOf(gains.length), 2, java.math.RoundingMode.HALF_UP).doubleValue();
        double w = weight, total = 0;
        for (int i = 0; i < 2; i++) {
            total += Double.parseDouble(gains[Math.min((int) (w / width), gains.length - 1)]);
            w += total;
        }
        return total;
    }

    private J feedChick() {
        if (feed < 10) return fail("饲料不足");
        feed -= 10;
        fed = true;
        double add = Math.min(0.1, awardweight - weight);
        weight += add;
        return ok(new J().put("weight", weight).put("addweight", add));
    }

    private J quiz() {
        // a sum whose answer is one of three choices; the correct index varies with the count
        int a = 3 + quizRight * 7 % 20, b = 2 + quizRight * 3 % 9, right = quizRight % 3;
        A answers = new A();
        for (int i = 0; i < 3; i++) answers.put(String.valueOf(a + b + (i - right) * 2));
        return new J().put("answerList", new J().put("list", new A()
                .put(new J().put("question", a + " + " + b + " = ?").put("answerlist", answers)
                        .put("answercode", right))));
    }

    private J npSetting() {
        return new J().put("firstStatus", npFirst ? 1 : 0).put("isAutoEjectWindow", !checkedInToday())
                .put("checkinIsOpen", true).put("checkinCountdown", 0).put("checkinRemain", checkedInToday() ? 0 : 1)
                .put("checkinKeepDays", dueDay()).put("checkinCoinList", coins()).put("checkinTimes", checkinDays)
                .put("isDisplayRPBtn", true).put("ischeckin", true).put("checkinCloseAble", 1);
    }

    /** The newcomer gift in cash, once; claimed after a watched video (its ad type sent), it is doubled. */
    private J npDoFirst(Map<String, String> p) {
        if (!npFirst) return fail("新人奖励已领取");
        npFirst = false;
        double money = num(p, "adType") > 0 ? npMoney * 2 : npMoney;
        int got = (int) Math.round(money * RATE);
        coin += got;
        today += got;
        return ok(new J().put("npMoney", money).put("npGold", got));
    }

    private J doFirst() {
        if (!newMember) return fail("新人礼已领取");
        newMember = false;
        coin += 3000;
        today += 3000;
        return ok(new J().put("coin", 3000));
    }

    private J welcome() {
        if (!newMember) return fail("新人礼已领取");
        multiples.put("welcome", 3000);
        return ok(new J().put("title", "新人礼").put("adCode", "welcome").put("rewardCount", 3000)
                .put("extra", new J().put("multipleCount", 2).put("code", "welcome")
                        .put("reward", new J().put("adCode", "welcome"))));
    }

    private J withdrawItem(String flag) {
        int c = (int) (Double.parseDouble(flag) * RATE);
        return new J().put("coin", c).put("remain", withdrawRemain.get(flag)).put("locked", coin < c ? 1 : 0)
                .put("text", flag + "元").put("additional", new J().put("flag", flag))
                .put("drawtypesupport", new J().put("zhifubao", true).put("weixin", true));
    }

    private J withdrawList() {
        A list = new A();
        for (String f : WITHDRAW_FLAGS) list.put(withdrawItem(f));
        J per = withdrawItem("0.3").put("additional", new J().put("flag", pendingWithdraw ? "1" : "0")
                .put("endseconds", freezeLeft(perWithdrawEnd)));
        J additional = new J().put("perwithdraw", per).put("weight", weight)
                .put("isaward", weight >= awardweight).put("awardweight", awardweight).put("coin", coin).put("feed", feed)
                .put("isnewmember", newMember).put("answer", new J().put("seconds", freezeLeft(quizFreeze)));
        return new J().put("additional", additional).put("list", list).put("first", newMember ? 1 : 0)
                .put("bind", new J().put("wechat", wechatBound ? 1 : 0).put("alipay", alipayBound ? 1 : 0))
                .put("memberinfomation", new J().put("img", headImgUrl).put("nickname", nickname));
    }

    private J withdraw(Map<String, String> p) {
        String flag = p.getOrDefault("additional", "");
        int c = num(p, "coin");
        Integer remain = withdrawRemain.get(flag);
        if (remain != null && remain <= 0 || c <= 0 || c > coin) return fail(WITHDRAW_FAIL);
        coin -= c;
        if (remain != null) withdrawRemain.put(flag, remain - 1);
        return ok(new J().put("coin", c).put("cash", (double) c / RATE));
    }

    private J perWithdrawAdd(Map<String, String> p) {
        if (pendingWithdraw && num(p, "isactivate") == 0) return fail("已有进行中的提现");
        pendingWithdraw = num(p, "isactivate") == 0;
        perWithdrawEnd = System.currentTimeMillis() + 10 * 60_000L;
        return ok(new J().put("type", num(p, "type")).put("drawtype", num(p, "drawtype")));
    }

    private J everyDayList() {
        A items = new A();
        int day = Math.min(Math.max(1, checkinDays), WITHDRAW_FLAGS.length);
        for (int i = 0; i < WITHDRAW_FLAGS.length; i++) {
            String f = WITHDRAW_FLAGS[i];
            // the screen's states: 1 taken, 3 today's while it can be taken, or a day to come
            boolean taken = i < day - 1 || i == day - 1 && withdrawRemain.get(f) <= 0;
            items.put(new J().put("coin", Double.parseDouble(f)).put("additional", f)
                    .put("viewcoin", (int) Double.parseDouble(f))
                    .put("alipayEveryQuaroVanEnum", taken ? 1 : 3)
                    .put("alipayEveryQuaroVanEnumStr", withdrawRemain.get(f) > 0 ? "" : "今日已提现"));
        }
        return new J().put("currentDay", day).put("rtanoad", false).put("list", items);
    }

    private J config(Map<String, String> p) {
        return new J().put("appId", p.getOrDefault("appId", ""))
                .put("expiredAt", System.currentTimeMillis() + 3600_000L).put("isNativefeed", true)
                .put("afterSplashad", false).put("afterSplashadType", "interaction").put("afterSplash2ad", false)
                .put("customConfig", new J().put("ignoreAdOnDebug", true)).put("wechartLoginWin", !wechatBound)
                .put("isHaveFirstPage", !fed).put("userLabelAnchor", "npVideo")
                .put("isFirstPageHaveAd", true).put("feedChikenConfig", new J().put("weightGainProportion", WEIGHT_GAIN))
                .put("ad_config", new J().put("afterChickAnswerWindowClosed", new J().put("onoff", false))
                        .put("afterWithdrawWindowClosed", new J().put("onoff", false))
                        .put("withdrawNow", new J().put("onoff", true))
                        .put("afterExtraRewardWindowClosed", new J().put("onoff", false)));
    }

    /** Every ad type switched on for the united channel, so a code with no position of its own gets its ad. */
    private J adSwitches() {
        J on = new J();
        for (String type : AD_TYPES) {
            on.put(type + "Enable", 1);
        }
        return on;
    }

    /** A united channel's platform id (the app's there) and ad ids, one per type, served by the ad SDK stand-ins. */
    private static J adPlatform(String channel, Map<String, String> p) {
        J ids = new J().put("id", channel + "_" + p.getOrDefault("_appid", "")).put("channel", channel);
        for (String type : AD_TYPES) {
            ids.put(type, channel + "_" + type);
        }
        return ids;
    }

    /**
     * Positions on the csj_un channel for the codes only it serves: the native codes (type 0, the
     * GroMore banner) and the draw codes (type 7, the full-screen interstitial).
     */
    private A adPositions() {
        A list = new A();
        for (String code : NATIVE_CODES) {
            list.put(new J().put("code", code).put("type", 0).put("csj_unEnable", 1).put("csj_un", "csj_un_feed"));
        }
        for (String code : DRAW_CODES) {
            list.put(new J().put("code", code).put("type", 7).put("csj_unEnable", 1).put("csj_un", "csj_un_interactionfull"));
        }
        return list;
    }

    /** The WeChat app id the app binds with: "wx" and 16 hex digits, one per app id. */
    private static String weChatAppId(Map<String, String> p) {
        return String.format("wx%016x", 0x1000000000000000L | p.getOrDefault("_appid", "").hashCode() & 0xffffffffL);
    }

    /**
     * The latest version (system property appserver.latest.version, else the app's own): when it
     * is another than the app's own, its .apk on this server, not to be ignored; else no apk.
     */
    private J appUpdate() {
        String latest = System.getProperty("appserver.latest.version", APP_VERSION);
        boolean newer = !latest.equals(APP_VERSION);
        return new J().put("must", 0).put("version", latest).put("content", newer ? "新版本 " + latest : "")
                .put("apk", newer ? url() + "/apk/raise_chickens-" + latest + ".apk" : "").put("ignore", newer ? 0 : 1);
    }

    /** The home's bottom tabs: the names the module loaders and ModuleManager know. */
    private J homeTabs() {
        A list = new A();
        String[][] tabs = {{"RAISE_CHICKEN", "养鸡"}, {"RED_PACKET_GROUP", "红包群"}, {"CHICKEN_RECORD", "记录"}, {"QFQ_MINE", "我的"}};
        for (String[] tab : tabs) {
            J t = new J().put("name", tab[0]).put("title", tab[1]).put("normalColor", "#666666").put("selectedColor", "#E65100");
            if (tab[0].equals("RED_PACKET_GROUP")) t.put("url", url() + "/page/redpacket/group");
            list.put(t);
        }
        return new J().put("list", list);
    }

    private A tabs() {
        return new A()
                .put(new J().put("id", 1).put("title", "帮助").put("action", 6)
                        .put("actionSetting", new J().put("url", url() + "/page/help/index")))
                .put(new J().put("id", 2).put("title", "意见反馈").put("action", 6)
                        .put("actionSetting", new J().put("url", url() + "/page/help/feedbacklist")));
    }

    private J user() {
        return new J().put("id", uid).put("uid", uid).put("nickname", nickname).put("headImgUrl", headImgUrl)
                .put("wechat", wechatBound ? 1 : 0).put("alipay", alipayBound ? 1 : 0)
                .put("shareCode", shareCode).put("coin", coin).put("cash", (double) coin / RATE)
                .put("isNewMember", newMember);
    }

    private J bindWechat(Map<String, String> p) {
        if (wechatBound) return fail("该微信号已绑定，无需重复绑定");
        wechatBound = true;
        nickname = p.getOrDefault("nickname", "");
        headImgUrl = p.getOrDefault("headImgUrl", "");
        return ok(user());
    }

    private J bindUser(Map<String, String> p) {
        J model = new J().put("id", uid).put("isNewMember", newMember)
                .put("time", String.valueOf(System.currentTimeMillis() / 1000));
        return ok(model);
    }

    private J addCoins(Map<String, String> p, int c) {
        if (coin + c < 0) return fail("金币不足");
        coin += c;
        if (c > 0) today += c;
        return ok(new J().put("coin", c).put("id", p.getOrDefault("id", p.getOrDefault("state", ""))));
    }

    private J riskDays() {
        return new J().put("days", riskDays)
                .put("updateTime", riskUpdated == null ? 0 : riskUpdated.toEpochDay() * 86_400_000L);
    }

    private J event(Map<String, String> p) {
        events++;
        return ok(new J().put("count", events).put("isImplement", false));
    }

    /** A JSON object: put chains, toString writes JSON. */
    static final class J extends LinkedHashMap<String, Object> {
        @Override
        public J put(String key, Object value) {
            super.put(key, value);
            return this;
        }

        @Override
        public String toString() {
            return json(this);
        }
    }

    /** A JSON array: put chains, toString writes JSON. */
    static final class A extends java.util.ArrayList<Object> {
        A put(Object value) {
            add(value);
            return this;
        }

        @Override
        public String toString() {
            return json(this);
        }
    }

    private static String json(Object v) {
        if (v == null) return "null";
        if (v instanceof Number || v instanceof Boolean) return String.valueOf(v);
        StringBuilder sb = new StringBuilder();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                sb.append(sb.length() == 0 ? "{" : ",").append(json(String.valueOf(e.getKey()))).append(':').append(json(e.getValue()));
            }
            return sb.length() == 0 ? "{}" : sb.append('}').toString();
        }
        if (v instanceof java.util.List) {
            for (Object o : (java.util.List<?>) v) sb.append(sb.length() == 0 ? "[" : ",").append(json(o));
            return sb.length() == 0 ? "[]" : sb.append(']').toString();
        }
        sb.append('"');
        for (char c : v.toString().toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }
}
