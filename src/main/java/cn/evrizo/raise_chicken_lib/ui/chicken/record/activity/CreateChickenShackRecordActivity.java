/*
 * Shows a form for one day's breeding record of a shack and either inserts a new record or updates
 * the one passed in. initData reads the intent extras, fills the form and wires the commit view to
 * submit. validateInput checks the inputs and caches the trimmed texts in fields, and saveRecord
 * then parses those cached texts. saveRecord does the database write on an IO thread, recomputes
 * the shack's survival count, posts two EventBus messages and closes the screen when the save
 * succeeds.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import annotations.NullableHint;

import org.greenrobot.eventbus.EventBus;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RefreshFormBean;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.chicken.db.ChickenDatabaseHelper;

import events.EventMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackRecordActivity extends BaseActivity {
    private TextView mShackName;
    private TextView mDate;
    private TextView mCommitTitleView;
    private EditText mSurvivalCount;
    private EditText mFeedAmount;
    private EditText mEggCount;
    private EditText mDeadCount;
    private CheckBox mCbHide;
    /**
     * A value of -1 means no factory id. It is also the default of getLongExtra, so a missing
     * extra makes validateInput reject the save.
     */
    private long mFactoryId = -1;
    /**
     * List positions from the caller, -1 when absent. They are only passed back inside the posted
     * RefreshFormBean.
     */
    private int mItemPosition;
    private int mRecordItemPosition;
    /**
     * Set to the current time in initData; saveRecord stores this value as the record time on both
     * insert and update.
     */
    private long mRecordTime;
    private ChickenBreedRecord mRecord;
    /**
     * Set on the IO thread when a record was passed in; it chooses update over insert.
     */
    private boolean mExist;
    /**
     * The trimmed texts cached by validateInput and parsed by saveRecord, so validateInput must
     * run first.
     */
    private String mSurvivalCountText;
    private String mFeedAmountText;
    private String mEggCountText;
    private String mDeadCountText;

    @Override
    public void onCreate(@Nullable @NullableHint Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons, which stay readable on the white bar that
        // getStatusBarColor gives.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack_record;
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public String getPageTitle() {
        return getResources().getString(R.string.today_record);
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initData(@Nullable @NullableHint Bundle savedInstanceState) {
        mShackName = findViewById(R.id.tv_shack_name);
        mDate = findViewById(R.id.tv_date);
        mCommitTitleView = findViewById(R.id.tv_commit);

        mSurvivalCount = findViewById(R.id.et_alive_count);
        mFeedAmount = findViewById(R.id.et_loss);
        mEggCount = findViewById(R.id.et_egg);
        mDeadCount = findViewById(R.id.et_died);
        mCbHide = findViewById(R.id.cb_hide_shack);

        if (getIntent() != null) {
            String fNmae = getIntent().getStringExtra("factoryName");
            // An empty name leaves the label blank, and validateInput then stops the save with the
            // shack-name tip.
            if (StringUtils.isEmpty(fNmae)) {
                mShackName.setText("");
            } else {
                mShackName.setText(fNmae);
            }
            mFactoryId = getIntent().getLongExtra("factoryId", -1);

            mRecord = getIntent().getParcelableExtra("data");
            mItemPosition = getIntent().getIntExtra("itemPosition", -1);
            mRecordItemPosition = getIntent().getIntExtra("recordItemPosition", -1);
        }

        mRecordTime = System.currentTimeMillis();
        // In edit mode each non-null field is pre-filled. A null value leaves its box empty, which
        // validateInput then rejects.
        if (mRecord != null) {
            if (mRecord.getRecordTime() != null) {
                String strTime = TimeUtils.millis2String(mRecord.getRecordTime(), "yyyy/MM/dd");
                mDate.setText("" + strTime);
            }
            if (mRecord.getSurvivalCount() != null) {
                mSurvivalCount.setText("" + mRecord.getSurvivalCount());
            }
            if (mRecord.getFeedAmount() != null) {
                mFeedAmount.setText("" + mRecord.getFeedAmount());
            }
            if (mRecord.getEggCount() != null) {
                mEggCount.setText("" + mRecord.getEggCount());
            }
            if (mRecord.getDeadCount() != null) {
                mDeadCount.setText("" + mRecord.getDeadCount());
            }

            // The box is only ever checked here, so any hide value other than 1 keeps the layout's
            // default state.
            if (mRecord.getHide() == 1) {
                mCbHide.setChecked(true);
            }
        } else {
            String strTime = TimeUtils.millis2String(mRecordTime, "yyyy/MM/dd");
            mDate.setText("" + strTime);
        }

        QfqFunctionUtil.setClickEvent(mCommitTitleView, () -> {
            submit();
        });
    }

    /**
     * Saving starts only when every check passes with its toasts enabled.
     */
    private void submit() {
        if (validateInput(true)) {
            saveRecord();
        }
    }

    // 个数存数据库都是 long 类型，只有饲料单位是 double
    private boolean validateInput(boolean isSave) {
        // The checks run in order and the first failure returns false. Toasts show only when
        // isSave is true, except the number-format toast, which shows either way.
        String shackName = mShackName.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.shack_name_empty_tips));
            }
            return false;
        }
        String date = mDate.getText().toString().trim();
        if (StringUtils.isEmpty(date)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.date_empty_tips));
            }
            return false;
        }
        mSurvivalCountText = mSurvivalCount.getText().toString().trim();
        if (StringUtils.isEmpty(mSurvivalCountText)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        mFeedAmountText = mFeedAmount.getText().toString().trim();
        if (StringUtils.isEmpty(mFeedAmountText)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        mEggCountText = mEggCount.getText().toString().trim();
        if (StringUtils.isEmpty(mEggCountText)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        mDeadCountText = mDeadCount.getText().toString().trim();
        if (StringUtils.isEmpty(mDeadCountText)) {
            if (isSave) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        }

        // 判断输入了非数字
        try {
            // Feed may be a decimal such as "2.5", but the three counts must be whole numbers, so
            // "2.5" eggs fails here. Negative numbers pass.
            Long.parseLong(mSurvivalCountText);
            Double.parseDouble(mFeedAmountText);
            Long.parseLong(mEggCountText);
            Long.parseLong(mDeadCountText);
        } catch (NumberFormatException e) {
            ToastUtils.showShort("输入数据有误，请重新输入");
            e.printStackTrace();
            return false;
        }

        // The factory id is checked last, after all inputs have parsed.
        if (mFactoryId == -1) {
            if (isSave) {
                ToastUtils.showShort("id不存在，请退出页面重试");
            }
            return false;
        }
        return true;
    }

    public void saveRecord() {
        ThreadUtils.executeByIo(new ThreadUtils.Task<ChickenBreedRecord>() {
            @Override
            public ChickenBreedRecord doInBackground() throws Throwable {
                // The hide flag is read when the task runs, and 1 or 0 is stored as a short.
                boolean hide = mCbHide.isChecked();
                if (mRecord != null) {
                    mExist = true;
                } else {
                    mRecord = new ChickenBreedRecord();
                }

                mRecord.setFactoryId(mFactoryId);
                mRecord.setRecordTime(mRecordTime);
                mRecord.setSurvivalCount(Long.parseLong(mSurvivalCountText));
                // Rounds the feed amount half-up to two places. For example, "3.456" is stored as
                // 3.46. Multiplying by ONE does not change the value.
                BigDecimal decimal = new BigDecimal(Double.parseDouble(mFeedAmountText));
                BigDecimal scale = decimal.multiply(BigDecimal.ONE).setScale(2, RoundingMode.HALF_UP);
                mRecord.setFeedAmount(scale.doubleValue());
                mRecord.setEggCount(Long.parseLong(mEggCountText));
                mRecord.setDeadCount(Long.parseLong(mDeadCountText));
                if (hide) {
                    mRecord.setHide((short) 1);
                } else {
                    mRecord.setHide((short) 0);
                }

                // An update keeps the passed record's id. An insert writes the returned id back,
                // so the record sent in onSuccess carries it.
                if (mExist) {
                    ChickenDatabaseHelper.getInstance().updateBreedRecord(mRecord);
                } else {
                    long id = ChickenDatabaseHelper.getInstance().insertBreedRecord(mRecord);
                    mRecord.setId(id);
                }

                // Recomputes the factory's survival count after the write and posts it, with the
                // item position, on the IO thread.
                long count = ChickenDatabaseHelper.getInstance().syncSurvivalCount(mFactoryId);
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(mItemPosition);
                refreshFormBean.setAliveCount(count);
                EventBus.getDefault().post(new EventMessage("UPDATE_FACTORY_ALIVE_COUNT", refreshFormBean));

                return mRecord;
            }

            @Override
            public void onSuccess(ChickenBreedRecord result) {
                RefreshFormBean refreshFormBean = new RefreshFormBean();
                refreshFormBean.setItemPosition(mItemPosition);
                refreshFormBean.setRecordItemPosition(mRecordItemPosition);
                refreshFormBean.setChickenBreedRecord(result);

                EventBus.getDefault().post(new EventMessage("UPDATE_RECORD_ITEM", refreshFormBean));
                finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFail(Throwable t) {
                ToastUtils.showShort("添加失败");
                if (t != null) {
                    Log.e("TAG", "" + t.getMessage());
                }
            }
        });
    }

}
