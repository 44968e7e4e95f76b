package fr.jaltetra.ideocm.core.iot.custom_providers

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions

import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.data.HealthDataTypes
import com.google.android.gms.fitness.data.SleepStages

import com.google.android.gms.fitness.request.DataReadRequest

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.fitness.data.DataType

import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.iot.IotDataCollection
import fr.jaltetra.ideocm.core.iot.IotInterface
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.iot.IotProviders
import fr.jaltetra.ideocm.core.iot.Mesure
import fr.jaltetra.ideocm.core.iot.UnitData
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.PermissionsManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Collections
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import com.google.android.gms.auth.api.signin.GoogleSignInOptions

import timber.log.Timber

import com.google.android.gms.auth.api.signin.internal.Storage

import com.google.android.gms.tasks.TaskExecutors

/**
 * GoogleFit custom connector
 */
class GoogleFitProvider(context: Context) :
    IotProviders(
        context,
        IotManager.SupportedProviders.GoogleFit,
        IotProviders.TYPE.Cloud,
        ArrayList()
    ) {

    lateinit var connectionListner: IotInterface.ConnectionListener

    lateinit var dataRetriever: IotInterface.DataRetriever

    // GoogleFit authorisation vars
    lateinit var fitnessOptionsKeeper: FitnessOptions

    // Google Fit Data synch keychain preferences keys
    companion object {
        // Requests code
        val GOOGLE_FIT_PERMISSIONS_REQUEST_CODE = 1007

        // Last Google Fit values synchronisation date
        val SYNCH_DATE_WEIGHT_GOOGLE_FIT: String = "synch_date_weight_google_fit"
        /**
         * These strings are the stored keys. Renaming one loses its saved date, and the next read
         * falls back to the max-period window.
         */
        val SYNCH_DATE_STEPS_GOOGLE_FIT: String = "synch_date_steps_google_fit"
        val SYNCH_DATE_DISTANCE_GOOGLE_FIT: String = "synch_date_distance_google_fit"
        val SYNCH_DATE_HEART_RATE_GOOGLE_FIT: String =
            "synch_date_heart_rate_google_fit"
        val SYNCH_DATE_DBP_GOOGLE_FIT: String = "synch_date_dbp_nokia_google_fit"
        val SYNCH_DATE_SBP_GOOGLE_FIT: String = "synch_date_sbp_nokia_google_fit"
        val SYNCH_DATE_SLEEP_GOOGLE_FIT: String = "synch_date_sleep_nokia_google_fit"

        /**
         * With the dates removed, every type restarts from the configured max period on its next
         * read.
         */
        fun clearKeychainData(context: Context) {
            // Delete Google Fit synchronisation value
            KeychainHelper.removeValue(context, SYNCH_DATE_WEIGHT_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_STEPS_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_DISTANCE_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_HEART_RATE_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_DBP_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_SBP_GOOGLE_FIT)
            KeychainHelper.removeValue(context, SYNCH_DATE_SLEEP_GOOGLE_FIT)
        }
    }

    override fun connect(
        listener: IotInterface.ConnectionListener,
        listenerData: IotInterface.DataRetriever
    ) {
        // When Fit is absent, only a snack bar is shown and the listeners are not stored. A later
        // call to manageUserAuthorisationCallback would then read uninitialised lateinit
        // properties.
        if (checkIfFitInstalled()) {
            // Keep dataRetriever
            this.dataRetriever = listenerData
            this.connectionListner = listener
            // Build the fitness options listing the data types read from Google Fit
            fitnessOptionsKeeper = fitnessOptionKeeper

            //Manage ensure permissions checking
            val onPermissionResult: PermissionsManager.PermissionsAnswerListener =
                object : PermissionsManager.PermissionsAnswerListener {
                    override fun OnGranted() {
                        // Permission granted, now check if user connected
                        this@GoogleFitProvider.manageAndroidPermissionCallback()
                    }

                    // A refusal only logs. Neither listener is called, so the caller gets no
                    // connection result.
                    override fun OnDecline() {
                        //Permission denied
                        Timber.d("DLOG - permission.ACTIVITY_RECOGNITION - OnDecline !")
                    }
                }

            // Check the permissions needed for Google Fit data
            val permissionsList: MutableList<String> = ArrayList()
            permissionsList.add(Manifest.permission.ACCESS_FINE_LOCATION)
            // ACTIVITY_RECOGNITION is a runtime permission only from Android 10, so it is
            // requested only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionsList.add(Manifest.permission.ACTIVITY_RECOGNITION)
            }
            permissionsList.add(Manifest.permission.BODY_SENSORS)
            // context must be a MainActivity, otherwise this cast throws ClassCastException.
            PermissionsManager.checkPermissions(
                context as MainActivity,
                permissionsList,
                onPermissionResult
            )
        } else {
            val stringConnectGoogleFit: String =
                context.getString(R.string.constante_oc_error_connect_google_fit)
            UiDisplayerManager.showSimpleShortSnackBar(stringConnectGoogleFit)
        }
    }

    override fun disconnect(listener: IotInterface.DisconnectionListener) {
        val signInCache = Storage.getInstance(context)
        var currentAccount: GoogleSignInAccount? = null
        // The cached account is read under the cache's lock.
        synchronized(signInCache) {
            currentAccount = signInCache.savedDefaultGoogleSignInAccount
        }
        // With no signed-in account, only the listener is notified. Otherwise the client call is
        // started and the listener is notified at once, without waiting for its result.
        if (currentAccount != null) {
            val accountCache = Storage.getInstance(context)
            var account: GoogleSignInAccount?
            synchronized(accountCache) { account = accountCache.savedDefaultGoogleSignInAccount }
            Preconditions.checkNotNull(account!!)
            Fitness.getConfigClient(context, account!!).disableFit()
        }
        listener.onDisconnectionDone()
    }

    /**
     * Each access builds a new keeper. The scopes compared in manageAndroidPermissionCallback come
     * from this list, so every type read by the get* methods needs an entry here.
     */
    val fitnessOptionKeeper: FitnessOptions
        /**
         * Builds the [FitnessOptions] listing the data types read from Google Fit
         *
         * @return built [FitnessOptions]
         */
        get() {
            // Builds fitnessOptionsKeeper requesting necessary read access with Google Fit
            val builder = FitnessOptions.builder()
            builder.addDataType(DataType.TYPE_WEIGHT) // Weight
            builder.addDataType(DataType.TYPE_STEP_COUNT_DELTA) // Steps
            builder.addDataType(DataType.AGGREGATE_STEP_COUNT_DELTA) // Aggregated steps
            builder.addDataType(DataType.TYPE_DISTANCE_DELTA) // Distance
            builder.addDataType(DataType.AGGREGATE_DISTANCE_DELTA) // Aggregated distance
            builder.addDataType(DataType.TYPE_HEART_RATE_BPM) // Heart rate
            builder.addDataType(HealthDataTypes.TYPE_BLOOD_PRESSURE) // Blood pressure
            builder.addDataType(DataType.TYPE_SLEEP_SEGMENT) // Sleep
            return builder.build()
        }

    /**
     * Called once the Android permissions are granted: asks the Google Fit authorisations
     * if they are missing, else connects and reads the data
     */
    override fun manageAndroidPermissionCallback() {

        // Retrieve account to use
        val account: GoogleSignInAccount =
            GoogleSignIn.getAccountForExtension(context, fitnessOptionsKeeper)

        // Checking if necessary authorisations (fitnessOptionsKeeper) had been granted
        val option = fitnessOptionsKeeper
        Preconditions.checkNotNull(option, "Please provide a non-null GoogleSignInOptionsExtension")
        val requiredScopes = ArrayList(option.impliedScopes)
        val requiredScopesArray: Array<Scope> =
            requiredScopes.toTypedArray()
        val allRequiredScopes: MutableSet<Scope> = HashSet()
        Collections.addAll(allRequiredScopes, *requiredScopesArray)

        // Check authorization wasn't already granted by user for the current account
        val grantedScopeSet: MutableSet<Scope> = HashSet(account.grantedScopes)
        // Authorisation counts as given only when the account already holds every scope derived
        // from the options. A single missing scope sends the user through the sign-in screen
        // again.
        val authorizationSuccess = grantedScopeSet.containsAll(allRequiredScopes)
        if (!authorizationSuccess) {
            // If no permission granted let's do so
            val activity = context as MainActivity
            val requestCode = GOOGLE_FIT_PERMISSIONS_REQUEST_CODE
            val option = fitnessOptionsKeeper
            Preconditions.checkNotNull(activity, "Please provide a non-null Activity")
            Preconditions.checkNotNull(
                option,
                "Please provide a non-null GoogleSignInOptionsExtension"
            )
            val scopes = ArrayList(
                option.impliedScopes
            )
            val scopesArray: Array<Scope> =
                scopes.toTypedArray()
            Preconditions.checkNotNull(activity, "Please provide a non-null Activity")
            Preconditions.checkNotNull(scopesArray, "Please provide at least one scope")
            val builder = GoogleSignInOptions.Builder()
            if (scopesArray.isNotEmpty()) {
                builder.requestScopes(scopesArray[0], *scopesArray)
            }
            val temp_account = account
            val email = temp_account.email
            if (!TextUtils.isEmpty(email)) {
                builder.setAccountName(Preconditions.checkNotNull(email))
            }
            val client = GoogleSignIn.getClient(activity, builder.build())
            // The result returns to the activity under GOOGLE_FIT_PERMISSIONS_REQUEST_CODE.
            // Nothing is read on this path until that result is handled.
            activity.startActivityForResult(
                client.signInIntent,
                requestCode
            )
        } else {
            // When already authorised, this connects through the base class and then reads. The
            // types actually read come from the configuration inside getData.
            super.connect(connectionListner, dataRetriever)
            getData(dataRetriever, supportedData)
        }
    }

    override fun manageUserAuthorisationCallback() {
        // If permission granted let's do so
        super.connect(connectionListner, dataRetriever)
        getData(dataRetriever, supportedData)
    }

    /**
     * The types read come from ocSupportedData in the configuration rather than from the dataList
     * argument. A null list reads nothing, unknown ids are ignored, and a repeated id starts a
     * second read of the same range. Each read is asynchronous and reports separately through
     * dataRetriever.
     */
    override fun getData(
        listener: IotInterface.DataRetriever,
        dataList: List<IotManager.SupportedData>
    ) {
        // Read each data type enabled in the configuration
        this.dataRetriever = listener
        // The options are rebuilt so that a call made without connect still has what it needs to
        // pick the account.
        fitnessOptionsKeeper = fitnessOptionKeeper
        val account: GoogleSignInAccount =
            GoogleSignIn.getAccountForExtension(context, fitnessOptionsKeeper)
        val ocSupportedData = ConfigManager.getConfig().features.constantes.OCSupportedData
        if (ocSupportedData != null) {
            for (supported in ocSupportedData) {
                when (supported.getId()) {
                    SupportedDataIDs.Weight.idData ->
                        getWeight(account)

                    SupportedDataIDs.Steps.idData ->
                        getSteps(account)

                    SupportedDataIDs.Distance.idData ->
                        getDistance(account)

                    SupportedDataIDs.HeartRate.idData ->
                        getHeartRate(account)

                    SupportedDataIDs.DiastolicBloodPresure.idData ->
                        getDBP(account)

                    SupportedDataIDs.SystolicBloodPresure.idData ->
                        getSBP(account)

                    SupportedDataIDs.Sleep.idData ->
                        getSleep(account)

                }
            }
        }
    }

    /**
     * End of the synchronisation period depending on the synchronisation type of the data
     */
    private fun getEndDateBasingOnType(supportedData: IotManager.SupportedData): OffsetDateTime? {
        // For DAILY this is midnight of today's device date taken as UTC, minus one second, so on
        // any day D it is 23:59:59 UTC on D-1. A second DAILY run on the same day finds endDate
        // equal to the stored start and returns early.
        return when (IotManager.getInstance().getSynchTypeBySupportedData(supportedData)) {
            // Daily synchronisation stops at the end of the previous day
            IotManager.SynchType.DAILY ->
                OffsetDateTime.of(LocalDate.now(), LocalTime.MIN, ZoneOffset.UTC).minusSeconds(1)

            // STARTUP and PERIOD read up to the current instant. Any other type gives null, which
            // every caller replaces with now.
            IotManager.SynchType.STARTUP -> OffsetDateTime.now()
            IotManager.SynchType.PERIOD -> OffsetDateTime.now()
            else -> null
        }
    }

    /**
     * Max synchronisation period (in days) configured for Google Fit
     */
    private fun getMaxPeriodConfig(): Long? {
        // The first configured object whose id matches the Google Fit source wins. The result is
        // null when none matches, and callers then use a 1-day window. With maxPeriod 7, the first
        // sync starts seven days back.
        for (ocObject in ConfigManager.getConfig().features.constantes.OCInfo.objectAvailable) {
            if (ocObject.id == IotManager.SupportedProviders.GoogleFit.dataSourceId) {
                return ocObject.maxPeriod.toLong()
            }
        }
        return null
    }

    /**
     * Procedure to get Sleep values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getSleep(account: GoogleSignInAccount) {

        // Get last Sleep value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_SLEEP_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.Sleep)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            // This branch runs only on a first sync or after clearKeychainData. Otherwise the
            // start is the stored endDate.toString(), an ISO-8601 string that OffsetDateTime.parse
            // reads back; a stored string it cannot parse throws there.
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            // Equal or reversed bounds mean the range was already read. Nothing is requested and
            // the stored date is kept.
            return
        }

        // get Sleep Data
        val dataReadRequest: DataReadRequest =
            DataReadRequest.Builder()
                .read(DataType.TYPE_SLEEP_SEGMENT)
                .setTimeRange(startDate.toEpochSecond(), endDate!!.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        ).readData(dataReadRequest)
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.Sleep
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val dataSets = response.result.dataSets
            // A seconds unit is preferred, otherwise the reference unit, and the duration is then
            // scaled by its abbreviation below. If neither exists, the collection is still sent
            // with a null unit id.
            var unit: UnitData? = IotManager.getInstance().getUnitFromList(supportedUnits, "s")
            if (unit == null) {
                unit = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)
            }
            val collection = IotDataCollection(
                dataType,
                unit?.id,
                IotManager.SupportedProviders.GoogleFit
            )
            if (dataSets != null) {
                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        // Each field of a point is tested on its own value, so one point can add
                        // one measure per matching field. Each measure is dated at the point
                        // start.
                        for (field in dp.dataType.fields) {
                            // Only keep the sleep values
                            if (dp.getValue(field).asInt() != SleepStages.SLEEP && dp.getValue(field).asInt() != SleepStages.SLEEP_LIGHT &&
                                dp.getValue(field).asInt() != SleepStages.SLEEP_DEEP && dp.getValue(field).asInt() != SleepStages.SLEEP_REM
                            ) {
                                continue
                            }
                            val timeUnit = TimeUnit.SECONDS
                            // Duration in whole seconds: the end time dp.getEndTime, read from nanoseconds
                            // and truncated to seconds, minus the start dp.getStartTime in seconds. A segment
                            // from 23:00 to 06:30 gives 27000.
                            var duration = dp.getEndTime(timeUnit) - dp.getStartTime(timeUnit)
                            val abbreviation = unit?.abbreviation?.lowercase(Locale.getDefault())
                            // The "h" test runs before "min", so an abbreviation containing both
                            // counts as hours. The division is integer: 27000 s gives 7 in hours
                            // (7.5 truncated) and 450 in minutes. With no unit, the value stays in
                            // seconds.
                            if (abbreviation?.contains("h") == true) {
                                duration /= 3600L
                            } else if (abbreviation?.contains("min") == true) {
                                duration /= 60L
                            }
                            // The point start in epoch seconds, expressed in UTC. Any sub-second
                            // part is dropped.
                            val date = OffsetDateTime.of(
                                LocalDateTime.ofEpochSecond(dp.getStartTime(timeUnit), 0, ZoneOffset.UTC),
                                ZoneOffset.UTC
                            )
                            collection.measureValuesList.add(Mesure(duration.toString(), date))
                            Timber.i("OC " + dp.dataType.name + "\tValue: " + duration + " date: " + date)
                        }
                    }
                }
            }
            if (collection.measureValuesList.isNotEmpty()) {
                dataRetriever.onDataCollected(collection)
                // The sync date moves to endDate only when at least one measure was kept. An empty
                // or fully filtered range leaves the date unchanged, so the next run reads again
                // from the same start. The stored value is the endDate computed before the
                // request, not the time of the response.
                KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_SLEEP_GOOGLE_FIT)
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Sbp values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getSBP(account: GoogleSignInAccount) {

        // Get last Sbp value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_SBP_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.SystolicBloodPressure)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // get Sbp Data
        val dataReadRequest: DataReadRequest =
            DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .setTimeRange(startDate.toEpochSecond(), endDate!!.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        ).readData(dataReadRequest)
        // BLOOD_PRESSURE points carry both the systolic and diastolic fields, so only the field
        // with this name is kept. getDBP reads the same data with its own request and field name.
        val bloodPressureSystolic = "blood_pressure_systolic"
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.SystolicBloodPressure
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val unitId = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)?.id
            // Without a reference unit, nothing is sent and the sync date does not move. Weight,
            // distance and sleep instead fall back and may send a null unit id.
            if (unitId != null) {
                val dataSets = response.result.dataSets
                val collection = IotDataCollection(
                    dataType,
                    unitId,
                    IotManager.SupportedProviders.GoogleFit
                )
                if (dataSets != null) {
                    for (dataSet in dataSets) {
                        for (dp in dataSet.dataPoints) {
                            for (field in dp.dataType.fields) {
                                if (field.name == bloodPressureSystolic) {
                                    val value = dp.getValue(field).toString()
                                    val date = OffsetDateTime.of(
                                        LocalDateTime.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS), 0, ZoneOffset.UTC),
                                        ZoneOffset.UTC
                                    )
                                    collection.measureValuesList.add(Mesure(value, date))
                                    Timber.i("OC " + dp.dataType.name + "\tValue: " + value + " date: " + date)
                                }
                            }
                        }
                    }
                }
                if (collection.measureValuesList.isNotEmpty()) {
                    dataRetriever.onDataCollected(collection)
                    KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_SBP_GOOGLE_FIT)
                }
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Heart-rate values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getHeartRate(account: GoogleSignInAccount) {

        // Get last Heart-rate value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_HEART_RATE_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.HeartRate)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // get Heart-rate Data
        val dataReadRequest: DataReadRequest =
            DataReadRequest.Builder()
                .read(DataType.TYPE_HEART_RATE_BPM)
                .setTimeRange(
                    startDate.toEpochSecond(),
                    endDate!!.toEpochSecond(),
                    TimeUnit.SECONDS
                )
                .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        ).readData(dataReadRequest)
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.HeartRate
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val unitId = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)?.id
            if (unitId != null) {
                val dataSets = response.result.dataSets
                val collection = IotDataCollection(
                    dataType,
                    unitId,
                    IotManager.SupportedProviders.GoogleFit
                )
                if (dataSets != null) {
                    for (dataSet in dataSets) {
                        for (dp in dataSet.dataPoints) {
                            // Every field of a heart-rate point becomes its own measure, using the
                            // value's toString() form.
                            for (field in dp.dataType.fields) {
                                val value = dp.getValue(field).toString()
                                val date = OffsetDateTime.of(
                                    LocalDateTime.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS), 0, ZoneOffset.UTC),
                                    ZoneOffset.UTC
                                )
                                collection.measureValuesList.add(Mesure(value, date))
                                Timber.i("OC " + dp.dataType.name + "\tValue: " + value + " date: " + date)
                            }
                        }
                    }
                }
                if (collection.measureValuesList.isNotEmpty()) {
                    dataRetriever.onDataCollected(collection)
                    KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_HEART_RATE_GOOGLE_FIT)
                }
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Dbp values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getDBP(account: GoogleSignInAccount) {

        // Get last Dbp value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_DBP_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.DiastolicBloodPressure)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // get DBP Data
        val dataReadRequest: DataReadRequest =
            DataReadRequest.Builder()
                .read(HealthDataTypes.TYPE_BLOOD_PRESSURE)
                .setTimeRange(startDate.toEpochSecond(), endDate!!.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        ).readData(dataReadRequest)
        val bloodPressureDiastolic = "blood_pressure_diastolic"
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.DiastolicBloodPressure
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val unitId = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)?.id
            if (unitId != null) {
                val dataSets = response.result.dataSets
                val collection = IotDataCollection(
                    dataType,
                    unitId,
                    IotManager.SupportedProviders.GoogleFit
                )
                if (dataSets != null) {
                    for (dataSet in dataSets) {
                        for (dp in dataSet.dataPoints) {
                            for (field in dp.dataType.fields) {
                                if (field.name == bloodPressureDiastolic) {
                                    val value = dp.getValue(field).toString()
                                    val date = OffsetDateTime.of(
                                        LocalDateTime.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS), 0, ZoneOffset.UTC),
                                        ZoneOffset.UTC
                                    )
                                    collection.measureValuesList.add(Mesure(value, date))
                                    Timber.i("OC " + dp.dataType.name + "\tValue: " + value + " date: " + date)
                                }
                            }
                        }
                    }
                }
                if (collection.measureValuesList.isNotEmpty()) {
                    dataRetriever.onDataCollected(collection)
                    KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_DBP_GOOGLE_FIT)
                }
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Distance values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getDistance(account: GoogleSignInAccount) {

        // Get last distance value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_DISTANCE_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.Distance)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime?

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // get Distance Data
        val dataReadRequest: DataReadRequest = DataReadRequest.Builder()
            .aggregate(DataType.TYPE_DISTANCE_DELTA, DataType.AGGREGATE_DISTANCE_DELTA)
            .bucketByTime(1, TimeUnit.DAYS).setTimeRange(
                startDate.toEpochSecond(),
                endDate!!.toEpochSecond(),
                TimeUnit.SECONDS
            )
            .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        )
            .readData(dataReadRequest)
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.Distance
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val buckets = response.result.buckets
            var unit: UnitData? = IotManager.getInstance().getUnitFromList(supportedUnits, "m")
            if (unit == null) {
                unit = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)
            }
            val collection = IotDataCollection(
                dataType,
                unit?.id,
                IotManager.SupportedProviders.GoogleFit
            )
            // The request aggregates into daily buckets, so each point is a per-day total rather
            // than a single reading.
            if (buckets != null) {
                for (bucket in buckets) {
                    for (dataSet in bucket.dataSets) {
                        for (dp in dataSet.dataPoints) {
                            for (field in dp.dataType.fields) {
                                var distance = dp.getValue(field).asFloat()
                                val date = OffsetDateTime.of(
                                    LocalDateTime.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS), 0, ZoneOffset.UTC),
                                    ZoneOffset.UTC
                                )
                                // Values are in metres, converted to km unless a metre unit is used
                                val isMeterUnit = unit?.abbreviation?.lowercase(Locale.getDefault())
                                    ?.contains("km") == false
                                // The value is divided by 1000 when the abbreviation contains
                                // "km", and also when there is no unit at all. Only a known unit
                                // without "km" keeps metres. For example, 5230 becomes 5.23.
                                if (!isMeterUnit) {
                                    distance *= Math.pow(10.0, -3.0).toFloat()
                                }
                                collection.measureValuesList.add(Mesure(distance.toString(), date))
                                Timber.i("OC " + dp.dataType.name + "\tValue: " + distance + " date: " + date)
                            }
                        }
                    }
                }
            }
            if (collection.measureValuesList.isNotEmpty()) {
                dataRetriever.onDataCollected(collection)
                KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_DISTANCE_GOOGLE_FIT)
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Weight values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getWeight(account: GoogleSignInAccount) {

        // Get last Weight value synchro date saved in keychain
        val keychainStringOfDate =
            KeychainHelper.getStringValue(context, SYNCH_DATE_WEIGHT_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.Weight)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // get Weight Data
        val dataReadRequest: DataReadRequest =
            DataReadRequest.Builder()
                .read(DataType.TYPE_WEIGHT)
                .setTimeRange(startDate.toEpochSecond(), endDate!!.toEpochSecond(), TimeUnit.SECONDS)
                .build()
        val clientReadRequest = Fitness.getHistoryClient(
            context,
            account
        )
            .readData(dataReadRequest)
        clientReadRequest.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
            val dataType = IotManager.SupportedData.Weight
            val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
            val dataSets = response.result.dataSets
            // The kg unit is preferred, otherwise the reference unit. A null unit id is still sent
            // when neither exists.
            var unit: UnitData? = IotManager.getInstance().getUnitFromList(supportedUnits, "kg")
            if (unit == null) {
                unit = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)
            }
            val collection = IotDataCollection(
                dataType,
                unit?.id,
                IotManager.SupportedProviders.GoogleFit
            )
            if (dataSets != null) {
                for (dataSet in dataSets) {
                    for (dp in dataSet.dataPoints) {
                        for (field in dp.dataType.fields) {
                            val value = dp.getValue(field)
                            val abbreviation = unit?.abbreviation?.lowercase(Locale.getDefault())
                            // Values are in kg, converted when the unit is grams
                            val isGrams = abbreviation == "g"
                            var weight = value.asFloat()
                            // Only an abbreviation exactly equal to "g" scales the value: 72.5
                            // becomes 72500.0. Any other or missing unit keeps the value as read.
                            if (isGrams) {
                                weight *= 1000f
                            }
                            val date = OffsetDateTime.of(
                                LocalDateTime.ofEpochSecond(dp.getStartTime(TimeUnit.SECONDS), 0, ZoneOffset.UTC),
                                ZoneOffset.UTC
                            )
                            collection.measureValuesList.add(Mesure(weight.toString(), date))
                            Timber.i("OC " + dp.dataType.name + "\tValue: " + weight + " date: " + date)
                        }
                    }
                }
            }
            if (collection.measureValuesList.isNotEmpty()) {
                dataRetriever.onDataCollected(collection)
                KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_WEIGHT_GOOGLE_FIT)
            }
        }
            .addOnFailureListener { e -> Timber.d("OnFailure() " + e.message) }
    }

    /**
     * Procedure to get Steps values
     *
     * @param account googleSignInAccount given by login
     */
    private fun getSteps(account: GoogleSignInAccount) {
        // Get last Steps value synchro date saved in keychain
        val keychainStringOfDate: String? =
            KeychainHelper.getStringValue(context, SYNCH_DATE_STEPS_GOOGLE_FIT)

        // Get asked data refresh frequency setting
        var endDate: OffsetDateTime? =
            getEndDateBasingOnType(IotManager.SupportedData.Steps)

        // Check if endDate defined in case of asked data refresh is days
        if (endDate == null) {
            endDate = OffsetDateTime.now()
        }

        var startDate: OffsetDateTime

        // Not synchro date ? Then init startDate with the configured max period (1 day by default)
        if (keychainStringOfDate == null || keychainStringOfDate.isEmpty()) {
            startDate = OffsetDateTime.now().minusDays(getMaxPeriodConfig() ?: 1)
        } else {
            // Else parse keychain stored date to restore it to start synchro period
            startDate = OffsetDateTime.parse(keychainStringOfDate)
        }

        // Check if synchronisation is needed, if not quit
        if (endDate!!.compareTo(startDate) <= 0) {
            return
        }

        // Need to get detailed steps data step by step so need to check if end date not day after start date
        var beginDate = startDate.toLocalDate()

        // The loop bound is endDate's local date-time read in the device zone, and endDate's own
        // offset is dropped. A DAILY end of 23:59:59 UTC is therefore taken as 23:59:59 local.
        val lastDate: ZonedDateTime = endDate!!.toLocalDateTime().atZone(ZoneId.systemDefault())

        // When start and end share a calendar day, nothing is requested and the stored date stays,
        // so the same range is retried on the next run.
        if (beginDate != endDate!!.toLocalDate()) {
            // One request per calendar day, beginning with the start's day. The loop continues
            // while the next day's local midnight is before lastDate. A start on day 3 with an end
            // on day 5 at 10:00 requests days 3, 4 and 5; an end at exactly midnight of day 5
            // stops after day 4.
            do {
                val startTime: ZonedDateTime = beginDate.atStartOfDay(ZoneId.systemDefault())
                // The window runs 86399 seconds from local midnight.
                val endTime: ZonedDateTime =
                    startTime.plusHours(23).plusMinutes(59).plusSeconds(59)
                if (endTime.compareTo(startTime) <= 0) {
                    return
                }
                val stepSource = DataSource.Builder()
                    .setDataType(DataType.TYPE_STEP_COUNT_DELTA)
                    .setType(1)
                    .setAppPackageName("com.google.android.gms")
                    .setStreamName("estimated_steps")
                    .build()
                val readRequest = DataReadRequest.Builder()
                    .aggregate(stepSource, DataType.AGGREGATE_STEP_COUNT_DELTA)
                    .bucketByTime(1, TimeUnit.DAYS)
                    .setTimeRange(
                        startTime.toEpochSecond(),
                        endTime.toEpochSecond(),
                        TimeUnit.SECONDS
                    )
                    .build()
                // Each day's request starts without waiting for the previous one, so callbacks may
                // arrive in any order. Every success stores the same endDate, so the stored value
                // does not depend on that order.
                val dataReadResponseTask =
                    Fitness.getHistoryClient(context, account).readData(readRequest)
                dataReadResponseTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { response ->
                    val dataType = IotManager.SupportedData.Steps
                    val supportedUnits = IotManager.getInstance().getSupportedUnits(dataType.constantId)
                    val unitId = IotManager.getInstance().getReferenceUnitFromList(supportedUnits)?.id
                    if (unitId != null) {
                        val collection = IotDataCollection(
                            dataType,
                            unitId,
                            IotManager.SupportedProviders.GoogleFit
                        )
                        // The total sums STEPS over every point of every bucket. A day with
                        // buckets but no points still sends a measure of 0.
                        val dataSets = response.result.buckets.flatMap { it.dataSets }
                        val dataPoints = dataSets.flatMap { it.dataPoints }
                        var totalSteps = 0
                        for (dp in dataPoints) {
                            totalSteps += dp.getValue(Field.FIELD_STEPS).asInt()
                        }
                        // Bucket start is read in the local time zone then stored in UTC
                        val offsetSeconds = TimeZone.getDefault().getOffset(Date().time) / 1000
                        // first() throws when the response holds no bucket. The bucket start
                        // firstBucket.getStartTime is taken in milliseconds.
                        val firstBucket = response.result.buckets.first()
                        // The bucket start is taken as local time, relabelled with the zone's
                        // current offset, then converted to UTC. With a +2 h offset, a
                        // bucket starting at local midnight becomes 22:00 UTC on the previous day.
                        // offsetSeconds keeps the full offset, so a +05:30 zone counts as +05:30.
                        val dateInUTC = OffsetDateTime.of(
                            LocalDateTime.ofEpochSecond(
                                TimeUnit.SECONDS.convert(firstBucket.getStartTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS),
                                0,
                                OffsetDateTime.now().offset
                            ),
                            OffsetDateTime.now().offset
                        )
                            .withOffsetSameLocal(ZoneOffset.ofTotalSeconds(offsetSeconds))
                            .withOffsetSameInstant(ZoneOffset.UTC)
                        collection.measureValuesList.add(Mesure(totalSteps.toString(), dateInUTC))
                        // The list always holds the day's total at this point, so every successful
                        // day is sent and advances the stored date.
                        if (collection.measureValuesList.isNotEmpty()) {
                            dataRetriever.onDataCollected(collection)
                            KeychainHelper.setStringValue(context, endDate.toString(), SYNCH_DATE_STEPS_GOOGLE_FIT)
                        }
                    }
                }
                    .addOnFailureListener { e ->
                        Timber.i("TAGOnFailure() check ckeck " + e.message)
                    }

                // Increment beginDate
                beginDate = beginDate.plusDays(1)
                beginDate.atStartOfDay(ZoneId.systemDefault())
            } while (beginDate.atStartOfDay(ZoneId.systemDefault()).compareTo(lastDate) < 0)
        }
    }

    /**
     * Check if the Google Fit app is installed on mobile
     */
    fun checkIfFitInstalled(): Boolean {
        // getPackageInfo throws when the package is absent, and any exception here is read as not
        // installed.
        return try {
            context.packageManager.getPackageInfo("com.google.android.apps.fitness", 1)
            true
        } catch (exception: Exception) {
            false
        }
    }


    /* 
     *********************************************
     * Custom class definition to handle data of GoogleFit to our model
     *********************************************
     */
    enum class SupportedDataIDs
        (val idData: String) {
        // getData compares idData with the configuration ids. Matching uses these strings, which
        // spell "Pressure", not the constant names.
        Weight("Weight"),
        Steps("Steps"),
        Distance("Distance"),
        HeartRate("HeartRate"),
        DiastolicBloodPresure("DiastolicBloodPressure"),
        SystolicBloodPresure("SystolicBloodPressure"),
        Sleep("Sleep");

    }
}
