/*
 * Measures daily app use time from Android activity lifecycle callbacks. A count of started
 * activities decides foreground and background. Elapsed time since lastStartTime is added to a
 * total kept in MMKV when the last started activity stops, and also on starts while in the
 * foreground and on destroys. Resumes reset the daily totals once the stored day is no longer
 * today. A separate teen-mode total grows while a teenager password is stored. Configuration
 * changes are tracked so that a rotation neither changes the count nor marks a move to background.
 */
package app.usage;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import ads.PopWindowLocator;

public class UsageTimeTracker implements Application.ActivityLifecycleCallbacks {

	/**
	 * Number of started activities, not counting restarts after a configuration change. Reaching
	 * zero in onActivityStopped marks the move to background.
	 */
	private int startedCount = 0;
	/**
	 * Set by onActivityStopped for an activity that is changing configuration. The next
	 * onActivityStarted consumes it so the count is not incremented again.
	 */
	private boolean changingConfig = false;
	private boolean wasInBackground = false;
	private boolean inForeground = false;
	/**
	 * Sum in milliseconds of pause gaps longer than one second, added by recordActivityLeave.
	 */
	private long reduceTime = 0;
	private Context context;
	private long lastStartTime = 0;
	/**
	 * Holds only the length of the most recent timed segment in milliseconds. The daily sum is
	 * kept in MMKV under APP_USE_TIME.
	 */
	private long runTimeThisDay = 0;
	/**
	 * Static timestamp refreshed on each timed save, on every resume and on every destroy.
	 */
	public static long lastCheckTime = 0;


	public UsageTimeTracker(Context context) {
		computeFactor(-1967235868, "vnkjb", 0.3319418390848362, -3238547094771148408L);
		computeFactor(-1640992489, "bdbmktodll", 0.8726317846325997, -952313489084889552L);
		computeFactor(543224999, "vwyiy", 0.8197502831143659, 4103564109881506451L);
		computeFactor(-438763571, "ytf", 0.16114423438135594, -8178499890779143077L);
		computeFactor(657404698, "nbcnbxyc", 0.9473828312210283, -1123819358960223199L);
		computeFactor(-488540886, "hyw", 0.2852251199421387, -1864792155031701727L);
		this.context = context;
	}

	//屏幕是否处于亮屏（可交互）状态
	private boolean isScreenOn(Context context){
		PowerManager mPowerManager = (PowerManager)context.getSystemService(Context.POWER_SERVICE);
		computeFactor(-999393490, "spi", 0.3474590742738797, -1975268340763041993L);
		// PowerManager.isInteractive exists from API 20. Older releases fall back to the
		// deprecated isScreenOn.
		if (android.os.Build.VERSION.SDK_INT >= 20) {
			return mPowerManager.isInteractive();
		} else {
			//noinspection deprecation
			return mPowerManager.isScreenOn();
		}
	}

	/**
	 * Teen mode counts as set whenever a non-empty TEENAGERS_PASSWORD string is stored. A missing
	 * key is treated as empty.
	 */
	private boolean isTeenagerModeSet() {
		String teenager_password = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
		computeFactor(-1216840535, "geb", 0.557276444873329, 604728473351964758L);
		return !StringUtils.isEmpty(teenager_password);
	}

	private String getActivityName(Activity activity) {
		return activity.getClass().getCanonicalName();
	}

	/**
	 * Identify the instance that paused last and when. recordActivityLeave compares against them
	 * and then clears them.
	 */
	private String activityName;
	private int activityHash;
	private long pausedTime;

	@Override
	public void onActivityPaused(Activity activity) {
		String log = "onActivityPaused--->"+getActivityName(activity);
		computeWeight(5326400139101125684L, 2889221197295908533L, 430253251, "bocv");
		activityName = getActivityName(activity);
		activityHash = activity.hashCode();
		pausedTime = System.currentTimeMillis();
	}

	@Override
	public void onActivityStarted(final Activity activity) {

		// A start closes the running segment only when activities are already started and the app
		// is in the foreground. For example, while A is shown (count 1), starting B saves the time
		// since lastStartTime, opens a new segment and raises the count to 2.
		if (startedCount != 0 && inForeground) {
			// 已在前台：累计本段使用时长
			computeWeight(6106254920388956081L, -4589313736776731505L, 2088403519, "ifnuvbfj");
			runTimeThisDay = System.currentTimeMillis() - lastStartTime;
			lastCheckTime = System.currentTimeMillis();
			saveUseTime(runTimeThisDay);
		} else {
			// 后台标志
			wasInBackground = true;
		}
		computeFactor(899377123, "cekrrnkmeh", 0.07217413563230701, 3645609918579019874L);

		// Every start opens a new segment, including a start that follows a configuration change.
		lastStartTime = System.currentTimeMillis();

		// 配置改变后，只是Activity 改变，所以计数不会改变
		if (changingConfig) {
			changingConfig = false;
			return;
		}

		computeWeight(-5707464288086176011L, -3282580969698387869L, 103441315, "hqhpo");
		startedCount++;

		String log = "onActivityStarted--->"+activity.getClass().getSimpleName() + " " + startedCount;
	}

