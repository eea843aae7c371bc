// Stand-in for the TopOn ad SDK (AnyThink): download confirmation info (never asked for here).
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
