/*
 * An immutable state of a loading flag, optional detail data and optional error text, defaulting
 * to not loading with neither set.
 */
package com.bribelia.module_func_home.product_detail.mvvm.viewmodel

import com.bribelia.module_func_home.product_detail.mvvm.response.InternalGoodsDetailInfo

data class InternalGoodsDetailUiState(
   val isLoading:Boolean=false,
   val detail:InternalGoodsDetailInfo.ResponseData?=null,
   val errorMessage :String?=null,
)