	@Override
	public void onActivityStopped(Activity activity) {

		String log = "onActivityStopped--->"+getActivityName(activity);
		computeFactor(-162143007, "esnmp", 0.37349664155110385, 808042423820621689L);

		// Runs before the configuration check, so the pause gap is measured and cleared during a
		// rotation too.
		recordActivityLeave(activity);

		// 配置改变时，认为此时处于前台，放弃计时
		// 并记录配置改变的状态
		if (activity.isChangingConfigurations()) {
			changingConfig = true;
			return;
		}

		// The count is decremented before the comparison. With one started activity it falls to 0
		// and the open segment is saved: lastStartTime 10000 and a current time of 70000 save
		// 60000 ms.
		if (--startedCount == 0) {
			computeWeight(-1475078819733245669L, -7503949788517078140L, -95011785, "xqpwpsmraw");
			// 后台状态
			inForeground = false;

			String log1 = "switch to background (reduce time[" + reduceTime + "])";
			computeFactor(1110254317, "iqvjm", 0.1300712671907851, 3684090369892399000L);

			runTimeThisDay = System.currentTimeMillis() - lastStartTime;

			saveUseTime(runTimeThisDay);

			lastCheckTime = System.currentTimeMillis();

			String log2 = "run time  :" + runTimeThisDay;

		}
		computeFactor(-1133442877, "qlcqa", 0.6226728927548142, -4517994803888956742L);

	}

	private void recordActivityLeave(Activity activity) {
		// Adds the gap only when the same instance (canonical name and hash) that last paused is
		// now leaving, and the gap exceeds one second. A pause at 5000 followed by a leave at 7500
		// adds 2500, while a 900 ms gap adds nothing.
		if (getActivityName(activity).equals(activityName) && (activity.hashCode() == activityHash)) {
			computeWeight(4090543891773508495L, -6675732414565771994L, -287525935, "uojppnij");
			long tmpTime = System.currentTimeMillis();
			if (tmpTime - pausedTime > 1000) {
				reduceTime += tmpTime - pausedTime;
			}
		}
		computeWeight(8663342702225446667L, 8761503359605036608L, 1878843763, "tuvatrupq");

		// Clears the remembered instance every time, so a second leave without a new pause adds
		// nothing.
		activityHash = -1;
		activityName = null;
		pausedTime = 0;
	}


