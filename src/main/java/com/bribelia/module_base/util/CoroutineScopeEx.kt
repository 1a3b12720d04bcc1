/*
 * Builds a new coroutine scope on each call, one for IO work and one for the main thread.
 */
package com.bribelia.module_base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob

/**
 * The SupervisorJob keeps one failed child from cancelling the other children of the scope.
 */
fun ioScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

fun mainScope(): CoroutineScope = MainScope()
