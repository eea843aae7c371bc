/*
 * Adds fixed spacing around the items of a linear list and picks the sides by orientation: 0 is
 * horizontal, 1 is vertical, and any other value adds nothing. With includeEdge, each item gets
 * spacing on its trailing side and on both cross-axis sides, and the first item also gets it on
 * its leading side, so the outer edges match the inner gaps. Without includeEdge, only the gap
 * after each item is set, and the last item gets none.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 基础分割线实现
 */
public class MLinearDecoration extends RecyclerView.ItemDecoration {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public MLinearDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // The item count is needed only to recognise the last item in the branch without edges.
        int itemCount = parent.getAdapter().getItemCount();

        // Example, vertical with spacing 16: every item gets 16 at left, right and bottom, and
        // position 0 also gets 16 at top, so the gaps between rows are 16 and so are the list's
        // edges.
        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                outRect.right = spacing;
                outRect.bottom = outRect.top = spacing;
                if (position == 0) outRect.left = spacing;
            } else if (orientation == ORIENTATION_VERTICAL) {
                outRect.left = outRect.right = outRect.bottom = spacing;
                if (position == 0) outRect.top = spacing;
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // Example with 3 items: positions 0 and 1 get right spacing and position 2 gets
                // none, so no space trails the list.
                if (position != itemCount - 1) outRect.right = spacing;
            } else if (orientation == ORIENTATION_VERTICAL) {
                if (position != itemCount - 1) outRect.bottom = spacing;
            }
        }
    }
}
