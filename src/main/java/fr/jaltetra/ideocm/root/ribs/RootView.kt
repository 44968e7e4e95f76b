/*
 * Hosts the root screen: a CoordinatorLayout that, once inflated, hides the toolbar, search bar
 * and app bar, wires the progress spinner and a network-error snackbar handler, and then acts as
 * the RootPresenter for the root interactor. Callers build the bottom navigation with
 * resetBottomNavigationRubrics and addRubricToBottomNavigation, then recolor, select and badge its
 * items. Selecting an item draws a top-bar overlay, and previousSelectedNavBarElement remembers it
 * so the next selection can remove it. Colors come from ColorManager, and applyConfigView restyles
 * views, including the offline banner that updateOfflineBanner switches between states. Several
 * setters pass their work to HandlerUtils.runOnUiThread through companion helpers that take the
 * view as a parameter.
 */
package fr.jaltetra.ideocm.root.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.ViewManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.internal.BaselineLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Config

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.NetworkErrorHandler
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.showOrHide
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.ProgressBarRootUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.list.FontIconDrawable
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.ColorUtils
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor

import timber.log.Timber

/**
 * Every lateinit field is assigned in onFinishInflate, so any presenter method that reads
 * bottom_navigation or container before inflation finishes throws.
 * disableNavBarSelectedItemPadding is the only one that checks for this first.
 */
class RootView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CoordinatorLayout(context, attrs, defStyle), RootInteractor.RootPresenter {

    /**
     * Menu items are added with their rubric id as both item id and order, so selectedItemId and
     * setSelectedItemNavBar work with rubric ids. selectItemOnNavBar and the indicator methods
     * instead take a child position.
     */
    private lateinit var bottom_navigation: BottomNavigationView
    /**
     * Holds the same cl_main_content layout that viewLayout looks up again on each call.
     */
    private lateinit var container: ViewGroup
    private lateinit var bottomSheetLayoutParams: ViewGroup.LayoutParams
    /**
     * The top-bar overlay inflated by the last updateBottomNavigationItem call, or null before the
     * first call. Only one overlay is attached at a time.
     */
    private var previousSelectedNavBarElement: View? = null
    /**
     * Loaded once from the IconManager default font asset. If it is still null,
     * addRubricToBottomNavigation adds the item with no icon.
     */
    private var typeface: Typeface? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before any rubric is added, because addRubricToBottomNavigation builds its
        // glyph icons from this typeface.
        typeface = Typeface.createFromAsset(context.assets, IconManager.DEFAULT_FONT_NAME)
        val tb = findViewById<View>(R.id.toolbar) as Toolbar
        tb.visibility = View.GONE
        val searchEngine = findViewById<View>(mc.gouv.monacosante.patient.R.id.rl_search_engine) as RelativeLayout
        searchEngine.visibility = View.GONE
        val searchView = findViewById<SearchView>(mc.gouv.monacosante.patient.R.id.sv_search_engine)
        searchView.visibility = View.GONE
        // Called while the toolbar is GONE, so ToolbarManager receives the toolbar and app bar in
        // their hidden state.
        setupToolbar(tb)
        // Faire fonctionner le loadspinner
        val progressBarRootUtils = ProgressBarRootUtils()
        val progressBar = findViewById<View>(mc.gouv.monacosante.patient.R.id.progress_circular_rib_root) as ProgressBar
        progressBarRootUtils.setProgressBar(progressBar)
        findViewById<AppBarLayout>(mc.gouv.monacosante.patient.R.id.appbarlayout).visibility = View.GONE
        bottom_navigation = findViewById<View>(mc.gouv.monacosante.patient.R.id.bottom_navigation) as BottomNavigationView
        val containerLayout = findViewById<ConstraintLayout>(mc.gouv.monacosante.patient.R.id.cl_main_content)
        container = containerLayout
        // The nav bar starts hidden. showNavBar makes it visible only once more than one rubric
        // exists.
        hideNavBar()

        bottomSheetLayoutParams = findViewById<ConstraintLayout>(R.id.cl_bottom_sheet).layoutParams


