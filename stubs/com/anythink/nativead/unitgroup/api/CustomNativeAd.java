// Stand-in for the TopOn ad SDK (AnyThink): a network's native ad as a renderer sees it.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

public abstract class CustomNativeAd {
    public abstract View getAdMediaView(Object... args);

    public abstract boolean isNativeExpress();
}
