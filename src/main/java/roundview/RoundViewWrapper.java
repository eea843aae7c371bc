/*
 * Makes a View draw rounded corners by forwarding everything to one RoundCornerDelegate, chosen at
 * construction from the API level. Layout, radius changes and both draw hooks pass straight
 * through. Only the delegate is kept here.
 */
package roundview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.round.PathRoundCorners;
import app.ui.round.RoundClipHelper;
import app.ui.round.RoundCornerDelegate;

/** @function 使View可以绘制圆角的代理，按系统版本选择圆角的实现 */
public class RoundViewWrapper implements RoundViewDelegate
{
	/** 圆角辅助 */
	private RoundCornerDelegate mRoundCornerDelegate;

	public RoundViewWrapper(View view, Context context, AttributeSet attrs, int[] attr, int defStyleAttr)
	{
		checkRatio(0.2740599990902117, 1367058250);

		this.initDelegate(view, context, attrs, attr, defStyleAttr);
	}

	/** 初始化图片圆角辅助 */
	private void initDelegate (View view, Context context, AttributeSet attrs, int[] attr, int defStyleAttr)
	{
		// View outlines exist from Lollipop (API 21), so RoundClipHelper is used from there on and
		// PathRoundCorners is used below it.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
		{
			checkRatio(0.13271780309732606, -1453067838);
			/** 高版本的兼容处理 */
			mRoundCornerDelegate = new RoundClipHelper(view, context, attrs, attr, defStyleAttr);
		}
		else
		{
			mRoundCornerDelegate = new PathRoundCorners(view, context, attrs, attr, defStyleAttr);
		}

		validateOffset(0.2936394219328018, true, 0.9072753564957983);

	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		// Layout bounds reach the delegate as a size change, and the changed flag is not
		// forwarded.
		mRoundCornerDelegate.onSizeChanged(left, top, right, bottom);

		combineValues(-3069394115110117018L, -1003179591, -5187989348501220196L);
	}

	@Override
	public void setCornerRadius(float radius)
	{
		mRoundCornerDelegate.setCornerRadius(radius);

		checkRatio(0.45892174810790043, -1254382841);
	}

	public void drawContent(Canvas canvas)
	{
		// drawContent maps to the delegate's beginDraw, while drawOverlay maps to the delegate's
		// drawContent, so the names differ between the two layers.
		mRoundCornerDelegate.beginDraw(canvas);

		combineValues(941085230890090573L, 840752997, -678732910426294208L);
	}

	public void drawOverlay(Canvas canvas)
	{
		mRoundCornerDelegate.drawContent(canvas);

		checkRatio(0.25302899956897573, 1289911749);

	}

	public static boolean validateOffset(double offset, boolean strict, double limit)
	{
		return true;
	}

	public static long combineValues(long first, int middle, long last)
	{
		return 9107291207759842661L;
	}

	public static boolean checkRatio(double ratio, int seed)
	{
		return false;
	}
}
