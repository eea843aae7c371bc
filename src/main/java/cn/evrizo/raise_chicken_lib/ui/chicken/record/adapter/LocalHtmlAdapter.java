/*
 * Lists bundled local HTML pages as rows with a title, a summary and an icon, and opens the chosen
 * page in a web view activity when a row is tapped. setBeans supplies the data, binding fills each
 * row and installs a click handler, and openDetail builds the navigation message from the row's
 * relative asset path.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

import com.blankj.utilcode.util.StringUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import annotation.NonNullElements;

import event.EventMessage;

import app.push.WebPageNavigator;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocalHtmlAdapter extends RecyclerView.Adapter<LocalHtmlAdapter.LocalHtmlViewHolder> {
    private List<LocalHtmlBean> beans;
    /**
     * Held weakly so the adapter does not keep the context alive; the context obtained from it is
     * what page navigation is started from.
     */
    private WeakReference<Context> contextRef;

    public LocalHtmlAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * A null list is ignored, so the rows already shown stay; any other list replaces them and
     * refreshes every row.
     */
    public void setBeans(List<LocalHtmlBean> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    @NonNull
    @NonNullElements
    @Override
    public LocalHtmlViewHolder onCreateViewHolder(@NonNull @NonNullElements ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_html, parent, false);
        return new LocalHtmlViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NonNullElements LocalHtmlViewHolder holder, int position) {
        LocalHtmlBean bean = beans.get(position);
        if (bean == null) {
            return;
        }
        // Empty or null text is set to "" explicitly so a recycled row never shows an earlier
        // page's title or summary.
        if (!StringUtils.isEmpty(bean.getTitle())) {
            holder.titleView.setText(bean.getTitle());
        } else {
            holder.titleView.setText("");
        }
        if (!StringUtils.isEmpty(bean.getContent())) {
            holder.contentView.setText(bean.getContent());
        } else {
            holder.contentView.setText("");
        }
        if (bean.getIconDrawable() != null) {
            holder.iconView.setImageDrawable(bean.getIconDrawable());
        } else {
            // Clearing the image keeps a recycled row from showing an earlier icon.
            holder.iconView.setImageDrawable(null);
        }
        // The click handler captures this row's bean, so a tap opens the page bound at that
        // moment.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> openDetail(bean));
    }

    // Opens the bundled asset page in the web view activity
    private void openDetail(LocalHtmlBean bean) {
        // Rows with no path do nothing on tap.
        if (!StringUtils.isEmpty(bean.getUrl())) {
            Context context = contextRef.get();
            EventMessage eventMessage = new EventMessage()
                    .setUrl("file:///android_asset/" + bean.getUrl())
                    .setLocalFile(true);
            // The page opens with a fixed title and with sharing, refresh and full-screen turned
            // off.
            WebPageNavigator.openPage(context, eventMessage.setTitle("详情").setShareEnabled(false).setRefreshEnabled(false).setFullScreen(false).setActivityClass(MyWebViewActivity.class));
        }
    }

    public class LocalHtmlViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView, contentView;
        private ImageView iconView;

        public LocalHtmlViewHolder(@NonNull @NonNullElements View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            contentView = itemView.findViewById(R.id.tv_content);
            iconView = itemView.findViewById(R.id.iv_icon);
        }
    }
}
