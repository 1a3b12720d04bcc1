/*
 * Holds the current IP address and the last stored one, both nullable.
 */
package com.bribelia.module_net.mvvm.response

data class IpData(var currentIpAddress : String? = null, var lastStoredIpAddress : String? = null)
