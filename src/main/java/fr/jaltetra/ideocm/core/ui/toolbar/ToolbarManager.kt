/*
 * Keeps one process-wide app toolbar and its AppBarLayout in step with the current screen, all
 * through companion-object state. It sets title, subtitle, logo and text colours, puts logical
 * buttons into a fixed set of menu slots, draws count badges on icons, and slides the bar in or
 * out as content scrolls. initToolbar must run first: many methods read the lateinit toolbar,
 * appBarLayout and constraint listener directly and throw before it, while a few check
 * isInitialized and return. A screen usually calls updateToolbarByRibModule with its module's
 * toolbar configurations. That call picks the matching entry, applies its background and
 * constraint, shows its buttons through manageToolbarButtonsDisplay, wires clicks in
 * initToolbarButtonsListener and refreshes texts through displayToolbar.
 */
package fr.jaltetra.ideocm.core.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.jaltetra.product.mrd.admin.model.config.imf.Toolbar as ConfigToolbar
import com.uber.rib.core.RibActivity

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.OrganizationManager
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.EmoteManager
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ColorManager.COLORS
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.LocaleManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.utils.CountBadge
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.subjects.PublishSubject
import timber.log.Timber

import java.util.LinkedHashMap

/**
 * Has no instance state; callers use only the companion object, so every screen shares one
 * toolbar, menu, listener subject and sliding state.
 */
class ToolbarManager {

    /**
     * The constant names act as string keys. showButtonById parses them with valueOf,
     * getButtonReferenceById matches on them, and the shown name is written into each menu item's
     * titleCondensed. That stored name is what click handlers emit and what the bell lookup
     * searches for.
     */
    enum class BUTTON_ID {
        btnFavoriteRecipient,
        btnNonFavoriteRecipient,
        btnArrowBackWithoutText,
        btnArrowBackWithText,
        btnMenu,
        btnToggleOfflineMode,
        btnToggleOnlineMode,
        btnQuestionMark,
        btnConnectObj,
        btnSearch,
        btnCog,
        btnPencil,
        btnPaperClip,
        btnList,
        btnArchived,
        btnGrid,
        btnBell,
        btnInformation,
        btnDisconnect,
        btnFilter,
        btnUser,
        btnFavorite,
        btnArrowBackWithCloseText,
        btnInvite,
        btnFavoriteIn,
        btnFavoriteOut,
        btnArrowDownWithoutText,
        btnVisio,
        btnToolTip,
        btnReload,
        btnSheet,
        btnClose,
        btnOpenLastIteration,
        btnStar,
        btnEmptyStar,
        btnAddUser,
        btnMessaging,
        btnDownload,
        btnChangeLanguage
    }

    /**
     * Called by manageToolbarColorAndConstraint, showDefaultToolbarWithBack and
     * changeToolbarTransparency. Transparent or gradient backgrounds call removeToolbarConstraint;
     * opaque ones call enableToolbarConstraint.
     */
    interface ToolbarConstraintListener {
        fun removeToolbarConstraint()
        fun enableToolbarConstraint()
    }

