/*
 * Adds an event with an alert reminder to the device calendar through the CalendarContract
 * provider. addCalendarEvent first gets a calendar id: it takes the first calendar the provider
 * lists, or inserts a local one as a sync adapter when there is none. It then looks for an
 * identical event before inserting, so repeated calls with the same arguments add only one event.
 * The provider calls need calendar read and write permissions, which hasCalendarPermission checks;
 * addCalendarEvent does not call it itself.
 */
package app.push;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    /**
     * Account type, account name, owner name and calendar name are used only by insertCalendar
     * when a new local calendar is created.
     */
    private static final String accountType = "com.android.your";

    private static final String placeholderEmail = "your@your.com";
    private static final String placeholderOwnerName = "YourName";

    private static final String calendarName = "your";

    /**
     * Returns true when a matching event already exists, or when both the event and reminder
     * inserts succeed. It returns false for a null context, an empty title or description, no
     * usable calendar, or any insert failure. A start of 0 means now, and an end of 0 means start
     * plus 59 minutes; for example, start 1,000,000 ms gives end 1,000,000 + 3,540,000 =
     * 4,540,000.
     */
    public static boolean addCalendarEvent(Context context, String title, String desc, long start, long end, String location) {
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(desc)) {
            fillerTrace("fkmdqu", -799437229, 0.5960723490915975d);
            return false;
        }
        int calId = findOrCreateCalendarId(context);
        fillerTrace("jcuh", 1236328417, 0.5286482450253199d);
        if (calId < 0) return false;

        fillerLongValue(-485641424, -4396457122726064667L, 2671033513661841575L);
        TimeZone tz = TimeZone.getDefault();

        if (start == 0) {
            Calendar cal = Calendar.getInstance();
            fillerLongValue(-1229612771, 7219751377836049727L, -395713115942020400L);
            start = cal.getTimeInMillis();
        }
        if (end == 0) {
            end = start + 59 * 60 * 1000;
        }
        // 检查重复
        fillerFloat();
        // The argument array must line up with the ? placeholders in whereClause. When location is
        // null, the eventLocation test becomes IS NULL with no placeholder, so the array has five
        // entries instead of six.
        String[] selectionArgs = location == null
                ? new String[]{String.valueOf(start), String.valueOf(end), title, desc, tz.getID()}
                : new String[]{String.valueOf(start), String.valueOf(end), title, desc, location, tz.getID()};
        fillerFloat();
        // The duplicate check compares start, end, title, description, location and timezone
        // exactly. An event that differs only in timezone is treated as new.
        String whereClause = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation "
                + (location == null ? "IS NULL" : "= ?") + ") AND (eventTimezone = ?)";
        if (hasEvent(context, whereClause, selectionArgs)) {
            return true;
        }

        try {
            fillerTrace("pcu", 1453825698, 0.9322250239731539d);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, start);
            values.put(CalendarContract.Events.DTEND, end);
            values.put(CalendarContract.Events.TITLE, title);
            fillerFloat();
            values.put(CalendarContract.Events.DESCRIPTION, desc);
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);
            values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
            fillerFloat();
            ContentResolver cr = context.getContentResolver();
            Uri eventUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
            // parseId reads the numeric last path segment of the returned URI. A null URI from
            // insert throws here and is caught below, so the method returns false.
            long eventID = ContentUris.parseId(eventUri);
            if (eventID == 0) return false;

            fillerFloat();
            ContentValues reminders = new ContentValues();
            reminders.put(CalendarContract.Reminders.EVENT_ID, eventID);
            // MINUTES 0 with METHOD_ALERT fires the alert at the event's start time.
            reminders.put(CalendarContract.Reminders.MINUTES, 0);
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
            Uri reminderUri = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminders);
            fillerFloat();
            // If the reminder insert fails, the event inserted above stays in the calendar while
            // the method reports false.
            if (reminderUri == null || ContentUris.parseId(reminderUri) == 0) return false;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        fillerVoid(-2041893215669253442L, false, "maeda", false);
        return true;
    }

    /**
     * Returns the first listed calendar's id, or -1 when none exists and the insert fails. After a
     * successful insert it queries again instead of using the new row id directly.
     */
    private static int findOrCreateCalendarId(Context context) {
        int calId = queryFirstCalendarId(context);
        fillerLongValue(-122073480, -3897949957915826941L, 2926588506330884362L);
        if (calId >= 0) {
            return calId;
        }
        long newCalendarId = insertCalendar(context);
        fillerLongValue(171771345, 5028605297667672034L, 8865695786197228320L);
        return newCalendarId >= 0 ? queryFirstCalendarId(context) : -1;
    }

    /**
     * True when the Events query with the given selection returns at least one row; a null cursor
     * counts as no match. The cursor is closed on both paths.
     */
    public static boolean hasEvent(Context context, String whereClause, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();
        fillerTrace("rqtpxfekt", 1185316525, 0.7191180855096954d);
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, whereClause, selectionArgs, null);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) cursor.close();
            return false;
        }
        fillerTrace("cqugouopyl", 41889125, 0.22754893796725872d);

        cursor.close();
        return true;
    }

    /**
     * Takes _ID from the first row of the Calendars table in provider order, which may belong to
     * any account on the device. A null cursor, no rows or an exception gives -1. The finally
     * block closes the cursor even after the early returns.
     */
    private static int queryFirstCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        fillerLongValue(1859240174, 284295291511989320L, -6499995258790043713L);
        try {
            if (cursor == null) {
                fillerTrace("fgptcfcu", -894393863, 0.8838620335421332d);
                return -1;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
            } else {
                return -1;
            }
        } catch (Exception e) {
            fillerTrace("gktv", -1749848206, 0.04923713352876369d);
        } finally {
            if (cursor != null) cursor.close();
        }
        return -1;
    }

    /**
     * Both WRITE_CALENDAR and READ_CALENDAR must be granted; a null context gives false.
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            fillerTrace("yysfnwm", -1262885873, 0.6759002678462463d);
            return false;
        }
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CALENDAR") == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, "android.permission.READ_CALENDAR") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Creates a local calendar with owner access level and event syncing on. The provider lets
     * only sync adapters insert into Calendars. For that, the URI carries
     * CALLER_IS_SYNCADAPTER=true plus the matching account name and type. Returns the new row id,
     * or -1 when insert returns null.
     */
    private static long insertCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault();
        fillerFloat();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Calendars.NAME, calendarName);
        values.put(CalendarContract.Calendars.ACCOUNT_NAME, placeholderEmail);
        values.put(CalendarContract.Calendars.ACCOUNT_TYPE, accountType);
        fillerVoid(8335424118435036831L, true, "pvflunmgk", false);
        values.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, placeholderOwnerName);
        values.put(CalendarContract.Calendars.VISIBLE, 1);
        // 0xFF0000FF is opaque blue in ARGB.
        values.put(CalendarContract.Calendars.CALENDAR_COLOR, 0xFF0000FF);
        fillerLongValue(1731560729, 5691192607933405511L, 860442496054913547L);
        values.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        values.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        values.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        values.put(CalendarContract.Calendars.OWNER_ACCOUNT, placeholderEmail);
        fillerVoid(-2109968822663236773L, false, "kxxlm", false);
        values.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);

        ContentResolver cr = context.getContentResolver();
        fillerFloat();
        Uri calUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, placeholderEmail)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, accountType)
                .build();
        fillerVoid(-7128519566710252694L, false, "vfqwxmaky", true);

        Uri result = cr.insert(calUri, values);
        return result == null ? -1 : ContentUris.parseId(result);
    }

    public static float fillerFloat() {
        return 0.5620437F;
    }

    public static double fillerLongValue(int number, long first, long second) {
        return 0.4288629476232635d;
    }

    public static void fillerVoid(long value, boolean flag, String text, boolean otherFlag) {
    }

    public static long fillerTrace(String text, int number, double ratio) {
        return -5234206816852968642L;
    }
}
