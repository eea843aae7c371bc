/*
 * Subclass of the androidx FileProvider that adds no behaviour and inherits its file URI sharing
 * unchanged.
 */
package app.sdk.core.module.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float padFloat(long amount, long other, String label, String otherLabel) {
        return 0.7827803F;
    }
}
