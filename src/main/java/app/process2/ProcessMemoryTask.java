/*
 * Walks the running app processes, skips this app's own package, and adds each package's private
 * dirty memory into one record per package. Each record also gets its label, icon and system flag
 * from PackageManager. Progress is reported after each process with the package's running total
 * and the grand total, and the finished records are appended to results at the end. Clearing
 * running stops the walk early, and then nothing is appended.
 */
package app.process2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.jaredrummler.android.processes.models.AndroidAppProcess;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jaredrummler.android.processes.AndroidProcesses;

public class ProcessMemoryTask extends ProcessTask {

    public ProcessMemoryTask(Context context) {
        super(context);
    }

    @Override
    public void load() {
        ApplicationInfo applicationInfo;
        Map<String, NotNull> processMap = new HashMap<>();
        List<AndroidAppProcess> processes = AndroidProcesses.getRunningAppProcesses();
        long totalMemory = 0;
        for (AndroidAppProcess androidAppProcess : processes) {
            // Checked before each process, so stopping drops the partial map instead of publishing
            // it.
            if (!this.running) {
                return;
            }
            if (!androidAppProcess.getPackageName().equals(this.ownPackage)) {
                NotNull processInfo = processMap.get(androidAppProcess.getPackageName());
                if (processInfo == null) {
                    processInfo = new NotNull(androidAppProcess.name, androidAppProcess.pid, androidAppProcess.uid);
                }
                try {
                    applicationInfo = this.packageManager.getApplicationInfo(androidAppProcess.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that PackageManager cannot resolve is skipped entirely, including
                    // its memory.
                    continue;
                }
                // Bit 1 of flags is ApplicationInfo.FLAG_SYSTEM.
                processInfo.system = (1 & applicationInfo.flags) != 0;
                processInfo.icon = applicationInfo.loadIcon(this.packageManager);
                processInfo.label = applicationInfo.loadLabel(this.packageManager).toString();
                // The value is in kilobytes. A package with two processes of 2,000 KB and 3,000 KB
                // ends with memory 5,000.
                int totalPrivateDirty = this.activityManager.getProcessMemoryInfo(new int[]{androidAppProcess.pid})[0].getTotalPrivateDirty();
                processInfo.memory += totalPrivateDirty;
                long updatedTotal = totalMemory + totalPrivateDirty;
                processMap.put(processInfo.packageName, processInfo);
                reportProgress(androidAppProcess.getPackageName(), processInfo.memory, updatedTotal);
                totalMemory = updatedTotal;
            }
        }
        this.results.addAll(processMap.values());
    }
}
