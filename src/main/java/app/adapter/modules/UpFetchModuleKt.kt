/*
 * Builds a new BaseUpFetchModule bound to the given adapter, giving a separate module object on
 * each call.
 */
package app.adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

fun createUpFetchModule(
    upFetchModule: UpFetchModule,
    baseQuickAdapter: BaseQuickAdapter<*, *>
): BaseUpFetchModule {
    return BaseUpFetchModule(baseQuickAdapter)
}
