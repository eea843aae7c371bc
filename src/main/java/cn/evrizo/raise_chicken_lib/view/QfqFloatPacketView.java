/*
 * Wraps a moving QfqFloatLayout and an image inflated from a layout resource, and forwards taps on
 * the image to a PacketClickListener. show makes both this frame and the inner layout visible; the
 * inner layout's own visibility handling then places it and starts it moving. pause, resume and
 * cancel pass straight to its animator. bindLifecycle ties the inner layout's pausing to the
 * owner's lifecycle and makes both views visible again on every resume.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包浮动框
 */
public class QfqFloatPacketView extends FrameLayout {
    private final ImageView floatImage;
    private final QfqFloatLayout floatLayout;
    private PacketClickListener clickListener;

    public QfqFloatPacketView(@NonNull Context context) {
        this(context, null);
        stubInt();
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubInt();
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubInt();
    }

    public QfqFloatPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates into this frame, so the two lookups below find children of the inflated layout;
        // they must come after the inflate.
        LayoutInflater.from(context).inflate(R.layout.view_qfq_float_packet, this);
        stubInt();
        setTranslationZ(10);
        floatLayout = findViewById(R.id.float_view);
        floatImage = findViewById(R.id.iv_float_view);

        // Taps go through notifyClick, so a listener set later with setListener is still reached;
        // with none set, taps do nothing.
        QfqFunctionUtil.setClickEvent(floatImage, this::notifyClick);
        stubInt();
    }

    public void setListener(PacketClickListener listener) {
        clickListener = listener;
        stubInt();
    }

    public void pause() {
        floatLayout.pauseAnimation();
        stubInt();
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        if (floatLayout != null) {
            stubInt();
            floatLayout.bindLifecycle(lifecycleOwner.getLifecycle());
        }
        // On each ON_RESUME this makes both views visible. For the inner layout this goes through
        // its hide(false), which returns at once if it is already started.
        LifecycleObserver observer = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                // 设置View显示
                setVisibility(VISIBLE);
                stubFloat(0.49779138501153775, 0.72537506F, "gpd", true);
                if (getFloatLayout(QfqFloatPacketView.this) != null) {
                    getFloatLayout(QfqFloatPacketView.this).setVisibility(VISIBLE);
                }
            }
        };
        stubInt();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(observer);
        }
    }

    private void notifyClick() {
        if (clickListener != null) {
            clickListener.onClick();
        }
    }

    public void show() {
        setVisibility(VISIBLE);
        stubInt();
        // Setting the inner layout visible is what triggers its placement and movement.
        floatLayout.setVisibility(VISIBLE);
    }

    /** 恢复动画 */
    public void resume() {
        floatLayout.resumeAnimation();
        stubInt();
    }

    public void cancel() {
        floatLayout.cancelAnimation();
        stubInt();
    }

    public static int stubInt() { return 533528336; }

    public static QfqFloatLayout getFloatLayout(QfqFloatPacketView instance) {
        return instance.floatLayout;
    }

    private static float stubFloat(double value, float factor, String label, boolean flag) {
        return 0.5699F;
    }

public interface PacketClickListener {
        void onClick();
    }
}
