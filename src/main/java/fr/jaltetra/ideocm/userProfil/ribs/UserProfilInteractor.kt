/*
 * Drives the user profile screen as a RIB interactor. On activation it loads the user's personal
 * data from a web service, writes any changed fields into the keychain and refreshes the view.
 * Patient users are updated straight from the web service answer; other users go through a
 * pro-card search whose cards supply photo, name and identifiers. Settings strings, toolbar button
 * ids and bottom sheet actions are matched against enum constant names to attach child RIBs
 * through the router, and the inner listener classes pass those children's callbacks back to the
 * router or the parent listener. The settings subject lives in the companion object and is
 * replaced per instance, and all six stream subscriptions sit in one CompositeDisposable that is
 * emptied when the interactor resigns.
 */
package fr.jaltetra.ideocm.userProfil.ribs

import android.app.Activity
import android.content.Context
import android.util.Base64
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.Card
import com.jaltetra.product.mrd.proxymobile.api.android.ods.model.FieldCard
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.PersonneProxy
import com.uber.rib.core.Bundle
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.EnumSettingsAction
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.analytics.KeyConfigAnalitycs
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.database.objects.ProfilePhotoObject_Couchbase
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.objects.PersonCoordinate
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.bottomSheet.BottomSheetManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.RootInteractor
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInput
import fr.jaltetra.ideocm.userProfil.managers.UserProfilDialogManager
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.TlmUserPreferencesInput
import fr.jaltetra.ideocm.userProfil.`object`.UserProfilInput
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.manager.TlmUserPreferencesDataProvider
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Named
import kotlin.concurrent.thread
import kotlin.jvm.JvmField
import timber.log.Timber
import io.reactivex.subjects.PublishSubject
import retrofit2.Call
import retrofit2.Response

/**
 * Coordinates Business Logic for UserProfil.
 */
class UserProfilInteractor : Interactor<UserProfilInteractor.UserProfilPresenter, UserProfilRouter>() {


    /**
     * View-side contract used by this interactor: it reads the presenter's event streams and
     * pushes display updates back through it.
     */
    interface UserProfilPresenter {

        /**
         * Emits pairs of a screen action and an optional extra; each pair goes through
         * actionSelectedAction, which casts the first element to UserProfilView.ACTIONS.
         */
        val actionsListener: PublishSubject<Pair<UserProfilView.ACTIONS, Any?>>

        /**
         * Each emission only opens the photo option sheet; the emitted value itself is ignored.
         */
        fun clickEditPhoto(): Observable<Unit>

        /**
         * Both arguments may be null when no gratification is cached, since they come from a
         * nullable lookup.
         */
        fun showLastGratification(image: String?, description: String?)

        /**
         * Called only after updateProfileInfo reports that at least one keychain field changed, so
         * the view can re-read the stored values.
         */
        fun updateView()

        /**
         * Called once per activation, before the toolbar is set from the same config.
         */
        fun updateViewWithConfig()


        fun updateToolbar(config: Config)

        fun showOptionPhoto()

    }

    /**
     * Implemented by the parent RIB. The inner listener classes below forward their children's
     * navigation and tab bar requests through it.
     */
    interface UserProfilListener {

        fun goToWebContentViewer(url: String, title: String)

        fun goToNotificationsCategories()

        fun goToConnection()

        fun attachLuxtrust()

        /**
         * workFlowNumber is passed through unchanged from
         * EventDeclarationListener.openEventWorkFlow.
         */
        fun openHealthEventWorkflow(workFlowId: String, workFlowNumber: kotlin.Long)

        /**
         * Called when the screen is opened from the toolbar and whenever a child RIB asks to hide
         * the tab bar.
         */
        fun hideNavBar()

        fun showNavBar()

    }

    /**
     * Enum constant name sent to analytics as the screen key when the general conditions page is
     * opened.
     */
    val SCREEN_KEY: String = KeyConfigAnalitycs.Companion.KEYCLASSCREEN.PROFIL_CGU.name

