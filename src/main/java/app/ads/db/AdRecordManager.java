/*
 * Records ad show and click events in a local SQLite table and, after each non-video insert,
 * checks the day's counts against risk thresholds from the remote ad config. Breaches are reported
 * through the SDK callbacks. A process-wide singleton holds the writable database opened by init,
 * which must run before anything is recorded. recordShow and recordClick go through insertRecord,
 * which queues the insert and the check on one background thread, so writes and checks run one at
 * a time in call order. Each count helper runs one query and returns 0 when the query fails or
 * yields no row.
 */
package app.ads.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.game.app.module.risk.RiskActivity;
import app.sdk.core.module.model.AdConfigResponse;
import app.sdk.core.module.model.AppConfig;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads4.AdSdk;
import app.net.api.NetworkApiClient;

public class AdRecordManager {
    private static final AdRecordManager INSTANCE = new AdRecordManager();
    private SQLiteDatabase database;
    /**
     * A single thread keeps each insert and the risk check that follows it in order, and keeps
     * both off the caller's thread.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static final String CTR_TOO_HIGH_REASON = "点击率过高";
    public static final String AD_CLICK_TOO_MANY_REASON = "广告点击次数过多";
    public static final String AD_SHOW_TOO_MANY_REASON = "广告展示次数过多";
    public static final String HIGH_ECPM_REASON = "高频出现高ecpm值";

    /**
     * Counts rows at or above an eCPM threshold after a start time, excluding ad_type
     * AD_TYPE_VIDEO and ad_type equal to VERSION_5 (5); rows of any action type are counted.
     */
    private static final String QUERY_COUNT_HIGH_ECPM = "SELECT COUNT(ad_request_id) FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_VIDEO + " AND ad_type != " + AdRecordDbHelper.VERSION_5 + " AND ecpm >= ? AND created_at > ?";

    /**
     * Counts distinct request ids with the given action among non-video rows whose created_at lies
     * strictly inside the range, so repeated events for one request count once.
     */
    private static final String QUERY_DISTINCT_REQUESTS_BY_ACTION = "SELECT count(1) FROM " +
            "(SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE ad_type != " + AdRecordDbHelper.AD_TYPE_VIDEO + " AND action_type = ? AND created_at > ? AND created_at < ?)";

    private static final String QUERY_DISTINCT_REQUESTS_AD3_ACTION0 = "SELECT count(1) FROM " +
            "(SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type = " + AdRecordDbHelper.ACTION_TYPE_SHOW + " AND ad_type = " + AdRecordDbHelper.AD_TYPE_VIDEO + " AND created_at > ? AND created_at < ?)";

    private static final String QUERY_DISTINCT_AD5_ACTION0 = "SELECT count(1) FROM " +
            "(SELECT DISTINCT ad_request_id FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type = " + AdRecordDbHelper.ACTION_TYPE_SHOW + " AND ad_type = " + AdRecordDbHelper.VERSION_5 + " AND created_at > ? AND created_at < ?)";

    private static final String QUERY_CLICK_COUNT_BY_REQUEST = "SELECT COUNT(1) FROM " + AdRecordDbHelper.TABLE_NAME
            + " WHERE action_type=" + AdRecordDbHelper.ACTION_TYPE_CLICK + " AND ad_request_id=?";

    /**
     * Returns one click count per request id, largest first, capped at the LIMIT argument; the
     * request ids themselves are not selected.
     */
    private static final String QUERY_TOP_CLICKED_REQUESTS = "SELECT COUNT(ad_request_id) as count FROM " + AdRecordDbHelper.TABLE_NAME
            + " record WHERE action_type=" + AdRecordDbHelper.ACTION_TYPE_CLICK + " GROUP BY ad_request_id ORDER BY count DESC limit ?";

    public AdRecordManager() { }

    public static AdRecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must be called before any record or count method (AdSdk.initWithConfig does). Until then,
     * database is null and queries fail into their catch blocks.
     */
    public void init(Context context) {
        AdRecordDbHelper dbHelper = new AdRecordDbHelper(context);
        database = dbHelper.getWritableDatabase();
    }

