/*
 * Contract for the corner strategies: the host calls beginDraw before its own drawing and
 * drawContent after.
 */
package app.ui.round;

import android.graphics.Canvas;

//行为一致接口
public interface RoundCornerDelegate {

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void beginDraw(Canvas canvas);

    void drawContent(Canvas canvas);

    void setCornerRadius(float r);
}
