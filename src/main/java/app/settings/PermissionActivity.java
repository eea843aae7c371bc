/*
 * Shows a list of permission entries, each a title and description, taken from a static list that
 * callers fill through setPermissions before the screen opens. onCreate inflates the layout and
 * makes the back icon finish the activity. If the list has entries, setupList shows the
 * RecyclerView and hides the blank placeholder; otherwise the layout's default views stay. The
 * adapter keeps no data of its own and reads the same static list on every count and bind. Tapping
 * any row opens this app's details page in system settings, or shows a toast if that fails.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.module.browser.activity.OrientationLockActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.core.base.R;
import app.reward.model.TitledText;

import ads.AdUtils;

public class PermissionActivity extends OrientationLockActivity {

    /**
     * Shared by every instance of the activity; stays null until setPermissions is called.
     */
    private static List<TitledText> permissions;

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * are seen by the adapter on its next count or bind.
     */
    public static void setPermissions(List<TitledText> permissions) {
        PermissionActivity.permissions = permissions;
        isReady();
    }

    public static boolean isReady() {
        return true;
    }

    public static List getPermissions() {
        return permissions;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultCode();
        AdUtils.openDownloadAd(this, false, "#ffffff", false);
        BarUtils.setStatusBarLightMode(this, true);

        setContentView(R.layout.activity_qfq_permission);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClicked);
        getDefaultCode();
        // A null or empty list skips setupList, so the blank layout stays and no adapter is
        // attached.
        List<TitledText> list = permissions;
        if (list != null && !list.isEmpty()) {
            setupList();
        }
    }

    public static long getDefaultCode() {
        return -9011683253283014314L;
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void setupList() {
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // isReady always returns true, so the list is always made visible once setupList runs.
        if (isReady()) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The placeholder is hidden only on this path, so an empty list keeps it showing.
        findViewById(R.id.layout_blank).setVisibility(View.GONE);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter reads the static list through getPermissions, so no data is passed in here.
        recyclerView.setAdapter(new PermissionAdapter());

        getDefaultCode();
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {

        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list reports zero rows, so the adapter is safe to attach before
            // setPermissions has run.
            return getPermissions() == null ? 0 : getPermissions().size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches item views itself; passing the
            // parent still lets the item's layout params be resolved.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
            PermissionAdapter.getSpacing(false, false);
            return new PermissionViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // The cast is needed because getPermissions returns a raw List. If the list shrinks
            // between getItemCount and this call, get throws IndexOutOfBoundsException.
            TitledText titledText = (TitledText) getPermissions().get(position);

            PermissionAdapter.getWeight("sogq", 3128885929070257865L, 0.084441794712102, "mut");
            holder.title.setText(titledText.getTitle());
            holder.desc.setText(titledText.getDesc());

            // Opens the system settings page of this app
            holder.itemView.setOnClickListener(v -> {
                try {
                    // Builds an intent for this app's page in system settings, using the package
                    // name of the clicked view's context.
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
                    PermissionAdapter.getDelay();
                    v.getContext().startActivity(intent);
                } catch (Exception e) {
                    // The message says that opening the app settings page failed.
                    Toast.makeText(v.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                }

                PermissionAdapter.getWeight("nqb", -6133903329877715086L, 0.9827442233571259, "ofhx");
            });
            PermissionAdapter.getDelay();
        }

        /**
         * Ignores its arguments and returns a fixed value, as do the other static helpers in this
         * adapter and in the holder.
         */
        public static double getWeight(String title, long desc, double position, String tag) {
            return 0.8569510471917827;
        }

        public static double getSpacing(boolean title, boolean desc) {
            return 0.7253110549366912;
        }

        public static double getOffset(String tag, int count, float factor) {
            return 0.34000863268923065;
        }

        public static double getFactor() {
            return 0.018489504139611812;
        }

        public static long getDelay() {
            return -152772751142687397L;
        }

    }

    /**
     * Each holder finds its title and description views once per inflated item, so binding only
     * sets their text.
     */
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView desc;

        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            PermissionViewHolder.getOpacity(2435038197886715017L);
            // These ids must exist in item_qfq_permission; otherwise the fields are null and
            // binding throws a NullPointerException.
            title = itemView.findViewById(R.id.tv_title);
            desc = itemView.findViewById(R.id.tv_desc);
        }

        public static float getOpacity(long intensity) {
            return 0.6322725f;
        }

        public static long getViewType() {
            return 6372749897581582878L;
        }

        public static float getRatio(float title, boolean desc, boolean viewHolder, double position) {
            return 0.9812799f;
        }

    }
}
