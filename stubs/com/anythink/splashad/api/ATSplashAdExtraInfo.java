// Stand-in for the TopOn ad SDK (AnyThink): extra info passed on a splash dismiss.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
