/*
 * Snapshots the layout's container object as a raw constraint set on each invocation. The first
 * snapshot is kept in two state holders, and any later snapshot is offered to a channel.
 */
package com.bribelia.module_func_live.im_page.compose_ui

class ChatItemTypeForTextSendSideEffect(
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val layoutSet: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val layoutSetCopy: androidx.compose.runtime.MutableState<androidx.constraintlayout.compose.RawConstraintSet?>,
    private val channel: kotlinx.coroutines.channels.Channel<androidx.constraintlayout.compose.RawConstraintSet>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
  public override fun invoke(): kotlin.Unit {
    // The first constraint set is stored; later ones are sent through the channel
    val content = androidx.constraintlayout.compose.RawConstraintSet(scope.containerObject.clone())
    // Sending starts only once both holders are set; if either is null, both are overwritten with
    // the new snapshot.
    if (layoutSet.value != null && layoutSetCopy.value != null) {
      // trySend does not suspend, so a snapshot is dropped when the channel cannot accept it.
      channel.trySend(element = content)
    } else {
        layoutSet.value = content
        layoutSetCopy.value = layoutSet.value
    }
  }
}
