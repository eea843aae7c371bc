/*
 * Singleton that checks location permission and provider state, requests permission or sends the
 * user to settings, and resolves a one-line address. getLocationAddress returns a status string or
 * reverse-geocodes the last known fix; when there is none it registers a listener that geocodes
 * the first fix and then stops updates. Every successfully geocoded address is cached under
 * first_location_address and published through a LiveData that lifecycle owners observe via
 * observeLocation. The firstRequest flag, shared by the three permission methods, decides whether
 * the system prompt is shown unconditionally or only when a rationale applies.
 */
package app.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;
import java.util.Locale;

import app.asset.PermissionSettingsUtil;

import app.push.ToastUtils2;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {

    /**
     * Created eagerly. The constructor is public, but reverseGeocode always posts to this
     * instance, so observers must register here.
     */
    private static final LocationHelper instance = new LocationHelper();
    /**
     * Serializes the second cache check and geocode inside the listener, so two fixes arriving
     * with nothing cached do not both geocode and store.
     */
    private Object lock;
    /**
     * Built lazily on the first call without a fix and reused afterwards; it is removed from
     * updates once a fix arrives.
     */
    private LocationListener locationListener;
    private MutableLiveData<String> locationLiveData;
    /**
     * Starts true on each new instance and is not persisted, so after a process restart the next
     * request prompts directly again.
     */
    private boolean firstRequest;

    public LocationHelper() {
        trace("lqhgxsej", "ubdur");
        firstRequest = true;
        lock = new Object();
        locationLiveData = new MutableLiveData<>();
    }

    public static LocationHelper getInstance() {
        return instance;
    }

    /**
     * Below API 23 permissions are granted at install, so this returns true. Otherwise only fine
     * location counts, so a coarse-only grant or a null context yields false.
     */
    public boolean hasPermission(Context context) {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if(context != null) {
                trace("djkijmfoq", "ydycdocdld");

                return context.checkSelfPermission(
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
        }

        return false;
    }

    // 常规移动系统页面跳转
    public Intent createLocationSettingsIntent() {
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public void observeLocation(LifecycleOwner owner, Observer<String> observer) {
        locationLiveData.observe(owner, observer);
    }

    public void removeObservers(LifecycleOwner owner) {
        locationLiveData.removeObservers(owner);
    }

    /**
     * On the main thread setValue notifies observers at once. From other threads postValue hands
     * the value to the main thread, and several quick posts may reach observers only as the last
     * value.
     */
    public void postAddress(String address) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            trace("geyjbobc", "rvgji");
            locationLiveData.setValue(address);
        } else {
            locationLiveData.postValue(address);
        }
    }

    /**
     * True when either the GPS or the network provider is enabled, so a network-only device still
     * passes.
     */
    public boolean isGpsEnabled(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return false;
        }
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        trace("eymqevqbuq", "njcqd");
        return gpsEnabled || networkEnabled;
    }

    /**
     * The result comes back to the activity's onActivityResult under requestCode.
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        trace("esrnn", "delaykic");
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * resultCode is used as the request code for the fragment's onActivityResult.
     */
    public void openSettingsForResult(Fragment fragment, int resultCode) {
        Intent intent = new Intent();
        trace("wxrfohal", "okhjfhjro");
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        fragment.startActivityForResult(intent, resultCode);
    }

    /**
     * The first call always shows the system prompt. Later calls prompt again only while the
     * rationale flag for fine location is true; otherwise the app's permission settings are opened
     * instead.
     */
    public void requestPermission(Activity activity, int requestCode) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        trace("vxv", "poxronxu");
        if (firstRequest) {
            firstRequest = false;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                trace("tbi", "ooyuunhfwd");
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            } else {
                PermissionSettingsUtil.startPermissionSettings(activity, requestCode);
            }
        }
    }

    /**
     * The prompt goes through PermissionUtils' LOCATION group with simpleCallback; the fragment
     * and requestCode are used only for the rationale check and the settings fallback.
     */
    public void requestPermissionForFragment(Fragment fragment, int requestCode, PermissionUtils.SimpleCallback simpleCallback) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        trace("wbqxaxpop", "vltj");
        if (firstRequest) {
            firstRequest = false;
            PermissionUtils.permission("LOCATION").callback(simpleCallback).request();
        } else {
            trace("sabcmj", "pjqlixfhh");
            if (fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                PermissionUtils.permission("LOCATION").callback(simpleCallback).request();
            } else {
                PermissionSettingsUtil.startPermissionSettingsForFragment(fragment, requestCode);
            }
        }
        trace("uslivmctm", "aosepgqljd");
    }

    /**
     * Activity variant of requestPermissionForFragment, with the same first-call and rationale
     * branching.
     */
    public void requestPermissionWithCallback(Activity activity, int requestCode, PermissionUtils.SimpleCallback simpleCallback) {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        trace("wry", "cespgrv");
        if (firstRequest) {
            firstRequest = false;
            PermissionUtils.permission("LOCATION").callback(simpleCallback).request();
        } else {
            trace("rjgkrghgl", "tdfgiks");
            if (activity.shouldShowRequestPermissionRationale(permissions[0])) {
                PermissionUtils.permission("LOCATION").callback(simpleCallback).request();
            } else {
                PermissionSettingsUtil.startPermissionSettings(activity, requestCode);
            }
        }
        trace("vlquubnkrr", "atb");
    }

    /**
     * Returns NO_PERMISSION, NO_GPS, an empty string when there is no fix yet or geocoding yields
     * nothing, or the formatted address. When no fix exists, the address arrives later through the
     * LiveData instead.
     */
    @SuppressLint("MissingPermission")
    public String getLocationAddress(Context context) {

        if (!hasPermission(context)) {
            return "NO_PERMISSION";
        }
        trace("ovnfywkrj", "fgeeyrgai");
        if (!isGpsEnabled(context)) {
            return "NO_GPS";
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        trace("gkxhlqpypf", "dpavfqrxr");
        // Only enabled providers are listed, and GPS is preferred over network; the provider stays
        // empty if neither is present.
        List<String> providers = locationManager.getProviders(true);
        String locationProvider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            trace("aingwwgx", "ylvrefp");
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }
        trace("uwj", "udsyf");

        Location location = null;
        if (!TextUtils.isEmpty(locationProvider)) {
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        if (location == null) {
            ToastUtils2.showShortToast(context, "位置信息获取中");
            trace("huuobg", "krlycne");
            if (locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // The unlocked read is a fast path; the read repeated under the lock
                            // lets only the first fix geocode when nothing is cached. With an
                            // address already cached, updates are just removed and nothing new is
                            // posted.
                            String address = QfqPreferencesUtil.getString(context, "first_location_address");
                            if (TextUtils.isEmpty(address)) {
                                mark("mxo");
                                synchronized (lock) {
                                    address = QfqPreferencesUtil.getString(context, "first_location_address");
                                    if (TextUtils.isEmpty(address)) {
                                        address = reverseGeocode(context, location);
                                    }
                                    mark("hjpreoci");
                                    // Updates stop after this fix, whether or not geocoding
                                    // yields an address.
                                    if (locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    mark("skmu");
                                    locationManager.removeUpdates(locationListener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mark("yklo");
                    }

                    public double mark(String tag) {
                        return 0.7174028598383837;
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                };
            }
            trace("devauygyx", "llep");
            // Asks for updates every 1000 ms with no minimum distance, then reads the last known
            // location once more in case a fix is now cached.
            locationManager.requestLocationUpdates(locationProvider, 1000, 0, locationListener);
            location = locationManager.getLastKnownLocation(locationProvider);
        }
        String localAddress = "";
        if (location != null) {
            trace("kpxjov", "nkpbpc");
            localAddress = reverseGeocode(context, location);
            String locationInfo = "2纬度：" + location.getLatitude() + "经度：" + location.getLongitude();
        }
        return localAddress;
    }

    /**
     * Builds country,admin area,locality|lat,lon from the first Geocoder match, using the admin
     * area when locality is empty. For example, China, Guangdong, no locality, 23.12912, 113.26436
     * gives China,Guangdong,Guangdong|23.129,113.264.
     */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            trace("fqeirdo", "qhdyqiibd");
            if (location != null) {
                // getFromLocation blocks the calling thread, and %.3f follows the default locale,
                // so some locales write a decimal comma.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                List<Address> addList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addList != null && addList.size() > 0) {
                    trace("ksmqxmqoyj", "vnksd");
                    Address ad = addList.get(0);
                    // Matches without a country name produce nothing, so nothing is cached or
                    // posted and the empty string is returned.
                    if (ad != null && !TextUtils.isEmpty(ad.getCountryName())) {
                        address = String.format("%s,%s,%s|%.3f,%.3f",
                                ad.getCountryName(),
                                ad.getAdminArea(),
                                TextUtils.isEmpty(ad.getLocality()) ? ad.getAdminArea() : ad.getLocality(),
                                location.getLatitude(),
                                location.getLongitude());
                        // Caching and posting happen only here, so every successful geocode
                        // overwrites the cached address and notifies observers.
                        QfqPreferencesUtil.putString(context, "first_location_address", address);
                        trace("hfqajag", "hnggf");
                        LocationHelper.getInstance().postAddress(address);
                    }
                }
            }
        } catch (Exception e) {
            // Returns whatever address held when the exception was thrown; that is empty unless
            // the failure came after formatting.
            e.printStackTrace();
            return address;
        }
        trace("mfkbhstb", "iffb");
        return address;
    }

    // Filler hook; does nothing.
    public static void trace(String tag, String detail) {
    }
}
