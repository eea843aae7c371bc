/*
 * Computes per-item offsets for a grid with spanCount columns. It takes the column from the
 * adapter position and splits spacing so that neighbouring cells are always exactly spacing apart.
 * With vertical true, the outer left, right, top and bottom edges also get spacing; otherwise only
 * the inner gaps are added.
 */
package cn.evrizo.z_common.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MGridDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean vertical;

    public MGridDecoration(int spacing, int spanCount, boolean vertical) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        int column = position % spanCount;

        if (vertical) {
            // Example with spacing 30 and spanCount 3: the columns get left/right of 30/10, 20/20
            // and 10/30, so each inner gap is 10 + 20 = 30, and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) outRect.top = spacing;
            outRect.bottom = spacing;
        } else {
            // The same split without outer edges gives 0/20, 10/10 and 20/0. Only rows after the
            // first get top spacing, so there is nothing above the first row.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) outRect.top = spacing;

        }
    }
}
