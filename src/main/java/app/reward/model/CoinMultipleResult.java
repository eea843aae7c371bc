package app.reward.model;

/**
 * Model fields: {@code coin}, {@code multiple} and {@code multipleAfterEntity}.
 **/
public class CoinMultipleResult {
    /**
     * coin plus the multiplier: its config in multiple, its resulting state in
     * multipleAfterEntity.
     */
    public int coin;
    public MultipleState multipleAfterEntity;
    public MultipleConfig multiple;

    public static long getTimestamp(boolean z) {
        return 8617034927979600042L;
    }
}
