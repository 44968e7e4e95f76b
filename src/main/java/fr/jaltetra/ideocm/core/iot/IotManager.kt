package fr.jaltetra.ideocm.core.iot

import android.annotation.SuppressLint
import android.content.Context
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantsManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.NokiaWithingsProvider
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import java.time.OffsetDateTime
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response

@SuppressLint("StaticFieldLeak")

/**
 * Class managing the connected objects and fetching their data.
 */
class IotManager {

    // List the providers available.
    enum class SupportedProviders(val dataSourceId:String) {
        GoogleFit("GOOGLE_FIT"),
        Fitbit("FITBIT"),
        NokiaWithings("HEALTH_NOKIA")
    }

    // List the datas available.
    enum class SupportedData(val constantId: String) {
        Weight("Weight"),
        Steps("Steps"),
        Distance("Distance"),
        Activity("Activity"),
        HeartRate("HeartRate"),
        DiastolicBloodPressure("DiastolicBloodPressure"),
        SystolicBloodPressure("SystolicBloodPressure"),
        Sleep("Sleep")
    }

    enum class SupportedDataUnit(val unitId: String) {
        Kg("kg"),
        NbrPas("nbr"),
        Km("km"),
        Duration("s"),
        Bpm("battement/min"),
        MmHg("mmHg")
    }

    /**
     * Config strings are matched against these names by getSynchTypeByName, so renaming a constant
     * changes which config values are recognised.
     */
    enum class SynchType {STARTUP, DAILY, PERIOD}

    private val dataToCollect: MutableList<SupportedData> =
        mutableListOf()

    /*
     * Filters a list of IOT providers to return only those matching the specified types.
     *
     * This function takes a list of iot providers and a list of provider types. It returns
     * a new list containing only the providers whose type is included in the specified types list.
     *
     * @param providersList A list of IotProviders to be filtered.
     * @param typesFilter A list of provider types (TYPE enum) to filter by.
     * @return A list of IotProviders that match one of the specified types.
    */
    private fun filterProvidersByTypes(
        providersList: List<IotProviders>,
        typesFilter: List<IotProviders.TYPE>
    ): List<IotProviders> {
        val filteredList: MutableList<IotProviders> = mutableListOf()
        for (provider in providersList) {
            if (typesFilter.contains(provider.type)) {
                filteredList.add(provider)
            }
        }
        return filteredList
    }

    /**
     * Adds data source types to the list of data sources to be collected.
     *
     * @param dataList
     * The "SupportedData" to add to the list of data sources to be fetched from the providers.
     */
    fun addDataToCollect(dataList: List<SupportedData>) {
        dataToCollect.addAll(dataList)
    }

    /**
     * Adds a new provider to the list of available providers.
     *
     * @param provider The "IotProviders" to add to the list of available providers.
     *
     * @see currentProviders
     */
    fun addProvider(provider: IotProviders) {
        // Ids are kept unique: a provider whose id is already present is ignored and the
        // registered one stays, so getProviderById has at most one match.
        val providersToAdd = currentProviders.filter { p -> p.id == provider.id }
        if (providersToAdd.isEmpty()) {
            currentProviders.add(provider)
        }
    }

    /**
     * Connects a provider by its id.
     *
     * @param connectionListener
     * The listener which will be called when the provider is successfully connected.
     * @param dataRetriever
     * The listener passed to the provider to retrieve its data.
     * @param providerId
     * The id of the provider to connect.
     */
    fun connectProviderById(
        connectionListener: IotInterface.ConnectionListener,
        dataRetriever: IotInterface.DataRetriever, providerId: SupportedProviders
    ) {
        val listener = object : IotInterface.ConnectionListener {
            override fun onConnectionDone() {
                connectionListener.onConnectionDone()
            }
        }
        val provider = getProviderById(providerId)
        // An unknown providerId does nothing, and connectionListener is never called.
        if (provider != null) provider.connect(listener, dataRetriever)
    }

