/*
 * Coordinates app-level root tasks through one companion object of static functions and shared
 * state. It pulls a patient's case list from a webservice into the local document database and the
 * keychain, checks whether the current authentication is still valid, and saves and reloads server
 * parameters taken from Firebase Remote Config. The case fetch comes in a callback form and a
 * blocking form that apply the same storage steps, and fetchPatientUserCases chains the callback
 * form to a theme fetch. Mutable companion fields such as authentType, the keep-alive room data
 * and the RxJava subjects are process-wide and shared by every caller. manageSaveFBRemoteConfig
 * writes the keychain entries that manageGetSavedConfig reads back, so a saved config can only be
 * returned after a save has run.
 */
package fr.jaltetra.ideocm.root.managers

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.parcours.model.ParcoursProxy
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.CoreDatabaseModels
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.CaseObject_Couchbase
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.utils.IdUtil
import fr.jaltetra.ideocm.core.webService.ThrowNonConnected
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.WebserviceDomain
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import kotlin.Pair
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import java.util.UUID

/**
 * Holds no instance state; every function and field sits in the companion, next to nested
 * interfaces and enums.
 */
class RootManager {

    companion object {

        /**
         * Mode that isAuthenticationValid uses when its own authentType argument is null. It
         * starts as NO_LONG_TERM_TOKEN, which makes that check fail at once until another mode is
         * assigned.
         */
        @JvmStatic
        var authentType: EnumAuthentType = EnumAuthentType.NO_LONG_TERM_TOKEN

        /**
         * Both answer handlers are empty, so the dialog only informs and an answer triggers
         * nothing. Posting to the UI thread lets callers on any thread use this function.
         */
        fun dialogAccountBlock(context: Context) {
            val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(answer: Int) {
                }

                override fun OnDecline(answer: Int) {
                }
            }
            HandlerUtils.runOnUiThread(Runnable {
                UiDisplayerManager.showDialog(
                        RootDialogManager.getHealthCaseBlockedDialog(context, dialogAnswerListener, false)
                )
            })
        }

        /**
         * Get and store cases Id by webservice
         *
         * @param context : Context passed to initialize the caller of this method
         */
        fun fetchPatientUserCases(context: Context, patientUser: PatientObject_Couchbase, forceThemesUpdate: Boolean = false) {
            Timber.d("DLOG - 8. fetchPatientUserCases")

            // The two requests run in sequence. The theme fetch starts only after the case fetch
            // succeeds, because it reads User.instance.casesIdList, which that success path has
            // just replaced. The patient's federatorId is the id sent. A failure of the first
            // request is dropped, and no theme fetch happens.
            getAndStorePatientCasesIdByWs(context, object : CoreInterfaces.ActionHandler {
                override fun onSuccess(result: Any?) {
                    Timber.d("DLOG - 8.1 fetchPatientUserCases - onSuccess")
                    // The trailing lambda is empty, so the theme result is not reported back to
                    // this caller.
                    CoreManager.getPatientThemesByWsAndStoreThem(context, User.instance.idFromIdNat, User.instance.casesIdList, true, forceThemesUpdate) {

                    }
                }

                override fun onFailure(result: Any?) {
                }

            }, patientUser.federatorId)
        }


        /**
         * Builds one patient id per key id of the stored patient: each key record is looked up and
         * IdUtil derives the id from the record's own id. Returns an empty list when no patient is
         * stored under id. Otherwise the key list and every key record must exist, since the !!
         * operators throw NullPointerException on null. Order follows patientKeyIdList, and
         * duplicates are kept.
         */
        @JvmStatic
        fun generateAllPatientKeysByContactId(id: String): MutableList<String> {
            val patientIds = mutableListOf<String>()
            val patientObject = CoreDatabaseReader.getPatientById(id) ?: return patientIds

            patientObject.patientKeyIdList!!.forEach { patientKeyId ->
                val patientKeyObject = CoreDatabaseReader.getPatientKeyById(patientKeyId)
                val patientIdFromPatientKeyId = IdUtil.generatePatientIdFromPatientKeyId(patientKeyObject!!.id!!)
                patientIds.add(patientIdFromPatientKeyId)
            }

            return patientIds
        }


