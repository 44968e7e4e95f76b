/*
 * Connects a Fitbit cloud account through an OAuth authorization-code flow, then pulls weight,
 * heart rate, sleep, steps, distance and activity values and passes them on as IotDataCollection
 * objects. connect opens the consent page in a Custom Tab with a random state value. The returned
 * callback URI goes to validConnexion, which checks the account's data sources before handing the
 * URI to manageUrlCallback. That method checks the state and exchanges the code for tokens on a
 * worker thread, and saveTokensFromResponse stores them in KeychainHelper and starts
 * saveAllowedData. Each data type records in the keychain where its last sync ended, so the next
 * run starts from there; the listeners stored by connect must exist before any callback reads
 * them.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.JsonParser
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserDatasourceID
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.constants.database.objects.ProviderObject_Couchbase
import fr.jaltetra.ideocm.constants.managers.ConstantIotManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseReaderManager
import fr.jaltetra.ideocm.constants.managers.ConstantsDatabaseWriterManager
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.iot.IotDataCollection
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.IotProviders
import fr.jaltetra.ideocm.core.iot.Mesure
import fr.jaltetra.ideocm.core.iot.UnitData
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitRefreshAuthResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseDistanceList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseFairlyActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseHeartrate
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseLightlyActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseSleepList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseStepsList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseVeryActiveList
import fr.jaltetra.ideocm.core.iot.custom_providers.models.FitbitResponseWeightList
import fr.jaltetra.ideocm.core.iot.custom_providers.services.FitbitService
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.DateUtil
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.security.SecureRandom
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Registers as a cloud provider with an empty supported-data list, which init fills with the six
 * data types this class can fetch.
 */
class FitBitProvider(context: Context) : IotProviders(context, IotManager.SupportedProviders.Fitbit, IotProviders.TYPE.Cloud,  ArrayList<IotManager.SupportedData>()) {

    /**
     * One-shot gate between validConnexion and manageUrlCallback. validConnexion sets it only
     * after the data-source check passes, and manageUrlCallback clears it on entry, so each check
     * lets at most one callback URI through.
     */
    var testConnexionIsValid = false

    /**
     * Both listeners are lateinit and are assigned in connect (saveAllowedData also reassigns the
     * data one). saveTokensFromResponse reads both, so connect must have run on this same instance
     * before the OAuth callback arrives, otherwise reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listenerConnexionInternal: IotInterface.ConnectionListener
    lateinit var listenerDataIternal: IotInterface.DataRetriever

    /**
     * Both credentials are replaced in init by the values from the configuration, or by an empty
     * string when no configuration entry exists.
     */
    private var clientId: String = "fromConfig"
    private var clientSecretId: String = "fromConfig"
    /**
     * authString is "clientId:clientSecretId", the user-pass form used by HTTP Basic
     * authentication; authStringEncoded holds it in Base64.
     */
    private var authString: String = ""
    private var autoUrl: String = ""
    /**
     * Encoded with NO_WRAP so the value has no line break and fits in a single Authorization
     * header; it is used by the token exchange, the token refresh and the revocation requests.
     */
    private var authStringEncoded: String = ""
    private var redirectUrl : String = ""
    private var redirectUrlEncoded: String = ""
    /**
     * Holds the random state of the latest connect call. manageUrlCallback clears it before
     * comparing, so a given state value can be accepted at most once.
     */
    private var authorizationState: String? = null

    /**
     * The data-source results from validConnexion, kept on the instance after each successful
     * check.
     */
    var listDataSource: List<UserDatasourceID> = emptyList()
    var mapOCAvailable: LinkedHashMap<Any, Any> = linkedMapOf()
    var mapOCConnected: LinkedHashMap<Any, Any> = linkedMapOf()
    var listProvider: List<ProviderObject_Couchbase> = emptyList()

    /**
     * Keychain keys for the tokens, the local expiry instant and the per-type sync markers.
     * Activity, distance, steps and sleep markers hold a yyyy-MM-dd day, while the weight and
     * heart-rate markers hold a full ISO OffsetDateTime.
     */
    companion object {
        val FITBIT_TOKEN                  = "fitbit_token"
        val FITBIT_REFRESH_TOKEN          = "fitbit_refresh_token"
        val FITBIT_TOKEN_EXPIRE_IN        = "fitbit_token_expire_in"
        val FITBIT_WEIGHT_SYNC_DATE       = "fitbit_weight_sync_date"
        val FITBIT_DISTANCE_SYNC_DATE     = "fitbit_distance_sync_date"
        val FITBIT_STEPS_SYNC_DATE        = "fitbit_steps_sync_date"
        val FITBIT_ACTIVITY_SYNC_DATE     = "fitbit_activity_sync_date"
        val FITBIT_HEARTRATE_SYNC_DATE    = "fitbit_heartrate_sync_date"
        val FITBIT_SLEEP_SYNC_DATE        = "fitbit_sleep_sync_date"


        // Identifier used to find this provider's client credentials in the IoT configuration.
        val IOT_ID_FROM_CONFIG  = "FITBIT"


        // The same redirect value is sent in the authorize URL and again in the token exchange;
        // OAuth 2.0 requires the two redirect_uri values to be identical.
        @JvmStatic
        fun getUrlCallback(context: Context) : String {
            return IotManager.getInstance().createProviderUrlCallback(context, context.resources.getString(R.string.provider_fitbit_callback_name))
        }

        // Removes every key in this companion, so the next sync has no tokens and no sync markers
        // and falls back to the maxPeriod window.
        fun clearKeychainData(context: Context) {
            KeychainHelper.removeValue(context, FITBIT_TOKEN)
            KeychainHelper.removeValue(context, FITBIT_REFRESH_TOKEN)
            KeychainHelper.removeValue(context, FITBIT_TOKEN_EXPIRE_IN)
            KeychainHelper.removeValue(context, FITBIT_WEIGHT_SYNC_DATE)
            KeychainHelper.removeValue(context, FITBIT_DISTANCE_SYNC_DATE)
            KeychainHelper.removeValue(context, FITBIT_STEPS_SYNC_DATE)
            KeychainHelper.removeValue(context, FITBIT_ACTIVITY_SYNC_DATE)
            KeychainHelper.removeValue(context, FITBIT_HEARTRATE_SYNC_DATE)
            KeychainHelper.removeValue(context, FITBIT_SLEEP_SYNC_DATE)

        }
    }


    /**
     * Read once when the instance is built; validConnexion matches data-source labels against
     * these ids.
     */
    val iotAvailableFromConfig = ConstantIotManager.getIotAvailableForAndroid()
    val FITBIT_BASE_URL = "https://api.fitbit.com/"
    val DECONNEXION_URL = "https://api.fitbit.com/oauth2/revoke"
    val TOKEN_URL = "https://api.fitbit.com/oauth2/token"

    /**
     * "uuuu-MM-dd" is used both to parse Fitbit day strings and to format request dates. The
     * date-time pattern expects milliseconds and carries no offset, so its results are treated as
     * UTC.
     */
    val FITBIT_INTERNAL_DATE_FORMAT = "uuuu-MM-dd"
    val FITBIT_INTERNAL_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    /**
     * Maps Fitbit OAuth scope words to data types. Steps, Distance and Activity all share the
     * "activity" scope, so that one word grants all three.
     */
    enum class SupportedDataKeys(val fitbitKey: String){
        Weight("weight"),
        Steps("activity"),
        Distance("activity"),
        Activity("activity"),
        HeartPusle("heartrate"),
        Sleep("sleep")
    }

