/*
 * Returns the device's last known location without asking for a fresh fix. getLocation tries the
 * GPS provider when fine-location permission is granted. If that gives null and coarse-location
 * permission is granted, it falls back to the network provider. Each helper checks its own
 * permission again and returns null when its provider is disabled or holds no cached location.
 */
package app.ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * <p>Title: 经纬度获取 </p>
*/
public class LocationUtils {

	//获得位置信息
	public static Location getLocation(Context context) {
		Location returnLocation = null;
		// Returns null at once only when neither permission is granted.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
				&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
				) {

			return null;
		}else {

			// 优先通过GPS定位
				if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					//查询用户上一次更新的经纬度信息
					returnLocation = getGpsLocation(context);
				}

			//GPS定位不能用，使用网络定位
			if (returnLocation == null
					&& ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
				// Also reached when fine permission is granted but GPS is disabled or has no
				// cached fix.
				returnLocation = getNetworkLocation(context);

			}
		}
		return returnLocation;
	}

	// 通过GPS获得地理信息
	public static Location getGpsLocation(@NonNull Context context){
		Location gpsLoaction = null;
		LocationManager locationManager = getLocationManager(context);
		// Checked again because this method is public and can be called without getLocation's
		// checks.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			return null;
		}
		// A disabled provider yields null. An enabled one can still return null from
		// getLastKnownLocation if it has never had a fix.
		boolean bGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (bGps) {
			gpsLoaction = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		return gpsLoaction;
	}

	// 通过网络获得地理信息
	private static Location getNetworkLocation(Context context){
		Location netWorkLoaction = null;
		LocationManager locationManager = getLocationManager(context);
		// Rechecked here even though getLocation checks coarse permission before calling.
		if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

			return null;
		}

		boolean bNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
		if (bNet) {
			netWorkLoaction = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		}
		return netWorkLoaction;
	}

	/**
	 * Looked up on each call, so the static class keeps no Context or manager between calls.
	 */
	private static LocationManager getLocationManager(@NonNull Context context) {
		return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

}
