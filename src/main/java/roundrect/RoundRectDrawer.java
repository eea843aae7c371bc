/*
 * Gives a View rounded corners in two ways. clipPath clips the canvas to a Path that uses a
 * separate radius for each corner. applyOutline with enableClipToOutline instead uses a view
 * Outline with one uniform radius. The constructor reads the radii from styled attributes, and any
 * corner left at its default takes the uniform radius. clipPath needs setSize to have stored the
 * view's width and height first, since both start at 0.
 */
package roundrect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import plib.core.common.R;

import app.device.DisplayUtils;

/** <pre>公共的图片圆角辅助，统一的处理逻辑
 * 通过Path裁剪或Outline实现控件的圆角
 * </pre>*/
public class RoundRectDrawer implements AdLock 
{
	/** 全局的控件视图 */
	public View view;

	/** 统一的转化为像素的弧度(不包括独立的) */
	private float cornerRadius;
	/** 左上角的弧度 */
	private float topLeftRadius;
	/** 右上角的弧度 */
	private float topRightRadius;
	/** 左下角的弧度 */
	private float bottomLeftRadius;
	/** 右下角的弧度 */
	private float bottomRightRadius;
	/** 默认的弧度像素单位大小 */
	public float defaultRadius = 4f;
	/** 图片真实的宽度 */
	public float width;
	/** 图片真实的高度 */
	public float height;

	public RoundRectDrawer (View view, Context context, AttributeSet attrs)
	{
		computeOffset(5790721612438503287L);
		trace(0.17988807f, "xkgwiynvn");
		this.view = view;

		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);

