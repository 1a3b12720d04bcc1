/*
 * Builds the network check screen in Compose: a host field whose edits go to
 * ProfileNetCheckViewModel, a bar of network details, and the ping output. The view model exposes
 * its data as flows, and each flow is collected into Compose state so that a new value recomposes
 * only the parts that read it. The host text also lives in local state, so typing shows up at once
 * while the view model receives each change. Ping data comes as one Stats object, which drives the
 * summary, the error text and the list of replies.
 */
package com.bribelia.module_func_profile.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileNetCheckViewModel

import kotlin.math.roundToInt

/**
 * Reading the value during composition subscribes the caller, so a later write recomposes it.
 */
fun getHostText(state: MutableState<String>) = state.value

/**
 * Writing the value marks every reader for recomposition, which is how the TextField shows the new
 * text.
 */
fun setHostText(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * The default viewModel() returns the view model of the nearest owner, so recompositions and the
 * child composables all share the same instance.
 */
@Composable
fun NetCheckUi(model: ProfileNetCheckViewModel = viewModel()) {
    // remember has no keys, so hostField is read only on the first composition, and later changes
    // to it do not reach this field.
    val hostTextState = remember { mutableStateOf(model.hostField.value) } // 域名或者IP地址编辑器的状态
    // 指定每个元素之间空16dp的间距，元素左对齐
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // 可输入的域名或IP地址
        TextField(
            value = getHostText(hostTextState),
            onValueChange = { text ->
                setHostText(hostTextState, text)
                model.onHostFieldChanged(text)
            },
            modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            label = { Text("域名或IP地址") },
            maxLines = 1
        )
        // 状态信息栏
        StatsBar(Modifier.fillMaxWidth().padding(16.dp, 0.dp), model)
        // ping结果栏
        PingResultContent(model)
    }
}

@Composable
fun PingResultContent(model: ProfileNetCheckViewModel) {
    // This collects only while the lifecycle is at least STARTED, and every branch below reads
    // this single snapshot.
    val stats = model.stats.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED).value
    // 填充ping的请求内容
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("ping信息：", style = MaterialTheme.typography.subtitle2)
        Spacer(Modifier.height(5.dp))
        // A non-null error replaces the host line and statistics with the error text alone, but
        // the reply list below is shown in both cases.
        if (stats.error == null) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                with(stats) {
                    Text(
                        text = "$host ($ip)",
                        Modifier.weight(1f),
                        style = MaterialTheme.typography.body1
                    )
                    // A null pingMs, such as before any reply, shows N/A instead of a number.
                    Text(
                        text = "${pingMs?.let { "$it ms" } ?: "N/A"}",
                        style = MaterialTheme.typography.body1.copy(
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
            }
            // 显示min/avg/max
            AnimatedVisibility(stats.pingMinMs != null) {
                // Alignment.End right-aligns the min/avg/max caption under the latency value.
                Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.End) {
                    Spacer(Modifier.height(4.dp))
                    with(stats) {
                        Text(
                            "min/avg/max = $pingMinMs/$pingAvgMs/$pingMaxMs ms",
                            style = MaterialTheme.typography.caption
                        )
                    }
                }
            }
            Spacer(Modifier.height(5.dp))
            Text("统计:", style = MaterialTheme.typography.subtitle2)
            // packetLoss is read as a fraction, so 0.125 becomes 12.5 and roundToInt gives 13%.
            Text(
                "${stats.packetsTransmitted} packets transmitted, " +
                        "${stats.packetsReceived} packets received, " +
                        "${(stats.packetLoss * 100).roundToInt()}% packet loss",
                style = MaterialTheme.typography.caption
            )
        } else {
            Spacer(Modifier.height(5.dp))
            Text("${stats.error}", style = MaterialTheme.typography.subtitle2)
        }
        Spacer(Modifier.height(5.dp))
        // weight(1f) gives the list the height left over after the rows above, so long results
        // scroll inside it.
        LazyColumn(Modifier.weight(1f)) { populateResultList(stats) }
    }
}

// 填充Ping的请求result
fun LazyListScope.populateResultList(stats: ProfileNetCheckViewModel.Stats) {
    // Each reply's num is its key, so nums must be unique within results, and rows keep their
    // identity as new replies are added.
    items(stats.results, key = { it.num }) { item ->
        ResultItem(Modifier.fillMaxWidth().padding(24.dp, 0.dp), item)
    }
}

@Composable
fun ResultItem(
    modifier: Modifier = Modifier,
    item: ProfileNetCheckViewModel.ResultItem
) {
    // The number, the message and the latency sit in one row, and the message takes the space
    // between them.
    Row(
        modifier = modifier,
        Arrangement.spacedBy(16.dp),
        Alignment.Top
    ) {
        with(item) {
            Text("$num", style = MaterialTheme.typography.body1)
            Text(
                message,
                Modifier.weight(1f),
                style = MaterialTheme.typography.body2.copy(fontWeight = FontWeight.Bold)
            )
            // A null ms gives an empty string, so a reply without a time shows no latency text.
            Text("${ms?.let { "$it ms" } ?: ""}", style = MaterialTheme.typography.body1)
        }
    }
}

@Composable
fun StatsBar(
    modifier: Modifier,
    model: ProfileNetCheckViewModel
) {
    // Unlike stats, these flows use collectAsState, which keeps collecting while composed whatever
    // the lifecycle state.
    val networkType = model.networkState.collectAsState()
    val localIp = model.localIp.collectAsState()
    val dnsIp = model.dnsIp.collectAsState()
    val localDnsIp = model.localDnsIp.collectAsState()
    val domainRes = model.domainRequestResult.collectAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            "网络类型:",
            style = MaterialTheme.typography.subtitle2
        )
        // Each string is shown as it is, with no formatting or fallback for empty values.
        Text(networkType.value, style = MaterialTheme.typography.caption)

        Spacer(Modifier.height(5.dp))
        Text("本地:", style = MaterialTheme.typography.subtitle2)
        Text(localIp.value, style = MaterialTheme.typography.caption)
        Spacer(Modifier.height(5.dp))
        Text("云端解析后的:", style = MaterialTheme.typography.subtitle2)
        Text(dnsIp.value, style = MaterialTheme.typography.caption)

        Spacer(Modifier.height(5.dp))
        Text("本地解析后的:", style = MaterialTheme.typography.subtitle2)
        Text(localDnsIp.value, style = MaterialTheme.typography.caption)

        Spacer(Modifier.height(5.dp))
        Text("请求结果:", style = MaterialTheme.typography.subtitle2)
        Text(domainRes.value, style = MaterialTheme.typography.caption)
    }
}
