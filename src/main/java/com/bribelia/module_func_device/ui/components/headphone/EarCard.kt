/*
 * Renders one earpiece's live state as a card with a status line, an EEG waveform plot and
 * per-band energy bars. EarCard wraps EarCardContent in DeviceCard. The content reads an EarState
 * and the connection flag, picks the status text, then passes the samples to drawWave inside a
 * fixed-height Canvas. Band energies are normalised against their clamped total, so the bars show
 * shares rather than raw values.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_device.data.models.EarState

@Composable
fun EarCard(
    ear: EarState,
    connected: Boolean,
) {
    DeviceCard {
        EarCardContent(ear, connected)
    }
}

@Composable
private fun ColumnScope.EarCardContent(
    state: EarState,
    connected: Boolean,
) {
    Text(state.side, style = MaterialTheme.typography.titleMedium)
    // Checks run in order: a disconnected link wins over a not-ready earpiece, and only then are
    // worn state, battery and signal shown. A null battery prints "--".
    val status = when {
        !connected -> "未连接"
        !state.enabled -> "耳机未就绪"
        else -> "${if (state.worn) "已佩戴" else "未佩戴"} · 电量 ${state.battery ?: "--"}% · 信号 ${state.signal}"
    }
    Text(status)

    Text("实时脑电波 · 最近 8 秒", style = MaterialTheme.typography.titleSmall)
    // Theme colours are read here because the Canvas draw lambda is not composable and cannot read
    // MaterialTheme itself.
    val color = MaterialTheme.colorScheme.primary
    val gridColor = MaterialTheme.colorScheme.outlineVariant
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(120.dp),
    ) {
        drawWave(state, color, gridColor, this)
    }
    // The grid is still drawn when there are no samples; only the wave line is skipped.
    if (state.wave.isEmpty()) {
        Text("等待有效脑电数据", style = MaterialTheme.typography.bodySmall)
    }

    Text("脑电频段能量", style = MaterialTheme.typography.titleSmall)
    if (state.energy.isEmpty()) {
        Text("--")
    } else {
        // Negative energies count as zero, so for energies 3, 1 and -2 the sum is 4 and the bars
        // read 75%, 25% and 0%.
        val sum = state.energy.sumOf { it.second.coerceAtLeast(0f).toDouble() }.toFloat()
        state.energy.forEachIndexed { index, (label, value) ->
            val pct = if (sum > 0f) (value.coerceAtLeast(0f) / sum).coerceIn(0f, 1f) else 0f
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(label)
                // toInt truncates, so a share of 0.336 shows as 33%.
                Text("${(pct * 100).toInt()}%")
            }
            LinearProgressIndicator(
                progress = { pct },
                modifier = Modifier.fillMaxWidth(),
                color = when (index % 5) {
                    0 -> Color(0xFF709CE9)
                    1 -> Color(0xFF59BFEE)
                    2 -> Color(0xFFF9D16B)
                    3 -> Color(0xFFE99470)
                    else -> Color(0xFFE1BEEC)
                },
            )
        }
    }
}

private fun drawWave(
    state: EarState,
    waveColor: Color,
    gridColor: Color,
    canvas: DrawScope,
) {
    // Five grid lines fall at 0, ¼, ½, ¾ and the full height.
    for (step in 0..4) {
        val y = canvas.size.height * step / 4
        canvas.drawLine(
            color = gridColor,
            start = Offset(0f, y),
            end = Offset(canvas.size.width, y),
            strokeWidth = 1f,
        )
    }
    // A path needs at least two points to form a visible line.
    if (state.wave.size > 1) {
        val path = Path()
        // 320 samples span the width; values from 50 down to -50 map from top to bottom.
        state.wave.forEachIndexed { index, value ->
            val x = canvas.size.width * index / 319f
            // For example, a value of 0 lands at half the height and 25 lands at a quarter.
            val y = canvas.size.height * (50f - value) / 100f
            if (index == 0) {
                path.moveTo(x, y)
            } else {
                path.lineTo(x, y)
            }
        }
        // The 2.dp stroke is converted using the draw scope's density.
        canvas.drawPath(path, waveColor, style = Stroke(width = with(canvas) { 2.dp.toPx() }))
    }
}
