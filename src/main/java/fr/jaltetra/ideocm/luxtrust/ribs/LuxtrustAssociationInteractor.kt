/*
 * Drives a web page that runs a LuxTrust sign-in, then either links the account or logs the user
 * in through the app's web services. The interactor loads the LuxTrust start URL into the
 * presenter's web view and listens to three streams: back presses, view intents received by
 * MainActivity, and header pairs the presenter takes from loaded URLs. In association mode a
 * header pair goes to delegate verification and then a user update. Otherwise it goes to delegate
 * login, a patient identity lookup and a user search, whose result opens the PIN setup. Results go
 * to the keychain and to User, and most web-service failures show an operation error snackbar and
 * detach this RIB.
 */
package fr.jaltetra.ideocm.luxtrust.ribs

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.DataWSAuthentification
import com.jaltetra.product.mrd.proxymobile.api.android.connexion.model.VerifyDelegateProxy
import com.jaltetra.product.mrd.proxymobile.api.android.identity.model.ResultatRechercheProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.FindProfessionnelsRequestProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.ModifyUserInfo
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneFilterProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.SearchUserRequest
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import com.uber.rib.core.RibActivity
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebAppInterface
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.luxtrustHelper.LuxtrustManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.identity.managers.IdentityWebServiceManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.luxtrust.manager.App2AppDelegate
import fr.jaltetra.ideocm.luxtrust.manager.LuxtrustDialogManager
import fr.jaltetra.ideocm.luxtrust.manager.LuxtrustWebServiceManager
import fr.jaltetra.ideocm.root.managers.RootManager
import kotlin.jvm.JvmField
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Named

/**
 * Each web call, string lookup and keychain write casts router!!.view to LuxtrustAssociationView
 * to get its Context, so these calls need the router and its view to be attached.
 */
