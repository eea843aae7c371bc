/*
 * Stand-in for the Umeng push module's startup initializer: the push SDK is not in this build, so
 * it starts nothing. Declared in the manifest under androidx.startup's InitializationProvider, where
 * the notification permission guide looks for it.
 */
package qlib.core.lib_umeng.sdk;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

public class UmengPushInitializer implements Initializer<Object> {
    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        return this;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }
}