    /**
     * Builds the provider callback URL from the app scheme.
     */
    fun createProviderUrlCallback(context: Context, providerCallbackName: String): String {
        return context.resources.getString(R.string.app_scheme) + "://" + providerCallbackName
    }

    /**
     * Disconnects an provider by its id.
     *
     * @param disconnectionListener
     * The listener which will be called when the provider is successfully disconnected.
     * @param providerId
     * The id of the provider to disconnect.
     */
    fun disconnectProviderById(disconnectionListener: IotInterface.DisconnectionListener, providerId: SupportedProviders) {
        val listener = object : IotInterface.DisconnectionListener {
            override fun onDisconnectionDone() {
                disconnectionListener.onDisconnectionDone()
            }
        }
        val provider = getProviderById(providerId)
        // An unknown providerId does nothing, and disconnectionListener is never called.
        provider?.disconnect(listener)
    }

    /**
     * Gets the list of ids of the connected providers.
     *
     * @return
     * The list of ids of the connected providers.
     */
    fun getConnectedProvidersId(): List<SupportedProviders> {
        val providers = getConnectedProviders()
        val providersId: MutableList<SupportedProviders> = mutableListOf()
        for (provider in providers) {
            providersId.add(provider.id)
        }
        return providersId
    }

    /**
     * Gets the constantId by the supported data in the config file.
     *
     * @param supportedData
     * The id of the supported data.
     */
    fun getConstantIdBySupportedData(supportedData: String): String? {
        val supportedDatas =
            ConfigManager.config.features.constantes.OCSupportedData
        if (supportedDatas != null) {
            for (data in supportedDatas) {
                // The first config entry with this id wins. A missing ocSupportedData list gives
                // null.
                if (data.getId() == supportedData) return data.getConstantId()
            }
        }
        return null
    }

    /**
     * Collects the data of the provider with the given id.
     */
    fun getDataByProvider(listener: IotInterface.DataRetriever, providerId: SupportedProviders) {
        val provider = getProviderById(providerId)
        // Uses the shared dataToCollect as is; if it is empty, the provider receives an empty
        // selection, since only manageSynchronisationProcess fills it with every SupportedData.
        provider?.getData(listener, dataToCollect)
    }

    /**
     * Sums the values of the measures of the same day.
     */
    fun getFilteredSumData(mesures: List<Mesure>): List<Mesure> {
        val completedList: MutableList<Mesure> = mutableListOf()
        for (i in mesures.indices) {
            if (i == 0) {
                // The first entry is a new Mesure, but entries added in the else branch are the
                // caller's own objects, so summing into them also changes the items of the input
                // list.
                completedList.add(Mesure(mesures[i].mesure, mesures[i].date))
            } else if (mesures[i].date.toLocalDate() == completedList.last().date.toLocalDate()) {
                val lastMesure = completedList.last()
                // sumValues returns its first argument when parsing fails, so an unparseable
                // measure leaves the running total unchanged here. The companion version passes
                // the arguments the other way round and keeps the new value instead.
                lastMesure.mesure = sumValues(lastMesure.mesure, mesures[i].mesure)
            } else {
                completedList.add(mesures[i])
            }
        }
        return completedList
    }

    /**
     * Gets the list of connected providers.
     *
     * @return
     * The list of connected providers.
     */
    private fun getConnectedProviders(): List<IotProviders> {
        return getProvidersByState(IotProviders.STATE.Connected)
    }

    /**
     * Gets the list of disconnected providers.
     *
     * @return
     * The list of disconnected providers.
     */
    private fun getDisconnectedProviders(): List<IotProviders> {
        return getProvidersByState(IotProviders.STATE.Disconnected)
    }

    /**
     * Gets a provider by its id.
     *
     * @param providerId
     * The id of the provider to get.
     * @return
     * The provider, or null if none matches.
     */
    private fun getProviderById(providerId: SupportedProviders): IotProviders? {
        for (provider in currentProviders) {
            if (provider.id == providerId) return provider
        }
        return null
    }

