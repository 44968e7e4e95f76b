/*
 * Shows the user's notification preference groups as a list and opens a settings screen for a
 * tapped group. On activation the interactor hooks back presses, then either reuses the response
 * cached in the companion object or shows a loader and calls the webservice. initPreferencesList
 * then rebuilds map and hands it to the presenter, together with the actions listener and value
 * computer. Row taps come back through performActionOnModel, which looks the group up in map and
 * has the router push settings with the cached response.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationPreferencesGroupement
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.SearchNotifPreferencesResponse
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumComputedFields
import fr.jaltetra.ideocm.core.imaging.IconManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.metaListTemplate.engine.ValueComputer
import fr.jaltetra.ideocm.core.ui.metaListTemplate.listEngine.listeners.RecyclerViewActionsListener
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.notifications.managers.NotificationsWebserviceManager
import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings.NotificationsSettingsInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import timber.log.Timber
import retrofit2.Call
import retrofit2.Response
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class NotificationsCategoriesInteractor : Interactor<NotificationsCategoriesInteractor.NotificationsCategoriesPresenter, NotificationsCategoriesRouter>() {

    /**
     * When subModule is null the screen runs standalone and sets its own title and toolbar;
     * otherwise back presses and RIB changes are reported to the subModule's listener.
     */
    @Inject
    @Named("input")
    lateinit var input: NotifCategoriesInput

    interface NotificationsCategoriesPresenter {

        fun instantiateRecyclerView(
            config: Config,
            objectsList: LinkedHashMap<Any, Any>,
            actionsListener: RecyclerViewActionsListener,
            valueComputerViewHolder: ValueComputer
        )

        fun majTitle()
        fun majToolbar(config: Config)
        fun hideDataLoader()
        fun loadData()
    }

    @Inject
    lateinit var listener: NotificationsCategoriesListener

    interface NotificationsCategoriesListener

    @Inject
    lateinit var presenter: NotificationsCategoriesPresenter

    /**
     * Being in the companion object, this cache is shared across instances, so a new interactor
     * reuses an earlier fetch instead of calling the webservice again.
     */
    companion object
    {
        // Cached preferences, cleared when the categories screen view is removed
        var notificationsPreferencesResponse: SearchNotifPreferencesResponse? = null
    }

    /**
     * Holds the back-press subscription made in didBecomeActive; it is disposed in
     * willResignActive.
     */
    var actionDisposable = CompositeDisposable()

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Tells the enclosing module that the categories RIB is showing, using the enum constant's
        // name as its identifier.
        input.subModule?.listener?.onNewRib(RibId.Categories.name)

        actionDisposable.add(RootManager.onBackPressed.subscribe { manager ->
            val subModule = input.subModule
            if (subModule != null)
                subModule.listener!!.manageBackPress()
            else
                manager.defaultBackPressManagement()
        })
        fetchUserPreferences()
        // Only a standalone screen updates its own title and toolbar.
        if (input.subModule == null) {
            presenter.majTitle()
            presenter.majToolbar(ConfigManager.config)
        }
    }

    enum class RibId {
        NotifSettings, Categories
    }

    /**
     * Keyed by group id; insertion order is kept, so rows follow the name sort done in
     * initPreferencesList.
     */
    var map = linkedMapOf<Any, Any>()

    /**
     * Returns true as soon as any channel of any preference is active, and null lists count as no
     * active channel. For example, channels [false] and [false, true] give true.
     */
    fun hasActivePreference(group: NotificationPreferencesGroupement): Boolean {
        group.preferences?.forEach { preference ->
            preference.canaux?.forEach { pref ->
                if (pref.isActivate == true)
                    return true
            }
        }
        return false
    }

    private fun fetchUserPreferences() {
        // A cache hit skips both the loader and the network call.
        notificationsPreferencesResponse?.let { notifservicePreferences ->
            initPreferencesList(notifservicePreferences.groups)
        } ?: run {
            presenter.loadData()
            val callback = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {
                    val body = response.body() as? SearchNotifPreferencesResponse
                    // A null or non-matching body leaves the cache empty and the list unbuilt.
                    if (body == null) {
                        presenter.hideDataLoader()
                        return
                    }

                    // A group without a description takes the type name of its first preference;
                    // it stays null when the group has no preferences.
                    body.groups?.forEach {
                        if (it.description == null)
                            it.description =
                                it.preferences?.let { groupsList -> groupsList.firstOrNull()?.type?.name }
                    }

                    // The body is cached before the list is built, because performActionOnModel
                    // reads the cache with !! when a row is tapped.
                    notificationsPreferencesResponse = body

                    initPreferencesList(body.groups)
                }

                override fun onFailure(call: Call<*>, throwable: Throwable) {
                    // Failure leaves the cache empty, so the next activation fetches again.
                    Timber.d(CareTeamListHelpers.appendRequest(call, StringBuilder(" onfailure : ").append(throwable)))
                    presenter.hideDataLoader()
                }
            }
            NotificationsWebserviceManager.fetchUserPreferences(router.view.context, callback)
        }
    }

    fun initPreferencesList(groups: List<NotificationPreferencesGroupement>?) {
        this.map.clear()
        // sortedBy puts null names first. With duplicate ids, the later group replaces the earlier
        // value but keeps the first one's position in the map.
        groups?.sortedBy { it.name }?.forEach { group ->
            this.map[group.id] = group
        }
        presenter.instantiateRecyclerView(
            ConfigManager.config,
            map,
            actionsListener = recyclerViewActionsListener,
            valueComputerViewHolder = valueComputer
        )

        presenter.hideDataLoader()
    }

    /**
     * Only performActionOnModel does anything; the paging and refresh callbacks are left empty.
     */
    var recyclerViewActionsListener: RecyclerViewActionsListener = object : RecyclerViewActionsListener {
        override fun loadData() {}
        override fun loadPage() {}
        override fun performPagination() {}
        override fun pullToRefresh() {}
        override fun returnPositionList(before: Int, after: Int) {}
        override fun performActionOnModel(modelId: Any?, actionList: Array<String>) {
            try {
                // Groups with null or empty preferences open nothing. Any exception, such as an
                // empty cache hitting !!, is swallowed, so the tap does nothing.
                map[modelId]?.let {
                    if (it is NotificationPreferencesGroupement) {
                        it.preferences?.let { prefList ->
                            if (prefList.isNotEmpty()) {
                                input.subModule?.listener?.onNewRib(RibId.NotifSettings.name)
                                router.attachNotificationsSettings(NotificationSettingsInput(it.id, notificationsPreferencesResponse!!))
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Supplies the value of each computed field for a row, with modelObject being one group from
     * map.
     */
    private var returnComputedValue = object : ValueComputer.ReturnComputedValue {
        override fun parseComputedField(computedField: String, modelObject: Any): Any? {
            try {
                @Suppress("UNCHECKED_CAST")
                val prefGroup = modelObject as NotificationPreferencesGroupement
                // The field name is uppercased with the French locale and matched to the enum. An
                // unknown name or a failed cast throws and ends up as null.
                return when (EnumComputedFields.valueOf(computedField.uppercase(Locale.FRENCH))) {

                    // A right-arrow icon tinted with the main button background colour.
                    EnumComputedFields.RIGHTIMAGE -> { IconManager.generateIconWithColorValue(router.view.context, IconManager.IconCode.RightArrowSelection.code, ColorManager.getColor(router.view.context, ColorManager.COLORS.mainButtonBackgroundColor)) }

                    EnumComputedFields.MAINLABEL -> {
                        // A null name shows as an empty string.
                        modelObject.name ?: ""
                    }

                    EnumComputedFields.MAINLABELCOLOR -> {
                        getTextColor(modelObject)
                    }

                    else -> null
                }
            } catch (e: Exception) {
                return null
            }
        }

        // Groups with no active channel are drawn in the secondary text colour, and the rest in
        // the main text colour.
        fun getTextColor(parsedData: NotificationPreferencesGroupement): Int {
            return if (hasActivePreference(parsedData))
                ColorManager.getColor(router.view.context, ColorManager.COLORS.textMainColor)
            else
                ColorManager.getColor(router.view.context, ColorManager.COLORS.textSecondaryColor)
        }
    }

    /**
     * Built once at construction and passed to the presenter on every initPreferencesList call.
     */
    var valueComputer = ValueComputer(returnComputedValue)

    /**
     * Ends the back-press subscription so an inactive screen no longer handles back presses.
     */
    override fun willResignActive() {
        super.willResignActive()
        actionDisposable.dispose()
    }

    /**
     * Given to the settings RIB so that closing it pops its screen through this router.
     */
    inner class NotificationsSettingsListener : NotificationsSettingsInteractor.NotificationsSettingsListener {
        override fun detachNotificationSettings() {
            router.detachNotificationsSettings()
        }
    }
}
