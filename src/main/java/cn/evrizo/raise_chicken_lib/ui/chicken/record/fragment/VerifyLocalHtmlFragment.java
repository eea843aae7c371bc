/*
 * Shows a vertical list of entries read from the bundled asset chicken_verify/data.json.
 * loadLocalHtmlList parses the JSON into LocalHtmlBean objects on an IO thread and decodes each
 * entry's icon from the assets, then hands the list to LocalHtmlAdapter on success. onCreateView
 * wires the RecyclerView, adapter and button before starting the first load, and each button press
 * repeats the same load. When the fragment becomes the main visible one, the status bar is reset
 * to dark font on black.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.LocalHtmlBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.adapter.LocalHtmlAdapter;
import cn.evrizo.z_common.base_abstract.BaseFragment;
import cn.evrizo.z_common.divider.MLinearDecoration;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import app.asset.AssetUtil;

import com.gyf.immersionbar.ImmersionBar;

import app.ads3.DeviceUtils;

import vch.qfq.raise_chicken_lib.R;

public class VerifyLocalHtmlFragment extends BaseFragment {
    /**
     * Opens the given path inside the app's assets and decodes it into a Drawable;
     * try-with-resources closes the stream, and an IOException such as a missing asset yields
     * null, which the caller treats as no icon.
     */
    private Drawable loadAssetDrawable(String assetPath) {
        try {
            String path =  "";
            try (InputStream ims =getContext().getAssets().open(path+assetPath)) {
                return Drawable.createFromStream(ims, null);
            }
        } catch (IOException ex) {
            return null;
        }

    }

    private RecyclerView recyclerView;
    private void onButtonClick(View v){
        loadLocalHtmlList();
    }
    /**
     * Created in onCreateView before the first load starts; onSuccess still checks it for null
     * before use.
     */
    private LocalHtmlAdapter adapter;
    public VerifyLocalHtmlFragment(){
    }
    public static VerifyLocalHtmlFragment newInstance(){
        VerifyLocalHtmlFragment fragment = new VerifyLocalHtmlFragment();
        return fragment;
    }
    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_verify_local_html;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        DeviceUtils.setStatusBarStyle(getActivity(), true,null,true);

        recyclerView=findViewById(R.id.rv_content);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a gap of 12dp, converted to pixels for the current screen density, between rows.
        recyclerView.addItemDecoration(new MLinearDecoration(SizeUtils.dp2px(12), 0, false));

        adapter=new LocalHtmlAdapter(getContext());
        recyclerView.setAdapter(adapter);
        Button button=findViewById(R.id.btn);
        button.setOnClickListener(this::onButtonClick);
        // First load. The button reruns this same load, and each successful run replaces the
        // adapter's beans.
        loadLocalHtmlList();

    }
    @Override
    public void onFragmentVisible( boolean isMainFragment ) {
        super.onFragmentVisible(isMainFragment);
        if (isMainFragment){
            ImmersionBar.with(getActivity())
                    .reset()
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    /**
     * Reading, parsing and icon decoding all run in doInBackground on an IO thread. ThreadUtils
     * then calls onSuccess or onFail on the main thread, so the adapter is only touched from
     * there.
     */
    public void loadLocalHtmlList() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<List<LocalHtmlBean>>() {

            @Override
            public void onSuccess(List<LocalHtmlBean> result) {
                if(result!=null&&adapter!=null){
                    adapter.setBeans(result);
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                // Any exception thrown in doInBackground, such as an unreadable asset or malformed
                // JSON, ends here with a short toast, and the list keeps its previous contents.
                ToastUtils.showShort("获取失败");

            }


            @Override
            public List<LocalHtmlBean> doInBackground() throws Throwable {
                String assetTxt = AssetUtil.readAssetText(getContext(), "chicken_verify/data.json");
                List<LocalHtmlBean> beans =JSON.parseArray(assetTxt, LocalHtmlBean.class);
                // parseArray can return null, for example on empty text. In that case null is
                // returned unchanged and onSuccess ignores it.
                if(beans!=null){
                    for (LocalHtmlBean bean:beans){
                        // Null elements in the JSON array are skipped but stay in the returned
                        // list.
                        if(bean==null){
                            continue;
                        }
                        // iconUrl is treated as an asset path, not a network address. The drawable
                        // is set only when decoding succeeded, so a bad path leaves the bean
                        // without an icon.
                        if(!StringUtils.isEmpty(bean.getIconUrl())){
                            Drawable drawable= loadAssetDrawable(bean.getIconUrl());
                            if(drawable!=null){
                                bean.setIconDrawable(drawable);
                            }
                        }
                    }
                }
                return beans ;
            }
        });
    }

}
