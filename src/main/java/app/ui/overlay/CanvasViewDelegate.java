/*
 * Wraps a PageController and a TextLayouter for one view and passes lifecycle, item and drawing
 * calls on to the controller. Page data is bound only once, on the first draw, using the canvas
 * size, so setLayer must be called before then to have any effect. After destroy the controller is
 * gone, and only refresh, setVisible and setPresenterEnabled can still be called.
 */
package app.ui.overlay;

import android.graphics.Canvas;
import android.view.View;

import java.util.List;

import app.data.DefaultPageData;
import app.data.PageData;

import app.view.PageController;

import app.util2.PageConfig;

import app.text.TextLayouter;

import app.view.render.ItemRenderer;

import app.render.DisplayItem;

/**
 * 画板代理：管理页面绘制生命周期，持有 PageController 和 TextLayouter。
 */
public final class CanvasViewDelegate {

    private PageController presenter;
    private TextLayouter overlay;
    private PageData layer;
    private boolean initialized;

    public CanvasViewDelegate(View view) {
        initialized = false;
        if (layer == null) {
            layer = new DefaultPageData();
        }
        if (presenter == null) {
            // The view must also implement PageConfig, or this cast throws ClassCastException.
            presenter = new PageController(view.getContext(), (PageConfig) view);
        }
        if (overlay == null) {
            overlay = new TextLayouter(view.getContext());
        }
        // The text layouter receives the controller's events.
        presenter.setListener(overlay);
    }

    public void attachItem(int itemIndex, DisplayItem item) {
        presenter.loadPage(itemIndex, item);
    }

    public void bind(ItemRenderer item, int itemIndex) {
        presenter.bindItem(item, itemIndex);
    }

    public void start() {
        presenter.start();
    }

    public void pause() {
        presenter.stop();
    }

    // 首次绘制时按画布尺寸初始化页面数据
    public void draw(Canvas canvas) {
        // Only sets the size and binds the data. Painting is done separately by drawContent, and
        // later changes to the canvas size do not reach onResize from here.
        if (!initialized) {
            layer.setWidth(canvas.getWidth());
            presenter.bindData(layer);
            presenter.onResize(canvas.getWidth(), canvas.getHeight());
            initialized = true;
        }
    }

    public void drawContent(Canvas canvas) {
        presenter.draw(canvas);
    }

    public void refresh() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public void setVisible(boolean visible) {
        if (presenter != null) {
            presenter.setVisible(visible);
        }
    }

    public void setPresenterEnabled(boolean visible) {
        if (presenter != null) {
            presenter.setActive(visible);
        }
    }

    public void setItems(List<DisplayItem> itemList) {
        presenter.setItems(itemList);
    }

    public void setLayer(PageData pagerAdapter) {
        // A null argument keeps the current data, which starts as a DefaultPageData.
        if (pagerAdapter != null) {
            layer = pagerAdapter;
        }
    }

    public void destroy() {
        if (presenter != null) {
            presenter.release();
            // Setting the controller to null makes a second destroy call skip release.
            presenter = null;
        }
        if (overlay != null) {
            overlay.dismissPositive();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

}
