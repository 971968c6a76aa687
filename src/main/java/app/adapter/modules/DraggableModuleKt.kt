/*
 * Wraps the given BaseQuickAdapter in a new BaseDraggableModule, so each call returns a fresh drag
 * module bound to that adapter.
 */
package app.adapter.modules

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule

fun createDraggableModule(
    draggableModule: DraggableModule,
    baseQuickAdapter: BaseQuickAdapter<*, *>
): BaseDraggableModule {
    return BaseDraggableModule(
        baseQuickAdapter
    )
}
