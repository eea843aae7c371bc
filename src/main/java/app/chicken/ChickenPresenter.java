/*
 * Loads the chicken home screen data through ChickApi, turns the response into an IndexData with a
 * short mission list, and hands it to the IndexView; it also forwards coin changes from
 * UserManager to the view. Each successful index load replaces the cached IndexData that
 * getIndexData returns, and that value is null until the first success. A coin reset that succeeds
 * triggers a fresh index load, so the view is redrawn with the values the server returns after the
 * reset. Request errors only show a toast and never reach the view.
 */
package app.chicken;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.answer.AdAwardCallback;
import app.answer.ChickApi;
import app.chick.ChickSettings;
import app.reward.model.ApiResponse;
import app.reward.model.UserTaskInfo;
import user.UserManager;

import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.bean.MissionBean;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chicken_lib.bean.index.IndexMissionData;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import vch.qfq.raise_chicken_lib.R;

/**
 * 主页面presenter
 */
public class ChickenPresenter {
    private IndexView view;
    /**
     * Rebuilt from scratch on every successful loadIndexData and read by getIndexData.
     */
    private IndexData indexData;

    public ChickenPresenter(IndexView view) {
        this.view = view;
    }

    public IndexData getIndexData() {
        return indexData;
    }

    /**
     * 主数据界面数据
     */
    public void loadIndexData() {
        ChickApi.getInstance().requestIndex(new AdAwardCallback<IndexDataBean>() {

            @Override
            public void onSuccess(IndexDataBean data) {
                // Assigned before applyChickBean runs, because that method writes into this field
                // and does nothing while it is null. A null response still produces an empty
                // IndexData, and that empty object is shown.
                indexData = new IndexData();
                if (data != null) {
                    if (data.getChick() != null) {
                        applyChickBean(data.getChick());
                        List<IndexMissionData> list = new ArrayList<>();
                        // Guards the fallback below so that at most one type-1 entry is added; the
                        // withdraw entry takes priority over the chick-weight entry.
                        boolean withdrawEntryAdded = false;
                        if (data.getChick().getAddtiondraw() != null) {
                            IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = data.getChick().getAddtiondraw();
                            // The withdraw entry appears only when the minidraw has remaining
                            // uses. Its progress is the user's coin balance against the minidraw
                            // coin target, while its remain count comes from the outer
                            // addtiondraw.
                            if (addtiondraw.getMinidraw() != null && addtiondraw.getMinidraw().getRemain() > 0) {
                                withdrawEntryAdded = true;
                                IndexMissionData missionData = new IndexMissionData();
                                missionData.setType(1);
                                missionData.setIconRes(R.drawable.withdraw_mission_icon);
                                missionData.setRemain(addtiondraw.getRemain());
                                missionData.setCurrentProgress(UserManager.getInstance().getCoin());
                                missionData.setTotalProgress(addtiondraw.getMinidraw().getCoin());
                                list.add(missionData);
                            }
                        }
                        // Example: with minidraw remain 0 and isaward true, this adds a type-1
                        // entry that tracks chick weight against awardweight and is flagged as
                        // chick data. If an answer block is also present, the list ends up with
                        // two entries.
                        if (!withdrawEntryAdded) {
                            if (data.getChick().isIsaward()) {
                                IndexMissionData missionData = new IndexMissionData();
                                missionData.setType(1);
                                missionData.setIconRes(R.drawable.withdraw_mission_icon);
                                IndexDataBean.ChickBean.AddtiondrawBean addtiondraw = data.getChick().getAddtiondraw();
                                missionData.setRemain(addtiondraw != null ? addtiondraw.getRemain() : 0);
                                missionData.setCurrentProgress((float) data.getChick().getWeight());
                                missionData.setTotalProgress(data.getChick().getAwardweight());
                                missionData.setChickData(true);
                                list.add(missionData);
                            }
                        }
                        // The answer entry is type 2 and carries its freeze seconds and remaining
                        // count. It is added whether or not a type-1 entry exists.
                        if (data.getChick().getAnswer() != null) {
                            IndexDataBean.ChickBean.AnswerBean answer = data.getChick().getAnswer();
                            IndexMissionData missionData = new IndexMissionData();
                            missionData.setType(2);
                            missionData.setIconRes(R.drawable.answer_mission_icon);
                            missionData.setFreezeseconds(answer.getFreezeseconds());
                            missionData.setRemain(answer.getRemain());
                            list.add(missionData);
                        }
                        // An empty list is not set, so the IndexData keeps whatever list it was
                        // created with.
                        if (list.size() > 0) {
                            indexData.setIndexMissionDataList(list);
                        }
                    }
                }
                view.showIndexData(indexData);
            }

            @Override
            public void onError(String msg) {
                // A failed load leaves both the view and the cached indexData unchanged, and an
                // empty message shows nothing at all.
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    private void applyChickBean(IndexDataBean.ChickBean chickBean) {
        if (indexData != null && chickBean != null) {
            indexData.setWeight(chickBean.getWeight());
            indexData.setAwardweight(chickBean.getAwardweight());
            indexData.setFeed(chickBean.getFeed());
            indexData.setIsaward(chickBean.isIsaward());
        }
    }

    public void loadUserInfo() {
        ChickApi.getInstance().requestNpSetting(new AdAwardCallback<ChickSettings>() {
            @Override
            public void onSuccess(ChickSettings data) {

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
     * 获取任务列表
     */
    public void loadMissions() {
        ChickApi.getInstance().requestMission(new AdAwardCallback<MissionBean>() {
            @Override
            public void onSuccess(MissionBean data) {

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
    public void resetCoin() {
        ChickApi.getInstance().resetCoin(new AdAwardCallback() {
            @Override
            public void onSuccess(Object object) {
                // Reloading after the reset makes the view show the index values the server
                // returns once the reset has taken effect.
                loadIndexData();
            }

            @Override
            public void onError(String msg) {
                // Unlike the other requests, a reset failure always shows a toast, using fixed
                // text when the message is empty.
                if (StringUtils.isEmpty(msg)) {
                    ToastUtils.showShort("resetCoin error");
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    /**
     * 更新金币
     */
    public void observeCoin(LifecycleOwner owner) {
        // The observer is tied to the given lifecycle owner, and results without an ext payload
        // are ignored.
        UserManager.getInstance().observeUser(owner, new Observer<ApiResponse<UserTaskInfo>>() {
            @Override
            public void onChanged(ApiResponse<UserTaskInfo> result) {
                if (result != null && result.ext != null) {
                    view.showCoin(result.ext.getCoin());
                }
            }
        });
    }

    public void onMessage(String message) {
    }
}