        /**
         * Get and store cases Id by webservice
         *
         * @param context : Context passed to initialize the caller of this method
         * @param callback : Interface to get the result of the method
         */
        @JvmStatic
        fun getAndStorePatientCasesIdByWs(context: Context, callback: CoreInterfaces.ActionHandler, patientId: String?) {
            // On a response, each case is saved as a Case document and its id collected. The
            // collected list then replaces User.instance.casesIdList and the keychain entry, in
            // that order, and only then is onSuccess called.
            val wsCb = object : WebserviceCallbackListener {
                override fun onResponse(call: Call<*>, response: Response<*>) {

                    // The as? cast only checks that the body is a List, because the element type
                    // is erased at runtime. A null or non-list body ends in onFailure with nothing
                    // stored.
                    val patientCases = response.body() as? List<ParcoursProxy> ?: run {
                        callback.onFailure()
                        return
                    }

                    // Clearing applies only when the fetched patient is the logged-in user. Their
                    // previously known case documents are deleted by id before the empty list
                    // overwrites casesIdList below.
                    if (patientCases.isEmpty() && User.instance.idFromIdNat == patientId) {
                        // Delete all cases of this user if server return empty cases
                        for (item in User.instance.casesIdList) {
                            CoreDatabaseManager.getSharedInstance().deleteDocumentById(CoreDatabaseModels.TABLE_NAMES.Case.name, item)
                        }
                    }

                    val casesIdList = mutableListOf<String>()

                    for (patientCase in patientCases) {
                        casesIdList.add(patientCase.id.toString())

                        // The patient id passed in, not a value from the response, becomes the
                        // case's patient link. typeId is widened to Long and stays null when
                        // absent, and two fields are passed as null.
                        val cb = CaseObject_Couchbase(patientCase.id, patientId, patientCase.dateEtat, patientCase.etat, patientCase.typeId?.toLong(), null, null, patientCase.codePlaies)
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(cb.getMap())
                    }

                    // The list is replaced, not merged. A case missing from this response drops
                    // out of the list, but its stored document is only deleted on the
                    // empty-response path above.
                    User.instance.casesIdList = casesIdList
                    KeychainHelper.setStringList(context, casesIdList, "patient_cases_id_list")

                    callback.onSuccess()

                }

                // Any transport or conversion error maps to a plain onFailure with no details.
                override fun onFailure(call: Call<*>, t: Throwable) {
                    callback.onFailure()
                }

            }

            // The stored IDEOCM-domain id must hold parts separated by ';', and the first two are
            // sent as request arguments. For example, "a;b" sends a and b, and "a;b;c" ignores c.
            // With no ';', no request is made and onFailure is called.
            if (patientId != null) {
                // patient to ideoCMProject
                val idSplited =
                        CoreDatabaseReader.getPatientIdByDomain(patientId, WebserviceDomain.IDEOCM)

                if (idSplited.contains(";")) {
                    RootWebserviceManager.fetchPatientCases(context, wsCb, idSplited.split(";")[0], idSplited.split(";")[1])
                } else {
                    callback.onFailure()
                }


            }

            // The two if blocks exclude each other, so one outcome path starts per call. A null id
            // fails at once without touching the database.
            if (patientId == null) {

                callback.onFailure()
            }
        }


