/*
 * Collects a real name and ID card number in a modal dialog that the back key cannot close.
 * Leaving through the close icon, or through a confirm that passes checkInput, reports to the
 * OnFinishListener and then dismisses the dialog. onViewCreated looks up the views from
 * contentView and then wires the clicks. On confirm, checkInput reads both fields into userName
 * and idCardNumber, and only a passing check writes the number to the default MMKV under
 * ID_CARD_NUMBER.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.evrizo.raise_chicken_lib.dialog_fragment.BaseDialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import verify.ChickenReporter;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionDialogFragment extends BaseDialogFragment {
    private ImageView closeIcon;
    private EditText nameInput;  // 姓名输入框
    private EditText idCardInput;  // 身份证号输入框
    private TextView confirmButton;  // 确认按钮
    /**
     * Optional and may be null, in which case both exits simply skip the callback; set it through
     * setListener before the user can click.
     */
    private OnFinishListener listener;
    private String userName;  // 姓名
    private String idCardNumber;  // 身份证号码

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_anti_addiction;
    }

    @Override
    public boolean allowDismissOnBack() {
        // 防沉迷弹窗不支持物理返回键关闭
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the DialogFragment builds its dialog, which happens after
        // onCreate, so the theme takes effect here.
        setStyle(STYLE_NORMAL, R.style.eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart, so the attributes set here override the theme's size. For
        // example, a 1080 px screen at density 3 gives 1080 - 180 = 900 px, leaving 30 dp on each
        // side.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindClickEvents uses the fields that findViews fills, so the two calls must stay in this
        // order.
        findViews();
        bindClickEvents();
    }

    public void setListener(OnFinishListener listener) {
        this.listener = listener;
    }

    private void findViews() {
        idCardInput = contentView.findViewById(R.id.et_id_card);  // 绑定身份证号输入框
        nameInput = contentView.findViewById(R.id.et_name);  // 绑定姓名输入框
        closeIcon = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);  // 绑定确认按钮
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);  // 绑定确认按钮点击事件
    }

    /**
     * Closing without verifying calls the same onFinish as a successful confirm, so the listener
     * cannot tell the two exits apart.
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.onFinish();
        }
        dismiss();
    }

    /**
     * 检查身份证信息是否完整和正确
     */
    private void onConfirmClick() {
        // A failed check has already shown its own toast, so nothing else happens and the dialog
        // stays open for another try.
        if (checkInput()) {
            ToastUtils.showShort("验证成功！");
            // idCardNumber is the trimmed value that checkInput has just read and accepted.
            MMKV.defaultMMKV().encode("ID_CARD_NUMBER", idCardNumber);
            String str = "age--->" + ChickenReporter.getAge(idCardNumber);
            if (listener != null) {
                listener.onFinish();
            }
            dismiss();
        }
    }

    /**
     * 检查输入身份证信息是否正确
     */
    private boolean checkInput() {
        // Both values are trimmed first, so input made only of spaces counts as empty.
        userName = nameInput.getText().toString().trim();
        idCardNumber = idCardInput.getText().toString().trim();  // 获取身份证号码

        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, an empty name and an empty ID give only the name prompt.
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入姓名");
            return false;
        }
        if (StringUtils.isEmpty(idCardNumber)) {
            ToastUtils.showShort("请输入身份证号码");
            return false;
        }
        // The format checks come after both emptiness checks, so the ChickenReporter validators
        // only ever receive non-empty strings.
        if (!ChickenReporter.isValidName(userName)) {
            ToastUtils.showShort("请输入正确的姓名");
            return false;
        }
        if (!ChickenReporter.isValidIdCard(idCardNumber)) {
            ToastUtils.showShort("请输入正确的身份证号码");
            return false;
        }
        return true;
    }

    /**
     * The callback carries no data; the verified number is kept only in MMKV.
     */
    public interface OnFinishListener {
        void onFinish();
    }
}
