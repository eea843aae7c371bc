package com.evrizo.lucky_group.moneybox;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.location.PotDetailStore;

/** The money box (save pot) of the red-packet group: whether today's award can be taken, else the seconds left. */
public class MoneyBoxActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView state = new TextView(this);
        setContentView(state);
        PotDetailStore.getInstance().observeDetail(this, info -> state.setText(
                info.isCanAward || info.countDownTime <= 0 ? "今日可领" : info.countDownTime + "秒后可领"));
        PotDetailStore.getInstance().fetchDetail();
    }
}
