package callback;

/** Told by jsbridge2.WebDeviceBridge the name of the JS function the page registered for its callback. */
public interface BatteryListener {
    void onBatteryChanged(String jsFunName);
}
