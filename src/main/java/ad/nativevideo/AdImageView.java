/*
 * Shows one ad image, cropped to fill an ImageView. setImage first drops any earlier download
 * callback. For a network URL it then either starts a download through the shared downloader or
 * loads at once when no download is needed. Both download outcomes lead to reloadImage, which
 * loads the URL into this view and marks it loaded on success. Attaching to a window retries
 * setImage if the image never loaded, and detaching unregisters the callback and makes any late
 * callback return early.
 */
package ad.nativevideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.fenreria.sdk.AdAsset;
import com.fenreria.sdk.LoadCallback;
import com.fenreria.sdk.RequestBuilder;
import com.fenreria.sdk.VideoDownloader;

/**
 * ImageView that shows an ad image, waiting for its download when needed.
 */
public class AdImageView extends ImageView {
    public AdAsset.Image image;
    public boolean detached;
    public boolean loaded = false;

    /**
     * Kept in a final field so the same instance passed to download can later be removed by
     * unregisterListener.
     */
    public final VideoDownloader.DownloadCallback loadListener = new VideoDownloader.DownloadCallback() {
        @Override
        public void onSuccess(String url, String path) {
            if (detached) {
                return;
            }

            reloadImage();
        }

        @Override
        public void onFailure(String url) {
            if (detached) {
                return;
            }

            // Failure is handled like success, so a load from the same URL is still tried.
            reloadImage();
        }
    };

    public AdImageView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        setScaleType(ScaleType.CENTER_CROP);
    }

    public final void unregisterListener() {
        if (image != null && URLUtil.isNetworkUrl(image.getUrl())) {
            VideoDownloader.getInstance().removeCallback(image.getUrl(), loadListener);
        }
    }

    public void setImage(AdAsset.Image image) {
        // Removes the callback registered for the previous image, so its finished download no
        // longer triggers a reload here.
        unregisterListener();
        this.image = image;
        // Cleared so a new image counts as unloaded until its own load succeeds.
        this.loaded = false;

        if (image != null && URLUtil.isNetworkUrl(image.getUrl())) {
            if (VideoDownloader.getInstance().shouldDownload(image.getUrl())) {
                VideoDownloader.getInstance().download(getContext(), image.getUrl(), loadListener);
            } else {
                reloadImage();
            }
        }
    }

    public final void reloadImage() {
        if (image != null && URLUtil.isNetworkUrl(image.getUrl())) {
            RequestBuilder builder = new RequestBuilder(getContext());
            builder.load(image.getUrl())
                    .listener(new LoadCallback<Drawable>() {
                        @Override
                        public void onFailure() {
                        }

                        @Override
                        public void onSuccess(Drawable drawable) {
                            loaded = true;
                        }
                    }).into(this);
        }
    }

    public void onLoadStarted() {}

    public void onLoadFinished() {}

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // Only an image whose load never succeeded is requested again, for example one whose view
        // was detached mid-download.
        if (!loaded && image != null) {
            setImage(image);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        unregisterListener();
    }
}
