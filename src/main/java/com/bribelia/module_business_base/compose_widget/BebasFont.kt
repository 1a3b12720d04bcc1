package com.bribelia.module_business_base.compose_widget

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.bribelia.module_business_base.R

/** The number font: R.font.eltetec at normal, bold and extra-bold weight. */
val bebasFontFamily: FontFamily = FontFamily(
    Font(R.font.eltetec, FontWeight.Normal),
    Font(R.font.eltetec, FontWeight.Bold),
    Font(R.font.eltetec, FontWeight.ExtraBold),
)
