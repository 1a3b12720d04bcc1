package eltetec.user.android.com.web.helper

/**
 * String helpers of the web pages.
 */
object StringUtils {

    /**
     * Replaces the first max occurrences of search in text (all of them when max is negative).
     * An empty search or a max of 0 gives the text back unchanged.
     */
    fun replace(text: String, search: String, replacement: String, max: Int): String {
        if (search.isEmpty() || max == 0) return text
        val out = StringBuilder()
        var start = 0
        var left = max
        var found = text.indexOf(search)
        while (found >= 0 && left != 0) {
            out.append(text, start, found).append(replacement)
            start = found + search.length
            left--
            found = text.indexOf(search, start)
        }
        return out.append(text, start, text.length).toString()
    }
}