    /**
     * Gets the data of a provider by its id.
     *
     * @param listener
     * The listener which will be called when the data is retrieved.
     * @param providerId
     * The id of the provider to get the data from.
     */
    private fun getProviderData(
        listener: IotInterface.DataRetriever,
        providerId: SupportedProviders
    ) {
        val provider = getProviderById(providerId)
        provider?.getData(listener, dataToCollect)
    }

    /**
     * Gets the list of providers with a specific state.
     *
     * @param state
     * The state of the providers to get.
     * @return
     * The list of providers with the specified state.
     */
    private fun getProvidersByState(state: IotProviders.STATE): List<IotProviders> {
        val filteredProviders: MutableList<IotProviders> = mutableListOf()
        for (provider in currentProviders) {
            if (provider.state == state) filteredProviders.add(provider)
        }
        return filteredProviders
    }

    /**
     * Gets the synchronization type by its name.
     *
     * @param synchTypeName
     * The name of the synchronization type to get.
     * @return
     * The synchronization type matching the name, or null if none matches.
     */
    private fun getSynchTypeByName(synchTypeName: String): SynchType? {
        return if (synchTypeName == SynchType.DAILY.name) SynchType.DAILY
        else if (synchTypeName == SynchType.STARTUP.name) SynchType.STARTUP
        else if (synchTypeName == SynchType.PERIOD.name) SynchType.PERIOD
        else if (synchTypeName.equals(SynchType.PERIOD.name, true)) SynchType.PERIOD
        else null
    }

    /**
     * Manages the synchronisation process by:
     * - Collecting the data to be collected from the providers.
     * - Fetching them one by one from the specified list of providers.
     *
     * @param listener
     * The listener which will be called when the data is collected.
     * @param providersToFetchFrom
     * The list of providers to get data from.
     */
    private fun manageSynchronisationProcess(
        context: Context,
        listener: IotInterface.DataRetriever,
        providersToFetchFrom: List<IotProviders>
    ) {
        // An empty selection means every SupportedData. The list is filled in place, so later
        // synchronisations keep collecting everything until removeDataToCollect is used.
        if (dataToCollect.isEmpty()) {
            dataToCollect.addAll(
                SupportedData.values()
            )
        }
        // Providers are fetched one after another on a single background thread, so a slow
        // provider delays the next one. getData is therefore invoked off the caller's thread.
        val fetchingThread =
            Thread {
                for (provider in providersToFetchFrom) {
                    provider.getData(listener, dataToCollect)
                }
            }
        fetchingThread.start()

        // Send gamification event
        if (ConfigManager.config.features.gamification.active) GamificationManager.sendGamificationEvent(
            context,
            GamificationManager.GamificationEvent.SYNCHRO_OBJET_CONNECTE.name
        )
    }

    /**
     * Removes a data source type to the list of data sources to be collected.
     *
     * @param data
     * The "SupportedData" to remove to the list of data sources to be fetched from the providers.
     */
    fun removeDataToCollect(data: SupportedData) {
        dataToCollect.remove(data)
    }

    /**
     * Tries to remove a provider from the list of available providers.
     *
     * @param provider The "IotProviders" to remove to the list of available providers.
     *
     * @see currentProviders
     */
    fun removeProvider(provider: IotProviders) {
        currentProviders.remove(provider)
    }