        // Publishes this view through UiDisplayerManager so other code can show snackbars against
        // it. The floating button reference is cleared because this layout has not registered one.
        UiDisplayerManager.rootView = this
        UiDisplayerManager.floatingButton = null
        // Stored in a companion field, so each new inflation replaces the handler that earlier
        // instances installed. The message carries the string resource id under the key
        // "messageId".
        handlerSnackBarNetWorkError = object : Handler() {
            override fun handleMessage(msg: Message) {
                val data = msg.data
                var msgId = 0
                if (data != null) {
                    msgId = data.getInt("messageId")
                }
                // A new snackbar is only shown when the current one is no longer displayed
                if (NetworkErrorHandler.snackbar != null) {
                    // When a snackbar exists and is still shown, the message is dropped. A
                    // snackbar that exists but was dismissed is replaced.
                    var exactlyDisplayed = true
                    if (NetworkErrorHandler.snackbar != null) {
                        exactlyDisplayed = NetworkErrorHandler.snackbar!!.isShown
                    }
                    if (exactlyDisplayed) {
                        return
                    }
                }
                NetworkErrorHandler.snackbar = UiDisplayerManager.showSimpleLongSnackBar(this@RootView.context.getString(msgId), 255)
            }
        }

        // Reset the message detail and personal information flags
        InstantMessagingDetailInteractor.setContextDetail(false)
        ProfilEditorInteractor.setOnPersonnalInformation(false)

