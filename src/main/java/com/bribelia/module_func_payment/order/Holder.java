/*
 * Declares an empty final class with no fields or methods.
 */
package com.bribelia.module_func_payment.order;

public final class Holder {
}
