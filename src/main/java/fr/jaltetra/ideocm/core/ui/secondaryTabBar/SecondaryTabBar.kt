/*
 * Builds a horizontal row of equal-width tabs and reports which tab is tapped. setTabNumber must
 * run first. It inflates a TabSecondaryTabBar per tab into the container, picks separator strokes
 * by position, and wires each tap to pbSelectionClick with the tab's index. Every per-tab setter
 * finds the child at that index through getTabSecondaryTabBar and forwards the call to it. An
 * index with no matching tab makes the call a silent no-op. The withLine flag is shared state read
 * by setItemActivated and setItemDeactivated, so it must be set before they are called.
 */
package fr.jaltetra.ideocm.core.ui.secondaryTabBar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import fr.jaltetra.ideocm.R

import io.reactivex.Observable

import io.reactivex.subjects.PublishSubject

/**
 * Class for created secondary tab bar.
 */
class SecondaryTabBar @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Receives the index of each tapped tab. Being a PublishSubject, it gives subscribers only the
     * taps made after they subscribe, and it never completes.
     */
    private var pbSelectionClick = PublishSubject.create<Int>()
    /**
     * When true, activating or deactivating a tab also changes the title colour and the underline
     * image. It is read on every call rather than applied to existing tabs.
     */
    private var withLine = false

    init {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.secondary_tab_bar, this, true)
    }

    /** Replace icon of the tab in the secondary tab bar
     */
    fun setIconTab(tabNumber: Int, text: String){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setIconTab(text)
    }

    /** Replace title of the tab in the secondary tab bar
     */
    fun setTitleTab(tabNumber: Int, text: String){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setTitleTab(text)
    }

    fun hideIconTab(tabNumber: Int){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.hideIconTab()
    }

    /** Set the color text in the secondary tab bar
     */
    fun setSecondaryTabBarColor(
        tabNumber: Int,
        textColor: Int,
        pressedTextColor: Int,
        backgroundColor: Int,
        strokeColor: Int
    ){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setColor(textColor, pressedTextColor, backgroundColor, strokeColor)
    }

    fun setOptionTabbarWithLine(withLine: Boolean) {
        this.withLine = withLine
    }

    /** Configure color and action when a tab is activated
     */
    fun setItemActivated(tabNumber : Int){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setItemActivated()
        if(withLine) {
            child?.setItemActivatedWithLine()
        }
    }

    /** Configure color when a tab is desactivated
     */
    fun setItemDeactivated(tabNumber : Int){
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setItemDeactivated()
        if(withLine) {
            child?.setItemDeactivatedWithLine()
        }
    }

    /**
     * Returned typed as Observable so callers only subscribe to tab indices.
     */
    fun selection(): Observable<Int> {
        return pbSelectionClick
    }

    /**
     * Appends tabNumber tabs to the container without removing existing children; zero or a
     * negative value adds nothing.
     */
    fun setTabNumber(tabNumber: Int){
        val linearLayout = findViewById<LinearLayout>(R.id.ll_secondary_tab_bar_container)
        for (index in 0 until tabNumber) {
            val child = TabSecondaryTabBar(context, null)
            linearLayout.addView(child)
            // Zero width with weight 1 splits the row equally, so with 3 tabs each takes one
            // third.
            val layoutParam = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            layoutParam.weight = 1f
            child.layoutParams = layoutParam
            // With 3 tabs, index 0 shows only its right stroke, index 2 only its left, and index 1
            // both; a single tab shows none.
            if (tabNumber == 1){
                child.showStrokes(false)
            } else {
                if (index == 0) {
                    child.showRightStrokes()
                }
                else {
                    if (index == tabNumber - 1) {
                        child.showLeftStrokes()
                    }
                    else {
                        child.showStrokes(true)
                    }
                }
            }
            // The listener goes on the first view of the tab's inflated hierarchy, not on the tab
            // itself. The emitted value is the loop index captured at creation.
            val childFocused = child.getChildAt(0)
            childFocused.setOnClickListener { pbSelectionClick.onNext(index) }
        }
    }

    fun showTabNotification(tabNumber: Int, visible: Boolean) {
        val child = getTabSecondaryTabBar(tabNumber)
        child?.showTabNotification(visible)
    }

    fun setTabNotificationValue(tabNumber: Int, value: Int) {
        val child = getTabSecondaryTabBar(tabNumber)
        child?.setTabNotificationValue(value)
    }

    /**
     * Returns the container child at tabNumber only if the index is in range and that child is a
     * TabSecondaryTabBar, otherwise null. With 3 tabs, -1 or 3 return null and the callers' ?.
     * skip the call.
     */
    private fun getTabSecondaryTabBar(tabNumber: Int): TabSecondaryTabBar? {
        val linearLayout = findViewById<LinearLayout>(R.id.ll_secondary_tab_bar_container)
        if ((tabNumber < linearLayout.childCount)
            && (tabNumber >= 0)) {
            val countObject = linearLayout.childCount
            for (index in 0..countObject-1) {
                if (linearLayout.getChildAt(index) is TabSecondaryTabBar) {
                    if(index == tabNumber) {
                        return linearLayout.getChildAt(index) as TabSecondaryTabBar
                    }
                }
            }
        }
        return null
    }
}
