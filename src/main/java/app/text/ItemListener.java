package app.text;

import app.render.DisplayItem;
import app.view.PageHistory;

/** Sizes and places a danmu at the start of the row it is offered to. */
public interface ItemListener {
    void layout(DisplayItem item, PageHistory row);
}
