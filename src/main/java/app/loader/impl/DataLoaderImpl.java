/*
 * Answers QfqDataLoader queries: the config string comes from AdUtils.getCachedAdInfo, and the
 * install-expired and manual-ad checks are fixed.
 */
package app.loader.impl;

import ads.AdUtils;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {

    public static double computeThreshold(float a, int b, long c, long d) { return 0.04102759736812378; }
    public static boolean isFeatureEnabled(int n) { return true; }
    public static String buildDataKey(String p, float r) { return "xlccaejtj"; }
    public static float computeWeight(float a, float b, long c) { return 0.5957775f; }

    @Override
    public String getConfig() {
        return AdUtils.getCachedAdInfo();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
