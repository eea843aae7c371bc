package app.listener;

import android.content.Intent;
import android.os.BatteryManager;

/**
 * The battery state carried by one ACTION_BATTERY_CHANGED broadcast.
 */
public class ListenerDispatcher {
    private final int level;
    private final int scale;
    private final int voltage;
    private final int status;
    private final int plugged;
    private final String technology;
    private final int temperature;

    public ListenerDispatcher(Intent intent) {
        level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
    }

    public int getLevel() {
        return level;
    }

    public int getScale() {
        return scale;
    }

    /** In millivolts. */
    public int getVoltage() {
        return voltage;
    }

    /** The charge in percent, level of scale. */
    public float getPercent() {
        return scale > 0 ? level * 100f / scale : 0f;
    }

    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    public int getPlugged() {
        return plugged;
    }

    /** In degrees Celsius; the broadcast gives tenths of a degree. */
    public double getTemperature() {
        return temperature / 10.0;
    }
}
