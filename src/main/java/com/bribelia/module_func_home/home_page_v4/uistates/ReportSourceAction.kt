package com.bribelia.module_func_home.home_page_v4.uistates

/** What a report source row offers: assess, connect or authorize a source, its state once done, or its detail. */
enum class ReportSourceAction { ASSESS, CONNECT, AUTHORIZE, CONNECTED, AUTHORIZED, DETAIL }