    /**
     * Holds the subscriptions made in didBecomeActive so willResignActive can end them together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Optional injected input; when it is null the screen behaves as if not opened from the
     * toolbar.
     */
    @field:Named("input")
    @Inject
    @JvmField var input: UserProfilInput? = null

    @Inject
    lateinit var presenter: UserProfilPresenter

    @Inject
    lateinit var listener: UserProfilListener

    /**
     * Used for actions handled above this RIB: disconnecting, opening notifications and restarting
     * after a language change.
     */
    @Inject
    lateinit var rootInteraction: RootManager.RootInteraction

    init {
        // Each new instance replaces the shared subject in the companion object, so values emitted
        // after this point reach only subscribers of the new subject, not those of an earlier
        // instance.
        settingsSelected = PublishSubject.create()
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)
        // Starts the background load of the user's data first; the view and toolbar setup below do
        // not wait for it.
        fetchInfoUser()
        // A null input or a null isFromToolbar falls back to false, so the tab bar is shown.
        if(input?.isFromToolbar ?: false) {
            listener.hideNavBar()
        } else {
            listener.showNavBar()
        }
        presenter.updateViewWithConfig()
        presenter.updateToolbar(ConfigManager.getConfig())

        // The last gratification is shown only when the gamification feature is active in the
        // current config.
        if(ConfigManager.getConfig().features.gamification.active){
            showLastGratificationData()
        }

