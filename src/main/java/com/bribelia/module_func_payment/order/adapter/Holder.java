/*
 * Declares an empty final class with no fields or methods.
 */
package com.bribelia.module_func_payment.order.adapter;

public final class Holder {
}
