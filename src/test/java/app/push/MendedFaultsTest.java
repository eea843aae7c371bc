package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.HashUtils;
import app.immersion.ImmersionHelper;
import app.immersion.ImmersionOwner;

/** Mended faults: each assertion failed before its mend. */
@RunWith(RobolectricTestRunner.class)
public class MendedFaultsTest {
    @Test
    public void verifyMd5AcceptsTheDigestOfTheSource() {
        assertTrue(HashUtils.verifyMd5("abc", "900150983cd24fb0d6963f7d28e17f72"));
        assertFalse(HashUtils.verifyMd5("abd", "900150983cd24fb0d6963f7d28e17f72"));
    }

    @Test
    public void calendarEventGoesIntoTheCalendarFound() {
        Calendars provider = Robolectric.setupContentProvider(Calendars.class, CalendarContract.AUTHORITY);
        assertTrue(CalendarHelper.addCalendarEvent(RuntimeEnvironment.getApplication(), "t", "d", 1000, 2000, "here"));
        assertEquals(Integer.valueOf(7), provider.event.getAsInteger(CalendarContract.Events.CALENDAR_ID));
    }

    @Test
    public void setUserVisibleSetsWhatItIsGiven() {
        ImmersionHelper helper = new ImmersionHelper(new Owner());
        helper.setUserVisible(false);
        assertFalse(helper.isUserVisible());
    }

    public static class Owner extends Fragment implements ImmersionOwner {
        public boolean shouldLoad() { return false; }
        public void onFirstVisible() { }
        public void loadData() { }
        public void onInvisible() { }
        public void onInitialized() { }
        public void onVisibleResumed() { }
    }

    /** One calendar (id 7), no events yet; keeps the inserted event. */
    public static class Calendars extends ContentProvider {
        ContentValues event;

        public boolean onCreate() { return true; }

        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{CalendarContract.Calendars._ID});
            if (uri.getPath().startsWith("/calendars")) c.addRow(new Object[]{7});
            return c;
        }

        public Uri insert(Uri uri, ContentValues values) {
            if (uri.getPath().startsWith("/events")) event = values;
            return ContentUris.withAppendedId(uri, 1);
        }

        public String getType(Uri uri) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
