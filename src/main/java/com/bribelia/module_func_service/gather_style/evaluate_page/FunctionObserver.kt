/*
 * Adapts a Kotlin lambda to a LiveData Observer, passing each value to it; equality and hash code
 * follow the wrapped function, so two wrappers of equal functions compare equal.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 定义一个包装函数观察者的类
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter compares by its delegate, not only this
        // class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode() = getFunctionDelegate().hashCode()
}