        // Collecting every subscription here lets willResignActive stop all of them at once, so no
        // stream keeps calling into this interactor after it resigns.
        disposables.addAll(

            // Handle back press
            RootManager.onBackPressed.subscribe({
                handleBackPress(it)
            }),

            settingsSelected.subscribe({
                settingsAction(it)
            }),

            ToolbarManager.toolbarButtonsListener.subscribe({
                toolbarAction(it)
            }),

            presenter.clickEditPhoto().subscribe({
                editPhotoAction(it)
            }),

            BottomSheetManager.bottomSheetItemListener.subscribe({
                photoOptionAction(it)
            }),

            presenter.actionsListener.subscribe({
                actionSelectedAction(it)
            })
        )

    }

    /**
     * Fetches the user's personal information on a worker thread, with a progress dialog shown for
     * the duration. Both callback paths hide the dialog; a successful response then picks the
     * patient or the pro update path.
     */
    private fun fetchInfoUser(){
            thread {
                UiDisplayerManager.showProgressDialog(router.getView().resources.getString(R.string.please_wait))
                val callback = object : WebserviceCallbackListener {
                    override fun onResponse(call: Call<*>, response: Response<*>) {

                        UiDisplayerManager.hideProgressDialog()
                        // A response with a null body leaves the keychain and view untouched; only
                        // the dialog is hidden.
                        if (response.body() != null) {

                            val objectRequest: InformationsPersonneProxy = response.body() as InformationsPersonneProxy
                            // The patient check is made on the fetched person, while idNat for the
                            // pro path comes from the current User singleton, not from the
                            // response.
                            val isPatientProfile = User.isPatientUser(router.getView().context, objectRequest.getPersonne())
                            val idNat = User.getInstance().idNat

                            if (isPatientProfile) {
                                updatePatientProfile(objectRequest)

                            } else {
                                searchODSAndUpdateProProfile(idNat, objectRequest)
                            }
                        }
                    }

                    // Failures are only logged; no message is shown to the user from here.
                    override fun onFailure(call: Call<*>, throwable: Throwable) {
                        UiDisplayerManager.hideProgressDialog()
                        Timber.e("$throwable -> $call")
                    }
                }

                CoreWebServiceManager.fetchPersonnalInfoUser(router.getView().context, callback)

            }
    }

    /**
     * Loads the notification preferences before attaching the preferences RIB, so the child opens
     * with both switches already known. A failed load shows a snackbar and nothing is attached.
     * The progress dialog is shown before the request and hidden in both callbacks.
     */
    private fun handleTlmUserPreferencesDisplay() {
        val listener = object : TlmUserPreferencesDataProvider.TlmUserPreferencesDataProviderListener {
            override fun onGetPreferencesNotificationFailed() {
                val messageFetchingError = router.getView().context.getString(R.string.tlm_user_preferences_get_preferences_error)
                UiDisplayerManager.showSimpleShortSnackBar(messageFetchingError)
                UiDisplayerManager.hideProgressDialog()
            }

            override fun onPreferencesNotificationReceived(onAppNotification: Boolean, onEmailNotification: Boolean) {
                //Attach rib
                val tlmUserPreferencesInput = TlmUserPreferencesInput(onAppNotification, onEmailNotification)
                router.attachTlmUserPreferences(tlmUserPreferencesInput)
                UiDisplayerManager.hideProgressDialog()
            }
        }

        val provider = TlmUserPreferencesDataProvider(listener)
        UiDisplayerManager.showProgressDialog()
        provider.getPreferencesNotification(router.getView().context)
    }

    /**
     * Back presses on this screen get the root's default handling; nothing is intercepted here.
     */
    private fun handleBackPress(handler: RootInteractor.BackPressManager) {
        handler.defaultBackPressManagement();
    }

    /**
     * Matches the emitted settings string against enum constant names in order; the first match
     * wins, and a string that matches none does nothing.
     */
    private fun settingsAction(selectedAction:String) {

        // Example: emitting EnumSettingsAction.openAppSettings.name attaches the app settings
        // child, whose callbacks come back through AppSettingsListener.
        if(selectedAction == EnumSettingsAction.openAppSettings.name){
            router.attachAppSettings()
        } else if (selectedAction == EnumSettingsAction.openTlmNotificationsPreferences.name) {
            handleTlmUserPreferencesDisplay()
        } else if (selectedAction == EnumSettingsAction.openUserServicesConsent.name) {
            // The services list comes from config and is passed to the consent RIB with a title;
            // that RIB is detached again when it reports validation.
            val servicesNeedingConsent = UserServicesConsentManager.getServiceNeedingConsentFromConfig()
            Timber.d("DLOG - UserProfilInteractor - servicesNeedingConsent:$servicesNeedingConsent")
                val listener =
                    object : UserServicesConsentInput.UserServicesConsentListener {
                    override fun onConsentValidation() {
                        router.detachUserServicesConsent()
                    }

                    }
                router.attachUserServicesConsent(UserServicesConsentInput(listener, servicesNeedingConsent, router.getView().context.getString(R.string.user_services_consent_rib_title)))
        } else if(selectedAction == EnumSettingsAction.openGeneralConditions.name){
            // The screen is tracked before navigation. The URL and title are read from the current
            // config each time, so config changes are picked up.
            AnalyticsManager.getInstance().trackScreen(SCREEN_KEY)
            listener.goToWebContentViewer(ConfigManager.getConfig().features.userProfile.generalConditions.url,
                ConfigManager.getConfig().features.userProfile.generalConditions.title
            );
        } else if(selectedAction == EnumSettingsAction.openNotificationsPreferences.name){
            listener.goToNotificationsCategories()
        } else if(selectedAction == EnumSettingsAction.openPasswordChange.name){
            router.attachPasswordChange()
        } else if (selectedAction == EnumSettingsAction.CloseMedicalRepository.name
            || selectedAction == EnumSettingsAction.openAccessMandate.name
            || selectedAction == EnumSettingsAction.openRightAllowed.name
            || selectedAction == EnumSettingsAction.openStateHistoryRepository.name
            || selectedAction == EnumSettingsAction.openAccessActivityRepository.name
            || selectedAction == EnumSettingsAction.openIntervenants.name
            || selectedAction == EnumSettingsAction.openEntourage.name){
                // These actions are not handled here
        } else if(selectedAction == EnumSettingsAction.closeHealthCase.name){
            router.attachCaseClosingForm()
        } else if(selectedAction == EnumSettingsAction.openProfileChange.name){
            // The profile editor opens only when the keychain flag "isPatient" is true; otherwise
            // this action does nothing.
            if (KeychainHelper.getBooleanValue(
                    router.getView().getContext(),
                    "isPatient"
                )){
                router.attachProfilEditor()
            }
        } else if(selectedAction == EnumSettingsAction.openPersonnalInformation.name){
            // Same keychain condition as openProfileChange: both actions lead to the same profile
            // editor.
            if (KeychainHelper.getBooleanValue(
                    router.getView().getContext(),
                    "isPatient"
                )){
                router.attachProfilEditor()
            }
        } else if(selectedAction == EnumSettingsAction.openConsents.name){
            // Opens the consent information RIB in the CLASSICAL account context; its callbacks go
            // through DataConsentInformationListener.
            router.attachDataConsentInformation(UserProfilManager.AccountContext.CLASSICAL)
        } else if (selectedAction == EnumSettingsAction.openUserServicesConsent.name) {
                val servicesNeedingConsent = UserServicesConsentManager.getServiceNeedingConsentFromConfig()
                Timber.d("DLOG - UserProfilInteractor - servicesNeedingConsent:$servicesNeedingConsent")
                val listener =
                object : UserServicesConsentInput.UserServicesConsentListener {
                    override fun onConsentValidation() {
                        router.detachUserServicesConsent()
                    }

                }
                router.attachUserServicesConsent(UserServicesConsentInput(listener, servicesNeedingConsent, router.getView().context.getString(R.string.user_services_consent_rib_title)))
        }
    }

    /**
     * Handles toolbar button ids by matching them against ToolbarManager.BUTTON_ID names; ids of
     * other buttons are ignored.
     */
    private fun toolbarAction(selectedAction:String) {

        if(selectedAction == ToolbarManager.BUTTON_ID.btnDisconnect.name){

            // Disconnecting needs confirmation: accepting logs the analytics event and then
            // disconnects through the root, declining does nothing.
            val dialogCallback = object: UiDisplayerManager.DialogAnswerListener {
                override fun OnAccept(id: Int) {

                    AnalyticsManager.getInstance().trackEvent(KeyConfigAnalitycs.Companion.KEYEVENT.USER_PROFIL_DECONNEXION.name);
                    rootInteraction.disconnectUser()
                }

                override fun OnDecline(id: Int) {
                }
            }
            UiDisplayerManager.showDialog(UserProfilDialogManager.getDisconnectDialog(router.getView().context, dialogCallback, true))

        } else if(selectedAction == ToolbarManager.BUTTON_ID.btnBell.name){

            rootInteraction.attachNotifications()
        }

    }

    /**
     * The emitted value is ignored; every click simply opens the photo options.
     */
    private fun editPhotoAction(value: Any) {
        presenter.showOptionPhoto()
    }

    /**
     * Only the first element of the bottom sheet pair is read, as the action name; a null or
     * unknown name matches neither option.
     */
    private fun photoOptionAction(value: Pair<*, *>) {
       val selectedAction: String? = value.first as String?


        if(selectedAction == ActionEnum.optionGetPictureFromGallery.name){
            manageAddPhoto()
        } else if(selectedAction == ActionEnum.optionTakePicture.name){
            manageTakePicture()
        }

    }


    /**
     * Lets the user pick an image from storage, filtered by the image MIME types configured for
     * the Edocs module. The view's context is cast to Activity because the picker request needs
     * one. A null file means nothing was picked, so no editor is attached.
     */
    private fun manageAddPhoto(){
        SystemInteractionManager.getPictureInStorageRequest(router.getView().getContext() as Activity, object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    router.attachPhotoEditor(file)
                }
            }

            },ConfigManager.getImageMimeTypesByModule(ConfigManager.Companion.MODULES.Edocs));
    }

    /**
     * Takes a photo with the camera and passes it to the photo editor. When a user profile config
     * exists, the file is first resized to a limit of 66% of maxUploadFileSize.
     */
    private fun manageTakePicture(){
        SystemInteractionManager.takePictureRequest(router.getView().getContext() as Activity, object : SystemInteractionManager.FileResponseListener {
            override fun OnRetrieved(file: File?) {
                file?.let {
                    var image = file

                    val userProfile = ConfigManager.getConfig().features.userProfile
                    // Example: with maxUploadFileSize 3000000 the limit passed is (3000000 ×
                    // 0.66).toInt() = 1980000. Without a user profile config the file is used
                    // unresized.
                    if(userProfile != null) {
                        //Resize to 66% of max size
                        image = ImageManager.resizeImageFileWithMaxSize(router.getView().getContext(),image,(userProfile.maxUploadFileSize*0.66).toInt())
                    }

                    router.attachPhotoEditor(image)
                }
            }
        });
    }

    /**
     * Unpacks a presenter action pair: the first element must be a UserProfilView.ACTIONS, and the
     * second is forwarded as-is.
     */
    private fun actionSelectedAction(value: Pair<*, *>) {
        val selectedAction: UserProfilView.ACTIONS = value.first as UserProfilView.ACTIONS

        val extra: Any? = value.second

        manageActions(selectedAction,extra)

    }

    /**
     * Only two actions attach children here; every other action is ignored, and the extra value is
     * currently unused.
     */
    fun manageActions(action: UserProfilView.ACTIONS, extra:Any?) {
        when (action) {
            UserProfilView.ACTIONS.DeclareHealthEvent -> router.attachEventDeclaration()
            UserProfilView.ACTIONS.ShowGratificationList -> router.attachGamification()
            else -> {}
        }
    }

    /**
     * Searches pro cards for the given idNat, including photos, on a worker thread. Each returned
     * card is applied to the profile in list order, so when there are several cards the later ones
     * overwrite the keychain values written by earlier ones.
     */
    private fun searchODSAndUpdateProProfile(idNat: String, objectRequest: InformationsPersonneProxy){

            thread {
                val searchODSListener = object : ODSManager.SearchProCardListener {
                    // Hides the progress dialog; the error snackbar is shown only while the app is
                    // connected, so offline failures stay silent apart from the log.
                    override fun onFailed(error: String) {
                        Timber.d("DLOG - error " + error)
                        UiDisplayerManager.hideProgressDialog()
                        if (NetworkStateManager.isAppConnected()) {
                            val errorFetchingFile: String =
                                router.getView().context.getString(R.string.file_fetching_error)
                            UiDisplayerManager.showSimpleLongSnackBar(errorFetchingFile)
                        }
                    }

                    override fun onDone(cards: List<Card>?) {
                        // A null or empty card list changes nothing.
                        if (cards != null) {
                            if (cards.isNotEmpty()) {
                                for (card in cards) {
                                    updateProProfile(card, objectRequest)
                                }
                            }
                        }
                    }
                }

                ODSManager.searchProsCardsByIdNat(
                    router.getView().context,
                    searchODSListener,
                    listOf(idNat),
                    includePhoto = true
                )
            }
    }

    /**
     * Shows the cached last gratification right away, then asks for fresh gratifications and shows
     * the last one again on success. A failure keeps whatever was shown first.
     */
    private fun showLastGratificationData() {

        val gratif = GamificationManager.getLastGratification()
        presenter.showLastGratification(gratif?.image, gratif?.description)

        val listener = object : CoreInterfaces.ActionHandler {
            override fun onFailure(value: Any?) {

            }

            override fun onSuccess(value: Any?) {
                val gratif = GamificationManager.getLastGratification()
                presenter.showLastGratification(gratif?.image, gratif?.description)
            }

        }

        GamificationManager.getGratifications(router.getView().getContext(),listener)

    }

    /**
     * Writes the patient's account fields and professional numbers into the keychain from the
     * first account of the fetched person. The view is refreshed only if at least one stored value
     * changed.
     */
    private fun updatePatientProfile(objectRequest:InformationsPersonneProxy) {

        // Shared change flag: each updateProfileInfo call may set it, and none of them clears it.
        val updateProfile: AtomicBoolean = AtomicBoolean(false)
        val personne: PersonneProxy? = objectRequest.getPersonne()

        updateProfileInfo(updateProfile, "nom", personne?.getCompte()?.get(0)?.getNomCommun())
        updateProfileInfo(updateProfile, "user_mail", personne?.getCompte()?.get(0)?.getMailOtt())
        updateProfileInfo(updateProfile, "user_num", personne?.getCompte()?.get(0)?.getSmsOtt())
        updateProfileInfo(updateProfile, "user_login", personne?.getCompte()?.get(0)?.getUid())
        updateProfileInfo(updateProfile, "num_rpps", personne?.getNumRPPS())
        updateProfileInfo(updateProfile, "num_adeli",personne?.getNumAdeli())


        if (updateProfile.get()) {
            presenter.updateView()
        }
    }

    /**
     * Applies one pro card: the photo, usage name and identifiers come from the card, while mail
     * and SMS come from the web service response. A present photo always counts as a change and is
     * also saved to the database under the current idNat.
     */
    private fun updateProProfile(card: Card, objectRequest:InformationsPersonneProxy) {

        val updateProfile: AtomicBoolean = AtomicBoolean(false)

        val photo: String? = card.getData()?.get(PersonCoordinate.Companion.MapKeys.PHOTO.name)?.getValue()

        if (photo != null) {
            updateProfile.set(true)
            KeychainHelper.setImageValue(router.getView().context, photo, "photo")

            // The photo is Base64-decoded and stored as a database document on its own thread, so
            // the keychain updates below do not wait for it.
            thread {
                val profileObject = ProfilePhotoObject_Couchbase()
                profileObject.id = User.getInstance().idNat
                profileObject.image = Base64.decode(photo, Base64.DEFAULT)
                CoreDatabaseManager.getSharedInstance().createAndSaveDocument(profileObject.getMap())
            }

        }

        val traitStricts: Map<String, FieldCard>? = card.getData()?.get(PersonCoordinate.Companion.MapKeys.TRAITS_STRICTS.name)?.getData()
        val identifiants: Map<String, FieldCard>? = card.getData()?.get(PersonCoordinate.Companion.MapKeys.IDENTIFIANTS.name)?.getData()

        val name  = traitStricts?.get(PersonCoordinate.Companion.MapKeys.NOM_USAGE.name)?.getValue()
        updateProfileInfo(updateProfile, "nom", name)

        val rpps: String? = identifiants?.get(PersonCoordinate.Companion.MapKeys.RPPS.name)?.getValue()
        updateProfileInfo(updateProfile, "num_rpps", rpps)

        // Only the first ADELI entry of the list is used; an empty or missing list gives null,
        // which is then stored as "".
        val adeli: String? =  identifiants?.get(PersonCoordinate.Companion.MapKeys.ADELI.name)?.getList()?.firstOrNull()?.getValue()
        updateProfileInfo(updateProfile, "num_adeli", adeli)

        val personne: PersonneProxy? = objectRequest.getPersonne()

        val mail: String? = personne?.getCompte()?.get(0)?.getMailOtt()
        updateProfileInfo(updateProfile, "user_mail", mail)

        val numSMS: String? =  personne?.getCompte()?.get(0)?.getSmsOtt()
        updateProfileInfo(updateProfile, "user_num", numSMS)

        if (updateProfile.get()) {
            // The view refresh is posted through HandlerUtils.runOnUiThread, unlike the patient
            // path, which calls the presenter directly.
            HandlerUtils.runOnUiThread { presenter.updateView() }
        }
    }

    /**
     * Writes a keychain entry only when it differs from the stored one, and sets the shared flag
     * when it does. Example: stored "a" and value "b" writes "b" and sets the flag. A null or
     * empty value is stored as "", so a null value sets the flag on every call unless the stored
     * value is also null.
     */
    private fun updateProfileInfo(updateProfile: AtomicBoolean, keychainTag : String, value: String?){
        if (KeychainHelper.getStringValue(
                router.getView().context,
                keychainTag
            ) != value
        ) {
            if (value.isNullOrEmpty()) {
                KeychainHelper.setStringValue(router.getView().context, "", keychainTag)
            } else {
                KeychainHelper.setStringValue(router.getView().context, value, keychainTag)
            }
            updateProfile.set(true)
        }
    }

    /**
     * Bridges the app settings child to this RIB's dependencies: a language change clears the
     * translated config and restarts through the root, and tab bar requests go to the parent
     * listener.
     */
    inner class AppSettingsListener : AppSettingsInteractor.AppSettingsListener {

        override fun changeLanguage() {
            rootInteraction.clearTranslatedConfigAndRestart()
        }

        override fun attachLuxtrust(){
            this@UserProfilInteractor.listener.attachLuxtrust()
        }

        override fun showTabbar() {
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Closing the profile editor detaches it and shows the tab bar again, since children may have
     * hidden it.
     */
    inner class ProfilEditorListener : ProfilEditorInteractor.ProfilEditorListener {

        override fun goToUserProfil() {
            router.detachProfilEditor()
            this@UserProfilInteractor.listener.showNavBar()

        }

        override fun showTabbar() {
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Same return path as the profile editor: detach the photo editor, then show the tab bar.
     */
    inner class PhotoEditorListener : PhotoEditorInteractor.PhotoEditorListener {

        override fun goToUserProfil() {
            router.detachPhotoEditor()
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun showTabbar() {
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Going back detaches the password change child and restores the tab bar.
     */
    inner class PasswordChangeListener : PasswordChangeInteractor.PasswordChangeListener {

        override fun goBack() {
            router.detachPasswordChange()
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun showTabbar() {
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * This child can only hide the tab bar or send the user to the connection screen through the
     * parent listener.
     */
    inner class CaseClosingFormListener : CaseClosingFormInteractor.CaseClosingFormListener {

        override fun goToConnection() {
            this@UserProfilInteractor.listener.goToConnection()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Consent information requests for navigation and tab bar visibility all pass straight through
     * to the parent listener.
     */
    inner class DataConsentInformationListener : DataConsentInformationInteractor.DataConsentInformationListener {

        override fun goToConnection() {
            this@UserProfilInteractor.listener.goToConnection()
        }

        override fun showTabbar() {
            this@UserProfilInteractor.listener.showNavBar()
        }

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Hands the chosen workflow id and number to the parent listener, which opens the health event
     * workflow.
     */
    inner class EventDeclarationListener : EventDeclarationInteractor.EventDeclarationListener {

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

        override fun openEventWorkFlow(workFlowId: String, workFlowNumber: Long) {
                this@UserProfilInteractor.listener.openHealthEventWorkflow(workFlowId,workFlowNumber)
        }

    }

    /**
     * The gamification child can only ask for the tab bar to be hidden.
     */
    inner class GamificationListener : GamificationInteractor.GamificationListener {

        override fun hideTabbar() {
            this@UserProfilInteractor.listener.hideNavBar()
        }

    }

    /**
     * Ends every subscription made in didBecomeActive, including those on the shared static
     * streams.
     */
    override fun willResignActive() {
        super.willResignActive()
        disposables.clear()
        disposables.dispose()
    }

    companion object {

        /**
         * Shared across instances so settings choices can be pushed from elsewhere; it is assigned
         * in each instance's init block before any use.
         */
        lateinit var settingsSelected: PublishSubject<String>

    }


}