        // Styles the banner with the pre-config colors and the NoNetwork icon. applyConfigView
        // later restyles it through instantiateOfflineBannerAfterConfigFetch.
        instantiateOfflineBannerBeforeConfigFetch()
        UiThemeManager.applyDefaultProgressBarColor(findViewById<ProgressBar>(R.id.pb_progress_offline), Color.WHITE)
    }

    private fun setupToolbar(toolbar: Toolbar) {
        // ToolbarManager calls back through this listener to switch the content between the
        // below-toolbar and full-height constraint sets.
        val listener = object : ToolbarManager.ToolbarConstraintListener {
            override fun enableToolbarConstraint() {
                setContentViewBelowToolbar()
            }

            override fun removeToolbarConstraint() {
                setContentViewFullHeight()
            }
        }
        Services.setSupportActionBar(context, toolbar)
        ToolbarManager.initToolbar(toolbar, findViewById<AppBarLayout>(R.id.appbarlayout), listener)
        ToolbarManager.setTitleToolbarTextView(findViewById<TextView>(mc.gouv.monacosante.patient.R.id.tv_toolbar_title))
    }

    /**
     * Runs from applyConfigView, after the configuration is available. Unlike the pre-config
     * version, it colors the disable-offline link with the error color, shows the Network icon and
     * attaches the click handler that calls NetworkStateManager.forceOffline(false).
     */
    private fun instantiateOfflineBannerAfterConfigFetch() {
        findViewById<ConstraintLayout>(R.id.cl_offline_indicator).setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.offlineIndicatorBackgroundColor)
        )
        findViewById<TextView>(R.id.tv_description_offline).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.offlineIndicatorContentColor)
        )
        findViewById<TextView>(R.id.tv_disable_offline).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.errorColor)
        )
        setOfflineIcon(IconManager.IconCode.Network, ColorManager.COLORS.offlineIndicatorContentColor)
        findViewById<TextView>(R.id.tv_disable_offline).setOnClickListener {
            forceOnlineStateBody(it)
        }
    }

    /**
     * Runs during inflation, before any configuration is fetched. It sets only the banner
     * background, text color and NoNetwork icon, and leaves the disable link unstyled and without
     * a click handler.
     */
    private fun instantiateOfflineBannerBeforeConfigFetch() {
        findViewById<ConstraintLayout>(R.id.cl_offline_indicator).setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.offlineIndicatorBackgroundColor)
        )
        findViewById<TextView>(R.id.tv_description_offline).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.offlineIndicatorContentColor)
        )
        findViewById<ImageView>(R.id.iv_icon_offline).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                IconManager.IconCode.NoNetwork.code,
                ColorManager.getColor(context, ColorManager.COLORS.offlineIndicatorContentColor)
            )
        )

    }

    /**
     * Turns off the shifting mode of the bottom navigation items.
     */
    @SuppressLint("RestrictedApi")
    private fun disableShiftMode(view: BottomNavigationView) {
        // Assumes the menu view is the first child of the BottomNavigationView. The helpers that
        // add badges and overlays rely on the same assumption.
        val menuView = view.getChildAt(0) as BottomNavigationMenuView
        try {
            // Sets the private mShiftingMode field by reflection and then restores its
            // accessibility. If the field is missing or not accessible, the catch blocks only log,
            // and the items keep their current shifting mode.
            val shiftingMode = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // Re-applies the checked state after switching off shifting, with unchecked when
                // the item has no data.
                item.setChecked(item.itemData?.isChecked ?: false)
            }
        } catch (e: NoSuchFieldException) {
            Timber.e("D2LOG - shifting not working")
        } catch (e: IllegalAccessException) {
            Timber.e("D2LOG - shifting not working")
        }
    }


    override fun setBackground(visibility: Boolean) {
        // The companion helper receives this view explicitly, so the lambda does not depend on the
        // receiver it runs under.
        HandlerUtils.runOnUiThread { setBackgroundBody(visibility, this) }
    }

    override fun showReconnectionLayout(reconnecting: Boolean) {

        // The main container and the reconnection layout are always toggled to opposite visibility
        // states.
        findViewById<CoordinatorLayout>(R.id.cl_main_container).showOrHide(!reconnecting)
        findViewById<ConstraintLayout>(R.id.cl_reconnectionContainer).showOrHide(reconnecting)
    }

    override fun showImageBackGround(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.iv_icone_root).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_icone_root).visibility = View.GONE
        }
    }

    /**
     * Re-enables checking on every menu item. It undoes clearSelectionBottomNavigation, which sets
     * isCheckable to false on every item.
     */
    override fun setCheackableTootlbar() {
        for (i in 0 until bottom_navigation.menu.size()) {
            bottom_navigation.menu.getItem(i).isCheckable = true
        }
    }

    override fun showFab(visibility: Boolean) {
        val fab_add_subject = findViewById<FloatingActionButton>(R.id.fab_add_subject_root)
        fab_add_subject.let {
            // The FAB icon and background are re-applied on every call, before show or hide, so
            // later theme color changes take effect.
            UiThemeManager.applyFABbackgroundColorAndIcon(
                it,
                IconManager.generateIconWithResColor(
                    context,
                    context.resources.getString(R.string.icon_plus),
                    ColorManager.getColor(context, ColorManager.COLORS.mainButtonTextColor),
                    24
                )
            )
        }
        if (visibility) {
            fab_add_subject.show()
        } else {
            fab_add_subject.hide()
        }
    }

    /**
     * Each call inflates and appends another badge view to the item at this child position.
     * Calling it twice for one position stacks two badges, and clearIndicatorToBottomNavigation
     * removes both.
     */
    override fun addIndicatorToBottomNavigation(position: Int) {
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(position) as BottomNavigationItemView

        val inflater = LayoutInflater.from(context)
        // Inflated with no parent, so the badge layout's root layout params are not applied when
        // it is added to the item view.
        val badge = inflater.inflate(R.layout.layout_notification_tabbar, null)

        val imageView = badge.findViewById<View>(mc.gouv.monacosante.patient.R.id.iv_notification_dot) as ImageView
        UiThemeManager.applyDotDrawable(imageView)

        itemView.addView(badge)
    }

    override fun clearIndicatorToBottomNavigation(rubricConcerned: Int?) {
        // A null rubric does nothing. The value is otherwise used as a child position of the menu
        // view, not as a menu item id.
        if (rubricConcerned == null) return
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(rubricConcerned) as BottomNavigationItemView
        val childCount = itemView.childCount
        // Walks backwards so that removing a child does not shift the indices of children not yet
        // visited. For example, with three children where index 2 holds the dot, index 2 is
        // removed first and indices 1 and 0 stay valid.
        for (i in childCount - 1 downTo 0) {
            val viewLayout = itemView.getChildAt(i)
            viewLayout.findViewById<View?>(mc.gouv.monacosante.patient.R.id.iv_notification_dot)?.let {
                (viewLayout?.parent as ViewManager?)?.removeView(viewLayout)
            }
        }
    }

    /**
     * Returns the cached cl_main_content layout captured in onFinishInflate.
     */
    fun viewContainer(): ViewGroup {
        return container
    }

    @NonNull
    fun viewLayout(): ViewGroup {
        return findViewById<View>(R.id.cl_main_content) as ConstraintLayout
    }

    override fun addRubricToBottomNavigation(rubricId: Int, title: String, iconCode: String?, hidden: Boolean, config: Config) {
        // Items are added only while the menu has fewer than five entries and the rubric is not
        // hidden. A sixth rubric is skipped, but the recolor, typeface and shift-mode steps below
        // still run for the items already present.
        if (bottom_navigation.menu.size() < 5 && !hidden) {
            val item = bottom_navigation.menu.add(Menu.NONE, rubricId, rubricId, title)
            if (!iconCode.isNullOrEmpty()) {
                // The icon code is read as hexadecimal and turned into one glyph character of the
                // icon font. For example, "41" parses to 65 and gives the character 'A'.
                val icon = Integer.parseInt(iconCode, 16).toChar()
                if (null != typeface) {
                    val iconDrawable = FontIconDrawable(
                        context,
                        icon.toString(),
                        typeface!!
                    )
                    iconDrawable.sizeDp(30)
                    iconDrawable.alpha(255)
                    item.icon = iconDrawable
                }

            }
        }
        // Looks up bottom_navigation by its own id to read the currently selected item. Icons are
        // then recolored so the new item gets the inactive or active color right away.
        redrawNavBarIconColor(bottom_navigation.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId, config)
        setNavigationTypeface()
        disableShiftMode(bottom_navigation)
    }

    /**
     * Items whose icon is not a FontIconDrawable, such as items added without an icon code, are
     * skipped. The matching item gets the active color and all others get the default color.
     */
    override fun redrawNavBarIconColor(selectedItemId: Int, config: Config) {
        for (i in 0 until bottom_navigation.menu.size()) {
            if (bottom_navigation.menu.getItem(i).icon !is FontIconDrawable) continue
            if (bottom_navigation.menu.getItem(i).getItemId() == selectedItemId) {
                (bottom_navigation.menu.getItem(i).icon as FontIconDrawable).color(
                    ColorManager.getColor(context, ColorManager.COLORS.navBarActiveItemContentColor)
                )
            } else {
                (bottom_navigation.menu.getItem(i).icon as FontIconDrawable).color(
                    ColorManager.getColor(context, ColorManager.COLORS.navBarDefaultItemContentColor)
                )
            }

        }
    }

    override fun resetBottomNavigationRubrics() {
        // Clearing the menu leaves any badge or top-bar overlay views to be replaced along with
        // the item views. The next addRubricToBottomNavigation call rebuilds from an empty menu.
        HandlerUtils.runOnUiThread { bottom_navigation.menu.clear() }
    }

    override fun setNavBarBackGroundColor(config: Config) {
        bottom_navigation.setBackgroundColor(
            ColorManager.getColor(context, ColorManager.COLORS.navBarBackgroundColor)
        )
        val bottomNavigationMenuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView

        // The inner menu view is painted as well, because it draws over the BottomNavigationView's
        // own background.
        bottomNavigationMenuView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarBackgroundColor))

        //For the color of the navigation bar text
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))

        val colors = intArrayOf(ColorManager.getColor(context, ColorManager.COLORS.navBarActiveItemContentColor), ColorManager.getColor(context, ColorManager.COLORS.navBarDefaultItemContentColor))

        val colorStateListItem = ColorStateList(states, colors)
        bottom_navigation.itemTextColor = colorStateListItem

    }

    override fun setSelectedItemNavBar(pos: Int) {
        // Expects a menu item id, which here equals the rubric id, and not a position.
        bottom_navigation.selectedItemId = pos

    }

    override fun instantiateBottomNavigationViewListener(listener: BottomNavigationView.OnNavigationItemSelectedListener) {
        bottom_navigation.setOnNavigationItemSelectedListener(listener)
    }

    override fun setNotificationsBadges(nbOfNotifications: Int) {
        // The badge count is handled by ToolbarManager, not by this view.
        ToolbarManager.manageNotificationNumberDisplay(context, nbOfNotifications)

    }

    override fun hideNavBar() {
        HandlerUtils.runOnUiThread { hideNavBarBody(this) }
    }

    override fun clearSelectionBottomNavigation() {
        for (i in 0 until bottom_navigation.menu.size()) {
            bottom_navigation.menu.getItem(i).isCheckable = false
        }
    }

    /**
     * The bar is shown only when it holds at least two rubrics. The nav bar dimension is returned
     * either way. For example, with one rubric the result is Pair(false, height) and the bar is
     * GONE.
     */
    override fun showNavBar(): Pair<Boolean, Int> {
        val navBarHeight = resources.getDimension(R.dimen.navbar_height).toInt()
        return if (bottom_navigation.menu.size() > 1) {
            bottom_navigation.visibility = View.VISIBLE
            Pair(true, navBarHeight)
        } else {
            bottom_navigation.visibility = View.GONE
            Pair(false, navBarHeight)
        }
    }

    /**
     * The returned height is computed right away, while the visibility change is handed to
     * HandlerUtils.runOnUiThread. The hidden case returns 0 so callers can use it directly as an
     * offset.
     */
    override fun showWorklistNavBar(enable: Boolean): Int {
        return if (enable) {
            HandlerUtils.runOnUiThread { showWorklistNavBarBody(this) }
            resources.getDimension(R.dimen.navbar_height).toInt()
        } else {
            HandlerUtils.runOnUiThread { hideWorklistNavBarBody(this) }
            0
        }
    }

    override fun updateBottomNavigationItem(position: Int) {
        // The parent is captured before removeView, because the removed overlay no longer has a
        // parent afterwards. That parent's background is reset to transparent so only the new item
        // looks selected.
        val parentRelativeLayout = previousSelectedNavBarElement?.parent as View?
        parentRelativeLayout?.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.transparentColor))
        (previousSelectedNavBarElement?.parent as ViewManager?)?.removeView(previousSelectedNavBarElement)
        val menuView = bottom_navigation.getChildAt(0) as BottomNavigationMenuView
        val itemView = menuView.getChildAt(position) as BottomNavigationItemView

        val inflater = LayoutInflater.from(context)
        // The overlay is inflated fresh for every selection. Its top_bar child takes the active
        // top-border color.
        val itemNavigationSelected = inflater.inflate(R.layout.top_bar_selected_bottom_navigation, null)

        itemNavigationSelected.findViewById<RelativeLayout>(R.id.top_bar)
                .setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarActiveItemTopBorderColor))

        itemView.addView(itemNavigationSelected)

        //parent of the actual selected
        val parentSelectedNavBarView = itemView as View
        // The selected item view itself gets the active background color, which the next call
        // clears through previousSelectedNavBarElement.
        parentSelectedNavBarView.setBackgroundColor(ColorManager.getColor(context, ColorManager.COLORS.navBarActiveItemBackgroundColor))

        previousSelectedNavBarElement = itemNavigationSelected

    }

    override fun disableNavBarSelectedItemPadding(position: Int) {
        try {
            // Guards against calls made before onFinishInflate assigned the lateinit field. Any
            // other failure, such as a bad cast at an out-of-range position, is caught and logged.
            if (this::bottom_navigation.isInitialized) {
                (bottom_navigation.getChildAt(0) as BottomNavigationMenuView?)?.let { menuView ->
                    (menuView.getChildAt(position) as BottomNavigationItemView?)?.let { itemView ->
                        (itemView.findViewById<View?>(R.id.largeLabel))?.let {
                            if (it is TextView) {
                                // Drops the padding of the selected label and ends long text with
                                // an ellipsis instead of letting it wrap.
                                it.setPadding(0, 0, 0, 0)
                                it.ellipsize = TextUtils.TruncateAt.END
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun getSharedPreferences(): SharedPreferences {
        // All callers share the single preferences file named "USER_PREFERENCES".
        return Services.getSharedPreferences(context, "USER_PREFERENCES")
    }

    override fun setBackgroundColor(color: Int) {
        HandlerUtils.runOnUiThread { setBackgroundColorBody(this, color) }
    }


    override fun initAppTheme() {
        // mutate() gives this ImageView its own drawable state, so setting its color does not
        // recolor other users of the btn_default drawable.
        val shape = ContextCompat.getDrawable(context, R.drawable.btn_default)!!.mutate() as GradientDrawable
        shape.setColor(ColorManager.getColor(context, ColorManager.COLORS.mainButtonBackgroundColor))
        findViewById<ImageView>(mc.gouv.monacosante.patient.R.id.iv_icone_root).background = shape
    }

    /* Function that touches all the views of the root view in order to apply the general theme (fonts, colors...) */
    override fun applyConfigView() {
        // Requires the views hidden in onFinishInflate to exist in the layout, because each lookup
        // is cast without a null check.
        UiThemeManager.applyWhiteBackground(findViewById<View>(R.id.rl_search_engine) as RelativeLayout)
        UiThemeManager.applyWhiteBackground(findViewById<View>(R.id.sv_search_engine) as SearchView)
        findViewById<TextView>(R.id.tv_fake_back).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.toolbarTextColor)
        )
        findViewById<TextView>(R.id.tv_toolbar_title).setTextColor(
            ColorManager.getColor(context, ColorManager.COLORS.toolbarTextColor)
        )

        findViewById<ProgressBar>(R.id.progress_circular_rib_root).let {
            UiThemeManager.applyDefaultProgressBarColor(it)
        }
        setNavigationTypeface()
        // Runs last, so the offline banner switches from its pre-config styling to config-driven
        // colors and gains its click handler.
        instantiateOfflineBannerAfterConfigFetch()
    }

    private fun setNavigationTypeface() {
        val context = context
        // A missing uiParameters block counts as false. When the exotic font is requested but
        // FontManager returns null, the default typeface is used.
        val useExoticFont =
            ConfigManager.config.uiParameters?.navBarFontExoticUsed ?: false
        var bottomNavigationFont = Typeface.DEFAULT
        if (useExoticFont) {
            bottomNavigationFont =
                FontManager.getExoticFont(context) ?: Typeface.DEFAULT
        }
        // Walks three levels: menu view, then each item view, then each BaselineLayout inside an
        // item, then the TextView labels in it. Labels outside a BaselineLayout keep their
        // typeface.
        val menuView = bottom_navigation.getChildAt(0) as ViewGroup

        var j = 0
        val jCount = menuView.childCount
        while (j < jCount) {
            val item = menuView.getChildAt(j) as ViewGroup
            var i = 0
            val iCount = item.childCount
            while (i < iCount) {
                val innerItem = item.getChildAt(i)
                if (innerItem is BaselineLayout) {
                    val largeLabelParent = innerItem as ViewGroup
                    var k = 0
                    val kCount = largeLabelParent.childCount
                    while (k < kCount) {
                        val largeLabel = largeLabelParent.getChildAt(k)
                        if (largeLabel is TextView) {
                            largeLabel.typeface =
                                bottomNavigationFont
                        }
                        k++
                    }
                }
                i++
            }
            j++
        }
    }

    override fun selectItemOnNavBar(position: Int) {
        // The position is checked against the menu size inside the helper, so an out-of-range
        // value does nothing.
        HandlerUtils.runOnUiThread { selectItemOnNavBarOnUi(position, this) }
    }

    override fun updateOfflineBanner(state: RootInteractor.OfflineBannerState) {
        HandlerUtils.runOnUiThread { updateOfflineBannerBody(this, state) }
    }

    /**
     * Shared by the post-config banner setup and every banner state. The icon is regenerated on
     * each call with the given color.
     */
    private fun setOfflineIcon(icon: IconManager.IconCode, color: ColorManager.COLORS) {
        findViewById<ImageView>(R.id.iv_icon_offline).setImageDrawable(
            IconManager.generateIconWithColorValue(
                context,
                icon.code,
                ColorManager.getColor(context, color)
            )
        )
    }

    /**
     * Clears the bottom constraint of the app bar inside constraintLayout_fullScreen and applies
     * the edited set back to the same layout.
     */
    fun setContentViewBelowToolbar() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<View>(R.id.constraintLayout_fullScreen) as ConstraintLayout)

        constraintSet.clear(mc.gouv.monacosante.patient.R.id.appbarlayout, ConstraintSet.BOTTOM)
        constraintSet.applyTo(findViewById<View>(R.id.constraintLayout_fullScreen) as ConstraintLayout)
    }

    /**
     * Clears the top constraint of constraintLayout_fullScreen within its own constraint set and
     * applies the edited set back to the same layout.
     */
    fun setContentViewFullHeight() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(findViewById<View>(R.id.constraintLayout_fullScreen) as ConstraintLayout)

        constraintSet.clear(mc.gouv.monacosante.patient.R.id.constraintLayout_fullScreen, ConstraintSet.TOP)
        constraintSet.applyTo(findViewById<View>(R.id.constraintLayout_fullScreen) as ConstraintLayout)
    }


    companion object {
        @JvmStatic
        val NOTIFICATIONS_ICON_REF = R.id.toolbarIcon6

        @JvmStatic
        var handlerSnackBarNetWorkError: Handler? = null

        private fun setBackgroundBody(setBackgroundVisible: Boolean, rootView: RootView) {
            if (setBackgroundVisible) {
                // The background is set on the view found by id coordinator_rib_root. Passing
                // false removes it entirely.
                rootView.findViewById<RootView>(R.id.coordinator_rib_root)
                    .background =
                    ContextCompat.getDrawable(rootView.context, R.drawable.background_ideocm)
            } else {
                rootView.findViewById<RootView>(R.id.coordinator_rib_root).background = null
            }
        }

        private fun setBackgroundColorBody(rootView: RootView, color: Int) {
            // Colors the layout returned by viewLayout, not the root coordinator.
            rootView.viewLayout().setBackgroundColor(color)
        }

        private fun hideNavBarBody(rootView: RootView) {
            rootView.bottom_navigation.visibility = View.GONE
        }

        private fun selectItemOnNavBarOnUi(position: Int, rootView: RootView) {
            // Rejects negative or too-large positions. For example, with a three-item menu,
            // position 3 returns without change, while position 2 selects the third item and draws
            // its top bar.
            if (position < 0 || position >= rootView.bottom_navigation.menu.size()) return
            rootView.bottom_navigation.selectedItemId =
                rootView.bottom_navigation.menu.getItem(position).itemId
            rootView.updateBottomNavigationItem(position)
        }

        private fun hideWorklistNavBarBody(rootView: RootView) {
            (rootView.findViewById<View>(mc.gouv.monacosante.patient.R.id.bottom_navigation_worklist) as BottomNavigationView).visibility =
                View.GONE
        }

        private fun showWorklistNavBarBody(rootView: RootView) {
            (rootView.findViewById<View>(mc.gouv.monacosante.patient.R.id.bottom_navigation_worklist) as BottomNavigationView).visibility =
                View.VISIBLE
        }

        private fun forceOnlineStateBody(view: View) {
            // The clicked view is not used. The call only turns forced-offline mode off in
            // NetworkStateManager.
            NetworkStateManager.forceOffline(false)
        }

        /**
         * Every call first resets the banner to a known state: default background, visible icon,
         * visible banner and hidden disable link. Each state branch then changes only what
         * differs. For example, after SENDING hides the icon, a later NO_NETWORK call shows it
         * again.
         */
        private fun updateOfflineBannerBody(rootView: RootView, state: RootInteractor.OfflineBannerState): Unit {
            //show or hide correct banner

            rootView.findViewById<ConstraintLayout>(R.id.cl_offline_indicator).setBackgroundColor(
                ColorManager.getColor(rootView.context, ColorManager.COLORS.offlineIndicatorBackgroundColor)
            )
            rootView.findViewById<ImageView>(R.id.iv_icon_offline).visibility = View.VISIBLE
            rootView.findViewById<ConstraintLayout>(R.id.cl_offline_indicator).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tv_disable_offline).visibility = View.GONE

            when (state) {
                RootInteractor.OfflineBannerState.GONE -> {
                    // GONE hides the whole banner and leaves its texts and progress bar as they
                    // were.
                    rootView.findViewById<ConstraintLayout>(R.id.cl_offline_indicator).visibility = View.GONE
                }
                RootInteractor.OfflineBannerState.NO_NETWORK -> {
                    rootView.findViewById<TextView>(R.id.tv_description_offline).text =
                        rootView.context.getString(R.string.network_unavailable)
                    rootView.setOfflineIcon(IconManager.IconCode.Network, ColorManager.COLORS.offlineIndicatorContentColor)
                    rootView.findViewById<ProgressBar>(R.id.pb_progress_offline).visibility = View.GONE
                }
                RootInteractor.OfflineBannerState.OFFLINE -> {
                    rootView.findViewById<TextView>(R.id.tv_description_offline).text =
                        rootView.context.getString(R.string.network_offline)
                    rootView.setOfflineIcon(IconManager.IconCode.Network, ColorManager.COLORS.offlineIndicatorContentColor)
                    rootView.findViewById<ProgressBar>(R.id.pb_progress_offline).visibility = View.GONE
                    // Only OFFLINE shows the disable link, whose click handler turns
                    // forced-offline mode off.
                    rootView.findViewById<TextView>(R.id.tv_disable_offline).visibility = View.VISIBLE
                }
                RootInteractor.OfflineBannerState.SENDING -> {
                    rootView.findViewById<TextView>(R.id.tv_description_offline).text =
                        rootView.context.getString(R.string.network_sending)
                    rootView.setOfflineIcon(IconManager.IconCode.Network, ColorManager.COLORS.offlineIndicatorContentColor)
                    // While sending, the spinner replaces the icon in the same slot.
                    rootView.findViewById<ProgressBar>(R.id.pb_progress_offline).visibility = View.VISIBLE
                    rootView.findViewById<ImageView>(R.id.iv_icon_offline).visibility = View.GONE
                }
                RootInteractor.OfflineBannerState.SUCCESS_SENDING -> {
                    // Animates the background to the check color instead of the reset background,
                    // and shows the Check icon.
                    ColorUtils.startColorAnimation(rootView.findViewById<ConstraintLayout>(R.id.cl_offline_indicator), ColorManager.getColor(rootView.context, ColorManager.COLORS.checkColor))
                    rootView.findViewById<TextView>(R.id.tv_description_offline).text =
                        rootView.context.getString(R.string.network_sending_success)
                    rootView.setOfflineIcon(IconManager.IconCode.Check, ColorManager.COLORS.offlineIndicatorContentColor)
                    rootView.findViewById<ProgressBar>(R.id.pb_progress_offline).visibility = View.GONE
                }
                RootInteractor.OfflineBannerState.RECONNECT -> {
                    rootView.findViewById<TextView>(R.id.tv_description_offline).text =
                        rootView.context.getString(R.string.network_reconnect)
                    rootView.setOfflineIcon(IconManager.IconCode.Network, ColorManager.COLORS.offlineIndicatorContentColor)
                    // Reconnecting shows the spinner in place of the icon, the same way SENDING
                    // does.
                    rootView.findViewById<ProgressBar>(R.id.pb_progress_offline).visibility = View.VISIBLE
                    rootView.findViewById<ImageView>(R.id.iv_icon_offline).visibility = View.GONE
                }
            }
        }
    }

}
