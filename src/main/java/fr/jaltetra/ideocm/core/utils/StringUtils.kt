package fr.jaltetra.ideocm.core.utils

object StringUtils {

    /**
     * The text between the first open and the next close after it, or null when either is
     * missing, e.g. ("a cle=\"x\" b", "cle=\"", "\"") gives "x"
     */
    @JvmStatic
    fun substringBetween(str: String?, open: String?, close: String?): String? {
        if (str == null || open == null || close == null) return null
        val start = str.indexOf(open)
        if (start == -1) return null
        val end = str.indexOf(close, start + open.length)
        if (end == -1) return null
        return str.substring(start + open.length, end)
    }
}
