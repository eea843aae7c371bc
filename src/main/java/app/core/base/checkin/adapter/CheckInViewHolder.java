/*
 * Holds one row view of the check-in list and offers helpers that set text and a leading icon on
 * its child views.
 */
package app.core.base.checkin.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.core.base.R;

public class CheckInViewHolder extends RecyclerView.ViewHolder {
    public CheckInViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void setTextById(@IdRes int id, CharSequence msg) {
        TextView tv = itemView.findViewById(id);
        // Ids not found in this row are skipped instead of throwing.
        if (tv != null) {
            tv.setText(msg);
        }
    }

    public void setInfoWithIcon(String msg, int id) {
        TextView tv = itemView.findViewById(R.id.infoTv);
        tv.setText(msg);
        Drawable drawable = itemView.getResources().getDrawable(id);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size; the icon is placed on the left.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv.setCompoundDrawables(drawable, null, null, null);
    }
}
