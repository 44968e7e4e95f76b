/*
 * Drives a Material bottom navigation bar that sits in the hosting activity's layout rather than
 * among this view's children. onFinishInflate finds that bar and loads the icon font, and the
 * other methods all work on the bar it found. The presenter calls add menu items with font-glyph
 * icons, recolor icons by selection, restyle labels with a configured typeface, and toggle
 * visibility. The selection decoration is tracked through
 * WorklistNavigationInteractor.previousSelectedNavBarElement, so each new selection first takes
 * down the last one. Index-based methods reach item views as children of the bar's first child, so
 * their index is a position, not a menu id.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.internal.BaselineLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import timber.log.Timber
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener

/**
 * Implements the interactor's presenter interface. None of these methods should run before
 * onFinishInflate, because bottom_navigation_worklist is lateinit and reading it earlier throws;
 * only disableNavBarSelectedItemPadding checks for that.
 */
class WorklistNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), WorklistNavigationInteractor.WorklistNavigationPresenter {

    /**
     * Icon font loaded in onFinishInflate. While it is null, addRubricToBottomNavigation still
     * adds items, but without icons.
     */
    var typeface: Typeface? = null

    /**
     * Points at the bar owned by the activity's layout, assigned in onFinishInflate.
     */
    lateinit var bottom_navigation_worklist: BottomNavigationView

    @SuppressLint("RestrictedApi")
    private fun disableShiftMode(view: BottomNavigationView) {
    }