        /**
         * Get and store cases Id by webservice
         *
         * @param context : Context passed to initialize the caller of this method
         * @param callback : Receives whether the operation succeeded
         */
        @JvmStatic
        fun getAndStorePatientCasesIdByWsSync(context: Context, patientId: String?, callback: (Boolean) -> Unit) {


            // Blocking counterpart of getAndStorePatientCasesIdByWs. The request result comes back
            // as a return value, so the storage steps and the callback run on the calling thread
            // before this function returns.
            Timber.d("DLOG - 8. getAndStorePatientCasesIdByWsSync - ${Thread.currentThread().name}")

            if (patientId != null) {

                val ideoCmId = CoreDatabaseReader.getPatientIdByDomain(patientId, WebserviceDomain.IDEOCM)

                if (ideoCmId.contains(";")) {

                    Timber.d("DLOG - 8.1 RootWebserviceManager.fetchPatientCasesSync - ${Thread.currentThread().name}")
                    // A null response stands for a failed request. It reports false and leaves
                    // stored cases unchanged.
                    val response = RootWebserviceManager.fetchPatientCasesSync(context, ideoCmId.split(";")[0], ideoCmId.split(";")[1])

                    if (response == null) {
                        Timber.e("DLOG - 8.1 fetchPatientCasesSync FAILURE - ${Thread.currentThread().name}")
                        callback.invoke(false)
                        return
                    }

                    // The body is already typed here, so no cast is needed; a null body reports
                    // false.
                    val patientCases = response.body() ?: run {
                        callback.invoke(false)
                        return
                    }

                    if (patientCases.isEmpty() && User.instance.idFromIdNat == patientId) {
                        // Delete all cases of this user if server return empty cases
                        for (item in User.instance.casesIdList) {
                            CoreDatabaseManager.getSharedInstance().deleteDocumentById(CoreDatabaseModels.TABLE_NAMES.Case.name, item)
                        }
                    }

                    val casesIdList = mutableListOf<String>()

                    for (patientCase in patientCases) {
                        casesIdList.add(patientCase.id.toString())

                        val cb = CaseObject_Couchbase(patientCase.id, patientId, patientCase.dateEtat, patientCase.etat, patientCase.typeId?.toLong(), null, null, patientCase.codePlaies)
                        CoreDatabaseManager.getSharedInstance().createAndSaveDocument(cb.getMap())
                    }

                    // Same replace-not-merge rule as the callback version: the keychain list
                    // mirrors exactly the cases in this response.
                    User.instance.casesIdList = casesIdList
                    KeychainHelper.setStringList(context, casesIdList, "patient_cases_id_list")

                    Timber.d("DLOG - 8.1 fetchPatientCasesSync Success - ${Thread.currentThread().name}")
                    callback.invoke(true)

                } else {
                    // Unlike the callback version, an id without ';' counts as success. True is
                    // reported with no request made and casesIdList left as it was.
                    Timber.i("DLOG - 8. getAndStorePatientCasesIdByWsSync no ideoCmKey with ; - no key available ?")
                    callback.invoke(true)
                }

            }

            // A null patientId reports false; the branch above is skipped entirely.
            if (patientId == null) {
                Timber.e("DLOG - 8. getAndStorePatientCasesIdByWsSync no patientId - ${Thread.currentThread().name}")
                callback.invoke(false)
            }
        }

        /**
         * Initialize GUUID in Keychain
         * @param context : Context passed to initialize the caller of this method
         */
        fun initNotificationGUUID(context: Context) {


            // check if notifs_push_id is already stored in keychain
            if (KeychainHelper.getStringValue(
                            context,
                            "notifs_push_id"
                    ).isNullOrEmpty()
            ) {
                // if not generate it and store in keychain
                KeychainHelper.setStringValue(context, UUID.randomUUID().toString(), "notifs_push_id")
            }

        }


        var isConnected: Boolean = false

        /**
         * The two functions below set and clear all three room fields together. A null
         * roomIdForKeepAlive therefore means no room is stored, unless a field is assigned
         * directly.
         */
        var roomIdForKeepAlive: String? = null
        var roomStrategy: String? = null
        var roomWebRtcSessionId: String? = null

        fun resetRoomDataForKeepAlive() {
            roomIdForKeepAlive = null
            roomStrategy = null
            roomWebRtcSessionId = null
        }

        fun setRoomDataForKeepAlive(roomId: String, roomStrategy: String, roomSessionId: String) {
            // The this qualifier is required for roomStrategy, whose parameter shadows the field;
            // the other two are qualified the same way for symmetry.
            this.roomIdForKeepAlive = roomId
            this.roomStrategy = roomStrategy
            this.roomWebRtcSessionId = roomSessionId
        }

