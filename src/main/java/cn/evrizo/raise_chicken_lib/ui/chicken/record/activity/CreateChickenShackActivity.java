/*
 * Provides an Android screen for creating a chicken shack: the user enters a name, a chick count
 * and a hide option, and the input is validated and then inserted into the database on an IO
 * thread. initData binds the views, caps the name length, wires the commit button and runs a
 * background listing of existing records behind the loading dialog. checkInput stores the trimmed
 * name and count in fields that saveChickenShack later reads, so it must run before each save. A
 * visible shack is posted over EventBus as "ADD_NEW_CHICKEN_SHACK" and the screen closes; a hidden
 * one closes without a post.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.LoadingDialogFragment;
import cn.evrizo.z_common.base_abstract.BaseActivity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;

import annotation.NonNullAnnotation;

import org.greenrobot.eventbus.EventBus;

import app.chicken.db.ChickenDatabaseHelper;

import events.EventMessage;

import filter.LengthFilter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class CreateChickenShackActivity extends BaseActivity {
    private EditText shackNameInput;
    private EditText chickenCountInput;
    private CheckBox hideCheckBox;

    private TextView commitButton;

    /**
     * Set by checkInput and read later by the background task in saveChickenShack.
     */
    private String shackName;

    /**
     * Count text as typed and trimmed; with tips on, checkInput has already confirmed it parses as
     * a long.
     */
    private String chickenCountText;

    /**
     * Created lazily by showLoading and reused for every later load, so the null check in
     * dismissLoading only matters before the first show.
     */
    private LoadingDialogFragment loadingDialog;

    @Override
    public void onCreate(@Nullable @NonNullAnnotation Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

// 如果要设置背景颜色为白色的沉浸式样，请使用
        this.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
//获取布局的资源ID
    public int getLayoutId() {
        return R.layout.activity_create_chicken_shack;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
//在这里执行初始化数据操作
    public void initData(@Nullable @NonNullAnnotation Bundle savedInstanceState) {
        shackNameInput = (EditText) findViewById(R.id.et_shack_name);
        chickenCountInput = (EditText) findViewById(R.id.et_chick_count);
        hideCheckBox = (CheckBox) findViewById(R.id.cb_hide_shack);
        commitButton = (TextView) findViewById(R.id.tv_commit);
        // Limits the shack name input through LengthFilter with a limit of 10.
        shackNameInput.setFilters(new InputFilter[]{new LengthFilter(10, this)});
        QfqFunctionUtil.setClickEvent(commitButton, () -> {
            commitInput();
        });
        // Both callbacks below call dismissLoading, so the dialog does not stay up whether the
        // query succeeds or throws.
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ChickenFactoryRecord>>() {
            @Override
            public List<ChickenFactoryRecord> doInBackground() throws Throwable {
                return ChickenDatabaseHelper.getInstance().listFactoryRecords();
            }


            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                dismissLoading();
                if (t != null) {
                    Log.e("DBHelper", "" + t.getMessage());
                    ToastUtils.showShort("" + t.getMessage());
                }
            }

            @Override
            public void onSuccess(List<ChickenFactoryRecord> records) {
                dismissLoading();

            }
        });
    }

    private void commitInput() {
        // Passing true makes failed checks show a toast, and a passing check leaves shackName and
        // chickenCountText filled for the save.
        if (checkInput(true)) {
            saveChickenShack();
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    public void dismissLoading() {

        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void saveChickenShack() {

        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.Task<RecordItemBean>() {
            @Override
            public RecordItemBean doInBackground() throws Throwable {
                boolean isHide = hideCheckBox.isChecked();
                ChickenFactoryRecord record = new ChickenFactoryRecord();
                record.setName(shackName);
                // checkInput(true) already parsed this text, so "120" becomes 120 here; a parse
                // failure would still reach onFail.
                record.setSurvivalCount(Long.parseLong(chickenCountText));
                record.setHide((short) (isHide ? 1 : 0));
                record.setCreateTime(System.currentTimeMillis());
                // The returned row id becomes the record id and the item's factoryId, linking the
                // posted item to the stored row.
                long index = ChickenDatabaseHelper.getInstance().insertFactoryRecord(record);
                record.setId(index);
                // Hidden shacks return null, which onSuccess reads as nothing to announce.
                if (!isHide) {
                    RecordItemBean item = new RecordItemBean();
                    item.setFactoryId(index);
                    // Falls back to 0 when the record reports a null count.
                    item.setSurvivalCount(record.getSurvivalCount() == null ? 0 : record.getSurvivalCount());
                    item.setName(shackName);
                    item.setHide(isHide);
                    item.setCreateTime(record.getCreateTime());
                    return item;
                }
                return null;
            }

            @Override
            public void onSuccess(RecordItemBean result) {
                dismissLoading();
                //通知已添加新鸡棚
                if (result != null) {
                    EventBus.getDefault().post(new EventMessage("ADD_NEW_CHICKEN_SHACK", result));

                }
                // Runs for hidden and visible shacks alike, once the insert has finished.
                finish();
            }

            @Override
            public void onFail(Throwable throwable) {
                // The screen stays open on failure, so the user can change the input and commit
                // again.
                dismissLoading();
                if (throwable != null) {
                    Log.e("DBHelper", "" + throwable.getMessage());
                    ToastUtils.showShort("添加失败");
                }
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * Checks the fields in order and returns false at the first one that fails; tips only decides
     * whether a toast explains the failure.
     */
    public boolean checkInput(boolean tips) {
        shackName = shackNameInput.getText().toString().trim();
        if (StringUtils.isEmpty(shackName)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }
            return false;
        } else {
            // The duplicate check runs on the calling thread and compares the trimmed name
            // exactly, so with an existing "A1" the input "A1" is rejected while "a1" passes,
            // because equals is case-sensitive.
            if (ChickenDatabaseHelper.getInstance().listFactoryRecords() != null) {
                for (ChickenFactoryRecord item : ChickenDatabaseHelper.getInstance().listFactoryRecords()) {
                    if(item != null && !StringUtils.isEmpty(item.getName())){
                        if (shackName.equals(item.getName())) {
                            if (tips) {
                                ToastUtils.showShort(getResources().getString(R.string.shack_name_error_toast));
                            }
                            return false;
                        }
                    }

                }
            }
        }

        chickenCountText = chickenCountInput.getText().toString().trim();
        if (StringUtils.isEmpty(chickenCountText)) {
            if (tips) {
                ToastUtils.showShort(getResources().getString(R.string.commit_info_tips));
            }

            return false;
        } else if (tips) {
            try {
                // Text such as "12a", or a value outside the long range, throws here and gets the
                // error toast; "-5" parses and passes.
                Long.parseLong(chickenCountText);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("输入数据有误，请重新输入");
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    @Override
    public String getPageTitle() {
        return this.getResources().getString(R.string.create_chicken_shack);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogFragment();
        }
        // Shows the dialog only when it is not already added and the fragment manager is not
        // destroyed, so calling this twice in a row does not add it twice.
        if (!loadingDialog.isAdded() && getSupportFragmentManager() != null
                && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }
}
