/*
 * Wraps the Retrofit calls for constant and variable values in static helpers: reading measures,
 * units, variable details, record forms and dashboard data, and adding, updating or deleting
 * values. Each helper builds a new ConstantsApiClient from the current ConfigManager
 * configuration, enqueues one asynchronous call and forwards Retrofit's onResponse or onFailure to
 * the caller's WebserviceCallbackListener unchanged. The fetch and post helpers first ask
 * NetworkStateManager whether the app is connected; when it is not, they report a placeholder call
 * with ThrowNonConnected and send nothing. The delete, modify and dashboard helpers enqueue
 * without that check. The user identity comes from the User singleton, from the keychain through
 * getUserId, or from patient keys read by CoreDatabaseReader.
 */
package fr.jaltetra.ideocm.constants.managers

import android.content.Context
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.AddValueRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ConstantProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.DashBoardPreferences
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.HealthDataFullVariableProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ReleveConstanteResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendValuesParcoursRequest
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SendVariableIdRequest
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.SetDashBoardPreferencesResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UniteProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.UserValueProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValeurVariableProxy
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.ValueResponse
import com.jaltetra.product.mrd.proxymobile.api.android.variables.model.VariableValueProxy
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.iot.IotDataCollection
import fr.jaltetra.ideocm.core.networking.ConstantsApiClient
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.ThrowNonConnected
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import java.time.OffsetDateTime
import java.util.ArrayList
import retrofit2.Call

class ConstantsWebserviceManager {

