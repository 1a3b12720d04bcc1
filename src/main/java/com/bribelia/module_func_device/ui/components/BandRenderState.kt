package com.bribelia.module_func_device.ui.components

/**
 * 波段渲染状态快照。
 *
 * @param vertices 顶点坐标列表
 * @param penValue 笔尖 y;可为 null
 * @param phase 相位
 * @param isFilled 是否填充模式
 */
class BandRenderState(
    val vertices: List<Float?>,
    val penValue: Float?,
    val phase: Float,
    val isFilled: Boolean
)
