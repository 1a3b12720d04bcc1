package com.bribelia.module_net

import com.bribelia.module_base.AppKit

/** The public account's original id: GH_ID, or GH_ID_GXMENTAL when isGxMental(). */
val AppEnvHelper.H5.ghId: String
    get() = if (AppKit.isGxMental()) AppEnvHelper.H5.GH_ID_GXMENTAL else AppEnvHelper.H5.GH_ID
