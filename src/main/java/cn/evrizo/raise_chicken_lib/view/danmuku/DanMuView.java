/*
 * Overlay view that keeps items on screen, draws them through a CanvasViewDelegate and lets
 * another thread block until a frame has been drawn. Items shown through showItem go into
 * allDanMus, and into danMus too when they are visible. Each onDraw removes items that are no
 * longer pending from danMus, tells the listener whether any remain, draws, then signals the lock.
 * waitForFrame posts a redraw and waits on that lock, so calling it on the thread that runs onDraw
 * would block the very draw it waits for.
 */
package cn.evrizo.raise_chicken_lib.view.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.data.PageData;

import app.render.DisplayItem;
import app.ui.overlay.CanvasViewDelegate;
import app.util2.HitTarget;
import app.util2.PageConfig;
import danmu.ParentTouchCallback;

public class DanMuView extends View implements PageConfig {

    /**
     * Live items. onDraw prunes this list on every frame, and hasDanMus and touch hit-testing read
     * it; DisplayItems are added to it, so DisplayItem must be a HitTarget.
     */
    private volatile ArrayList<HitTarget> danMus;
    /**
     * Set by signalFrame after a draw and reset by waitForFrame; it is only read or written while
     * holding lock.
     */
    private boolean frameReady = false;
    private CanvasViewDelegate renderer;
    private boolean addDanMu = false;

    public OnDanMuExistListener onDanMuExistListener;
    public void setOnDanMuExistListener(OnDanMuExistListener onDanMuExistListener) {
        this.onDanMuExistListener = onDanMuExistListener;
    }
    @Override
    public void pauseRenderer() {
        renderer.pause();
    }

