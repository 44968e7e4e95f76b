/*
 * Hosts a horizontal row of TabMainTabBar tabs and turns clicks on them into index events.
 * setTabNumber must run first: it adds the tabs to the inflated container, and wires each one to
 * publish its index on pbSelectionClick and then highlight itself. Callers subscribe through
 * selection() and change per-tab state with the position-based setters. Each setter looks the
 * container up again, ignores positions outside its child range and forwards the call to the
 * matching child.
 */
package fr.jaltetra.ideocm.core.ui.mainTabBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The constructor takes a non-null AttributeSet, which suits inflation from an XML layout. The
 * tabs themselves are built in code, which is why TabMainTabBar accepts a null AttributeSet.
 */
class MainTabBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Shared by every tab's click listener and exposed through selection(). Being a
     * PublishSubject, it only delivers clicks made after a subscriber attaches, and earlier
     * indices are not replayed.
     */
    private val pbSelectionClick: PublishSubject<Int> = PublishSubject.create()


    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view puts ll_main_tab_bar_container under the bar, where setTabNumber
        // adds tabs and every setter searches.
        inflater.inflate(R.layout.main_tab_bar, this, true)
        val a = context.obtainStyledAttributes(attrs, R.styleable.MainTabBar)
        a.recycle()

    }



    fun selection(): Observable<Int> {
        return pbSelectionClick
    }




    fun setItemSelected(position: Int) {
        // Positions are child indices of the container. An out-of-range value, such as 5 with four
        // children, returns without changing anything, so the tab highlighted before keeps its
        // look.
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                // Every tab child is reset on each call: the one at position is highlighted and
                // all others are unselected, so at most one tab looks selected.
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).setItemSelected()
                    } else {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).setItemUnSelected()
                    }
                }
            }

        }
    }

    /**
     * Only updates the counter text; whether the counter shows is set separately by
     * showTabNotification.
     */
    fun setTabNotificationValue(position: Int, value: Int) {
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).setTabNotificationValue(value)
                    }
                }
            }

        }
    }

    /**
     * Uses the same position lookup as the public setters, but only toggles one tab's bold title,
     * not its color or stroke.
     */
    private fun setTabTitleBold(position: Int, isBold: Boolean) {
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).setTabTitleBold(isBold)
                    }
                }
            }

        }
    }

    /**
     * Each call appends number new tabs, and zero or a negative number adds none. The index a
     * click publishes is the loop counter i, counted from 0 within this call.
     */
    fun setTabNumber(number: Int) {
        for (i in 0 until number) {
            val context = getContext()
            val tab = TabMainTabBar(context, null)
            (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).addView(tab)

            // Zero width with weight 1 splits the row evenly, so four tabs each take a quarter of
            // the container's width.
            val params = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            tab.layoutParams = params
            // Publish the clicked tab index and highlight it
            tab.getChildAt(0).setOnClickListener {
                // The listener sits on the tab's first inflated child. The index is emitted before
                // setItemSelected runs, so a subscriber reacting synchronously still sees the old
                // highlight.
                pbSelectionClick.onNext(i)
                setItemSelected(i)
            }
        }
    }

    /**
     * Shows or hides one tab's bottom stroke without touching its text.
     */
    private fun showSelectionStroke(position: Int, toggle: Boolean) {
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).showSelectionStroke(toggle)
                    }
                }
            }

        }
    }

    fun setTitleTab(position: Int, label: String) {
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).setTitleTab(label)
                    }
                }
            }

        }
    }

    /**
     * Toggles one tab's counter visibility; its number comes from setTabNotificationValue.
     */
    fun showTabNotification(position: Int, toggle: Boolean) {
        if (position < (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount && position >= 0) {
            for (i in 0 until (findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).childCount) {
                if ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) is TabMainTabBar) {
                    if (i == position) {
                        ((findViewById<View>(R.id.ll_main_tab_bar_container) as LinearLayout).getChildAt(i) as TabMainTabBar).showTabNotification(toggle)
                    }
                }
            }

        }
    }
}