    /**
     * Reads the credentials and builds the Basic auth value, the redirect and the authorize URL.
     * It then declares all six data types as supported, in the order saveAllowedData will request
     * them.
     */
    init {
        val externalConf = ConstantIotManager.getIotObjectByIdFromConfig(IOT_ID_FROM_CONFIG)
        clientId = externalConf?.clientId ?: ""
        clientSecretId = externalConf?.clientSecretId ?: ""
        authString = "$clientId:$clientSecretId"
        authStringEncoded = Base64.encodeToString(authString.toByteArray(), Base64.NO_WRAP)
        redirectUrl = getUrlCallback(context)
        // Encoded because the redirect is placed as a parameter value both in the authorize query
        // string and in the form-encoded token request body.
        redirectUrlEncoded = URLEncoder.encode(redirectUrl, "utf-8")
        // Asks for the activity, heartrate, profile, sleep and weight scopes joined by %20, an
        // encoded space, and forces the consent screen; connect appends the state parameter later.
        autoUrl = "https://www.fitbit.com/oauth2/authorize?response_type=code&client_id=" + clientId + "&redirect_uri=" + redirectUrlEncoded + "&scope=activity%20heartrate%20profile%20sleep%20weight&prompt=consent&expires_in=604800"

        supportedData.add(IotManager.SupportedData.Weight)
        supportedData.add(IotManager.SupportedData.Steps)
        supportedData.add(IotManager.SupportedData.Distance)
        supportedData.add(IotManager.SupportedData.Activity)
        supportedData.add(IotManager.SupportedData.HeartRate)
        supportedData.add(IotManager.SupportedData.Sleep)
    }


    /**
     *
     * Contract method override
     *
     */


    override fun connect(listener: IotInterface.ConnectionListener, listenerData: IotInterface.DataRetriever) {

        // Opens the Fitbit consent page in a Custom Tab with the page title shown. A fresh state
        // is generated on every call, which replaces the state of any earlier unfinished attempt.
        var builder = CustomTabsIntent.Builder()
        builder.setShareState(1)
        var customTabsIntent: CustomTabsIntent = builder.build()
        customTabsIntent.intent.putExtra(CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE, CustomTabsIntent.SHOW_PAGE_TITLE)
        // 32 random bytes encoded as URL-safe Base64 without padding or wrapping give a
        // 43-character token that can be appended to the URL without further encoding.
        val stateBytes = ByteArray(32)
        SecureRandom().nextBytes(stateBytes)
        val state = Base64.encodeToString(stateBytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Saved before the tab opens so the value is in place whenever the callback reaches
        // manageUrlCallback.
        authorizationState = state
        customTabsIntent.launchUrl(context, Uri.parse("$autoUrl&state=$state"))

        // Kept for saveTokensFromResponse, which passes them on once tokens have been obtained.
        listenerConnexionInternal = listener
        listenerDataIternal = listenerData

  }


    /**
     * Only revokes the access token on the server; the keychain entries are left as they are here.
     */
    override fun disconnect(listener: IotInterface.DisconnectionListener) {
        revokeTokenByWs(listener)
    }

    /**
     * Which types are fetched is decided by supportedData and by the configured OCSupportedData
     * list inside saveAllowedData.
     */
    override fun getData(listener: IotInterface.DataRetriever, dataList: List<IotManager.SupportedData>) {
        Timber.d("DLOG - FITBIT getdata")
        this.saveAllowedData(listener)
    }


    /**
     * Refreshes the user's data sources from the OC webservice, writes them to the local database
     * and reads them all back. The callback URI goes on to manageUrlCallback only if no stored
     * provider labelled FITBIT appears in the configured IoT list with a null disconnectionDate;
     * in every other case, and on a network failure, an access-denied snackbar is shown.
     */
    override fun validConnexion(uri: String) {
        var localValidConnexion: Boolean = false

        val listWebserviceCallbackListener = object: WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {

                // The response body is cast directly to a list of UserDatasourceID and handed to
                // the database writer before the providers are read back.
                listDataSource = (response.body() as List<UserDatasourceID>)
                ConstantsDatabaseWriterManager.manageResponseListOC(listDataSource, context)

                listProvider = ConstantsDatabaseReaderManager.getAllDataSource()

                mapOCConnected = linkedMapOf()
                mapOCAvailable = linkedMapOf()

                // Compares every stored provider with every configured IoT entry. The flag is set
                // only for a FITBIT label whose provider has no disconnection date.
                for (provider in listProvider) {
                    for(ocObjectAvailable in iotAvailableFromConfig) {
                        if (ocObjectAvailable.id == provider.labelId && provider.disconnectionDate == null) {
                            if(provider.labelId!! == "FITBIT") {
                                localValidConnexion = true
                            }
                        }
                    }
                }

                // When no FITBIT source of that kind exists, the gate is armed and the same URI is
                // processed at once.
                if(!localValidConnexion){
                    testConnexionIsValid = true
                    manageUrlCallback(uri)
                } else {
                    testConnexionIsValid = false
                    localValidConnexion = false
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.fitbit_access_denied))
                }
            }

