/*
 * Issues the index and coin-reset requests through ChickApi without involving a view. On success
 * fetchIndex only reads the chick data, and on failure it shows a toast for a non-empty error
 * message. resetCoin hands both of its outcomes to an optional caller callback.
 */
package app.chicken;

import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;

/**
 * 加载主页面数据
 */
public class IndexLoader {
    /**
     * 主页面数据
     */
    public void fetchIndex() {
        ChickApi.getInstance().requestIndex(new AdAwardCallback<IndexDataBean>() {
            @Override
            public void onSuccess(IndexDataBean data) {
                if (data != null) {
                    data.getChick();
                }
            }

            @Override
            public void onError(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 重置秤币
     */
    public void resetCoin(AdAwardCallback callback) {
        // The outcome is passed on to the callback argument.
        ChickApi.getInstance().resetCoin(new AdAwardCallback() {
            @Override
            public void onSuccess(Object object) {
                // With a null callback, a successful reset passes without notice.
                if (callback != null) {
                    callback.onSuccess(object);
                }
            }

            @Override
            public void onError(String msg) {
                // The toast appears before the error is forwarded, using fixed text when the
                // message is empty. The callback still receives the original message, which may be
                // empty.
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        });
    }


}