    /**
     * Tries to remove a provider from the list of available providers, using its id.
     *
     * @param providerId
     * The id of the provider to remove from the list of available providers.
     */
    fun removeProviderById(providerId: SupportedProviders) {
        try {
            for (provider in currentProviders) {
                if (provider.id == providerId) currentProviders.remove(provider)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Start the synchronisation process by:
     * - Updating the providers state from the web service.
     * - Getting the connected providers.
     * - Passing them to the manageSynchronisationProcess function to proceed.
     *
     * @param listener
     * The listener which will be called when the data is collected.
     *
     * @see currentProviders
     * @see manageSynchronisationProcess
     */
    fun startSynchronisation(
        context: Context,
        listener: IotInterface.DataRetriever
    ) {
        val custumSynchListener = object : CoreInterfaces.ActionHandler {
            override fun onFailure(errorValue: Any?) {}
            override fun onSuccess(returnValue: Any?) {
                val connectedProviders =
                    getConnectedProviders()
                manageSynchronisationProcess(
                    context,
                    listener,
                    connectedProviders
                )
            }
        }
        // Provider states are refreshed from the web service before the connected providers are
        // read. On failure nothing is synchronised and listener is never called.
        OCWebserviceManager.getInstance().updateProviderStateByDataSourceWs(context, custumSynchListener)
    }

    /**
     * Gets all the supported units for each data source.
     *
     * @param constantIdOc
     * The id of the data source to get the supported units from.
     * @return
     * The list of "UnitData" supported by the specified data source.
     */
    fun getSupportedUnits(constantIdOc: String): List<UnitData> {
        val units = getConstantIdBySupportedData(constantIdOc)
        if (units != null) return ConstantsManager.getAllUnitsFromConstantId(units)
        // An id absent from the config gives an empty list rather than null.
        return mutableListOf()
    }

    /**
     * Gets the synchronization type by its supported data.
     *
     * @param supportedData
     * The supported data to get the synchronization type from.
     * @return
     * The synchronization type matching the supported data.
     */
    fun getSynchTypeBySupportedData(supportedData: SupportedData): SynchType? {
        val supportedDatas =
            ConfigManager.config.features.constantes.OCSupportedData
        if (supportedDatas != null) {
            for (data in supportedDatas) {
                // Config ids are compared with the enum name, not with constantId. The two are
                // identical for every SupportedData entry, so renaming either side breaks this
                // lookup.
                if (data.getId() == supportedData.name) return getSynchTypeByName(data.getSynchType() ?: "")
            }
        }
        return null
    }

    /**
     * Gets the UnitData from a list by its lowercased unit abbreviation.
     *
     * @param unitList
     * The list of units.
     * @param unitAbv
     * The unit abbreviation.
     * @return
     * The "UnitData" object with the specified unit abbreviation, or null if none was found.
     */
    fun getUnitFromList(unitList: List<UnitData>, unitAbv: String): UnitData? {
        val filtererValues = unitList.filter {
            // Only the list side is lowercased, so unitAbv must already be lowercase: "KG" never
            // matches "kg". The first match is returned.
            it.abbreviation?.lowercase() == unitAbv
        }
        if (filtererValues.isNotEmpty()) return filtererValues[0]
        return null
    }

    /**
     * Gets the data source marked as the "reference unit"
     */
    fun getReferenceUnitFromList(unitList: List<UnitData>): UnitData? {
        // A single unit is returned even when it is not marked as reference. With several marked
        // units the last one wins. With none, or with an empty list, the result is null.
        if (unitList.size == 1) return unitList[0]
        var refUnit: UnitData? = null
        for (unit in unitList) {
            if (unit.isReferenceUnit != null && unit.isReferenceUnit) refUnit = unit
        }
        return refUnit
    }

    /**
     * Manages the user authorisation of [GoogleFitProvider].
     *
     * @param context
     * The context used to get the message shown when the provider is missing.
     */
    fun manageGoogleFitUserAuthCheck(context: Context) {
        val googleFit =
            getProviderById(SupportedProviders.GoogleFit)
        if (googleFit != null) {
            googleFit.manageUserAuthorisationCallback()
        } else UiDisplayerManager.showSimpleLongSnackBar(
            context.getString(
                R.string.iot_connect_googlefit
            )
        )
    }

    /**
     * Manages the Android permissions of [GoogleFitProvider].
     *
     * @param context
     * The context used to get the message shown when the provider is missing.
     */
    fun manageGoogleFitPermissionsCheck(context: Context) {
        val googleFit =
            getProviderById(SupportedProviders.GoogleFit)
        if (googleFit != null) {
            googleFit.manageAndroidPermissionCallback()
        } else UiDisplayerManager.showSimpleLongSnackBar(
            context.getString(
                R.string.iot_connect_googlefit
            )
        )
    }

    /**
     * Manages to get the user authorisation callback URL from an OAuth process.
     *
     * @param url
     * The URL of the callback.
     * @param provider
     * The ID of the provider.
     * @param context
     * The context.
     */
    fun manageUrlCallbackByProvider(
        context: Context,
        url: String,
        provider: SupportedProviders
    ) {
        when (provider) {
            SupportedProviders.Fitbit -> {
                val fitbitProvider = getProviderById(SupportedProviders.Fitbit)
                if (fitbitProvider != null) fitbitProvider.validConnexion(
                    url
                ) else UiDisplayerManager.showSimpleLongSnackBar(
                    context.getString(R.string.iot_connect_fitbit)
                )
            }
            SupportedProviders.NokiaWithings -> {
                val withingsProvider =
                    getProviderById(SupportedProviders.NokiaWithings)
                if (withingsProvider != null) withingsProvider.manageUrlCallback(
                    url
                ) else UiDisplayerManager.showSimpleLongSnackBar(
                    context.getString(R.string.iot_connect_withings)
                )
            }
            else -> {}
        }
    }

    companion object {
        fun getSumValueBySupportedData(supportedData: String): Boolean? {
            val supportedDatas = ConfigManager.config.features.constantes.OCSupportedData
            if (supportedDatas != null) {
                // Returns the sum flag of the first matching config entry, or null when the id is
                // absent or the list is missing.
                for (data in supportedDatas) if (data.getId() == supportedData) return data.getSum()
            }
            return null
        }

        // Class variables.
        private var _instance: IotManager? = null
        val instance: IotManager @JvmName("instance") get() = getInstance()
        /**
         * This list is held in the companion, so every IotManager instance shares the same
         * providers, while dataToCollect is per instance. clearAllProvidersSavedData empties it.
         */
        private var currentProviders: MutableList<IotProviders> = mutableListOf()

        /**
         * Clears the saved data of all providers and the list of providers.
         *
         * @param context
         * The context.
         */
        fun clearAllProvidersSavedData(context: Context) {
            FitBitProvider.clearKeychainData(context)
            GoogleFitProvider.clearKeychainData(context)
            NokiaWithingsProvider.clearKeychainData(context)
            currentProviders.clear()
        }

        /**
         * Manage to disconnect all sources from the user account.
         *
         * @param context
         * The context.
         * @param listener
         * To listen if operation completed or failed.
         */
        fun disconnectAllDataSources(
            context: Context,
            listener: CoreInterfaces.ActionHandler
        ) {
            thread {
                val responseListener = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        // The per-source requests are issued from a new thread rather than from
                        // within the webservice callback.
                        thread {
                            // Get all datasources.
                            val dataSources =
                                response.body() as List<UserDatasourceID>?
                            // A success response without a body gives no list to disconnect.
                            if (dataSources == null) {
                                listener.onFailure("getDataSource - onFail")
                                return@thread
                            }
                            // An empty list completes at once, since no per-source callback would
                            // ever reach the count.
                            if (dataSources.size == 0) {
                                listener.onSuccess()
                                return@thread
                            }
                            val maxSize = dataSources.size
                            var currentCount = 0
                            val datasourcesListener = object : WebserviceCallbackListener {
                                override fun onResponse(call: Call<*>, response: Response<*>) {
                                    // Success is reported only after every data source has
                                    // answered. An HTTP error response still counts as an answer
                                    // here.
                                    currentCount++
                                    if (maxSize == currentCount) listener.onSuccess()
                                }

                                // Each failed call reports a failure, and the count then never
                                // reaches maxSize, so onSuccess is not called.
                                override fun onFailure(call: Call<*>, t: Throwable) {
                                    listener.onFailure()
                                }
                            }
                            for (dataSource in dataSources) {
                                val id = dataSource.identifier
                                val firstConnexionDate: OffsetDateTime? = dataSource.datasource?.firstConnexionDate
                                val connectedSourceName: String? =
                                    dataSource.datasource?.libelle
                                val sourceType: String? = dataSource.datasource?.type?.value
                                OCWebserviceManager.setUserDataSource(
                                    datasourcesListener,
                                    context,
                                    id,
                                    firstConnexionDate,
                                    connectedSourceName,
                                    sourceType
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        listener.onFailure("getDataSource - onFail")
                    }
                }

                // Get all user data sources.
                OCWebserviceManager.getDataSource(responseListener, context)
            }
        }

        @JvmStatic
        fun getInstance(): IotManager {
            // Created on first call and reused afterwards; the providers it sees live in the
            // companion list.
            if (_instance == null) _instance =
                IotManager()
            return _instance!!
        }

        /**
         * Try to sum all values of a list to get the sum of the same day.
         * Example : input = [Mesure(date: 15 mars: value: 1000), Mesure(date: 15 mars: value: 1000), Mesure(date: 16 mars: value: 1000), Mesure(date: 17 mars: value: 1000)]
         *           output should be = [Mesure(date: 15 mars: value: 2000), Mesure(date: 16 mars: value: 1000), Mesure(date: 17 mars: value: 1000)]
         */
        fun getFilteredSumData(mesures: List<Mesure>): List<Mesure> {
            val completedList: MutableList<Mesure> = mutableListOf()

            // Loop on all mesures and get only the sum value of the same day
            // Example : input = [Mesure(date: 15 mars: value: 1000), Mesure(date: 15 mars: value: 1000), Mesure(date: 16 mars: value: 1000)]
            //           output should be = [Mesure(date: 15 mars: value: 2000), Mesure(date: 16 mars: value: 1000)]
            for (i in mesures.indices) {
                if (i == 0) {
                    completedList.add(Mesure(mesures[i].mesure, mesures[i].date)) // Init with the first value as a new entry
                } else {
                    // The same calendar-day rule as the instance version applies: the input must
                    // be sorted. Here the new measure is the first argument to sumValues, so if
                    // parsing fails the entry takes the new value rather than keeping the total.
                    if (mesures[i].date.toLocalDate() == completedList.last().date.toLocalDate()) completedList.last().mesure =
                        sumValues(mesures[i].mesure, completedList.last().mesure)
                    else completedList.add(mesures[i])
                }
            }
            return completedList
        }

        /**
         * Try to sum two values.
         */
        fun sumValues(value1: String, value2: String): String {
            var valueTemp = value1
            try {
                // Int is tried first so that whole counts stay without a decimal point: "1000" and
                // "1000" give "2000". Int addition wraps instead of throwing, so two values near
                // Int.MAX_VALUE yield a negative sum.
                valueTemp = value1.toInt().plus(value2.toInt()).toString()
            } catch (e: Exception) {
                try {
                    // Reached when either string is not an Int, including numbers too large for
                    // Int. For example, "1.5" and "2" give "3.5", and "1" and "1.0" give "2.0". If
                    // this also fails, value1 is returned unchanged.
                    valueTemp = value1.toFloat().plus(value2.toFloat()).toString()
                } catch (e: Exception) {
                }
            }
            return valueTemp
        }

        /**
         * Order a list of [Mesure] by date.
         */
        fun sortMesureByDate(mesures: List<Mesure>): List<Mesure> {
            // sortedBy returns a new list and is stable, so measures with equal dates keep their
            // input order.
            return mesures.sortedBy { it.date }
        }
    }
}
