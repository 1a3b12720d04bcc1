/*
 * Declares an empty class marked @Keep so code shrinkers keep and never rename it.
 */
package com.bribelia.module_func_payment.mvvm.response;

import androidx.annotation.Keep;

@Keep
public class PayProductEntity {

}
