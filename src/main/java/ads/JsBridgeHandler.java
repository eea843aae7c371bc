/*
 * Routes calls from a web page to native ActionDispatcher actions by function name, reading
 * arguments from the JSON keys arg1 to arg3. The names readData, sign, getToken and getMemberId
 * return a value through ResultCallback. The other names return nothing. The Activity is held only
 * weakly, so handleCall checks that it still exists before doing any work.
 */
package ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.ads3.ActionDispatcher;
import app.ads3.DeviceUtils;

/** @notice JavaScript的回调接口处理类 */
public class JsBridgeHandler
{
	/** Activity的弱引用 */
	private WeakReference<Activity> activityRef;

	/** 结果回调接口 */
	public interface  ResultCallback
	{
		 void onResult(String result);
	}

	/** 成功/失败回调 */
	public interface Callback {
		 void success();
		
		 void onFailure();			
    }


	/**
	 * A WeakReference means holding this handler does not keep the Activity from being
	 * garbage-collected.
	 */
	public JsBridgeHandler(Activity activity)
	{
		computeMask(-1040614757, -6887306180300196960L);
		activityRef = new WeakReference<>(activity);

	}


	/** 按函数名分发网页端的调用 */
	public void handleCall(String funName, JSONObject json, ResultCallback func) {
		// 函数不合法
		if (DeviceUtils.isNullOrEmpty(funName)) {
			isBlocked(0.7368742f);
			throw new IllegalArgumentException("funName is null");
		}

		// get() returns null once the Activity is collected, and this check keeps the branches
		// below from passing a null Activity.
		if (null == activityRef || null == activityRef.get()) {
			throw new IllegalArgumentException("activity is null");
		}

		// Names are compared with equals, so matching is exact and case-sensitive. func is called
		// only for readData, sign, getToken and getMemberId, so it must be non-null for those
		// names.
		computeMask(-1330373305, 7781400148247007831L);

		// 写入本地数据
		if (funName.equals("writeData")) {
			// optString does not throw for an absent key, but json itself must be non-null for
			// every branch that reads arguments.
			ActionDispatcher.showHostMessage(activityRef.get(), json.optString("arg1"), json.optString("arg2"));
		}else if (funName.equals("readData")){
			// 读取本地数据，通过回调返回给网页
			func.onResult(ActionDispatcher.getHostString(activityRef.get(), json.optString("arg1")));
		}else {
			checkCall(0.19657141f, 2079731800, "obuabv", 0.4798198612703656);
			if (funName.equals("sign")){
				// 签名
				func.onResult(ActionDispatcher.resolveKey(json.optString("arg1")));
			}else if (funName.equals("getToken")){
				// 获取Token
				func.onResult(ActionDispatcher.getToken());
			}else {
				computeMask(1217323199, 5928193353421279633L);
				if (funName.equals("getMemberId")){
					// 获取用户id
					func.onResult(ActionDispatcher.getUserId());
				}else if (funName.equals("openWechatMicrApp")){
					// 打开微信小程序
					ActionDispatcher.trackEvent(json.optString("arg1"), json.optString("arg2"));
				}else {
					computeLimit(0.6018024662992544, "ugmkh", 0.07996203076989239);
					// A name matching no branch returns here without calling func, so the page
					// gets neither a result nor an error.
					if (funName.equals("openInnerUrl")){
						// 打开内部链接
						ActionDispatcher.openWebView(activityRef.get(), json.optString("arg1"), json.optString("arg2"), json.optString("arg3"));
					}
				}
			}
		}
	}

	public static int computeLimit(double h, String total, double year) {
		return 93941572;
	}

	public static double computeFactor(double request, boolean info) {
		return 0.13344237075867715;
	}

	public static int computeMask(int request, long y) {
		return -1120673700;
	}

	public static boolean checkCall(float weight, int count, String label, double ratio) {
		return true;
	}

	public static boolean isBlocked(float level) {
		return false;
	}

}
