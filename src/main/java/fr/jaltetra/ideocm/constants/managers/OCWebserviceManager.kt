/*
 * Registers, reads and updates the user's connected-object data sources on the web service, and
 * posts measures collected from supported IoT providers. The companion methods build a
 * UserDatasource or request the list, then send it through ConstantsApiClient only when
 * NetworkStateManager reports a connection; otherwise the listener goes to
 * WebserviceCallbackListener.notConnectedCall. Collected data reaches
 * dataRetreivedFromOcListener.onDataCollected, which maps it to a constant id, may filter it, and
 * posts it through ConstantsWebserviceManager. Each post's response goes through
 * postMeasuresCallbackFor, which sets the shared typeOc before postMeasuresCallback updates that
 * provider's last sync date. updateProviderStateByDataSourceWs reads the server list and registers
 * matching providers with IotManager.
 */
package fr.jaltetra.ideocm.constants.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasource
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableIdentifier
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.getFirstCaseId
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.iot.IotDataCollection
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.IotProviders
import fr.jaltetra.ideocm.core.iot.Mesure
import fr.jaltetra.ideocm.core.iot.custom_providers.FitBitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.GoogleFitProvider
import fr.jaltetra.ideocm.core.iot.custom_providers.NokiaWithingsProvider
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.networking.ConstantsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.root.ribs.RootRouter
import fr.jaltetra.ideocm.root.ribs.RootView
import java.time.OffsetDateTime
import timber.log.Timber
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Instance members hold the synchronisation listener and callbacks; the companion holds the shared
 * state and the stateless web service calls.
 */
class OCWebserviceManager {

