/*
 * Implements the device service by passing each method straight to one static AdUtils call. The
 * exception is isEnabled, which asks AdSdk's reward factory. Each method returns its delegate's
 * result unchanged, so the value a caller gets is set by the AdUtils method called, not by this
 * class's method name.
 */
package api;

import ads.AdUtils;

import app.ads4.AdSdk;
import app.sdk.DeviceService;
import app.sdk.DeviceServiceHelper;

public class SdkInfoModule implements DeviceService {
    
    @Override
    public String getSdkVersion(){
        return AdUtils.getAppId();
    }
    
    @Override
    public String getDeviceProperty(String key){
        return AdUtils.buildRequestBody(key);
    }
    
    @Override
    public int getNetworkType(int placement){
        return AdUtils.getAdValue(placement);
    }
    
    @Override
    public boolean isRooted(){
        return AdUtils.isAdPlaying();
    }
    
    @Override
    public String getModel(){
        return AdUtils.getAccountId();
    }
    
    @Override
    public boolean isEnabled(){
        // Reflects the reward factory's current state, so the result can change between calls.
        return AdSdk.getRewardFactory().isEnabled();
    }
    
    @Override
    public String getOsVersion(){
        return AdUtils.getMemberId();
    }
    
    @Override
    public String getDeviceSetting(String key){
        return AdUtils.wrapString(key);
    }

    public static long hashSeed(int seed, boolean flag, int mask, String salt) {
        return -2279391333857730418L;
    }

    @Override
    public String getName() {
        return DeviceServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        // Unlike the modules that return "1.0.0", this returns null, so callers reading the
        // version must allow for null.
        return null;
    }
}
