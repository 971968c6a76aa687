package ad.nativevideo;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.fenreria.sdk.AdAsset;

public class AdImageStrip extends LinearLayout {
    public NativeAdController ad;
    public int screenWidth;
    public int margin;

    public AdImageStrip(Context context) {
        super(context);
        init();
    }

    public final void init() {
        setOrientation(HORIZONTAL);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                3.f, getResources().getDisplayMetrics());
    }

    /**
     * Rebuilds all children for the given images, which must not be null. Sizes are applied only
     * after every child is added.
     */
    public void bindAd(NativeAdController ad, AdAsset.Image[] images) {
        this.ad = ad;
        removeAllViews();
        for (AdAsset.Image image : images) {
            AdImageView imageView = new AdImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = margin;
            addView(imageView, lp);
            imageView.setImage(image);
        }
        updateChildSizes();
    }

    public final void updateChildSizes() {
        if (this.ad == null) {
            return;
        }

        float ratio = 0;
        NativeVideo video = this.ad.getVideo();

        if (video != null) {
            ratio = video.getAspectRatio();
        }

        // A missing video or a zero ratio falls back to 1.79, a wide frame.
        if (ratio == 0) {
            ratio = 1.79f;
        }

        // Three tiles share the width minus two margins. For example, 1080 px with a 3 dp margin
        // at 3x density (9 px) gives (1080 - 18) / 3 = 354 wide, and 354 / 1.79 = 197 high.
        int childWidth = (screenWidth - margin * 2) / 3;
        int childHeight = (int) (childWidth / ratio);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getLayoutParams().width = childWidth;
            child.getLayoutParams().height = childHeight;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // After the first layout, tiles follow the strip's own width instead of the screen width.
        // Resizing only when the width changes avoids repeating the work on every pass. The new
        // sizes take effect in the layout posted here, as a request made during this one is lost.
        if (screenWidth != r - l) {
            screenWidth = r - l;
            updateChildSizes();
            post(this::requestLayout);
        }
    }

}
