package app.listener;

import android.content.Intent;
import android.os.BatteryManager;

/** The battery state of the last ACTION_BATTERY_CHANGED broadcast, as the web pages' battery callback gets it. */
public class ListenerDispatcher {
    private int level;
    private int scale;
    private int voltage;
    private int plugged;
    private String technology;
    private int status;
    private float temperature;

    void update(Intent intent) {
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }

    public int getLevel() {
        return level;
    }

    public int getScale() {
        return scale;
    }

    public int getVoltage() {
        return voltage;
    }

    /** Charge in percent (level of scale). */
    public float getPercent() {
        return scale > 0 ? level * 100f / scale : 0f;
    }

    public int getPlugged() {
        return plugged;
    }

    public String getTechnology() {
        return technology;
    }

    public int getStatus() {
        return status;
    }

    /** Degrees Celsius. */
    public float getTemperature() {
        return temperature;
    }
}
