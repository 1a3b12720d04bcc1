/*
 * Holds the state for a redemption-code screen: it checks and submits a code, handing the parsed
 * result back through a callback, and loads the user's redemption history. Each history record is
 * flattened into a label-to-value map and published on a StateFlow. A Boolean StateFlow tells
 * observers whether the history came back empty. Both requests go through the base class's
 * launchRequest, and its success lambda does the mapping.
 */
package com.bribelia.module_func_profile.exchange.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils

import com.bribelia.module_func_profile.exchange.mvvm.repository.ExchangeRepository
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ExchangeViewModel(application: Application) : BaseViewModel<ExchangeRepository>(application) {

    // 兑换记录列表
    val exchangeHistoryFlow = MutableStateFlow<MutableList<MutableMap<String, String>>?>(null)
    val exchangeHistoryUiData: StateFlow<MutableList<MutableMap<String, String>>?> = exchangeHistoryFlow

    // 显示暂无兑换记录
    private val _exchangeDialogShowFlow = MutableStateFlow(false)
    val exchangeDialogShow: StateFlow<Boolean> = _exchangeDialogShowFlow

    fun isShowExchangeDialog(show: Boolean) {
        _exchangeDialogShowFlow.value = show
    }

    /**
     * 用户兑换码兑换
     * @param exchangeCode String?
     * @param resultBlock Function1<ExchangeResult, Unit>
     */
    fun userExchange(exchangeCode: String?, resultBlock: (ExchangeResult?) -> Unit) {
        // This covers both null and "", so no request is sent and the callback is never invoked in
        // those cases.
        if (TextUtils.isEmpty(exchangeCode)) {
            Toaster.showShort("兑换码不能为空")
            return
        }
        // The code is already known to be non-null here; this gives a non-null local for the
        // request lambda.
        val ctx = exchangeCode ?: return
        launchRequest(
            { repository.userExchange(ctx) },
            {
                // 当前兑换结果
                resultBlock.invoke(it.data)
            }
        )
    }

    /**
     * 用户兑换码兑换列表
     */
    fun userExchangeList() {
        launchRequest(
            { repository.userExchangeList() },
            {
                var exchangeList = mutableListOf<MutableMap<String, String>>()
                val exchangeRecords = it.data
                exchangeRecords?.forEach { record ->
                    var map = mutableMapOf<String, String>()
                    // 无规格或无描述的记录只加入空条目
                    val desc = record.goodSpecs?.desc
                    // When desc is null, the map stays empty but is still added below, so it
                    // counts as a list entry.
                    if (desc != null) {
                        if (desc.isEmpty()) {
                            map["发方机构："] = record.institutionName ?: ""
                            map["服务内容："] = record.goodSpecs?.goodsName ?: ""
                            map["兑换码："] = record.planCode ?: ""
                            map["兑换时间："] = record.exchangeTime ?: ""
                        } else {
                            map["发方机构："] = record.institutionName ?: ""
                            if (record.goodSpecs?.goodsType == "10") {
                                // Names are joined with "&"; for names A and B this gives "A&B",
                                // and a null element becomes "null".
                                map["商品名称："] = desc.joinToString(separator = "&") { describable ->
                                    describable?.goodsName.toString()
                                }
                            } else {
                                map["商品名称："] = record.goodSpecs?.goodsName ?: "组合商品"
                                // The same names A and B become "· A&· B" and are stored under an
                                // empty-string key.
                                map[""] = desc.joinToString(separator = "&") { describable ->
                                    "· " + describable?.goodsName
                                }
                            }
                            map["兑换码："] = record.planCode ?: ""
                            map["兑换时间："] = record.exchangeTime ?: ""
                        }
                    }

                    exchangeList.add(map)
                }
                exchangeHistoryFlow.value = exchangeList
                // The empty-history dialog shows only when there are no records at all; records
                // without desc add empty maps, so they keep it hidden.
                isShowExchangeDialog(exchangeList.isEmpty())
            },
        )
    }


    override fun initRepository(): ExchangeRepository = ExchangeRepository()
}
