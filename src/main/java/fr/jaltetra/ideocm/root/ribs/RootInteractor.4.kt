/*
 * Decides at app start whether the user resumes a session or goes back to the connection module,
 * builds the bottom navigation from configured rubric sections, and handles returning from
 * background and starting the app. The long-term token string, read alongside the config flags,
 * picks a path. OIDC is checked first, then long-term authentication, then plain active-session
 * state. Each failing path sets `RootManager.authentType`, resets data, sets the default
 * background and attaches the connection module. `initiateNavBar` must run before
 * `navigationItemListener` can match anything, since the listener searches `globalListRubric`,
 * which only that method fills. `oidcObserver` and `launchCheckProxy` carry state between calls:
 * `launchCheckProxy` lives in the companion and is shared by all instances.
 */
package fr.jaltetra.ideocm.root.ribs

import android.app.Activity
import android.graphics.Typeface
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.features.information.InformationContent
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.BuildConfig
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.kahloKeeper.KahloKeeper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.ResumeManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.notifications.managers.NotifCountRoutineManager
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.annotations.Nullable
import timber.log.Timber
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The generic parameters bind this interactor to the nested `RootPresenter` contract and to
 * `RootRouter`, which attaches the reconnection and block-mode children used below.
 */
class RootInteractor :
    Interactor<
            RootInteractor.RootPresenter,
            RootRouter
            >() {

    companion object {
        /**
         * Being in the companion object, this flag is shared by every `RootInteractor` and
         * outlives any one instance; in this class it is only ever set back to false, when no
         * active session is available.
         */
        private var launchCheckProxy = AtomicBoolean(false)
    }

    /***********************************************/
    /***********************************************/
    /*********** NAVIGATION BOTTOM MANANGEMENT *************/
    /***********************************************/
    /***********************************************/

    /**
     * orderedListRubrics holds the rubric sections placed at the index given by their section number;
     * the rubrics of the first one fill the bottom navigation.
     */
    private var orderedListRubrics: MutableList<RubricsSubElement> = mutableListOf()
    // Copy of the configured sections, cleared and refilled on each `initiateNavBar` call.
    private var listRubricSection: MutableList<Section> = mutableListOf()
    // Flat list of the rubrics of every section; the navigation listener matches a selected menu
    // item against `rubric.id`, so bottom-navigation item ids must equal rubric ids.
    private var globalListRubric: MutableList<Rubric> = mutableListOf()

    // Pops to root and hides the top menu before looking for a match, so both happen even when no
    // rubric matches; it always returns true, which tells the view to show the item as selected.
    private var navigationItemListener: OnNavigationItemSelectedListener = OnNavigationItemSelectedListener { item ->
        rootInteraction.popToRoot()
        // hide top hidden menu
        rootInteraction.hideTopMenu()
        for (rubric in globalListRubric) {
            if (rubric.id == item.itemId) {

                // The display cache is cleared only when a matching rubric is found, just before
                // navigating to it.
                UiDisplayerManager.clearCache()
                rootInteraction.goToRubric(rubric.id)

                // Stops at the first match, so if two rubrics share an id only the earlier one in
                // `globalListRubric` is opened.
                break
            }
        }
        true
    }

    interface RootListener {
        fun rootInteractorDidDeactivate()
    }

    // The token string carries both real tokens and sentinel enum names. For example, "abc" with
    // `isConnection` false sets `AUTHENT_WITH_LONG_TERM_TOKEN` and resumes the session, while
    // "abc" with `isConnection` true goes through `transparentLongTerm`. A value equal to
    // `STAY_NOT_CONNECTED` or `TOKEN_NOT_AVAILABLE` resets and shows the connection module. A null
    // or empty value does the same but is the only case that passes true to `resetAllData`.
    private fun handleNavigationLongTermTokenAvailable(longTermToken: String?, isConnection: Boolean = false) {
        if (!longTermToken.isNullOrEmpty()) {
            if (longTermToken != EnumStateLongTermToken.STAY_NOT_CONNECTED.name && longTermToken != EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name) {
                if (isConnection) {
                    transparentLongTerm(longTermToken)
                } else {
                    RootManager.authentType = RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN
                    gotoActiveSession()
                }
            } else {
                //Reset all data
                RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
                resetAllData()
                presenter.setBackground(true)
                attachConnexionModule()
            }
        } else {
            //Reset all data
            RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
            resetAllData(true)
            presenter.setBackground(true)
            attachConnexionModule()
        }
    }

    // Holds the single pending OIDC observer, so a repeated `transparentLongTerm` call removes the
    // earlier one before registering a new one; it is nulled whenever that observer is removed.
    private var oidcObserver: Observer<UserConfig?>? = null

    // Registers the observer before starting the token fetch, so a value posted by the fetch
    // cannot arrive before anyone is listening.
    fun transparentLongTerm(longTermToken: String?) {

        oidcObserver?.let { RootManager.oidcManagerLiveData.removeObserver(it) }
        val observer = object : Observer<UserConfig?> {
            override fun onChanged(uc: UserConfig?) {
                // The observer removes itself on its first value, so each registration handles
                // exactly one result.
                RootManager.oidcManagerLiveData.removeObserver(this)
                oidcObserver = null
                if (uc != null) {
                    // A `PIN_KEY` token type is rewritten to `LOGIN_KEY` before the config is
                    // stored; any other type is kept as received.
                    if (uc.tokenType == UserConfig.PIN_KEY) {
                        uc.tokenType = UserConfig.LOGIN_KEY
                    }
                    RootManager.currentUserConfig = uc
                    gotoActiveSession()

                } else {
                    //Reset all data
                    RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
                    resetAllData()
                    presenter.setBackground(true)
                    attachConnexionModule()
                }
            }
        }
        oidcObserver = observer
        // The root view's context must be an `AppCompatActivity`, whose lifecycle then bounds the
        // observer.
        RootManager.oidcManagerLiveData.observe((router.view as RootView).context as AppCompatActivity, observer)

        // The account token is fetched only when both connection flags are on and longTermToken is
        // not null or empty. Every other case resets to the connection module.
        if (ConfigManager.config.features.connection.longTermAuthentication && ConfigManager.config.features.connection.isTransparentLogin && !longTermToken.isNullOrEmpty()) {
            AuthenticationManager.getAccountManager().getLongTermToken((router.view as RootView).context)
        } else {
            // No fetch is started on this path, so the observer just registered is removed here
            // rather than left waiting for a later value.
            RootManager.oidcManagerLiveData.removeObserver(observer)
            oidcObserver = null
            RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
            resetAllData()
            presenter.setBackground(true)
            attachConnexionModule()
        }
    }

    // Only the `ACTIVE_SESSION_AVAILABLE` name resumes, with `AUTHENT_WITH_LOGIN`. Any other
    // value, null included, resets to the connection module and also clears `launchCheckProxy`.
    private fun handleNavigationLongTermTokenNotAvailable(longTermToken: String?) {
        if (longTermToken == EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name) {
            RootManager.authentType = RootManager.EnumAuthentType.AUTHENT_WITH_LOGIN
            presenter.setBackground(true)
            gotoActiveSession()
        } else {
            //Reset all data
            RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
            resetAllData()
            presenter.setBackground(true)
            attachConnexionModule()
            launchCheckProxy.set(false)
        }
    }

    // OIDC takes precedence: when it is enabled, `longTermAuthentication` and the token are not
    // consulted here. The progress dialog is shown on the calling thread, while the auth-state
    // check runs on the IO dispatcher and reports to the listener built by
    // `localAuthStateValidListener`.
    private fun handleNavigationLongtermTicketByConfig(longTermToken: String?,isConnection: Boolean = false) {

        if (OidcManager.isOidcEnable(context)) {
            UiDisplayerManager.showProgressDialog()
            CoroutineScope(Dispatchers.IO).launch {
                OidcManager.instance.isLocalAuthStateValid((router.view as RootView).context, localAuthStateValidListener(this@RootInteractor))
            }
        } else if (ConfigManager.config.features.connection.longTermAuthentication) {
            handleNavigationLongTermTokenAvailable(longTermToken, isConnection)
        } else {
            handleNavigationLongTermTokenNotAvailable(longTermToken)
        }
    }

    private fun hideReconnection() {
        // The layout is hidden before the reconnection child is detached from the router.
        presenter.showReconnectionLayout(false)
        router.detachReconnection()
    }

    private fun initiateNavBar() {
        listRubricSection.clear()
        orderedListRubrics.clear()
        presenter.resetBottomNavigationRubrics()

        globalListRubric.clear()

        // Requires `rubricElement`, `listRubricSection` and `sections` to be non-null; the `!!`
        // operators throw `NullPointerException` otherwise.
        for (rubricsSubElement in ConfigManager.config.rubricElement?.listRubricSection!!) {
            globalListRubric.addAll(rubricsSubElement.listeRubric)
        }
        presenter.setNavBarBackGroundColor(ConfigManager.config)
        listRubricSection.addAll(ConfigManager.config.rubricElement!!.sections!!)

        // one placeholder per section, replaced below
        for (i in ConfigManager.config.rubricElement!!.listRubricSection!!.indices) {
            orderedListRubrics.add(
                RubricsSubElement(-1, ArrayList())
            )
        }
        // put each section at the index given by its section number
        for (i in ConfigManager.config.rubricElement!!.listRubricSection!!.indices) {
            orderedListRubrics.removeAt(ConfigManager.config.rubricElement!!.listRubricSection!![i].sectionNumber)
            orderedListRubrics.add(
                ConfigManager.config.rubricElement!!.listRubricSection!![i].sectionNumber,
                ConfigManager.config.rubricElement!!.listRubricSection!![i]
            )
        }
        // Only the section placed at index 0 feeds the bottom navigation; each of its rubrics is
        // added at its position within that section.
        if (orderedListRubrics.size > 0) {

            for ((index, value) in orderedListRubrics[0].listeRubric.withIndex()) {
                presenter.addRubricToBottomNavigation(
                    index, orderedListRubrics[0].listeRubric[index].id,
                    orderedListRubrics[0].listeRubric[index].icon,
                    false,
                    ConfigManager.config
                )
            }
        }

        // The item listener is installed after all items have been added.
        presenter.instantiateBottomNavigationViewListener(navigationItemListener)
    }

    // Returns false after entering block mode and hiding all nav bars when `forceTest` is set or
    // `launchKahloAccustoming` returns true. `forceTest` short-circuits, so the launch call is
    // then skipped. Callers skip their own work on false.
    private fun isKahloKeeperOk(): Boolean {
        if (KahloKeeper.forceTest || KahloKeeper.launchKahloAccustoming((router.view as RootView).context)) {
            this@RootInteractor.router.attachBlockMode()
            rootInteraction.hideAllNavBar()
            return false
        }
        return true
    }

    // Reads "config_json" from internal storage. When it has content, the localized attributes are
    // replaced and `manageInitConfig` runs before the listener is notified. When it is null or
    // empty, the listener is notified at once and no config is applied here.
    private fun loadLocalConfig(localConfigLoadingListener:ConfigManager.LocalConfigLoadingListener) {
        val contentConfig: String? = SystemInteractionManager.readFileContentInternalStorage((router.view as RootView).context, "config_json")
        Timber.d("DLOG - loadLocalConfig loaded")

        if (!contentConfig.isNullOrEmpty()) {
            ConfigManager.replaceLocalizedAttributes((router.view as RootView).context, contentConfig, translationListener = object : ConfigManager.TranslationListener {
                override fun onTranslationFinished(translatedConfig: String) {
                    Timber.d("DLOG - loadLocalConfig translated")
                    manageInitConfig(translatedConfig)
                    localConfigLoadingListener.onLocalConfigLoaded()
                }
            })
        } else{
            localConfigLoadingListener.onLocalConfigLoaded()
        }
    }

    /**
     * If the user was connected, shows the reconnection screen and lets ResumeManager decide
     * how the session resumes; otherwise calls [onReconnectionFinished] directly.
     */
    private fun manageAppAwakening(onReconnectionFinished: () -> Unit) {
        Timber.i("DLOG - manageAppAwakening - isConnected?" + RootManager.isConnected)
        // `isConnected` is cleared before the reconnection flow starts, so a second awakening
        // arriving before it finishes takes the direct `onReconnectionFinished` path.
        if (RootManager.isConnected) {
            RootManager.isConnected = false
            presenter.showReconnectionLayout(true)
            val reconnectionListener: ReconnectionInteractor.ReconnectionListener = object : ReconnectionInteractor.ReconnectionListener {
                override fun onChangeAccount() {
                    // Changing account goes through the `KahloKeeper` check first; if block mode
                    // is entered, no disconnection happens.
                    if (isKahloKeeperOk()) {
                        manageUserDisconnection(true)

                    }
                }

                override fun onReconnectionFailed() {
                    this@RootInteractor.goToNotConnected()
                }

                override fun onReconnectionFinished() {
                    // The caller's callback runs before the reconnection layout is hidden and its
                    // child detached; `onNoReconnection` below keeps the same order.
                    this@RootInteractor.finishedReconnection(onReconnectionFinished)
                    this@RootInteractor.hideReconnection()
                }
            }

            router.attachReconnection(
                ReconnectionInput(
                    reconnectionListener
                )
            )

            // `ResumeManager` picks one outcome on foreground. Delay and proxy-ticket expiry ask
            // for the PIN when an active session is activated. Otherwise delay expiry behaves like
            // no reconnection, while proxy expiry goes to the not-connected state.
            ResumeManager.manageAppForeground((router.view as RootView).context, object : ResumeManager.ResumeListener {
                override fun onDelayExpired() {
                    if (UserProfilManager.isActiveSessionActivated(context)) {
                        // When no reconnection router is attached, nothing happens and the
                        // reconnection layout stays shown.
                        router.reconnectionRouter?.let {
                            (it.interactor as ReconnectionInteractor?)?.let {
                                it.launchPinCodeView()
                            }
                        }
                    } else {
                        // Inside the listener object this resolves to the listener's own
                        // `onNoReconnection`, so the same finish-and-hide sequence runs.
                        onNoReconnection()
                    }
                }

                override fun onLongTermExpired() {
                    this@RootInteractor.goToNotConnected()
                }

                override fun onNoReconnection() {
                    this@RootInteractor.finishedReconnection(onReconnectionFinished)
                    this@RootInteractor.hideReconnection()
                }

                override fun onOidcTokensExpired() {
                    this@RootInteractor.manageOIDCExpiration()
                }

                override fun onProxyTicketExpired(privateState: Boolean) {
                    if (UserProfilManager.isActiveSessionActivated(context)) {
                        router.reconnectionRouter?.let {
                            (it.interactor as ReconnectionInteractor?)?.let {
                                it.launchPinCodeView(privateState)
                            }
                        }
                    } else {
                        this@RootInteractor.goToNotConnected()
                    }
                }
            })
        } else {
            onReconnectionFinished()
        }
    }

    private fun manageAppLogicBackgroundState(){
        // The time of going to background is stored in the keychain under
        // "timestamp_before_background" before the OIDC refresh, notification count and
        // gamification routines are stopped.
        val time: Long = System.currentTimeMillis()
        KeychainHelper.setLongValue((router.view as RootView).context, time, "timestamp_before_background")
        // Stop oidc refresh routine
        OidcManager.instance.stopRefreshRoutine()
        // Stop notif count routine
        NotifCountRoutineManager.instance.stopRoutine()
        // Stop gamification routine
        GamificationRoutineManager.instance.stopRoutine()
    }

    private fun manageAppLogicForegroundState(){
        // The counterpart of the background step: the three routines restart only when
        // `KahloKeeper` does not force block mode.
        if (isKahloKeeperOk()) {
            checkAndStartOidcRefreshRoutine(true,true)
            checkAndStartNotifCountRoutine()
            checkAndStartGamificationRoutine()
        }
    }

    // The root listener is wrapped by the organisation listener, which also receives `handler`;
    // the chain starts with the organisation id request.
    private fun manageFirstTasksProcess(handler: CoreInterfaces.ActionHandler) {
        Timber.d("DLOG - manageFirstTasksProcess")
        val context = (router.view as RootView).context
        val rootListener = manageFirstTasksRootListener(context, this)
        val orgaListener = manageFirstTasksOrgaListener(context, handler, rootListener, this)
        CoreManager.getOrganizationIdUserPatient(context, orgaListener)
    }

    // Keeps the contents whose uid is not in the stored "information_content_uids" list. For
    // example, contents a, b, c with stored [b] give a then c, handed to
    // `showNextInformationDialog` as one iterator on the UI thread; nothing is shown when every
    // uid is stored.
    private fun manageInformativeDialog() {
        val allInformationContents:
                List<InformationContent> = ConfigManager.config.features.informationModule.contents

        val storedUids: List<String?> = KeychainHelper.getStringList(context, "information_content_uids")
        val contentList: MutableList<InformationContent> = ArrayList()

        // Filter: keep only info modules NOT validated
        for (ic in allInformationContents) {
            if (!storedUids.contains(ic.uid)) {
                contentList.add(ic)
            }
        }

        // Launch information dialog if contentList is not empty (at least one content NOT seen/validated)
        if (!contentList.isEmpty()) {
            HandlerUtils.runOnUiThread {
                showNextInformationDialog(contentList.iterator())
            }
        }
    }

    // All steps run on the UI thread, and `start()` is called last, after the analytics tracker,
    // window flags, fonts and view config are set.
    private fun manageInitApp() {
        HandlerUtils.runOnUiThread {
            AnalyticsManager.getInstance().initTracker((router.view as RootView).context)

            //Block screenshot
            val applicationBehavior = ConfigManager.config.applicationBehavior

            // `secureBlur` being true or null, which includes a null `applicationBehavior`, sets
            // `FLAG_SECURE` on the main window; only an explicit false or the "debug" build type
            // leaves screenshots allowed.
            if (applicationBehavior?.secureBlur != false && BuildConfig.BUILD_TYPE != "debug") {
                MainActivity.getWindow()?.let { window ->
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }

            //Rubric label Font Type
            val uiParameters = ConfigManager.config.uiParameters

            var tf: Typeface? = null
            var tfs: Typeface? = null
            // With the exotic font flag on, the title gets the bold exotic font or a default
            // normal fallback, and the subtitle gets default normal; with it off, both setters
            // receive null.
            if (uiParameters != null && uiParameters.toolbarFontExoticUsed) {
                tf = FontManager.getExoticFont(
                        (router.view as RootView).context,
                        Typeface.BOLD
                )
                if (tf == null) {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
                tfs = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            ToolbarManager.setToolbarTextFontStyle(tf)
            ToolbarManager.setToolbarSubTitleTextFontStyle(tfs)
            // The toolbar manager keeps this interactor's root interaction for its own navigation
            // calls.
            ToolbarManager.setRootInteraction(rootInteraction)

            presenter.applyConfigView()
            start()
        }
    }

    // The presenter is itself a navigation item listener, besides receiving
    // `navigationItemListener` from `initiateNavBar`.
    interface RootPresenter:
        OnNavigationItemSelectedListener {
        /**
         * Check the uctype of the active session and ask for long term token_validation
         */
        fun onValidateLongTermUserInfo(enableProxyTicket: String, @Nullable data: UserConfig?)

        /**
         * Display backroud from AR root
         */
        fun setBackground(isDefaultImage: Boolean)

        /**
         * Apply config on Views
         */
        fun applyConfigView()

        /**
         * `initiateNavBar` calls this after adding every rubric item, passing the listener that
         * looks up `globalListRubric`.
         */
        fun instantiateBottomNavigationViewListener(menuItemListener: OnNavigationItemSelectedListener?)

        /**
         * Hide all navBar
         */
        fun hideAllNavBar()

        /**
         *
         * @param icon
         * @param isEditMode
         */
        fun goToBubbleNavigationRubric(icon: Int, isEditMode: Boolean)

        /**
         * Hide navBar with only 1 View
         *
         * @param index
         */
        fun removeRubric(index: Int)

        fun hideSingleNavBar()

        /**
         * Display ReconnectionView
         * @param display
         */
        fun showReconnectionLayout(display: Boolean)

        /**
         * Activate selected Rubrics
         *
         * @param activity
         * @param reconnectionTimeOutRunnable
         */
        fun activateRubric(
                activity: Activity?,
                reconnectionTimeOutRunnable: ResumeManager.ReconnectionTimeOutRunnable?
        )

        /**
         * Desactive rubrics
         */
        fun deactivateRubrics()

        /**
         * Reset nav bar rubrics logic
         */
        fun resetBottomNavigationRubrics()

        /**
         * Add Rubric to BottomNavigation
         *
         * @param position
         * @param rubricsId
         * @param iconVisible
         * @param forceHidden
         * @param config
         */
        fun addRubricToBottomNavigation(
                position: Int,
                rubricsId: Int,
                iconVisible: Boolean,
                forceHidden: Boolean,
                config: ContentPackaging.Config?
        )

        /**
         * Highlight selected Rubric
         *
         * @param position
         */
        fun selectedBottomRubric(position: Int)

        /**
         * Show a floading warning view
         *
         * @return
         */
        fun showLayoutWarning(activity: Activity?, messageWarning: String?)

        /**
         * Set a custom color to the nav bar
         *
         * @param config
         */
        fun setNavBarBackGroundColor(config: ContentPackaging.Config?)

        /**
         * Return menus specific to an ID
         *
         * @param contentPackaging
         * @param rubricsId
         */
        fun getMenusWithSpecificID(
                rubricsId: Int,
                contentPackaging: ContentPackaging?
        ): ArrayList<Menu>?

        /**
         * Return nav bar rubrics Number
         *
         * @return
         */
        fun numberOfRubrics(): Int

        /**
         * Add menu to specific rubrics
         *
         * @param subMenu
         * @param singleMenu
         */
        fun addMenuToSpecificRubrics(
                position: Int,
                menuSingleSection: Int,
                subMenu: Boolean,
                contentPackaging: ContentPackaging?,
                singleMenu: Menu?
        )

        fun setHideMenuOnReconnection(hideShow: Boolean)
        fun updateRecoveringLayout()
        fun isHideOnCurrentScreen(): Boolean
        fun goToShowActiveSessionWaitingLayout()
        fun removeActiveSessionWaitingLayoutFragment()

    }
}