    private long countDistinctNonVideoShows(SQLiteDatabase db, String start, String end) {
        long count = 0;
        try (Cursor cursor = db.rawQuery(
                QUERY_DISTINCT_REQUESTS_BY_ACTION,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_TYPE_SHOW), start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {

        }
        return count;
    }

    /**
     * Counts every click row for one request id, with no time limit.
     */
    private int countClicksForRequest(SQLiteDatabase db, String requestId) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(QUERY_CLICK_COUNT_BY_REQUEST, new String[]{requestId})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {

        }
        return count;
    }

    // Among the most-clicked requests, counts those clicked at least clickCount times.
    private long countMultiClickedAds(SQLiteDatabase db, long adCount, long clickCount) {
        long result = 0;
        try (Cursor cursor = db.rawQuery(QUERY_TOP_CLICKED_REQUESTS, new String[]{String.valueOf(adCount)})) {
            while (cursor.moveToNext()) {
                // Example: adCount 3 and clickCount 5 with top counts 7, 5 and 4 gives 2, so
                // checkRiskRules, which needs 3, reports nothing.
                if (cursor.getInt(0) >= clickCount) {
                    result++;
                }
            }
        } catch (Exception ignore) {

        }
        return result;
    }

    private void reportRisk(boolean verify, String reason, String message) {
        AdSdk.getAdCallbacks().onResult(verify, reason, message);
    }

