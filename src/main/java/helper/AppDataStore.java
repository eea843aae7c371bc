package helper;

import java.util.HashMap;
import java.util.Map;

/** Hands values from one screen to the next within the process (kept in memory only). */
public class AppDataStore {
    private static final AppDataStore INSTANCE = new AppDataStore();
    private final Map<String, Object> values = new HashMap<>();

    public static AppDataStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    public synchronized Object getValue(String key) {
        return values.get(key);
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}