            // A failed data-source request clears the gate, so a later manageUrlCallback call for
            // this URI is refused.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(t)
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.fitbit_access_denied))
                testConnexionIsValid = false
            }
        }
        // Asynchronous: the rest of the flow runs only inside the callbacks above.
        OCWebserviceManager.getDataSource(listWebserviceCallbackListener, context)
    }

    override fun manageUrlCallback(uri: String) {

        Timber.d("DLOG - Fitbit - manageUrlCallback")

        if(testConnexionIsValid){
            testConnexionIsValid = false
            val expectedState = authorizationState
            authorizationState = null
            val token = callbackParameter(uri, "code")
            if (uri.indexOf("code=", 0) > 1 && token != null && expectedState != null && expectedState == callbackParameter(uri, "state")) {
                // Form body for the authorization_code grant. The redirect_uri sent here must be
                // the same encoded value that was used in the authorize URL.
                val postParameters = "client_id=" + clientId + "&grant_type=authorization_code&code=" + token + "&redirect_uri=" + redirectUrlEncoded
                val url = URL(TOKEN_URL)
                // Runs on a new Thread because requestAccessToken uses blocking HttpURLConnection
                // I/O, which Android does not allow on the main thread.
                val requestRunnable = Runnable { requestAccessToken(url, this, postParameters) }
                Thread(requestRunnable).start()

            } else {
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.fitbit_access_denied))
            }
        } else {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.fitbit_access_denied))
        }


    }

    /**
     * Takes the text after the first '?', drops any '#' fragment, splits it on '&' and returns
     * what follows the first '=' of the first pair named exactly name. Values are not URL-decoded,
     * a URI without '?' gives null, and "codex=1" does not match "code".
     */
    private fun callbackParameter(uri: String, name: String): String? {
        val query = uri.substringAfter('?', "").substringBefore('#')
        return query.split('&').firstOrNull { it.startsWith("$name=") }?.substringAfter('=')
    }

    /**
     *
     * Inner responsability method
     *
     */


    private fun saveAllowedData(retriever: IotInterface.DataRetriever) {

        // Stored so that every asynchronous callback started below reports to the latest
        // retriever.
        this.listenerDataIternal = retriever

        var dateNow  = OffsetDateTime.now()

        // With no stored expiry, a refresh is started if a refresh token exists and the method
        // returns; with neither value, nothing is fetched. On success the refresh writes an expiry
        // and calls getData, which comes back here.
        val expireDateFromKeychain = KeychainHelper.getStringValue(context, FITBIT_TOKEN_EXPIRE_IN)
            ?: run {
                var refreshToken = KeychainHelper.getStringValue(context, FITBIT_REFRESH_TOKEN)
                if (!refreshToken.isNullOrEmpty()) {
                    this.refreshToken()
                }
                return
            }

        // The expiry is stored with OffsetDateTime.toString, so parse reads back exactly the same
        // instant. An expired token goes to the refresh branch instead.
        if(dateNow < OffsetDateTime.parse(expireDateFromKeychain)) {
            this.listenerDataIternal = retriever
            var tokenValue: String? = KeychainHelper.getStringValue(context, FITBIT_TOKEN)

            // A new client is built on every call, and its interceptor adds the bearer token read
            // from the keychain just above to every Fitbit request.
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            // Authenticates the Fitbit API calls with the access token
            httpClient.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                    val request = chain.request().newBuilder()
                        .addHeader("Authorization", "Bearer $tokenValue")
                        .build()
                    return chain.proceed(request)
                }
            })
            val client = httpClient.build()
            val retrofit_base: Retrofit.Builder = Retrofit.Builder()
            retrofit_base.client(client)
            retrofit_base.baseUrl(FITBIT_BASE_URL)
            retrofit_base.addConverterFactory(GsonConverterFactory.create())

            // One FitbitService serves every request started in this pass.
            val webService = retrofit_base.build().create(FitbitService::class.java)


            // A type is fetched only if the configuration's OCSupportedData holds an entry whose
            // id equals the enum name, for example "Weight"; a null configuration list skips every
            // type. The requests run at the same time, and each one reports to onDataCollected on
            // its own.
            for (iotDataItem  in supportedData) {
                var constantData = ConfigManager.config.features.constantes.OCSupportedData?.firstOrNull{it.getId() == iotDataItem.name}
                if(constantData == null){
                    continue
                }

                when (iotDataItem) {
                    IotManager.SupportedData.Weight -> getAndSynchronizeWeight(webService, iotDataItem)
                    IotManager.SupportedData.HeartRate -> getAndSynchronizeHeartRate(webService, iotDataItem)
                    IotManager.SupportedData.Sleep -> getAndSynchronizeSleep(webService, iotDataItem)
                    IotManager.SupportedData.Steps -> getAndSynchronizeSteps(webService, iotDataItem)
                    IotManager.SupportedData.Distance -> getAndSynchronizeDistance(webService, iotDataItem)
                    IotManager.SupportedData.Activity -> getAndSynchronizeActivity(webService, iotDataItem)
                    else -> {}
                }
            }

        } else {
            // GET DATA IN WEBSERVICE WITH REFRESH TOKEN
            this.refreshToken()
        }
    }


    /**
     *
     * Inner responsability method
     *
     */

    private fun getEndDateFromConf(ocSupportedDataConf: IotManager.SupportedData) : String {
        // Computes the last day to request as the first ten characters of an ISO OffsetDateTime
        // string, i.e. yyyy-MM-dd. DAILY ends yesterday, STARTUP and PERIOD end today, and any
        // other sync type also ends today through the default on the next lines.
        var date : OffsetDateTime? = null
        val synchTypeConf = IotManager.getInstance().getSynchTypeBySupportedData(ocSupportedDataConf)
        when (synchTypeConf) {
            IotManager.SynchType.STARTUP                ->  date = OffsetDateTime.now()
            IotManager.SynchType.DAILY                  ->  date = OffsetDateTime.now().minusDays(1)
            IotManager.SynchType.PERIOD                 ->  date = OffsetDateTime.now()
            else -> {}
        }

        var endDateFromConf = OffsetDateTime.now().toString().substring(0,10)
        if (date != null) {
            endDateFromConf = date.toString().substring(0,10)
        }

        return endDateFromConf
    }

    /**
     * First-sync start for the string-based types: the configured Fitbit maxPeriod, or 30 days if
     * none is set, counted back from the end day at 23:59 local time. An end day D therefore gives
     * D minus 30 when nothing is configured.
     */
    private fun getStartDateIfNeverSync(endDate: String) : String {
        val maxPeriod =  ConfigManager.config.features.constantes.OCInfo.objectAvailable.firstOrNull{it.id == IotManager.SupportedProviders.Fitbit.dataSourceId}?.maxPeriod ?: 30
        return fitbitDateToInternalFormat(endDate).minusDays(maxPeriod.toLong()).toString().substring(0,10)
    }

    /**
     * Starts at the stored activity marker if there is one, otherwise at the maxPeriod window.
     * When the start equals the end, nothing is requested, so a sync that already reached today is
     * not repeated until the date changes.
     */
    private fun getAndSynchronizeActivity(webService: FitbitService, iotDataItem: IotManager.SupportedData){
        var endDateFromConf = this.getEndDateFromConf(iotDataItem)
        var startDateConf = this.getStartDateIfNeverSync(endDateFromConf)
        var startDateSynch = KeychainHelper.getStringValue(context, FITBIT_ACTIVITY_SYNC_DATE)
        startDateSynch?.let{ startDateConf = it}

        // No data
        if(startDateConf == endDateFromConf) {
            return
        }

        // The three intensity series are requested one after another: fairly, then very, then
        // lightly. Each step runs only after a 200 response with a body, so a failure at any step
        // ends the chain with only a log entry and the marker stays where it was.
        this.fetchFairlyActiveRequest(webService, startDateConf, endDateFromConf)
    }

    /**
     * First link of the activity chain. Its only effect besides logging is to pass the
     * fairly-active series on to fetchVeryActiveRequest.
     */
    fun fetchFairlyActiveRequest(service: FitbitService, startDateConf: String, endDateFromConf: String) {
        val fairlyActiveCall = service.getFairlyActive(startDateConf, endDateFromConf)
        Timber.d(CareTeamListHelpers.appendRequest(fairlyActiveCall, StringBuilder("OC fitbit - request : ")))
        fairlyActiveCall.enqueue(object : Callback<FitbitResponseFairlyActiveList> {
            override fun onFailure(call: Call<FitbitResponseFairlyActiveList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - Fitbit - getAndSynchronizeActivity - getFairlyActive - fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseFairlyActiveList>, response: Response<FitbitResponseFairlyActiveList>) {
                val allFairlyActiveList = response.body()
                // Non-200 answers and empty bodies end the chain with no log message.
                if (allFairlyActiveList != null && response.code() == 200) {

                    val allFairlyActive = allFairlyActiveList.activitiesMesure ?: arrayOf()
                    for (i in allFairlyActive) {
                        Timber.d("OC fitbit - return : " + i.dateTime + " value : " + i.value)
                    }

                    // The fairly-active list is carried along unchanged so the last step can merge
                    // all three series.
                    fetchVeryActiveRequest(service, startDateConf, endDateFromConf, allFairlyActiveList)
                }
            }
        })
    }

    /**
     * Second link: requests the very-active series over the same range and forwards both lists.
     */
    fun fetchVeryActiveRequest(service: FitbitService, startDateConf: String, endDateFromConf: String, allFairlyActiveList: FitbitResponseFairlyActiveList) {
        val firsyActiveCall = service.getVeryActive(startDateConf, endDateFromConf)
        Timber.d(CareTeamListHelpers.appendRequest(firsyActiveCall, StringBuilder("OC fitbit - request : ")))
        firsyActiveCall.enqueue(object : Callback<FitbitResponseVeryActiveList> {
            override fun onFailure(call: Call<FitbitResponseVeryActiveList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - Fitbit - getAndSynchronizeActivity - getVeryActive - fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseVeryActiveList>, response: Response<FitbitResponseVeryActiveList>) {
                val allVeryActiveList = response.body()
                if (allVeryActiveList != null && response.code() == 200) {

                    val allVeryActive = allVeryActiveList.activitiesMesure ?: arrayOf()
                    for (i in allVeryActive) {
                        Timber.d("OC fitbit - return : " + i.dateTime + " value : " + i.value)
                    }

                    // Both series gathered so far are handed on to the last request.
                    fetchLightlyActiveRequest(service, startDateConf, endDateFromConf, allFairlyActiveList, allVeryActiveList)
                }
            }
        })
    }

    /**
     * Last link: once the lightly-active series arrives, the three series are merged into one
     * total per day, converted to the chosen unit, and delivered.
     */
    fun fetchLightlyActiveRequest(service: FitbitService, startDateConf: String, endDateFromConf: String, allFairlyActiveList: FitbitResponseFairlyActiveList, allVeryActiveList: FitbitResponseVeryActiveList) {
        val lightActiveCall = service.getLightlyActive(startDateConf, endDateFromConf)
        Timber.d(CareTeamListHelpers.appendRequest(lightActiveCall, StringBuilder("OC fitbit - request : ")))
        lightActiveCall.enqueue(object : Callback<FitbitResponseLightlyActiveList> {
            override fun onFailure(call: Call<FitbitResponseLightlyActiveList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - Fitbit - getAndSynchronizeActivity - getLightlyActive - fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseLightlyActiveList>, response: Response<FitbitResponseLightlyActiveList>) {
                val allLightlyActiveList = response.body()
                if (allLightlyActiveList != null && response.code() == 200) {

                    val allLightlyActive = allLightlyActiveList.activitiesMesure ?: arrayOf()

                    for (i in allLightlyActive) {
                        Timber.d("OC fitbit - return : " + i.dateTime + " value : " + i.value)
                    }

                    // Conversion
                    val choosenUnits = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.Activity.constantId)
                    // Fuses the three series by position in the array (see
                    // processActivityFusionAndConversion).
                    val recomposedResultList = processActivityFusionAndConversion(allVeryActiveList, allFairlyActiveList, allLightlyActiveList, choosenUnits)

                    // processActivityFusionAndConversion never returns null, so this early return
                    // is never taken.
                    if (recomposedResultList == null) {
                        return
                    }

                    // The marker is stored before delivery as the yyyy-MM-dd end day, so the next
                    // run starts its request at that same day.
                    KeychainHelper.setStringValue(context, endDateFromConf, FITBIT_ACTIVITY_SYNC_DATE)
                    listenerDataIternal.onDataCollected(recomposedResultList)
                }
            } // onResponse
        }) // callback
    } // End func






    /**
     * Same date window as activity, but with a single distance request. Here the collection is
     * delivered before the marker is written.
     */
    private fun getAndSynchronizeDistance(webService: FitbitService, iotDataItem: IotManager.SupportedData){
        var endDateFromConf = this.getEndDateFromConf(iotDataItem)
        var startDateConf = this.getStartDateIfNeverSync(endDateFromConf)
        var startDateSynch = KeychainHelper.getStringValue(context, FITBIT_DISTANCE_SYNC_DATE)
        startDateSynch?.let{ startDateConf = it}

        // No data
        if(startDateConf == endDateFromConf) {
            Timber.d("DLOG - Fitbit - getAndSynchronizeDistance - startDateConf.equals(endDateFromConf)")
            return
        }

        // Start and end are yyyy-MM-dd strings, taken from the marker or from
        // getStartDateIfNeverSync.
        val distanceRequest = webService.getDistance(startDateConf, endDateFromConf)
        distanceRequest.enqueue(object : Callback<FitbitResponseDistanceList> {
            override fun onFailure(call: Call<FitbitResponseDistanceList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - Fitbit - getAndSynchronizeDistance - distanceRequest - fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseDistanceList>, response: Response<FitbitResponseDistanceList>) {
                val distanceList = response.body()
                if (distanceList != null && response.code() == 200) {

                    var choosenUnit = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.Distance.constantId)

                    // Prefers kilometres; see processDistanceConversion for when metres are used.
                    val recomposedResultList = processDistanceConversion(distanceList, choosenUnit)

                    listenerDataIternal.onDataCollected(recomposedResultList)

                    KeychainHelper.setStringValue(context, endDateFromConf, FITBIT_DISTANCE_SYNC_DATE)
                }
            } // onResponse
        }) // callback
    }


    /**
     * Same date window as distance. The values are tagged with the reference unit of the Steps
     * list and are not converted.
     */
    private fun getAndSynchronizeSteps(webService: FitbitService, iotDataItem: IotManager.SupportedData){
        Timber.d("DLOG - FITBIT - getAndSynchronizeSteps")
        var endDateFromConf = this.getEndDateFromConf(iotDataItem)
        var startDateConf = this.getStartDateIfNeverSync(endDateFromConf)
        var startDateSynch = KeychainHelper.getStringValue(context, FITBIT_STEPS_SYNC_DATE)
        startDateSynch?.let{ startDateConf = it}

        // No data
        if(startDateConf == endDateFromConf) {
            Timber.d("DLOG - FITBIT - error - startDateConf.equals(endDateFromConf)")
            return
        }

        val stepsRequest = webService.getSteps(startDateConf, endDateFromConf)
        stepsRequest.enqueue(object : Callback<FitbitResponseStepsList> {
            override fun onFailure(call: Call<FitbitResponseStepsList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - getAndSynchronizeSteps - fitbit ws fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseStepsList>, response: Response<FitbitResponseStepsList>) {
                val allSteps = response.body()
                // Anything other than a 200 response with a body is logged and leaves the marker
                // where it was.
                if (allSteps != null && response.code() == 200) {

                    val choosenUnits = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.Steps.constantId)
                    var choosenUnit = IotManager.getInstance().getReferenceUnitFromList(choosenUnits)
                    // Delivery and the marker update both depend on a reference unit with an id;
                    // without one nothing is delivered and the next run asks for the same range
                    // again.
                    choosenUnit?.id?.let{
                        val resultList = processStepsConversion(allSteps, it)
                        KeychainHelper.setStringValue(context, endDateFromConf, FITBIT_STEPS_SYNC_DATE)
                        listenerDataIternal.onDataCollected(resultList)
                    }

                    if(choosenUnit == null) {
                        Timber.d("DLOG - error - getAndSynchronizeSteps - choosenUnit?.id is null")
                    }

                } else {
                    Timber.d("DLOG - error - getAndSynchronizeSteps - condition not respected (allSteps != null && response.code() == 200)")
                }
            }
        })
    }






    /**
     * Uses OffsetDateTime bounds from getSynchDates rather than day strings. The request covers
     * whole days, and processHeartConversionAndFilterByDates then keeps only values stamped
     * strictly between the two instants. Unlike the day-string types, there is no early return
     * when the range is empty.
     */
    private fun getAndSynchronizeHeartRate(webService: FitbitService, iotDataItem: IotManager.SupportedData){
        // Get Date range
        val datesRange = this.getSynchDates(iotDataItem, FITBIT_HEARTRATE_SYNC_DATE)
        // The start is the last stored end instant or the first-sync start; the end depends on the
        // sync type.
        var synchStartDate = datesRange.first
        var synchEndDate = datesRange.second

        // Only the day part goes into the request; the time of day is applied later when
        // filtering.
        val dateTimeFormatter = DateTimeFormatter.ofPattern(FITBIT_INTERNAL_DATE_FORMAT)
        val requestStartDate = synchStartDate.format(dateTimeFormatter)
        val requestEndDate = synchEndDate.format(dateTimeFormatter)


        val getHeartRequest = webService.getHeart(requestStartDate, requestEndDate)
        getHeartRequest.enqueue(object : Callback<FitbitResponseHeartrate> {
            override fun onFailure(call: Call<FitbitResponseHeartrate>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - getAndSynchronizeHeartRate - fitbit ws fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseHeartrate>, response: Response<FitbitResponseHeartrate>) {
                val heartRateResponse = response.body()
                if (heartRateResponse != null && response.code() == 200) {

                    val choosenUnits = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.HeartRate.constantId)
                    val choosenUnit = IotManager.getInstance().getReferenceUnitFromList(choosenUnits)
                    // As with steps, the marker moves only when the reference unit has an id.
                    choosenUnit?.id?.let{
                        val collection = processHeartConversionAndFilterByDates(heartRateResponse, it, synchStartDate, synchEndDate)
                        // Stored as a full ISO OffsetDateTime string because getSynchDates reads
                        // it back with OffsetDateTime.parse.
                        KeychainHelper.setStringValue(context, synchEndDate.toString(), FITBIT_HEARTRATE_SYNC_DATE)
                        listenerDataIternal.onDataCollected(collection)
                    }

                }
            }
        })
    }


    /**
     * Same day-string window as activity. Unlike the other types, a transport failure is shown to
     * the user as a short snackbar.
     */
    private fun getAndSynchronizeSleep(webService: FitbitService, iotDataItem: IotManager.SupportedData){
        var endDateFromConf = this.getEndDateFromConf(iotDataItem)
        var startDateConf = this.getStartDateIfNeverSync(endDateFromConf)
        var startDateSynch = KeychainHelper.getStringValue(context, FITBIT_SLEEP_SYNC_DATE)
        startDateSynch?.let{ startDateConf = it}

        // No data
        if(startDateConf == endDateFromConf) {
            return
        }

        val getSleepRequest = webService.getSleep(startDateConf, endDateFromConf)

        getSleepRequest.enqueue(object : Callback<FitbitResponseSleepList> {
            override fun onFailure(call: Call<FitbitResponseSleepList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("Error "))
                UiDisplayerManager.showSimpleShortSnackBar(msg)
            }

            // Only a 200 response with a body is converted; other answers are dropped without a
            // message.
            override fun onResponse(call: Call<FitbitResponseSleepList>, response: Response<FitbitResponseSleepList>) {
                val listResponse = response.body()
                val codeResponse = response.code()

                if (listResponse != null && codeResponse == 200) {
                    val choosenUnits = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.Sleep.constantId)
                    var recomposedResultList: IotDataCollection? = null
                    // processSleepConversion always returns a collection, so the let block below
                    // runs on every successful response.
                    recomposedResultList = processSleepConversion(listResponse, choosenUnits)

                    recomposedResultList?.let{
                        listenerDataIternal.onDataCollected(it)
                        KeychainHelper.setStringValue(context, endDateFromConf, FITBIT_SLEEP_SYNC_DATE)
                    }
                }
            }
        })
    }

    /**
     * Same instant-based window and filtering as heart rate, with the weight marker.
     */
    private fun getAndSynchronizeWeight(webService: FitbitService, iotDataItem: IotManager.SupportedData){

                // Get Date range

        val datesRange = this.getSynchDates(iotDataItem, FITBIT_WEIGHT_SYNC_DATE)
        // The start is the stored ISO instant, or now minus maxPeriod on the first sync.
        var synchStartDate = datesRange.first
        var synchEndDate = datesRange.second

        // The request is sent as whole yyyy-MM-dd days; the exact time bounds are applied in
        // processWeightConversionAndFilterByDates.
        val dateTimeFormatter = DateTimeFormatter.ofPattern(FITBIT_INTERNAL_DATE_FORMAT)
        val requestStartDate = synchStartDate.format(dateTimeFormatter)
        val requestEndDate = synchEndDate.format(dateTimeFormatter)


        val getWeightRequest = webService.getWeight(requestStartDate, requestEndDate)

        getWeightRequest.enqueue(object : Callback<FitbitResponseWeightList> {
            override fun onFailure(call: Call<FitbitResponseWeightList>, t: Throwable) {
                val msg = CareTeamListHelpers.appendErrorMessage(t, StringBuilder("DLOG - error - getAndSynchronizeWeight - fitbit ws fails - "))
                Timber.d(msg)
            }

            override fun onResponse(call: Call<FitbitResponseWeightList>, response: Response<FitbitResponseWeightList>) {
                val weightList = response.body()
                if (weightList != null && response.code() == 200) {
                    val choosenUnits = IotManager.getInstance().getSupportedUnits(IotManager.SupportedData.Weight.constantId)
                    // Returns null only when the body has no weight array; only then is nothing
                    // delivered and the marker left unchanged.
                    val recomposedResultList = processWeightConversionAndFilterByDates(weightList, choosenUnits, synchStartDate, synchEndDate)
                    if (recomposedResultList != null) {
                        // Stored as an ISO OffsetDateTime so getSynchDates can parse it again.
                        KeychainHelper.setStringValue(context, synchEndDate.toString(), FITBIT_WEIGHT_SYNC_DATE)
                        listenerDataIternal.onDataCollected(recomposedResultList)
                    }
                }
            }
        })
    }

    /**
     * Exchanges the stored refresh token for a new token pair, using HTTP Basic authentication
     * with the client credentials. On success it writes the token, the refresh token and an expiry
     * eight hours ahead, then restarts the sync through getData.
     */
    private fun refreshToken() {

        // A refresh token must be stored: the !! on it below throws if the keychain returns null.
        val refreshToken = KeychainHelper.getStringValue(context, FITBIT_REFRESH_TOKEN)

        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        // The token endpoint authenticates the client with Basic credentials, not with the bearer
        // token used for data calls.
        httpClient.addInterceptor(object : Interceptor {

            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                val request = original.newBuilder()
                    .addHeader("Authorization", "Basic $authStringEncoded")
                    .build()
                return chain.proceed(request)
            }
        })
        val client = httpClient.build()
        val retrofit_base: Retrofit.Builder = Retrofit.Builder()
        retrofit_base.baseUrl(FITBIT_BASE_URL)
        retrofit_base.client(client)
        retrofit_base.addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofit_base.build()
        val webService = retrofit.create(FitbitService::class.java)
        // Sends the "refresh_token" grant type together with the stored refresh token.
        val refreshTokenResponse = webService.getRefreshTokenRequest("refresh_token", refreshToken!!)


        refreshTokenResponse.enqueue(object : Callback<FitbitRefreshAuthResponse> {
            override  fun onResponse(call: Call<FitbitRefreshAuthResponse>, response: Response<FitbitRefreshAuthResponse>) {
                val accessToken = response.body()?.accessToken
                // A missing body, as on a non-2xx answer, gives a null access token and leads to
                // the error branch.
                if (accessToken != null){

                    KeychainHelper.setStringValue(context, accessToken, FITBIT_TOKEN)
                    KeychainHelper.setStringValue(context, response.body()?.refreshToken!!, FITBIT_REFRESH_TOKEN)
                    // The local expiry is set eight hours from now; saveAllowedData compares
                    // against it to choose between fetching and refreshing.
                    val expries = OffsetDateTime.now().plusHours(8)
                    KeychainHelper.setStringValue(context, expries.toString(), FITBIT_TOKEN_EXPIRE_IN)

                    // Start synch process
                    getData(listenerDataIternal, supportedData)
                } else {
                    // Only the HTTP status is logged; no sync is started.
                    Timber.e("Fitbit refresh token request returned status ${response.code()}")
                    UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.error_please_try_later))
                }
            }


            // A transport failure is shown as a short snackbar and the sync is not retried.
            override  fun onFailure(call: Call<FitbitRefreshAuthResponse>, t: Throwable) {
                UiDisplayerManager.showSimpleShortSnackBar(CareTeamListHelpers.appendErrorMessage(t, StringBuilder("Error ")))
            }
        })

    }

    // Exchanges the authorization code for the access and refresh tokens
    private fun requestAccessToken(url: URL, provider: FitBitProvider, postParameters: String) {
        // Runs on the worker thread started by manageUrlCallback. It posts the form body with
        // Basic client authentication, reads the whole reply and hands it to the UI thread. Any
        // exception is caught and shown as a "try later" snackbar; HttpURLConnection throws when
        // inputStream is read after an HTTP error status, so error replies end up here too.
        try {
            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "POST"
            urlConnection.addRequestProperty("Authorization", "Basic $authStringEncoded")
            urlConnection.addRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            // flush pushes the characters buffered in the OutputStreamWriter into the connection
            // before the response is read.
            val wr = OutputStreamWriter(urlConnection.outputStream)
            wr.write(postParameters)
            wr.flush()
            // The lines are joined without separators, which leaves the JSON content unchanged.
            BufferedReader(
                InputStreamReader(urlConnection.inputStream)
            ).use { br ->
                val sb = StringBuffer()
                var line: String?
                while (br.readLine().also { line = it } != null) {
                    sb.append(line)
                }
                // Posted to the UI thread because the follow-up calls listeners and may show
                // snackbars.
                HandlerUtils.runOnUiThread { saveTokensFromResponse(sb, provider) }
            }

        } catch (e: Exception) {
            // Failures are logged with their message and then reported on the UI thread.
            Timber.e("Fitbit $e")
            HandlerUtils.runOnUiThread { UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.error_please_try_later)) }
        }
    }

    /**
     * Reads the token JSON, stores the tokens and an expiry eight hours ahead, passes the saved
     * listeners to the base class connect, then starts the first sync. The only caller passes this
     * instance as provider.
     */
    private fun saveTokensFromResponse(sb: StringBuffer, provider: FitBitProvider) {
        // get(...).toString() gives the JSON form of each field, quotes included, and
        // Gson.fromJson turns it back into a plain String.
        val jsonObject = JsonParser.parseString(sb.toString()).asJsonObject
        val access_token = Gson().fromJson(jsonObject.get("access_token").toString(), String::class.java)
        val refreshtoken = Gson().fromJson(jsonObject.get("refresh_token").toString(), String::class.java)
        val scope = Gson().fromJson(jsonObject.get("scope").toString(), String::class.java)

        // Tokens are stored, and the base connect called, only when the access token is longer
        // than one character.
        if (access_token.length > 1) {
            KeychainHelper.setStringValue(provider.context, access_token, FITBIT_TOKEN)
            KeychainHelper.setStringValue(provider.context, refreshtoken, FITBIT_REFRESH_TOKEN)

            val expries = OffsetDateTime.now().plusHours(8)
            KeychainHelper.setStringValue(provider.context, expries.toString(), FITBIT_TOKEN_EXPIRE_IN)

            super.connect(provider.listenerConnexionInternal, provider.listenerDataIternal)
        }
        // Called whether or not tokens were stored; with no stored expiry, saveAllowedData only
        // tries a refresh.
        provider.saveAllowedData(provider.listenerDataIternal)
    }

    /**
     * Rebuilds supportedData from a space-separated scope string. For example "activity weight"
     * gives Activity, Steps, Distance and Weight, and words it does not know, such as "profile",
     * are skipped.
     */
    private fun manageListAllowedData(scope: String) {

        Timber.d("DLOG - FITBIT - manageListAllowedData - scope:" + scope)

        // Starts from a new list, so types missing from the scope are no longer supported
        // afterwards.
        this.supportedData =  ArrayList<IotManager.SupportedData>()

        val scopeItems = scope.split(" ")
        for (iotDataItem  in scopeItems) {
            if(iotDataItem == SupportedDataKeys.Activity.fitbitKey){
                this.supportedData.add(IotManager.SupportedData.Activity)
                this.supportedData.add(IotManager.SupportedData.Steps)
                this.supportedData.add(IotManager.SupportedData.Distance)
            } else
            if(iotDataItem == SupportedDataKeys.Weight.fitbitKey){
                this.supportedData.add(IotManager.SupportedData.Weight)
            } else
            if(iotDataItem == SupportedDataKeys.HeartPusle.fitbitKey){
                this.supportedData.add(IotManager.SupportedData.HeartRate)
            } else
            if(iotDataItem == SupportedDataKeys.Sleep.fitbitKey){
                this.supportedData.add(IotManager.SupportedData.Sleep)
            }


        }
    }

    /**
     * Sends the stored access token to the revoke endpoint with Basic client authentication.
     */
    private fun revokeTokenByWs(listener: IotInterface.DisconnectionListener) {


        val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
        // The lambda form of Interceptor does the same as the object forms above: it adds the
        // Basic header to each request.
        httpClient.addInterceptor { chain ->

            val original = chain.request()

            val request= original.newBuilder()
                .addHeader("Authorization", "Basic $authStringEncoded")
                .build()

            chain.proceed(request)
        }

        val client = httpClient.build()
        val retrofit_base: Retrofit.Builder = Retrofit.Builder()
        retrofit_base.baseUrl(FITBIT_BASE_URL)
        retrofit_base.client(client)
        retrofit_base.addConverterFactory(GsonConverterFactory.create())
        val retrofit = retrofit_base.build()
        val webService = retrofit.create(FitbitService::class.java)

        // Without a stored access token, only a "try later" snackbar is shown and the listener is
        // not called.
        val tokenValue = KeychainHelper.getStringValue(context, FITBIT_TOKEN)
        if(tokenValue != null){
            val revokeTokenRequest = webService.revokeToken(tokenValue)
            revokeTokenRequest.enqueue(object : Callback<Void> {
                // onResponse runs for any HTTP status the server returns, so the listener is told
                // the disconnection is done whenever an answer arrives.
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    listener.onDisconnectionDone()
                }

                // Only transport-level failures reach this branch.
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    listener.onDisconnecetdFailed()
                }
            })
        } else {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.error_please_try_later))
        }



    }






    /**
     * Returns the window for the instant-based types, weight and heart rate. The start is the
     * stored marker parsed as an ISO OffsetDateTime, or getFirstSynchStartDate when no marker
     * exists; the end comes from the sync type.
     */
    private fun getSynchDates(ocSupportedData: IotManager.SupportedData, constantSynchKey:String): Pair<OffsetDateTime, OffsetDateTime> {
        // Get last synch
        val lastSynchDate = KeychainHelper.getStringValue(this.context, constantSynchKey)
        // The marker must hold a full OffsetDateTime string, as written by the weight and
        // heart-rate callbacks; a day-only value would make parse throw.
        val synchStartDate = lastSynchDate?.let{OffsetDateTime.parse(lastSynchDate)} ?: getFirstSynchStartDate()

        // The end is computed on every call, so each run covers the time from the last end up to
        // now or up to yesterday.
        val synchEndDate = getSynchEndDateByConstantData(ocSupportedData)

        return Pair(synchStartDate, synchEndDate)
    }

    /**
     * First-sync start for the instant-based types: now minus the configured Fitbit maxPeriod.
     * Without a maxPeriod there is no 30-day default here, and the start is now.
     */
    private fun getFirstSynchStartDate() : OffsetDateTime {
        val now = OffsetDateTime.now()
        val maxPeriod = ConfigManager.config.features.constantes.OCInfo.objectAvailable.firstOrNull{it.id == IotManager.SupportedProviders.Fitbit.dataSourceId}?.maxPeriod
        val synchStartDate = if(maxPeriod != null) {
            now.minusDays(maxPeriod.toLong())
       } else {
            now
       }

        return synchStartDate
    }

    /**
     * DAILY ends 24 hours before now; every other sync type ends now.
     */
    private fun getSynchEndDateByConstantData(ocSupportedData: IotManager.SupportedData): OffsetDateTime {

        val synchEndDate : OffsetDateTime?
        val synchTypeConf = IotManager.getInstance().getSynchTypeBySupportedData(ocSupportedData)

        synchEndDate = if(synchTypeConf == IotManager.SynchType.DAILY){
            OffsetDateTime.now().minusDays(1)

        } else {
            OffsetDateTime.now()
        }
        return synchEndDate
    }



    /**
     * Removes the separators and joins the parts, so a "yyyy-MM-dd" date and an "HH:mm:ss" time
     * become "yyyyMMddHHmmss" for DateUtil.getOffsetDateTimeFromString.
     */
    private fun fitbitTimeAndDateToInternalFormat(date: String, time: String?): String {
        val formattedDate = date.replace("-","")
        val formattedTime = time?.replace(":","")
        return formattedDate + formattedTime
    }





    /**
     * Stamps a Fitbit day at 23:59 in the device's default zone. Every daily value therefore
     * counts as falling at the end of its day in the strict filters; for example, with an end
     * bound of now at midday, today's heart-rate value falls after the bound and is dropped, while
     * yesterday's is kept.
     */
    private fun fitbitDateToInternalFormat(date: String): OffsetDateTime {

        val localDate: LocalDate = LocalDate.parse(date, DateTimeFormatter.ofPattern(FITBIT_INTERNAL_DATE_FORMAT))
        val localTimeMidNight: LocalTime = LocalTime.of(23, 59)
        val localDateTime: LocalDateTime = LocalDateTime.of(localDate, localTimeMidNight)
        val convertedDate: OffsetDateTime = OffsetDateTime.ofInstant(
            localDateTime
                .atZone(ZoneId.systemDefault()).toInstant(),
            ZoneId.systemDefault())

        return convertedDate
    }

    /**
     * Parses a start time with milliseconds and no offset, then treats it as UTC. A string without
     * the ".SSS" part does not match the pattern, and parse throws DateTimeParseException.
     */
    private fun fitbitDateAndTimeToInternalFormat(date: String): OffsetDateTime {
        val localDateTime: LocalDateTime = LocalDateTime.parse(date, DateTimeFormatter.ofPattern(FITBIT_INTERNAL_DATE_TIME_FORMAT))

        // ZoneOffset.UTC is attached as the offset; the clock time is not shifted to the device
        // zone.
        return OffsetDateTime.of(localDateTime, ZoneOffset.UTC)
    }

    /**
     * Returns null only when the body or its weight array is missing. Values stay in kilograms
     * when the unit list has "kg"; otherwise the reference unit is used, and if its abbreviation
     * is "g" each value is multiplied by 1000, so 72.5 becomes 72500. Only values whose date-time
     * lies strictly between startDate and endDate are kept.
     */
    private fun processWeightConversionAndFilterByDates(weightList: FitbitResponseWeightList?, unitList: List<UnitData>, startDate: OffsetDateTime, endDate: OffsetDateTime): IotDataCollection? {

        if (weightList == null || weightList.weight == null) {
            return null
        }

        var choosenUnit = IotManager.getInstance().getUnitFromList(unitList, "kg")
        // True exactly when a "kg" unit was found; in that case no conversion is applied.
        var choosenIsRef = choosenUnit != null

        if (choosenUnit == null) {
            choosenUnit = IotManager.getInstance().getReferenceUnitFromList(unitList)
        }

        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.Weight, choosenUnit?.id, IotManager.SupportedProviders.Fitbit)

        for (measure in weightList.weight) {
            val dateString = this.fitbitTimeAndDateToInternalFormat(measure.date, measure.time)

            val weightValue = measure.weight
            val unitAbrevFromList = choosenUnit?.abbreviation?.lowercase()
            var convertedValue = weightValue
            // The abbreviation is compared in lowercase, so "G" matches as well.
            if(unitAbrevFromList == "g" && choosenIsRef == false) {
                convertedValue = weightValue * 1000
            }

            // An entry whose date string DateUtil cannot turn into a date-time is skipped.
            DateUtil.getOffsetDateTimeFromString(dateString)?.let{
               val measureDateTime =  DateUtil.applyLocalOffsetToDate(it)
                // Both bounds are exclusive, so a measure stamped exactly at the stored start
                // instant is not collected again.
                if( measureDateTime.isAfter(startDate) && measureDateTime.isBefore(endDate) ){
                    val abstractMesure = Mesure(convertedValue.toString(), measureDateTime)
                    iotDataCollection.measureValuesList.add(abstractMesure)
                }
            }
        }
        return iotDataCollection
    }

    /**
     * Keeps the heart-rate values that are present and stamped, through fitbitDateToInternalFormat
     * at 23:59 local, strictly between startDate and endDate. A missing array gives an empty
     * collection.
     */
    fun processHeartConversionAndFilterByDates(heartRate: FitbitResponseHeartrate, unitId: String?, startDate: OffsetDateTime, endDate: OffsetDateTime): IotDataCollection {
        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.HeartRate, unitId, IotManager.SupportedProviders.Fitbit)

        for (measure in heartRate.heartMesure ?: arrayOf()) {

            // Days with a null heart-rate value produce no measure at all.
            measure.heartRateValue.value?.let {
                val measureDateTime = this.fitbitDateToInternalFormat(measure.dateTime)
                if( measureDateTime.isAfter(startDate) && measureDateTime.isBefore(endDate) ){
                    var abstractMesure = Mesure(it, measureDateTime)
                    iotDataCollection.measureValuesList.add(abstractMesure)
                }
            }
        }
        return iotDataCollection
    }


    /**
     * Prefers a "min" unit; otherwise it uses the reference unit and converts minutes asleep: "s"
     * multiplies by 60 and any abbreviation containing "h" divides by 60, so 450 minutes become
     * 27000 seconds. Each sleep entry is stamped with its start time as UTC, and no date filter is
     * applied.
     */
    fun processSleepConversion(sleepListResponse: FitbitResponseSleepList, unitList: List<UnitData>): IotDataCollection {

        var choosenUnit = IotManager.getInstance().getUnitFromList(unitList, "min")
        var choosenIsRef = choosenUnit != null

        if (choosenUnit == null) {
            choosenUnit = IotManager.getInstance().getReferenceUnitFromList(unitList)
        }

        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.Sleep, choosenUnit?.id, IotManager.SupportedProviders.Fitbit)

        // One measure is created per sleep entry; several entries on the same day stay separate.
        for (sleep in sleepListResponse.sleep) {
            val date = this.fitbitDateAndTimeToInternalFormat(sleep.startTime)

            var valueConverted = sleep.minutesAsleep
            val choosenUnitAbrev = choosenUnit?.abbreviation?.lowercase()
            // Conversion applies only when "min" was missing from the unit list.
            if(choosenUnitAbrev == "s" && choosenIsRef == false) {
                valueConverted = sleep.minutesAsleep * 60
            } else if(choosenUnitAbrev?.contains("h") == true && choosenIsRef == false) {
                valueConverted = sleep.minutesAsleep / 60
            }

            var abstractMesure = Mesure(valueConverted.toString(), date)

            iotDataCollection.measureValuesList.add(abstractMesure)

        }
        return iotDataCollection
    }








    /**
     * Prefers a "km" unit. When that is missing and the reference unit is "m", the value string is
     * read as a Float and multiplied by 1000, so "2.5" becomes "2500.0"; otherwise the value
     * string is passed on unchanged. A missing array gives an empty collection.
     */
    fun processDistanceConversion(distanceListResponse: FitbitResponseDistanceList, unitList: List<UnitData>): IotDataCollection {

        var choosenUnit = IotManager.getInstance().getUnitFromList(unitList, "km")
        var choosenIsRef = choosenUnit != null

        if (choosenUnit == null) {
            choosenUnit = IotManager.getInstance().getReferenceUnitFromList(unitList)
        }

        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.Distance, choosenUnit?.id, IotManager.SupportedProviders.Fitbit)

        // Each daily distance is stamped at 23:59 local time by fitbitDateToInternalFormat.
        for (mesure in distanceListResponse.activitiesDistance ?: arrayOf()) {

            var valueConverted = mesure.value

            val choosenUnitAbrev = choosenUnit?.abbreviation?.lowercase()
            if(choosenUnitAbrev == "m" && choosenIsRef == false) {
                valueConverted = (mesure.value.toFloat() * 1000).toString()
            }

            // No date filter applies here; the range was already set by the request.
            val date = this.fitbitDateToInternalFormat(mesure.dateTime)
            val abstractMesure = Mesure(valueConverted, date)

            iotDataCollection.measureValuesList.add(abstractMesure)
        }
        return iotDataCollection
    }


    /**
     * Passes the daily step value strings through unchanged, tagged with the given unit id and
     * stamped at 23:59 local time. A missing array gives an empty collection.
     */
    fun processStepsConversion(stepsListResponse: FitbitResponseStepsList, unitId: String?) : IotDataCollection {
        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.Steps, unitId, IotManager.SupportedProviders.Fitbit)
        stepsListResponse.activitiesSteps?.let {
            for (i in it.iterator()) {
                val date = this.fitbitDateToInternalFormat(i.dateTime)
                var abstractMesure = Mesure(i.value, date)
                iotDataCollection.measureValuesList.add(abstractMesure)
            }
        }
        return iotDataCollection
    }

    /**
     * Adds very, fairly and lightly active minutes into one total per day, stamped at 23:59 local
     * time. Totals stay in minutes when "min" or "min/jr" is found; otherwise the reference unit
     * decides: "s" multiplies by 60 and an abbreviation containing "h" divides by 60 as integers.
     * For example 20 + 15 + 180 = 215 minutes gives 12900 seconds, or 3 hours.
     */
    fun processActivityFusionAndConversion(veryActiveList: FitbitResponseVeryActiveList, fairlyActiveList: FitbitResponseFairlyActiveList, lightlyActiveList: FitbitResponseLightlyActiveList, unitList: List<UnitData>): IotDataCollection? {

        // "min" is tried before "min/jr", so a list holding both is tagged with "min".
        var choosenUnit = IotManager.getInstance().getUnitFromList(unitList, "min")
        if (choosenUnit == null) {
            choosenUnit = IotManager.getInstance().getUnitFromList(unitList, "min/jr")
        }
        // True when either minute unit was found, which turns off the conversion below.
        var choosenIsRef = choosenUnit != null
        if (choosenUnit == null) {
            choosenUnit = IotManager.getInstance().getReferenceUnitFromList(unitList)
        }

        // The very-active series drives the loop, so its length sets the number of measures
        // produced.
        val allVeryActiveListFusioned = veryActiveList.activitiesMesure?.iterator()

        val iotDataCollection: IotDataCollection = IotDataCollection(IotManager.SupportedData.Activity, choosenUnit?.id, IotManager.SupportedProviders.Fitbit)

        // Sums the very, fairly and lightly active minutes of the same day
        allVeryActiveListFusioned?.withIndex()?.forEach { (index, collectionItem) ->
            val veryActiveInMinutes = collectionItem.value
            // The lists are matched by position, not by date, so the three series must list the
            // same days in the same order. A fairly or lightly array shorter than the very-active
            // one throws at get(index), and a missing value fails the !! below.
            val fairlyActiveInMinutes   = fairlyActiveList.activitiesMesure?.get(index)?.value
            val lightlyActiveInMinutes  = lightlyActiveList.activitiesMesure?.get(index)?.value
            // Each value string is converted with toInt, so all three series must hold whole
            // numbers.
            var valueConverted = (veryActiveInMinutes.toInt() + fairlyActiveInMinutes!!.toInt() + lightlyActiveInMinutes!!.toInt())

            val choosenUnitAbrev = choosenUnit?.abbreviation?.lowercase()
            // Seconds and hours are handled with Int arithmetic, so dividing by 60 drops any
            // remainder.
            if(choosenUnitAbrev == "s" && choosenIsRef == false) {
                valueConverted = valueConverted * 60
            } else if(choosenUnitAbrev?.contains("h") == true && choosenIsRef == false) {
                valueConverted = valueConverted / 60
            }

            // Each merged total is dated with the very-active entry's day.
            var date = this.fitbitDateToInternalFormat(collectionItem.dateTime)

            var abstractMesure = Mesure(valueConverted.toString(), date)

            iotDataCollection.measureValuesList.add(abstractMesure)
        }
        return iotDataCollection
    }

}
