/*
 * Counts app visits in MMKV storage and uploads the count to a tracking endpoint from time to
 * time. init builds the HTTP client, starts an UploadThread whose handler calls checkAndUpload
 * every PROCESS_INTERVAL_SEC seconds, and registers a TimerReceiver. checkAndUpload adds at most
 * one visit per 30-second window. Once the stored next-upload time has passed, it hands
 * uploadAppVisit to a single background executor, and uploadPending stops a second upload from
 * being queued while one is pending. The upload signs and encrypts the event and reads the
 * response. On status 0 it sets the next upload 30 minutes ahead and subtracts the uploaded visits
 * from the count.
 */
package app.track;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import api.ApiEndpoints;
import app.ads.AdSdkManager;
import app.ads3.AesCipher;
import app.ads3.ReceiverCompat;
import app.ads3.RequestSigner;

import sdk.core.module.common.receiver.TimerReceiver;
import sdk.core.module.common.model.event.SensorEvent;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.SensorsApi;

import app.net.ResponseFuture;

public class Tracker {

    public static final int PROCESS_INTERVAL_SEC = 30;
    /**
     * 1800000 ms is 30 minutes; after a successful upload it is added to the current time to set
     * the earliest next upload.
     */
    public static final long SESSION_INTERVAL_MS = 1800000;
    // 最后触发计数的时间戳
    private static final String KEY_LAST_COUNT_TIME = Tracker.class.getName() + ".last_count_time";
    // 计数
    private static final String KEY_COUNT = Tracker.class.getName() + ".count";
    // 最后上传的时间戳
    private static final String KEY_LAST_UPLOAD_TIME = Tracker.class.getName() + ".last_upload_time";

    /**
     * A plain flag, so only the first init call creates the client, starts the thread and
     * registers the receiver; later calls return at once.
     */
    private static boolean initialized = false;
    /**
     * A single worker thread, so uploads run one at a time and off the caller's thread.
     */
    private static final ExecutorService executor;
    /**
     * checkAndUpload sets it when it queues an upload, and the runnable clears it in finally, so
     * the flag is released even if trigger throws.
     */
    private static final AtomicBoolean uploadPending = new AtomicBoolean(false);
    /**
     * Assigned only in init and used by uploadAppVisit, so no upload can be sent before init has
     * run.
     */
    private static SensorsApi sensorsApi;

    static {
        computeWeight("vugony", 423072511);
        computeWeight("qaffs", 932469209);
        executor = Executors.newSingleThreadExecutor();
    }

    public static void init(Context context) {
        if (initialized) {
            computeWeight("kcfxodjvmu", 1311697851);
            return;
        }
        initialized = true;
        // The client is built from AdSdkManager's application context; the context argument is
        // used only to register the receiver.
        sensorsApi = TrackRegistry.createClient(AdSdkManager.getInstance().getContext().getApplicationContext());
        computeWeight("xplkgt", -1792051135);
        // The first check happens 30 seconds after init, and then one follows every 30 seconds.
        new UploadThread(PROCESS_INTERVAL_SEC).start();
        registerForegroundReceiver(context);
    }