    companion object {

        /**
         * Runs on the UI thread, so callers on any thread can badge the menu item with resource id
         * idRes. Without a menu it does nothing.
         */
        @JvmStatic
        fun addBadgeValueToIcon(
            context: Context,
            idRes: Int,
            badgeValue: Int,
            position: CountBadge.BADGE_POSITION? = null
        ) {

            HandlerUtils.runOnUiThread {
                getMenu()?.let { menu ->
                    addBadgeValueToIconByItem(
                        context,
                        menu.findItem(idRes),
                        badgeValue,
                        position
                    )
                }
            }
        }

        /**
         * Resolves the item by resource id on the UI thread, then delegates to the MenuItem
         * overload below.
         */
        fun removeBadgeToIcon(
            idRes: Int,
        ) {

            HandlerUtils.runOnUiThread {
                getMenu()?.let { menu ->
                    removeBadgeToIcon(menu.findItem(idRes))
                }
            }
        }

        /**
         * addBadgeValueToIconByItem builds a badged icon as a LayerDrawable whose layer 0 is the
         * plain icon, so keeping layer 0 strips the badge. Any other LayerDrawable icon is also
         * cut down to its first layer, and non-layer icons stay as they are.
         */
        @JvmStatic
        fun removeBadgeToIcon(
            item: MenuItem,
        ) {
            val icon = item.icon

            if (icon is LayerDrawable) {
                item.icon = icon.getDrawable(0)
            }
        }

        /**
         * Wraps the item's icon and a CountBadge in a two-layer drawable. Any exception is logged
         * and leaves the icon unchanged.
         */
        private fun addBadgeValueToIconByItem(
            context: Context,
            item: MenuItem,
            badgeValue: Int,
            position: CountBadge.BADGE_POSITION? = null
        ) {

            try {
                val badge =
                    CountBadge(context)
                // Hands CountBadge the cap 99 together with the label "+99"; CountBadge decides
                // how they apply.
                val maxCount: Pair<Int, String> =
                    Pair(99, "+99")

                badge.maxCount = maxCount
                badge.setCount(badgeValue.toString())

                // Without a position the badge keeps the CountBadge default.
                position?.let {
                    badge.position = it
                }

                val icon = item.icon
                // When the icon is already layered, only its layer 0 is reused, so a new count
                // replaces the old badge instead of stacking. Calling with 3 and then 5 gives
                // [icon, badge 5], not [icon, badge 3, badge 5].
                val outIcon =
                    if (icon is LayerDrawable) {
                        LayerDrawable(arrayOf(icon.getDrawable(0), badge))
                    } else {
                        LayerDrawable(arrayOf(icon, badge))
                    }
                item.icon = outIcon
            } catch (e: Exception) {
                Timber.e("DLOG - error - addBadgeValueToIconByItem ${e}")
            }
        }

        /**
         * Set only through setTitleToolbarTextView; reading it earlier through
         * getTitleToolbarTextView throws UninitializedPropertyAccessException.
         */
        private lateinit var toolbarTitleTextView: TextView
        /**
         * The scroll listeners compare scrollY strictly against both values. With both at 50,
         * scrollY 49 slides in, 51 slides out, and exactly 50 leaves the bar as it is.
         */
        const val SLIDE_IN_TRIGGER_VALUE = 50
        const val SLIDE_OUT_TRIGGER_VALUE = 50

        /**
         * Milliseconds, as ViewPropertyAnimator.setDuration expects.
         */
        const val SLIDE_DURATION = 250L
        private lateinit var appBarLayout: AppBarLayout
        private lateinit var toolbarConstraintListener: ToolbarConstraintListener
        lateinit var toolbar: Toolbar
        /**
         * Stays null until setRootInteraction runs, and until then a click on the language slot
         * does nothing.
         */
        private var rootInteraction: RootManager.RootInteraction? = null
        /**
         * Holds the last bell count that reached manageNotificationNumberDisplay with a menu
         * present. Every displayToolbar call applies it again, so the badge survives title
         * redraws.
         */
        private var notificationNumber: Int? = null

        /**
         * Stores the colour parsed from the last navbar configuration by the private
         * changeToolbarTextColor. displayToolbar and changeToolbarTitle fall back to it before the
         * theme colour. Once set, the code here never clears it.
         */
        private var toolbarTextColor: Int? = null

        /**
         * Records the current slide state, so slideIn and slideOut start an animation only on a
         * change, even though the scroll listeners call them on every scroll event.
         */
        private var isSlidedOut = false
        /**
         * Given to Toolbar.titleMarginStart, which is in pixels.
         */
        private val DEFAULT_TOOLBAR_TITLE_MARGIN = 30

        /**
         * A generation counter: only the scroll listener registered with the current value reacts,
         * and older ones unregister themselves.
         */
        private var currentSlidingListenerId: Int = 0

        /**
         * The JvmName on the getter keeps it from clashing at the JVM level with
         * getToolbarButtonsListener(), which would otherwise compile to the same signature.
         */
        @get:JvmName("toolbarButtonsListener") var toolbarButtonsListener: PublishSubject<String> = PublishSubject.create()

        /**
         * The action name the tooltip slot sends to GlobalActionHandler.
         */
        const val ACTION_TOOLTIP_DYNAMIC = "openTooltipDynamic"

        const val ACTION_TOGGLE_ONLINE_MODE = "toggleOnlineMode"
        const val ACTION_TOGGLE_OFFLINE_MODE = "toggleOfflineMode"

        // Each call replaces the subject with a new instance
        @JvmStatic
        fun getToolbarButtonsListener(): PublishSubject<String> {
            // Click handlers read this field when a click happens. After a call, only the returned
            // subject receives events; subscribers of the previous one get nothing more and no
            // completion signal.
            toolbarButtonsListener = PublishSubject.create()
            return toolbarButtonsListener
        }

        /**
         * Throws if setTitleToolbarTextView has not run yet.
         */
        fun getTitleToolbarTextView(): TextView {
            return toolbarTitleTextView
        }

        fun setTitleToolbarTextView(title: TextView) {
            toolbarTitleTextView = title
        }

        fun setRootInteraction(rootInteraction: RootManager.RootInteraction) {
            this.rootInteraction = rootInteraction
        }

        // SHOW
        fun showToolbar(context: Context) {
            // Does nothing until initToolbar has run. initToolbar sets toolbar and appBarLayout
            // together, so this check also covers appBarLayout below.
            HandlerUtils.runOnUiThread {
                if (!::toolbar.isInitialized) {
                    return@runOnUiThread
                }
                appBarLayout.visibility = View.VISIBLE

                Services.getSupportActionBar(context).show()
                // x2_2(): an obfuscated appcompat call; nothing around it tells what it did

                slideIn()
                // Also turns off home-as-up; see setToolbarTitleDefaultMargin.
                setToolbarTitleDefaultMargin(context)
            }
        }

        fun showButtonById(
            context: Context,
            btnId: String
        ) {

            // Enum.valueOf throws IllegalArgumentException for unknown names. That exception is
            // logged here instead of reaching the caller.
            try {
                BUTTON_ID.valueOf(btnId).let {
                    showButtonId(
                        context,
                        it
                    )
                }
            } catch (e: Exception) {
                Timber.e("DLOG :: showButtonById : $btnId not found in enum BUTTON_ID")
            }
        }

        /**
         * The default colour is computed on the caller's thread when the call is made, not inside
         * the posted block.
         */
        fun showButtonId(
            context: Context,
            btnId: BUTTON_ID,
            color: Int = ColorManager.getColor(context, COLORS.toolbarIconColor)
        ) {
            HandlerUtils.runOnUiThread {
                val buttonReferenceById = getButtonReferenceById(btnId.name)

                val icon =
                    if (btnId != BUTTON_ID.btnChangeLanguage) {
                        // The icon name comes from the first configured button whose id equals the
                        // enum name. When no button matches, the icon generator receives an empty
                        // name.
                        val button = ConfigManager.getConfig().listButtons.firstOrNull { it.id == btnId.name }
                        IconManager.generateIconWithColorValue(context, button?.icon ?: "", color)
                    } else {
                        // Language button shows the selected language code as text
                        val language = LocaleManager.getGlobalLanguageSelected(context)?.uppercase()
                        // The icon is drawn from text, for example a selected language "fr" gives
                        // "FR ▼" at size 15.
                        IconManager.generateIconFromText(context, "$language \u25bc", color, 15)
                    }

                // Buttons with no slot build an icon and then show nothing. Otherwise the slot
                // gets the icon and the button's name in titleCondensed, which click handlers and
                // the bell lookup read, and is made visible.
                buttonReferenceById?.let {
                    getMenu()?.findItem(it)?.icon = icon
                    getMenu()?.findItem(it)?.titleCondensed = btnId.name
                    getMenu()?.findItem(it)?.isVisible = true
                }
            }
        }

        // HIDE
        @JvmStatic
        fun hideToolbar(context: Context) {
            HandlerUtils.runOnUiThread {
                if (!::toolbar.isInitialized) {
                    return@runOnUiThread
                }

                // Hides only the support action bar; appBarLayout visibility and slide state stay
                // as they are.
                Services.getSupportActionBar(context).hide()
            }
        }

        fun hideButtonById(id: BUTTON_ID) {
            // Slots are shared between buttons, so this hides whichever button currently sits in
            // the slot. Hiding btnStar can hide a visible btnSheet, since both map to
            // toolbarIcon2.
            HandlerUtils.runOnUiThread {
                getButtonReferenceById(id.name)?.let {
                    getMenu()?.findItem(it)?.isVisible = false
                }
            }
        }

        @JvmStatic
        fun hideAllButtons() {
            // Hides only items in R.id.group_icon and, unlike most other setters here, does not
            // post to the UI thread itself. updateToolbarByRibModule calls it from inside its
            // posted block.
            getMenu()?.setGroupVisible(R.id.group_icon, false)
        }

        // SETUP
        fun initToolbar(
            toolbar: Toolbar?,
            appBarLayout: AppBarLayout,
            toolbarConstraintListener: ToolbarConstraintListener
        ) {
            // A null toolbar leaves all earlier state in place. On a first call the lateinit
            // fields stay unset, and later direct accesses throw.
            if (toolbar == null) return

            this.toolbar = toolbar
            // Blank, non-null texts keep toolbar.title non-null, which updateToolbarByRibModule
            // requires before it calls displayToolbar.
            this.toolbar.title = " "
            this.toolbar.subtitle = " "
            this.toolbarConstraintListener = toolbarConstraintListener
            this.appBarLayout = appBarLayout
        }

        @JvmStatic
        fun setBackgroundColor(color: Int) {
            // Throws if initToolbar has not run.
            appBarLayout.setBackgroundColor(color)
        }

        @JvmStatic
        fun initToolbarButtonsListener(
            context: Context,
            ribToolbar: ConfigToolbar,
            tooltipId: String
        ) {

            // Each generic slot emits its stored button name on the current subject and consumes
            // the click by returning true. Calling again replaces the earlier listeners, because
            // each item keeps a single click listener.
            for (itemName in arrayListOf(
                R.id.toolbarIcon2,
                R.id.toolbarIcon3,
                R.id.toolbarIcon4,
                R.id.toolbarIcon5,
                R.id.toolbarIcon6,
                R.id.toolbarIcon7
            )) {
                getMenu()?.findItem(itemName)
                    ?.setOnMenuItemClickListener { item ->
                        toolbarButtonsListener.onNext(item.titleCondensed.toString())
                        true
                    }
                // Clears the item title so only the icon carries meaning.
                getMenu()?.findItem(itemName)?.title = ""
            }

            // The menu button opens the action sheet of the rib toolbar
            getMenu()?.findItem(R.id.toolbarIcon1)
                ?.setOnMenuItemClickListener { item ->
                    BottomSheetManager.showBottomSheetWithActions(
                        context,
                        ribToolbar.actions.toTypedArray()
                    )
                    toolbarButtonsListener.onNext(item.titleCondensed.toString())
                    true
                }
            getMenu()?.findItem(R.id.toolbarIcon1)?.title = ""

            // The tooltip button opens the dynamic tooltip
            getMenu()?.findItem(R.id.toolbarIcon8)
                ?.setOnMenuItemClickListener {

                    val property = LinkedHashMap<String, String>()

                    property[GlobalActionHandler.Keys.TooltipId.id] = tooltipId

                    GlobalActionHandler.hasToExecuteAction(
                        context,
                        ACTION_TOOLTIP_DYNAMIC,
                        true,
                        property
                    )
                    true
                }

            // The slot may hold another button, so the picker opens only when titleCondensed shows
            // that btnChangeLanguage was placed there.
            getMenu()?.findItem(R.id.toolbarIcon1_2)?.setOnMenuItemClickListener { item ->
                if (item.titleCondensed == BUTTON_ID.btnChangeLanguage.name) {
                    rootInteraction?.openLanguageSelectionPicker()
                }

                true
            }
        }

        @JvmStatic
        fun clearElements() {
            // Before initToolbar the lateinit access throws, and the exception is caught and
            // logged. A null title afterwards makes updateToolbarByRibModule skip its
            // displayToolbar call until a title is set again.
            try {
                toolbar.logo = null
                toolbar.title = null
                toolbar.subtitle = null
            } catch (e: Exception) {
                Timber.e(e.message)
            }
        }

        @JvmStatic
        fun displayToolbar(
            context: Context,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String?,
            title: String
        ) {
            // Forwards with no logo and no subtitle.
            displayToolbar(
                context,
                moduleToolbars,
                ribName,
                null,
                title,
                null
            )
        }

        @JvmStatic
        fun displayToolbar(
            context: Context,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String?,
            title: String?,
            subtitle: String?
        ) {
            // Forwards with no logo.
            displayToolbar(
                context,
                moduleToolbars,
                ribName,
                null,
                title,
                subtitle
            )
        }

        @JvmStatic
        fun displayToolbar(
            context: Context,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String?,
            logo: Drawable?,
            title: String?,
            subtitle: String?,
            subtitleColor: Int? = null
        ) {
            // Does nothing before initToolbar.
            if (!::toolbar.isInitialized) return
            try {
                slideIn()

                toolbar.logo = logo
                toolbar.title = title
                toolbar.subtitle = subtitle
                // With a ribName, colour comes only from a matching navbar entry, and a missing or
                // non-navbar entry leaves the current text colours as they are. Without one, the
                // cached colour or the theme colour is used.
                if (ribName != null) {
                    changeToolbarTextColor(moduleToolbars, ribName)
                } else {
                    changeToolbarTextColor(
                        toolbarTextColor
                            ?: ColorManager.getColor(context, COLORS.toolbarTextColor)
                    )
                }
                // Must run after changeToolbarTextColor, which recolours every TextView child,
                // subtitle included, and would otherwise overwrite this colour.
                if (subtitleColor != null) {
                    toolbar.setSubtitleTextColor(subtitleColor)
                }
            } catch (e: Exception) {
                Timber.e(e.message)
            }

            // Runs even when the block above failed, so the bell badge is always applied again.
            manageNotificationNumberDisplay(context, notificationNumber)
        }

        fun getButtonReferenceById(buttonId: String): Int? {
            // Several buttons share a slot, so the last one shown in a slot replaces the others:
            // btnSearch and btnReload both use toolbarIcon3. Names with no case here get null,
            // including the arrow buttons, which manageToolbarButtonsDisplay shows as the home
            // button.
            when (buttonId) {
                BUTTON_ID.btnMenu.name -> return R.id.toolbarIcon1
                BUTTON_ID.btnChangeLanguage.name -> return R.id.toolbarIcon1_2
                BUTTON_ID.btnStar.name, BUTTON_ID.btnEmptyStar.name, BUTTON_ID.btnFavoriteRecipient.name, BUTTON_ID.btnNonFavoriteRecipient.name,
                BUTTON_ID.btnFavoriteIn.name, BUTTON_ID.btnFavoriteOut.name, BUTTON_ID.btnQuestionMark.name,
                BUTTON_ID.btnSheet.name,
                BUTTON_ID.btnConnectObj.name,
                BUTTON_ID.btnOpenLastIteration.name,
                BUTTON_ID.btnAddUser.name-> return R.id.toolbarIcon2

                BUTTON_ID.btnReload.name, BUTTON_ID.btnSearch.name, BUTTON_ID.btnMessaging.name, BUTTON_ID.btnDownload.name ->
                    return R.id.toolbarIcon3

                BUTTON_ID.btnInformation.name, BUTTON_ID.btnFilter.name,
                BUTTON_ID.btnCog.name, BUTTON_ID.btnPencil.name, BUTTON_ID.btnPaperClip.name
                -> return R.id.toolbarIcon4

                BUTTON_ID.btnList.name, BUTTON_ID.btnArchived.name, BUTTON_ID.btnGrid.name,
                BUTTON_ID.btnUser.name, BUTTON_ID.btnVisio.name
                -> return R.id.toolbarIcon5

                BUTTON_ID.btnBell.name -> return R.id.toolbarIcon6

                BUTTON_ID.btnDisconnect.name, BUTTON_ID.btnInvite.name,
                BUTTON_ID.btnClose.name -> return R.id.toolbarIcon7
                BUTTON_ID.btnToolTip.name -> return R.id.toolbarIcon8
                else -> return null
            }
        }

        // show or hide the notification number on bell
        fun manageNotificationNumberDisplay(
            context: Context,
            count: Int?
        ) {
            // With no menu it returns before storing count, so that count is not replayed later.
            val menu = getMenu() ?: return
            // A null count is stored but changes no badge.
            notificationNumber = count

            menu.size().let {
                for (i in 0 until it) {
                    try {
                        // Finds the bell by the name stored in titleCondensed and handles only the
                        // first match, because of the break below.
                        if (menu.getItem(i).titleCondensed == BUTTON_ID.btnBell.name
                            && count != null
                        ) {
                            // Zero removes the badge at once. A positive count adds it later
                            // through a post on the toolbar view, where menu.getItem(i) is read
                            // again.
                            if (count == 0) {
                                removeBadgeToIcon(menu.getItem(i))
                            } else {
                                (context as RibActivity).findViewById<Toolbar>(R.id.toolbar)
                                    .post {
                                        addBadgeValueToIconByItem(
                                            context,
                                            menu.getItem(i),
                                            count,
                                            CountBadge.BADGE_POSITION.TOP_RIGHT
                                        )
                                    }
                            }

                            break
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }

        fun setWorklistToolbar(
            context: Context,
            worklist: PatientWorklist?,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String
        ) {

            // Confidentiality comes from the case type found by the worklist case's typeId. A
            // missing worklist, case or type gives null, and null == true is false, so it counts
            // as not confidential.
            val case = CoreDatabaseReader.getCaseTypeById(worklist?.case?.typeId)

            val isConfidential = case?.confidential == true

            updateToolbarByRibModule(
                context,
                moduleToolbars,
                ribName
            )

            val defaultSubtitle =
                when (worklist?.type) {
                    PatientWorklist.PatientLink.Case -> worklist?.case?.getCaseTypeLabel()
                        ?: ""

                    PatientWorklist.PatientLink.CaseFile -> context.resources.getString(
                        R.string.case_file_of_coordination
                    )

                    else -> ""
                }

            // For a non-confidential worklist the colour stays null, so displayToolbar leaves the
            // subtitle colour unchanged, and the prefix is empty.
            val co =
                if (isConfidential) ColorManager.getColor(context, COLORS.vigilanSColor) else null
            val se = if (isConfidential) (EmoteManager.EmoteCode.WARNING.code + " ") else ""

            // The title is three spaces plus the patient label, or just the spaces without a
            // patient. A confidential Case labelled "X" gets the subtitle of four spaces, the
            // warning emote code, a space and "X".
            displayToolbar(
                context,
                moduleToolbars,
                ribName,
                null,
                "   " + (worklist?.patient?.let {
                    OrganizationManager.getInstance().getPatientLabel(
                        context,
                        it
                    )
                } ?: ""),
                "    " + (se + defaultSubtitle),
                co
            )



            manageToolbarButtonsDisplay(
                context, BUTTON_ID.btnArrowBackWithoutText.name
            )

            // Removes the bell even if the module configuration lists it.
            hideButtonById(BUTTON_ID.btnBell)
        }

        /* --------------------------------------------------------------------------------------------------
        *   show default toolbar but with back button
         * --------------------------------------------------------------------------------------------------
        */
        fun showDefaultToolbarWithBack(
            context: Context,
            title: String) {

            // Clears old texts and logo before the default look is applied. appBarLayout is used
            // directly below, so this method throws before initToolbar.
            clearElements()

            showToolbar(context)

            appBarLayout.setBackgroundColor(
                ColorManager.getColor(
                    context,
                    COLORS.toolbarBackgroundColor
                )
            )
            toolbarConstraintListener.enableToolbarConstraint()

            // changeToolbarTitle below applies the cached config colour when one exists, so a
            // cached colour wins over this theme colour.
            changeToolbarTextColor(ColorManager.getColor(context, COLORS.toolbarTextColor))
            hideAllButtons()
            changeToolbarTitle(title)
            manageToolbarButtonsDisplay(context, BUTTON_ID.btnArrowBackWithoutText.name)
        }

        fun showToolbarWithPatientData(
            context: Context,
            patientObject: PatientObject_Couchbase,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String
        ) {


            // Same flow as setWorklistToolbar, but the title is the plain patient label and there
            // is no subtitle or confidentiality styling.
            updateToolbarByRibModule(
                context,
                moduleToolbars,
                ribName
            )

            displayToolbar(
                context,
                moduleToolbars,
                ribName,
                null,
                OrganizationManager.getInstance().getPatientLabel(
                    context,
                    patientObject
                ),
                null
            )

            manageToolbarButtonsDisplay(
                context, BUTTON_ID.btnArrowBackWithoutText.name
            )

            hideButtonById(BUTTON_ID.btnBell)
        }

        @JvmStatic
        fun manageToolbarButtonsDisplay(context: Context, buttonId: String, color: Int? = null) {

            HandlerUtils.runOnUiThread {
                // A button with no configured icon does nothing.
                val icon = IconManager.getIconFromConfigById(
                    context,
                    buttonId
                ) ?: return@runOnUiThread

                val iconColor = color ?: ColorManager.getColor(context, COLORS.toolbarIconColor)
                icon.color(iconColor)

                // Null for arrow buttons and unmapped names, and the arrow branch below does not
                // use it.
                val iconRessouceId = getButtonReferenceById(buttonId)

                // Navigation arrows are displayed as the home button
                if (buttonId == BUTTON_ID.btnArrowBackWithoutText.name || buttonId == BUTTON_ID.btnArrowBackWithText.name || buttonId == BUTTON_ID.btnArrowBackWithCloseText.name || buttonId == BUTTON_ID.btnArrowDownWithoutText.name) {
                    // Fetches a second icon from the config for the home indicator. Setting
                    // titleMarginStart to 0 here is the reverse of setToolbarTitleDefaultMargin.
                    IconManager.getIconFromConfigById(context, buttonId)?.let {
                        it.color(iconColor)
                        Services.setToolbarHomeAsMenu(context, it)
                        (context as RibActivity).findViewById<Toolbar>(
                            R.id.toolbar
                        ).titleMarginStart = 0
                    }


                } else {
                    // Non-arrow names without a slot show nothing.
                    if (iconRessouceId != null) {
                        getMenu()?.findItem(iconRessouceId)?.icon = icon
                        getMenu()?.findItem(iconRessouceId)?.titleCondensed = buttonId
                        getMenu()?.findItem(iconRessouceId)?.isVisible = true
                    }
                }
            }
        }

        @JvmStatic
        fun updateToolbarByRibModule(
            context: Context,
            moduleToolbars: List<ConfigToolbar>?,
            toolbarId: String,
            title: String? = null,
            subtitle: String? = null,
            tooltipId: String = toolbarId
        ) {

            // With no configurations nothing changes, not even visibility.
            if (moduleToolbars == null) return

            HandlerUtils.runOnUiThread {
                appBarLayout.visibility = View.VISIBLE
                // x2_2(): an obfuscated appcompat call; nothing around it tells what it did
                // With no matching toolbar id, the app bar is made visible but nothing else
                // changes.
                val correspondingToolbar =
                    moduleToolbars.firstOrNull { it.id == toolbarId }
                        ?: return@runOnUiThread

                // For a navbar the order is: slide in, show, reset the margin, apply background
                // and constraint, hide the whole icon group, then show each configured button.
                // Hiding first removes buttons left from the previous module.
                if (correspondingToolbar.navbar) {
                    slideIn()
                    Services.getSupportActionBar(context).show()
                    setToolbarTitleDefaultMargin(context)

                    manageToolbarColorAndConstraint(context, correspondingToolbar)

                    hideAllButtons()

                    for (buttonDefinition in correspondingToolbar.buttons) {
                        // The config's iconColor name is resolved to a COLORS entry, with a null
                        // name read as "toolbarIconColor" and an unknown one falling back to
                        // COLORS.toolbarIconColor. The result is the same for every button.
                        val buttonColor = ColorManager.getColor(
                            context,
                            ColorManager.getConfigColorByName(correspondingToolbar.iconColor?:"toolbarIconColor") ?: COLORS.toolbarIconColor)

                        manageToolbarButtonsDisplay(
                            context,
                            buttonDefinition,
                            buttonColor)
                    }

                    // Set the action listeners
                    initToolbarButtonsListener(context, correspondingToolbar, tooltipId)
                } else {
                    // TODO doit-on cacher la toolbar si dans la rib la toolbar est désactivée
                    hideToolbar(context)
                }

                // Runs for non-navbar entries too. With no title argument the current title is
                // redrawn, and a null title after clearElements skips this step.
                if (toolbar.title != null) {
                    displayToolbar(
                        context,
                        moduleToolbars,
                        toolbarId,
                        title ?: toolbar.title.toString(),
                        subtitle
                    )
                }

                // Runs last, so the configured text colour, or the theme default when the name is
                // unknown, overrides whatever displayToolbar applied.
                val textColor =
                    ColorManager.getConfigColorByName(correspondingToolbar.textColor)
                        ?: COLORS.toolbarTextColor

                changeToolbarTextColor(ColorManager.getColor(context, textColor))
            }
        }

        @JvmStatic
        fun setToolbarSubTitleTextFontStyle(font: Typeface?) {

            // Affects only the child at index 3, if it is a TextView; getChildAt returns null out
            // of range, so then nothing changes. A null font resets to the default normal
            // typeface.
            if (font != null) {
                (toolbar.getChildAt(3) as? TextView)?.typeface = font
            } else {
                (toolbar.getChildAt(3) as? TextView)?.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
            }
        }

        @JvmStatic
        fun setToolbarTextFontStyle(font: Typeface?) {

            // A null font resets every TextView child to default bold.
            if (font != null) {
                for (i in 0 until toolbar.childCount) {
                    (toolbar.getChildAt(i) as? TextView)?.typeface = font
                }
            } else {
                for (i in 0 until toolbar.childCount) {
                    (toolbar.getChildAt(i) as? TextView)?.setTypeface(
                        Typeface.DEFAULT,
                        Typeface.BOLD
                    )
                }
            }

            // Resets to the theme text colour, which drops any configured or cached colour on
            // screen.
            changeToolbarTextColor(ColorManager.getColor(toolbar.context, COLORS.toolbarTextColor))
        }

        /**
         * The context must be a RibActivity, or the cast throws ClassCastException.
         */
        private fun setToolbarTitleDefaultMargin(context: Context) {

            (context as RibActivity).findViewById<Toolbar>(R.id.toolbar).titleMarginStart =
                DEFAULT_TOOLBAR_TITLE_MARGIN
            // Turns off the up affordance on the support action bar obtained from the toolbar's
            // context.
            Services.getSupportActionBar(toolbar.context).setDisplayHomeAsUpEnabled(false)
        }

        fun changeToolbarTextColor(color: Int?) {

            // A null colour, or a call before initToolbar, does nothing.
            if (color == null || !::toolbar.isInitialized) {
                return
            }
            // Colours every TextView child, title and subtitle included.
            for (i in 0 until toolbar.childCount) {
                (toolbar.getChildAt(i) as? TextView)?.setTextColor(color)
            }
        }

        // Applies the text color configured for the rib's toolbar, if it is a navbar
        private fun changeToolbarTextColor(moduleToolbars: List<ConfigToolbar>?, ribName: String) {
            if (moduleToolbars == null) {
                return
            }
            // Only the first entry whose id matches is used, because of the break below.
            for (moduleToolbar in moduleToolbars) {
                if (moduleToolbar.id != ribName) {
                    continue
                }
                if (moduleToolbar.navbar) {
                    // Color.parseColor throws IllegalArgumentException for an unparseable value.
                    // displayToolbar catches it, but the change* callers let it propagate.
                    toolbarTextColor = Color.parseColor(ColorManager.getConfigColor(moduleToolbar.textColor))
                    changeToolbarTextColor(
                        toolbarTextColor ?: ColorManager.getColor(toolbar.context, COLORS.toolbarTextColor)
                    )
                }
                break
            }
        }

        /**
         * Toggles only the constraint; the background colour stays as it is.
         */
        @JvmStatic
        fun changeToolbarTransparency(isTransparent: Boolean) {

            if (isTransparent) {
                toolbarConstraintListener.removeToolbarConstraint()
            } else {
                toolbarConstraintListener.enableToolbarConstraint()
            }
        }

        @JvmStatic
        fun changeLogo(moduleToolbars: List<ConfigToolbar>?, ribName: String, context: Context, logo: Drawable?) {

            // Before initToolbar, displayToolbar returns at its own guard, so the only lasting
            // effect is any colour cached by the call below.
            if (!::toolbar.isInitialized) {
                displayToolbar(context, moduleToolbars, ribName, logo, "", "")
            } else {
                toolbar.logo = logo
            }

            changeToolbarTextColor(moduleToolbars, ribName)
        }

        @JvmStatic
        fun changeSubtitle(moduleToolbars: List<ConfigToolbar>?, ribName: String, context: Context, subtitle: String
        ) {

            if (!::toolbar.isInitialized) {
                // Passes an empty title along with the subtitle.
                displayToolbar(context, moduleToolbars, ribName, "", subtitle)
            } else {
                toolbar.subtitle = subtitle
            }

            changeToolbarTextColor(moduleToolbars, ribName)
        }

        @JvmStatic
        fun changeTitle(
            context: Context,
            moduleToolbars: List<ConfigToolbar>?,
            ribName: String, title: String
        ) {
            if (!::toolbar.isInitialized) {
                // Uses the four-argument overload, so no subtitle is passed.
                displayToolbar(context, moduleToolbars, ribName, title)
            } else {
                toolbar.title = title
            }

            changeToolbarTextColor(moduleToolbars, ribName)
        }

        @JvmStatic
        fun changeToolbarTitle(title: String) {
            // Unlike changeTitle, this has no initialisation check and throws before initToolbar.
            toolbar.title = title

            val textColor = toolbarTextColor ?: ColorManager.getColor(toolbar.context, COLORS.toolbarTextColor)
            changeToolbarTextColor(textColor)
        }

        /**
         * Returns the n-th TextView among the children, counting only TextViews, and null when
         * there are fewer. With children [ImageButton, TextView, TextView], index 1 gives child 2.
         */
        private fun getTextViewFromToolbar(viewIndex: Int): TextView? {
            var index = viewIndex

            for (toolbarIndex in 0 until toolbar.childCount) {

                if (toolbar.getChildAt(toolbarIndex) is TextView) {

                    if (index == 0) {
                        return (toolbar.getChildAt(toolbarIndex) as TextView)
                    }

                    index--
                }
            }

            return null
        }

        /**
         * Reads a declared field by name through reflection and makes it accessible first.
         * getDeclaredField throws NoSuchFieldException when the class declares no such field.
         */
        private fun getTitleView(): TextView? {
            val logField =
                ConfigToolbar::class.java.getDeclaredField("mTitleTextView")
            logField.isAccessible = true
            return logField.get(toolbar) as? TextView
        }

        /**
         * Same reflective read as getTitleView, for a field named mSubtitleTextView.
         */
        private fun getSubtitleView(): TextView? {
            val logField =
                ConfigToolbar::class.java.getDeclaredField("mSubtitleTextView")
            logField.isAccessible = true
            return logField.get(toolbar) as? TextView
        }

        private fun manageToolbarColorAndConstraint(
            context: Context,
            correspondingToolbar: ConfigToolbar
        ) {
            // An empty config colour gives the transparent theme colour. It then takes the solid
            // branch below and enables the constraint, because the empty name contains neither
            // keyword.
            val toolbarBackgroundColor =
                if (correspondingToolbar.backgroundColor.isEmpty()) {
                    ColorManager.getColor(context, COLORS.transparentColor)
                } else {
                    Color.parseColor(ColorManager.getConfigColor(correspondingToolbar.backgroundColor))
                }

            // Only these two spellings are checked: "headerGradient" goes to the gradient branch,
            // while "GRADIENT" gets a solid colour.
            if (correspondingToolbar.backgroundColor.contains("Gradient") || correspondingToolbar.backgroundColor.contains("gradient")) {
                toolbarConstraintListener.removeToolbarConstraint()
                applyGradientColor(toolbarBackgroundColor)
            } else {
                appBarLayout.setBackgroundColor(
                    toolbarBackgroundColor
                )
                // A name containing "transparent" or "Transparent" removes the constraint; any
                // other name enables it.
                if (!correspondingToolbar.backgroundColor.contains("transparent") &&
                    !correspondingToolbar.backgroundColor.contains("Transparent")
                ) {
                    toolbarConstraintListener.enableToolbarConstraint()
                } else {
                    toolbarConstraintListener.removeToolbarConstraint()
                }
            }
        }

        @JvmStatic
        fun applyGradientColor(topColor: Int) {
            // A top-to-bottom fade from topColor to fully transparent, replacing the app bar
            // background.
            val gradient =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        topColor,
                        Color.parseColor("#00000000") // alpha 0 (transparent)
                    )
                )

            gradient.cornerRadius = 0f

            appBarLayout.background = gradient
        }

        @JvmStatic
        fun manageSlidingByScroll(scrollView: ScrollView) {
            // Each registration takes a new generation number. Listeners added earlier do nothing,
            // because their captured id no longer matches, and remove themselves from the
            // ViewTreeObserver at their next scroll event. For example, the first call gets id 1
            // and the second gets id 2, so listener 1 ignores every later scroll.
            currentSlidingListenerId++
            val newId = currentSlidingListenerId
            // The observer is kept because a ViewTreeObserver can stop being alive, and calling it
            // then throws IllegalStateException. The listener falls back to the view's current
            // observer.
            val observer = scrollView.viewTreeObserver
            scrollView.viewTreeObserver.addOnScrollChangedListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {

                        if (newId == currentSlidingListenerId) {
                            if (scrollView.scrollY < SLIDE_IN_TRIGGER_VALUE) {
                                slideIn()
                            } else if (scrollView.scrollY > SLIDE_OUT_TRIGGER_VALUE) {
                                slideOut()
                            }
                        } else {
                            val vto = if (observer.isAlive) observer else scrollView.viewTreeObserver
                            vto.removeOnScrollChangedListener(this)
                        }
                    }
                }
            )
        }

        @JvmStatic
        fun manageSlidingByScroll(nestedScrollView: NestedScrollView) {
            // Same generation scheme as the ScrollView version.
            currentSlidingListenerId++
            val newId = currentSlidingListenerId
            // The kept observer serves the same fallback as in the ScrollView version.
            val observer = nestedScrollView.viewTreeObserver

            nestedScrollView.viewTreeObserver.addOnScrollChangedListener(
                object : ViewTreeObserver.OnScrollChangedListener {
                    override fun onScrollChanged() {
                        if (newId == currentSlidingListenerId) {
                            if (nestedScrollView.scrollY < SLIDE_IN_TRIGGER_VALUE) {
                                slideIn()
                            } else if (nestedScrollView.scrollY > SLIDE_OUT_TRIGGER_VALUE) {
                                slideOut()
                            }
                        } else {
                            val vto = if (observer.isAlive) observer else nestedScrollView.viewTreeObserver
                            vto.removeOnScrollChangedListener(this)
                        }
                    }
                }
            )
        }

        @JvmStatic
        fun stopManagingSlidingByScroll() {
            // Bumping the counter disables every registered listener, and each removes itself at
            // its next scroll. slideIn(0) then restores the bar with no animation time, since 0 is
            // not null.
            currentSlidingListenerId++
            slideIn(0)
        }

        @JvmStatic
        fun slideOut() {
            if (!isSlidedOut) {
                // Moves the bar up by its height at call time and fades it to half alpha. If it
                // has not been laid out yet, the height is 0 and it does not move, but the flag is
                // still set.
                appBarLayout.animate()
                    .translationY(-1f * appBarLayout.height)
                    .alpha(0.5f)
                    .setDuration(SLIDE_DURATION)

                isSlidedOut = true
            }
        }

        /**
         * Slides the toolbar back in if it was slid out.
         */
        @JvmStatic
        fun slideIn(duration: Long? = null) {
            // A null duration uses SLIDE_DURATION.
            if (isSlidedOut) {
                appBarLayout.animate()
                    .translationY(0f)
                    .alpha(1f)
                    .setDuration(duration ?: SLIDE_DURATION)

                isSlidedOut = false
            }
        }

        private fun getMenu(): Menu? {

            return try {
                // An exception from Services.getMenu becomes null, and every caller treats null as
                // having no menu to change.
                Services.getMenu()
            } catch (e: Exception) {
                Timber.e("DLOG - error menu init ${e}")
                null
            }
        }
    }
}
