/*
 * Turns a throwable and its chain of causes into a JSON list with one entry per throwable,
 * outermost first. Each entry splits the class name into a module and a type, keeps the message,
 * and wraps the stack trace in an ExceptionPayload.
 */
package privonor.reporting;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayDeque;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionList implements JsonConvertible {

    @NonNull
    public final ArrayDeque entries;


    public ExceptionList(@NonNull Throwable th) {
        this.entries = new ArrayDeque();
        // Throwable keeps Object's equals and hashCode, so this set tracks each exact instance
        // already visited.
        HashSet hashSet = new HashSet();
        // walk the cause chain, stopping at cycles
        while (th != null && !hashSet.contains(th)) {
            // For example, a RuntimeException caused by an IOException gives two entries, the
            // RuntimeException first and then the IOException.
            this.entries.add(new ExceptionEntry(th));
            hashSet.add(th);
            th = th.getCause();
        }
    }

    @Override // privonor.reporting.JsonConvertible
    @NonNull
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("values", SentryJsonUtils.toJsonArray(this.entries));
    }

    public static final class ExceptionEntry implements JsonConvertible {

        @NonNull
        public final ExceptionPayload stacktrace;

        @Nullable
        public final String module;

        @Nullable
        public final String type;

        @Nullable
        public final String value;

        public ExceptionEntry(@NonNull Throwable th) {
            Pair splitQualifiedName = SentryJsonUtils.splitQualifiedName(th.getClass().getName());
            this.module = (String) splitQualifiedName.first;
            this.type = (String) splitQualifiedName.second;
            this.value = th.getMessage();
            this.stacktrace = new ExceptionPayload(th);
        }

        @Override // privonor.reporting.JsonConvertible
        @NonNull
        public final JSONObject toJson() throws JSONException {
            // type and value may be null, and JSONObject.put with a null value removes the key, so
            // a throwable with no message has no value key.
            JSONObject put = new JSONObject().put("type", this.type).put("value", this.value).put("stacktrace", this.stacktrace.toJson());
            String str = this.module;
            // The module key is written only when the package part is non-null and non-empty.
            if (!SentryJsonUtils.isNullOrEmpty(str)) {
                put.put("module", str);
            }
            return put;
        }
    }
}
