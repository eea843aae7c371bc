package app.process2;

import android.graphics.drawable.Drawable;

/**
 * One package found by a process scan: its memory (kB) summed over its processes.
 */
public class NotNull {
    public final String name;
    public final String packageName;
    public final int pid;
    public final int uid;
    public boolean system;
    public Drawable icon;
    public String label;
    public long memory;

    public NotNull(String name, int pid, int uid) {
        this.name = name;
        // A process name is the package name, with ":suffix" for a package's other processes.
        this.packageName = name.split(":")[0];
        this.pid = pid;
        this.uid = uid;
    }
}
