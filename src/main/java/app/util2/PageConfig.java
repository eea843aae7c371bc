package app.util2;

import java.util.List;

import app.render.DisplayItem;

/** The danmu view as its renderer and callers see it. */
public interface PageConfig {
    void pauseRenderer();

    void refreshRenderer();

    void insertItem(int index, DisplayItem item);

    void showItem(DisplayItem item);

    void removeItem(DisplayItem item);

    void setRendererVisible(boolean visible);

    void setPresenterEnabled(boolean enabled);

    void clear();

    void setItems(List<DisplayItem> items);

    boolean hasDanMus();

    void addAllItems(List<DisplayItem> allItems);

    void release();

    /** Asks for one frame and blocks until it has been drawn. */
    void waitForFrame();
}
