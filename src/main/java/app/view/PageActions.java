package app.view;

import java.util.List;

import app.data.PageData;
import app.render.DisplayItem;
import app.text.ItemListener;

/** What the danmu view's delegate asks of its controller. */
public interface PageActions {
    void bindData(PageData data);

    void loadPage(int pageIndex, DisplayItem item);

    void setActive(boolean isActive);

    void setVisible(boolean visible);

    void onResize(int width, int height);

    void setItems(List<DisplayItem> items);

    void start();

    void setListener(ItemListener listener);
}
