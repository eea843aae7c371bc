/*
 * A draggable floating frame that stays inside its parent, slides to the nearer left or right edge
 * when released, and treats a short, nearly still press as a click. A down event records the touch
 * points and time, refreshes the drag limits from the parent's size and stops any running slide.
 * Move events shift the view by the pointer's change in screen coordinates, clamped to those
 * limits. The up event starts the slide and then tests the press for a click. The limits are
 * refreshed only on a down event, so move and up rely on the last press having set them.
 */
package app.core.base.view.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.base.R;

public class FloatView extends FrameLayout {
    
    /**
     * Pointer position at the press, compared on release to tell a click from a drag.
     */
    private float downRawX, downRawY;
    /**
     * Previous pointer position; each move applies only the change since this point.
     */
    private float lastRawX, lastRawY;
    /**
     * Largest X and Y the view may take while still inside its parent, set by updateBounds.
     */
    private int maxX, maxY;
    private long downTime;
    /**
     * A press held longer than this many milliseconds is never reported as a click.
     */
    private final long clickDelay = 500;
    /**
     * Running edge slide, or null when none is active.
     */
    private ValueAnimator animator;
    private View.OnClickListener clickListener;
    
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    
    public FloatView(@NonNull Context context) {
        this(context, null);
    }
    
    public FloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    
    private void initView(Context context) {
        FrameLayout.inflate(context, R.layout.layout_float_window , this);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        
        switch (event.getAction()) {
            
            case MotionEvent.ACTION_DOWN :
                // 记录初始位置
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                
                downRawX = lastRawX;
                downRawY = lastRawY;
                
                downTime = System.currentTimeMillis();
                
                // Limits are recomputed on each press so a resized parent or view is respected.
                updateBounds();
                // Stops any slide still running, so the drag and the animation don't both set X.
                releaseAnimator();
                
                break;
            
            case MotionEvent.ACTION_MOVE :
                moveByTouch(event);
                break;
            
            case MotionEvent.ACTION_UP :
                // The slide starts even when the release then counts as a click.
                snapToEdge();
                
                // Example: a press held 600 ms skips the click, while one held 300 ms goes on to
                // the distance test.
                if ((System.currentTimeMillis() - downTime) > clickDelay) {
                    break;
                }
                
                float currentX = event.getRawX();
                float currentY = event.getRawY();
                
                // Example: moving 25 px sideways makes it a drag, while moving 10 px on each axis
                // still counts as a click.
                if (Math.abs(currentX - downRawX) > 20 || Math.abs(currentY - downRawY) > 20) {
                    break;
                }
                
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                
                break;
        }
        
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }
    
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent == null) return;
        
        // Example: a 1080 px wide parent and a 200 px wide view give maxX = 880.
        maxX = parent.getWidth() - getWidth();
        maxY = parent.getHeight() - getHeight();
    }
    
    private void moveByTouch(MotionEvent event) {
        float rawX = event.getRawX();
        float rawY = event.getRawY();
        
        // Raw coordinates are screen based, so they don't shift while the view itself moves under
        // the finger.
        float dx = rawX - lastRawX;
        float dy = rawY - lastRawY;
        
        float newX = getX() + dx;
        float newY = getY() + dy;
        
        // 限制在父容器范围内
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else if (newY > maxY) {
            newY = maxY;
        }
        
        setX(newX);
        setY(newY);
        
        lastRawX = rawX;
        lastRawY = rawY;
    }
    
    private void snapToEdge() {
        float currentX = getX();
        
        // 判断靠左还是靠右
        boolean left = currentX < (maxX / 2f);
        
        // 目标X值
        float targetX = left ? -currentX : (maxX - currentX);
        
        // Animates an offset from the starting X: X = 300 going left gives 0 to -300, ending at X
        // = 0, and X = 600 going right gives 0 to 280, ending at 880.
        animator = ValueAnimator.ofFloat(0, targetX);
        animator.setDuration(300); // 动画时间
        
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            setX(currentX + value);
        });
        
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束后，释放
                releaseAnimatorOf(FloatView.this);
            }
        });
        
        animator.start();
    }
    
    /**
     * Listeners are removed before cancel, so cancelling doesn't fire the end callback.
     */
    private void releaseAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            
            animator.cancel();
            animator = null;
        }
    }
    
    public static void releaseAnimatorOf(FloatView v) {
        v.releaseAnimator();
    }
}
