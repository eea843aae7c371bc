package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.device.HashUtils;
import app.immersion.ImmersionHelper;
import app.immersion.ImmersionOwner;
import app.location.LocationHelper;
import cn.evrizo.z_common.base_abstract.BaseFragment;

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

    @Test
    public void aHiddenTabResumedWithItsScreenStaysInvisible() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        Tab shown = new Tab();
        Tab hidden = new Tab();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown)
                .add(android.R.id.content, hidden).hide(hidden).commitNow();
        screen.pause().resume();
        assertTrue(shown.visible);
        assertFalse(hidden.visible);
    }

    /** Without a geocoder (Robolectric's finds no address), the first fix still ends the updates. */
    @Test
    public void locationUpdatesStopAfterAFixThatGivesNoAddress() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationHelper.getInstance().getLocationAddress(app);
        assertEquals(1, shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2);
        fix.setLongitude(121.5);
        shadowOf(manager).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(manager).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
    }

    public static class Tab extends BaseFragment {
        public int getContentLayoutId() { return android.R.layout.simple_list_item_1; }
        public void onCreateView(Bundle savedInstanceState) { }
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
