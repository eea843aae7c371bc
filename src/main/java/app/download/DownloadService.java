/*
 * Downloads an APK from the URL carried in the starting intent, shows its progress in a custom
 * notification, then opens the system installer. onStartCommand builds the notification and starts
 * DownloadTask. Its background download() chooses a storage location through hasEnoughSpace and
 * prepareFile, streams the response into apkFile, and refreshes the notification text with
 * formatProgress. onPostExecute then reports the status code and stops the service. The fields
 * hold state shared by these steps, so onStartCommand must set appName, downloadUrl,
 * notificationManager and notification before the task runs.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.core.base.R;

import app.push.StorageUtils;
import app.push.ResourceHelper;

public class DownloadService extends Service {
	/**
	 * Result codes returned by download() and matched in onPostExecute; download() returns only
	 * these three.
	 */
	private static final int STATUS_SUCCESS = 1;
	private static final int STATUS_NO_SPACE = -1;
	private static final int STATUS_FAILED = -2;

	private String appName = null;
	private String downloadUrl = null;
	private File downloadDir = null;
	/**
	 * Stays null until prepareFile runs, which happens only when hasEnoughSpace finds room.
	 */
	private File apkFile = null;
	private NotificationManager notificationManager = null;
	private PendingIntent pendingIntent = null;
	private Notification notification = null;
	private static final int NOTICE_ID = 0;

	private Intent intent = null;
	private static final float KB_BYTES = 1024f;
	/**
	 * 1024 squared; GB_BYTES is 1024 cubed. formatSize uses these as its unit boundaries.
	 */
	private static final float MB_BYTES = 1.048576E6f;
	private static final float GB_BYTES = 1.073741824E9f;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {

			appName = getResources().getString(R.string.app_name);
			// The URL comes from the "appurl" extra. With START_REDELIVER_INTENT this intent is
			// delivered again if the process is killed mid-download.
			downloadUrl = intent.getStringExtra("appurl");
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			int smallIcon = ResourceHelper.getMipmapId(this.getApplicationContext(), "ic_launcher");
			Bitmap largeIcon = ResourceHelper.loadIcon(getApplication(), "ic_launcher");

			RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.qfq_download_notification);
			contentView.setImageViewBitmap(R.id.imageIv, largeIcon);

			// buildNotification also creates the channel on Android O and later, so a channel
			// exists before notify is called.
			NotificationCompat.Builder notificationCompat = buildNotification(this, notificationManager)
					.setSmallIcon(smallIcon)
					.setLargeIcon(largeIcon)
					.setContent(contentView)
					.setDefaults(8);

			notification = notificationCompat.build();
			notification.icon = smallIcon;
			notification.tickerText = "正在下载 " + appName;
			notification.when = System.currentTimeMillis();

			// The first tap target relaunches the app's launcher activity; onPostExecute replaces
			// it with the installer intent once the download succeeds.
			this.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(getPackageName());
			int pendingIntentFlag;
			// Android S and later require every PendingIntent to declare its mutability, hence
			// FLAG_IMMUTABLE there.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				pendingIntentFlag = PendingIntent.FLAG_IMMUTABLE;
			} else {
				pendingIntentFlag = PendingIntent.FLAG_ONE_SHOT;
			}
			PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, this.intent, pendingIntentFlag);
			this.pendingIntent = pendingIntent;
			notification.contentIntent = pendingIntent;

			notification.contentView = contentView;
			notification.contentView.setTextViewText(R.id.download_notice_namme_tv, appName + " 正在下载");
			notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "0MB (0%)");
			// Shows the initial "0MB (0%)" text right away, before any bytes arrive.
			notificationManager.notify(NOTICE_ID, notification);
			notificationCompat.build();

			new DownloadTask().execute();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return Service.START_REDELIVER_INTENT;
	}

	@Nullable
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	/**
	 * doInBackground runs download() off the main thread. onPostExecute runs on the main thread,
	 * so starting the installer activity happens there.
	 */
	public class DownloadTask extends AsyncTask<Void, Void, Integer> {
		@Override
		public Integer doInBackground(Void... params) {
			return download(downloadUrl);
		}

		@Override
		public void onPostExecute(Integer integer) {
			super.onPostExecute(integer);

			if (integer == STATUS_SUCCESS) {
				apkFile.setReadable(true, false);
				apkFile.setWritable(true, true);

				Intent install = new Intent(Intent.ACTION_VIEW);
				Uri apkUri;
				int flag;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					apkUri = FileProvider.getUriForFile(DownloadService.this.getApplicationContext(), DownloadService.this.getApplicationContext().getPackageName() + ".component.fileprovider", apkFile);
					install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					apkUri = Uri.fromFile(apkFile);
				}
				// NEW_TASK is needed because startActivity is called from a Service context rather
				// than an Activity.
				install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				install.setDataAndType(apkUri, "application/vnd.android.package-archive");
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					flag = PendingIntent.FLAG_IMMUTABLE;
				} else {
					flag = PendingIntent.FLAG_ONE_SHOT;
				}
				pendingIntent = PendingIntent.getActivity(DownloadService.this, 0, install, flag);
				notification.contentIntent = pendingIntent;
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载完成");
				notification.tickerText = appName + "下载完成";
				notification.when = System.currentTimeMillis();
				// AUTO_CANCEL lets a tap dismiss the finished notification; the same step repeats
				// in both failure branches.
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notificationManager.notify(NOTICE_ID, notification);
				startActivity(install);
				DownloadService.this.stopSelf();
			} else if (integer == STATUS_NO_SPACE) {
				notification.tickerText = appName + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "内存不足");
				notificationManager.notify(NOTICE_ID, notification);
				DownloadService.this.stopSelf();
			} else if (integer == STATUS_FAILED) {
				notification.tickerText = appName + "下载失败";
				notification.when = System.currentTimeMillis();
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.contentView.setTextViewText(R.id.download_notice_speed_tv, "下载失败");
				notificationManager.notify(NOTICE_ID, notification);
				DownloadService.this.stopSelf();
			}
		}
	}


	/**
	 * Runs on the background thread and returns one of the STATUS codes. Any exception maps to
	 * STATUS_FAILED, and the finally block closes the stream and disconnects in every case.
	 */
	private int download(String url) {
		HttpURLConnection httpConnection = null;
		InputStream is = null;
		FileOutputStream fos = null;
		int flag;
		try {
			httpConnection = (HttpURLConnection) new URL(url).openConnection();
			if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
				// getContentLength returns -1 when the server sends no length. In that case the
				// space check asks for 1 MB minus one byte, progress updates are skipped, and
				// count >= length holds for any count.
				int length = httpConnection.getContentLength();
				int percent = 0;
				long count = 0;
				if (!hasEnoughSpace(length)) {
					is = null;
					flag = STATUS_NO_SPACE;
				} else {
					is = httpConnection.getInputStream();
					if (is != null) {
						// append=false truncates the file, so each run writes from the start of
						// apkFile.
						fos = new FileOutputStream(apkFile, false);

						byte[] bytes = new byte[1024 * 4];
						int c;
						while ((c = is.read(bytes)) != -1) {
							fos.write(bytes, 0, c);
							count += c;
							// refresh the notification every 5 percent
							if (length > 0 && (percent == 0 || (int) (count * 100 / length) >= percent)) {
								percent += 5;
								notification.contentView.setTextViewText(R.id.download_notice_speed_tv, formatProgress(count, length));
								notificationManager.notify(NOTICE_ID, notification);
							}
						}
						fos.flush();
						// A stream that ends before length bytes arrived counts as a failure.
						if (count >= length) {
							flag = STATUS_SUCCESS;
						} else {
							flag = STATUS_FAILED;
						}
					} else {
						flag = STATUS_FAILED;
					}
				}
			} else {
				is = null;
				flag = STATUS_FAILED;
			}
		} catch (Exception e) {
			e.printStackTrace();
			flag = STATUS_FAILED;
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
				if (is != null) {
					is.close();
				}
				if (httpConnection != null) {
					httpConnection.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return flag;
	}

	/**
	 * Besides answering, this method decides where apkFile lives: external storage when it is
	 * available and has room, otherwise internal storage. Example: length 10,000,000 needs more
	 * than 11,048,576 bytes free.
	 */
	private boolean hasEnoughSpace(long neededSize) {
		// keep 1 MB of headroom
		neededSize += 1048576L;
		if (StorageUtils.isExternalStorageAvailable()) {
			if (StorageUtils.getAvailableExternalSize(getApplicationContext()) > neededSize) {
				prepareFile(true);
				return true;
			}
		}

		if (StorageUtils.getAvailableInternalSize() > neededSize) {
			prepareFile(false);
			return true;
		} else {
			return false;
		}


	}


	/**
	 * Always leaves apkFile as an empty file in the chosen directory. An existing file of the same
	 * name is deleted and recreated, so an earlier download is discarded. The external directory
	 * is a "daren" subfolder of the app's Downloads dir.
	 */
	private void prepareFile(boolean isSdCard) {
		if (isSdCard) {
			downloadDir = new File(this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
		} else {
			downloadDir = this.getFilesDir();
		}
		apkFile = new File(downloadDir.getPath(), appName + ".apk");
		if (!downloadDir.exists()) {
			downloadDir.mkdirs();
		}
		if (!apkFile.exists()) {
			try {
				apkFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			apkFile.delete();
			try {
				apkFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
	}


	/**
	 * Rounds to one decimal. For example, 1536 gives 1536/1024 = 1.5, which becomes "1.5KB", and
	 * 500 gives "500.0B". Negative sizes and sizes of 1 GB or more fall through to the empty
	 * string.
	 */
	public static String formatSize(long size) {
		String hrSize = "";
		double f;
		if (size >= 0 && size < KB_BYTES) {
			f = Math.round(size * 10L) / 10.0;
			hrSize = f + "B";
		} else if (size >= KB_BYTES && size < MB_BYTES) {
			f = Math.round(size / 1024f * 10) / 10.0;
			hrSize = f + "KB";
		} else if (size >= MB_BYTES && size < GB_BYTES) {
			f = Math.round(size / 1.048576E6f * 10) / 10.0;
			hrSize = f + "MB";
		}
		return hrSize;
	}

	/**
	 * Example: 1536 of 3072 bytes gives "1.5KB/3.0KB (50.0%)".
	 */
	public static String formatProgress(long currentValue, long totalValue) {
		StringBuffer sb = new StringBuffer();
		return sb.append(formatSize(currentValue)).append("/").append(formatSize(totalValue)).append(" ").append(formatPercent(currentValue, totalValue)).toString();
	}

	public static String formatPercent(long currentValue, long totalValue) {
		String percent = "0.0";

		// A zero total would divide by zero, so it yields "(0.0%)" instead. Otherwise 512 of 2048
		// gives "(25.0%)".
		if (totalValue != 0) {
			double value = (double) (currentValue) / (double) (totalValue) * 100;
			DecimalFormat decimalFormat = new DecimalFormat("0.0");
			return "(" + decimalFormat.format(value) + "%" + ")";
		}
		return "(" + percent + "%" + ")";

	}

	private static NotificationCompat.Builder buildNotification(
			Context context, NotificationManager notificationManager) {
		// The package name serves as both channel ID and group ID, so repeated calls reuse one
		// channel.
		String NOTIFICATION_CHANNEL_ID = context.getPackageName();
		String CHANNEL_NAME = context.getString(R.string.app_name);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(
					NOTIFICATION_CHANNEL_ID, CHANNEL_NAME,
					NotificationManager.IMPORTANCE_HIGH);
			channel.enableLights(false);
			channel.enableVibration(false);
			channel.setVibrationPattern(new long[]{0});
			channel.setSound(null, null);
			channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
			if (notificationManager != null) {
				NotificationChannelGroup group = new NotificationChannelGroup(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME);
				notificationManager.createNotificationChannelGroup(group);
				channel.setGroup(group.getId());
				notificationManager.createNotificationChannel(channel);
			}
		}
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID);
		// Ongoing keeps the notification from being swiped away while the download runs.
		builder.setAutoCancel(true).setOngoing(true).setVibrate(new long[]{0}).setSound(null);
		return builder;
	}

}
