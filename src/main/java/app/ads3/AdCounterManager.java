/*
 * Keeps daily ad counters in the default MMKV store and zeros them once per local day.
 * resetCountersIfNeeded compares a stored next-midnight timestamp with the current time. When that
 * moment has passed, it stores the following midnight and resets the counter keys. putInt and
 * getInt give other code direct access to integer keys in the same store.
 */
package app.ads3;

import app.sdk.core.module.model.AdConfigResponse;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdCounterManager {

    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";


    /**
     * True once the stored boundary is at or before now; an unset key decodes as 0, so the first
     * check always counts as expired.
     */
    private static boolean isIndexTimeExpired(){
        long indexTime = MMKV.defaultMMKV().decodeLong(INDEX_TIME_KEY);
        return indexTime - System.currentTimeMillis() > 0 ? false: true;
    }

    public static boolean putInt(String key, int value){
        return MMKV.defaultMMKV().encode(key,value);
    }

    private static void saveIndexTime(){
        long nextDayMills = getNextDayMillis();
        MMKV.defaultMMKV().encode(INDEX_TIME_KEY,nextDayMills);
    }

    private static String getTodayDate() {

        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        String todayString = simpleDateFormat.format(date);

        return todayString;

    }

    /**
     * A null config skips the reset; otherwise config is not read. The new boundary is saved
     * before the counters are zeroed.
     */
    public static void resetCountersIfNeeded(AdConfigResponse.AdConfigModel config){
        if (config == null){
            return;
        }

        if (isIndexTimeExpired()){
            saveIndexTime();
            MMKV.defaultMMKV().encode("video_count_4",0);
            MMKV.defaultMMKV().encode("video_count_5",0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT",0);
            MMKV.defaultMMKV().encode("NORMAL_CLOSE",false);
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT",0);
        }
    }

    /**
     * Formats today as yyyy-MM-dd and parses it back, which drops the time of day and gives local
     * midnight, then adds 86,400,000 ms; called at 15:30, it yields 00:00 of the next day.
     */
    private static long getNextDayMillis(){
        String date = getTodayDate();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = null;
        String todayDateMills = null;
        try {
            todayDate = simpleDateFormat.parse(date);
            todayDateMills = String.valueOf(todayDate.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(todayDateMills) + 24 * 60 * 60 * 1000;

    }
    public static int getInt(String key){
        return MMKV.defaultMMKV().decodeInt(key);
    }

}
