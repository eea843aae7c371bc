/*
 * Shows a fixed withdrawal-rules text that can be closed only through the close icon, because back
 * presses are refused. onStart sizes the window to the screen width minus 60 dp, with height
 * following the content. onViewCreated fills in the text and wires the icon to dismiss.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import annotation.NonNullAnnotation;
import annotation.NonNullElements;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithDrawRuleDialogFragment extends BaseDialogFragment {
    private TextView contentText;



    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Subtracts 60 dp, converted to pixels, from the screen width. For example, a 1080
                // px screen at density 3 gives 1080 - 180 = 900 px.
                lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
    }

    @Override
    public boolean allowDismissOnBack() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullAnnotation View view, @Nullable @NonNullElements Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentText = view.findViewById(R.id.tv_content);

        // Five numbered rules separated by blank lines, written inline instead of being loaded
        // from string resources.
        String ruleText = "1.同一设备只能绑定1个微信账号，绑定后不能重复绑定其他账号；\n\n" +
                "2.提现申请将于1-7个工作日审核，审核通过后即可到账，请耐心等待；\n\n" +
                "3.根据微信平台的规定，您的微信账号必须实名认知过后方可提现；\n\n" +
                "4.如发现作弊、外挂等违规手段获取奖励，我们有权判定获得奖励无效；\n\n" +
                "5.账户金币有效期1个月，过期未提款金币将被清零。";
        contentText.setText(ruleText);

        ImageView closeView = view.findViewById(R.id.iv_close);
        // Clicks go through QfqFunctionUtil to close. This is the only way out, since
        // allowDismissOnBack returns false.
        QfqFunctionUtil.setClickEvent(closeView,this::close);
    }

    private void close(){
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_rule;
    }


}
