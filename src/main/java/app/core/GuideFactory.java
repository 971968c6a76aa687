package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.hyy.highlightpro.HighlightPro;
import com.hyy.highlightpro.HighlightOptions;
import com.lorsalin.pdd.R;

import java.util.ArrayList;
import java.util.List;

import com.my.luckyapp.MainActivity;
import com.hyy.highlightpro.parameter.Constraint;
import com.hyy.highlightpro.parameter.Guide;
import com.hyy.highlightpro.parameter.GuideOffset;
import prefs.PrefsHelper;

/**
 * 引导构建工厂
 * <p>
 * <p>功能：</p>
 * <ul>
 *   <li>构建签到引导</li>
 *   <li>构建金币引导</li>
 *   <li>构建任务引导</li>
 *   <li>引导显示控制</li>
 *   <li>引导点击处理</li>
 * </ul>
 */
public class GuideFactory {

    /**
     * 引导点击监听器
     */
    public interface GuideClickListener {
        /**
         * 引导点击回调
         *
         * @param view      被点击的 View
         * @param highlight 高亮构建器
         */
        void onGuideClick(View view, HighlightPro highlight);
    }

    // ===========================================
    // Builder 方法 - 构建引导数据
    // ===========================================

    /**
     * 构建签到引导
     *
     * @param context Context 引用
     * @param anchor  锚点 View
     * @param onKnow  "知道了"按钮的点击监听器
     * @return Guide 数据对象
     */
    public static Guide buildDailyGuide(Context context, View anchor, View.OnClickListener onKnow) {
        // 加载引导布局
        View custom = LayoutInflater.from(context).inflate(R.layout.guide_daily, null);
        // Inflating with a null parent drops the layout's root params, so full width is set here
        // explicitly.
        custom.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 定义约束
        List<Constraint> comps = new ArrayList<>();
        comps.add(Constraint.Vertical.INSTANCE);
        comps.add(Constraint.Horizontal.INSTANCE);

        // 获取"知道了"按钮并设置点击监听
        View knowBtn = custom.findViewById(R.id.guide_daily_know);
        knowBtn.setOnClickListener(onKnow);

        // Same offset values as the task guide; change both together to keep them aligned.
        GuideOffset offset = new GuideOffset(SizeUtils.dp2px(-28.0F), SizeUtils.dp2px(-18.0F), 0, 0);
        return new Guide.Builder().setAnchor(anchor).setConstraints(comps).setOffset(offset).setTipView(custom).guide;
    }

    /**
     * 构建金币引导
     *
     * @param context Context 引用
     * @param anchor  锚点 View
     * @param onKnow  "知道了"按钮的点击监听器
     * @return Guide 数据对象
     */
    public static Guide buildMoneyGuide(Context context, View anchor, View.OnClickListener onKnow) {
        // 加载引导布局
        View customM = LayoutInflater.from(context).inflate(R.layout.guide_money, null);

        // 定义约束
        List<Constraint> compsM = new ArrayList<>();
        // Vertical constraint only, with no offset and no explicit layout params, unlike the daily
        // and task guides.
        compsM.add(Constraint.Vertical.INSTANCE);

        // 获取"知道了"按钮并设置点击监听
        View knowMonBtn = customM.findViewById(R.id.guide_money_know);
        knowMonBtn.setOnClickListener(onKnow);

        // The caller's onKnow is the only handler; nothing here dismisses the highlight.
        return new Guide.Builder().setAnchor(anchor).setConstraints(compsM).setTipView(customM).guide;
    }

