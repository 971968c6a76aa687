/*
 * Abstract FrameLayout base that only passes the context to its parent.
 */
package ad.nativevideo;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class AdFrameLayout extends FrameLayout {
  public AdFrameLayout(Context context) {
    super(context);
  }
}
