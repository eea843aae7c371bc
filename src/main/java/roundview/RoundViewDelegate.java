/*
 * Contract for rounded views: uniform radius setting and layout notification.
 */
package roundview;

public interface RoundViewDelegate {
/** <p>动态设置圆角弧度</p>
     * @param radius 统一的像素弧度 */
	void setCornerRadius(float radius);

	void onLayout(boolean changed, int left, int top, int right, int bottom);

}
