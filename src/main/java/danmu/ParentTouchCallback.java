package danmu;

/** Told where a touch on the danmu view landed: on no danmu at all, or among danmus. */
public interface ParentTouchCallback {
    void onOutsideTouch();

    void onInsideTouch();
}
