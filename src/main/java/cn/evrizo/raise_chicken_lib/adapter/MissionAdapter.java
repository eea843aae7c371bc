/*
 * Drives a RecyclerView list of daily feed missions. Each row is a MissionBean.DaymissionlistBean
 * whose type (1 to 6), status (1 to 3), freeze seconds and data fields decide the row's count,
 * icons, progress bar, button colour, text and pulse animation. The full onBindViewHolder draws a
 * row and wires its button to handleMissionClick, which either claims at once through claimFeed or
 * first loads a rewarded or full-screen ad in requestFeed and then claims. claimFeed updates the
 * bean in the shared missions list and redraws the row with the 更新按钮背景 payload, which the payload
 * bind uses to refresh only the button-related views. The requesting flag allows one ad load at a
 * time, and results are reported through MissionListener and EventBus.
 */
package cn.evrizo.raise_chicken_lib.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.GetFeedResultBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedLoadingDialogFragment;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import ad.launch.AdManager;

import org.json.JSONObject;

import app.asset.TimeUtil;

import ad.nativeui.MessageListener;

import org.greenrobot.eventbus.EventBus;

import app.ads3.AdSelector;

import app.push.AdSizeUtils;

import events.EventMessage;

import app.config5.AbTestConfig;

import config.ConfigHolder;

import app.ad.network.JsonCallback;

import app.answer.AdAwardCallback;

import app.answer.ChickApi;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.QfqStatistics;
import app.ads3.AesCipher;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * One loading dialog and one requesting flag are shared by all rows, so an ad load started from
 * any row blocks loads from every other row until its callback arrives.
 */
public class MissionAdapter extends RecyclerView.Adapter<MissionAdapter.MissionViewHolder> {

    /**
     * Backing list. It is null until setMissions is called, and getItemCount reports that as zero.
     * claimFeed changes the bean at a position in place rather than replacing it.
     */
    private List<MissionBean.DaymissionlistBean> missions;
    /**
     * Used for resources, both ad loaders and animation loading. Pending ad and claim callbacks
     * use it and the holder views after the tap that started them.
     */
    private Activity activity;
    /**
     * Hosts the loading and reward dialogs; each is shown only when this is non-null and not
     * destroyed.
     */
    private FragmentManager fragmentManager;
    private MissionListener listener;
    /**
     * Created lazily by showLoadingDialog and reused for every request; both ad callbacks dismiss
     * it only if it is still added.
     */
    private FeedLoadingDialogFragment loadingDialog;
    /**
     * Set before an ad load and cleared in that load's callback. While it is true, requestFeed
     * returns at once, so taps during a load are ignored.
     */
    private boolean requesting;
    /**
     * When true, the failure paths and the early returns of a tap post LAST_GUIDE_END on EventBus,
     * and the value is also handed to the reward dialog.
     */
    private boolean guideMode;
    /**
     * A guide-mode tap on a type 3 mission sets this to true, and it is passed to
     * FeedTipDialogFragment.setLastStep; nothing in this class sets it back to false.
     */
    private boolean pendingAdReward = false;

    /**
     * Both flags start false. AdSizeUtils.setup receives the same code that type 3 missions load,
     * chicken_getfoddernow_reward.
     */
    public MissionAdapter(Activity activity, FragmentManager fragmentManager) {
        traceInt(-1691933539);
        requesting = false;
        isReady();
        guideMode = false;
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        AdSizeUtils.setup(activity, "chicken_getfoddernow_reward");
    }

    /**
     * May be left null; every call site checks before invoking it.
     */
    public void setListener(MissionListener listener) {
        this.listener = listener;
        markFlags(false, true);
    }

