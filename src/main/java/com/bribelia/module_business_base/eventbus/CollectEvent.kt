/*
 * Carries an id and a follow flag; as a plain class, it compares by identity.
 */
package com.bribelia.module_business_base.eventbus

class CollectEvent (
    val id: String,
    val isFollow: Boolean
)