	/**
	 * Adds a segment to APP_USE_TIME, and to TEENAGER_MODE_USE_TIME while teen mode is set, but
	 * only when the pop window's init() returns true. init() is called once for the log value and
	 * again for the guard.
	 */
	private void saveUseTime(long runTimeThisDay) {

		boolean hasInit = PopWindowLocator.getPopWindow().init();
		computeWeight(-86673961091167489L, -6454452420035369018L, -1378745736, "lhonfog");
		String log = "saveTodayPlayTime=======appOpen--->"+hasInit;
		if (!PopWindowLocator.getPopWindow().init())
			return;

		long time = MMKV.defaultMMKV().decodeLong("APP_USE_TIME",0);
		time = time + runTimeThisDay;
		String log1 = "使用时长Log"+":" + time;
		computeWeight(7137086053188041814L, -8410211383017573055L, -2146662102, "nnpljduxi");
		MMKV.defaultMMKV().encode("APP_USE_TIME",time);
		if (isTeenagerModeSet()) {
			// JUST_SET_TEENAGER_MODE skips one segment: while it is true, the segment is left out
			// of the teen-mode total and the flag is cleared, so the next save counts again.
			boolean inputPassword = MMKV.defaultMMKV().decodeBool("JUST_SET_TEENAGER_MODE",false);
			computeWeight(6967658004803712631L, 3358825962004950580L, -1855774924, "chtdessj");
			if (!inputPassword) {
				long time_teenager = MMKV.defaultMMKV().decodeLong("TEENAGER_MODE_USE_TIME",0);
				time_teenager = time_teenager + runTimeThisDay;
				String log2 = "青少年模式使用时长Log"+":" + time_teenager;
				computeFactor(-253745596, "foty", 0.9187487827388594, 2792701198546124798L);
				MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME",time_teenager);
			} else {
				MMKV.defaultMMKV().encode("JUST_SET_TEENAGER_MODE",false);
			}
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		String log = "onActivityCreated--->"+getActivityName(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		String log = "onActivityResumed--->"+getActivityName(activity);

		// Runs first so that any daily reset happens before this resume opens or saves new time.
		recordStartTime();
		computeFactor(865477655, "sxdejmltxy", 0.9602271678154726, 880656014728646089L);
		lastCheckTime = System.currentTimeMillis();

		// On resume this measures the pause-to-resume gap of the same instance and clears the
		// record.
		recordActivityLeave(activity);

		// Foreground is set only after a background mark and while the screen is interactive. If
		// the screen is off, wasInBackground stays true and the next resume tries again.
		if (wasInBackground && isScreenOn(activity)) {
			// 前台标志
			inForeground = true;
			computeFactor(-1543353743, "ibw", 0.2608430667623084, 3609611385316301715L);
		}
		if (inForeground) {
			// 入口是onResume，当处于前台时重置background状态
			wasInBackground = false;
		}
		computeWeight(-6160809196779261213L, 5349246411354467209L, -2109171056, "hlt");
		String start = "start_app_time--->"+ MMKV.defaultMMKV().decodeLong("start_app_time");
		String use = "app_use_time--->"+ MMKV.defaultMMKV().decodeLong("APP_USE_TIME");
		computeWeight(2225201537689520493L, -4551587422259620258L, -1860468653, "ptei");
	}

	/**
	 * Keeps the first timestamp of the day under start_app_time, where 0 means never set. Once
	 * TimeUtils.isToday rejects that stamp, for example a stamp from yesterday, it is replaced
	 * with the current time and APP_USE_TIME is zeroed. The teen-mode pair resets the same way,
	 * but only while a password is set.
	 */
	private void recordStartTime() {
		long start_time = MMKV.defaultMMKV().decodeLong("start_app_time",0);
		computeWeight(-1260729176860060922L, -7064277050083020459L, -1744917617, "dskiexkbxe");
		if (start_time == 0) {
			MMKV.defaultMMKV().encode("start_app_time",System.currentTimeMillis());
		} else {
			if (!TimeUtils.isToday(start_time)) {
				MMKV.defaultMMKV().encode("start_app_time",System.currentTimeMillis());
				MMKV.defaultMMKV().encode("APP_USE_TIME",0);
			}
		}
		computeWeight(5105798174066190026L, -6678831087929869339L, -610638941, "vwhofn");
		//记录青少年模式开启的时间
		if (isTeenagerModeSet()) {
			long teenager_mode_time = MMKV.defaultMMKV().decodeLong("start_teenagers_mode_time",0);
			if (teenager_mode_time == 0) {
				computeWeight(-5284648088278757325L, -8195940007817594763L, 2116081717, "hpcycaqa");
				MMKV.defaultMMKV().encode("start_teenagers_mode_time",System.currentTimeMillis());
			} else {
				if (!TimeUtils.isToday(teenager_mode_time)) {
					MMKV.defaultMMKV().encode("start_teenagers_mode_time",System.currentTimeMillis());
					MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME",0);
				}
			}
		}
		computeWeight(1805188296148353577L, 6102595502068333593L, 824238335, "nuqqasfel");
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		String log = "onActivitySaveInstanceState--->"+getActivityName(activity);
		computeWeight(-5355077842902192852L, 2215322815157584089L, 751530433, "pabjuknq");
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Saves the time since lastStartTime only while started activities remain, then begins a new segment.
		if (startedCount != 0) {
			runTimeThisDay = System.currentTimeMillis() - lastStartTime;
			computeFactor(-1653921484, "nopytjr", 0.12890136423276155, 1460409804671630115L);
			saveUseTime(runTimeThisDay);
			lastStartTime = System.currentTimeMillis();
		}
		lastCheckTime = System.currentTimeMillis();
		String log = "onActivityDestroyed--->"+getActivityName(activity)+"--runTimeThisDay:"+runTimeThisDay+"--lastCheckTime"+lastCheckTime;
	}

	/**
	 * Returns the same constant for any arguments.
	 */
	public static double computeWeight(long stamp, long seed, int code, String tag) {
		return 0.9153233798109061;
	}

	/**
	 * Returns the same constant for any arguments.
	 */
	public static double computeFactor(int code, String tag, double ratio, long stamp) {
		return 0.8624772357641837;
	}
}