    companion object {

        // date: 1990-01-01
        private var OLDEST_TIMESTAMP = 631148400000L

        @JvmStatic
        fun deleteMeasure(webserviceCallbackListener: WebserviceCallbackListener, context: Context, measureId: String) {
            // For a patient this is the keychain "identityId" entry, or an empty string when that
            // entry is absent; for other users it is User.idNat.
            val userId = getUserId(context)

            // No connectivity check is made here, so when the app is offline the outcome depends
            // only on how Retrofit's transport fails, and that arrives through onFailure.
            ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
                .api.deleteValue(measureId, userId)
                .enqueue(
                    object : retrofit2.Callback<Boolean> {
                        override fun onFailure(call: retrofit2.Call<Boolean>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: retrofit2.Call<Boolean>,
                            response: retrofit2.Response<Boolean>
                        ) {
                            // In Retrofit, HTTP error statuses still arrive in onResponse and not
                            // in onFailure, so the listener has to check response.isSuccessful
                            // itself; this holds for every forwarding callback in this class.
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    }
                )
        }

        @JvmStatic
        fun fetchAllUnitsByConstantId(webserviceCallbackListener: WebserviceCallbackListener, constantId: String, context: Context) {
            // When the app is offline the listener gets onFailure synchronously, before this
            // method returns, and no request is built.
            if (NetworkStateManager.isAppConnected()) {
                ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context).api.getUnits(constantId, true).enqueue(object : retrofit2.Callback<List<UniteProxy>> {
                    override fun onFailure(call: retrofit2.Call<List<UniteProxy>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: retrofit2.Call<List<UniteProxy>>, response: retrofit2.Response<List<UniteProxy>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
            }
        }

        @JvmStatic
        fun fetchMeasuresByConstant(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            federatorDomain: String,
            federatorKey: String,
            constantId: String? = null,
            returnVariationValues: Boolean = false,
            startDate: OffsetDateTime? = null,
            endDate: OffsetDateTime? = null,
            measureWantedNb: Int? = null,
        ): retrofit2.Call<List<ValueResponse>> {
            val constantsApiClient = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
            // Converts to milliseconds through whole epoch seconds, so sub-second precision is
            // dropped: epoch second 1700000000 gives 1700000000000. Without a start date the fixed
            // OLDEST_TIMESTAMP is sent as the lower bound.
            val minTime = if (startDate != null) startDate.toEpochSecond() * 1000 else OLDEST_TIMESTAMP
            // A missing end date is sent as null and not replaced with a default value.
            val maxTime = if (endDate != null) endDate.toEpochSecond() * 1000 else null
            // Only a null count falls back to 2000; an explicit 0 or a negative value is passed
            // through as it is.
            val nbDatas = measureWantedNb ?: 2000

            // The call is built before the connectivity check so it can be returned on both paths;
            // the positional arguments must match the order of getValues in the API interface.
            val call = constantsApiClient.api.getValues(
                federatorDomain,
                federatorKey,
                null,
                null,
                constantId,
                null,
                null,
                minTime,
                maxTime,
                nbDatas,
                "DESC",
                true,
                true,
                true,
                true,
                returnVariationValues
            )

            if (NetworkStateManager.isAppConnected()) {
                call.enqueue(object : retrofit2.Callback<List<ValueResponse>> {
                    override fun onFailure(call: retrofit2.Call<List<ValueResponse>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: retrofit2.Call<List<ValueResponse>>, response: retrofit2.Response<List<ValueResponse>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
            }
            // The returned object is the same call that was enqueued, so the caller can cancel it.
            // When offline it is returned unexecuted, after the listener has already received the
            // failure.
            return call
        }

        @JvmStatic
        fun fetchReleveConstanteByModel(context: Context, webserviceCallbackListener: WebserviceCallbackListener, model: String): retrofit2.Call<*> {
            // The template code comes from the constants feature configuration, with the literal
            // fallback used only when that setting is null.
            val templateCode = fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig().features.constantes.releveConstanteCodeTemplate ?: "DPA_RLV"
            val call = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context).api.getReleveConstante(templateCode, model)

            // This early-return form behaves like the if/else in the other helpers: the listener
            // fails at once and the unexecuted call is still returned to the caller.
            if (!NetworkStateManager.isAppConnected()) {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
                return call
            }
            call.enqueue(object : retrofit2.Callback<ReleveConstanteResponse> {
                override fun onFailure(call: retrofit2.Call<ReleveConstanteResponse>, t: Throwable) {
                    webserviceCallbackListener.onFailure(call, t)
                }

                override fun onResponse(call: retrofit2.Call<ReleveConstanteResponse>, response: retrofit2.Response<ReleveConstanteResponse>) {
                    webserviceCallbackListener.onResponse(call, response)
                }
            })
            return call
        }


        /**
         * Fetches the constants record form of a patient: from its model id (organizationFedeId)
         * when given, otherwise from the default model of the case type. Without a model the
         * listener receives onFailure.
         */
        @JvmStatic
        fun getReleveConstantPatient(context: Context, callbackListener: WebserviceCallbackListener, caseTypeId: Long?, organizationFedeId: String?) {
            // A model id takes priority, and caseTypeId is ignored entirely in that case; the
            // returned call is dropped, so this path cannot be cancelled by the caller.
            if (organizationFedeId != null) {
                fetchReleveConstanteByModel(context, callbackListener, organizationFedeId)
                return
            }
            // This adapter turns the case-type lookup into a second request: it never forwards the
            // first response, only the record-form response or a failure.
            val caseTypeWs = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: retrofit2.Response<*>) {
                    // The safe cast and null-safe chain give null at any missing step: a wrong
                    // body type, no type whose id equals caseTypeId, or no personalisation entry
                    // with that code. Otherwise the value of the first matching entry is used as
                    // the model id.
                    val idReleveModele = (response.body() as? com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.SearchTypeParcoursResponse)
                        ?.types?.firstOrNull { it.id == caseTypeId }
                        ?.personnalisation?.firstOrNull { it.code == "MODELE_RELEVE_CONSTANTES_DEFAUT" }?.value
                    // The failure reuses the case-type call, so the listener sees the first
                    // request as the failing one.
                    if (idReleveModele == null) {
                        callbackListener.onFailure(call, IllegalStateException("No constants record model for case type $caseTypeId"))
                    } else {
                        // The second request reports straight to the original listener, so it
                        // receives a ReleveConstanteResponse just as with a direct model id.
                        fetchReleveConstanteByModel(context, callbackListener, idReleveModele)
                    }
                }

                override fun onFailure(call: Call<*>, t: Throwable) {
                    callbackListener.onFailure(call, t)
                }
            }
            // Without either a model id or a case type nothing is requested; the placeholder
            // not-connected call is reused only as a call argument, while the Throwable says the
            // case type is missing.
            if (caseTypeId == null) {
                callbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), IllegalStateException("No case type"))
                return
            }
            // Connectivity for this first hop is handled, if at all, by CoreWebServiceManager; the
            // second hop checks it again in fetchReleveConstanteByModel.
            fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager.fetchCasesTypeInfo(context, caseTypeWs, listOf(caseTypeId))
        }
        @JvmStatic
        fun fetchVariableInfo(
            webserviceCallbackListener: WebserviceCallbackListener,
            constantIdList: List<String>,
            context: Context,
            getImage: Boolean = false
        ): retrofit2.Call<List<ConstantProxy>> {
            val constantsApiClient = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
            val request = SendVariableIdRequest()
            // The id list is sent as given, so an empty list still produces a request.
            request.variableIds = constantIdList
            // getImage is passed through as the first argument of getVariableDetails and defaults
            // to false.
            val call = constantsApiClient.api.getVariableDetails(getImage, request)
            if (NetworkStateManager.isAppConnected()) {
                call.enqueue(object : retrofit2.Callback<List<ConstantProxy>> {
                    override fun onFailure(call: retrofit2.Call<List<ConstantProxy>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: retrofit2.Call<List<ConstantProxy>>, response: retrofit2.Response<List<ConstantProxy>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                })
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
            }
            // Same contract as fetchMeasuresByConstant: the returned call is either enqueued or,
            // when offline, unexecuted after the failure was reported.
            return call
        }

        // Fetch all data of a given user, to display a dashboard
        fun getHealthDataDashboard(webserviceCallbackListener: WebserviceCallbackListener, context: Context) {
            val userId = getUserId(context)

            // No connectivity check; the two nulls are positional arguments of getDashboard and
            // are always sent empty.
            ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context).api.getDashboard(userId, null, null).enqueue(
                object : retrofit2.Callback<List<HealthDataFullVariableProxy>> {
                    override fun onFailure(call: Call<List<HealthDataFullVariableProxy>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<HealthDataFullVariableProxy>>, response: retrofit2.Response<List<HealthDataFullVariableProxy>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                }
            )
        }

        // Fetch dashboard preferences of a given user for an organisation
        fun getHealthDataPreferences(webserviceCallbackListener: WebserviceCallbackListener, context: Context, organisationId: String) {
            val userId = getUserId(context)

            // The user comes from getUserId, so a patient without a keychain identity is queried
            // with an empty id.
            ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context).api.getDashboardPreferences(userId, organisationId).enqueue(
                object : retrofit2.Callback<List<DashBoardPreferences>> {
                    override fun onFailure(call: Call<List<DashBoardPreferences>>, t: Throwable) {
                        webserviceCallbackListener.onFailure(call, t)
                    }

                    override fun onResponse(call: Call<List<DashBoardPreferences>>, response: retrofit2.Response<List<DashBoardPreferences>>) {
                        webserviceCallbackListener.onResponse(call, response)
                    }
                }
            )
        }

        fun modifyMeasure(webserviceCallbackListener: WebserviceCallbackListener, context: Context, measureId: String, newValue: String) {
            val userId = getUserId(context)

            // newValue is sent exactly as given, without the INTEGER normalisation that
            // postAddValue applies.
            ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
                .api.updateValue(measureId, newValue, userId)
                .enqueue(
                    object : retrofit2.Callback<Boolean> {
                        override fun onFailure(call: retrofit2.Call<Boolean>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: retrofit2.Call<Boolean>,
                            response: retrofit2.Response<Boolean>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    }
                )
        }

        // value entry
        // add value of a given option
        @JvmStatic
        fun postAddValue(
            context: Context,
            wsCb: WebserviceCallbackListener,
            idNat: String,
            constantId: String,
            unit: String?,
            value: String,
            constantFormat: String,
            date: OffsetDateTime,
            isManualEntry: Boolean
        ) {
            var tmpValue = value

            // The connectivity check comes before any database read, so nothing is looked up or
            // built when offline.
            if (!NetworkStateManager.isAppConnected()) {
                wsCb.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
                return
            }

            // For INTEGER constants every ".0" occurrence is stripped, so "12.0" becomes "12";
            // other formats keep the value untouched.
            if (constantFormat == ValeurVariableProxy.FormatEnum.INTEGER.name) {
                tmpValue = value.replace(".0", "")
            }

            val constantsApiClient = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)

            // Two keys are read for the same idNat: the IDEOCM-domain key feeds patientId, the
            // PATIENT-domain key feeds the HL7 user id below.
            val patientKey = CoreDatabaseReader.getPatientKeyByDomain(idNat, WebserviceDomain.IDEOCM)
            val patientKeyInpes = CoreDatabaseReader.getPatientKeyByDomain(idNat, WebserviceDomain.PATIENT)

            // Create request body with values
            val valeurVariable = ValeurVariableProxy()
            val tmpPatientId = patientKey?.keyId
            // With no IDEOCM key, or a key without keyId, patientId stays null; a non-numeric
            // keyId makes toLong throw NumberFormatException before any request is sent.
            valeurVariable.patientId = if (patientKey != null && tmpPatientId != null) tmpPatientId.toLong() else null
            valeurVariable.value = tmpValue
            if (unit != null) {
                // Only the part before the first "@" is kept, so "abc@xyz" gives "abc"; a unit
                // without "@" is kept whole, and a null unit leaves unite unset.
                val unitArr = unit.split("@")
                valeurVariable.unite = unitArr[0]
            }
            valeurVariable.variableId = constantId
            // The same moment is used for both the effect date and the recording date.
            valeurVariable.dateEffet = date
            valeurVariable.dateEnregistrement = date
            valeurVariable.precision = ValeurVariableProxy.PrecisionEnum.EXACT
            // valueOf throws IllegalArgumentException when constantFormat is not an exact
            // FormatEnum name, which ends this method before the request is enqueued.
            valeurVariable.format = ValeurVariableProxy.FormatEnum.valueOf(constantFormat)

            // mobile-app-manual-patient or mobile-app-manual-pro
            var application = "mobile-app-manual"
            application += if (User.getInstance().isPro()) "-pro" else "-patient"

            // Remove mention of "manual" if is not manual
            if (!isManualEntry) {
                // For an automatic entry by a professional, "mobile-app-manual-pro" becomes
                // "mobile-app-pro".
                application = application.replace("-manual", "")
            }
            valeurVariable.application = application

            val body = AddValueRequestProxy()
            body.value = valeurVariable
            // For a patient without a PATIENT-domain key, body.user is left unset rather than
            // falling back to idNat.
            if (User.getInstance().isPatient()) {
                if (patientKeyInpes != null) {
                    body.user = IdUtil.getHl7IdFromPatientIdSecond(patientKeyInpes.keyId, patientKeyInpes.domainValue)
                }
            } else {
                body.user = User.getInstance().idNat
            }
            // The application id and profile are read from the server parameters on each call, not
            // from the config object used to build the client.
            constantsApiClient.api.addValue(
                fr.jaltetra.ideocm.core.managers.ConfigManager.getServerParameters().idApplication,
                fr.jaltetra.ideocm.core.managers.ConfigManager.getServerParameters().profilApplicatif,
                body
            ).enqueue(
                object : retrofit2.Callback<Long> {
                    override fun onFailure(call: retrofit2.Call<Long>, t: Throwable) {
                        wsCb.onFailure(call, t)
                    }

                    override fun onResponse(call: retrofit2.Call<Long>, response: retrofit2.Response<Long>) {
                        wsCb.onResponse(call, response)
                    }
                }
            )
        }

        @JvmStatic
        fun postConstantValue(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            idNat: String,
            constantId: String,
            unit: String?,
            value: String,
            date: OffsetDateTime,
            caseId: String?,
            isManualEntry: Boolean
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val api = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)

                // Create request body with values
                var application = "mobile-app-manual"
                // The application label is built the same way as in postAddValue, and manuelEntry
                // additionally carries the flag as a boolean.
                application += if (User.getInstance().isPro()) "-pro" else "-patient"

                // Remove mention of "manual" if is not manual
                if (!isManualEntry) {
                    application = application.replace("-manual", "")
                }
                val valeurVariable = VariableValueProxy()
                valeurVariable.value = value
                valeurVariable.dateEffet = date
                valeurVariable.manuelEntry = isManualEntry
                valeurVariable.application = application

                // Users
                val patientKeyInpes = CoreDatabaseReader.getPatientKeyByDomain(idNat, WebserviceDomain.PATIENT)
                val dataUser = UserValueProxy()
                dataUser.id = idNat
                // A patient without that key, and any non-patient, is sent with the raw idNat.
                if (User.getInstance().isPatient() && patientKeyInpes != null) {
                    dataUser.id = IdUtil.getHl7IdFromPatientIdSecond(patientKeyInpes.keyId, patientKeyInpes.domainValue)
                }
                val user = User.getInstance()
                val userName = user.getFullName(false)
                // The description is the current app user's name, not the patient's, even when a
                // professional posts for a patient.
                dataUser.description = userName

                val listValuesBody = SendValuesParcoursRequest()
                // Traces: unit "abc@xyz" sends idUnit "abc"; unit "null@xyz" sends an empty
                // idUnit; a null unit leaves idUnit unset on the request.
                var idUnit = ""
                if (unit != null) {
                    val id = unit.split("@").getOrNull(0)

                    // Get unit id, ignoring the "null" id
                    if (id != null && id != "null") {
                        idUnit = id
                    }
                    listValuesBody.idUnit = idUnit
                }
                listValuesBody.variables = listOf(valeurVariable)
                listValuesBody.user = dataUser
                // caseId may be null and is passed to sendValuesParcours as it is.
                api.api.sendValuesParcours(
                    caseId,
                    constantId,
                    listValuesBody
                ).enqueue(
                    object : retrofit2.Callback<Boolean> {
                        override fun onFailure(call: retrofit2.Call<Boolean>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(call: retrofit2.Call<Boolean>, response: retrofit2.Response<Boolean>) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    }
                )
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
            }
        }

        // post a value list of a given option
        @JvmStatic
        fun postListConstantValue(
            webserviceCallbackListener: WebserviceCallbackListener,
            context: Context,
            data: IotDataCollection,
            caseId: String,
            unitId: String?,
            sum: Boolean? = null
        ) {
            if (NetworkStateManager.isAppConnected()) {
                val api = ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
                // Values from connected objects never carry the "-manual" segment used by the
                // manual-entry helpers.
                val application: String = if (User.getInstance().isPro()) "mobile-app-pro" else "mobile-app-patient"

                val valeursVariable = ArrayList<VariableValueProxy>()

                // Only sum == true selects the filtered summed list; null and false both send the
                // raw measure list.
                val dataArrayList = if (sum == true) data.getFilteredSumValueList() else data.measureValuesList

                // Create value object with each measureValues
                for (mesure in dataArrayList) {
                    val valeurVariable = VariableValueProxy()
                    valeurVariable.value = mesure.mesure
                    valeurVariable.dateEffet = mesure.date
                    valeurVariable.application = application
                    // Every value in the batch is tagged with the same connected-object service
                    // name taken from the collection.
                    valeurVariable.connectedObject = data.connectedObjectService.name
                    valeursVariable.add(valeurVariable)
                }
                val user = User.getInstance()
                val patient = user.isPatient()
                // Non-patients are sent with an empty user id, unlike postConstantValue, which
                // sends idNat.
                val userId = if (patient) User.getInstance().idNat else ""

                val dataUser = UserValueProxy()
                dataUser.id = userId
                // commonName is used here, whereas postConstantValue uses getFullName(false).
                dataUser.description = User.getInstance().commonName

                // send data
                val sendValuesParcoursRequest = SendValuesParcoursRequest()

                // unit id corresponds to the first part of the array
                if (unitId != null && unitId.split("@")[0] != "null") {
                    // The first "@"-separated part becomes idUnit; a null unitId, or a first part
                    // equal to "null", leaves idUnit unset instead of sending an empty string.
                    sendValuesParcoursRequest.idUnit = unitId.split("@")[0]
                }
                sendValuesParcoursRequest.variables = valeursVariable
                sendValuesParcoursRequest.user = dataUser
                var constantTypeId = ""
                // The supported-data list from the configuration maps the collection's dataId to
                // the constant id used in the request path.
                val ocSupportedDataList = fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig().features.constantes.OCSupportedData

                // Retrieve constantTypeId, to identify what kind of data constant represent
                if (ocSupportedDataList != null) {
                    // The first entry whose id equals the dataId name wins, and later duplicates
                    // are ignored.
                    for (supportedData in ocSupportedDataList) {
                        if (supportedData.getId() == data.dataId.name) {
                            // A match without a constant id sends the literal
                            // "error_id_not_found"; when nothing matches, or the list is null, the
                            // empty string set above is sent.
                            constantTypeId = supportedData.getConstantId() ?: "error_id_not_found"
                            break
                        }
                    }
                }
                // The request is only enqueued when at least one value was built from the selected
                // list.
                if (valeursVariable.size > 0) {
                    api.api.sendValuesParcours(
                        caseId,
                        constantTypeId,
                        sendValuesParcoursRequest
                    ).enqueue(
                        object : retrofit2.Callback<Boolean> {
                            override fun onFailure(call: retrofit2.Call<Boolean>, t: Throwable) {
                                webserviceCallbackListener.onFailure(call, t)
                            }

                            override fun onResponse(call: retrofit2.Call<Boolean>, response: retrofit2.Response<Boolean>) {
                                webserviceCallbackListener.onResponse(call, response)
                            }
                        }
                    )
                }
            } else {
                webserviceCallbackListener.onFailure(WebserviceCallbackListener.getNotConnectedCall(), ThrowNonConnected())
            }
        }

        // Set Dashboard preferences
        fun setHealthDataPreferences(webserviceCallbackListener: WebserviceCallbackListener, context: Context, data: List<DashBoardPreferences>, organisationId: String) {
            val userId = getUserId(context)
            // The preference list is sent as given, so an empty list is still posted.
            ConstantsApiClient(fr.jaltetra.ideocm.core.managers.ConfigManager.getConfig(), context)
                .api.setDashboardPreferences(userId, organisationId, data)
                .enqueue(
                    object : retrofit2.Callback<SetDashBoardPreferencesResponse> {
                        override fun onFailure(call: retrofit2.Call<SetDashBoardPreferencesResponse>, t: Throwable) {
                            webserviceCallbackListener.onFailure(call, t)
                        }

                        override fun onResponse(
                            call: retrofit2.Call<SetDashBoardPreferencesResponse>,
                            response: retrofit2.Response<SetDashBoardPreferencesResponse>
                        ) {
                            webserviceCallbackListener.onResponse(call, response)
                        }
                    }
                )
        }

        /**
         * Get userId to query variable's services
         */
        private fun getUserId(context: Context): String {
            // Patients are identified by the keychain "identityId" entry, with an empty string
            // when it is missing; every other user type falls back to User.idNat. The delete,
            // modify and dashboard helpers all use this id.
            return if (User.getInstance().isPatient()) {
                KeychainHelper.getStringValue(context, "identityId") ?: ""
            } else {
                User.getInstance().idNat
            }
        }
    }
}
