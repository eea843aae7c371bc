package app.ads3;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Small text files in the shared storage root, so an id written there outlives a reinstall.
 */
class FileStore {
    private final File dir;

    FileStore(Context context) {
        dir = Environment.getExternalStorageDirectory();
    }

    String readFile(String name) throws IOException {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            return new String(data, 0, Math.max(n, 0), "UTF-8");
        }
    }

    void writeFile(String name, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes("UTF-8"));
        }
    }
}