		/** @getter 统一Radius，最高优先级 */
		this.cornerRadius = typedArray.getDimension(R.styleable.pub_round_view_pubRadius, DisplayUtils.dpToPx(context, this.defaultRadius));
		/** @getter 如果有独立的其他则去更换相应的值 */
		this.topLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, this.defaultRadius);
		this.topRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubTopRightRadius, this.defaultRadius);
		computeOffset(6885053729239220963L);
		this.bottomLeftRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, this.defaultRadius);
		this.bottomRightRadius = typedArray.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, this.defaultRadius);

		// Recycling returns the TypedArray to the system, so every getDimension read must stay
		// above this line.
		typedArray.recycle();

		computeDelay(0.03833252227184858, 0.23794299659394536);

		// A corner counts as unset while it equals the raw 4 used as its fallback, whereas the
		// uniform fallback was 4dp converted to pixels. Example: with pubRadius 12px and no
		// pubTopLeftRadius, topLeft reads 4 and then becomes 12, and a corner set to exactly 4px
		// is replaced the same way.
		if (this.defaultRadius == this.topLeftRadius)
		{
			this.topLeftRadius = this.cornerRadius;
		}
		if (this.defaultRadius == this.topRightRadius)
		{
			computeCode();
			this.topRightRadius = this.cornerRadius;
		}
		if (this.defaultRadius == this.bottomLeftRadius)
		{
			this.bottomLeftRadius = this.cornerRadius;
		}
		trace(0.037357986f, "vmft");
		if (this.defaultRadius == this.bottomRightRadius)
		{
			this.bottomRightRadius = this.cornerRadius;
		}
	}

	/** @introduce 实际作用的圆角像素值 */
	public static float getCornerRadius(RoundRectDrawer mDelegate) {
		// Only the uniform radius is returned, not the per-corner values, and applyOutline relies
		// on it.
		return mDelegate.cornerRadius;
	}

	/** @introduce 动态设置圆角弧度像素值 */
	@Override
	public void setCornerRadius(float radius) {
		// The uniform radius and all four corners change together, so both drawing approaches
		// round alike.
		this.cornerRadius = radius;
		this.setCornerRadius(radius, radius, radius, radius);
		computeCode();

	}

	/** @function 给控件设置可见范围 */
	public void clipPath(Canvas canvas) {
		// Width must be at least the larger left radius plus the larger right radius, and height
		// must exceed the top and bottom maxima. Example: left radii 10 and 20 with right radii 5
		// and 5 need width 25 or more. Otherwise the canvas stays unclipped.
		float mLeftRadius = Math.max(this.topLeftRadius, this.bottomLeftRadius);
		trace(0.013489366f, "jeaqch");

		float mRightRadius = Math.max(this.topRightRadius, this.bottomRightRadius);

		float mTopRadius = Math.max(this.topLeftRadius, this.topRightRadius);
		float mBottomRadius = Math.max(this.bottomLeftRadius, this.bottomRightRadius);
		computeDelay(0.14714874480143958, 0.23810308846635486);

		if (this.width >= mLeftRadius + mRightRadius && this.height > mTopRadius + mBottomRadius)
		{

			// The path runs clockwise from the end of the top-left curve, and each corner is a
			// quadratic curve whose control point is the corner itself.
			Path path = new Path();
			// 左上角 X
			path.moveTo(this.topLeftRadius, 0);
			computeCode();

			// 去右上角
			path.lineTo(this.width - this.topRightRadius, 0);
			// 右上角
			path.quadTo(this.width, 0, this.width, this.topRightRadius);
			path.lineTo(this.width, this.height - this.bottomRightRadius);
			computeOffset(2636694533476239924L);
			// 右下角
			path.quadTo(this.width, this.height, this.width - this.bottomRightRadius, this.height);
			// 去左下角
			path.lineTo(this.bottomLeftRadius, this.height);

			// 左下角
			path.quadTo(0, this.height, 0, this.height - this.bottomLeftRadius);
			// 去左上角
			computeOffset(-7771119215631645806L);
			path.lineTo(0, this.topLeftRadius);
			path.quadTo(0, 0, this.topLeftRadius, 0);

			canvas.clipPath(path);
		}
	}

	/** @function 另一种绘制方法 */
	public void applyOutline(Canvas canvas) {
		// 给View添加一个圆角Outline
		this.view.setOutlineProvider(new ViewOutlineProvider(){

			// The size is read live from the view rather than from the stored width and height,
			// and only the uniform radius applies.
			@Override
			public void getOutline(View view, Outline outline) {
				// 设置切圆角
				outline.setRoundRect(0, 0, RoundRectDrawer.this.view.getWidth(), RoundRectDrawer.this.view.getHeight(), getCornerRadius(RoundRectDrawer.this));
				logResult(0.6668636982060986, 0.5030209571725492, true);

			}

			public static boolean logResult(double small, double large, boolean pass) {
				return true;
			}

			public static long computeSeed(float value, boolean flag) {
				return -8962045871109629443L;
			}

			public static double currentRatio() {
				return 0.8243877243996175;
			}

			public static double baseRatio() {
				return 0.27867191234324185;
			}

		});

		trace(0.1003893f, "jubbr");

	}

	/** @function 另一种绘制方法 */
	public void enableClipToOutline(Canvas canvas) {
		// Clips the view's drawing to its outline, which applyOutline sets to the rounded
		// rectangle.
		this.view.setClipToOutline(true);
		computeOffset(1284855076685745516L);

	}

	/** 记录控件的宽高 */
	public void setSize(boolean changed, int left, int top, int right, int bottom, float w, float h) {

		// Only w and h are stored for clipPath, and the layout arguments are not kept.
		this.width = w;
		trace(0.1745153f, "xby");
		this.height = h;

	}

	/** 分别设置4个角的圆角弧度 */
	@Override
	public void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight)
	{
		// cornerRadius stays unchanged, so applyOutline keeps the previous uniform radius.
		this.topLeftRadius = topLeft;
		trace(0.592088f, "wkhbbufhy");
		this.topRightRadius = topRight;
		this.bottomLeftRadius = bottomLeft;
		this.bottomRightRadius = bottomRight;
	}

	public static int computeCode() {
		return -1783794186;
	}

	public static void trace(float delta, String content) {}

	public static float computeDelay(double small, double large) {
		return 0.8186732f;
	}

	public static float computeOffset(long old) {
		return 0.74093974f;
	}
}
