/*
 * Answer to a bridge call: code 0 with an empty msg on success, or a nonzero code with a message
 * and no data on error (Dispatcher uses -1 and -2). toJson always writes all three keys and puts
 * an empty object in place of null data, so the page can read data without checking.
 */
package jsbridge;

import com.google.gson.JsonObject;

/**
 * The answer sent back to the page: {"code":0,"msg":"","data":{...}} on success.
 */
public class JsbResult {
    public final int code;
    public final String msg;
    public final JsonObject data;

    public JsbResult(int code, String msg, JsonObject data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static JsbResult success(JsonObject data) {
        return new JsbResult(0, "", data);
    }

    public static JsbResult error(int code, String msg) {
        return new JsbResult(code, msg, null);
    }

    public String toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        json.add("data", data != null ? data : new JsonObject());
        return json.toString();
    }
}
