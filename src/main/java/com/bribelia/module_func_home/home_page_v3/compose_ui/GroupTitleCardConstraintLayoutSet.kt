/*
 * Performs the same steps as the inline SideEffect in the item layout, as a reusable function
 * object. On each call it snapshots the scope's container object into a RawConstraintSet. The
 * first snapshot is stored in both states, and later ones are sent through the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * GroupTitleCard 约束布局的 SideEffect：首次保存约束集，之后通过通道发送
 * @param constraintSetForInvalidation 用于失效的约束集
 * @param prevConstraintSet 上一个约束集
 * @param channel 约束集通道
 */
internal class GroupTitleCardConstraintLayoutSet(scope: ConstraintLayoutScope, constraintSetForInvalidation: MutableState<RawConstraintSet?>, prevConstraintSet: MutableState<RawConstraintSet?>, channel: Channel<RawConstraintSet>) : Function0<Unit> {

    private val _markSheep = scope
    private val _constraintSetForInvalidation = constraintSetForInvalidation
    private val _prevConstraintSet = prevConstraintSet
    private val _channel = channel

    @Override
    override operator fun invoke(){
        // Cloning keeps the sent set from changing when the scope is reset or edited afterwards.
        val rawConstraintSet = RawConstraintSet(_markSheep.containerObject.clone())
        // Sending requires both states to be non-null; if either has been cleared, the call
        // reseeds both instead.
        if (_constraintSetForInvalidation.value != null && _prevConstraintSet.value != null) {
            _channel.trySend(rawConstraintSet)
        } else {
            _constraintSetForInvalidation.value = rawConstraintSet
            // Both states end up holding the same instance.
            _prevConstraintSet.value = _constraintSetForInvalidation.value
        } }


}
