/*
 * Converts a dp value to whole pixels through SizeUtils.dp2px.
 */
package j8;

import com.blankj.utilcode.util.SizeUtils;

public class DpUtils {
    public static int toPx(int dp) {
        return SizeUtils.dp2px(dp);
    }
}
