/*
 * Builds a new BaseLoadMoreModule bound to the given adapter. The JvmName annotation makes Java
 * callers see this function on the class LoadMoreModuleKt.
 */
@file:JvmName("LoadMoreModuleKt")

package app.adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule

fun createLoadMoreModule(
    loadMoreModule: LoadMoreModule,
    baseQuickAdapter: BaseQuickAdapter<*, *>
): BaseLoadMoreModule {
    return BaseLoadMoreModule(baseQuickAdapter)
}
