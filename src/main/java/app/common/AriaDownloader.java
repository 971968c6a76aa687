/*
 * Wraps the Aria download library in one shared object. Construction turns retries off.
 * startDownload creates a single task in the external Download folder and records its id.
 * cancelDownload and stopDownload act on that stored id, and release unregisters this object.
 * Calling cancel or stop before any start loads the initial id of -1.
 */
package app.common;

import android.content.Context;
import android.os.Environment;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.ToastUtils;
import com.my.luckyapp.R;

public class AriaDownloader {

    public volatile static AriaDownloader instance; // 單實例對象
    public long taskId = -1;

    public AriaDownloader(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is taken so the singleton does not hold on to the Activity or
        // other context passed in.
        Aria.get(appContext).getAppConfig().setNotNetRetry(false); // 無網路無重試
        // With zero retries, a failed download ends instead of restarting.
        Aria.get(appContext).getDownloadConfig().setReTryNum(0);
    }

    public static AriaDownloader getInstance(Context context) {
        if (instance == null) {
            synchronized (AriaDownloader.class) {
                if (instance == null) {
                    instance = new AriaDownloader(context);
                }
            }
        }
        return instance;
    }

    /**
     * 取消任務
     */
    public void cancelDownload() {
        // Acts on the id from the most recent successful startDownload.
        Aria.download(this).load(taskId).cancel(true);
    }

    public void startDownload(String downloadUrl, String fileName) {
        // Only one running task is allowed. A second start shows a wait toast and leaves the
        // earlier taskId unchanged.
        if (Aria.download(this).getDRunningTask() != null) {
            ToastUtils.showShort(R.string.download_wait_tips);
            return;
        }

        // 建立下載請求
        taskId = Aria.download(this)
                .load(downloadUrl)
                .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/Download/" + fileName + "")
                .create();
    }

    /**
     * 暫停
     */
    public void stopDownload() {
        Aria.download(this).load(taskId).stop();
    }

    /**
     * 釋放 (註銷自身)
     */
    public void release() {
        Aria.download(this).unRegister();
    }
}
