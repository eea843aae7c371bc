/*
 * Draws one day tile of a withdrawal row as a FrameLayout. bind inflates a day layout into the
 * view itself, choosing it by the item's withdrawLimitType and whether the day is current. It then
 * styles the tile through one of three paths: passed, current or next. Each path sets the
 * background and routes colours through setTitle, setInfo and setDescTv.
 */
package app.newcomer.checkin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;

import app.wallet.model.CoinItem;

import vch.qfq.raise_chickens.R;

public class WithdrawDayView extends FrameLayout {

    public static void markVisit(long seed, String path) {}

    public static float computeRatio(int baseH, int delta, int tilt, boolean safeOrder) {
        return 0.5639733F;
    }

    public static void animateIn(float alpha, boolean fade, boolean flip) {}

    public static float computeWeight(double skew, float base, float boost, double loose) {
        return 0.8707956F;
    }

    public static void prepare() {}

    /**
     * The shorter constructors pass null or 0 down to the four-argument FrameLayout constructor,
     * so every inflation path ends at the same super call.
     */
    public WithdrawDayView(@NonNull Context context) {
        this(context, null);
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markVisit(-4697441022181714096L, "nwvhk");
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        markVisit(1998217101385981280L, "xlvsew");
    }

    public WithdrawDayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(-797763480, -856525683, 1406933086, true);
    }

    /**
     * Type 1 is a passed day with the got icon, and type 2 is a passed day with the missed icon.
     * Type 3 is the current tile when isCurrentDay is true, and otherwise a next tile. Any other
     * type uses the next style on the day-7 layout.
     */
    public void bind(boolean isCurrentDay, String desc, CoinItem coinItem) {
        // Layout and styling depend on the item's state type
        switch (coinItem.withdrawLimitType) {
            case 1:
                animateIn(0.31069678F, true, false);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                bindPass(desc, false);
                break;
            case 2:
                computeRatio(174178731, -205926924, 130433296, true);
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day, this);
                bindPass(desc, true);
                break;
            case 3:
                computeRatio(-1946301348, 532495500, -1558946917, false);
                LayoutInflater.from(getContext()).inflate(isCurrentDay ? R.layout.pub_newcomer_4_view_day_withdraw_day : R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                if (isCurrentDay) {
                    // The trailing zeros are stripped and the amount printed plainly, so 10 shows
                    // as "10", not "1E+1" or "10.0".
                    bindCurrent("可领取", BigDecimal.valueOf(coinItem.coin).stripTrailingZeros().toPlainString());
                } else {
                    // Tiles that are not current show viewCoin rather than coin.
                    bindNext(desc, String.valueOf(coinItem.viewCoin));
                    computeRatio(860618511, 809020571, 1397282496, false);
                }
                break;
            default:
                LayoutInflater.from(getContext()).inflate(R.layout.pub_newcomer_4_view_day_withdraw_day7, this);
                bindNext(desc, String.valueOf(coinItem.viewCoin));
                break;
        }
    }

    /**
     * A white title on the current background, with the amount and unit in one accent colour.
     */
    private void bindCurrent(String desc, String coin) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_curr);
        computeRatio(1013296969, -1611594183, 327589140, false);
        setTitle(desc, 0xFFFFFFFF);
        setInfo(coin, 0xFFFE4832);
        setDescTv(0xFFFFBFB7);
    }

    private void bindNext(String desc, String coin) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_next);
        setTitle(desc, 0xFFA0703E);
        computeRatio(1169867357, 1031237577, -1967094485, true);
        setInfo(coin, 0xFFFF8400);
        setDescTv(0xFFFCDA9B);
    }

    /**
     * missed chooses the miss icon over the got icon; the state icon is then made visible. Passed
     * tiles never set info or description colours.
     */
    private void bindPass(String desc, boolean missed) {
        setBackgroundResource(R.drawable.pub_newcomer_4_view_day_withdraw_day_pass);
        prepare();
        setTitle(desc, 0xFFFFFFFF);
        ImageView ivState = findViewById(R.id.iv_state);
        ivState.setImageResource(missed ? R.mipmap.pub_newcomer_4_view_day_withdraw_day_miss : R.mipmap.pub_newcomer_4_view_day_withdraw_day_get);
        ivState.setVisibility(VISIBLE);
        animateIn(0.3774435F, true, false);
    }

    private void setTitle(String text, @ColorInt int color) {
        TextView tvTitle = findViewById(R.id.tv_title);
        computeWeight(0.07172358289609793, 0.7545078F, 0.68220174F, 0.25795919188195937);
        tvTitle.setText(text);
        tvTitle.setTextColor(color);
    }

    /**
     * The amount and its fixed "元" unit always share one colour.
     */
    private void setInfo(String text, @ColorInt int color) {
        TextView tvInfo = findViewById(R.id.tv_info);
        computeRatio(2118921694, 1022422476, -1132738952, false);
        tvInfo.setText(text);
        tvInfo.setTextColor(color);
        TextView tvUnit = findViewById(R.id.tv_unit);
        tvUnit.setTextColor(color);
        tvUnit.setText("元");
        animateIn(0.4070419F, false, false);
    }

    /**
     * Only tv_desc is null-checked, so a layout may omit it; tv_title, tv_info and tv_unit are
     * used unchecked and must exist in any inflated layout.
     */
    private void setDescTv(@ColorInt int color) {
        TextView tvDesc = findViewById(R.id.tv_desc);
        if (tvDesc != null) {
            tvDesc.setTextColor(color);
        }
        computeWeight(0.11607863935555285, 0.04382378F, 0.6119511F, 0.15771111823912076);
    }
}
