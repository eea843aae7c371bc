package app.statusbar.impl;

/** Xiaomi devices not detected as MIUI by version name carry the same notch property. */
public class StatusBarImplXiaomi extends StatusBarImplMiui {
}
