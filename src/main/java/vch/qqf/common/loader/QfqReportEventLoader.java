package vch.qqf.common.loader;

public interface QfqReportEventLoader {

    void reportEvent(String eventName, String eventParams, String eventCategory, String eventAction);

    void reportEvent(String tag, String eventName, String eventParams, String eventCategory, String eventAction);
}
