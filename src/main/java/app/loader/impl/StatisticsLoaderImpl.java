/*
 * Sends statistics events by passing the key and its JSON params to AnalyticsHelper.trackEvent2.
 */
package app.loader.impl;

import org.json.JSONObject;

import ads.AnalyticsHelper;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    public static String getStatsPrefix() { return "bwma"; }

    @Override
    public void send(final String key, final JSONObject params) {
        String message = new StringBuilder().append("key:").append(key).append(params == null ? "" : " params:" + params.toString()).toString();
        String tag = getStatsPrefix();
        AnalyticsHelper.trackEvent2(key, params);
    }
}
