/*
 * Input filter that lets an edit through only if the resulting text parses as an integer between
 * two bounds.
 */
package fr.jaltetra.ideocm.core.ui

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax : InputFilter {
    private var min = 0
    private var max = 0

    constructor(min: Int, max: Int) {
        this.min = min
        this.max = max
    }

    /**
     * Integer.parseInt throws NumberFormatException here if either string is not an integer.
     */
    constructor(min: String, max: String) {
        this.min = Integer.parseInt(min)
        this.max = Integer.parseInt(max)
    }

    override fun filter(
        source: CharSequence,
        srcStart: Int,
        srcEnd: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            // Builds the text as it would read after the edit: with dest "1" and "5" typed at the
            // end, input is 15.
            val input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(srcStart, srcEnd) + dest.subSequence(dend, dest.length))
            if (isInRange(min, max, input)) return null
        } catch (nfe: NumberFormatException) {
        }
        // Replaces the typed text with nothing. A deletion has an empty source, so deletions still
        // go through even when the result is empty.
        return ""
    }

    private fun isInRange(a: Int, b: Int, c: Int): Boolean {
        // Bounds may come in any order: (10, 1) checks 1..10.
        return if (b > a) c in a..b else c in b..a
    }
}
