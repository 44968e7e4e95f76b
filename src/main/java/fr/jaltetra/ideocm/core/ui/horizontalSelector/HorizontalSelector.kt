/*
 * Builds a row of buttons from (label, value) pairs and publishes the pair of each tapped button
 * on a subject returned by selection(). The public style and mode fields must be set before
 * setTabList or addItem, since each button is styled as soon as it is added. With
 * useSelectionColors off, taps only emit; with it on, a tap either highlights one button and
 * resets the rest, or, in multiple mode, toggles that button. clickItem replays a tap by index
 * through the same path.
 */
package fr.jaltetra.ideocm.core.ui.horizontalSelector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import io.reactivex.Observable
import kotlin.Pair
import kotlinx.android.synthetic.main.horizontal_selector.view.*
import io.reactivex.subjects.PublishSubject

class HorizontalSelector : ConstraintLayout {

    /**
     * No replay: a subscriber sees only taps made after it subscribes; the String-labelled options
     * fit Pair<Any, Any?> because Pair is covariant.
     */
    private var pbSelectionClick: PublishSubject<Pair<Any, Any?>> = PublishSubject.create()
    var isRound:Boolean = false
    var defaultStrokeColor:Int?= null
    var selectedStrokeColor:Int?= null
    /**
     * Read once during construction; context is already available because the superclass
     * constructor has run.
     */
    var defaultBackgroundColor:Int? = ColorManager.getColor(context,COLORS.mainButtonDisabledBackgroundColor)
    var defaultTextColor:Int? = ColorManager.getColor(context,COLORS.mainButtonDisabledTextColor)
    var selectedBackgroundColor:Int? = ColorManager.getColor(context,COLORS.mainButtonBackgroundColor)
    var selectedTextColor:Int? = ColorManager.getColor(context,COLORS.mainButtonTextColor)
    var useSelectionColors:Boolean = false
    var multipleSelectionActivated:Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.horizontal_selector, this, true)
    }

    fun addItem(option: Pair<String, Any?>) {
        val item = Button(context)
        item.text = option.first
        applyDefaultItemSelector(item)
        item.setOnClickListener {
            handleItemClick(item, option)
        }
        ll_horizontal_selector.addView(item)
    }

    private fun applyDefaultItemSelector(item: Button){
        UiThemeManager.applyOptionButtonStyle(
            item,
            isRound,
            defaultBackgroundColor,
            defaultTextColor,
            defaultStrokeColor
        )
    }

    private fun applySelectedItemSelector(item: Button){
        UiThemeManager.applyOptionButtonStyle(
            item,
            isRound,
            selectedBackgroundColor,
            selectedTextColor,
            selectedStrokeColor
        )
    }

    private fun handleItemClick(item: Button, option: Pair<String, Any?> ){
        if(useSelectionColors) {
            // Single mode: the tapped button is styled selected and every other button reset, so
            // tapping an already selected button keeps it selected.
            if (!multipleSelectionActivated) {
                applySelectedItemSelector(item)
                for (i in 0 until ll_horizontal_selector.childCount) {
                    val currentChildView = ll_horizontal_selector.getChildAt(i)
                    if (currentChildView is Button && currentChildView != item) {
                        applyDefaultItemSelector(currentChildView)
                    }
                }
            }
            else if(item.isActivated){
                item.isActivated = false
                applyDefaultItemSelector(item)
            }else {
                applySelectedItemSelector(item)
                item.isActivated = true
            }
        }
        // Emitted in every mode, deselection included, so a subscriber cannot tell a select from a
        // deselect by the event alone.
        pbSelectionClick.onNext(option)
    }

    fun selection(): Observable<Pair<Any, Any?>> {
        return pbSelectionClick
    }

    fun setTabList(itemList: List<Pair<String, Any?>>) {
        // Visibility follows the description text present at this call, so that text must be set
        // first; items are appended after any buttons already in the row.
        if (tv_description_horizontal_selector.text.isNullOrEmpty()) {
            tv_description_horizontal_selector.visibility = View.GONE
        } else tv_description_horizontal_selector.visibility = View.VISIBLE

        for (item in itemList) {
            addItem(item)
        }
    }

    fun clickItem(i: Int) {
        // Out-of-range indexes are ignored: with three buttons, clickItem(3) does nothing and
        // clickItem(1) taps the second, running the same styling and emission as a user tap.
        if (i < ll_horizontal_selector.childCount && i >= 0) {
            for (w in 0 until ll_horizontal_selector.childCount) {
                val currentChildView = ll_horizontal_selector.getChildAt(w)
                if (currentChildView is Button && w == i) {
                    currentChildView.performClick()
                }
            }
        }
    }
}