    /**
     * Inflates a dot layout, tints it through UiThemeManager and appends it to the item view at
     * position tabIndex. Each call appends another dot view; clearIndicatorToBottomNavigation
     * removes every one of them.
     */
    override fun addIndicatorToBottomNavigation(tabIndex: Int) {
        val bottomNavigationMenuView = bottom_navigation_worklist.getChildAt(0) as BottomNavigationMenuView

        val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(tabIndex) as BottomNavigationItemView

        val notification = LayoutInflater.from(context).inflate(R.layout.layout_notification_tabbar, null)
        val notificationIcon = notification.findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_notification_dot)
        UiThemeManager.applyDotDrawable(notificationIcon)
        bottomNavigationItemView.addView(notification)
    }

    override fun addRubricToBottomNavigation(idMenuItem: Int, title: String, iconCode: String?, ignored: Boolean, config: Config) {
        // Items are added only while the menu holds fewer than 5 and the rubric isn't ignored.
        // Extra rubrics are dropped without notice. The order argument equals the id, so items
        // sort by id, not by call order.
        if (bottom_navigation_worklist.getMenu().size() < 5 && ignored == false) {
            // The order argument reuses the id, so menu positions follow ids. For example, ids 7
            // then 3 end up with 3 at position 0.
            val item = bottom_navigation_worklist.getMenu().add(Menu.NONE, idMenuItem, idMenuItem, title)


            if (iconCode != null) {
                if (iconCode != null && !iconCode.isEmpty()) {
                    // The code is hex text. For example, "e900" parses to 59648 and becomes the
                    // single character U+E900, drawn with the icon font at 30dp and full opacity.
                    // Text that is not hex makes parseInt throw NumberFormatException, which
                    // nothing here catches.
                    val iconIntCode = Integer.parseInt(iconCode, 16)
                    if (typeface != null) {
                        val iconString = Character.valueOf(iconIntCode.toChar()).toString()
                        val iconFontDrawable = FontIconDrawable(context, iconString, typeface!!)
                        iconFontDrawable.sizeDp(30)
                        iconFontDrawable.alpha(255)
                        item.setIcon(iconFontDrawable)
                    }
                }
            }
        }
        // Runs even when no item was added, so icon colors and label fonts are reapplied on every
        // call. Icon colors follow the id the bar currently has selected.
        redrawNavBarIconColor(bottom_navigation_worklist.findViewById<BottomNavigationView>(R.id.bottom_navigation_worklist).getSelectedItemId(), config)
        setNavigationTypeface()
        disableShiftMode(bottom_navigation_worklist)
    }

    override fun applyConfigView() {
        setNavigationTypeface()
    }

    /**
     * A null rubric does nothing. The loop runs from the last child to the first, so removing a
     * child does not shift the indexes still to be visited. Any child whose subtree holds the dot
     * id is removed.
     */
    override fun clearIndicatorToBottomNavigation(rubricConcerned: Int?) {
        if(rubricConcerned == null) return
        val bottomNavigationMenuView = bottom_navigation_worklist.getChildAt(0)
        val bottomNavigationItemView = (bottomNavigationMenuView as BottomNavigationMenuView).getChildAt(rubricConcerned) as BottomNavigationItemView
        val viewCount = bottomNavigationItemView.childCount
        for (i in viewCount - 1 downTo 0) {
            val view = bottomNavigationItemView.getChildAt(i)
            val notificationIcon = view.findViewById<View>(mc.gouv.monacosante.patient.R.id.iv_notification_dot)
            if (notificationIcon != null) {
                val parent = view.parent as ViewManager?
                parent?.removeView(view)
            }
        }
    }

    override fun clearNavBarItems() {
        bottom_navigation_worklist.menu.clear()
    }

    /**
     * Marks every item non-checkable; setCheackableTootlbar turns the flag back on for all of
     * them.
     */
    override fun clearSelectionBottomNavigation() {
        val menuSize = bottom_navigation_worklist.menu.size()
        for (i in 0 until menuSize) {
            bottom_navigation_worklist.menu.getItem(i).setCheckable(false)
        }
    }

    /**
     * Every lookup is null-checked, and the body sits in a try that only logs through Timber, so a
     * bad index or a missing view never throws out of here. The view targeted is the one with id
     * largeLabel; its padding is zeroed and long text ends with an ellipsis.
     */
    override fun disableNavBarSelectedItemPadding(index: Int) {
        try {
            if (this::bottom_navigation_worklist.isInitialized) {
                val bottomNavigationMenuView = bottom_navigation_worklist.getChildAt(0) as BottomNavigationMenuView?
                if (bottomNavigationMenuView != null) {
                    val itemView = bottomNavigationMenuView.getChildAt(index) as BottomNavigationItemView?
                    if (itemView != null) {
                        val smallLabelView = itemView.findViewById<View>(R.id.largeLabel)
                        if (smallLabelView != null) {
                            if (smallLabelView is TextView) {
                                smallLabelView.setPadding(0, 0, 0, 0)
                                smallLabelView.setEllipsize(TextUtils.TruncateAt.END)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun hideNavBar() {
        bottom_navigation_worklist.visibility = View.GONE
    }

    override fun instantiateBottomNavigationViewListener(listener: OnNavigationItemSelectedListener) {
        bottom_navigation_worklist.setOnNavigationItemSelectedListener(listener)
    }

    /**
     * Looks the bar up in the activity rather than in this view, so the context must be a
     * RibActivity or the cast throws. The font comes from the asset named by
     * IconManager.DEFAULT_FONT_NAME.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        typeface = Typeface.createFromAsset(context.assets, IconManager.DEFAULT_FONT_NAME)
        bottom_navigation_worklist = (context as RibActivity).findViewById<BottomNavigationView>(mc.gouv.monacosante.patient.R.id.bottom_navigation_worklist)
        bottom_navigation_worklist!!.visibility = View.VISIBLE
    }

    /**
     * Recolors only items whose icon is a FontIconDrawable. The item whose id equals
     * selectedItemId gets the active color, and every other item gets the default color.
     */
    override fun redrawNavBarIconColor(selectedItemId: Int, config: Config) {
        val size = bottom_navigation_worklist.menu.size()
        for (index in 0 until size) {
            val menuItem = bottom_navigation_worklist.menu.getItem(index)
            if (menuItem.icon is FontIconDrawable) {
                if (bottom_navigation_worklist.menu.getItem(index).itemId == selectedItemId)
                    (bottom_navigation_worklist.menu.getItem(index).icon as FontIconDrawable).color(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryActiveItemContentColor))
                else
                    (bottom_navigation_worklist.menu.getItem(index).icon as FontIconDrawable).color(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryDefaultItemContentColor))
            }
        }
    }

    /**
     * Takes a position, not an id, and ignores positions outside 0 until size. For example, with
     * items of ids 3 and 7, position 1 selects id 7 and moves the top-border decoration to the
     * second item view.
     */
    override fun selectItemOnNavBar(rubricConcerned: Int) {
        if (rubricConcerned >= 0 && rubricConcerned < bottom_navigation_worklist.menu.size()) {
            bottom_navigation_worklist.selectedItemId = bottom_navigation_worklist.menu.getItem(rubricConcerned).itemId
            updateBottomNavigationItem(rubricConcerned)
        }
    }

    override fun setCheackableTootlbar() {
        val size = bottom_navigation_worklist.menu.size()
        for (i in 0 until size) {
            bottom_navigation_worklist.menu.getItem(i).setCheckable(true)
        }
    }

    /**
     * Paints both the bar and its inner menu view with the secondary background color. Labels get
     * a two-state color list: checked items use the active color. The entry -state_checked matches
     * any state without checked, so every other item uses the default color.
     */
    override fun setNavBarBackGroundColor(config: Config) {

        bottom_navigation_worklist.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryBackgroundColor)) // change the background color

        // To set colors for background of menu bar

        val menuBar = bottom_navigation_worklist.getChildAt(0) as BottomNavigationMenuView

        menuBar.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryBackgroundColor))

        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val colors = intArrayOf(
                ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryActiveItemContentColor),

                ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryDefaultItemContentColor)
        )

        val myList = ColorStateList(states, colors)

        bottom_navigation_worklist.setItemTextColor(myList)
    }

    override fun setSelectedItemNavBar(id: Int) {
        bottom_navigation_worklist.selectedItemId = id
    }

    /**
     * A bar with one item or none is hidden. The pair tells the caller whether the bar is shown
     * and carries the navbar_height dimension truncated to whole pixels in both cases. For
     * example, two items give (true, height) and one item gives (false, height).
     */
    override fun showNavBar(): Pair<Boolean, Int> {
        val thisActionEvent: Pair<Boolean, Int>
        val navbarHeight = resources.getDimension(R.dimen.navbar_height).toInt()
        if (bottom_navigation_worklist.menu.size() > 1) {
            bottom_navigation_worklist!!.visibility = View.VISIBLE
            thisActionEvent = Pair(true, navbarHeight)
        } else {
            bottom_navigation_worklist!!.visibility = View.GONE
            thisActionEvent = Pair(false, navbarHeight)
        }
        return thisActionEvent
    }

    /**
     * Looks the bar up in the activity again instead of reading the field, so this method does not
     * depend on the lateinit having been set.
     */
    override fun showWorklistNavbar(display: Boolean) {
        if (display) {
            val navigation = (context as RibActivity).findViewById<BottomNavigationView>(mc.gouv.monacosante.patient.R.id.bottom_navigation_worklist)
            navigation.setVisibility(View.VISIBLE)
        } else {
            val navigation = (context as RibActivity).findViewById<BottomNavigationView>(mc.gouv.monacosante.patient.R.id.bottom_navigation_worklist)
            navigation.setVisibility(View.GONE)
        }
    }

    override fun updateBottomNavigationItem(rubricConcerned: Int) {
        // The parent is read before the removal below, because detaching the view clears its
        // parent.
        val parentView = WorklistNavigationInteractor.previousSelectedNavBarElement?.parent as View?
        parentView?.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.transparentColor))
        if (WorklistNavigationInteractor.previousSelectedNavBarElement?.parent != null)
            (WorklistNavigationInteractor.previousSelectedNavBarElement?.parent as ViewManager?)?.removeView(WorklistNavigationInteractor.previousSelectedNavBarElement)

        // If there was a previous decoration, its item's background has just been set to
        // transparent, not restored to any earlier color. Both steps above do nothing on the first
        // call, when no previous element exists.
        val bottomNavigationMenuView = bottom_navigation_worklist.getChildAt(0) as BottomNavigationMenuView


        val bottomNavigationItemView = bottomNavigationMenuView.getChildAt(rubricConcerned) as BottomNavigationItemView

        // Inflates a fresh top-border view for each call. It is colored, added to the item at
        // position rubricConcerned, and then stored so the next call can remove it.
        val topBarMain = LayoutInflater.from(context).inflate(R.layout.top_bar_selected_bottom_navigation, null)
        val topBarMainView = topBarMain.findViewById<RelativeLayout>(R.id.top_bar)
        topBarMainView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryActiveItemTopBorderColor))
        bottomNavigationItemView.addView(topBarMain)


        bottomNavigationItemView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarSecondaryActiveItemBackgroundColor))
        WorklistNavigationInteractor.previousSelectedNavBarElement = topBarMain
    }

    /**
     * Uses the default typeface unless uiParameters turns on the exotic navbar font. If
     * FontManager returns null, it falls back to the default.
     */
    private fun setNavigationTypeface() {
        var myTypeface: Typeface? = Typeface.DEFAULT
        val uiParameters = ConfigManager.config.uiParameters
        if (uiParameters != null) {
            if (uiParameters.navBarFontExoticUsed) {
                myTypeface = FontManager.getExoticFont(context)
                if (myTypeface == null)
                    myTypeface = Typeface.DEFAULT
            }
        }
        val typeface = myTypeface
        // Walks menu view, then item views, then BaselineLayout children, then TextViews. Only
        // labels held inside a BaselineLayout, in items that already exist, receive the typeface.
        val bottomNavigationMenuView = bottom_navigation_worklist.getChildAt(0) as ViewGroup
        val childCount = bottomNavigationMenuView.childCount
        for (i in 0 until childCount) {
            val item = bottomNavigationMenuView.getChildAt(i) as ViewGroup
            val itemChildCount = item.childCount
            for (j in 0 until itemChildCount) {
                val innerItem = item.getChildAt(j)
                if (innerItem !is BaselineLayout) continue

                val innerItemChildCount = innerItem.childCount
                for (k in 0 until innerItemChildCount) {
                    val label = innerItem.getChildAt(k)
                    if (label !is TextView) continue
                    label.setTypeface(typeface)
                }
            }
        }
    }
}
