/*
 * Shows a row of daily check-in cells and lets the user claim today's feed reward from its cell.
 * setCheckinData supplies the current day and the entries; until then the item count is zero. Each
 * cell is drawn as today or another day, claimed or unclaimed. Today's unclaimed cell pulses while
 * it is attached to the window, and the pulse stops on detach. Tapping the claim text sends a
 * check-in request; on success the entry is marked, its cell gets a partial refresh, and a tip
 * dialog, a feed-count event, a statistics record and the listener follow.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import org.greenrobot.eventbus.EventBus;
import events.EventMessage;

import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SignAdapter extends RecyclerView.Adapter<SignAdapter.SignViewHolder> {

    /**
     * Used only to show the feed tip dialog after a successful check-in; it is checked for null
     * and for being destroyed first.
     */
    private FragmentManager fragmentManager;
    /**
     * Optional; when null, a successful check-in notifies nobody.
     */
    private OnSignListener listener;
    private Context context;
    private int itemWidth;
    /**
     * One-based day number: the cell at position currentDay - 1 counts as today, so currentDay 3
     * makes position 2 today.
     */
    private int currentDay;
    /**
     * Kept as the same list object that was passed in. Check-in success flips a flag on one of its
     * entries and finds that entry's position with indexOf.
     */
    private List<MissionBean.CheckinBean.ListBean> checkinItems;

    public SignAdapter(Context context, FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        this.context = context;
        // Splits the screen width into five cells, taking off four 12dp gaps and 20dp more. On a
        // 1080px screen at density 3 this is (1080 - 144 - 60) / 5 = 175px, with integer division.
        itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12) * 4 - SizeUtils.dp2px(20)) / 5;
    }

    @NonNull
    @Override
    public SignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root RecyclerView.LayoutParams,
        // which the cast in onBindViewHolder depends on.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sign_item, parent, false);
        return new SignViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position) {
        // Width is set on every bind because recycled views arrive with whatever params they had
        // before.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        layoutParams.width = itemWidth;                 //重新设置宽度,调整为均分一行

        //初始化
        if (checkinItems != null) {
            // Assumes the position is within the list, which getItemCount ensures while the list
            // is not replaced between layout passes.
            MissionBean.CheckinBean.ListBean item = checkinItems.get(position);
            if (item != null) {
                if (position == currentDay - 1) {   //今日
                    // Labels are one-based, so position 0 reads as day 1.
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    if (item.isIscheckin()) {       //今日已经签到
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.statusText.setVisibility(View.VISIBLE);
                        // An invisible view receives no touches, so the claim action cannot fire
                        // once today is claimed.
                        holder.feedText.setVisibility(View.INVISIBLE);
                        holder.dayText.setAlpha(1);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {        //今日未签到
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setAlpha(0.7f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setVisibility(View.GONE);
                        holder.feedText.setVisibility(View.VISIBLE);
                        // Only today's unclaimed cell shows the claim text with its feed amount;
                        // every other state hides it.
                        holder.feedText.setText(String.format(context.getResources().getString(R.string.getNumberPart), item.getFeed()));
                    }
                } else {    //非今日
                    // Other days never show the claim text, so only today's cell can be claimed.
                    holder.feedText.setVisibility(View.INVISIBLE);
                    holder.statusText.setVisibility(View.VISIBLE);
                    holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                    if (item.isIscheckin()) {   //已签到
                        holder.signedIcon.setVisibility(View.VISIBLE);
                        holder.feedIcon.setAlpha(0.6f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.dayText.setAlpha(1);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                        holder.statusText.setTextSize(16);
                        holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                    } else {        //未签到
                        holder.signedIcon.setVisibility(View.GONE);
                        holder.feedIcon.setAlpha(1f);
                        holder.dayText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.dayText.setAlpha(0.7f);
                        holder.statusText.setTextColor(context.getResources().getColor(R.color.ffffffff));
                        holder.statusText.setTextSize(18);
                        holder.statusText.setText(String.format(context.getResources().getString(R.string.feedCount), item.getFeed()));
                    }
                }

                //点击签到
                QfqFunctionUtil.setClickEvent(holder.feedText, () -> onCheckInClick(holder, item));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SignViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list means a partial update. Only the refresh string is handled, and
        // it repaints the cell as claimed without touching its size or click handler.
        if (payloads != null && payloads.size() > 0) {
            if (checkinItems != null) {
                MissionBean.CheckinBean.ListBean item = checkinItems.get(position);
                for (Object payload : payloads) {
                    if (payload instanceof String) {
                        if (((String) payload).equals("刷新签到信息")) {
                            holder.statusText.setVisibility(View.VISIBLE);
                            holder.feedText.setVisibility(View.INVISIBLE);
                            holder.dayText.setText(String.format(context.getResources().getString(R.string.day), position + 1));
                            holder.dayText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.dayText.setAlpha(1);
                            holder.statusText.setTextColor(context.getResources().getColor(R.color.ff0b760a));
                            holder.statusText.setTextSize(16);
                            holder.statusText.setText(context.getResources().getString(R.string.has_brought));
                            holder.signedIcon.setVisibility(View.VISIBLE);
                            holder.feedIcon.setAlpha(0.6f);
                            // Stops the pulse on whichever holder now shows this cell.
                            stopAnimation(holder.feedText);
                        }
                    }
                }
            }
        } else {
            // With no payloads, the base class falls through to the full onBindViewHolder above.
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull SignViewHolder holder) {
        // The animation is set up here, not in bind, because attach happens after binding and a
        // pulse started on a detached view would be lost or leak onto a recycled cell.
        super.onViewAttachedToWindow(holder);
        if (holder == null) {
            return;
        }
        // Only today's cell may pulse, and only while unclaimed. Every other cell has any leftover
        // pulse cleared, because holders are reused across positions.
        if (holder.getAdapterPosition() == currentDay-1) {
            MissionBean.CheckinBean.ListBean item = checkinItems.get(holder.getAdapterPosition());
            if (item == null) {
                return;
            }
            if (!item.isIscheckin()) {
                playSignAnimation(holder);
            } else {
                stopAnimation(holder.feedText);
            }
        } else {
            stopAnimation(holder.feedText);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull SignViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder == null) {
            return;
        }
        // Stops the pulse so a holder that is reused later does not carry it into another cell.
        stopAnimation(holder.feedText);
    }

    public void release() {
    }

    private void requestCheckIn(MissionBean.CheckinBean.ListBean item) {
        // The callback runs after the request completes, using the same entry object that was
        // captured from the list when the click was bound.
        ChickApi.getInstance().requestCheckin(new AdAwardCallback() {
            @Override
            public void onSuccess(Object data) {
                item.setIscheckin(true);
                // The payload triggers only the partial refresh above, which also stops the pulse,
                // so the cell is not fully rebound.
                int position = checkinItems != null ? checkinItems.indexOf(item) : RecyclerView.NO_POSITION;
                // indexOf returns -1 when the entry is no longer in the list, for example after
                // setCheckinData replaced it, and then no cell is refreshed.
                if (position >= 0) {
                    notifyItemChanged(position, "刷新签到信息");
                }
                // The dialog receives the amount of feed just claimed. It is shown only while the
                // manager exists and has not been destroyed.
                FeedTipDialogFragment feedTipDialogFragment = new FeedTipDialogFragment(item.getFeed(), false);
                if (!feedTipDialogFragment.isAdded()) {
                    if (fragmentManager != null && !fragmentManager.isDestroyed()) {
                        feedTipDialogFragment.show(fragmentManager, "getFeedTipsDialogFragment");
                    }
                }
                // Broadcasts the claimed amount under the FEED_COUNT key for any subscriber that
                // tracks the feed total.
                EventBus.getDefault().post(new EventMessage("FEED_COUNT", item.getFeed()));
                // Records the claimed amount together with the check-in source.
                QfqStatistics.create("chickenGetFodder").params("chicken_getfodder_number", item.getFeed())
                        .params("chicken_getfodder_source", "签到").send();
                if (listener != null) {
                    listener.onSignFinished();
                }
            }

            @Override
            public void onError(String msg) {
                // Failures with an empty message show nothing, and the entry stays unclaimed, so
                // the claim text remains tappable.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg + "");
                }
            }
        });
    }

    private void onCheckInClick(SignViewHolder holder, MissionBean.CheckinBean.ListBean item) {
        requestCheckIn(item);
    }

    /**
     * Loads a scale animation and repeats it forever in reverse, so the claim text keeps growing
     * and shrinking until stopAnimation is called.
     */
    public void playSignAnimation(SignViewHolder holder) {
        if (holder.feedText == null) {
            return;
        }
        // Clearing first keeps repeated attach calls from leaving an older animation running on
        // the view.
        stopAnimation(holder.feedText);
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        holder.feedText.startAnimation(animation);
    }

    public void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        // Cancelling the running animation and then clearing and nulling it leaves the view with
        // no animation reference, so a later getAnimation check sees none.
        if (view.getAnimation()!=null) {
            view.getAnimation().cancel();
        }
        view.clearAnimation();
        view.setAnimation(null);
    }

    /**
     * currentDay is always updated, but a null list leaves the old entries in place and triggers
     * no redraw.
     */
    public void setCheckinData(int currentDay, List<MissionBean.CheckinBean.ListBean> checkinItems) {
        this.currentDay = currentDay;
        if (checkinItems != null) {
            this.checkinItems = checkinItems;
            // A full rebind is needed because the day change can move the today highlight to any
            // cell.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // No data yet means an empty row, so no cell is bound or attached.
        if (checkinItems == null) {
            return 0;
        }
        return checkinItems.size();
    }

    /**
     * Looks up the cell's child views once at creation, so each bind only updates them.
     */
    public class SignViewHolder extends RecyclerView.ViewHolder {
        private TextView dayText;
        private TextView statusText;
        private TextView feedText;
        private ImageView feedIcon;
        private ImageView signedIcon;
        private ImageView bgImage;

        public SignViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_bg);
            feedIcon = itemView.findViewById(R.id.iv_feed_icon);
            signedIcon = itemView.findViewById(R.id.iv_signed);
            dayText = itemView.findViewById(R.id.tv_day);
            statusText = itemView.findViewById(R.id.tv_sign_status);
            feedText = itemView.findViewById(R.id.tv_get_feed);
        }
    }

    /**
     * 设置签到回调
     */
    public void setListener(OnSignListener listener) {
        this.listener = listener;
    }

    /**
     * 签到回调，签到成功后回调 onSignFinished
     */
    public interface OnSignListener {
        /**
         * Called after a successful check-in, once the dialog, event and statistics steps have
         * run.
         */
        void onSignFinished();

        void onSignChanged(Rect rect, boolean loop);
    }
}
