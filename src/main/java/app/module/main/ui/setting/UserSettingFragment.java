/*
 * Builds the settings page: onCreateView fills a list of SettingItem rows, binds them to a
 * RecyclerView through an inline adapter, and wires the launcher-icon logo. Each row's key selects
 * its tap action: an upgrade check, a web page or the permission screen. Two pairs of counter and
 * timestamp fields track rapid taps on the version row and on the logo, so seven quick taps open
 * the debug page or the debug info screen.
 */
package app.module.main.ui.setting;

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

import java.util.ArrayList;

import app.debug.info.DebugInfoActivity;
import app.settings.PermissionActivity;
import app.core.base.checkin.adapter.CheckInViewHolder;

import app.module.main.R;

import plib.core.common.ui.base_abstract.BaseFragment;

import upgrade.UpgradeManager;

import item.SettingItem;

import app.push.WebPageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 我的 - 设置
 */

public class UserSettingFragment extends BaseFragment {

    /**
     * 版本信息区域点击
     */
    private int versionClickCount;

    /**
     * Time of the previous version-row tap, compared with the current time to decide whether a tap
     * continues a burst.
     */
    private long lastVersionClickTime;

    /**
     * Rows in display order; the adapter reads this field directly, so it must be filled before
     * the adapter is attached.
     */
    private ArrayList<SettingItem> items;

    private int logoClickCount;

    /**
     * 有点击记录信息
     */
    private long lastLogoClickTime;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    /**
     * Only the version row carries right-hand text, the version name with a "V" prefix (version
     * name "1.2.0" shows "V1.2.0"); the other rows pass an empty string.
     */
    private void initItems() {
        items = new ArrayList<>();
        items.add(new SettingItem("当前版本", "version", R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new SettingItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new SettingItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new SettingItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new SettingItem("意见反馈", "feedback", R.drawable.user_coin_feedback, ""));

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        //设置RecyclerView 布局
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Adapter
        recyclerView.setAdapter(new RecyclerView.Adapter<CheckInViewHolder>() {
            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public CheckInViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CheckInViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CheckInViewHolder holder, int position) {
                SettingItem item = items.get(position);
                holder.setInfoWithIcon(item.title, item.iconRes);
                // Arrow and text exclude each other: an empty rightText shows the moreIv arrow and
                // an empty moreTv, while the version row hides the arrow and shows its version
                // text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.rightText) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.rightText) ? "" : item.rightText);
                if ("version".equals(item.key)) {
                    // 单击检查更新，800ms 内连续点击 7 次打开调试页面
                    holder.itemView.setOnClickListener(v -> {
                        // A tap more than 800 ms after the previous one starts a new burst with
                        // count 1 and checks for an upgrade; faster taps only count, so with taps
                        // 500 ms apart the seventh opens the debug page and no further upgrade
                        // check runs during the burst.
                        if (System.currentTimeMillis() - lastVersionClickTime > 800) {
                            versionClickCount = 1;
                            UpgradeManager.getInstance().checkUpgrade(getActivity(), true);
                        } else {
                            versionClickCount++;
                            if (versionClickCount == 7) {
                                // After this reset the next quick tap counts as 1 through the else
                                // branch, so another seven quick taps are needed before the page
                                // opens again.
                                versionClickCount = 0;
                                WebPageNavigator.openDebugPage(getActivity());
                            }
                        }
                        lastVersionClickTime = System.currentTimeMillis();
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        // A key with no matching case leaves the tap without effect.
                        switch (item.key) {
                            case "feedback":
                                WebPageNavigator.openFeedback(getActivity());
                                break;
                            case "privacy":
                                WebPageNavigator.openPrivacyProtocol(getActivity());
                                break;
                            case "agreement":
                                WebPageNavigator.openProtocolPage(getActivity());
                                break;
                            case "permission":
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                        }
                    });
                }
            }

        });
    }

    // 800ms 内连续点击 logo 7 次打开调试信息页
    private void onLogoClick(View v) {
        // Same timing rule as the version row, except that a slow tap only restarts the count and
        // launches nothing.
        if (System.currentTimeMillis() - lastLogoClickTime > 800) {
            logoClickCount = 1;
        } else {
            logoClickCount++;

            if (logoClickCount == 7) {
                logoClickCount = 0;
                DebugInfoActivity.launch(getActivity());
            }
        }
        lastLogoClickTime = System.currentTimeMillis();
    }


    public static UserSettingFragment newInstance() {
        Bundle args = new Bundle();

        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is built before the logo is wired; the logo image is looked up at runtime by
        // the mipmap name "ic_launcher" rather than through R.
        initItems();
        ImageView logo = (ImageView) findViewById(R.id.iv_logo);
        logo.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        logo.setOnClickListener(this::onLogoClick);
    }
}
