package com.bribelia.module_business_base.helper

/** Wraps an HTML fragment in a page that fits the screen width, images included. */
object HtmlContentHelper {
    fun buildHtmlContent(body: String?): String =
        "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1,user-scalable=no\">" +
            "<style>img{max-width:100%;height:auto;}body{margin:0;word-wrap:break-word;}</style></head>" +
            "<body>${body.orEmpty()}</body></html>"
}
