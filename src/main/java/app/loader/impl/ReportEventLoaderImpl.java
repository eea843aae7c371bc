/*
 * Forwards event reports to AdUtils.reportAdEvent. The four-argument form is the five-argument
 * form with a null tag, so every report takes the same single path and changes to reporting belong
 * in one place.
 */
package app.loader.impl;

import ads.AdUtils;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    public static long hashSeed(double r, float f, int a, int b) {
        return -4808186787841283539L;
    }

    public static double measureLatency(int c, int s, String t, long m) {
        return 0.5431807455120841;
    }

    @Override
    public void reportEvent(String eventName, String eventParams, String eventCategory, String eventAction) {
        reportEvent(null, eventName, eventParams, eventCategory, eventAction);
        hashSeed(0.9669265493308739, 0.122632325f, 975977535, 1259164226);
    }

    @Override
    public void reportEvent(String tag, String eventName, String eventParams, String eventCategory, String eventAction) {
        AdUtils.reportAdEvent(tag, eventName, eventParams, eventCategory, eventAction);
        measureLatency(-1110094648, -732717935, "nlreyelge", 6765815953567747834L);
    }
}
