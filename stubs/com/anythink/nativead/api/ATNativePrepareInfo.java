// Stand-in for the TopOn ad SDK (AnyThink): which child views of a native ad take clicks (the placeholder takes its own).
package com.anythink.nativead.api;

public class ATNativePrepareInfo {
}