    @Override
    public void refreshRenderer() {
        renderer.refresh();
    }
    public interface OnDanMuExistListener{
        void onExist(boolean isExist);
    }
    /**
     * Every item that passed through addItem, visible or not; removeItem and clear leave this list
     * alone, so release still reaches every item.
     */
    public List<DisplayItem> allDanMus = new ArrayList<>();

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.TRANSPARENT);

        danMus = new ArrayList<>();

        if (renderer == null) {
            renderer = new CanvasViewDelegate(this);
        }
    }

    private void addItem(DisplayItem item) {
        if (item == null) return;

        // Without a renderer the item is dropped entirely and is not even kept in allDanMus.
        if (renderer != null) {
            if (item.isVisible()) {
                // Hidden items are still attached to the renderer, but they are never hit-tested
                // or counted by hasDanMus.
                danMus.add(item);
            }
            allDanMus.add(item);
            renderer.attachItem(-1, item);
        }
    }


    private void signalFrame() {
        synchronized (lock){
            // Set under the lock before notifyAll, so a waiter that checks frameReady afterwards
            // skips waiting instead of missing the signal.
            frameReady = true;
            lock.notifyAll();
        }
    }

    @Override
    public void insertItem(int index, DisplayItem item) {
        // Attaches at the given index but, unlike addItem, tracks the item in neither list.
        renderer.attachItem(index, item);
    }

    @Override
    public void showItem(DisplayItem item) {
        item.setEnabled(true);
        addItem(item);
        setAddDanMu(true);
    }

    @Override
    public void removeItem(DisplayItem item) {
        // Only the live list changes; the item stays in allDanMus and stays attached to the
        // renderer.
        danMus.remove(item);
    }

    public void clearFilter() {
        setFilter(null);
    }

    public void setFilter(PageData filter) {
        if (renderer != null) {
            renderer.setLayer(filter);
            renderer.start();
        }
    }

    @Override
    public void setRendererVisible(boolean visible) {
        renderer.setVisible(visible);
    }

    @Override
    public void setPresenterEnabled(boolean enabled) {
        renderer.setPresenterEnabled(enabled);
    }

    @Override
    public void clear() {
        danMus.clear();
    }

    @Override
    public void setItems(List<DisplayItem> items) {
        renderer.setItems(items);
    }

    public boolean getAddDanMu() {
        return addDanMu;
    }
    @Override
    public boolean hasDanMus() {
        return danMus.size() > 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Pruning runs before drawing, so the exist flag matches this frame.
        updateDanMus();
        if (renderer != null) {
            renderer.draw(canvas);
            renderer.drawContent(canvas);
        }
        signalFrame();
    }

    public void setAddDanMu(boolean addDanMu) {
        this.addDanMu = addDanMu;
    }

    public void updateDanMus() {
        /**
         * 这个位置得判断一下danMus上所有的弹幕，如果这个弹幕不显示了就remove掉
         */
        for (int i = 0; i < danMus.size(); i++) {
            // Items that are not pending are removed and i steps back so the shifted element is
            // not skipped: with [A done, B], A is removed at 0, B moves to 0, i becomes -1, and
            // the increment returns it to 0 for B.
            if (!((DisplayItem)danMus.get(i)).isPending()) {
                danMus.remove(i);
                i--;
            }
        }

        // The listener is called on every frame, not only when the state changes.
        if(danMus.size()==0){
            if (onDanMuExistListener != null) {
                onDanMuExistListener.onExist(false);
            }
        }else {
            if (onDanMuExistListener != null) {
                onDanMuExistListener.onExist(true);
            }
        }
    }

    @Override
    public void addAllItems(List<DisplayItem> allItems) {
        // Adds straight to the live list, bypassing the visibility check and allDanMus.
        danMus.addAll(allItems);
    }
    @Override
    public void release() {
        onDanMuExistListener = null;

        parentTouchCallback = null;

        clear();

        if (renderer != null) {
            renderer.destroy();
        }
        // Signalling here wakes any thread still blocked in waitForFrame once drawing has stopped.
        signalFrame();
        renderer = null;

        for (DisplayItem item:allDanMus){
            item.release();
        }
    }
    private Object lock = new Object();
    //等待帧率渲染，只有有实际的内容的时候再允许显示
    @Override
    public void waitForFrame() {
        // Returns at once until the renderer reports that it is initialized.
        if(!renderer.isInitialized()){
            return;
        }

        //加锁，保证多线程安全，锁对象可以是任意对象
        synchronized (lock){
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.JELLY_BEAN){
                postInvalidateOnAnimation();//new UI代码，执行重绘，进行界面的更新，间接调用onDraw。
            }else{
                postInvalidate();
            }
            // A draw that signalled since the last call has left frameReady true, so the wait is
            // skipped.
            if(!frameReady){
                try {
                    lock.wait();//让线程 B 等待，直到线程 A绘制完成，返回对应的信号，然后继续执行
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and leaves frameReady as it was.
                    Thread.currentThread().interrupt();
                    return;
                }

            }

            // Consumes the signal so the next call waits for a fresh draw.
            frameReady = false;
        }
    }

    private ParentTouchCallback parentTouchCallback;

    public void setOnDanMuParentViewTouchCallBackListener(ParentTouchCallback parentTouchCallback) {
        this.parentTouchCallback = parentTouchCallback;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hasDanMus()) {
            // While any item is live, the parent is stopped from taking over the gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }

        //拦截touch，处理点击事件
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                //查找danMus里是否有item的boudingRect被点中了
                for (int i = 0, size = danMus.size(); i < size; i++) {
                    HitTarget ht = danMus.get(i);
                    boolean hit = ht.hitTest(event.getX(), event.getY());
                    // The first item in list order that is both hit and has an effect receives the
                    // click and ends handling; a hit item without an effect falls through.
                    if (((DisplayItem) ht).getEffect() != null && hit) {
                        ((DisplayItem) ht).getEffect().onClick((DisplayItem) ht);
                        return true;
                    }
                }
                // When no item claimed the tap, the parent callback learns whether items were on
                // screen at the time.
                if(!hasDanMus()){
                    if(parentTouchCallback!=null){
                        parentTouchCallback.onOutsideTouch();
                    }
                }else{
                    if(parentTouchCallback!=null){
                        parentTouchCallback.onInsideTouch();
                    }
                }
                break;
        }
        // Every event is consumed, so the view receives the rest of each gesture.
        return true;
    }
}
