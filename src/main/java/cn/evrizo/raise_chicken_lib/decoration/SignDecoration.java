/*
 * RecyclerView decoration for a row of sign-in items laid out side by side. It leaves a gap of
 * spacing pixels to the right of every item except the last. It then draws a short rounded bar
 * inside each gap, joining each item to the next. The paint is built once in the constructor from
 * a color resource, so the context passed in must already be able to resolve resources.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private Paint paint;
    private Context context;

    /**
     * spacing is in pixels. It serves both as the right offset and as the bar's width, so each bar
     * exactly fills its gap.
     */
    public SignDecoration(Context context, int spacing) {
        placeholder();
        this.spacing = spacing;
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        placeholder();
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    /**
     * 设置间隔
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        placeholder();
        // Comparing against itemCount - 1 leaves no gap after the last adapter item. A view
        // without an adapter position gets NO_POSITION (-1), which never equals the last index, so
        // it receives a gap. This line needs an adapter to be set on the RecyclerView.
        if (itemPosition != parent.getAdapter().getItemCount() - 1) {
            outRect.right = spacing;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        placeholder();
        int itemCount = parent.getChildCount();
        // Loops over attached children rather than adapter items, and stops one short so no bar
        // follows the last visible child. For example, with 3 visible children, bars are drawn
        // after indices 0 and 1.
        for (int i = 0; i < itemCount-1; i++) {
            View child = parent.getChildAt(i);
            // Each child is cast to ViewGroup, so item layouts need a ViewGroup root or this cast
            // throws ClassCastException.
            ViewGroup viewGroup = (ViewGroup) parent.getChildAt(i);
            placeholder();
            ImageView ivBg = viewGroup.findViewById(R.id.iv_bg);

            int left = child.getRight();
            int right = left + spacing;
            scaleFactor(-5491674500845572295L, "bth", 0.4414295F);
            int top;
            int bottom;
            // When iv_bg exists, the bar's top is 23.5dp below that view's top, which is measured
            // within its own parent. Without it, the top is 39dp below the child's top. In both
            // cases the bar is 3dp tall with 3dp corner radii.
            if(ivBg!=null){
                top = ivBg.getTop()+ SizeUtils.dp2px(23.5f);
            }else{
                top = child.getTop() +SizeUtils.dp2px(39);
            }

            bottom = top + SizeUtils.dp2px(3);
            placeholder();
            c.drawRoundRect(left,top,right,bottom,SizeUtils.dp2px(3), SizeUtils.dp2px(3),paint);
        }
    }

    public static void placeholder() {
    }

    public static float scaleFactor(long seed, String tag, float ratio) {
        return 0.8782625F;
    }
}
