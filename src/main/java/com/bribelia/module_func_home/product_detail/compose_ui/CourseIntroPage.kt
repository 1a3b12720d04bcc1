/*
 * Shows the course intro tab of the product detail screen. It loads the current course's intro
 * image with Glide into a bitmap state, lists it in a LazyColumn, and shows a back-to-top button
 * once the content has scrolled a screen's height. The intro URL from the view model keys the
 * whole load path: a target remembered per URL, an effect that resets the state and starts the
 * request, and a disposable effect that clears that target's request. The loading, bitmap and
 * displayed-URL states are shared by reference with IntroBitmapTarget and the list item, which
 * read and write them directly.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import android.graphics.Bitmap
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.ProductDetailViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timber.log.Timber

@Composable
fun CourseIntroPage(viewModel: ProductDetailViewModel) {
    val currentCourse by viewModel.currentCourse.collectAsStateWithLifecycle()
    // A missing course or intro path gives an empty URL, which the load effect treats as nothing
    // to load, so the empty placeholder is shown.
    val introUrl = currentCourse?.introPath ?: ""

    // Holds the URL whose result is currently expected; IntroBitmapTarget ignores a bitmap whose
    // URL differs from it.
    val displayedUrl = remember { mutableStateOf("") }
    val loadingState = remember { mutableStateOf(true) }
    // Set by the back-to-top click and cleared after the scroll animation ends; it is not the list
    // builder's scrolledState parameter, which receives displayedUrl.
    val scrolledState = remember { mutableStateOf(false) }
    val context = LocalContext.current

    // Image result store
    val imageBitmap = remember { mutableStateOf<Bitmap?>(null) }

    // Create stable target reference
    val imageTarget = remember(introUrl) { IntroBitmapTarget(displayedUrl, introUrl, loadingState, imageBitmap) }

    // Load image using Glide
    LaunchedEffect(introUrl) {
        // Restarts on each URL change and cancels the previous run; Glide's into() returns at once
        // and delivers the bitmap later through the target.
        Timber.tag("DEBUG").d("LaunchedEffect triggered, introUrl=$introUrl")
        loadingState.value = true  // show loading immediately
        imageBitmap.value = null
        // This must be set before the request starts so that the new target's URL check matches
        // when the bitmap arrives.
        displayedUrl.value = introUrl
        if (introUrl.isNotEmpty()) {
            // The request is bound to this composable's context, and if no request manager comes
            // back, no load starts.
            val requestManager = ImageLoadHelper.glideSafeWith(context)
            if (requestManager != null) {
                requestManager.asBitmap().load(introUrl).into(imageTarget)
            }

        } else {
            // With an empty URL, loading ends right away and the item falls through to the empty
            // placeholder.
            loadingState.value = false
            imageBitmap.value = null
        }
    }


    // Lets the list take part in nested scrolling with an enclosing View-based scrolling parent.
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    val listState = rememberLazyListState()
    // Screen height in pixels is the threshold for the back-to-top button; for example, 800dp at
    // density 2.75 gives 2200px.
    val screenHeight = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    var scrollDirection by remember { mutableStateOf("Idle") }
    var lastScrollReached by remember { mutableIntStateOf(0) }
    var lastScrollOffset by remember { mutableIntStateOf(0) }
    var oneKeyTopVisibility by remember { mutableStateOf(false) }

    // 监听滚动状态
    LaunchedEffect(listState) {
        // With one list item, this offset is the total scroll in pixels, and summing the deltas
        // keeps lastScrollReached equal to it. Example: scrolling from 0 to 2300 against a 2200px
        // threshold shows the button, and scrolling back to 100 hides it again.
        snapshotFlow { listState.firstVisibleItemScrollOffset }
            .map { offset ->
                val delta = offset - lastScrollOffset
                lastScrollOffset = offset
                scrollDirection = when {
                    delta > 0 -> "Down"
                    delta < 0 -> "Up"
                    else -> "Idle"
                }
                lastScrollReached += delta
                oneKeyTopVisibility = lastScrollReached >= screenHeight
            }
            .distinctUntilChanged()
            .collect { }
    }

    // When the URL changes or the page leaves composition, this clears the request held by the
    // target that was captured for the previous URL.
    DisposableEffect(introUrl) {
        onDispose {
            val requestManager = ImageLoadHelper.glideSafeWith(context)
            requestManager?.clear(imageTarget)
        }
    }

    ConstraintLayout(modifier = Modifier
        .fillMaxSize()) {

        val (oneKeyUp) = createRefs()

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection),
            state = listState
        ) {
            CourseIntroListBuilder(loadingState, imageBitmap, displayedUrl, introUrl)
                .addIntroItems(this)
        }

        // The scope is tied to this composition, so a back-to-top scroll launched in it is
        // cancelled when the page leaves.
        val coroutineScope = rememberCoroutineScope()

        // The button is composed only past the one-screen threshold and is placed by
        // constrainBottomEnd.
        if (oneKeyTopVisibility) {
            AsyncImage(
                model = R.drawable.icon_one_key_up,
                contentDescription = "",
                modifier = Modifier
                    .height(44.dp)
                    .width(44.dp)
                    .constrainAs(oneKeyUp) {
                        constrainBottomEnd()
                    }
                    .clickable(onClick = {
                        OneKeyTopClick(scrolledState, coroutineScope, listState).onOneKeyTop()
                    }),
                contentScale = ContentScale.Crop

            )
        }
    }

}
