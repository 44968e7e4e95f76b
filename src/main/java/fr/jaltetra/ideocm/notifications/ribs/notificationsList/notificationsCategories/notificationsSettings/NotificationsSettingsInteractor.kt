/*
 * Drives the screen listing one group's notification preferences. On activation it finds the group
 * in the input data, sets up the title, toolbar and list, and subscribes to the app-wide back
 * press. Each toggle in the list records the channel's initial and latest state in
 * modifiedChannels. On back press, if anything changed, the latest states are written into the
 * channel objects and the notifications data is sent to the web service on a background thread,
 * with failure restoring the initial states; in every case the listener is then asked to detach
 * this screen.
 */
package fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.notificationsSettings

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationPreferenceProxy
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationPreferencesGroupement
import com.jaltetra.product.mrd.proxymobile.api.android.notification.model.NotificationUserNotifParametersProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.notifications.managers.NotificationsWebserviceManager
import fr.jaltetra.ideocm.notifications.objects.NotificationSettingsInput
import fr.jaltetra.ideocm.root.managers.RootManager

import kotlin.concurrent.thread

import timber.log.Timber

import retrofit2.Call
import retrofit2.Response

import javax.inject.Inject
import javax.inject.Named

class NotificationsSettingsInteractor :
    Interactor<NotificationsSettingsInteractor.NotificationsSettingsPresenter, NotificationsSettingsRouter>() {
    @Inject lateinit var presenter: NotificationsSettingsPresenter
    @Inject lateinit var settingsCallback: NotificationsSettingsListener
    private val disposables = CompositeDisposable()
    @Inject @Named("input") lateinit var input: NotificationSettingsInput
    /**
     * Keyed by channel; first is the state before the first change on this screen, second the
     * latest requested state. Example: a channel that starts on and is switched off then on again
     * is stored as (true, true) and is still sent.
     */
    internal val modifiedChannels = mutableMapOf<NotificationUserNotifParametersProxy, Pair<Boolean?, Boolean>>()
    var currentGroup : NotificationPreferencesGroupement? = null
    /**
     * Set by the first toggle and never cleared here, so toggling back to the initial state still
     * triggers a save.
     */
    private var hasToUpdatePreferences = false

    private fun manageBackPress() {
        if(hasToUpdatePreferences) {
            // The latest states are applied to the channel objects before the save request is
            // made.
            modifiedChannels.forEach {
                it.key.isActivate = it.value.second
            }
            val updateActionHandler = object : CoreInterfaces.ActionHandler {
                override fun onFailure(result: Any?) {
                    // Result callbacks may arrive off the UI thread, so restoring, detaching and
                    // the snackbar are posted to it.
                    HandlerUtils.runOnUiThread {
                        // Restaure les états initiaux des canaux
                        modifiedChannels.forEach {
                            it.key.isActivate = it.value.first
                        }
                        settingsCallback.detachNotificationSettings()
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.notification_prefs_update_fail))
                    }
                }

                override fun onSuccess(result: Any?) {
                    HandlerUtils.runOnUiThread {
                        settingsCallback.detachNotificationSettings()
                        UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.notification_prefs_update_sucess))
                    }
                }
            }
            thread {
                updateUserPreferences(updateActionHandler)
            }
        } else settingsCallback.detachNotificationSettings()
    }

    /**
     * Mémorise pour chaque canal modifié son état initial et son nouvel état
     */
    private val listListener = object : SettingsListAdapter.SettingsListListener {
        override fun onChannelStateChanged(channel: NotificationUserNotifParametersProxy, activated: Boolean) {
            // Only the first change reads the channel's own isActivate as the initial state; later
            // changes keep the stored first value. The !! throws if that initial state is null.
            val oldState = if(modifiedChannels[channel] != null ) {
                modifiedChannels[channel]  // On récupère les états initiaux de la map s'il existe
            } else {
                 Pair(channel.isActivate!!, activated) // dans le cas contraire, on construit un pseudo "PairState" avec le "before" = initial
            }
            modifiedChannels[channel] = Pair(oldState?.first, activated)
            hasToUpdatePreferences = true
        }
    }

    /**
     * Called on a background thread from didBecomeActive; shows an empty list when no group is
     * set.
     */
    private fun showPreferencesList() {
        presenter.loadData()
        presenter.showPreferences(currentGroup?.preferences ?: listOf())
        presenter.hideDataLoader()
    }

    private fun updateUserPreferences(actionHandler: CoreInterfaces.ActionHandler) {
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.notification_prefs_update_in_progress))
        val notificationSaveWebServiceCallbackListener = object : WebserviceCallbackListener {
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d(" onfailure : $t ->$call")
                UiDisplayerManager.hideProgressDialog()
                actionHandler.onFailure()
            }
            // Any response, whatever its HTTP status, is reported to the action handler as a
            // success.
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.hideProgressDialog()
                actionHandler.onSuccess()
            }
        }
        // Sends the whole notifications data from the input, not only the modified channels.
        NotificationsWebserviceManager.updateUserPreferences(router.view.context , notificationSaveWebServiceCallbackListener, input.notificationsData)
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // Matches selectedGroupId against the group ids; with no groups or no match, only a
        // snackbar is shown and neither the back-press subscription nor the list is set up.
        currentGroup = input.notificationsData.groups?.firstOrNull { it.id == input.selectedGroupId}
        if(currentGroup == null) {
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.notifications_group_null))
            return
        }

        presenter.majTitle(currentGroup?.name ?: "")
        presenter.majToolbar(ConfigManager.getConfig())
        // Back presses reach this screen only while it is active; the subscription ends in
        // willResignActive.
        disposables.add(RootManager.onBackPressed.subscribe { manageBackPress() })
        presenter.initListView(listListener)
        thread {
            showPreferencesList()
        }
    }

    override fun willResignActive() {
        super.willResignActive()
        // A disposed CompositeDisposable also disposes anything added later, so a later activation
        // of the same interactor would not keep its back-press subscription.
        disposables.dispose()
    }

    interface NotificationsSettingsListener {
        fun detachNotificationSettings()
    }

    /**
     * Implemented by the view, which the builder's module binds as this presenter.
     */
    interface NotificationsSettingsPresenter {
        fun majToolbar(config: Config)
        fun loadData()
        fun majTitle(title: String)
        fun initListView(listListener: SettingsListAdapter.SettingsListListener)
        fun showPreferences(notificationPreferenceProxies: List<NotificationPreferenceProxy>)
        fun hideDataLoader()
        fun errorOnSavePreference(id: Int, activate: Boolean)
    }
}
