/*
 * Drives the detail screen of one connected object: on activation it reads the object's type and
 * display name from the config, shows the current state, and switches between connecting and
 * disconnecting on each button tap. Connecting registers the matching provider with IotManager
 * and, once the provider reports success, declares the data source to the webservice.
 * Disconnecting unregisters the provider and, after the webservice confirms, records a
 * disconnection date. stateOC holds the displayed state, and two busy flags drop repeat taps until
 * a webservice callback clears them.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list.constants_oc_detail

import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import com.uber.rib.core.Interactor
import com.uber.rib.core.Bundle

import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantIotManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.IotManager.SupportedProviders
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.NokiaWithingsProvider
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.root.managers.RootManager

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Call
import retrofit2.Response

/**
 * The builder's component fills all the injected fields. The presenter is the view itself, and the
 * listener comes from the parent screen.
 */
class ConstantsOCDetailInteractor : Interactor<ConstantsOCDetailInteractor.ConstantsOCDetailPresenter, ConstantsOCDetailRouter>() {

    @Inject lateinit var presenter: ConstantsOCDetailPresenter
    @Inject lateinit var listener: ConstantsOCDetailListener
    @Inject lateinit var navBar: RootManager.RootInteraction
    /**
     * Nullable to match the builder binding, but didBecomeActive reads it with !!, so a null value
     * throws there.
     */
    @Inject
    @Named("is_connected")
    @JvmField var isConnected: Boolean? = null
    @Inject
    @Named("oc_name")
    lateinit var ocName: String
    @Inject
    @Named("oc_object")
    @JvmField var ocObject: ProviderObject_Couchbase? = null
    /**
     * Mirrors the button state: when true the next tap disconnects, when false it connects. It is
     * set from isConnected and cleared after a successful disconnection.
     */
    var stateOC = false
    /**
     * Connection type from the config, passed to both webservice calls. It stays null when no
     * config entry matches ocName.
     */
    var typeConnexion: String? = null
    /**
     * Set when a connection starts and cleared only in the webservice callbacks, so taps made in
     * between are dropped.
     */
    private var isAlreadyConnecting = false
    private var isAlreadyDeconnecting = false
    var listDataSource:List<UserDatasourceID> = emptyList()
    var actionsDisposable: CompositeDisposable = CompositeDisposable()
    var listProvider: List<ProviderObject_Couchbase> = emptyList()
    var mapOCAvailable = LinkedHashMap<Any, Any>()
    var mapOCConnected = LinkedHashMap<Any, Any>()
    private var listOCConnected: List<LinkedHashMap<Any, Any>> = ArrayList()
    val iotAvailableFromConfig = ConstantIotManager.getIotAvailableForAndroid()
    /**
     * Display name shown at the start of both success snackbars, followed by a space and the
     * localized message.
     */
    var realNameOC = ""

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        stateOC = isConnected!!

        // Connection type and display name of this OC, taken from the config
        for (objectAvailable in ConfigManager.config.features.constantes.OCInfo.objectAvailable) {
            // The loop has no break, so if several entries share the id, the last one wins. With
            // no match, both fields keep their initial values.
            if (objectAvailable.id == ocName) {
                typeConnexion = objectAvailable.type
                realNameOC = objectAvailable.name
            }
        }

        presenter.initialisationView(stateOC, ocName)

