package privonor.reporting;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serializes as {"values": [...]}. Items are copied, so later changes to the given collection do
 * not show here.
 */
public final class LogEntryList implements JsonConvertible {
    @NonNull
    public final ArrayList<BaseEvent> mItems;

    /**
     * @param items optional collection of log entries to be added initially
     */
    public LogEntryList(final Collection<BaseEvent> items) {
        // A null collection yields an empty list.
        this.mItems = new ArrayList<>();
        if (items != null) {
            this.mItems.addAll(items);
        }
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("values", SentryJsonUtils.toJsonArray(mItems));
    }

    /**
     * @return <code>true</code> if the sum of items of this list is empty,
     * i.e. if the instance does not contain any item
     */
    public final boolean isEmpty() {
        return mItems.isEmpty();
    }
}
