/*
 * Sizes a ListView so that all its items show without scrolling. It measures each adapter view and
 * sets the layout height to their sum plus the divider and vertical padding heights. When there is
 * no adapter, it returns false and changes nothing.
 */
package fr.jaltetra.ideocm.core.utils

import android.view.View
import android.widget.ListView

object ListViewUtils {

    fun setListViewHeightBasedOnItems(listView: ListView): Boolean {

        val listAdapter = listView.adapter

        if (listAdapter != null) {

            val numberOfItems = listAdapter.count

            // Get total height of all items.
            var totalItemsHeight = 0
            for (itemPos in 0 until numberOfItems) {
                val item = listAdapter.getView(itemPos, null, listView)

                val px500 = 500 * (listView.resources.displayMetrics.density)
                // Each item is measured at most 500 dp wide with unrestricted height, so
                // measuredHeight is its natural height at that width.
                item.measure(
                    View.MeasureSpec.makeMeasureSpec(px500.toInt(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )

                totalItemsHeight += item.measuredHeight
            }

            // Get total height of all item dividers.
            val totalDividersHeight = listView.dividerHeight *
                    (numberOfItems - 1)

            // Get padding
            val totalPadding = listView.paddingTop + listView.paddingBottom

            // Set list height.
            val params = listView.layoutParams
            // For example, three items of 40 px, dividers of 2 px and a padding of 8 px give 120 +
            // 4 + 8 = 132.
            params.height = totalItemsHeight + totalDividersHeight + totalPadding
            listView.layoutParams = params
            listView.requestLayout()

            return true

        } else {
            return false
        }

    }

}
