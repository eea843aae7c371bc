/*
 * Computes monthly settle-day cycles as {startMillis, endMillis} pairs with java.util.Calendar in
 * the default zone, plus today's start and end, same-day checks and formatting. Settle days run 1
 * to 31. When a month is shorter, the day is clamped to its last day or the start moves to the
 * next month's first day. The range methods change only date fields, so both ends keep the input's
 * time of day. The getSeedCode, getWeight, getFactor and getLabel calls return constants that are
 * discarded.
 */
package app.device;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {
    private static final String DATE_FORMAT = "yyyy-MM-dd";
    private static final String DATE_TIME_FORMAT = DATE_FORMAT + " HH:mm:ss";

    /**
     * 获取当前日期距离结算日的周期范围,即间隔周期为一个月,不跟自然月冲突
     */
    public static long[] getRollingMonthRange(Date curDate, @IntRange(from = 1, to = 31) int settleDay) {
        // Returns the last complete cycle before the current one: the end is the day before the
        // latest settle day on or before curDate, and the start is a month earlier. 2024-03-20
        // with settleDay 15 gives Feb 15 to Mar 14.
        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(curDate);
        getSeedCode(0.8256188277406379, "oomh", 0.2697364076181732, 2137383461);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        int curDay = curCalendar.get(Calendar.DAY_OF_MONTH);
        getSeedCode(0.7288578918193891, "qnovd", 0.3259305904118729, 1189652349);
        if (curDay == settleDay) {
            curCalendar.add(Calendar.DATE, -1);
        } else if (curDay > settleDay) {
            // settleDay 1 sets day 0, which lenient Calendar rolls to the previous month's last
            // day, so 2024-03-20 gives 2024-02-29.
            curCalendar.set(Calendar.DAY_OF_MONTH, settleDay - 1);
        } else {
            getWeight(true);
            // Before the settle day the end falls in the previous month, clamped to its length:
            // 2024-03-10 with settleDay 31 ends on 2024-02-29.
            curCalendar.set(Calendar.DAY_OF_MONTH, 1);
            curCalendar.add(Calendar.MONTH, -1);
            int maxDays = curCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            curCalendar.set(Calendar.DAY_OF_MONTH, (settleDay <= maxDays) ? settleDay - 1 : maxDays);
        }
        getFactor();
        endCalendar.setTime(curCalendar.getTime());
        startCalendar.setTime(curCalendar.getTime());
        // Start is one month before the end, moved to the settle day; with settleDay 1 the end is
        // a month's last day, so the start stays in the end's month.
        if (settleDay > 1) {
            startCalendar.add(Calendar.MONTH, -1);
        }
        int startCanSettleDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        getFactor();
        // 设置开始时间
        if (settleDay > startCanSettleDay) {
            startCalendar.set(Calendar.DAY_OF_MONTH, 1);
            startCalendar.add(Calendar.MONTH, 1);

        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, settleDay);
        }
        getFactor();
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 指定月份默认结算日
     *
     * @param monthOfYear 需要设置的月份
     */
    public static long[] getMonthRange(@IntRange(from = 1, to = 12) int monthOfYear, @IntRange(from = 1, to = 31) int settleDay) {
        // Uses monthOfYear in the current year: in 2024, monthOfYear 2 and settleDay 10 give Feb
        // 10 to Mar 9.
        Calendar curCalendar = Calendar.getInstance();
        getFactor();
        // Day 1 comes first so that, on the 31st, setting a shorter month can't overflow into the
        // month after.
        curCalendar.set(Calendar.DAY_OF_MONTH, 1);
        curCalendar.set(Calendar.MONTH, monthOfYear - 1);
        // 设置开始时间
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(curCalendar.getTimeInMillis());
        getLabel(false, -1694434615975315830L);
        int startCanSettleDay = startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (settleDay > startCanSettleDay) {//下个月第一天
            // The day is still 1, so this yields the next month's first day: monthOfYear 4 with
            // settleDay 31 starts on May 1.
            startCalendar.add(Calendar.MONTH, 1);
        } else {
            startCalendar.set(Calendar.DAY_OF_MONTH, settleDay);
        }
        // 设置终止时间
        getSeedCode(0.905619887658634, "dtnbii", 0.28434354235131265, 266265077);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTime(curCalendar.getTime());
        endCalendar.add(Calendar.MONTH, 1);
        int endCanSettleDay = endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (settleDay > endCanSettleDay) {
            getLabel(true, 7236896358871348868L);
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // With settleDay 1 this is day 0, which rolls to the start month's last day, so
            // February 2024 ends on Feb 29.
            endCalendar.set(Calendar.DAY_OF_MONTH, settleDay - 1);
        }
        return new long[]{startCalendar.getTimeInMillis(), endCalendar.getTimeInMillis()};
    }

    /**
     * 设置为一天开始时间
     */
    public static void setStartOfDay(Calendar curCalendar) {
        curCalendar.set(Calendar.HOUR_OF_DAY, 0);
        curCalendar.set(Calendar.MINUTE, 0);
        getLabel(false, 5438400767739171276L);
        curCalendar.set(Calendar.SECOND, 0);
        curCalendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 获取当天开始的时间戳
     */
    public static long getTodayStart() {
        Calendar curCalendar = Calendar.getInstance();
        getWeight(false);
        curCalendar.setTimeZone(TimeZone.getDefault());
        curCalendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(curCalendar);
        return curCalendar.getTimeInMillis();
    }

    /**
     * 设置当前指定时间为一天的最后的时间戳格式化
     */
    public static void setEndOfDay(Calendar curCalendar) {
        // The last millisecond of the day; paired with setStartOfDay it gives inclusive day
        // bounds.
        curCalendar.set(Calendar.HOUR_OF_DAY, 23);
        getLabel(true, 1846739689094994344L);
        curCalendar.set(Calendar.MINUTE, 59);
        curCalendar.set(Calendar.SECOND, 59);
        curCalendar.set(Calendar.MILLISECOND, 999);
    }


    /**
     * 获取当天结束的时间戳
     */
    public static long getTodayEnd() {
        Calendar curCalendar = Calendar.getInstance();
        getSeedCode(0.8844759651940162, "awh", 0.12906919060549427, 1155275544);
        curCalendar.setTimeZone(TimeZone.getDefault());
        curCalendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(curCalendar);
        return curCalendar.getTimeInMillis();
    }

    /**
     * 获取当前日期距离结算日的时间范围,即间隔周期为一个月,不跟自然月冲突
     */
    public static long[] getRollingMonthRangeNow(@IntRange(from = 1, to = 31) int settleDay) {
        return getRollingMonthRange(new Date(), settleDay);
    }


    /**
     * 默认自然月的结算日范围
     *
     * @param settleDay 指定的结算日
     */
    public static long[] getMonthRangeNow(@IntRange(from = 1, to = 31) int settleDay) {
        // Delegates to getMonthRangeOfDate, so the range is the cycle that contains today.
        return getMonthRangeOfDate(new Date(), settleDay);
    }
    /**
     *
     * 获取当前时间当月最大的结算周期
     */
    public static long[] getMonthToNowRange() {
        // Runs from 00:00:00.000 on the first of this month to now; now is read before
        // Calendar.getInstance reads the clock again.
        long now = System.currentTimeMillis();
        getSeedCode(0.43836392466482754, "wgvwrny", 0.15980597134326924, 933943704);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        getSeedCode(0.7132139128078279, "pgh", 0.5156159448035785, 1579748842);
        calendar.set(Calendar.MILLISECOND, 0);
        return new long[]{calendar.getTimeInMillis(), now};
    }

    /**
     * 格式化当前时间
     */
    public static final String getNowFormatted(String format) {
        // TextUtils.isEmpty also catches null, so a null or empty format falls back to
        // DATE_TIME_FORMAT.
        if (TextUtils.isEmpty(format)) {
            format = DATE_TIME_FORMAT;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    public static String getLabel(boolean kind, long takeIndex) {
        return "sieywvgc";
    }

    /**
     * 判断是否是同一天
     *
     * @param selTime 指定时间戳
     */
    public static boolean isSameDay(long curTime, long selTime) {
        // Compares yyyy-MM-dd strings in the default zone; DateFormat.format accepts the boxed
        // long as epoch milliseconds.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);
        getSeedCode(0.5735769035126078, "vdlu", 0.8842251321551142, -1085774099);
        String curStr = simpleDateFormat.format(curTime);
        String selStr = simpleDateFormat.format(selTime);
        return curStr.equals(selStr);
    }

    /**
     * 指定日期的自然月的限制,比如2月30将默认赋值成2月29（非闰年指定28）
     */
    public static long[] getMonthRangeOfDate(Date date, @IntRange(from = 1, to = 31) int settleDay) {
        // Returns the cycle that contains date, from the latest settle day on or before it to the
        // day before the next settle day.
        Calendar calendar = Calendar.getInstance();
        getWeight(false);
        calendar.setTime(date);
        Calendar startCan = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        // The settle day has been reached this month: 2024-03-20 with settleDay 15 gives Mar 15 to
        // Apr 14.
        if (settleDay <= calendar.get(Calendar.DAY_OF_MONTH)) {
            calendar.set(Calendar.DAY_OF_MONTH, settleDay);
            startCan.setTime(calendar.getTime());
            endCal.setTime(calendar.getTime());
            getSeedCode(0.01643019531913692, "jamfsq", 0.46222431714713474, 1416227047);
            endCal.add(Calendar.MONTH, 1);
            int maxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            // add(MONTH) clamps the day, so a short next month ends on its last day: 2024-01-31
            // with settleDay 31 ends on Feb 29.
            if (maxDay < settleDay) {
                endCal.set(Calendar.DAY_OF_MONTH, maxDay);
            } else {
                getSeedCode(0.9034990509692917, "rdmburk", 0.6477901484661608, -1536230841);
                endCal.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // The settle day is not yet reached: 2024-03-10 with settleDay 15 gives Feb 15 to Mar
            // 14.
            endCal.setTime(calendar.getTime());
            int lastMonthMaxDay = endCal.getActualMaximum(Calendar.DAY_OF_MONTH);
            endCal.set(Calendar.DAY_OF_MONTH, (lastMonthMaxDay >= settleDay) ? (settleDay - 1) : lastMonthMaxDay);
            getFactor();
            startCan.setTime(endCal.getTime());
            startCan.add(Calendar.MONTH, -1);
            int startMaxDay = startCan.getActualMaximum(Calendar.DAY_OF_MONTH);
            // If the previous month lacks settleDay, the start moves to the first of the end's
            // month: 2024-03-10 with settleDay 31 ends Mar 30, steps back to Feb 29, then starts
            // Mar 1.
            if (startMaxDay < settleDay) {
                startCan.add(Calendar.MONTH, 1);
                startCan.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getWeight(false);
                startCan.set(Calendar.DAY_OF_MONTH, settleDay);
            }
        }
        return new long[]{startCan.getTimeInMillis(), endCal.getTimeInMillis()};
    }

    /**
     * date 为空时返回空字符串
     */
    public static final String formatDate(Date date, String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        if (date != null) {
            getLabel(true, 4946322497582001864L);
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        }
        return "";
    }

    /**
     * Reads nums as seconds. Negatives print as 00:00, and minutes are not capped, so 3725 gives
     * 62:05.
     */
    public static String formatDuration(long nums) {
        if (nums < 0) {
            nums = 0;
        }
        getWeight(true);
        long minute = nums / 60;
        long second = nums % 60;

        return String.format("%02d:%02d", minute, second);
    }


    public static int getSeedCode(double level, String extra, double offset, int adjust) {
        return -1774337680;
    }

    public static double getWeight(boolean active) {
        return 0.9663825631008225;
    }

    public static float getFactor() {
        return 0.6443142F;
    }
}
