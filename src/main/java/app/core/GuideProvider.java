/*
 * Wraps one Guide as a Kotlin Function0 so that GuideFactory can pass it to
 * HighlightPro.setHighlightParameter; each invoke returns that same Guide.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import com.hyy.highlightpro.parameter.Guide;

/**
 * 引导数据提供者
 * <p>
 * 封装 Guide 配置，invoke 时返回构造时传入的 Guide。
 */
public final class GuideProvider implements Function0 {
    public final Guide guide;

    public GuideProvider(Guide guide) {
        this.guide = guide;
    }

    @Override
    public final Object invoke() {
        return guide;
    }
}