        @JvmStatic
        val onBackPressed: PublishSubject<RootInteractor.BackPressManager> = PublishSubject.create()
        @JvmStatic
        val onProxyTicketExpired: PublishSubject<EnumProxyTicketExpired> = PublishSubject.create()
        @JvmStatic
        val onSignatureError: PublishSubject<fr.jaltetra.ideocm.core.networking.security.SecurityUtils.Companion.EnumErrorSignature> = PublishSubject.create()
        @JvmStatic
        val patientStatusError: PublishSubject<String> = PublishSubject.create()

        /**
         * Checks whether the current authentication is still valid and reports the result to the callback.
         *
         * @param context : Context passed to initialize the caller of this method
         */
        @JvmStatic
        fun isAuthenticationValid(context: Context, callback: CoreInterfaces.ActionHandler, authentType: EnumAuthentType? = null) {

            // The dialog is shown on the calling thread before the work moves to a new thread.
            // Nothing in this function dismisses it.
            UiDisplayerManager.showProgressDialog(context.getString(R.string.please_wait), null, false)
            thread {

                val wscb = object : WebserviceCallbackListener {

                    override fun onResponse(call: Call<*>, response: Response<*>) {

                        // Reset before any callback runs, on both the response path and the
                        // failure path.
                        RootInteractor.launchCheckProxy.set(false)

                        // Success needs an HTTP success code, a non-null body and isConnecte ==
                        // true; a null isConnecte counts as not connected. The cast assumes the
                        // body is a DataWSAuthentification.
                        if (response.isSuccessful && response.body() != null) {
                            if ((response.body() as DataWSAuthentification).isConnecte == true) {
                                // Both branches report success. The only difference is that a
                                // pending long-term-token validation flag is cleared.
                                if (RootInteractor.launchLongTermTokenValidation) {
                                    RootInteractor.launchLongTermTokenValidation = false
                                    callback.onSuccess()
                                } else {
                                    callback.onSuccess()
                                }
                            } else {
                                Timber.d("DLOG - isAuthenticationValid - response.body() as DataWSAuthentification).isConnecte is false")
                                callback.onFailure()
                            }
                        } else {
                            Timber.d(response.code().toString())
                            callback.onFailure()
                        }
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {


                        RootInteractor.launchCheckProxy.set(false)

                        Timber.d("DLOG - isAuthenticationValid - authenticationLongTerm - fails")


                        // the user is in Offline Mode
                        // let's accept to continue in the app

                        if (t is ThrowNonConnected) {
                            // Offline case: when offline use is allowed and the flag is not yet
                            // set, the flag is set and success is reported, so the app continues
                            // without a server answer. When the flag is already set or offline use
                            // is not allowed, this path calls no callback.
                            if (ConfigManager.config.offlineAllowed == true && !RootInteractor.launchLongTermTokenValidation) {
                                RootInteractor.launchLongTermTokenValidation = true
                                callback.onSuccess()
                            }
                        } else {
                            // For other errors the callback fires only while the flag is set, and
                            // the flag is cleared first; with the flag unset, this path calls no
                            // callback.
                            if (RootInteractor.launchLongTermTokenValidation) {
                                RootInteractor.launchLongTermTokenValidation = false
                                callback.onFailure()
                                Timber.d("DLOG - isAuthenticationValid - RootInteractor.launchLongTermTokenValidation")
                            }
                        }

                    }
                }

                // The argument overrides the companion's mode. this@Companion is needed because
                // the parameter of the same name shadows the field.
                when (authentType ?: this@Companion.authentType) {
                    EnumAuthentType.AUTHENT_WITH_LOGIN -> RootWebserviceManager.checkIfAuthenticationIsValidByWs(wscb, context)
                    EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN -> {
                        // With no stored long-term token, no request is made and failure is posted
                        // to the UI thread.
                        val token = KeychainHelper.getStringValue(context, "long_term_token")
                        if (token != null) {
                            RootWebserviceManager.authenticationLongTerm(wscb, token, context)
                        } else {
                            HandlerUtils.runOnUiThread(Runnable { callback.onFailure() })
                        }
                    }
                    // Fails at once on the UI thread without a network call.
                    EnumAuthentType.NO_LONG_TERM_TOKEN -> HandlerUtils.runOnUiThread(Runnable { callback.onFailure() })
                }

            }
        }

        fun manageGetSavedConfig(context: Context): ServerParameters? {
            // Returns a config only when manageSaveFBRemoteConfig has set firebase_has_been_init
            // and the saved proxy URL is non-empty; otherwise it returns null.
            if (KeychainHelper.getBooleanValue(context, "firebase_has_been_init")) {
                if (KeychainHelper.getStringValue(context, "firebase_url_proxy_mobile")
                                .isNullOrEmpty()) {
                    return null
                } else {
                    // Each missing string becomes empty, and the split fields hold the before-';'
                    // forms written at save time. secret_key1 is stored but not part of this
                    // result.
                    val serverP = ServerParameters(
                            KeychainHelper.getStringValue(context, "firebase_id_application") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_id_application_profil") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_user") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_password") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_url_proxy_mobile") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_proxy_version") ?: "",
                            KeychainHelper.getStringValue(context, "firebase_gravitee_key") ?: "",
                            KeychainHelper.getBooleanValue(context, "maintenance_mode"),
                            KeychainHelper.getStringValue(context, "maintenance_message") ?: "",
                            KeychainHelper.getStringValue(context, "store_url") ?: "",
                            KeychainHelper.getBooleanValue(context, "forced_update_mode"),
                            KeychainHelper.getStringValue(context, "forced_update_message") ?: "",
                            KeychainHelper.getLongValue(context, "last_available_version")
                    )
                    // Assigned after construction because it is not a constructor argument here.
                    serverP.validationBuild = KeychainHelper.getLongValue(context, "fb_validation_build")
                    return serverP
                }
            } else {
                return null
            }
        }

        /**
         * Splits several remote values at the first ';'. The part before goes to the keychain for
         * manageGetSavedConfig, and the part after feeds ConfigManager.redirectServerParameters.
         * For example, "x;y" stores x and redirects to y. "x" has no separator, so both
         * substringBefore and substringAfter return x. "x;" stores x, but its after part is empty,
         * so it redirects to the whole "x;".
         */
        fun manageSaveFBRemoteConfig(remoteConfig: FirebaseRemoteConfig, context: Context) {
            val idApp = remoteConfig.getString("id_application")
            val idAppProfil = remoteConfig.getString("id_application_profil")
            val user = remoteConfig.getString("user")
            val password = remoteConfig.getString("password")
            val proxyUrl = remoteConfig.getString("url_proxy_mobile")
            val proxyVersion = remoteConfig.getString("proxy_version")
            val secretKey = remoteConfig.getString("secret_key")
            val graviteeApiKey = remoteConfig.getString("gravitee_api_key")
            val maintenanceModeValue = remoteConfig.getBoolean("maintenanceMode")
            val maintenanceMessageValue = remoteConfig.getString("maintenanceMessage")
            val storeUrlValue = remoteConfig.getString("storeUrl")
            val forcedUpdateModeValue = remoteConfig.getBoolean("forcedUpdateMode")
            val forcedUpdateMessageValue = remoteConfig.getString("forcedUpdateMessage")
            val lastAvailableVersion = remoteConfig.getLong("lastAvailableVersion")
            // The key name comes from ServerParameters.FirebaseKeys rather than a literal, unlike
            // the other reads.
            val validationBuild = remoteConfig.getLong(ServerParameters.FirebaseKeys.ValidationBuild.code)


            // These keys store the substringBefore form of each remote value, which is what
            // manageGetSavedConfig reads back.
            KeychainHelper.setStringValue(context, idApp.substringBefore(";"), "firebase_id_application")
            KeychainHelper.setStringValue(context, idAppProfil.substringBefore(";"), "firebase_id_application_profil")
            KeychainHelper.setStringValue(context, user.substringBefore(";"), "firebase_user")
            KeychainHelper.setStringValue(context, password.substringBefore(";"), "firebase_password")
            KeychainHelper.setStringValue(context, proxyUrl.substringBefore(";"), "firebase_url_proxy_mobile")
            // The ban URL is read inline and stored under a KeychainHelper key constant; it has no
            // redirect counterpart.
            KeychainHelper.setStringValue(context, remoteConfig.getString("url_api_ban").substringBefore(";"), KeychainHelper.FB_REMOTE_URL_BAN)
            KeychainHelper.setStringValue(context, proxyVersion.substringBefore(";"), "firebase_proxy_version")

            KeychainHelper.setStringValue(context, secretKey.substringBefore(";"), "secret_key1")
            // The gravitee key and the maintenance, update, version and store values are stored
            // whole, without splitting at ';'.
            KeychainHelper.setStringValue(context, graviteeApiKey, "firebase_gravitee_key")
            KeychainHelper.setBooleanValue(context, maintenanceModeValue, "maintenance_mode")
            KeychainHelper.setStringValue(context, maintenanceMessageValue, "maintenance_message")
            KeychainHelper.setBooleanValue(context, forcedUpdateModeValue, "forced_update_mode")
            KeychainHelper.setStringValue(context, forcedUpdateMessageValue, "forced_update_message")
            KeychainHelper.setLongValue(context, lastAvailableVersion, "last_available_version")
            KeychainHelper.setStringValue(context, storeUrlValue, "store_url")
            KeychainHelper.setLongValue(context, validationBuild, "fb_validation_build")
            // The read is wrapped so that an exception there is only logged, and the remaining
            // steps, including the init flag, still run.
            try {
                val userToUse = remoteConfig.getString("user_to_redirect")
                KeychainHelper.setStringValue(context, userToUse, "user_to_redirect")
            } catch (e: Exception) {
                Timber.e("LOGD - user_to_redirect not set ")
            }

            // Written after the saved values, so an exception thrown earlier in this function
            // leaves the flag unset and manageGetSavedConfig keeps returning null.
            KeychainHelper.setBooleanValue(context, true, "firebase_has_been_init")
            // Each redirect value uses substringAfter of the remote value. When that is null or empty, it
            // falls back to the unchanged remote value.
            var idAppToUse = idApp.substringAfter(";")
            if (idAppToUse.isNullOrEmpty()) {
                idAppToUse = idApp
            }
            var idApProfiTolUse = idAppProfil.substringAfter(";")
            if (idApProfiTolUse.isNullOrEmpty()) {
                idApProfiTolUse = idAppProfil
            }
            var userToUse = user.substringAfter(";")
            if (userToUse.isNullOrEmpty()) {
                userToUse = user
            }
            var passToUse = password.substringAfter(";")
            if (passToUse.isNullOrEmpty()) {
                passToUse = password
            }
            var proUrlToUse = proxyUrl.substringAfter(";")
            if (proUrlToUse.isNullOrEmpty()) {
                proUrlToUse = proxyUrl
            }

            var proVersionToUse = proxyVersion.substringAfter(";")
            if (proVersionToUse.isNullOrEmpty()) {
                proVersionToUse = proxyVersion
            }

            var secToUse = secretKey.substringAfter(";")
            if (secToUse.isNullOrEmpty()) {
                secToUse = secretKey
            }

            // Only the secret key's redirect form is persisted; the other redirect values live in
            // ConfigManager in memory.
            KeychainHelper.setStringValue(context, secToUse, "secret_key1_redirected")

            // Maintenance, update, store and version fields match the saved ones; only the split
            // fields can differ.
            ConfigManager.redirectServerParameters = (
                    ServerParameters(
                            idAppToUse, idApProfiTolUse, userToUse, passToUse, proUrlToUse, proVersionToUse, graviteeApiKey, maintenanceModeValue, maintenanceMessageValue, storeUrlValue, forcedUpdateModeValue, forcedUpdateMessageValue, lastAvailableVersion
                    )
            )
        }

        fun notifyUserPatientConnectionByWs(context: Context) {
            Timber.d("DLOG - notifyUserPatientConnectionByWs")
            // The request starts on a new thread and both outcomes are only logged, so callers get
            // no result and cannot wait for one.
            thread {
                val wscb = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {
                        Timber.d("DLOG - postUserPatientConnection - ok")
                    }

                    override fun onFailure(call: Call<*>, t: Throwable) {
                        Timber.d("DLOG - postUserPatientConnection - onFailure")
                    }
                }

                RootWebserviceManager.postUserPatientConnection(context, wscb)
            }
        }

        @JvmStatic
        fun manageNavigationByAction(action: String?, context: RootInteractor) {
            // A null action does nothing.
            if (action == null) {
                return
            }
            val viewContext = context.router.view.context
            // GlobalActionHandler gets the first chance; when it returns true, none of the
            // connection branches below run.
            if (GlobalActionHandler.hasToExecuteAction(viewContext, action, false)) {

            } else if (action == NavigationAction.openConnection.name) {
                // Actions are matched by NavigationAction names, so the comparison is
                // case-sensitive, and any other string, including the remaining enum values, is
                // ignored. In each branch connectionTypeNeeded is assigned before runAppConnection
                // is called.
                RootInteractor.connectionTypeNeeded = ConnectionType.NeedConnexion

                context.runAppConnection()

            } else if (action == NavigationAction.openAccountActivation.name) {
                RootInteractor.connectionTypeNeeded = ConnectionType.NeedActivation
                context.runAppConnection()


            } else if (action == NavigationAction.openLuxActivationWebView.name) {
                RootInteractor.connectionTypeNeeded = ConnectionType.NeedActivationCode
                context.runAppConnection()

            }
        }
    }

    /**
     * Single-method callback that attaches a screen by action name; withAnimation defaults to
     * false.
     */
    interface NavigationMenuListener {
        fun attachWithAction(action: String, withAnimation: Boolean = false)
    }

    /**
     * Contract for root navigation, overlays and session actions. The defaults on openUrl let
     * callers pass only the URL, title and subtitle.
     */
    interface RootInteraction {
        fun attachUserProfile()
        fun attachNotifications()
        fun detachDocumentViewer()
        fun openDocumentViewer(documentParameters: DocumentViewerInput)
        fun openUrl(
                urlString: String,
                title: String,
                subTitle: String?,
                patientInfo: Map<String, String>? = null,
                refreshToken: String? = null,
                scopes: List<String>? = null,
                needActiveSession: Boolean = false,
                navBarParameters: GlobalActionHandler.ActionNavBarParam = GlobalActionHandler.ActionNavBarParam.None
        )

        fun hideNavBar()
        fun showNavBar(): Pair<Boolean, Int>
        fun hideAllNavBar()
        fun disconnectUser()
        fun openLanguageSelectionPicker()
        fun clearTranslatedConfigAndRestart()
        fun showWorklistNavBar(enable: Boolean): Int
        fun applyBackgroundColor(color: Int)
    }

    /**
     * The constant names are compared as strings in manageNavigationByAction, so renaming one
     * changes which action string matches.
     */
    enum class NavigationAction {
        openConnection, openAccountActivation, openLuxActivationWebView, openMediconsultWeb, openPrediceWeb
    }

    /**
     * Selects the check that isAuthenticationValid performs; NO_LONG_TERM_TOKEN is also the
     * companion's default.
     */
    enum class EnumAuthentType {
        AUTHENT_WITH_LOGIN, AUTHENT_WITH_LONG_TERM_TOKEN, NO_LONG_TERM_TOKEN
    }

    /**
     * Item type of onProxyTicketExpired; its single value carries no extra data.
     */
    enum class EnumProxyTicketExpired {
        ProxyTicketHasExpired
    }

    /**
     * Plain constants with no behaviour in this file.
     */
    enum class ToolbarsId {
        userServicesConsent
    }

    enum class ApplicationType {
        PhmPatient, PhmPro, TlmPro, Evenue, EdocPro, EdocPatient, Vivoptim
    }
}