class LuxtrustAssociationInteractor :
    Interactor<LuxtrustAssociationInteractor.LuxtrustAssociationPresenter, LuxtrustAssociationRouter>() {

    /**
     * Callbacks to the parent. detachLuxtrustAssociation ends the flow after success and after
     * most errors, and attachCodePinSetup receives the list returned by searchUser.
     */
    interface LuxtrustAssociationListener {
        fun detachLuxtrustAssociation()
        fun attachWebContentViewer(contentViewerData: WebContentViewerData)
        fun attachCodePinSetup(informations: List<InformationsPersonneProxy>)
    }

    /**
     * View-side contract that the interactor drives from didBecomeActive and from web-service
     * callbacks.
     */
    interface LuxtrustAssociationPresenter {
        /**
         * Each pair's first value is sent as the credential token header and its second as the
         * login or verify delegate header, depending on isAssociation.
         */
        fun getEventFromLoadUrl(): PublishSubject<Pair<String, String>>
        fun loadUrl(url: String)
        fun reloadData(url: String)
        fun loadData(url: String, javascriptHandler: JavascriptHandler)
        fun setBlockLoadingValue(value: Boolean)
        fun updateToolbar(config: Config, isAssociation: Boolean)
        fun showWebview(isShow: Boolean)
    }

    @Inject
    lateinit var listener: LuxtrustAssociationListener

    @Inject
    lateinit var presenter: LuxtrustAssociationPresenter

    /**
     * Built in didBecomeActive. Its cguValidation method starts searchUser with the idNat stored
     * by the login path.
     */
    private var webAppInterface: WebAppInterface? = null

    private var webViewSettings: WebViewSettings? = null
    /**
     * Set in didBecomeActive from LuxtrustManager.luxtrustMainUrl before loadData; reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var completeUrl: String

    /**
     * Holds the three subscriptions made in didBecomeActive until willResignActive clears them.
     */
    var disposables = CompositeDisposable()
    /**
     * Result of the last successful searchUser call, and null until one has succeeded.
     * fetchIdentityPatient reads its first entry to store isPatient.
     */
    var retourSearchUser: List<InformationsPersonneProxy>? = null

    /**
     * Read from the LuxTrust feature config in didBecomeActive, with null mapped to an empty
     * string, and sent as the second postMessage argument by app2AppDelegate.
     */
    var domain: String = ""
    /**
     * Read from config like domain, and passed to both the delegate login call and the delegate
     * verify call.
     */
    var authLevel: String = ""
    /**
     * Filled from the delegate login response, and passed to searchUser by cguValidation.
     */
    var idNat: String = ""

    /**
     * Injected flag that selects association mode. Every check compares it with true, so a null
     * value behaves as false.
     */
    @Inject
    @field:Named("is_association")
    @JvmField
    var isAssociation: Boolean? = null
    /**
     * Read once when the interactor is built; the long-term token check in manageLoginDelegateByWs
     * asks ConfigManager again instead.
     */
    var config: Config = ConfigManager.getConfig()

    inner class JavascriptHandler {
        @JavascriptInterface
        fun processHTML(html: String?) {
            Timber.d("processHtml :" + html)
        }

        @JavascriptInterface
        fun postMessage(message: String) {
            when (message) {
                "cancelClicked" -> {

                }
            }
        }
        // Opens the URL given by the page as a browsable VIEW intent so another app can handle
        // that step. The answer comes back through MainActivity.newIntentListener and
        // app2AppDelegate.
        @JavascriptInterface
        fun launchApp2App(app2AppUrl: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(app2AppUrl))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            ((router!!.view as LuxtrustAssociationView).context as RibActivity).startActivity(intent)
        }
    }

    /**
     * Login path: hides the web view, shows a progress dialog and posts the two header values to
     * the delegate SAML login. A connected response stores the tokens and idNat and then chains to
     * fetchIdentityPatient, leaving the dialog open for the later steps. Every other outcome hides
     * the dialog, shows an error snackbar and detaches.
     */
    private fun manageLoginDelegateByWs(headerValueCredToken: String, headerValueXLoginDelegate: String) {
        val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // The body is checked by type, so a successful response with a different body type
                // takes the same error branch as an HTTP error.
                if (response.isSuccessful && response.body() is DataWSAuthentification) {
                    val authent = response.body() as DataWSAuthentification
                    // isConnecte is compared with true, so a null value counts as not connected.
                    if (authent.isConnecte == true) {
                        if (ConfigManager.getConfig().features.connection.longTermAuthentication) {
                            // When long-term authentication is enabled, a missing token is stored
                            // as the TOKEN_NOT_AVAILABLE name, so this key is written in every
                            // such case.
                            KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, authent.longTermToken ?: EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name, "long_term_token_temp")
                        }
                        authent.identifiant?.let { KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, it, "user_login") }
                        // authent.idNat must be non-null here, because the !! throws otherwise.
                        // The field is set before the identity lookup so that cguValidation can
                        // use it later.
                        idNat = authent.idNat!!
                        @Suppress("UNCHECKED_CAST")
                        fetchIdentityPatient(response as Response<DataWSAuthentification>, authent.idNat!!)
                    } else {
                        // Cannot log with delegate account
                        UiDisplayerManager.hideProgressDialog()
                        val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                            R.string.operation_error)
                        UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                        listener!!.detachLuxtrustAssociation()
                    }
                } else {
                    // Cannot log with delegate account
                    UiDisplayerManager.hideProgressDialog()
                    val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                        R.string.operation_error)
                    UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                    listener!!.detachLuxtrustAssociation()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e("DLOG manageLoginDelegateByWs onFailure : $t")
                // Cannot log with delegate account
                UiDisplayerManager.hideProgressDialog()
                val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                    R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                listener!!.detachLuxtrustAssociation()
            }
        }
        // The web view is hidden first, so only the progress dialog is visible while the call
        // runs.
        presenter!!.showWebview(false)
        UiDisplayerManager.showProgressDialog(
            (router!!.view as LuxtrustAssociationView).context.getString(
            R.string.luxtrust_association_check_healt_case_status_dialog_title),
            (router!!.view as LuxtrustAssociationView).context.getString(
            R.string.luxtrust_association_check_healt_case_status_dialog_description))
        // The two header values are the ones emitted by getEventFromLoadUrl.
        LuxtrustWebServiceManager.loginDelegateSAMLByWS((router!!.view as LuxtrustAssociationView).context,
            authLevel,
            "",
            headerValueCredToken,
            headerValueXLoginDelegate,
            callback)
    }

    /**
     * Association path: posts the header values to the delegate SAML verify call. When that call
     * returns at least one idNat, all of them go to modifyUser. No progress dialog is shown on
     * this path.
     */
    private fun manageVerifyDelegateByWs(headerValueCredToken: String, headerValueXVerifyDelegate: String) {
        val callback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val verifyDelegateResult = response.body()
                if (response.isSuccessful && verifyDelegateResult is VerifyDelegateProxy) {
                    // Both a null and an empty idNats array take the error branch, so modifyUser
                    // only ever receives a non-empty list from here.
                    if (verifyDelegateResult.idNats != null && !verifyDelegateResult.idNats!!.isEmpty()) {
                        modifyUser(verifyDelegateResult.idNats!!.toList())
                    } else {
                        val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                            R.string.operation_error)
                        UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                        listener?.detachLuxtrustAssociation()
                    }
                } else {
                    val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(R.string.operation_error)
                    UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                    listener?.detachLuxtrustAssociation()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.d("onFailure : $t")
                val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                listener?.detachLuxtrustAssociation()
            }
        }
        LuxtrustWebServiceManager.verifyDelegateSAMLByWS((router!!.view as LuxtrustAssociationView).context,
            authLevel,
            "",
            headerValueCredToken,
            headerValueXVerifyDelegate,
            callback)
    }

    /**
     * Reads the LuxTrust settings, builds the JS bridge objects, loads the start page and then
     * subscribes to the three streams. The presenter's PublishSubject does not replay, so URL
     * events emitted before the subscribe below are not delivered.
     */
    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        domain = config.features.luxTrust.domain ?: ""
        authLevel = config.features.luxTrust.authLevel ?: ""
        // The page can call cguValidation. It relies on idNat having been set by a successful
        // delegate login.
        webAppInterface = object : WebAppInterface {
            @JavascriptInterface
            fun cguValidation() {
                searchUser(idNat)
            }
        }
        webViewSettings = WebViewSettings((router!!.view as LuxtrustAssociationView).context.getString(
            R.string.user_agent_dsp),
            webAppInterface!!,
            (router!!.view as LuxtrustAssociationView).context.getString(
                R.string.js_interface_dsp),
            WebViewClient(),
            true,
            true,
            true,
            true,
            true)

        // isAssociation == true turns a null flag into false.
        presenter!!.updateToolbar(config, isAssociation == true)
        completeUrl = LuxtrustManager.luxtrustMainUrl
        presenter!!.loadData(completeUrl, JavascriptHandler())
        Timber.d("completeUrl : $completeUrl")
        disposables.addAll(
            // Handle back press, asking for confirmation while an association is running
            RootManager.onBackPressed.subscribe { manager ->
                if (isAssociation == true) {
                    // In association mode a back press shows a stop-association confirmation. Only
                    // OnAccept runs the default back handling, so declining keeps the user on the
                    // page.
                    val dialogAnswerListener: UiDisplayerManager.DialogAnswerListener =
                        object : UiDisplayerManager.DialogAnswerListener {
                            override fun OnAccept(answer: Int) {
                                    manager.defaultBackPressManagement()
                            }

                            override fun OnDecline(answer: Int) {
                                    // Nothing to handle here
                            }
                        }
                    UiDisplayerManager.showDialog(LuxtrustDialogManager.getLuxtrustStopAssociationDialog((router!!.view as LuxtrustAssociationView).context, dialogAnswerListener))
                } else {
                    manager.defaultBackPressManagement()
                }
            },
            // Forward view intents received by MainActivity to the web page
            ((router!!.view as LuxtrustAssociationView).context as MainActivity).newIntentListener.subscribe { intent ->
                if (intent != null && intent.action === Intent.ACTION_VIEW) {
                    // An intent without data ends this emission through return@subscribe, so this
                    // path only passes a non-null Uri to onApp2AppCallback.
                    app2AppDelegate.onApp2AppCallback(intent.data ?: return@subscribe)
                }
            },
            // Delegate login or verification with the values received from the web page
            presenter!!.getEventFromLoadUrl().subscribe { pair ->
                if (isAssociation == true) {
                    // The pair's first and second values are the credential token and the delegate
                    // header value.
                    manageVerifyDelegateByWs(pair.first, pair.second)
                } else {
                    manageLoginDelegateByWs(pair.first, pair.second)
                }
            },
        )
    }

    /**
     * Sends the verified idNats as a user update. On success it stores idNats[0] as
     * luxtrust_number and detaches. The list must be non-empty, because idNats[0] is read on
     * success. Success and failure both end in detachLuxtrustAssociation, but only failures add a
     * snackbar.
     */
    fun modifyUser(idNats: List<String>) {
        val modifyCallback: WebserviceCallbackListener = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val result = response.body()
                if (response.isSuccessful && result is ModifyUserInfo) {
                    if (result.isSuccess == true) {
                        KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, idNats[0], "luxtrust_number")
                        listener!!.detachLuxtrustAssociation()
                    } else {
                        val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                            R.string.operation_error)
                        UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                        listener!!.detachLuxtrustAssociation()
                    }
                } else {
                    val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                        R.string.operation_error)
                    UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                    listener!!.detachLuxtrustAssociation()
                }
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                listener!!.detachLuxtrustAssociation()
            }

        }
        LuxtrustWebServiceManager.modifyUserInfoByWS(idNats, null, null, (router!!.view as LuxtrustAssociationView).context, modifyCallback)
    }

    /**
     * Login follow-up. It looks up the patient identity, stores the first patient's domain ids in
     * the keychain and saves every returned patient through CoreDatabaseWriter. It then checks
     * that the first patient can be read back by its contactId. Only when that check passes does
     * it fill User, store contactId under idNat and call searchUser, which takes over the progress
     * dialog. Outcomes that fail here hide the dialog but neither detach nor show a snackbar.
     */
    fun fetchIdentityPatient(responseAuthent: Response<DataWSAuthentification>, idNat: String) {
        val responseRecherche = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                // A successful response whose body is null or of another type skips to the end,
                // where only the dialog is hidden and the HTTP code logged.
                if (response.isSuccessful && response.body() != null && response.body() is ResultatRechercheProxy) {
                    val resultatRecherche = response.body() as ResultatRechercheProxy
                    // With no patients the patient key error is shown and the progress dialog is
                    // hidden before returning.
                    if (resultatRecherche.patients.isNullOrEmpty()) {
                        UiDisplayerManager.showDialog(LuxtrustDialogManager.getPatientKeyErrorDialog((router!!.view as LuxtrustAssociationView).context, null, false))
                        UiDisplayerManager.hideProgressDialog()
                        return
                    }
                    // Only the first patient's keys are stored. If that first entry has a null
                    // patient, the run branch below shows the key error dialog.
                    resultatRecherche.patients?.firstOrNull()?.patient?.let { patient ->
                        patient.cleDomaineIdeoCM?.idp?.let {
                            KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, it, "ideocmId")
                        }
                        patient.cleDomaineDCR?.idp?.let {
                            KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, it, "ideolinkId")
                        }
                        // All patients are written before the lookup below, so the contactId check
                        // reads data that this call has just stored.
                        resultatRecherche.patients?.forEach { patientRecherche ->
                            patientRecherche.patient?.let { CoreDatabaseWriter.manageProxyResponse(it) }
                        }
                        // contactId joins cleDomaine and idp with a semicolon: cleDomaine "D" and
                        // idp "7" give "D;7". With a null cleFederatrice, Kotlin's nullable string
                        // concatenation yields "null;null", and that value is then looked up in
                        // the local database.
                        val contactId = patient.cleFederatrice?.cleDomaine + ";" + patient.cleFederatrice?.idp
                        // The patient must already be known locally
                        if (CoreDatabaseReader.getPatientById(contactId) == null) {
                            UiDisplayerManager.showDialog(LuxtrustDialogManager.getPatientKeyErrorDialog((router!!.view as LuxtrustAssociationView).context, null, false))
                            UiDisplayerManager.hideProgressDialog()
                            return
                        }
                        // The name is fully qualified because the imported LuxtrustManager is the
                        // core.luxtrustHelper class, while this call uses the luxtrust.manager
                        // one.
                        User.getInstance().patientIdList =
                            fr.jaltetra.ideocm.luxtrust.manager.LuxtrustManager.generateAllPatientKeysByContactId(contactId)
                        KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context, contactId, "idNat")
                        // retourSearchUser only holds data after an earlier searchUser succeeded;
                        // otherwise this isPatient write is skipped.
                        if (!retourSearchUser.isNullOrEmpty()) {
                            KeychainHelper.setBooleanValue((router!!.view as LuxtrustAssociationView).context,
                                User.isPatientUser((router!!.view as LuxtrustAssociationView).context, retourSearchUser!![0].personne),
                                "isPatient")
                        }
                        User.getInstance().idNat = contactId
                        // idNat here is the function parameter, which shadows the field with the
                        // same name.
                        searchUser(idNat)
                    } ?: run {
                        UiDisplayerManager.showDialog(LuxtrustDialogManager.getPatientKeyErrorDialog((router!!.view as LuxtrustAssociationView).context, null, false))
                        UiDisplayerManager.hideProgressDialog()
                    }
                    return
                }
                // Reached for a non-successful response or for a body that is null or of another
                // type. The flow stops here without detaching.
                UiDisplayerManager.hideProgressDialog()
                Timber.d("" + response.code())
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e("$t ->$call")
            }
        }
        // The lookup key is the idNat from the body of responseAuthent, not the idNat parameter.
        // Both the body and its idNat must be non-null for the !! calls to pass.
        IdentityWebServiceManager.fetchUserPatientIdentityByWs((router!!.view as LuxtrustAssociationView).context,
            responseRecherche, responseAuthent.body()!!.idNat!!)
    }

    /**
     * Fetches directory data for idNat and keeps it in retourSearchUser, then updates User from
     * the first person. For patient users it also writes that person's identity to the keychain. A
     * successful call with a body ends in attachCodePinSetup with the full list. A failed call or
     * a null body shows an error snackbar and detaches.
     */
    fun searchUser(idNat: String) {
        val userRequest = SearchUserRequest()
        val filterPro = FindProfessionnelsRequestProxy()
        filterPro.personneFilter = PersonneFilterProxy().addIdNatItem(idNat)
        userRequest.findProfessionnelsRequestProxy = filterPro

        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                if (response.isSuccessful) {
                    response.body()?.let { items ->
                        @Suppress("UNCHECKED_CAST")
                        retourSearchUser = items as List<InformationsPersonneProxy>
                        // An empty list skips the User update and the keychain writes, but still
                        // reaches attachCodePinSetup with that empty list.
                        retourSearchUser?.firstOrNull()?.personne?.let { personne ->
                            User.getInstance().updateDataFromProxyData((router!!.view as LuxtrustAssociationView).context, personne)

                            // Store the identity only for patient users
                            if (User.isPatientUser((router!!.view as LuxtrustAssociationView).context, personne)) {
                                personne.prenom?.let{ user_first_name ->
                                    KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context,
                                        user_first_name, "prenom")
                                }
                                personne.nom?.let{ user_last_name ->
                                    KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context,
                                        user_last_name, "nom")
                                }
                                personne.photo?.let { user_photo ->
                                    KeychainHelper.setImageValue((router!!.view as LuxtrustAssociationView).context, user_photo, "photo")
                                }
                                UiDisplayerManager.hideProgressDialog()
                                // The same value is written under idNat and identityId. In the
                                // login path this replaces the contactId that fetchIdentityPatient
                                // stored under idNat.
                                personne.idNat?.let {
                                    KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context,
                                        it, "idNat")
                                    KeychainHelper.setStringValue((router!!.view as LuxtrustAssociationView).context,
                                        it, "identityId")
                                }
                                KeychainHelper.setBooleanValue((router!!.view as LuxtrustAssociationView).context, User.isPatientUser(
                                        (router!!.view as LuxtrustAssociationView).context, personne),
                                    "isPatient")
                                // The whole list goes to the core LuxtrustManager, not just the
                                // first person.
                                retourSearchUser?.let {
                                    LuxtrustManager.saveOrRemoveLuxtrustIdWithDirectoryData((router!!.view as LuxtrustAssociationView).context, it)
                                }
                            }
                        }

                        retourSearchUser?.let{ listener!!.attachCodePinSetup(it) }
                        return
                    }
                }
                // Reached for a non-successful response or a null body.
                Timber.d("" + response.code())
                UiDisplayerManager.hideProgressDialog()
                val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                    R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                listener!!.detachLuxtrustAssociation()
            }

            override fun onFailure(call: Call<*>, t: Throwable) {
                UiDisplayerManager.hideProgressDialog()
                Timber.e("$t ->$call")
                val failureMessage = (router!!.view as LuxtrustAssociationView).context.getString(
                    R.string.operation_error)
                UiDisplayerManager.showSimpleLongSnackBar(failureMessage)
                listener!!.detachLuxtrustAssociation()
            }
        }

        LuxtrustWebServiceManager.searchUserByWs((router!!.view as LuxtrustAssociationView).context, callback, idNat)
    }
    /**
     * clear disposes the subscriptions but keeps the CompositeDisposable usable, so the next
     * didBecomeActive can add new ones. After dispose, later additions would be disposed
     * immediately. The progress dialog is hidden so it does not stay up once this RIB stops.
     */
    override fun willResignActive() {
        super.willResignActive()
        UiDisplayerManager.hideProgressDialog()
        disposables.clear()
    }
    private fun escapeJsStringContent(value: String): String {
        val builder = StringBuilder(value.length)
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') {
                builder.append(c)
            } else {
                // Iterating a String yields UTF-16 code units, each at most 0xFFFF, so four hex
                // digits always suffice. A character outside the BMP becomes two escaped
                // surrogates.
                builder.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
            }
        }
        return builder.toString()
    }

    /**
     * Receives the app-to-app return URI and builds a javascript: URL that calls
     * window.postMessage(uri, domain), escaping both arguments first.
     */
    val app2AppDelegate: App2AppDelegate = object : App2AppDelegate {
        override fun onApp2AppCallback(uri: Uri?) {
            // With a null uri, uri.toString() gives "null", which is escaped and posted like any
            // other value.
            val url = String.format(
                "javascript:%s.postMessage('%s','%s')",
                "window",
                escapeJsStringContent(uri.toString()),
                escapeJsStringContent(domain)
            )
            presenter!!.loadUrl(url)
        }
    }

}
