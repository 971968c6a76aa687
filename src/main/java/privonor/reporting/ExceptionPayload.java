/*
 * Turns a Throwable's stack trace into a JSON object whose "frames" array holds one object per
 * trace element. The constructor wraps each StackTraceElement in a StackFrame, which copies its
 * method, class, file and line and marks whether the class counts as app code. toJson later
 * serializes the frames through SentryJsonUtils.toJsonArray.
 */
package privonor.reporting;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExceptionPayload implements JsonConvertible {

    public final ArrayDeque<StackFrame> frames;

    public ExceptionPayload(@NonNull final Throwable throwable) {
        frames = new ArrayDeque<>();
        final StackTraceElement[] elements = throwable.getStackTrace();
        for (int i = 0; i < elements.length; i++) {
            // push adds at the head of the deque, so iterating from the head visits the frames in
            // reverse trace order, with the throwing method last.
            frames.push(new StackFrame(elements[i]));
        }
    }

    @NonNull
    @Override
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("frames", SentryJsonUtils.toJsonArray(frames));
    }

    public static final class StackFrame implements JsonConvertible {

        public final String methodName;
        public final String className;
        public final String fileName;
        public final String absolutePath;
        public final int lineNumber;
        public final boolean inApp;

        public StackFrame(@NonNull final StackTraceElement stackTraceElement) {
            methodName = stackTraceElement.getMethodName();
            className = stackTraceElement.getClassName();
            // Both fields hold the same plain file name, which is null when the trace element
            // carries none.
            absolutePath = fileName = stackTraceElement.getFileName();
            // getLineNumber returns a negative value when the line is unknown, and that value is
            // kept as is.
            lineNumber = stackTraceElement.getLineNumber();
            // A frame counts as in-app when SentryJsonUtils.isOtherProcess rejects its class name.
            inApp = !SentryJsonUtils.isOtherProcess(className);
        }

        @NonNull
        @Override
        public final JSONObject toJson() throws JSONException {
            // The two file keys carry the same text, because both fields were set from one value.
            return new JSONObject()
                    .put("function", methodName)
                    .put("module", className)
                    .put("filename", absolutePath)
                    .put("abs_path", fileName)
                    .put("lineno", lineNumber)
                    .put("in_app", inApp);
        }
    }
}
