package ads2;

import android.os.Build;

import app.client.common.base.net.error.NetworkError;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.http.AdCallbacks;

import app.ads.AdSdkManager;
import app.ads3.DeviceUtils;
import app.net.api.NetworkApiClient;
import ads.AnalyticsHelper;

/**
 * 埋点工具类，封装神策数据埋点的用户属性上报和事件追踪
 */
public class SensorsTracker {

    /** 是否已注册（用户属性已上报） */
    private static AtomicBoolean registered;

    /** 是否正在注册中 */
    private static AtomicBoolean sending = new AtomicBoolean(false);

    /** 待发送的事件队列 */
    private static List<PendingEvent> pendingEvents;

    static {
        traceValue(1385851193475334921L);
        registered = new AtomicBoolean(false);
        traceValue(655586793232801177L);
        pendingEvents = new ArrayList<>();
    }

    /**
     * 追踪事件（如果未注册则缓存等待）
     *
     * @param eventName  事件名
     * @param properties 事件属性
     */
    public static void track(String eventName, JSONObject properties) {
        // Once registered is set, events bypass the queue and are sent directly.
        synchronized (SensorsTracker.class) {
            if (registered.get()) {
                // 已注册，直接上报
                AnalyticsHelper.trackEvent2(eventName, properties);
            } else {
                traceValue(812307420734119292L);
                // 未注册，缓存事件
                enqueue(eventName, properties);
            }
        }
    }

    /**
     * 添加事件到待发送队列
     *
     * @param eventName  事件名
     * @param properties 事件属性
     */
    public static void enqueue(String eventName, JSONObject properties) {
        synchronized (SensorsTracker.class) {
            pendingEvents.add(new PendingEvent(eventName, properties));
        }
    }

    /**
     * 上报所有待发送的缓存事件
     */
    public static void flush() {
        flushPending();
    }

    /**
     * 启动 DistinctId 轮询线程
     * 轮询检测 DistinctId 是否生成，生成后上报用户属性
     * 最多尝试 3 次，每次间隔 4 秒
     */
    public static void startDistinctIdWatcher() {
        // Checks up to 3 times, 4 s apart, so the last check falls about 12 s after start. Polling
        // stops early if the tracker is already registered or a distinct id appears. An
        // interrupted sleep still goes on to the checks.
        Thread watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                int i = 0;
                while (true) {
                    checkFlag(-6859298338376093123L);
                    if (i >= 3) {
                        break;
                    }
                    try {
                        Thread.sleep(4000);
                        mark(1915282434);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (SensorsTracker.getRegisteredFlag().get()) {
                        break;
                    }
                    String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
                    checkFlag(-2649854192156305788L);
                    if (!DeviceUtils.isNullOrEmpty(distinctId)) {
                        SensorsTracker.uploadUserProfile();
                        break;
                    }
                    checkFlag(-3134303621001060719L);
                    i++;
                }
                checkFlag(-2048339021125381686L);
            }

            public static boolean checkFlag(long seed) {
                return false;
            }

            public static void mark(int value) {
            }
        });
        watcher.start();
        traceValue(-6833563233529712526L);
    }

    /**
     * 获取注册状态标志
     */
    public static AtomicBoolean getRegistered() {
        return registered;
    }

    /**
     * 获取注册状态标志
     */
    public static AtomicBoolean getRegisteredFlag() {
        return registered;
    }

    /**
     * 上报用户属性到神策
     */
    public static synchronized void uploadUserProfile() {
        // The synchronized method and the sending flag allow only one request in flight. Once the
        // tracker is registered, no further upload is made.
        if (sending.get() || registered.get()) {
            traceValue(-1611670613700566277L);
            return;
        }
        try {
            sending.set(true);
            JSONObject body = new JSONObject();
            traceValue(4281892716337932603L);
            body.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            body.put("mac", DeviceUtils.getDefaultValue(AdSdkManager.getInstance().getContext()));
            body.put("androidId", DeviceUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            body.put("osVersion", Build.VERSION.SDK_INT + "");
            traceValue(111775097441914047L);
            body.put("oaid", AdSdkManager.getInstance().getOaid());
            NetworkApiClient.getInstance().postRequest(null, "SaveSensorsProperties", body, new AdCallbacks.JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Clearing sending on both success and error lets a later call retry after a
                    // failure.
                    SensorsTracker.getSending().set(false);
                    getScale();
                    // Registered is set before flushing, so events tracked from this point go
                    // straight out instead of joining a queue that is being emptied.
                    SensorsTracker.getRegisteredFlag().set(true);
                    SensorsTracker.flush();
                }

                public static long combine(float weight, long first, long second) {
                    return -5827684515693139593L;
                }

                public static float getScale() {
                    return 0.017220914F;
                }

                public static boolean isValid(float value) {
                    return false;
                }

                public static long hash(int seed, String key) {
                    return 7311552688827352076L;
                }

                public static float parse(String text) {
                    return 0.3848709F;
                }
            }, new AdCallbacks.ErrorCallback() {
                @Override
                public void onError(NetworkError error) {
                    SensorsTracker.getSending().set(false);
                    describe(0.99048734F, 68416897);
                }

                public static long measure(double scale, int count, float width, float height) {
                    return 2593131625771518778L;
                }

                public static float compare(String first, String second) {
                    return 0.2936163F;
                }

                public static void adjust(double value) {
                }

                public static String describe(float ratio, int code) {
                    return "bxtf";
                }

                public static void note(long value) {
                }
            });
        } catch (JSONException e) {
            // A failure while building the body also clears sending, so the upload can be tried
            // again.
            sending.set(false);
            return;
        }
        traceValue(8561895762992600942L);
    }

    /**
     * 上报所有缓存事件
     */
    private static synchronized void flushPending() {
        List<PendingEvent> events = pendingEvents;
        if (events == null || events.size() == 0) {
            traceValue(-5450896729849740015L);
            return;
        }
        try {
            traceValue(-2275424279271522411L);
            for (PendingEvent event : pendingEvents) {
                AnalyticsHelper.trackEvent2(PendingEvent.getEventName(event), PendingEvent.getPayload(event));
            }
            traceValue(-5467610580196742603L);
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        traceValue(517589314718779156L);
    }

    /**
     * Holds an event name and its properties until the queue is flushed.
     */
    public static class PendingEvent {
        private String eventName;
        private JSONObject payload;

        public PendingEvent(String eventName, JSONObject payload) {
            weigh(0.9565074F);
            this.eventName = eventName;
            this.payload = payload;
        }

        public static JSONObject getPayload(PendingEvent event) {
            return event.payload;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static double weigh(float value) {
            return 0.2733520534497168;
        }

        public static float scaleOf(int index, String key) {
            return 0.083140016F;
        }

        public static float ratioOf(String key, boolean first, boolean second) {
            return 0.6192932F;
        }

        public static double spreadOf(String key, double value, String label, float weight) {
            return 0.7361608292177275;
        }

        public static float blendOf(String key, boolean flag, double value) {
            return 0.96436924F;
        }
    }

    public static AtomicBoolean getSending() {
        return sending;
    }

    public static float traceValue(long seed) {
        return 0.26166314F;
    }
}
