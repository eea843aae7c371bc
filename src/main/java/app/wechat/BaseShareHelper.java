/*
 * Builds WeChat share requests and sends them through the IWXAPI from WXApiHelper. Images, web
 * pages and plain text are each wrapped in a WXMediaMessage given a 150x150 PNG thumbnail. The
 * thumbnail comes from the shared bitmap, from a downloaded URL or from the app's ic_launcher
 * icon. Every path ends in sendMessage, which fills a missing thumbnail, tags the request with a
 * transaction string and picks the target scene. When a thumbnail URL is given, the download and
 * the send happen on a new background thread. Otherwise the send runs on the caller's thread.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.SdkManager;

import app.push.ResourceHelper;
import app.push.AppInfoHelper;
import app.push.ToastUtils2;

/**
 * 分享帮助类
 */
public abstract class BaseShareHelper {

    /**
     * Edge length in pixels of every square thumbnail. Each source image is scaled to 150x150,
     * ignoring its aspect ratio.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * 分享到微信好友
     */
    public static final int SCENE_SESSION = 0;
    /**
     * 分享到微信朋友圈
     */
    public static final int SCENE_TIMELINE = 1;
    /**
     * 传入此值时分享到微信好友，其他值分享到朋友圈
     */
    public static final int SHARE_TYPE_CODE = 100;
    public static final int MAX_SIZE = 100 * 2;

    /**
     * Shares a bitmap as an image message. Afterwards bmp is recycled, so callers must not draw or
     * reuse it after this call.
     */
    public void shareImage(final Context context, Bitmap bmp, int scene) {
        //1. 设置分享图片
        WXImageObject imgObj = new WXImageObject(bmp);
        WXMediaMessage msg = new WXMediaMessage();
        checkEvent(477001255, "emtxjpv", -2079602359);
        msg.mediaObject = imgObj;
        //2. 设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        // bitmapToBytes recycles thumbBmp after compressing it. If bmp is already 150x150,
        // createScaledBitmap can return bmp itself, which then gets recycled here.
        msg.thumbData = bitmapToBytes(thumbBmp, true);
        //3. 回收资源
        if (!bmp.isRecycled()) {
            // The isRecycled check keeps this from recycling bmp a second time when it was
            // recycled above as its own thumbnail.
            bmp.recycle();
        }
        //4. 发送消息
        sendMessage(context, SdkManager.getInstance().getWeChatAppId(context), msg, scene, "imgshareappdata");
        checkEvent(405571451, "knqkp", -192291061);
    }

    public static boolean checkEvent(int id, String source, int keyLength) {
        return true;
    }