    companion object{
        /**
         * Lazily filled by getInstance and then reused for every later call.
         */
        private var instance : OCWebserviceManager? = null
        /**
         * Set in onDataCollected just before each post, and set again to the posting provider just
         * before postMeasuresCallback handles that post's response. Reading it before any
         * data has been collected throws.
         */
        lateinit var typeOc : IotManager.SupportedProviders

        /**
         * Shared by synchronizeData and updateProviderStateByDataSourceWs, so both work on the
         * same IotManager.instance.
         */
        private var iotManager: IotManager = IotManager.instance
        /**
         * Sentinel returned when a data name has no constant id in the configuration; it is
         * compared by value, so it must not collide with a real constant id.
         */
        const val ERROR_ID_NOT_FOUND = "error_id_not_found"

        /***
        // Add data source to web service
         */
        @JvmStatic
        fun addDataSource(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            ocName: String,
            type: String?
        ) {
            // firstConnexionDate is set to now, while deconnexionDate and lastSyncDate stay null,
            // marking a freshly connected source that has never synced.
            val datasource = UserDatasource()
            val currentDate = OffsetDateTime.now()
            datasource.deconnexionDate = null
            datasource.firstConnexionDate = currentDate
            datasource.lastSyncDate = null
            datasource.libelle = ocName
            // Only Fitbit and Nokia Withings send their refresh token, read from the keychain, as
            // dataset; Google Fit and any other name send null.
            if (ocName == IotManager.SupportedProviders.Fitbit.dataSourceId)
                datasource.dataset = KeychainHelper.getStringValue(context, FitBitProvider.FITBIT_REFRESH_TOKEN)
            else if (ocName == IotManager.SupportedProviders.GoogleFit.dataSourceId)
                datasource.dataset = null
            else if (ocName == IotManager.SupportedProviders.NokiaWithings.dataSourceId)
                datasource.dataset = KeychainHelper.getStringValue(context, NokiaWithingsProvider.NOKIA_WITHINGS_REFRESH_TOKEN)
            else
                datasource.dataset = null

            // type must equal an enum name exactly, such as "CLOUD"; any other value, including
            // null, leaves the type as UserDatasource sets it by default.
            if(type == UserDatasource.TypeEnum.NATIF.name)
                datasource.type = UserDatasource.TypeEnum.NATIF
            else if(type == UserDatasource.TypeEnum.CLOUD.name)
                datasource.type = UserDatasource.TypeEnum.CLOUD


            // Each call builds a new ConstantsApiClient from the current config and forwards both
            // outcomes unchanged to the caller's listener.
            if (NetworkStateManager.isAppConnected()) {
                ConstantsApiClient(ConfigManager.getConfig(), context).api.addDatasource(datasource)
                    .enqueue(object : Callback<VariableIdentifier?> {
                        override fun onFailure(call: Call<VariableIdentifier?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<VariableIdentifier?>,
                            response: Response<VariableIdentifier?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                // Offline, no request is built; the listener and notConnectedCall are passed to
                // enqueue instead.
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        /***
        // Get data source
         */
        @JvmStatic
        fun getDataSource(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context
        ) {
            // The response is a list of UserDatasourceID; updateProviderStateByDataSourceWs is the
            // caller here that turns it into providers.
            if (NetworkStateManager.isAppConnected()) {
                ConstantsApiClient(ConfigManager.getConfig(), context).api.getDatasource()
                    .enqueue(object : Callback<List<UserDatasourceID?>?> {
                        override fun onFailure(call: Call<List<UserDatasourceID?>?>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: Call<List<UserDatasourceID?>?>,
                            response: Response<List<UserDatasourceID?>?>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    })
            } else {
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
            }
        }

        @JvmStatic
        fun getInstance(): OCWebserviceManager {
            // The first call creates the instance and later calls return it.
            if(instance == null)instance = OCWebserviceManager()
            return instance!!
        }

        /***
        // Update user data source
         */
        @JvmStatic
        fun setUserDataSource(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            oCId: String?,
            date: OffsetDateTime?,
            ocName: String?,
            type: String?
        ) {

            // Sent to mark a source as disconnected: deconnexionDate is now and firstConnexionDate
            // keeps the caller's date.
            val datasource = UserDatasource()
            val currentDate = OffsetDateTime.now()
            datasource.deconnexionDate = currentDate
            datasource.firstConnexionDate = date
            // lastSyncDate is one day before now; for example, a call at 10:00 on day N stores
            // 10:00 on day N-1.
            datasource.lastSyncDate = currentDate.minusDays(1)
            datasource.libelle = ocName

            if(type == UserDatasource.TypeEnum.NATIF.name)
                datasource.type = UserDatasource.TypeEnum.NATIF
            else if(type == UserDatasource.TypeEnum.CLOUD.name)
                datasource.type = UserDatasource.TypeEnum.CLOUD


            // oCId selects the server record to replace; the same offline fallback as the other
            // calls applies.
            if (NetworkStateManager.isAppConnected())
                ConstantsApiClient(ConfigManager.getConfig(), context).api.setDatasource(oCId, datasource).enqueue(object : Callback<Boolean?> {
                    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            else
                WebserviceCallbackListener.notConnectedCall.enqueue(webserviceCallbackListener)
        }
    }

    /**
     * Handles the response to a measures post; it reads typeOc, so postMeasuresCallbackFor must
     * set it first.
     */
    val postMeasuresCallback = object : WebserviceCallbackListener {
        override fun onResponse(call: Call<*>, response: Response<*>) {
            // A null body or a body that is not a Boolean counts as false.
            val body = response.body() as? Boolean ?: false

            // On success, the provider's stored data source gets a new last sync date, and nothing
            // happens if no record matches typeOc.name. The progress dialog is hidden only on
            // false or failure.
            if(body) {
                val ds = ConstantsDatabaseReaderManager.getDataSourceByOcType(typeOc.name)

                if (ds != null) {
                    ConstantsDatabaseWriterManager.setLastSyncDate(ds)
                }
            }else
                UiDisplayerManager.hideProgressDialog()
        }

        override fun onFailure(call: Call<*>, t: Throwable) {
            UiDisplayerManager.hideProgressDialog()
        }

    }
    /**
     * Wraps postMeasuresCallback for one provider, because onDataCollected overwrites typeOc for
     * every batch and a response can arrive after another provider's data was collected.
     */
    private fun postMeasuresCallbackFor(provider: IotManager.SupportedProviders) = object : WebserviceCallbackListener {
        override fun onResponse(call: Call<*>, response: Response<*>) {
            // Restores the provider that made this post so the sync date goes to the right data
            // source.
            typeOc = provider
            postMeasuresCallback.onResponse(call, response)
        }

        override fun onFailure(call: Call<*>, t: Throwable) = postMeasuresCallback.onFailure(call, t)
    }
    private fun checkIfConstantIdAvailable(constantId: String): Boolean{
        // True when any stored health data entry has exactly this id.
        return ConstantsDatabaseReaderManager.getAllHealthData().firstOrNull { it.id == constantId } != null
    }

    private fun getDataSourceByOcType(ocType: String):ProviderObject?{
        return ConstantsDatabaseReaderManager.getDataSourceByOcType(ocType)
    }
    fun getLastDateSynch(OCType: String): OffsetDateTime?{
        // Null both when no data source matches the type and when that source has never synced.
        return getDataSourceByOcType(OCType)?.lastSyncDate
    }

    /**
     * Receives each data batch that IotManager collects during synchronizeData.
     */
    val dataRetreivedFromOcListener = object : IotInterface.DataRetriever{
        fun checkIfConstantAvailable(constantId: String): Boolean {
            return checkIfConstantIdAvailable(constantId)
        }
        fun getConstantIdAndCheckIfAvailable(dataMap: IotDataCollection): Pair<String, Boolean> {
            // The second value is false without a database lookup when the name has no configured
            // constant id.
            val constId = getConstantIdFromOcSupportedDataObject(dataMap.dataId.name)
            return Pair(constId, if (constId != ERROR_ID_NOT_FOUND) checkIfConstantAvailable(constId) else false)
        }
        fun getConstantIdFromOcSupportedDataObject(dataName: String):String{
            // The first configured entry whose id equals the name decides the result; an entry
            // with a null constant id yields ERROR_ID_NOT_FOUND, as do a null list and no match.
            ConfigManager.getConfig().features.constantes.OCSupportedData?.forEach {
                if(it.getId() == dataName) return (it.getConstantId() ?: ERROR_ID_NOT_FOUND)
            }
            return ERROR_ID_NOT_FOUND
        }
        override fun onDataCollected(dataMap: IotDataCollection) {

            // Any null along this chain gives a null context, and the batch is then neither posted
            // nor logged.
            val ctx : Context? = Services.getMainActivity()?.rootInteractor?.router?.view?.context
            // A case id is needed for the post, so batches are dropped while the user has none.
            if(User.instance.casesIdList.isEmpty()) {
                Timber.d("DLOG : error oc synch, no case id for user")
                return
            }
            val caseId = User.getFirstCaseId()

            // Set before posting; the response handler sets it again to the provider that made the
            // post.
            typeOc = dataMap.connectedObjectService

            val constantAvailable = getConstantIdAndCheckIfAvailable(dataMap).second

            // Posts only when the constant exists locally and the batch has at least one measure.
            if(constantAvailable && dataMap.measureValuesList.size > 0){
                // check if ctx is not null
                ctx?.let {
                    // Looks up this provider's IoT entry in the configuration; a missing entry
                    // turns filtering off.
                    val con = ConstantIotManager.getIotObjectByIdFromConfig(dataMap.connectedObjectService.dataSourceId)

                    // Zero readings are removed only for providers configured with
                    // skipDailyEmptyData and only for data that syncs daily.
                    if(con?.skipDailyEmptyData == true && IotManager.instance.getSynchTypeBySupportedData(dataMap.dataId) == IotManager.SynchType.DAILY)
                    {
                        var filteredMeasures: MutableList<Mesure> = mutableListOf()
                        for (data in dataMap.measureValuesList){
                            // Only the exact strings "0", "0.0" and "0,0" are dropped; for example
                            // ["0", "12", "0,0"] becomes ["12"], and "0.00" is kept.
                            if(data.mesure != "0" && data.mesure != "0.0" && data.mesure != "0,0")
                                filteredMeasures.add(data)
                        }
                        // The batch's own list is replaced in place, so the post and the log below
                        // both see the filtered values.
                        dataMap.measureValuesList.clear()
                        dataMap.measureValuesList.addAll(filteredMeasures)
                    }
                    // The sum value for this data's constant id is passed with the batch and its
                    // unit.
                    fr.jaltetra.ideocm.constants.managers.ConstantsWebserviceManager.postListConstantValue(
                        postMeasuresCallbackFor(dataMap.connectedObjectService), ctx,
                        dataMap, caseId, dataMap.dataUnit,
                        IotManager.getSumValueBySupportedData(dataMap.dataId.constantId))


                    // Builds a log string such as "12, 30, " from the values that were posted.
                    var strToPrint = ""
                    for (m in dataMap.measureValuesList){
                        strToPrint += "${m.mesure}, "
                    }
                    Timber.d("DLOG : oc synch - ${dataMap.dataId} : $strToPrint unit:${dataMap.dataUnit}")
                }
            }else{
                // Logs why nothing was posted: either the constant was unavailable or the list was
                // empty.
                Timber.d("DLOG - oc synch - error - OCWebserviceManager - data not posted (${dataMap.dataId}) ! isConstIdAvailable:$constantAvailable - listSize:${dataMap.measureValuesList.size}")
            }

        }
    }
    fun synchronizeData(context: Context){
        // Results arrive asynchronously through dataRetreivedFromOcListener, one batch per
        // collected data set.
        iotManager.startSynchronisation(context, dataRetreivedFromOcListener)
    }

    fun updateProviderStateByDataSourceWs(context: Context, callback: CoreInterfaces.ActionHandler){
        val listener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The cast only checks that the body is a List; a null or non-list body reports
                // failure.
                val userDataSourcesList = response.body() as? List<UserDatasourceID>
                if (userDataSourcesList == null) {
                    callback.onFailure()
                    return
                }
                userDataSourcesList.forEach{
                    // Providers are matched by the data source libelle; any other libelle is
                    // skipped.
                    val providerToAdd: IotProviders? = when(it.datasource?.libelle){
                        IotManager.SupportedProviders.GoogleFit.dataSourceId -> GoogleFitProvider(context)
                        IotManager.SupportedProviders.Fitbit.dataSourceId -> FitBitProvider(context)
                        IotManager.SupportedProviders.NokiaWithings.dataSourceId -> NokiaWithingsProvider(context)
                        else -> null
                    }
                    // Every matched provider is added to IotManager, but it is set to Connected
                    // only when the server has no deconnexionDate for it.
                    providerToAdd?.let { p ->
                        it.datasource?.deconnexionDate.let { date ->
                            if(date == null){
                                p.state = IotProviders.STATE.Connected
                            }
                            iotManager.addProvider(p)
                        }
                    }
                }
                // Reports success once the whole list has been processed, even if no provider
                // matched.
                callback.onSuccess()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                callback.onFailure()
            }
        }
        // Goes through getDataSource, so the connection check and offline fallback also apply to
        // this refresh.
        getDataSource(listener, context)
    }
}
