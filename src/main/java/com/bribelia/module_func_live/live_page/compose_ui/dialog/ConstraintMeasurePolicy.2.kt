package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * 约束布局测量策略实现类
 * 负责将测量逻辑委托给 Measurer2（底层测量引擎）
 *
 * @param state 测量前读取的状态
 * @param measurer 底层测量引擎（执行实际布局计算）
 * @param content 布局内容（DSL 配置）
 * @param debugFlags 传给测量引擎的整数标志
 * @param remeasureRequester 重新测量请求触发器（状态变化时触发重新测量）
 */
class ConstraintMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer2,
    private val content: ConstraintSetForInlineDsl,
    private val debugFlags: Int,
    private val remeasureRequester: MutableState<*>
) : MeasurePolicy {

    /**
     * 实现 MeasurePolicy 测量逻辑
     * @receiver 测量作用域（提供测量上下文如布局方向等）
     * @param measurables 子组件可测量列表（需要测量的子组件）
     * @param constraints 约束条件（父容器提供的宽高限制）
     * @return 测量结果（包含子组件的放置位置）
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // 存储测量结果（子组件与对应 Placeable 的映射）
        val placeableMap = mutableMapOf<Measurable, Placeable>()

        // 读取状态，确保状态变化时能重新测量
        @Suppress("UNUSED_VARIABLE")
        val stateChanges = state.value

        // 委托给 Measurer2 执行实际布局测量计算
        // 传入当前测量上下文（约束条件、布局方向等）
        val layoutResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            content, // 约束布局配置（DSL 定义）
            measurables, // 待测量子组件
            placeableMap, // 测量结果映射
            debugFlags
        )

        // 读取重新测量状态，建立测量依赖
        remeasureRequester.value

        // 返回最终布局结果（使用计算出的宽高和子组件放置逻辑）
        return layout(
            width = layoutResult.width,
            height = layoutResult.height,
            placementBlock = ConstraintPlacement(measurer, measurables, placeableMap) // 子组件放置逻辑
        )
    }
}
