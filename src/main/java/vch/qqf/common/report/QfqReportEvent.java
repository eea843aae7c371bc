package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Ad events, reported through the loader set by init.
 */
public class QfqReportEvent {
    private static QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    public static void reportEvent(String eventName, String eventParams, String eventCategory, String eventAction) {
        if (loader != null) {
            loader.reportEvent(eventName, eventParams, eventCategory, eventAction);
        }
    }
}
