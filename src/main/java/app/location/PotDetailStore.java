/*
 * Process-wide holder for the latest savings-pot detail, kept in LiveData. fetchDetail requests
 * "save-pot/detail" and stores each non-null result through setDetail, which chooses a direct or
 * posted update depending on the calling thread. Screens subscribe with observeDetail and detach
 * with unobserve through their lifecycle owner.
 */
package app.location;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import api.ApiEndpoints;
import app.model.MoneyBoxInfo;
import app.net.request.RequestBuilder;

public class PotDetailStore {

    private static final PotDetailStore INSTANCE = new PotDetailStore();

    private MutableLiveData<MoneyBoxInfo> detail;

    private PotDetailStore() {
        detail = new MutableLiveData<>();
    }

    public static PotDetailStore getInstance() {
        return INSTANCE;
    }

    public void unobserve(LifecycleOwner owner) {
        detail.removeObservers(owner);
    }

    public MoneyBoxInfo getDetail() {
        return detail.getValue();
    }

    public void setDetail(MoneyBoxInfo data) {
        // setValue is only allowed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            detail.setValue(data);
        } else {
            // Posted values reach the main thread later, so getDetail can still return the older
            // value right after this call, and rapid posts may deliver only the last one.
            detail.postValue(data);
        }
    }

    public void fetchDetail() {
        RequestBuilder.get(ApiEndpoints.getBaseUrl(), "save-pot/detail")
                .execute(new RequestBuilder.JsonCallback<MoneyBoxInfo>(MoneyBoxInfo.class) {

                    @Override
                    public void onError2(String msg) {
                        super.onError2(msg);
                    }

                    @Override
                    public void onSuccess(MoneyBoxInfo data) {
                        // A null body leaves the previously stored detail and its observers
                        // untouched.
                        if (data == null) {
                            return;
                        }
                        PotDetailStore.this.setDetail(data);
                    }
                });
    }

    /**
     * Observers receive updates only while their owner is at least started and are removed when it
     * is destroyed.
     */
    public void observeDetail(LifecycleOwner owner, Observer<MoneyBoxInfo> observer) {
        detail.observe(owner, observer);
    }
}
