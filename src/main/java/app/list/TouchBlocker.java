package app.list;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    public final QuickAdapterHelper<?> owner;

    public TouchBlocker(QuickAdapterHelper<?> owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Returning true consumes the event, so the list handles touches itself only while
        // owner.touchEnabled is true.
        return !owner.touchEnabled;
    }
}
