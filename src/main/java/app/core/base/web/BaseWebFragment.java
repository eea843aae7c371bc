package app.core.base.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.core.sdk.ui.widget.TbsWebView;

/**
 * A fragment showing the page of argument "ext_webView_from_url" in a web view with JavaScript on.
 * Subclasses register their bridges in registerJsBridge (called from onWebViewCreated, before
 * loading) and hear of being shown or hidden in onFragmentVisible.
 */
public class BaseWebFragment extends Fragment {
    private TbsWebView webView;
    /** Whether the page is shown now (resumed and not hidden). */
    public boolean visible;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        webView = new TbsWebView(inflater.getContext());
        onWebViewCreated();
        String url = getArguments() == null ? null : getArguments().getString("ext_webView_from_url");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    public void onWebViewCreated() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        registerJsBridge();
    }

    public void registerJsBridge() {
    }

    public void onFragmentVisible(boolean visible) {
    }

    private void setVisible(boolean visible) {
        this.visible = visible;
        onFragmentVisible(visible);
    }

    /** Closes the screen the page is in. */
    public void close() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setVisible(!hidden);
    }

    public TbsWebView getWebView() {
        return webView;
    }

    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
