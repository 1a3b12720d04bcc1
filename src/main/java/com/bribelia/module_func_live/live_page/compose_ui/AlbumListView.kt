/*
 * Shows a horizontal row of album chips fed by LiveAlbumViewModel. The container collects the view
 * model's album flow, copies each emitted list into a remembered snapshot list, and builds one
 * LazyRow item per entry. Each chip reads its own entry back from that shared list by index to
 * decide its highlighting. Tapping a chip rewrites the shared list so that only beans whose
 * albumId matches the tapped one are flagged selected, and every chip then recomposes.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bribelia.module_func_live.live_page.mvvm.response.LiveAlbumBean
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveAlbumViewModel
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveAlbumViewModelFactory
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster

/** Compose 相册列表容器。 */
@Composable
fun AlbumListRowCard() {
    val albumListViewModel: LiveAlbumViewModel = viewModel(factory = LiveAlbumViewModelFactory())
    albumListViewModel.liveAlbumInfo()
    // Remembered so the same instance survives recomposition. selectAlbum rewrites this list in
    // place, so chips see selection changes without a new flow emission.
    val albumInfoResponse = remember { mutableStateListOf<LiveAlbumBean>() }
    val albumInfoResponseState = albumListViewModel.liveAlbumFlow.collectAsState().value
    // Keyed on the emitted value, so the copy reruns only when the flow emits a different list.
    // clear then addAll keeps the list instance that the items hold.
    LaunchedEffect(albumInfoResponseState) {
        albumInfoResponse.clear()
        albumInfoResponse.addAll(albumInfoResponseState!!)
    }
    val lazyListState = rememberLazyListState()
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
    ) { buildAlbumList(albumInfoResponse, this) }
}


@Composable
fun AlbumItem(bean: LiveAlbumBean? = null, integer: Int? = 0, list: SnapshotStateList<LiveAlbumBean>? = null) {
    // Selection comes from the shared list at this index, not from bean. A null index falls back
    // to entry 0, and a null list means unselected.
    val albumSelected = list?.get(integer ?: 0)?.albumSelected == true
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The tapped bean's albumId becomes the one marked selected across the whole list.
                selectAlbum(list, integer, bean)
            },
        verticalAlignment = Alignment.Top,
    ) {
        // Only the first chip gets a 12dp leading inset. Later chips are separated by the trailing
        // 8dp spacer alone.
        if (integer == 0) Spacer(modifier = Modifier.width(12.dp)) else Spacer(modifier = Modifier.width(0.dp))
        Box(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .height(height = 32.dp)
                .defaultMinSize(minWidth = 98.dp)
                .background(
                    color = colorResource(id = if (albumSelected) R.color.mr_white_15 else R.color.mr_white_15),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.Top
            ) {
                // compose 动态效果
                AnimatedVisibility(visible = albumSelected) {
                    // The icon animates in and out as the selection flag flips, instead of
                    // appearing abruptly.
                    LiveIcon()
                }

                // The title comes from the list entry at this index. A null title renders as the
                // text "null" because of toString().
                Text(
                    text = list?.get(integer ?: 0)?.albumTitle.toString(),
                    color = colorResource(id = if (albumSelected) R.color.mr_white else R.color.mr_white_80),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = if (albumSelected) FontWeight.Medium else FontWeight.Normal,
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
        // Trailing gap after every chip, including the last one.
        Spacer(modifier = Modifier.width(8.dp))
    }

}

/**
 * Copies every bean, setting albumSelected to true only where its albumId equals bean's albumId.
 * With a null bean, beans whose albumId is null become selected. The copies are built first and
 * then swapped in with clear and addAll, so readers see the list refilled as a whole.
 */
private fun selectAlbum(
    list: SnapshotStateList<LiveAlbumBean>?,
    integer: Int?,
    bean: LiveAlbumBean?
) {
    val tempList = mutableStateListOf<LiveAlbumBean>()
    list?.forEach {
        tempList.add(it.copy(albumId = it.albumId, albumSelected = it.albumId == bean?.albumId))
    }
    list?.clear()
    list?.addAll(tempList)
    Toaster.showShort("哈哈哈点击了" + list?.get(integer ?: 0)?.albumTitle + " + " + list?.get(integer ?: 0)?.albumSelected)
}

private fun buildAlbumList(
    albumInfoResponse: SnapshotStateList<LiveAlbumBean>,
    lazyRow: LazyListScope,
) {
    // Keys must be unique within the row. The key is the albumId converted with toInt(), or 0 when
    // albumId is null, so albumIds are expected to be distinct and present.
    fun getKey(index: Int): Int {
        return albumInfoResponse[index].albumId?.toInt() ?: 0
    }

    lazyRow.items(
        count = albumInfoResponse.size,
        key = { getKey(it) },
    ) {
        // Each item receives the whole list plus its index, so it can read its current selection
        // state back from the list.
        AlbumItem(bean = albumInfoResponse[it], integer = it, list = albumInfoResponse)
    }
}
