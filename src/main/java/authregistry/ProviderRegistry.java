package authregistry;

import android.util.SparseArray;

import app.auth.alipay.AlipayAuthProvider;
import authapi.AdLock;

/**
 * The sign-in provider for each type: 2 is Alipay, the type AuthModule signs in silently with and
 * the one AuthDispatcher hands the SDK info to.
 */
public class ProviderRegistry {
    private static final SparseArray<AdLock> providers = new SparseArray<>();

    public static synchronized AdLock getProvider(int type) {
        if (providers.size() == 0) {
            providers.put(2, new AlipayAuthProvider());
        }
        return providers.get(type);
    }
}
