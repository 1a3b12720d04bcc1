// Stand-in for the Ipfy public-IP lookup library: no public-IP lookup service can be reached here,
// so once started it reports an address data with no current and no stored address.
package com.creative.ipfyandroid

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

enum class IpfyClass { UniversalIP }

data class IPAddressData(val currentIpAddress: String?, val lastStoredIpAddress: String?)

class Ipfy private constructor() {

    private val publicIp = MutableLiveData<IPAddressData>()

    val publicIpObserver: LiveData<IPAddressData> get() = publicIp

    companion object {
        private val instance = Ipfy()

        @JvmStatic
        fun init(context: Context, ipfyClass: IpfyClass) {
            instance.publicIp.postValue(IPAddressData(null, null))
        }

        @JvmStatic
        fun getInstance(): Ipfy = instance
    }
}