        // willResignActive disposes both subscriptions together.
        actionsDisposable.addAll(
                RootManager.onBackPressed
                        .subscribe { it.defaultBackPressManagement() },

                presenter.clickOnConnectionButton().subscribe {
                    // Example: a screen opened with isConnected true disconnects on the first tap.
                    // Once that succeeds, stateOC is false, so the next tap connects.
                    if (stateOC) {
                        handleDeconnectionOC()
                    } else {
                        handleConnectionOC()
                    }
                }
        )
    }

    /**
     * Connect a specific OC
     */
    fun handleConnectionOC() {
        // If another connection is occurring, don't handle other ones
        if (isAlreadyConnecting) return
        // Cleared in the add-data-source callbacks. When ocName matches no provider, later taps
        // are ignored for this interactor.
        isAlreadyConnecting = true

        // Whichever provider is connected receives this same data listener.
        val dataRetrievedFromOCListener: IotInterface.DataRetriever = OCWebserviceManager.getInstance().dataRetreivedFromOcListener

        // The three branches differ only in the provider class and the SupportedProviders entry.
        // Each registers its provider before connecting it, and the webservice step starts only
        // from onConnectionDone.
        when (ocName) {
            IotManager.SupportedProviders.GoogleFit.dataSourceId -> {
                // The provider is built with the view's context, so the router's view must exist
                // when this runs.
                val googleFitProvider = GoogleFitProvider(router.view.context)
                IotManager.getInstance().addProvider(googleFitProvider)

                val connectionListener: IotInterface.ConnectionListener = object : IotInterface.ConnectionListener {
                    override fun onConnectionDone() {
                        setDataSourceConnectionOC()
                    }
                }

                IotManager.getInstance().connectProviderById(connectionListener,
                        dataRetrievedFromOCListener,
                        IotManager.SupportedProviders.GoogleFit)
            }
            IotManager.SupportedProviders.Fitbit.dataSourceId -> {
                val fitBitManager = FitBitProvider(router.view.context)
                IotManager.getInstance().addProvider(fitBitManager)

                val connectionListener: IotInterface.ConnectionListener = object : IotInterface.ConnectionListener {
                    override fun onConnectionDone() {
                        setDataSourceConnectionOC()
                    }
                }

                IotManager.getInstance().connectProviderById(connectionListener,
                        dataRetrievedFromOCListener,
                        IotManager.SupportedProviders.Fitbit)
            }
            IotManager.SupportedProviders.NokiaWithings.dataSourceId -> {
                val nokiaWithings = NokiaWithingsProvider(router.view.context)
                IotManager.getInstance().addProvider(nokiaWithings)

                val connectionListener: IotInterface.ConnectionListener = object : IotInterface.ConnectionListener {
                    override fun onConnectionDone() {
                        setDataSourceConnectionOC()
                    }
                }

                IotManager.getInstance().connectProviderById(connectionListener,
                        dataRetrievedFromOCListener,
                        IotManager.SupportedProviders.NokiaWithings)
            }
        }
    }

    /**
     * Mirrors handleConnectionOC. As there, an ocName outside the three providers leaves the busy
     * flag set.
     */
    private fun handleDeconnectionOC() {
        // If another disconnection is occurring, don't handle other ones
        if (isAlreadyDeconnecting) return
        isAlreadyDeconnecting = true

        when (ocName) {
            SupportedProviders.GoogleFit.dataSourceId -> {
                val disconnectionListener: IotInterface.DisconnectionListener = object : IotInterface.DisconnectionListener {
                    override fun onDisconnectionDone() {
                        setDataSourceDeconnectionOC()
                    }
                }

                // removeProviderById runs right after the disconnect call returns, without waiting
                // for onDisconnectionDone.
                IotManager.getInstance().disconnectProviderById(disconnectionListener, SupportedProviders.GoogleFit)
                IotManager.getInstance().removeProviderById(SupportedProviders.GoogleFit)
            }
            SupportedProviders.Fitbit.dataSourceId -> {
                val disconnectionListener: IotInterface.DisconnectionListener = object : IotInterface.DisconnectionListener {
                    override fun onDisconnectionDone() {
                        setDataSourceDeconnectionOC()
                    }
                }

                IotManager.getInstance().disconnectProviderById(disconnectionListener, SupportedProviders.Fitbit)
                IotManager.getInstance().removeProviderById(SupportedProviders.Fitbit)
            }
            SupportedProviders.NokiaWithings.dataSourceId -> {
                val disconnectionListener: IotInterface.DisconnectionListener = object : IotInterface.DisconnectionListener {
                    override fun onDisconnectionDone() {
                        setDataSourceDeconnectionOC()
                    }
                }

                IotManager.getInstance().disconnectProviderById(disconnectionListener, SupportedProviders.NokiaWithings)
                IotManager.getInstance().removeProviderById(SupportedProviders.NokiaWithings)
            }
        }
    }

    /**
     * Runs once the provider has connected. On success the user is sent back to the list rather
     * than stateOC being updated here. Both callbacks release the flag, so a failed call allows a
     * retry.
     */
    fun setDataSourceConnectionOC() {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                UiDisplayerManager.showSimpleShortSnackBar(realNameOC + " " + router.view.context.getString(R.string.constante_oc_button_connect_success))

                listener.goToOCList()
                isAlreadyConnecting = false

                // If gamification is activated, send an event
                if (ConfigManager.config.features.gamification.active) GamificationManager.sendGamificationEvent(router.view.context, GamificationManager.GamificationEvent.AJOUT_OBJET_CONNECTE.name)
            }

            // Nothing is shown to the user; the failure only allows another attempt.
            override fun onFailure(call: Call<*>, t: Throwable) {
                isAlreadyConnecting = false
            }
        }
        OCWebserviceManager.addDataSource(webserviceCallbackListener, router.view.context, ocName, typeConnexion)
    }

    /**
     * Runs once the provider has disconnected. It sends ocObject's id and first connection date,
     * and both are null if ocObject is null.
     */
    fun setDataSourceDeconnectionOC() {
        val webserviceCallbackListener: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // Throws if the screen was built without a stored provider record.
                ConstantsDatabaseWriterManager.setDisconnectionDate(ocObject!!)
                // Reset before the redraw so that initialisationView shows the disconnected state
                // and the next tap connects.
                stateOC = false
                presenter.initialisationView(stateOC, ocName)

                UiDisplayerManager.showSimpleShortSnackBar(realNameOC + " " + router.view.context.getString(R.string.constante_oc_button_disconnect_success))
                isAlreadyDeconnecting = false
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                isAlreadyDeconnecting = false
            }
        }
        OCWebserviceManager.setUserDataSource(webserviceCallbackListener, router.view.context, ocObject?.id,
                ocObject?.firstConnectionDate, ocName, typeConnexion)
    }

    /**
     * Ends the back-press and button subscriptions, so no tap reaches this interactor after it
     * resigns.
     */
    override fun willResignActive() {
        super.willResignActive()
        if (actionsDisposable != null) {
            actionsDisposable.dispose()
        }
    }

    /**
     * Implemented by the view, as bound in the builder's module.
     */
    interface ConstantsOCDetailPresenter {
        fun initialisationView(stateOC: Boolean, ocName: String)
        /**
         * Only the fact that it emits matters; the interactor ignores the emitted value.
         */
        fun clickOnConnectionButton(): Observable<*>
    }

    /**
     * Supplied by the parent screen through the builder's ParentComponent.
     */
    interface ConstantsOCDetailListener {
        fun goToOCList()
    }
}
