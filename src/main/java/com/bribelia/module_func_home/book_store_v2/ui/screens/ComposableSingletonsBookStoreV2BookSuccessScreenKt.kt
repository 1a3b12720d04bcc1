/*
 * Holds a 24dp back-arrow icon lambda with a content description for accessibility. It is created
 * once in the object, so each screen that references it shares one instance.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bribelia.module_resource.R

internal object ComposableSingletonsBookStoreV2BookSuccessScreenKt {
  val backIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.mr_icon_page_back_black),
      contentDescription = "返回",
      modifier = Modifier.size(24.dp)
    )
  }
}