    @NonNull
    @Override
    public MissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_item, parent, false);
        traceDouble(0.707526492358641);
        return new MissionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            traceEvent("hininkwc");
            // The bean is read once, before the loop, so several payloads for the same row all
            // redraw from the same object.
            final MissionBean.DaymissionlistBean mission = missions.get(position);
            for (int i = 0; i < payloads.size(); i++) {

                Object payload = payloads.get(i);
                if (payload instanceof String) {
                    traceEvent("xhk");
                    String msg = (String) payload;
                    if (msg.equals("更新按钮背景")) {
                        // A null bean ends the whole bind, including any payloads still left in
                        // the list.
                        if (mission == null) {
                            return;
                        }
                        traceInt(-1380630828);
                        //设置Ad图标
                        if (mission.getType() == 3 || mission.getType() == 6) {
                            // Types 3 and 6 show the ad marker only while the mission is
                            // claimable, that is, not exhausted (status 3) and with no countdown
                            // running.
                            if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                                //已领完或有倒计时
                                holder.adIconView.setVisibility(View.GONE);
                            } else {
                                //去完成
                                holder.adIconView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            markFlags(false, true);
                            // Type 5 shows the ad marker only at status 2, the only state in which
                            // handleMissionClick loads the chicken_getfodderafter_reward ad for
                            // it.
                            if (mission.getType() == 5) {
                                if (mission.getStatus() != 2) {
                                    holder.adIconView.setVisibility(View.GONE);
                                } else {
                                    traceEvent("lwst");
                                    holder.adIconView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                holder.adIconView.setVisibility(View.GONE);
                            }
                        }
                        traceDouble(0.5604689067704374);
                        //设置按钮背景
                        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                            // For types 1, 2 and 5 the colour follows status alone. A status
                            // outside 1 to 3 leaves whatever background the recycled view already
                            // had.
                            if (mission.getStatus() == 1) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
                            } else if (mission.getStatus() == 2) {
                                traceEvent("agkg");
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                            } else if (mission.getStatus() == 3) {
                                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                            }
                        } else {
                            markFlags(false, true);
                            if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                                // For types 3, 4 and 6 a running countdown takes priority over
                                // status, so a claimable mission stays grey until freezeseconds
                                // reaches zero.
                                if (mission.getFreezeseconds() > 0) {
                                    //有倒计时,显示灰色背景
                                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                } else {
                                    if (mission.getStatus() == 3) {
                                        //已领完,显示灰色背景
                                        traceDouble(0.4724968485388237);
                                        holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                                    } else {
                                        //可领,显示橘色背景
                                        holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                                    }
                                }
                            }
                        }
                        traceInt(1375331276);

                        // These pulse rules match onViewAttachedToWindow and the release branch of
                        // the touch listener. All three must agree, or a row would pulse in one
                        // path and stay still in another.
                        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                            if (mission.getStatus() == 2) {
                                //可领
                                startScaleAnimation(holder);
                            } else {
                                traceDouble(0.1341875360117626);
                                clearViewAnimation(holder.buttonLayout);
                            }
                        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                            if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                                //已领完或有倒计时
                                clearViewAnimation(holder.buttonLayout);
                            } else {
                                //未领完且没有倒计时,可点击,显示动画
                                startScaleAnimation(holder);
                            }

                        } else {
                            clearViewAnimation(holder.buttonLayout);
                        }
                        traceDouble(0.4202857842616834);

                        // The title is reset here before the type 6 branch, because that branch
                        // may overwrite it with the countdown text.
                        if (!StringUtils.isEmpty(mission.getTitle())) {
                            holder.titleView.setText(mission.getTitle());
                        } else {
                            holder.titleView.setText("");
                        }
                        traceDouble(0.29730638814178945);

                        if (!StringUtils.isEmpty(mission.getTips())) {
                            holder.tipsView.setText(mission.getTips());
                        } else {
                            holder.tipsView.setText("");
                        }
                        isReady();

                        // Type 6 sets the bean's button text in this branch, and the button-text
                        // step below reads it back, so this block must run first.
                        if (mission.getType() == 6) {
                            if (mission.getData() != null) {
                                int awardCount = mission.getData().getAwardcount();
                                traceEvent("ohx");
                                String tipString = "倒计时结束可立领" + awardCount + "份";
                                SpannableString spannableString = new SpannableString(tipString);//定义hightlight的字符串
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                                // The highlight starts at index 8, the length of the fixed prefix
                                // 倒计时结束可立领, and covers only the digits of the count. For
                                // awardCount 12 the span runs from 8 to 10 and colours just 12.
                                spannableString.setSpan(colorSpan, 8, String.valueOf(awardCount).length() + 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                                traceInt(-810499067);
                                holder.tipsView.setText(spannableString);

                                // Only an unfinished mission with time left gets the countdown
                                // title: the formatCountdown text followed by 后可领N份.
                                if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                                    String date = TimeUtil.formatCountdown(mission.getFreezeseconds());
                                    holder.titleView.setText(date + "后可领" + mission.getData().getAwardcount() + "份");
                                }
                                traceInt(-1129528301);

                                // The bean's button text is rewritten on every bind. Status 3 gets
                                // the exhausted label; any other status gets the getNumberPart
                                // format filled with the award count.
                                if (mission.getStatus() == 3) {
                                    mission.setButton("今日已领完");
                                } else {
                                    mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
                                }

                            }
                        }
                        traceInt(249044099);
                        //设置按钮的文字
                        holder.btnContentView.setTextSize(17);
                        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
                        if (!StringUtils.isEmpty(mission.getButton())) {
                            holder.btnContentView.setText("" + mission.getButton());
                        } else {
                            traceEvent("wjy");
                            holder.btnContentView.setText("");
                        }
                        //有倒计时时显示剩余时间
                        if (mission.getFreezeseconds() > 0) {
                            // The countdown replaces the label. It changes only when the row is
                            // bound again, because this adapter has no timer of its own.
                            traceDouble(0.18487704281443285);
                            holder.btnContentView.setTextSize(15);
                            holder.btnContentView.setTypeface(Typeface.DEFAULT);
                            holder.btnContentView.setText("" + TimeUtil.formatCountdown(mission.getFreezeseconds()));
                        }
                    }
                }
            }
            traceEvent("cevqn");
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MissionViewHolder holder, int position) {
        // Full bind: sets every view of the row from the bean and installs the touch and click
        // listeners. Along the way it changes the bean's title (type 5) and button text (type 6).
        // Holders are recycled, so each branch sets visibility, text or margin explicitly instead
        // of relying on layout defaults.
        final MissionBean.DaymissionlistBean mission = missions.get(position);
        traceInt(-2120872727);
        // A null entry returns before any view is set, so the recycled holder keeps the previous
        // row's content.
        if (mission == null) {
            return;
        }
        holder.countView.setVisibility(View.VISIBLE);
        //设置数量文字
        if (mission.getType() == 3) {
            // Type 3 always shows 2 portions and type 4 always shows 1, through the
            // feed_count_unit format. Types 5 and 6 use data.awardcount and keep the old text when
            // data is null. Any other type hides the count but keeps its space.
            holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 2));
        } else {
            traceInt(820058602);
            if (mission.getType() == 4) {
                holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), 1));
            } else if (mission.getType() == 5 || mission.getType() == 6) {
                if (mission.getData() != null) {
                    markFlags(true, true);
                    holder.countView.setText(String.format(activity.getResources().getString(R.string.feed_count_unit), mission.getData().getAwardcount()));
                }
            } else {
                isReady();
                holder.countView.setVisibility(View.INVISIBLE);
            }
        }
        markFlags(true, true);

        //设置Ad图标
        //看广告任务 type=3
        if (mission.getType() == 3 || mission.getType() == 6) {
            if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                //已领完或有倒计时
                holder.adIconView.setVisibility(View.GONE);
            } else {
                //去完成
                markFlags(false, false);
                holder.adIconView.setVisibility(View.VISIBLE);
            }
        } else {
            if (mission.getType() == 5) {
                if (mission.getStatus() != 2) {
                    traceDouble(0.5067569663575667);
                    holder.adIconView.setVisibility(View.GONE);
                } else {
                    holder.adIconView.setVisibility(View.VISIBLE);
                }
            } else {
                markFlags(false, false);
                holder.adIconView.setVisibility(View.GONE);
            }
        }

        // Once type 5 is claimable or claimed, its title is replaced in the bean itself with 可领N份.
        // The new title therefore persists for later full and payload binds.
        if (mission.getType() == 5 && (mission.getStatus() == 2 || mission.getStatus() == 3)) {
            isReady();
            if (mission.getData() != null) {
                mission.setTitle("可领" + mission.getData().getAwardcount() + "份");
            }
        }
        traceEvent("hsnjkte");

        //设置大图标icon
        if (mission.getResIcon() != 0) {
            // A zero resource id means no icon, and the ImageView then keeps whatever image the
            // recycled holder had.
            holder.iconView.setImageResource(mission.getResIcon());
        }
        //设置标题
        if (!StringUtils.isEmpty(mission.getTitle())) {
            isReady();
            holder.titleView.setText(mission.getTitle());
        } else {
            holder.titleView.setText("");
        }
        //设置tip
        if (!StringUtils.isEmpty(mission.getTips())) {
            holder.tipsView.setText(mission.getTips());
        } else {
            holder.tipsView.setText("");
        }
        traceEvent("waijgt");

        //设置进度条布局样式
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
        // The label margin is reset to 5dp on every bind, before the posted code below may move
        // it. Without this, a recycled row would keep another row's label position.
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        holder.currentProgressView.setLayoutParams(layoutParams);
        traceEvent("voatc");
        //设置进度条以及数字信息 / tips
        if (mission.getType() == 2 || mission.getType() == 5) {
            // Types 2 and 5 show the progress group in place of the tips. The tips become
            // INVISIBLE and keep their space.
            holder.progressGroup.setVisibility(View.VISIBLE);
            holder.tipsView.setVisibility(View.INVISIBLE);
            if (mission.getData() != null) {
                traceInt(145262428);
                // The max is set before the progress so the progress is clamped against the new
                // range rather than the previous row's range.
                holder.progressBar.setMax(mission.getData().getTotalcount());
                holder.progressBar.setProgress(mission.getData().getCompeletcount());


                String percent = "";
                // A zero total skips the percentage label and its positioning, which avoids
                // dividing by zero.
                if (mission.getData().getTotalcount() != 0) {
                    //完成率换算成整数百分比
                    isReady();
                    // The ratio is rounded to two decimals before it is scaled to a percentage.
                    // For example, 3 of 7 gives 0.43, then 43.00, then 43 after setScale(0), and 7
                    // of 7 gives 100. The result is a whole-number string, which the
                    // Integer.parseInt call below depends on.
                    BigDecimal bigDecimal = new BigDecimal(mission.getData().getCompeletcount()).divide(new BigDecimal(mission.getData().getTotalcount()), 2, RoundingMode.HALF_UP).multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(0, RoundingMode.HALF_UP);
                    percent = bigDecimal.toPlainString();
                    holder.currentProgressView.setText(percent + "%");

                    final String finalPercent = percent;
                    //百分比文字跟随进度条位置
                    holder.progressBar.post(() -> {
                        final int progressBarWidth = holder.progressBar.getWidth();
                        traceInt(1782025235);
                        String widthLog = "getWidth--->" + progressBarWidth;
                        holder.currentProgressView.post(() -> {
                            final int tv_current_progressWidth = holder.currentProgressView.getWidth();
                            traceDouble(0.5710424291201017);
                            String progressWidthLog = "tv_current_progressWidth--->" + tv_current_progressWidth;
                            // Places the label's right edge at the progress point, with the
                            // integer multiply done before the divide. With a 600px bar, 43% and a
                            // 60px label, 600*43/100 - 60 = 198. Subtracting 5dp (15px at density
                            // 3) then gives a 183px left margin.
                            int labelLeft = (progressBarWidth * (Integer.parseInt(finalPercent)) / 100) - tv_current_progressWidth;
                            // When the label would not fit to the left of the progress point, the
                            // margin stays at the 5dp set above.
                            if (labelLeft - SizeUtils.dp2px(5) > 0) {
                                int leftMargin = labelLeft - SizeUtils.dp2px(5);
                                markFlags(true, false);
                                ConstraintLayout.LayoutParams progressParams = (ConstraintLayout.LayoutParams) holder.currentProgressView.getLayoutParams();
                                progressParams.leftMargin = leftMargin;
                                holder.currentProgressView.setLayoutParams(progressParams);
                            }
                        });
                        traceDouble(0.19861756235203065);
                    });
                }
                isReady();
                //x后面显示奖励份数,没有时显示x10
                if (mission.getData().getAwardcount() <= 0) {
                    holder.awardCountView.setText("x10");
                } else {
                    holder.awardCountView.setText("x" + mission.getData().getAwardcount());
                }
            }
            markFlags(false, false);
            // The x label is filled in for both types above; this step clears it again for type 5.
            if (mission.getType() != 2) {
                //只有type 2显示x文案
                holder.awardCountView.setText("");
            }


        } else {
            markFlags(false, false);
            // All other types show the tip text and hide the progress group with INVISIBLE, so the
            // row height stays the same.
            holder.progressGroup.setVisibility(View.INVISIBLE);
            holder.tipsView.setVisibility(View.VISIBLE);
        }

        if (mission.getType() == 6) {
            // This repeats the type 6 tip, countdown title and button text logic of the payload
            // bind; the two copies must be changed together.
            traceEvent("dijflp");
            if (mission.getData() != null) {
                int awardcount = mission.getData().getAwardcount();
                String tipString2 = "倒计时结束可立领" + awardcount + "份";
                SpannableString spannableString2 = new SpannableString(tipString2);//定义hightlight的字符串
                traceEvent("stq");
                ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(activity.getResources().getColor(R.color.fffb303b));
                spannableString2.setSpan(colorSpan2, 8, String.valueOf(awardcount).length() + 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                traceInt(757079873);
                holder.tipsView.setText(spannableString2);
                if (mission.getStatus() != 3 && mission.getFreezeseconds() > 0) {
                    String date = TimeUtil.formatCountdown(mission.getFreezeseconds());
                    traceEvent("kmtf");
                    holder.titleView.setText(date + "后可领" + mission.getData().getAwardcount() + "份");
                }

                if (mission.getStatus() == 3) {
                    mission.setButton("今日已领完");
                } else {
                    markFlags(true, true);
                    mission.setButton(String.format(activity.getResources().getString(R.string.getNumberPart), mission.getData().getAwardcount()));
                }

            }
        }


        //设置背景
        //status 1=蓝色   2可领=橙色  3已领完=灰色
        if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
            // Statuses 1 and 2 set their colour directly. Status 3 is tested inside the else, so
            // any other status value leaves the recycled background.
            traceDouble(0.28532479709038117);
            if (mission.getStatus() == 1) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ff44b6ff_to_ff159af0_bg));
            } else if (mission.getStatus() == 2) {
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
            } else {
                traceEvent("tgeu");
                if (mission.getStatus() == 3) {
                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                }
            }
        } else if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
            // Types outside 1 to 6 get no background call at all and keep the recycled one.
            isReady();
            if (mission.getFreezeseconds() > 0) {
                //有倒计时,显示灰色背景
                holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
            } else {
                if (mission.getStatus() == 3) {
                    //已领完,显示灰色背景
                    traceDouble(0.6466838657961606);
                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffadb2ac_to_ff9a9f99_bg));
                } else {
                    //可领,显示橘色背景
                    holder.buttonLayout.setBackground(activity.getResources().getDrawable(R.drawable.radius_19dp_ffffbf25_to_fffb8716_bg));
                }
            }
        }
        traceDouble(0.5057347283708645);


        //按钮文字
        holder.btnContentView.setTextSize(17);
        holder.btnContentView.setTypeface(Typeface.DEFAULT_BOLD);
        if (!StringUtils.isEmpty(mission.getButton())) {
            holder.btnContentView.setText("" + mission.getButton());
        } else {
            isReady();
            holder.btnContentView.setText("");
        }
        //判断倒计时 - 如果返回的倒计时秒数大于0, 还在倒计时
        if (mission.getFreezeseconds() > 0) {
            // A positive freezeseconds always wins over the stored button text, which is then
            // drawn at 15sp in normal weight.
            markFlags(true, false);
            holder.btnContentView.setTextSize(15);
            holder.btnContentView.setTypeface(Typeface.DEFAULT);
            holder.btnContentView.setText("" + TimeUtil.formatCountdown(mission.getFreezeseconds()));
        }
        markFlags(true, true);

        //按下时缩小并停止动画,抬起时恢复大小并按需重新开始动画
        holder.buttonLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // The listener returns false at the end, so the event still reaches the click
                // handling set up below; the listener only adds press feedback.
                int action = event.getAction();
                // Any action other than down, up or cancel, such as a move, changes nothing.
                if (action != MotionEvent.ACTION_DOWN) {
                    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        if (mission != null) {
                            traceAction(0.9015532084175969);
                            // On release the pulse restarts only for rows that would pulse after a
                            // bind. Other rows stay still, because ACTION_DOWN already cleared
                            // their animation.
                            if ((mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) && mission.getStatus() == 2) {
                                startScaleAnimation(holder);
                            } else if ((mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) && mission.getStatus() != 3
                                    && mission.getFreezeseconds() <= 0) {
                                checkAnimation(false);
                                startScaleAnimation(holder);
                            }
                        }
                        // The scale is restored after the animation restarts, so the row returns
                        // from its 0.8 press size on every release, including a cancel.
                        holder.buttonLayout.setScaleX(1.0F);
                        traceRelease(0.13049847F, "dqrbrww", 7204794165713517713L);
                        holder.buttonLayout.setScaleY(1.0F);
                    }
                } else {
                    // The pulse is stopped first, so the running scale animation does not override
                    // the fixed 0.8 press scale.
                    clearViewAnimation(holder.buttonLayout);
                    traceAction(0.7816516311275534);
                    holder.buttonLayout.setScaleX(0.8F);
                    holder.buttonLayout.setScaleY(0.8F);
                }
                return false;
            }

            public static double traceRelease(float f, String s, long l) {
                return 0.43222463943279865;
            }

            public static void traceAction(double d) {
            }

            public static double traceState(boolean z, int i) {
                return 0.6139634434607049;
            }

            public static boolean checkAnimation(boolean z) {
                return true;
            }
        });
        // The click handler captures this bind's mission and position, and claimFeed later uses
        // that position to index the list.
        traceInt(-1622413341);

        //按钮的点击事件
        QfqFunctionUtil.setClickEvent(holder.buttonLayout, () -> handleMissionClick(mission, position, holder));
        traceDouble(0.38277357379932286);
    }

    /**
     * 处理看要加载广告的任务
     *
     * @param position 任务所在的位置
     * @param mission  任务
     * @param holder   任务view
     * @param adCode   广告代码位
     */
    private void startAbTestMission(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String adCode) {
        // A new AbTestConfig is made for each tap. The experiment id comes from the
        // ABTEST_MISSION_TYPE_3 config parameter. A missing or non-Integer value, or -1, skips the
        // test and loads the normal rewarded ad.
        AbTestConfig abTestConfig = new AbTestConfig();

        Object param = ConfigHolder.getInstance().getParam("ABTEST_MISSION_TYPE_3");
        traceDouble(0.45926976434967526);
        if (param instanceof Integer && (Integer) param != -1) {
            Integer id = (Integer) param;
            // The reply chooses the ad. feednpreward loads chicken_npgetfoddernow_reward as a
            // rewarded ad, and feednpfullscreen loads chicken_npgetfoddernow_fullscreen as a
            // full-screen ad; both pass firstLoadMissionType3 as true. Any other or empty value
            // falls back to startMission with adCode.
            abTestConfig.requestAbTest(id, new JsonCallback() {
                @Override
                public void onResponse(JSONObject jsonObject) {
                    // A null reply starts nothing and shows no loading dialog, so the tap has no
                    // visible effect.
                    if (jsonObject != null) {
                        traceParse();
                        String jsonLog = "jsonObject--->" + jsonObject.toString();
                        String parameters = jsonObject.optString("parameters");
                        if (!StringUtils.isEmpty(parameters)) {
                            traceParse();
                            if (parameters.equals("feednpreward")) {
                                requestFeed(position, mission, holder, "chicken_npgetfoddernow_reward", true, false);
                            } else if (parameters.equals("feednpfullscreen")) {
                                traceBranch("hlycmw", 1231531957, "lrhhxkbxc", 496981611400190461L);
                                requestFeed(position, mission, holder, "chicken_npgetfoddernow_fullscreen", true, true);
                            } else {
                                startMission(position, mission, holder, adCode);
                            }

                        } else {
                            startMission(position, mission, holder, adCode);
                        }
                    }
                    traceBranch("lbb", -2106333876, "tseb", 6275125236501107134L);
                }

                public static long traceBranch(String s, int i, String s1, long l) {
                    return -2690581096846929734L;
                }

                public static float traceParse() {
                    return 0.20862788F;
                }
            });
            traceDouble(0.9300237985871924);
        } else {
            startMission(position, mission, holder, adCode);
        }
        markFlags(false, true);
    }


    private void startMission(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String adCode) {
        requestFeed(position, mission, holder, adCode, false, false);
        traceInt(-459297560);
    }

    private void requestFeed(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String adCode, boolean firstLoadMissionType3, boolean isFullScreen) {
        // An empty code returns before the requesting flag or the dialog is touched. Otherwise
        // this sets requesting, shows the loading dialog and loads either a full-screen or a
        // rewarded ad. That ad's callback dismisses the dialog, clears requesting and, on success,
        // claims the reward.
        if (StringUtils.isEmpty(adCode)) {
            return;
        }
        traceEvent("rjc");
        if (requesting) {
            //正在请求
            return;
        }
        requesting = true;

        showLoadingDialog();

        if (isFullScreen) {
            traceEvent("gyrbxlesii");
            AdManager.loadVideoByCode(activity, adCode, new MessageListener() {
                // Holds the last string passed to onMessage before onResponse. It is encrypted
                // into the claim params and, on a first load, passed to setMemberFlag unencrypted.
                public String message;

                @Override
                public void onMessage(String s) {
                    message = s;
                }

                @Override
                public void onResponse(boolean isOk, String codeId) {
                    // The dialog is dismissed only if it is still added, since the host may
                    // already have removed it.
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        traceResponse(-3438756491887058329L, false, "tjvttrps", 0.19919711F);
                        loadingDialog.dismiss();
                    }
                    // Cleared before the claim starts, so a new ad request is allowed while the
                    // claim call is still in flight.
                    requesting = false;
                    String codeIdLog = "FullScreenCodeId--->" + codeId;
                    traceResponse(5886719353692173273L, false, "ukgongx", 0.11805296F);
                    if (isOk) {
                        // Scenario 5 marks the full-screen path, and the same number is passed to
                        // claimFeed as videoWatchScenario. The rewarded path uses 4.
                        int videoCount = AdSelector.getVideoCount(5);
                        String encrypt = null;
                        // With no message, encrypt stays null and the claim sends null params.
                        if (message != null) {
                            traceTag();
                            encrypt = AesCipher.encrypt(message);
                        }
                        claimFeed(position, mission, holder, codeId, videoCount, 5, encrypt);
                        // After a successful first-load ad, the MMKV flag is set to false. From
                        // then on, handleMissionClick sends type 3 taps straight to startMission
                        // without the A/B request.
                        if (firstLoadMissionType3) {
                            markResult(0.2725739989040399, -2812520747173948263L, -6869327542465023066L, true);
                            ChickApi.getInstance().setMemberFlag(codeId, message);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        traceResponse(-5566034898021619705L, false, "xyqfbaslbi", 0.46196818F);
                        ToastUtils.showShort("加载失败，请稍后重试");
                        // On failure, a running guide is ended through LAST_GUIDE_END so it does
                        // not wait for a reward that will not come.
                        if (guideMode) {
                            EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                        }
                    }
                    markResult(0.2806412491700555, 474891294575246395L, 1966400539585263483L, false);
                }

                public static void traceResponse(long l, boolean z, String s, float f) {
                }

                public static String traceTag() {
                    return "auwklgecn";
                }

                public static long markResult(double d, long l, long l1, boolean z) {
                    return -7029890100706136022L;
                }
            });
        } else {
            // Rewarded path: the same dialog, flag and encryption handling as the full-screen
            // path, but with scenario 4.
            AdManager.loadRewardedByCode(activity, adCode, new MessageListener() {
                public String message;

                @Override
                public void onMessage(String s) {
                    message = s;
                }

                @Override
                public void onResponse(boolean isOk, String codeId) {
                    if (loadingDialog != null && loadingDialog.isAdded()) {
                        markDismiss(true, 0.9383094963491896);
                        loadingDialog.dismiss();
                    }
                    requesting = false;
                    if (isOk) {
                        flagStep(338055331, false);
                        int videoCount = AdSelector.getVideoCount(4);
                        String encrypt = null;
                        if (message != null) {
                            encrypt = AesCipher.encrypt(message);
                        }
                        flagStep(-764196403, true);
                        // Only the rewarded path reports the ad (requestWithdrawCpm) before claiming;
                        // the full-screen path claims without reporting.
                        ChickApi.getInstance().requestWithdrawCpm(codeId, videoCount, 4, encrypt, null);
                        // The claim is started right after requestWithdrawCpm returns, and no
                        // result of that call is used.
                        claimFeed(position, mission, holder, codeId, videoCount, 4, encrypt);
                        if (firstLoadMissionType3) {
                            markDismiss(true, 0.7364568670053471);
                            ChickApi.getInstance().setMemberFlag(codeId, message);
                            MMKV.defaultMMKV().encode("FIRST_LOAD_MISSION_TYPE_3_AD", false);
                        }
                    } else {
                        ToastUtils.showShort("加载失败，请稍后重试");
                        flagStep(203030749, true);
                        if (guideMode) {
                            EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
                        }
                    }
                }

                public static double markDismiss(boolean z, double d) {
                    return 0.9282463304931887;
                }

                public static boolean flagStep(int i, boolean z) {
                    return false;
                }
            });
        }
        markFlags(true, false);
    }

    public void showLoadingDialog() {
        // A single dialog instance is reused. show is skipped when the dialog is already added or
        // the fragment manager is null or destroyed, so the same fragment is never added twice.
        if (loadingDialog == null) {
            isReady();
            loadingDialog = new FeedLoadingDialogFragment();
        }
        if (!loadingDialog.isAdded()) {
            if (fragmentManager != null) {
                if (!fragmentManager.isDestroyed()) {
                    loadingDialog.show(fragmentManager, "loading");
                }
            }
        }
        traceInt(1244088553);
    }

    /**
     * 领取 喂食任务 获得喂食
     *
     * @param position 任务所在的位置
     * @param mission  任务
     * @param holder   任务view
     */

    public void claimFeed(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder, String adUnitId, Integer videoCount, Integer videoWatchScenario, String params) {
        // Null adUnitId, videoCount, scenario and params mean a claim made without an ad, as
        // feedMissionNoAd sends; the mission type is always sent. onSuccess stops the row's pulse,
        // reports the source, shows the reward dialog, updates the bean and the row, and then
        // calls onFeedUpdated.
        ChickApi.getInstance().requestTodayMissionAward(adUnitId, videoCount, videoWatchScenario, params, mission.getType(), new AdAwardCallback<GetFeedResultBean>() {
            @Override
            public void onSuccess(GetFeedResultBean response) {
                if (holder != null) {
                    //去掉按钮动画
                    clearViewAnimation(holder.buttonLayout);
                }
                traceStep(-4541052887032035167L, false, -759347436, 1461691792);
                if (response != null) {
                    String source = "";
                    // The statistics event is sent only for types 1 to 6. An unknown type leaves
                    // source empty, and the event is skipped.
                    switch (mission.getType()) {
                        case 1:
                            traceStep(-6346712506892610723L, false, 1643264406, 1448503062);
                            source = "每日领1次红包";
                            break;
                        case 2:
                            traceStep(-3701722494724151725L, true, -107479070, -1016002725);
                            source = "每日领3次红包";
                            break;
                        case 3:
                            source = "看广告领取";
                            break;
                        case 4:
                            traceStep(2734540053946505516L, true, 669594075, -843634394);
                            source = "免广告领取";
                            break;
                        case 5:
                            traceStep(-2781373664982972765L, false, -988943348, 1025379648);
                            source = "再喂n份领m份";
                            break;
                        case 6:
                            source = "a时段后可领b份";
                            break;
                        default:
                            break;
                    }
                    traceStep(-8088328299799159803L, true, 1026910819, -330850087);
                    if (!StringUtils.isEmpty(source)) {
                        QfqStatistics.create("chickenGetFodder")
                                .params("chicken_getfodder_number", response.getFeed())
                                .params("chicken_getfodder_source", source).send();
                    }
                }
                traceStep(-6780625516671751680L, false, 627027781, -1079035349);
                // Only a response whose isResult is true changes any state. Otherwise the row and
                // the list stay as they were, though onFeedUpdated still runs afterwards.
                if (response != null && response.isResult()) {
                    // The reward dialog appears only for a positive feed, while FEED_COUNT is
                    // posted even when the feed is zero.
                    if (response.getFeed() > 0) {
                        if (fragmentManager != null) {
                            // A fresh dialog is created each time, so its isAdded check is false
                            // and only the fragment manager state decides whether it is shown.
                            FeedTipDialogFragment feedTipsDialogFragment = new FeedTipDialogFragment(response.getFeed(), guideMode);
                            feedTipsDialogFragment.setLastStep(pendingAdReward);
                            if (!feedTipsDialogFragment.isAdded()) {
                                if (!fragmentManager.isDestroyed()) {
                                    traceStep(3629868004782276796L, false, -1719354265, -396565763);
                                    feedTipsDialogFragment.show(fragmentManager, "getFeedTipsDialogFragment");
                                }
                            }
                        }

                    }
                    EventBus.getDefault().post(new EventMessage("FEED_COUNT", response.getFeed()));
                    //刷新面板
                    traceStep(-621689127394170770L, false, -1420725512, 2051105235);
                    // The bean is fetched again from missions at the bind-time position, rather
                    // than taken from the mission argument.
                    MissionBean.DaymissionlistBean mission23 = missions.get(position);
                    mission23.setStatus(response.getStatus());

                    // Status 3 forces freezeseconds to 0, so an exhausted row never shows a
                    // countdown. Any other status stores the freeze time from the response.
                    if (mission23.getStatus() == 3) {
                        //已领完
                        mission23.setFreezeseconds(0L);
                    } else {
                        traceStep(8241436216298672268L, false, -987724192, 1865555494);
                        mission23.setFreezeseconds(response.getFreezeseconds());
                    }

                    // Exhausted rows and ready rows are redrawn through the payload bind. A row
                    // that has just entered a countdown gets empty button text and no
                    // notifyItemChanged here; only onFreezeStarted is called.
                    if (mission23.getStatus() == 3) {
                        traceStep(-1567924286890382866L, false, -86435011, -1845199432);
                        mission23.setButton("今日已领完");
                        notifyItemChanged(position, "更新按钮背景");
                    } else {
                        traceStep(-3567412836766039465L, true, -1500644293, 111546441);
                        if (mission23.getFreezeseconds() > 0) {
                            mission23.setButton("");
                            if (listener != null) {
                                listener.onFreezeStarted();
                            }
                        } else {
                            mission23.setButton("去完成");
                            traceStep(-7580052481702154897L, true, -1895518500, 1759244858);
                            notifyItemChanged(position, "更新按钮背景");
                        }
                    }
                }
                if (listener != null) {
                    listener.onFeedUpdated();
                }
                traceStep(-7626118902552597048L, true, 180994949, -1876115446);
            }

            @Override
            public void onError(String message) {
                // The error path shows the message but leaves the row and the bean untouched, and
                // it does not call onFeedUpdated.
                ToastUtils.showShort("" + message);
                traceStep(-4240310213679007825L, true, -1559904324, -714437179);
            }

            public static double traceStep(long l, boolean z, int i, int i1) {
                return 0.9350664491043498;
            }
        });
        isReady();
    }

    /**
     * 无需看广告直接给奖励
     *
     * @param position int
     * @param mission  MissionBean.DaymissionlistBean
     * @param holder   MissionViewHolder
     */
    public void feedMissionNoAd(int position, MissionBean.DaymissionlistBean mission, MissionViewHolder holder) {
        // No ad was watched, so every ad-related argument is null.
        claimFeed(position, mission, holder, null, null, null, null);
    }

    private void handleMissionClick(MissionBean.DaymissionlistBean mission, int position, MissionViewHolder holder) {
        // Checks run in order: first the exhausted (status 3) toast, then the running-countdown
        // toast, then the type switch. Both early returns end a guide with LAST_GUIDE_END.
        if (mission.getStatus() == 3) {
            traceEvent("knvohis");
            ToastUtils.showShort("今日已领完");
            if (guideMode) {
                EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
            }
            return;
        }
        traceDouble(0.8953791372704559);
        if (mission.getFreezeseconds() > 0) {
            if (guideMode) {
                EventBus.getDefault().post(new EventMessage("LAST_GUIDE_END", null));
            }
            isReady();
            //有倒计时
            String countdown = TimeUtil.formatCountdown(mission.getFreezeseconds());
            if (!StringUtils.isEmpty(countdown)) {
                // Any line breaks in the countdown text are removed before it is shown as a toast.
                ToastUtils.showShort(countdown.replaceAll("\n", ""));
            }
            traceDouble(0.4000960142574912);
            return;
        }
        switch (mission.getType()) {
            case 1:
            case 2:
                //红包任务

                if (mission.getStatus() == 1) {
                    // Status 1 red-packet missions defer to the listener, while status 2 claims
                    // directly with no ad.
                    markFlags(false, false);
                    if (listener != null) {
                        listener.onTaskAvailable();
                    }
                }

                if (mission.getStatus() == 2) {
                    feedMissionNoAd(position, mission, holder);
                }

                break;
            case 3:
                //看广告任务
                traceEvent("twaotyb");
                if (guideMode) {
                    // In guide mode this marks the tap as the ad-reward step, and the reward
                    // dialog shown after the claim receives that mark.
                    pendingAdReward = true;
                }
                markFlags(false, false);
                // MMKV defaults this key to true. Until a first-load ad succeeds, every type 3 tap
                // therefore goes through the A/B request.
                if (MMKV.defaultMMKV().decodeBool("FIRST_LOAD_MISSION_TYPE_3_AD", true)) {
                    startAbTestMission(position, mission, holder, "chicken_getfoddernow_reward");
                } else {
                    traceEvent("prdjr");
                    startMission(position, mission, holder, "chicken_getfoddernow_reward");
                    traceInt(-809990306);
                }
                break;
            case 4:
                //免广告任务,直接领取
                feedMissionNoAd(position, mission, holder);
                break;
            case 5:
                markFlags(true, true);
                // Type 5 loads an ad only at status 2. At status 1 it shows how many portions
                // remain, for example total 10 and completed 7 gives 再喂3份即可领取哦; no toast appears
                // when none remain.
                if (mission.getStatus() == 2) {
                    startMission(position, mission, holder, "chicken_getfodderafter_reward");
                } else if (mission.getStatus() == 1) {
                    isReady();
                    if (mission.getData() != null) {
                        int i = mission.getData().getTotalcount() - mission.getData().getCompeletcount();
                        if (i > 0) {
                            ToastUtils.showShort("再喂" + i + "份即可领取哦");
                        }
                        traceEvent("ptuvk");
                    }
                }
                break;
            case 6:
                // Type 6 reaches this case only when it has no countdown and its status is not 3,
                // and it always loads the rewarded ad. Any other type leaves the switch without
                // action.
                startMission(position, mission, holder, "chicken_getfoddertime_reward");
                break;
        }
        traceEvent("otbudeg");
    }

    /**
     * 开始按钮的循环缩放动画
     */
    public void startScaleAnimation(MissionViewHolder holder) {
        // The current animation is cleared first, so repeated calls do not stack. scale_12_to_10
        // then runs forever, reversing on each cycle.
        if (holder.buttonLayout == null) {
            return;
        }
        traceInt(367400403);
        clearViewAnimation(holder.buttonLayout);
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_12_to_10);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        traceDouble(0.8983816051969067);
        holder.buttonLayout.startAnimation(animation);
    }

    public void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        traceEvent("fhpnwunfp");
        // Cancels the running animation, detaches it and drops the reference, so a later
        // getAnimation on this view returns null.
        if (view.getAnimation() != null) {
            view.getAnimation().cancel();
        }

        view.clearAnimation();
        markFlags(true, false);
        view.setAnimation(null);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MissionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Detaching clears animations, so a reattached row restarts its pulse here using the same
        // rules as the binds. The try catches exceptions from get, for example when
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) or the list is null; they are
        // only logged.
        try {
            markFlags(true, false);
            MissionBean.DaymissionlistBean mission = missions.get(holder.getAdapterPosition());
            if (mission != null) {
                if (mission.getType() == 1 || mission.getType() == 2 || mission.getType() == 5) {
                    if (mission.getStatus() == 2) {
                        //可领
                        markFlags(true, false);
                        startScaleAnimation(holder);
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }
                } else {
                    traceEvent("sslyuom");
                    if (mission.getType() == 3 || mission.getType() == 4 || mission.getType() == 6) {
                        if (mission.getStatus() == 3 || mission.getFreezeseconds() > 0) {
                            //已领完或有倒计时
                            traceDouble(0.3080582338852349);
                            clearViewAnimation(holder.buttonLayout);
                        } else {
                            //未领完且没有倒计时,可点击,显示动画
                            startScaleAnimation(holder);
                        }
                    } else {
                        clearViewAnimation(holder.buttonLayout);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent("xflnnnsf");
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MissionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Stops the infinite animation while the row is off screen.
        clearViewAnimation(holder.buttonLayout);
    }

    @Override
    public int getItemCount() {
        return missions == null ? 0 : missions.size();
    }

    public void setMissions(List<MissionBean.DaymissionlistBean> missions) {
        // A null argument is ignored and the previous list stays. A non-null list is stored by
        // reference and fully redrawn with notifyDataSetChanged.
        if (missions != null) {
            markFlags(true, false);
            this.missions = missions;
            notifyDataSetChanged();
        }
    }

    public void setGuideMode(boolean guideMode) {
        // Affects only later taps, ad callbacks and reward dialogs; rows already on screen are not
        // redrawn.
        this.guideMode = guideMode;
        markFlags(true, true);
    }

    /**
     * Looks up each view once per inflated row. It is an inner class, so the adapter reads these
     * private fields directly.
     */
    public class MissionViewHolder extends RecyclerView.ViewHolder {
        private ImageView iconView;
        private TextView countView;
        private TextView titleView;
        private TextView tipsView;
        private LinearLayout buttonLayout;
        private ConstraintLayout parentLayout;
        private ImageView adIconView;
        private TextView btnContentView;
        private ProgressBar progressBar;
        private TextView currentProgressView;
        private TextView awardCountView;
        private Group progressGroup;
        private ImageView feedIconView;

        public MissionViewHolder(@NonNull View itemView) {
            super(itemView);
            traceInit();
            iconView = itemView.findViewById(R.id.iv_icon);
            countView = itemView.findViewById(R.id.tv_count);
            titleView = itemView.findViewById(R.id.tv_title);
            tagFloat(0.3054276F);
            tipsView = itemView.findViewById(R.id.tv_tips);
            buttonLayout = itemView.findViewById(R.id.ll_btn);
            adIconView = itemView.findViewById(R.id.iv_ad_icon);
            btnContentView = itemView.findViewById(R.id.tv_btn_content);
            tagInt(-2139969834, "ujsshbmfwi");
            parentLayout = itemView.findViewById(R.id.cl_parent);
            progressBar = itemView.findViewById(R.id.pb);
            currentProgressView = itemView.findViewById(R.id.tv_current_progress);
            tagFloat(0.71480995F);
            feedIconView = itemView.findViewById(R.id.iv_feed_icon);
            progressGroup = itemView.findViewById(R.id.pb_group);
            awardCountView = itemView.findViewById(R.id.tv_award_count);
        }

        public static double traceInit() {
            return 0.4659222594926016;
        }

        public static void traceLong(long l) {
        }

        public static void tagInt(int ver, String cfg) {
        }

        public static void tagFloat(float f) {
        }
    }

    public static String traceDouble(double d) {
        return "tgkedrorjc";
    }

    public static String markFlags(boolean first, boolean second) {
        return "qriiomft";
    }

    public static float traceInt(int i) {
        return 0.55124927F;
    }

    public static long traceEvent(String msg) {
        return -7587329863644631519L;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Callbacks fired from the click and claim paths. onTaskAvailable fires for a status 1
     * red-packet tap, onFreezeStarted when a claim leaves the mission in a countdown, and
     * onFeedUpdated after every successful claim reply.
     */
    public interface MissionListener {
        void onTaskAvailable();

        void onFreezeStarted();

        void onFeedUpdated();
    }
}
