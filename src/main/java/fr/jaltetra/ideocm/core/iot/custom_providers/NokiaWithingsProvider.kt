/*
 * Connects the app to a cloud health API through an OAuth2 authorization-code flow and turns
 * weight, steps, distance, activity, heart rate, blood pressure and sleep records into
 * IotDataCollection batches. connect opens the authorization page in a custom tab. The redirect
 * comes back through manageUrlCallback, which checks the stored state, exchanges the code for
 * tokens and then calls getData. getData uses the stored access token while its locally stored
 * expiry is still ahead; otherwise refreshToken fetches new tokens and calls getData again. Each
 * per-data fetch reads its own last-sync key, sends an asynchronous Retrofit request, hands
 * results to dataRetrieverListner, and saves its end date as the next start only when something
 * was collected.
 */
package fr.jaltetra.ideocm.core.iot.custom_providers

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import retrofit2.converter.gson.GsonConverterFactory
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.constants.managers.ConstantIotManager
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.iot.IotDataCollection
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.IotProviders
import fr.jaltetra.ideocm.core.iot.Mesure
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsActivityResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsAuthV2Response
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsMesuresResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.models.WithingsSleepResponse
import fr.jaltetra.ideocm.core.iot.custom_providers.services.WithingsAPIService
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import timber.log.Timber
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Cloud-type provider. Every network result reaches the app through the DataRetriever stored in
 * dataRetrieverListner, so that field must be set before any fetch callback fires. Tokens, expiry,
 * OAuth state and per-data sync dates all live in KeychainHelper, keyed by the companion
 * constants, so they outlast this instance.
 */