    /**
     * Walks from config to template to risk indicator and returns null at the first missing level,
     * which makes checkRiskRules skip every rule.
     */
    private AppConfig.RiskIndicator getRiskIndicator() {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config == null) {
            return null;
        }
        AppConfig template = config.getTemplate();
        if (template == null) {
            return null;
        }
        return template.getRiskIndicator();
    }

    /**
     * Counts distinct shown requests of ad_type 5 strictly between start and end. It reads the
     * field set by init, and if that field is still null the failure is caught and 0 is returned.
     */
    public long countDistinctAd5Shows(String start, String end) {
        long count = 0;
        try (Cursor cursor = database.rawQuery(
                QUERY_DISTINCT_AD5_ACTION0,
                new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {

        }
        return count;
    }

    /**
     * Same count for AD_TYPE_VIDEO shows, the rows that the distinct-request risk queries exclude.
     */
    public long countDistinctVideoShows(String start, String end) {
        long count = 0;
        try (Cursor cursor = database.rawQuery(
                QUERY_DISTINCT_REQUESTS_AD3_ACTION0,
                new String[]{start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {

        }
        return count;
    }

    /**
     * Bounds of the current local day in epoch milliseconds, as strings because rawQuery binds
     * only string arguments; the queries compare strictly, so a row stamped exactly at midnight
     * falls outside.
     */
    private String[] getTodayTimeRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String start = String.valueOf(calendar.getTimeInMillis());

        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);

        String end = String.valueOf(calendar.getTimeInMillis());

        return new String[]{start, end};
    }

    private long countHighEcpmRecords(SQLiteDatabase db, long duration, int ecpm) {
        // duration is in minutes, so 30 gives a window starting 1,800,000 ms before now.
        long startTime = System.currentTimeMillis() - duration * 60L * 1000L;
        long count = 0;

        try (Cursor cursor = db.rawQuery(QUERY_COUNT_HIGH_ECPM, new String[]{String.valueOf(ecpm), String.valueOf(startTime)})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {

        }
        return count;
    }

    /**
     * Distinct clicked requests in the range, used as the CTR numerator, so several clicks on one
     * request count once.
     */
    private int countDistinctClickRequests(SQLiteDatabase db, String start, String end) {
        int count = 0;
        try (Cursor cursor = db.rawQuery(QUERY_DISTINCT_REQUESTS_BY_ACTION,
                new String[]{String.valueOf(AdRecordDbHelper.ACTION_TYPE_CLICK), start, end})) {
            if (cursor.moveToNext()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ignore) {
        }
        return count;
    }

    /**
     * Empty request ids are reported and dropped, and on a device flagged risky in MMKV the risk
     * screen is shown and nothing is stored; otherwise the row is written on the executor.
     */
    private void insertRecord(int actionType, String requestId, int adType, String ecpm, String adChannel) {
        if (TextUtils.isEmpty(requestId)) {
            reportDbError(actionType, requestId, adType, ecpm, "requestId is null");
            return;
        }

        MMKV mmkv = MMKV.defaultMMKV();
        boolean isRiskDevice = mmkv.decodeBool("is_risk_device", false);
        if (isRiskDevice) {
            RiskActivity.showLocalRisk(AdSdkManager.getInstance().getContext());
            return;
        }
        executor.execute(() -> {
            try {
                ContentValues values = new ContentValues();
                values.put("ad_request_id", requestId);
                values.put("ad_type", adType);
                // A null or empty ecpm leaves the column NULL, which no ecpm >= comparison
                // matches, so such rows never count as high eCPM.
                if (!TextUtils.isEmpty(ecpm)) {
                    values.put("ecpm", ecpm);
                }
                values.put("action_type", actionType);
                // created_at is the insert time in epoch milliseconds, matching the day bounds and
                // the eCPM window.
                values.put("created_at", System.currentTimeMillis());
                values.put("ad_channel", adChannel);
                database.insert(AdRecordDbHelper.TABLE_NAME, null, values);

                // Video rows are stored but trigger no check, and the check runs after the insert
                // so the new row is already counted.
                if (adType != AdRecordDbHelper.AD_TYPE_VIDEO) {
                    runRiskCheck(AdRecordManager.this, database, actionType, requestId);
                }
            } catch (Exception e) {
                // Insert or check failures are reported as an event rather than propagated out of
                // the task.
                reportDbError(actionType, requestId, adType, ecpm, "插入数据失败:" + e.getMessage());
            }
        });
    }

    /**
     * Applies the rules in order and stops at a report that is followed by a return. The daily
     * display count applies to both actions; after it, shows test eCPM frequency, and clicks test
     * repeated clicking, click-through rate and per-request click intervals. A zero or negative
     * threshold disables its rule.
     */
    private void checkRiskRules(SQLiteDatabase db, int actionType, String requestID) {
        AppConfig.RiskIndicator riskIndicator = getRiskIndicator();
        if (riskIndicator == null) {
            return;
        }
        String[] dayRange = getTodayTimeRange();
        String start = dayRange[0];
        String end = dayRange[1];
        // isShowExitNow is passed unchanged as the verify flag of every report in this method.
        boolean verifyNow = riskIndicator.isShowExitNow();

        // Distinct non-video shows today, reused below as the CTR denominator.
        long displayedAds = countDistinctNonVideoShows(db, start, end);
        int target = riskIndicator.getDisplayCount();
        if (target > 0 && displayedAds >= target) {
            // The message shows the stored AD_RISK_TIMES counter plus one; this method does not
            // change that counter.
            reportRisk(verifyNow, AD_SHOW_TOO_MANY_REASON,
                    String.format(Locale.getDefault(), "displayCount:%d target:%d riskTimes:%d limit:%d", displayedAds, target, MMKV.defaultMMKV().decodeInt("AD_RISK_TIMES") + 1, riskIndicator.getLimit()));
            return;
        }

        if (actionType == AdRecordDbHelper.ACTION_TYPE_SHOW) {
            int ecpmDuration = riskIndicator.getEcpmDuration();
            int ecpmTarget = riskIndicator.getEcpm();
            int ecpmCount = riskIndicator.getEcpmCount();

            if (ecpmDuration > 0 && ecpmTarget > 0 && ecpmCount > 0) {
                long ecpmRecordCount = countHighEcpmRecords(db, ecpmDuration, ecpmTarget);
                if (ecpmRecordCount >= ecpmCount) {
                    reportRisk(verifyNow, HIGH_ECPM_REASON,
                            String.format(Locale.getDefault(), "highEcpmCount:%d target:%d", ecpmRecordCount, ecpmCount));
                }
            }
        } else if (actionType == AdRecordDbHelper.ACTION_TYPE_CLICK) {
            int multiAdCount = riskIndicator.getMultiAdCount();
            int multiClickCount = riskIndicator.getMultiClickCount();

            if (multiAdCount > 0 && multiClickCount > 0) {
                long clickedMultiTimesCount = countMultiClickedAds(db, multiAdCount, multiClickCount);
                // Reports only when every one of the multiAdCount most-clicked requests reached
                // multiClickCount clicks, since the result cannot exceed the LIMIT.
                if (clickedMultiTimesCount >= multiAdCount) {
                    reportRisk(verifyNow, AD_CLICK_TOO_MANY_REASON,
                            String.format(Locale.getDefault(), "multiAdCount:%d multiClickCount:%d target:%d", clickedMultiTimesCount, multiClickCount, multiAdCount));
                    return;
                }
            }

            int ctrAdCount = riskIndicator.getCtrDisplayCount();
            int ctr = riskIndicator.getCtr();

            if (ctrAdCount > 0 && ctr > 0 && displayedAds >= ctrAdCount) {
                int clickedTimesCount = countDistinctClickRequests(db, start, end);
                // CTR is a whole percent, truncated. For example, 3 clicked requests over 40
                // displayed gives 7.5, which becomes 7. The ctrAdCount check above ensures displayedAds is
                // at least ctrAdCount, which is positive, so the divisor is never zero.
                int clickedRate = (int) ((clickedTimesCount * 1.0F / (float) displayedAds) * 100);
                if (clickedRate >= ctr) {
                    reportRisk(verifyNow, CTR_TOO_HIGH_REASON,
                            String.format(Locale.getDefault(), "clickCount:%d displayCount:%d ctr:%d target:%d", clickedTimesCount, displayedAds, clickedRate, ctr));
                    return;
                }
            }

            int clickManyTimesInterval = riskIndicator.getClickManyTimesInterval();
            if (clickManyTimesInterval > 0) {
                int clickCount = countClicksForRequest(db, requestID);
                // clickCount includes the click just inserted, so an interval of 3 shows the
                // frequent-click screen on the 3rd, 6th and 9th click of that request; a failed
                // query returns 0, which also divides evenly.
                if (clickCount % clickManyTimesInterval == 0) {
                    RiskActivity.showFrequentClick(AdSdkManager.getInstance().getContext());
                }
            }
        }
    }

    /**
     * Static entry point used by the executor task in insertRecord to run checkRiskRules on the
     * given instance.
     */
    public static void runRiskCheck(AdRecordManager adRecordManager, SQLiteDatabase db, int actionType, String requestID) {
        adRecordManager.checkRiskRules(db, actionType, requestID);
    }



    public void recordClick(String requestId, int adType, String adChannel) {
        // Clicks carry no eCPM, so the column stays NULL for them.
        insertRecord(AdRecordDbHelper.ACTION_TYPE_CLICK, requestId, adType, null, adChannel);
    }

    public void recordShow(String requestId, int adType, String ecpm, String adChannel) {
        insertRecord(AdRecordDbHelper.ACTION_TYPE_SHOW, requestId, adType, ecpm, adChannel);
    }


    /**
     * Sends the failure details as an InsertTrackDB SDK event; a failed JSON put only leaves
     * fields out, and the event is sent regardless.
     */
    public void reportDbError(int actionType, String requestId, int adType, String ecpm, String errorMessage) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("message", errorMessage);
            jo.put("requestId", requestId);
            jo.put("actionType", actionType);
            jo.put("adType", adType);
            jo.put("ecpm", ecpm);
        } catch (Exception ignore) {
        }
        NetworkApiClient.getInstance().reportSdkEvent("InsertTrackDB", jo, null, null);
    }
}
