/*
 * Shows a list of process steps in a RecyclerView, each row holding a text and an icon driven by
 * the step's status. setItems hands over the list and redraws every row, onBindViewHolder fills a
 * row completely, and the payload overload lets a caller refresh just the text or the text,
 * colour, icon and spin of one changed row. Status 1 spins the icon until the row is rebound with
 * another status, and status 2 alone gets the dark text colour. The Context is held weakly and
 * read back on each bind for colours and animations.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.new_comer.RemitProcessBean;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;

public class RemitProcessAdapter extends RecyclerView.Adapter<RemitProcessAdapter.RemitViewHolder> {

    /**
     * Null until setItems receives a non-null list; the caller's list is stored as is rather than
     * copied, so later edits to it show after a notify call.
     */
    private List<RemitProcessBean> items;
    private int selectedPosition = 0;
    /**
     * Weak so that the adapter does not by itself keep the Context alive.
     */
    private WeakReference<Context> contextRef;

    public RemitProcessAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows while no list is set, so RecyclerView never binds and items.get is not
        // reached on null.
        return items == null ? 0 : items.size();
    }


    /**
     * Looks up the icon and text views once per inflated row so binds reuse them.
     */
    public class RemitViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView content;

        public RemitViewHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            content = itemView.findViewById(R.id.tv_content);
        }
    }

    @NonNull
    @NonNullElements
    @Override
    public RemitViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
        // The parent is passed for its layout params, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remit_process, parent, false);
        return new RemitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullElements RemitViewHolder holder, int position) {
        RemitProcessBean model = items.get(position);
        // Null or empty content still sets an empty text, so a recycled row does not keep the
        // previous row's text.
        if (StringUtils.isEmpty(model.getContent())) {
            holder.content.setText("");
        } else {
            holder.content.setText(model.getContent());
        }
        
        // Only status 2 gets the dark colour; 0, 1 and any other value get the light one.
        if(model.getStatus()==2){
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
        }else{
            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
        }
        
        // A status outside 0 to 2 sets no image, so the holder keeps the icon it showed last.
        if (model.getStatus() == 0) {
            holder.icon.setImageResource(R.drawable.process_unselect);
        } else if (model.getStatus() == 1) {
            holder.icon.setImageResource(R.drawable.remit_loading);
        }else if(model.getStatus()==2){
            holder.icon.setImageResource(R.drawable.process_select);
        }
        // Any running animation is stopped first; otherwise a recycled holder that spun for a
        // status 1 row would keep spinning when reused for status 0 or 2.
        if(holder.icon.getAnimation()!=null){
            holder.icon.getAnimation().cancel();
            holder.icon.clearAnimation();
        }
        // The loaded rotation is forced to 750 ms per turn, endless and linear, so the loading
        // icon turns at a steady speed.
        if (model.getStatus() == 1) {
            Animation rotateAnimation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
            rotateAnimation.setDuration(750);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            holder.icon.startAnimation(rotateAnimation);
        }
    }

    /**
     * Partial bind: payloads are the objects given to notifyItemChanged(position, payload), and an
     * empty list means a full bind is wanted.
     */
    @Override
    public void onBindViewHolder(@NonNull @NonNullElements RemitViewHolder holder, int position, @NonNull @NonNullElements List<Object> payloads) {
        if (payloads.isEmpty()) {
            // The base implementation forwards to the two-argument onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads);
        } else {
            RemitProcessBean model = items.get(position);
            // Every payload is handled in turn, since several notifications can be merged into one
            // bind; non-String objects and unknown strings do nothing.
            for (Object object : payloads) {
                if (object instanceof String) {
                    // This key repeats the full refresh of text, colour, icon and spin, but its
                    // spin uses 500 ms per turn instead of 750.
                    if (object.equals("更新进度")) {
                        if (StringUtils.isEmpty(model.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(model.getContent());
                        }
                        
                        if(model.getStatus()==2){
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ff2c2c2c));
                        }else{
                            holder.content.setTextColor(contextRef.get().getResources().getColor(R.color.ffc4c4c4));
                        }
                        
                        if (model.getStatus() == 0) {
                            holder.icon.setImageResource(R.drawable.process_unselect);
                        } else if (model.getStatus() == 1) {
                            holder.icon.setImageResource(R.drawable.remit_loading);
                        }else if(model.getStatus()==2){
                            holder.icon.setImageResource(R.drawable.process_select);
                        }
                        if(holder.icon.getAnimation()!=null){
                            holder.icon.getAnimation().cancel();
                            holder.icon.clearAnimation();
                        }
                        if (model.getStatus() == 1) {
                            Animation rotateAnimation = AnimationUtils.loadAnimation(contextRef.get(), R.anim.rotation_0_to_360);
                            rotateAnimation.setDuration(500);
                            rotateAnimation.setRepeatCount(Animation.INFINITE);
                            rotateAnimation.setInterpolator(new LinearInterpolator());
                            holder.icon.startAnimation(rotateAnimation);
                        }
                    }else if(object.equals("更新内容")){
                        if (StringUtils.isEmpty(model.getContent())) {
                            holder.content.setText("");
                        } else {
                            holder.content.setText(model.getContent());
                        }
                    }
                }
            }
        }
    }


    /**
     * A null list is ignored and the previous one stays; a non-null list replaces it and redraws
     * every row, as notifyDataSetChanged carries no payload.
     */
    public void setItems(List<RemitProcessBean> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }
}
