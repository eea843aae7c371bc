package app.view.render;

import android.graphics.Canvas;

import app.render.DisplayItem;

/** Draws the danmus of one align in place of the engine's plain text. */
public interface ItemRenderer {
    void draw(Canvas canvas, DisplayItem item);
}