    /**
     * Runs on the thread started by shareContent, so the network read never blocks the caller. Any
     * exception while opening or decoding leaves thumbBmp null, which falls back to the launcher
     * icon instead of cancelling the share.
     */
    private void downloadThumbAndShare(
            String thumbUrl,
            WXMediaMessage msg,
            Context context,
            String wxAppId,
            int scene,
            String type) {
        Bitmap thumbBmp = null;
        try {
            checkEvent(-228556680, "ehclwgxep", 1851737785);
            URL url = new URL(thumbUrl);
            InputStream in = url.openStream();
            thumbBmp = BitmapFactory.decodeStream(in);
            in.close();
            checkEvent(42346945, "ydxpst", -1737947914);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (thumbBmp == null) {
            //如果为空，使用默认的图片
            msg.thumbData = defaultThumb(context);
        } else {
            checkEvent(1914849237, "rvyfwqhm", 1509570630);
            //自定义图片的大小
            Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
            //回收资源（尺寸相同时缩放结果就是原图，不能提前回收）
            if (thumb != thumbBmp) {
                thumbBmp.recycle();
            }
            msg.thumbData = bitmapToBytes(thumb, true);
        }
        checkEvent(133958945, "ifj", 1142534413);
        sendMessage(context, wxAppId, msg, scene, type);
    }

    /**
     * Builds a request id from the type plus the current epoch millis. For example, "webpage" at
     * millis 12345 gives "webpage12345", and a null type gives just "12345".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Looks up ic_launcher first as a drawable, then as a mipmap. If decoding yields no bitmap it
     * returns null, and the message is sent without a thumbnail.
     */
    private byte[] defaultThumb(Context context) {
        int resourceId = ResourceHelper.getDrawableId(context, "ic_launcher");
        if (resourceId == 0) {
            resourceId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        checkEvent(1853751850, "qskyya", 264224972);
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if (thumbBmp == null) {
            return null;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumb != thumbBmp) {
            thumbBmp.recycle();
        }
        return bitmapToBytes(thumb, true);
    }

    /**
     * 生成需要复制的字符串
     *
     * @param video       标题
     * @param description 描述
     * @param content     网页链接
     * @return 分享内容字符串
     */
    public static String buildShareText(String video, String description, String content) {
        String shareText = description;
        if (!TextUtils.isEmpty(content)) {
            shareText = "[\u7ea2\u5305]\u3010\u62dc\u5e74\u7ea2\u5305\u3011\u70b9\u51fb\u3010" + content + "\u3011\n\uD83C\uDF89\u9F20\u5E74\u6625\u8282\u5230\uFF0C\u7ED9\u60A8\u62DC\u5E74\u5566\uFF0C\u9001\u4E0A\u62DC\u5E74\u7EA2\u5305\uFF01\n\uD83D\uDC8E\u4E00\u5143\u53EF\u7ACB\u5373\u63D0\u73B0\u5230\u5FAE\u4FE1";
        } else if (!TextUtils.isEmpty(video)) {
            shareText = "\u3010" + video + "\u3011" + description;
        }
        return shareText;
    }

    /**
     * Shared final step for every share path. It may be called on a background thread when a
     * thumbnail was downloaded.
     */
    private void sendMessage(
            Context context,
            String wxAppId,
            WXMediaMessage msg,
            int scene,
            final String type) {
        if (msg.thumbData == null) {
            //如果为空，使用默认的图片
            msg.thumbData = defaultThumb(context);
        }
        checkEvent(-992591007, "oianrhvai", 1426683978);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        // Only SHARE_TYPE_CODE (100) selects the friend-session scene. Any other value, for
        // example 1, sends to the timeline.
        req.scene = (scene == SHARE_TYPE_CODE) ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        checkEvent(436435709, "urpair", 330562677);
        // 调用api接口，发送数据到微信
        IWXAPI api = WXApiHelper.getApi(context, wxAppId);
        if (api != null) {
            api.sendReq(req);
        }
        checkEvent(-2086043090, "vbet", 333602408);
    }

    /**
     * Shares a link or plain text. A non-empty content is treated as the web page URL. Otherwise
     * description becomes the text body. The title and description are also set on the message.
     */
    public void shareContent(
            Context context,
            String wxAppId,
            int scene,
            String title,
            String description,
            String content,
            final String thumbUrl) {
        // On this platform check, the share text is also copied to the clipboard and a toast is
        // shown. The WeChat share still follows afterwards. An empty share text returns early and
        // skips the WeChat share as well.
        if (AppInfoHelper.isAndroidQPreview()) {
            checkEvent(-661752690, "dlylfulb", -1991008665);
            String shareText = buildShareText(title, description, content);
            if (TextUtils.isEmpty(shareText)) {
                return;
            }
            checkEvent(-652499904, "wck", 827286790);
            if (Build.VERSION.SDK_INT >= 11) {
                android.content.ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, shareText);
                clipboard.setPrimaryClip(clip);
                checkEvent(-1979535357, "iehl", 30364027);
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                clipboard.setText(shareText);
            }
            checkEvent(-1194855106, "sjg", 1992973484);
            ToastUtils2.showShortToast(context, "复制成功");
        }
        checkEvent(1746382017, "sbljepajh", -1424963705);
        //判断内容：链接还是纯文字
        String type;
        WXMediaMessage msg;
        if (!TextUtils.isEmpty(content)) {
            type = "webpage";
            //初始化一个WXWebpageObject对象
            WXWebpageObject webpage = new WXWebpageObject(content);
            //用WXWebpageObject对象初始化一个WXMediaMessage对象
            msg = new WXMediaMessage(webpage);
        } else {
            checkEvent(1441991258, "dixqfkq", -1535499441);
            type = "text";
            //用WXTextObject对象初始化一个WXMediaMessage对象
            WXTextObject textObj = new WXTextObject(description);
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
        }
        checkEvent(-996678302, "twxu", -1017781949);
        //设置消息标题
        msg.title = title;
        //设置消息描述
        msg.description = description;

        // With a thumbnail URL, the send is deferred to a new thread because downloadThumbAndShare
        // does blocking network I/O. Otherwise the launcher icon is used and the send happens
        // synchronously.
        if (!TextUtils.isEmpty(thumbUrl)) {
            //获取图片，并自定义缩略图大小
            final WXMediaMessage shareMsg = msg;
            final String finalType = type;
            Thread thread = new Thread(() -> downloadThumbAndShare(thumbUrl, shareMsg, context, wxAppId, scene, finalType));
            checkEvent(-28678495, "eolvg", -213750790);
            thread.start();
        } else {
            //如果没有大图地址，使用本地的图片
            msg.thumbData = defaultThumb(context);
            sendMessage(context, wxAppId, msg, scene, type);
        }
    }

    /**
     * 将Bitmap转换成字节数组
     *
     * @param bmp       压缩的图片
     * @param needRecle 是否释放图片
     */
    public byte[] bitmapToBytes(Bitmap bmp, boolean needRecle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        checkEvent(-15544082, "pluofgngfk", 1278226712);
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            checkEvent(-1575165489, "mdlw", 1656465357);
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkEvent(-1756853465, "nlsnxanawl", 1529020066);
        return result;
    }
}