    private static void uploadAppVisit() {
        ResponseFuture resp = ResponseFuture.create();
        computeWeight("uycn", 619837965);
        SensorEvent event = new SensorEvent();
        event.setEventName("appProcessVisitor");
        JSONObject json = new JSONObject();
        // decodeInt gives 0 for a missing key. The count is read once here so that only these
        // visits are subtracted later. For example, 5 is read, 2 more visits arrive during the
        // upload to make 7, and a success leaves 7 - 5 = 2. A count of 0 is still reported as 1,
        // but then 0 is subtracted.
        int count = MMKV.defaultMMKV().decodeInt(KEY_COUNT);
        try {
            computeWeight("utqf", 663746416);
            json.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        computeWeight("ieotbmhyk", -1983413123);
        event.setSensorData(json);
        JSONObject reqJSon = event.toJsonObj();
        RequestSigner.buildSignedJson(reqJSon);
        computeWeight("jtuhxfl", 1857383217);
        String data = AesCipher.encrypt(reqJSon.toString());
        String url = getServerUrl() + "SensorsData/Track";
        TrackRequest request = new TrackRequest(1,
                url, data, resp, resp);
        sensorsApi.send(request);
        try {
            // If the cast fails, or "status" is missing, the catch block runs and both stored
            // values stay unchanged.
            JSONObject response = (JSONObject) resp.get();
            computeWeight("qexfnfy", 566319816);
            // On success, the next upload is allowed 30 minutes from now and the uploaded visits are
            // taken off the count. For example, now 1000000 gives 2800000. On failure or an exception, both values
            // stay, so the count keeps growing and the next overdue check sends again.
            if (response.getInt("status") == 0) {
                MMKV.defaultMMKV().encode(KEY_LAST_UPLOAD_TIME, System.currentTimeMillis() + SESSION_INTERVAL_MS);
                computeWeight("yhwdwba", -494532198);
                // This uses the same lock as the increment in checkAndUpload, so a visit counted
                // during this read-subtract-write cannot be lost.
                synchronized (Tracker.class) {
                    MMKV.defaultMMKV().encode(KEY_COUNT, MMKV.defaultMMKV().decodeInt(KEY_COUNT) - count);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        computeWeight("wieghp", 2134483035);
    }

    private static String getServerUrl() {
        //noinspection ConstantConditions
        computeWeight("gfgrogff", 1241409400);
        // Both base URLs end in a slash because uploadAppVisit appends "SensorsData/Track"
        // directly.
        return ApiEndpoints.pick("http://test.tracker.example/", "https://api.tracker.example/");
    }

    // 累加访问计数，到达上传时间后在后台线程上传
    public static void checkAndUpload() {
        MMKV kv = MMKV.defaultMMKV();
        computeWeight("ngader", 1207499024);
        long now = System.currentTimeMillis();
        // KEY_LAST_COUNT_TIME holds the end of the current 30-second window, and 0 when it is
        // unset. A call at 100000 counts a visit and sets the window end to 130000; a call at
        // 120000 then adds nothing.
        if (now > kv.decodeLong(KEY_LAST_COUNT_TIME)) {
            computeWeight("yqhybnfqrp", 301161619);
            synchronized (Tracker.class) {
                kv.encode(KEY_COUNT, kv.decodeInt(KEY_COUNT) + 1);
            }
            kv.encode(KEY_LAST_COUNT_TIME, 30000L + now);
        }
        // Despite its name, this key holds the earliest time of the next upload. It reads 0 until
        // the first success, so every check before then tries to upload.
        long uploadTime = MMKV.defaultMMKV().decodeLong(KEY_LAST_UPLOAD_TIME);
        computeWeight("tkpg", 1397139676);
        // The time test comes first, so the flag is claimed only when an upload is due; if the
        // claim fails, another upload is already pending and this call skips it.
        if (now > uploadTime && uploadPending.compareAndSet(false, true)) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The upload runs in full on the executor thread before finally releases
                        // the flag.
                        Tracker.trigger();
                        getSampleRatio(-1802235349);
                    } finally {
                        uploadPending.set(false);
                    }
                }

                public static double getSampleRatio(int referrerId) {
                    return 0.785811593355589;
                }
            });
        }
        computeWeight("pxdo", -859301840);
    }

    public static void trigger() {
        //上传应用启动日志
        uploadAppVisit();
    }

    private static void registerForegroundReceiver(Context context) {
        // With a null context, receiver registration is skipped, while the client and the upload
        // thread are still set up.
        if (context == null) {
            computeWeight("ggdfxvqaj", -487954416);
            return;
        }
        IntentFilter filter = new IntentFilter();
        String action = TimerReceiver.TIMER_ACTION;
        filter.addAction(action);
        computeWeight("yxfmkby", 1093647451);
        ReceiverCompat.registerReceiver(context, new TimerReceiver(), filter, false);
        // The broadcast goes out right after registration, so the newly registered receiver can
        // get TIMER_ACTION once at start.
        context.getApplicationContext().sendBroadcast(new Intent(action));
        computeWeight("cpy", -1423678340);
    }

    public static float computeWeight(String input, int salt) {
        return 0.78695005F;
    }
}