    /**
     * 构建任务引导
     *
     * @param context   Context 引用
     * @param anchor    锚点 View（任务列表第一个 Item）
     * @param highlight 高亮构建器（用于关闭引导）
     * @return Guide 数据对象
     */
    public static Guide buildTaskGuide(Context context, View anchor, HighlightPro highlight) {
        // 加载引导布局
        View custom = LayoutInflater.from(context).inflate(R.layout.guide_task, null);
        custom.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 定义约束
        List<Constraint> comps = new ArrayList<>();
        comps.add(Constraint.Vertical.INSTANCE);
        comps.add(Constraint.Horizontal.INSTANCE);

        // 获取"知道了"按钮并设置点击监听
        View knowBtn = custom.findViewById(R.id.guide_task_know);
        // Dismisses first, then stores "firstStart" as false. HomeActivity is notified only when
        // the context is one.
        knowBtn.setOnClickListener(v -> {
            highlight.dismiss();
            PrefsHelper.put("firstStart", Boolean.FALSE);
            if (context instanceof MainActivity) {
                ((MainActivity) context).onGuideFinished();
            }
        });

        GuideOffset offset = new GuideOffset(SizeUtils.dp2px(-28.0F), SizeUtils.dp2px(-18.0F), 0, 0);
        return new Guide.Builder().setAnchor(anchor).setConstraints(comps).setOffset(offset).setTipView(custom).guide;
    }

    // ===========================================
    // Show 方法 - 显示引导
    // ===========================================

    /**
     * 显示签到引导
     * <p>
     * 流程：
     * <ol>
     *   <li>创建高亮构建器</li>
     *   <li>获取第一个 Item 的 View，不存在则不显示</li>
     *   <li>构建引导数据</li>
     *   <li>显示引导</li>
     * </ol>
     * </p>
     *
     * @param context      引用
     * @param recyclerView 签到列表 RecyclerView
     * @param l            引导点击监听器
     */
    public static void showDailyGuide(Context context, RecyclerView recyclerView, GuideClickListener l) {
        // The builder is created before the anchor check, so an empty list builds it but never
        // shows it.
        HighlightPro highlightBuilder = keepGuide(context);
        View firstItem = itemView(recyclerView, 0);
        if (firstItem == null) return;

        // The caller's listener runs before the dismiss and may be null.
        Guide guide2 = buildDailyGuide(context, firstItem, v -> {
            if (l != null) l.onGuideClick(v, highlightBuilder);
            highlightBuilder.dismiss();
        });

        highlightBuilder.setHighlightParameter(new GuideProvider(guide2)).show();
    }

    /**
     * 显示任务引导
     * <p>
     * 流程：
     * <ol>
     *   <li>创建高亮构建器</li>
     *   <li>获取第一个 Item 的 View（任务列表第一项）</li>
     *   <li>构建引导数据</li>
     *   <li>显示引导</li>
     * </ol>
     * </p>
     *
     * @param context 引用
     * @param rv      任务列表 RecyclerView
     */
    public static void showTaskGuide(Context context, RecyclerView rv) {
        HighlightPro highlightBuilder = keepGuide(context);
        View firstItem = itemView(rv, 0);
        if (firstItem == null) return;
        Guide guide2 = buildTaskGuide(context, firstItem, highlightBuilder);
        highlightBuilder.setHighlightParameter(new GuideProvider(guide2)).show();
    }

    // ===========================================
    // Guide 创建和配置方法
    // ===========================================

    /**
     * 创建引导高亮构建器
     *
     * @param context Context 引用（须为 Activity）
     * @return b_2 构建器实例
     */
    public static HighlightPro keepGuide(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        HighlightPro highlightBuilder = HighlightPro.with((Activity) context);
        HighlightOptions options = highlightBuilder.options;
        options.autoDismiss = false;
        options.setBackgroundColor(Integer.MIN_VALUE);
        options.interceptBackPressed(true);
        return highlightBuilder;
    }

    // ===========================================
    // 辅助方法
    // ===========================================

    /**
     * 获取 RecyclerView 中指定位置的 View
     *
     * @param rv       RecyclerView 对象
     * @param position Item 位置（0-based）
     * @return View 对象，如果不存在则返回 null
     */
    @Nullable
    public static View itemView(RecyclerView rv, int position) {
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        // getChildAt indexes the children currently laid out, not adapter positions. Index 0 is
        // the first child on screen, which after scrolling need not be item 0. Returns null with
        // no layout manager or no such child.
        return lm == null ? null : lm.getChildAt(position);
    }
}
