/*
 * Builds the user settings list and handles taps on its rows by key. The support, privacy policy
 * and user agreement rows open web pages, the permission row starts PermissionActivity, and the
 * teenager-mode row routes to its status page. The version row instead checks for updates and
 * opens a debug page after seven quick taps. The logo has a similar seven-tap gesture that opens
 * DebugInfoActivity, and each gesture keeps its own count and time fields.
 */
package cn.evrizo.z_common.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.z_common.base_abstract.BaseFragment;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import ads.AdUtils;

import app.core.base.checkin.adapter.CheckInViewHolder;
import app.debug.info.DebugInfoActivity;
import app.settings.PermissionActivity;

import item.SettingItem;

import upgrade.UpgradeManager;

import com.alibaba.android.arouter.launcher.ARouter;

import vch.qfq.z_common.R;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.push.WebPageNavigator;

/**
 * 用户设置
 */
public class UserSettingFragment extends BaseFragment {
    /**
     * The rapid-tap count and last tap time for the version row, used by onVersionClick.
     */
    private int versionClickCount;
    private long lastItemClickTime;
    /**
     * The rows in display order. The adapter reads them by position, so the list must be filled
     * before the adapter is set.
     */
    private ArrayList<SettingItem> items;
    /**
     * The same count and time pair, kept for the logo gesture in onLogoClick.
     */
    private long lastTapTime;
    private int devTapCount;

    public static UserSettingFragment newInstance() {
        Bundle bundle = new Bundle();

        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        setupList();
        ImageView iv_logo = findViewById(R.id.iv_logo);
        iv_logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        iv_logo.setOnClickListener(this::onLogoClick);
    }

    /**
     * Taps count as rapid when they are less than 800 ms apart. Example: taps at 0, 300, 600, 900,
     * 1200, 1500 and 1800 ms reach 7, which opens the debug screen and resets the count to 0. A
     * pause longer than 800 ms restarts the count at 1, and the first tap always starts at 1
     * because lastTapTime begins at 0.
     */
    private void onLogoClick(View ignored) {
        //超时:重新计数，将计数置为1.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            devTapCount = 1;
        } else {
            //没超时:点击+1
            devTapCount += 1;
            if (devTapCount == 7) {//极速点击
                devTapCount = 0;
                DebugInfoActivity.launch(getActivity());
            }
        }
        //记录最新的点击时间
        lastTapTime = System.currentTimeMillis();
    }

    private void setupList() {
        items = new ArrayList<>();
        items.add(new SettingItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // Only the version row has right text, so it shows "V" plus the version name in place of
        // the arrow.
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        //跳转授权页面
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));

        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        // The teenager-mode row is added last, and only when the ad code is exactly "0"; a null or
        // empty code leaves it out.
        String adCode = AdUtils.getAdCode();
        if (!StringUtils.isEmpty(adCode)) {
            if (adCode.equals("0")) {
                items.add(new SettingItem("青少年模式", "teenagers_mode", R.drawable.user_teenagers_icon, ""));
            }
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<CheckInViewHolder>() {
            @NonNull
            @Override
            public CheckInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row reuses CheckInViewHolder over the setting item layout.
                return new CheckInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }


            @Override
            public void onBindViewHolder(@NonNull CheckInViewHolder holder, int position) {
                SettingItem modelItem = items.get(position);

                holder.setInfoWithIcon(modelItem.title, modelItem.iconRes);
                // The arrow and the right text are never both shown: the arrow appears only when
                // rightText is empty, and otherwise the text appears.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(modelItem.rightText) ? View.VISIBLE : View.GONE);//右边有文字，不显示》
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(modelItem.rightText) ? "" : modelItem.rightText);//右边有文字则显示文字

                // The version row gets a plain listener that feeds its tap counter, while every
                // other row goes through QfqFunctionUtil.setClickEvent into handleItemClick.
                if ("version".equals(modelItem.key)) {
                    //版本项,多次点击打开调试页面
                    holder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        handleItemClick(modelItem);
                    });
                }
            }

            private void onVersionClick(View view) {
                long current = System.currentTimeMillis();
                // Each tap that starts a new sequence (more than 800 ms after the last) runs
                // the update check. The seventh rapid tap opens the debug page and resets the count.
                if (current - lastItemClickTime > 800) {
                    versionClickCount = 1;
                    UpgradeManager.getInstance().checkUpgrade(getActivity(), true);
                } else {
                    versionClickCount++;
                    if (versionClickCount == 7) {//极速点击
                        versionClickCount = 0;
                        WebPageNavigator.openDebugPage(getActivity());
                    }
                }
                lastItemClickTime = current;
            }


            // Keys not listed here do nothing.
            private void handleItemClick(SettingItem itemModel) {
                //不同Key，跳转到不同应用页面
                switch (itemModel.key) {
                    case "feedback":
                        WebPageNavigator.openFeedback(getActivity());
                        break;
                    case "agreement":
                        WebPageNavigator.openProtocolPage(getActivity());
                        break;
                    case "privacy":
                        WebPageNavigator.openPrivacyProtocol(getActivity());
                        break;
                    case "permission":
                        Intent intent = new Intent(getContext(), PermissionActivity.class);
                        startActivity(intent);
                        break;
                    case "teenagers_mode"://青少年模式
                        // status is 1 when a teenager-mode password is saved under
                        // TEENAGERS_PASSWORD in MMKV and 0 otherwise; the routed page receives it
                        // as the "status" extra.
                        String teenagersPwd = MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD");
                        int status = !StringUtils.isEmpty(teenagersPwd) ? 1 : 0;
                        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", status).navigation();
                        break;
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }


}