class NokiaWithingsProvider(context: Context) :
    IotProviders(context, IotManager.SupportedProviders.NokiaWithings, IotProviders.TYPE.Cloud, mutableListOf()) {

    /**
     * Set by connect and again by every getData call. The enqueued callbacks read this field when
     * they fire, not when the request was made, so a later getData call redirects results still in
     * flight.
     */
    lateinit var dataRetrieverListner: IotInterface.DataRetriever
    /**
     * Only set in connect and only read by connectionStatus. Reaching connectionStatus, for
     * example through manageUrlCallback, on an instance where connect never ran throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listenerInternal: IotInterface.ConnectionListener
    /**
     * The placeholder values are always overwritten in init, with an empty string when the config
     * entry is missing.
     */
    private var clientId = "fromConfig"
    private var clientSecretId = "fromConfig"
    /**
     * Filled in init from getUrlCallback. The same value must be sent in both the authorize URL
     * and the token exchange, which is why it is kept in a field.
     */
    private var redirectUrl = ""
    /**
     * Root for the data and token Retrofit clients; the authorize page in connect uses its own
     * literal URL instead.
     */
    val baseUrl = "https://wbsapi.withings.net"
    val tokenUrl = "https://account.withings.com"
    companion object {
        @JvmStatic
        fun getUrlCallback(context: Context): String {
            return IotManager.instance.createProviderUrlCallback(
                context,
                context.resources.getString(R.string.provider_withings_callback_name)
            )
        }
        /**
         * grant_type value for the first token exchange. The refresh call passes its own literal
         * grant type instead.
         */
        const val AUTHORIZATION_CODE = "authorization_code"
        const val REQUEST_TOKEN_ACTION = "requesttoken"
        /**
         * Keychain key for the random state written by connect. manageUrlCallback compares it with
         * the redirect's state and removes it after one successful match.
         */
        private const val NOKIA_WITHINGS_OAUTH_STATE = "nokia_withings_oauth_state"
        /**
         * The three token keys are removed both by disconnect and by clearKeychainData.
         */
        val NOKIA_WITHINGS_TOKEN = "nokia_withings_token"
        val NOKIA_WITHINGS_REFRESH_TOKEN = "nokia_withings_refresh_token"
        val NOKIA_WITHINGS_TOKEN_EXPIRE_IN = "nokia_withings_token_expire_in"
        /**
         * Per-data last-sync keys. Each holds the ISO text of an OffsetDateTime
         * (endDate.toString()), which is parsed back with OffsetDateTime.parse to become the next
         * start date.
         */
        val SYNCH_DATE_WEIGHT_NWITHINGS = "synch_date_weight_nokia_withings"
        val SYNCH_DATE_STEPS_NWITHINGS = "synch_date_steps_nokia_withings"
        val SYNCH_DATE_DISTANCE_NWITHINGS = "synch_date_distance_nokia_withings"
        val SYNCH_DATE_ACTIVITY_NWITHINGS = "synch_date_activity_nokia_withings"
        val SYNCH_DATE_HEART_RATE_NWITHINGS = "synch_date_heart_rate_nokia_withings"
        val SYNCH_DATE_DBP_NWITHINGS = "synch_date_dbp_nokia_withings"
        val SYNCH_DATE_SBP_NWITHINGS = "synch_date_sbp_nokia_withings"
        val SYNCH_DATE_SLEEP_NWITHINGS = "synch_date_sleep_nokia_withings"
        /**
         * Id used in init to look up clientId and clientSecretId through ConstantIotManager.
         */
        val IOT_ID_FROM_CONFIG = "HEALTH_NOKIA"

        /**
         * Removes the tokens and every sync date. The next fetch for each data kind then restarts
         * from the configured maximum period, unlike disconnect, which keeps the sync dates. The
         * OAuth state key is not touched here.
         */
        fun clearKeychainData(context: Context){
            KeychainHelper.removeValue(context, NOKIA_WITHINGS_TOKEN)
            KeychainHelper.removeValue(context, NOKIA_WITHINGS_REFRESH_TOKEN)
            KeychainHelper.removeValue(context, NOKIA_WITHINGS_TOKEN_EXPIRE_IN)

            KeychainHelper.removeValue(context, SYNCH_DATE_WEIGHT_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_STEPS_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_DISTANCE_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_ACTIVITY_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_HEART_RATE_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_DBP_NWITHINGS)
            KeychainHelper.removeValue(context, SYNCH_DATE_SBP_NWITHINGS)

            KeychainHelper.removeValue(context, SYNCH_DATE_SLEEP_NWITHINGS)
        }
    }
    /**
     * getData compares each idData string with the ids in the app config's OCSupportedData list to
     * pick which fetch to run. The enum constant names matter only in code; only idData has to
     * match the config.
     */
    enum class SupportedDataIDs(val idData: String) {
        Weight("Weight"),
        Steps("Steps"),
        Distance("Distance"),
        Activity("Activity"),
        HeartRate("HeartRate"),
        DiastolicBloodPresure("DiastolicBloodPressure"),
        SystolicBloodPresure("SystolicBloodPressure"),
        Sleep("Sleep")
    }

    /**
     * Runs once per instance. A missing config object leaves clientId and clientSecretId as empty
     * strings, and the authorize and token requests are still sent with those values.
     */
    init {
        val iotObject = ConstantIotManager.getIotObjectByIdFromConfig(IOT_ID_FROM_CONFIG)
        clientId = iotObject?.clientId ?: ""
        clientSecretId = iotObject?.clientSecretId ?: ""
        redirectUrl = getUrlCallback(context)
    }

    // date de début : dernière synchro, ou à défaut la période max
    private fun getStartDateByLastSynchDate(lastSynDate : String?): OffsetDateTime {
        return if (lastSynDate.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            maxPeriod?.let {
                OffsetDateTime.now().minusDays(maxPeriod)
            } ?: OffsetDateTime.parse(lastSynDate)
        } else
            OffsetDateTime.parse(lastSynDate)
    }
    /**
     * Starts authorization only; no token exists yet when this returns. The real connection is
     * reported later from manageUrlCallback via connectionStatus, once the code exchange succeeds.
     */
    override fun connect(
        listener: IotInterface.ConnectionListener,
        listenerData: IotInterface.DataRetriever
    ) {
        // A fresh random state per attempt. Starting connect again overwrites the stored value, so
        // only the redirect from the latest attempt can pass the check in manageUrlCallback.
        val state = UUID.randomUUID().toString()
        // KeychainHelper.setStringValue takes the value before the key, as in every call in this
        // class.
        KeychainHelper.setStringValue(context, state, NOKIA_WITHINGS_OAUTH_STATE)
        val url =
            "https://account.withings.com/oauth2_user/authorize2?" +
                    "response_type=code&" +
                    "client_id=$clientId&" +
                    "state=$state&" +
                    "scope=user.info%2Cuser%2Emetrics%2Cuser%2Eactivity&" +
                    "redirect_uri=$redirectUrl"
        // The browser tab runs outside the app. The result arrives asynchronously through the
        // redirect URI handled by manageUrlCallback, not through a return value.
        val intent = CustomTabsIntent.Builder().build()
        intent.launchUrl(context, Uri.parse(url))
        // The listeners are stored after the tab is launched. manageUrlCallback, which runs later,
        // depends on both fields through connectionStatus and getData.
        listenerInternal = listener
        dataRetrieverListner = listenerData
    }

    /**
     * Reports the connection to the base class with the listeners saved by connect. It is called
     * from the token-exchange success path.
     */
    fun connectionStatus() {
        super.connect(listenerInternal, dataRetrieverListner)
    }

    /**
     * Only forgets the tokens, so getData afterwards falls through to the "no credentials"
     * snackbar. Sync dates stay, so a later reconnect resumes from where each data kind stopped.
     */
    override fun disconnect(listener: IotInterface.DisconnectionListener) {
        KeychainHelper.removeValue(context, NOKIA_WITHINGS_TOKEN)
        KeychainHelper.removeValue(context, NOKIA_WITHINGS_REFRESH_TOKEN)
        KeychainHelper.removeValue(context, NOKIA_WITHINGS_TOKEN_EXPIRE_IN)
        listener.onDisconnectionDone()
    }

    /**
     * Fetches the daily active duration per day. The request dates are whole days
     * (ISO_LOCAL_DATE), so the start day's records come back again and are re-sent on each run.
     */
    fun getActivity(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.Activity
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_ACTIVITY_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        // Start falls back to now minus the configured max period in days, or one day when the
        // config has none. For example, a maxPeriod of 30 asks for 30 days back on the first sync.
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        // Both bounds are cut to yyyy-MM-dd in their own offsets. A start parsed from a stored UTC
        // end date and an end date in UTC give comparable strings in the DAILY check below.
        val startDateStr = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val endDateStr = endDate!!.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // daily sync: nothing to fetch when start and end fall on the same day
        val type = IotManager.instance.getSynchTypeBySupportedData(supportedDataActivity)
        if (type == IotManager.SynchType.DAILY) {
            if (startDateStr == endDateStr)
                return
        }
        // The request is enqueued, so this method returns before any data arrives. Failures are
        // only logged, and the sync date is then left unchanged for a retry on the next call.
        val callActivity = myWithingsAPIService.getSpecificActivityRequest(
            "getactivity", startDateStr , endDateStr, "active")

        callActivity.enqueue(object: Callback<WithingsActivityResponse> {
            override fun onFailure(call: Call<WithingsActivityResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getActivity - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsActivityResponse>, response: Response<WithingsActivityResponse>
            ) {
                val respBody = response.body()
                // With no units configured for this data kind, the response is dropped and the
                // sync date is not advanced.
                val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                if (supportedUnitsByData.isNullOrEmpty())
                    return
                val abbreviateUnit = "min"
                // Unit choice order: an exact "min" unit, then "min/jr", then the reference unit.
                // The chosen unit's abbreviation decides the conversion below.
                var unit = IotManager.instance.getUnitFromList(supportedUnitsByData, abbreviateUnit)
                if (unit == null) {
                    unit = IotManager.instance.getUnitFromList(supportedUnitsByData, "$abbreviateUnit/jr")
                }
                if (unit == null) {
                    unit = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                }
                val dataCollected = IotDataCollection(supportedDataActivity, unit?.id, IotManager.SupportedProviders.NokiaWithings)
                respBody?.let {
                    val activities = it.body?.activities
                    activities?.let {
                        for (body in activities) {
                            val activeValueStr = (body.active ?: 0).toString()
                            // active is taken as seconds and divided with integer division. 5400
                            // becomes 1 for an abbreviation containing "h", 90 for one containing
                            // "min", and 5400 otherwise. The "h" test runs first, so an
                            // abbreviation containing both letters is treated as hours.
                            val activeValue = if (unit?.abbreviation?.toLowerCase()?.contains("h") == true) {
                                activeValueStr.toInt().div(3600)
                            } else if (unit?.abbreviation?.toLowerCase()?.contains("min") == true) {
                                activeValueStr.toInt().div(60)
                            } else {
                                activeValueStr.toInt()
                            }.toString()

                            // Records without a date are skipped. Each kept value is stamped at
                            // midnight UTC of its day, whatever the device's time zone.
                            if (!body.date.isNullOrEmpty()) {
                                val ofCodeUtc = ZoneOffset.UTC
                                val dateStartOfDay = LocalDate.parse(body.date)
                                val startDateForUtc0 = OffsetDateTime.of(dateStartOfDay.atStartOfDay(), ofCodeUtc)
                                dataCollected.measureValuesList.add(
                                    Mesure(
                                        activeValue.toString(),
                                        startDateForUtc0
                                    )
                                )
                            }
                        }
                    }
                }
                // Saving the end date only after at least one value means an empty or failed
                // answer leaves the old start in place, so the same range is asked for again next
                // time.
                if (dataCollected.measureValuesList.isNotEmpty()) {
                    dataRetrieverListner.onDataCollected(dataCollected)
                    KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_ACTIVITY_NWITHINGS)
                }
            }

        })
    }

    /**
     * Chooses between fetching and refreshing. The list of data kinds to fetch is read from the
     * app config's OCSupportedData entries.
     */
    override fun getData(
        listener: IotInterface.DataRetriever,
        dataList: List<IotManager.SupportedData>,
    ) {
        // Stored before any request is built, so callbacks from this run, and from a refresh that
        // calls getData again, report to this listener.
        dataRetrieverListner = listener

        // The expiry is the locally computed now-plus-three-hours value written after a token
        // call, not a time sent by the server.
        val now = OffsetDateTime.now()
        KeychainHelper.getStringValue(context, NOKIA_WITHINGS_TOKEN_EXPIRE_IN)?.also {
            // Token still valid: build an authorized client and fan out one request per configured
            // data kind. If it has passed, the else branch refreshes instead.
            if (now < OffsetDateTime.parse(it)) {
                val accessToken = KeychainHelper.getStringValue(
                    context,
                    NOKIA_WITHINGS_TOKEN
                )
                // Adds the Bearer header to every request made through this client. The token is
                // captured once here, so a refresh during these calls does not change the requests
                // already built.
                val client = OkHttpClient.Builder().addInterceptor(object :
                    Interceptor {
                    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                        var request = chain.request()
                        request = request.newBuilder()
                            .addHeader(
                                "Authorization",
                                "Bearer $accessToken"
                            ).build()
                        return chain.proceed(request)
                    }
                }).build()
                // A new Retrofit instance is built on each valid getData call. The data requests
                // share it, and its Gson converter maps the JSON bodies into the response models.
                val builder = Retrofit.Builder()
                builder.baseUrl(baseUrl)
                builder.client(client)
                builder.addConverterFactory(GsonConverterFactory.create())
                val retrofit: Retrofit = builder.build()

                val myWithingsAPIService = retrofit.create(WithingsAPIService::class.java)
                // Only ids listed in the config trigger a fetch. An id that matches no
                // SupportedDataIDs entry is skipped silently, and a null list fetches nothing.
                val ppgOCSupportedData = ConfigManager.getConfig().features.constantes.OCSupportedData

                // Each branch enqueues its own request and returns at once, so the data kinds
                // complete in any order and save their sync dates independently.
                ppgOCSupportedData?.let { ppgOCSupportedDataa ->
                    for (data in ppgOCSupportedDataa) {
                        if (data.getId() == SupportedDataIDs.Weight.idData) {
                            getWeight(myWithingsAPIService)
                        }else if (data.getId() == SupportedDataIDs.Steps.idData) {
                            getSteps(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.Distance.idData) {
                            getDistance(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.Activity.idData) {
                            getActivity(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.HeartRate.idData) {
                            getHeartPulse(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.DiastolicBloodPresure.idData) {
                            getDiastolicBloodPressure(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.SystolicBloodPresure.idData) {
                            getSystolicBloodPressure(myWithingsAPIService)
                        }
                        else if (data.getId() == SupportedDataIDs.Sleep.idData) {
                            getSleep(myWithingsAPIService)
                        }
                    }// fin pour chaque
                }
            } else {
                // Expired token: an empty or missing refresh token shows the "no credentials"
                // message, otherwise refreshToken runs and calls getData again on success.
                KeychainHelper.getStringValue(context, NOKIA_WITHINGS_REFRESH_TOKEN)?.also { refreshToken ->
                    if (refreshToken.isNullOrEmpty())
                        UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.withings_no_credentials))
                    else
                        this.refreshToken(refreshToken)
                } ?: UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.withings_no_credentials))
            }
        } ?: KeychainHelper.getStringValue(context, NOKIA_WITHINGS_REFRESH_TOKEN)?.also { refreshToken ->
            if (refreshToken.isNullOrEmpty())
                UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.withings_no_credentials))
            else
                this.refreshToken(refreshToken)
        }?: UiDisplayerManager.showSimpleLongSnackBar(context.getString(R.string.withings_no_credentials))

    }

    /**
     * Fetches blood-pressure measure groups between the last sync and the end date, sent as epoch
     * seconds. The numeric arguments 9 and 1 are passed to getMesuresRequest as they stand.
     */
    fun getDiastolicBloodPressure(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.DiastolicBloodPressure
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_DBP_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        // endDate!! throws when getEndDateBasingOnType returns null, which happens for a sync type
        // other than DAILY, STARTUP or PERIOD.
        val callActivity = myWithingsAPIService.getMesuresRequest(
            "getmeas", 9, 1, startDate.toEpochSecond().toInt(), endDate!!.toEpochSecond().toInt())

        callActivity.enqueue(object: Callback<WithingsMesuresResponse> {
            override fun onFailure(call: Call<WithingsMesuresResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getDiastolicBloodPressure - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsMesuresResponse>, response: Response<WithingsMesuresResponse>
            ) {
                val respBody = response.body()
                val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                // Only the reference unit is used here. Without a unit id, nothing is emitted and
                // the sync date stays as it was.
                val unitId = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                unitId?.id?.let {
                    val dataCollected = IotDataCollection(supportedDataActivity, it, IotManager.SupportedProviders.NokiaWithings)
                    respBody?.let {
                        val measures = it.body?.measuregrps
                        measures?.let {
                            for (body in measures) {
                                val measuregrps = body.measures
                                measuregrps?.let {
                                    if (!measuregrps.isNullOrEmpty()) {
                                        for (measureItem in measuregrps) {
                                            // Measures with no unit exponent, or inside a group
                                            // with no date, are skipped rather than failing the
                                            // whole response.
                                            if (measureItem.unit != null && body.date != null) {
                                                // The value is scaled by ten to the power of its
                                                // unit field. For example, value 8050 with unit -2
                                                // gives 80.5, and value 80 with unit 0 stays 80.0.
                                                val valueUnitPowered = measureItem.value!!.toDouble() * 10.0.pow(measureItem.unit!!.toDouble())
                                                // The group date is read as epoch seconds and
                                                // stamped in UTC.
                                                val startDateForUtc0 = OffsetDateTime.of(
                                                    LocalDateTime.ofEpochSecond(body.date?.toLong()!!, 0, ZoneOffset.UTC), ZoneOffset.UTC)
                                                dataCollected.measureValuesList.add(
                                                    Mesure(
                                                        valueUnitPowered.toString(),
                                                        startDateForUtc0!!
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Same rule as the other fetches: the end date becomes the next start only
                    // when this response gave at least one value.
                    if (dataCollected.measureValuesList.isNotEmpty()) {
                        dataRetrieverListner.onDataCollected(dataCollected)
                        KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_DBP_NWITHINGS)
                    }
                }
            }
        })
    }

    /**
     * Picks the upper bound of a fetch from the sync type IotManager gives for this data kind; any
     * other type returns null.
     */
    fun getEndDateBasingOnType(supportedData: IotManager.SupportedData): OffsetDateTime? {
        val type = IotManager.instance.getSynchTypeBySupportedData(supportedData)
        var endDate: OffsetDateTime? = null
        when (type) {
            // Today's midnight in UTC minus one minute, so a daily fetch never includes the day in
            // progress.
            IotManager.SynchType.DAILY -> endDate =  OffsetDateTime.of(
                LocalDate.now(),
                LocalTime.MIN,
                ZoneOffset.UTC
            ).minusMinutes(1) // last minute of the previous day
            // STARTUP and PERIOD fetch up to the current instant in the device's offset.
            IotManager.SynchType.STARTUP,
            IotManager.SynchType.PERIOD -> endDate =  OffsetDateTime.now()
            else -> {}
        }
        return endDate
    }

    /**
     * Fetches daily distance over whole days, with the same start-date fallback and same-day skip
     * as getActivity.
     */
    fun getDistance(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.Distance
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_DISTANCE_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        val startDateStr = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val endDateStr = endDate!!.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // daily sync: nothing to fetch when start and end fall on the same day
        val type = IotManager.instance.getSynchTypeBySupportedData(supportedDataActivity)
        // With DAILY sync, the stored end date is yesterday 23:59 UTC, so a second run on the same
        // day gives equal date strings and no request.
        if (type == IotManager.SynchType.DAILY) {
            if (startDateStr == endDateStr)
                return
        }
        val callActivity = myWithingsAPIService.getSpecificActivityRequest(
            "getactivity", startDateStr , endDateStr, "distance")
        callActivity.enqueue(object: Callback<WithingsActivityResponse> {
            override fun onFailure(call: Call<WithingsActivityResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getDistance - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsActivityResponse>, response: Response<WithingsActivityResponse>
            ) {
                val respBody = response.body()
                val supportedUnitsByData =
                    IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                if (supportedUnitsByData.isNullOrEmpty())
                    return
                // Prefers a unit abbreviated "m" and falls back to the reference unit. Raw
                // distances are converted to kilometres only when the chosen abbreviation contains
                // "km".
                val abbreviateUnit = "m"
                val unit = IotManager.instance.getUnitFromList(supportedUnitsByData, abbreviateUnit) ?: IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                val dataCollected = IotDataCollection(supportedDataActivity, unit?.id, IotManager.SupportedProviders.NokiaWithings)
                respBody?.let {
                    val activities = it.body?.activities
                    activities?.let {
                        for (body in activities) {
                            if (!body.date.isNullOrEmpty()) {
                                val ofCodeUtc = ZoneOffset.UTC
                                val dateStartOfDay = LocalDate.parse(body.date)
                                val startDateForUtc0 = OffsetDateTime.of(dateStartOfDay.atStartOfDay(), ofCodeUtc)
                                var distance: Float? = body.distance?.toFloat()
                                // Multiplies by ten to the power of -3, so 1234 becomes 1.234 for
                                // a "km" unit.
                                if (unit?.abbreviation?.toLowerCase()?.contains("km") == true) {
                                    distance = distance?.let {
                                        10.0.pow( -3.0).times(it).toFloat()
                                    }
                                }
                                dataCollected.measureValuesList.add(
                                    Mesure(
                                        distance.toString(),
                                        startDateForUtc0
                                    )
                                )
                            }
                        }
                    }
                }
                if (dataCollected.measureValuesList.isNotEmpty()) {
                    dataRetrieverListner.onDataCollected(dataCollected)
                    // The sync key is written with the value of endDate held by this call, even
                    // when the callback fires much later.
                    KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_DISTANCE_NWITHINGS)
                }
            }

        })
    }

    /**
     * Fetches heart-rate measures the same way as the blood-pressure fetches, passing 11 and 1 as
     * the numeric arguments.
     */
    fun getHeartPulse(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.HeartRate
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_HEART_RATE_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        val callActivity = myWithingsAPIService.getMesuresRequest(
            "getmeas", 11, 1, startDate.toEpochSecond().toInt(), endDate!!.toEpochSecond().toInt())

        callActivity.enqueue(object: Callback<WithingsMesuresResponse> {
            override fun onFailure(call: Call<WithingsMesuresResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getHeartPulse - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsMesuresResponse>, response: Response<WithingsMesuresResponse>
            ) {
                val respBody = response.body()
                val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                val unitId = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                unitId?.id?.let {
                    val dataCollected = IotDataCollection(supportedDataActivity, it, IotManager.SupportedProviders.NokiaWithings)
                    respBody?.let {
                        val measures = it.body?.measuregrps
                        measures?.let {
                            for (body in measures) {
                                val measuregrps = body.measures
                                measuregrps?.let {
                                    if (!measuregrps.isNullOrEmpty()) {
                                        for (measureItem in measuregrps) {
                                            if (measureItem.unit != null && body.date != null) {
                                                // Unlike the pressure fetches, the scaled value is
                                                // truncated to an Int. For example, value 725 with
                                                // unit -1 gives 72.5, which is sent as 72.
                                                val valueUnitPowered = (measureItem.value!!.toDouble() * 10.0.pow(measureItem.unit!!.toDouble())).toInt()
                                                val startDateForUtc0 = OffsetDateTime.of(
                                                    LocalDateTime.ofEpochSecond(body.date?.toLong()!!, 0, ZoneOffset.UTC), ZoneOffset.UTC)
                                                dataCollected.measureValuesList.add(
                                                    Mesure(
                                                        valueUnitPowered.toString(),
                                                        startDateForUtc0!!
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (dataCollected.measureValuesList.isNotEmpty()) {
                        dataRetrieverListner.onDataCollected(dataCollected)
                        KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_HEART_RATE_NWITHINGS)
                    }
                }
            }
        })
    }
    /**
     * Returns the maxPeriod of the first config entry whose id equals this provider's
     * dataSourceId, as days. It returns null when none matches, and callers then use one day.
     */
    fun getMaxPeriodConfig(): Long? {
        val objectAvailable = ConfigManager.getConfig().features.constantes.OCInfo.objectAvailable
        objectAvailable.forEach {
            if (it.id == IotManager.SupportedProviders.NokiaWithings.dataSourceId) {
                return it.maxPeriod.toLong()
            }
        }
        return null
    }
    /**
     * Fetches sleep in successive windows, one request per window. The sync date is saved once, by
     * finishSleepWindow, after every window has answered.
     */
    fun getSleep(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.Sleep
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_SLEEP_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        var startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        // The counter starts at 1 as a guard held by the loop itself. Each window adds 1 before
        // enqueueing, each callback removes 1, and the call after the loop releases the guard.
        // Zero is reached only after both the loop and all callbacks have finished. For example,
        // three windows take it to 4, and it reaches 0 on whichever of the four decrements comes
        // last.
        val pendingWindows = AtomicInteger(1)
        val windowFailed = AtomicBoolean(false)
        val windowCollected = AtomicBoolean(false)
        // split the request into 7-day windows
        do {
            // The end of the window is seven days after its start, and the next start is the day
            // after that end. From day D the windows are D to D+7, then D+8 to D+15, and so on
            // until a start reaches endDate. The body runs at least once, even when the start is
            // already past the end.
            val endStartDate = startDate.plusDays(7L)
            val startDateStr = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val endDateStr = endStartDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
            val callActivity = myWithingsAPIService.getSleepDataRequest(
                "getactivity", startDateStr , endDateStr, "deepsleepduration,lightsleepduration,remsleepduration")

            // Incremented before enqueue, so a fast callback cannot bring the counter to zero
            // while later windows are still to be sent.
            pendingWindows.incrementAndGet()
            callActivity.enqueue(object: Callback<WithingsSleepResponse> {
                override fun onFailure(call: Call<WithingsSleepResponse>, t: Throwable) {
                    Timber.d("DLOG - fails - withings - getSleep - ws - " + t.message)
                    windowFailed.set(true)
                    finishSleepWindow(pendingWindows, windowFailed, windowCollected, endDate)
                }

                override fun onResponse(call: Call<WithingsSleepResponse>, response: Response<WithingsSleepResponse>
                ) {
                    val respBody = response.body()
                    // A response with no body marks the whole run as failed, so the sync date will
                    // not be saved even if other windows return data.
                    if (respBody == null)
                        windowFailed.set(true)
                    val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                    val unit = IotManager.instance.getUnitFromList(supportedUnitsByData, "s") ?: IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                    val dataCollected = IotDataCollection(supportedDataActivity, unit?.id, IotManager.SupportedProviders.NokiaWithings)
                    respBody?.let {
                        val series = it.body?.series
                        series?.let {
                            for (body in series) {
                                // Deep, light and REM durations are summed, with a missing part
                                // counted as 0. For example, 3600 + 10800 + 1800 = 16200 seconds.
                                val totalSleepDuration =  (body.data?.deepsleepduration?.toLong() ?: 0L) + (body.data?.lightsleepduration?.toLong() ?: 0L) + (body.data?.remsleepduration?.toLong() ?: 0L)
                                // Integer division as in getActivity: 16200 becomes 4 for an "h"
                                // unit, 270 for a "min" unit, and stays 16200 otherwise. The "h"
                                // test runs first.
                                val sleepDuration =
                                    if (unit?.abbreviation?.toLowerCase()?.contains("h") == true) {
                                        totalSleepDuration.div(3600)
                                    } else if (unit?.abbreviation?.toLowerCase()?.contains("min") == true) {
                                        totalSleepDuration.div(60)
                                    } else {
                                        totalSleepDuration
                                    }.toString()
                                // Each series entry is stamped with its enddate in epoch seconds
                                // at UTC.
                                val startDateForUtc0 = OffsetDateTime.of(
                                    LocalDateTime.ofEpochSecond(body.enddate!!.toLong(), 0, ZoneOffset.UTC), ZoneOffset.UTC)
                                dataCollected.measureValuesList.add(
                                    Mesure(sleepDuration.toString(), startDateForUtc0)
                                )
                            }
                        }
                    }
                    if (dataCollected.measureValuesList.isNotEmpty()) {
                        dataRetrieverListner.onDataCollected(dataCollected)
                        windowCollected.set(true)
                    }
                    // Called on every response, including empty ones, so the counter still reaches
                    // zero when a window brings no data.
                    finishSleepWindow(pendingWindows, windowFailed, windowCollected, endDate)
                }

            })
            // The start jumps past the previous window's end day, so windows do not overlap in
            // whole days.
            startDate = endStartDate.plusDays(1)
        } while (startDate < endDate)
        // Releases the loop's guard count. If every callback has already run, this is the call
        // that may save the sync date.
        finishSleepWindow(pendingWindows, windowFailed, windowCollected, endDate)
    }
    /**
     * Saves the end date only when this is the last pending step, no window failed and at least
     * one window emitted data. Otherwise the next run repeats the whole range.
     */
    private fun finishSleepWindow(pending: AtomicInteger, failed: AtomicBoolean, collected: AtomicBoolean, endDate: OffsetDateTime?) {
        if (pending.decrementAndGet() == 0 && !failed.get() && collected.get())
            KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_SLEEP_NWITHINGS)
    }
    /**
     * Fetches daily step counts over whole days, with the same start fallback and same-day skip as
     * getActivity.
     */
    fun getSteps(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.Steps
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_STEPS_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        val startDateStr = startDate.format(DateTimeFormatter.ISO_LOCAL_DATE)
        val endDateStr = endDate!!.format(DateTimeFormatter.ISO_LOCAL_DATE)
        // daily sync: nothing to fetch when start and end fall on the same day
        val type = IotManager.instance.getSynchTypeBySupportedData(supportedDataActivity)
        if (type == IotManager.SynchType.DAILY) {
            if (startDateStr == endDateStr)
                return
        }
        val callActivity = myWithingsAPIService.getSpecificActivityRequest(
            "getactivity", startDateStr , endDateStr, "steps")

        callActivity.enqueue(object: Callback<WithingsActivityResponse> {
            override fun onFailure(call: Call<WithingsActivityResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getSteps - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsActivityResponse>, response: Response<WithingsActivityResponse>
            ) {
                val respBody = response.body()

                val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                // Uses the reference unit directly. No unit conversion is done, and body.steps is
                // sent as its text.
                val unitId = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                unitId?.id?.let {
                    val dataCollected = IotDataCollection(supportedDataActivity, it, IotManager.SupportedProviders.NokiaWithings)
                    respBody?.let {
                        val activities = it.body?.activities
                        activities?.let {
                            for (body in activities) {
                                if (!body.date.isNullOrEmpty()) {
                                    val ofCodeUtc = ZoneOffset.UTC
                                    val dateStartOfDay = LocalDate.parse(body.date)
                                    val startDateForUtc0 = OffsetDateTime.of(dateStartOfDay.atStartOfDay(), ofCodeUtc)
                                    dataCollected.measureValuesList.add(
                                        Mesure(body.steps.toString(), startDateForUtc0)
                                    )
                                }
                            }
                        }
                    }
                    if (dataCollected.measureValuesList.isNotEmpty()) {
                        dataRetrieverListner.onDataCollected(dataCollected)
                        KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_STEPS_NWITHINGS)
                    }
                }
            }
        })
    }
    /**
     * Fetches blood-pressure measures as getDiastolicBloodPressure does, passing 10 and 1 as the
     * numeric arguments and using its own sync key.
     */
    fun getSystolicBloodPressure(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.SystolicBloodPressure
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_SBP_NWITHINGS)
        val endDate = getEndDateBasingOnType(supportedDataActivity)
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        val callActivity = myWithingsAPIService.getMesuresRequest(
            "getmeas", 10, 1, startDate.toEpochSecond().toInt(), endDate!!.toEpochSecond().toInt())

        callActivity.enqueue(object: Callback<WithingsMesuresResponse> {
            override fun onFailure(call: Call<WithingsMesuresResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getSystolicBloodPressure - ws - " + t.message)
            }

            override fun onResponse(call: Call<WithingsMesuresResponse>, response: Response<WithingsMesuresResponse>
            ) {
                val respBody = response.body()
                val supportedUnitsByData = IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                val unitId = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                unitId?.id?.let {
                    val dataCollected = IotDataCollection(supportedDataActivity, it, IotManager.SupportedProviders.NokiaWithings)
                    respBody?.let {
                        val measures = it.body?.measuregrps
                        measures?.let {
                            for (body in measures) {
                                val measuregrps = body.measures
                                measuregrps?.let {
                                    if (!measuregrps.isNullOrEmpty()) {
                                        for (measureItem in measuregrps) {
                                            if (measureItem.unit != null && body.date != null) {
                                                val valueUnitPowered = measureItem.value!!.toDouble() * 10.0.pow(measureItem.unit!!.toDouble())
                                                val startDateForUtc0 = OffsetDateTime.of(
                                                    LocalDateTime.ofEpochSecond(body.date?.toLong()!!, 0, ZoneOffset.UTC), ZoneOffset.UTC)
                                                dataCollected.measureValuesList.add(
                                                    Mesure(
                                                        valueUnitPowered.toString(),
                                                        startDateForUtc0!!
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (dataCollected.measureValuesList.isNotEmpty()) {
                        dataRetrieverListner.onDataCollected(dataCollected)
                        KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_SBP_NWITHINGS)
                    }
                }
            }
        })
    }
    /**
     * Fetches weight measures over epoch-second bounds and converts them to the chosen unit.
     */
    fun getWeight(myWithingsAPIService: WithingsAPIService) {
        val supportedDataActivity = IotManager.SupportedData.Weight
        val lastSynchDateString = KeychainHelper.getStringValue(context, SYNCH_DATE_WEIGHT_NWITHINGS)
        // Unlike the other fetches, a null end date falls back to the current time instead of
        // failing.
        val endDate = getEndDateBasingOnType(supportedDataActivity) ?: OffsetDateTime.now()
        val startDate =  if (lastSynchDateString.isNullOrEmpty()) {
            val maxPeriod = getMaxPeriodConfig()
            OffsetDateTime.now().minusDays(maxPeriod ?: 1)
        } else {
            OffsetDateTime.parse(lastSynchDateString)
        }
        val callActivity = myWithingsAPIService.getMesuresRequest(
            "getmeas",
            1,
            1,
            startDate.toEpochSecond().toInt(),
            endDate.toEpochSecond().toInt()
        )

        callActivity.enqueue(object : Callback<WithingsMesuresResponse> {
            override fun onFailure(call: Call<WithingsMesuresResponse>, t: Throwable) {
                Timber.d("DLOG - fails - withings - getWeight - ws - " + t.message)
            }

            override fun onResponse(
                call: Call<WithingsMesuresResponse>,
                response: Response<WithingsMesuresResponse>
            ) {
                val respBody = response.body()
                val supportedUnitsByData =
                    IotManager.instance.getSupportedUnits(supportedDataActivity.constantId)
                val abbreviateUnit = "kg"
                if (supportedUnitsByData.isNullOrEmpty())
                    return
                var unit =
                    IotManager.instance.getUnitFromList(supportedUnitsByData, abbreviateUnit)
                if (unit == null) {
                    unit = IotManager.instance.getReferenceUnitFromList(supportedUnitsByData)
                }
                val dataCollected = IotDataCollection(
                    supportedDataActivity,
                    unit?.id,
                    IotManager.SupportedProviders.NokiaWithings
                )
                respBody?.let {
                    val measures = it.body?.measuregrps
                    measures?.let {
                        for (body in measures) {
                            val measuregrps = body.measures
                            // This loop does not skip groups with no measures or measures with no
                            // unit, unlike the pressure and heart-rate fetches.
                            for (measure in measuregrps!!) {
                                val valueUnitPowered =
                                    measure.value!!.toDouble() * 10.0.pow(measure.unit!!.toDouble())
                                val startDateForUtc0 = OffsetDateTime.of(
                                    LocalDateTime.ofEpochSecond(
                                        body.date?.toLong()!!,
                                        0,
                                        ZoneOffset.UTC
                                    ), ZoneOffset.UTC
                                )
                                // Values are scaled as in the pressure fetches, then multiplied by
                                // 1000 when the chosen unit is "g". For example, 72.5 becomes
                                // 72500.0; any other unit keeps the scaled value.
                                val valueUnitPoweredConverted = if (
                                    unit?.abbreviation?.toLowerCase().equals("g", ignoreCase = true)
                                ) {
                                    valueUnitPowered * 1000
                                } else
                                    valueUnitPowered
                                dataCollected.measureValuesList.add(
                                    Mesure(
                                        valueUnitPoweredConverted.toString(),
                                        startDateForUtc0!!
                                    )
                                )
                            }
                        }
                    }
                }
                if (dataCollected.measureValuesList.isNotEmpty()) {
                    dataRetrieverListner.onDataCollected(dataCollected)
                    KeychainHelper.setStringValue(
                        context,
                        endDate.toString(),
                        SYNCH_DATE_WEIGHT_NWITHINGS
                    )
                }
            }
        })
    }

    /**
     * Handles the redirect started by connect. It proceeds only when the URI contains "code=" past
     * its second character and the state in the URI equals the non-empty stored state. Any other
     * redirect shows "Accès refusé" and stores nothing.
     */
    override fun manageUrlCallback(uri: String) {

        val expectedState = KeychainHelper.getStringValue(context, NOKIA_WITHINGS_OAUTH_STATE)
        // The state is the text after the first "state=" up to the next "&". For a URI ending in
        // "?code=abc&state=xyz", this gives "xyz".
        val receivedState = uri.substringAfter("state=", "").substringBefore("&")
        if (uri.indexOf("code=") > 1 && !expectedState.isNullOrEmpty() && receivedState == expectedState) {
            // The stored state is removed as soon as it matches, so replaying the same redirect is
            // rejected by the check above.
            KeychainHelper.removeValue(context, NOKIA_WITHINGS_OAUTH_STATE)
            // The code is the text between "code=" and "&state=", so this parse relies on code
            // coming before state in the query. In the example above, it gives "abc".
            val code = uri.substring(uri.indexOf("code=") + 5, uri.indexOf("&state="))
            val client = OkHttpClient.Builder().build()
            val builder = Retrofit.Builder()
            builder.baseUrl(baseUrl)
            builder.client(client)
            builder.addConverterFactory(GsonConverterFactory.create())
            val retrofit: Retrofit = builder.build()

            val myWithingsAPIService = retrofit.create(WithingsAPIService::class.java)

            // Exchanges the code for tokens without a bearer header. The redirect URI must be the
            // same value sent in the authorize URL.
            val callV2 = myWithingsAPIService.getTokenRequestV2(
                REQUEST_TOKEN_ACTION, AUTHORIZATION_CODE, clientId, clientSecretId, code, redirectUrl)
            callV2.enqueue(object: Callback<WithingsAuthV2Response> {
                override fun onFailure(call: Call<WithingsAuthV2Response>, t: Throwable) {
                    UiDisplayerManager.showSimpleShortSnackBar("Error ${t.message}")
                }

                override fun onResponse(call: Call<WithingsAuthV2Response>, response: Response<WithingsAuthV2Response>) {
                    val authResp = response.body()
                    authResp?.body?.access_token?.also {
                        KeychainHelper.setStringValue(context, it, NOKIA_WITHINGS_TOKEN)
                        KeychainHelper.setStringValue(
                            context,
                            authResp.body!!.refresh_token,
                            NOKIA_WITHINGS_REFRESH_TOKEN
                        )
                        // The expiry is set locally to three hours from now. getData compares
                        // against this stored value, not against anything in the response.
                        val now = OffsetDateTime.now()
                        val expireIn = now.plusHours(3)
                        KeychainHelper.setStringValue(
                            context,
                            expireIn.toString(),
                            NOKIA_WITHINGS_TOKEN_EXPIRE_IN
                        )

                        // Only after the tokens are stored is the base class told the connection
                        // succeeded, and the first fetch starts. An answer with no access token
                        // does neither and shows nothing.
                        connectionStatus()
                        getData(dataRetrieverListner, supportedData)
                    }
                }
            })
        } else {
            UiDisplayerManager.showSimpleLongSnackBar("Accès refusé")
        }

    }

    /**
     * Trades the refresh token for new tokens, then retries getData. Each success writes a new
     * expiry, so the retried getData takes the fetch branch.
     */
    fun refreshToken(refreshToken: String) {
        val client = OkHttpClient.Builder().build()
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.client(client)
        builder.addConverterFactory(GsonConverterFactory.create())
        val retrofit: Retrofit = builder.build()

        val myWithingsAPIService = retrofit.create(WithingsAPIService::class.java)

        // Same token action as the code exchange, but with the refresh-token grant and no redirect
        // URI.
        val callV2 = myWithingsAPIService.getRefreshTokenRequestV2(
            REQUEST_TOKEN_ACTION, "refresh_token", clientId, clientSecretId, refreshToken)
        callV2.enqueue(object: Callback<WithingsAuthV2Response> {
            override fun onFailure(call: Call<WithingsAuthV2Response>, t: Throwable) {
                UiDisplayerManager.showSimpleShortSnackBar("Error ${t.message}")
            }

            override fun onResponse(call: Call<WithingsAuthV2Response>, response: Response<WithingsAuthV2Response>) {
                val authResp = response.body()
                // Without an access token in the answer, nothing is stored and getData is not
                // called again. The user then gets no data and no message from this path.
                authResp?.body?.access_token?.also {
                    KeychainHelper.setStringValue(context, it, NOKIA_WITHINGS_TOKEN)
                    KeychainHelper.setStringValue(
                        context,
                        authResp.body!!.refresh_token,
                        NOKIA_WITHINGS_REFRESH_TOKEN
                    )
                    val now = OffsetDateTime.now()
                    val expireIn = now.plusHours(3)
                    KeychainHelper.setStringValue(
                        context,
                        expireIn.toString(),
                        NOKIA_WITHINGS_TOKEN_EXPIRE_IN
                    )

                    // The retry passes the inherited supportedData list. The data kinds fetched
                    // still come from the config inside getData.
                    getData(dataRetrieverListner, supportedData)
                }
            }
        })

    }
}
