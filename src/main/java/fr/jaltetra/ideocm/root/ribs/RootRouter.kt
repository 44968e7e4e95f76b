/*
 * Root of the navigation tree: it opens and closes the app's screens and child flows on behalf of
 * the root interactor. It does this in two ways. Injected screens get their input through
 * instantiateElement and are pushed onto the shared ScreenStack; the matching detach methods pop
 * them. Builder-made child routers are linked with attachChild and stored in nullable fields so
 * their detach methods can find, detach and null them. Screen lifecycle events reach
 * handleScreenEvents through RxJava subscriptions kept in disposables, and many child-router
 * operations are posted through HandlerUtils.runOnUiThread.
 */
package fr.jaltetra.ideocm.root.ribs

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View

import androidx.annotation.Nullable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable

import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationScreen
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionScreen
import fr.jaltetra.ideocm.activities.manager.ActivitiesManager
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.activities.ribs.ActivitiesScreen
import fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsScreen
import fr.jaltetra.ideocm.block.ribs.BlockScreen
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListScreen
import fr.jaltetra.ideocm.conciliation.ConciliationBuilder
import fr.jaltetra.ideocm.conciliation.ConciliationInteractor
import fr.jaltetra.ideocm.conciliation.ConciliationRouter
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupScreen
import fr.jaltetra.ideocm.connection.ribs.objects.HomeConnectionInput
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataScreen
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryHome
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeScreen
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineScreen
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerScreen
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.objects.PatientObject_Couchbase
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.screenstack.ViewRouterExtended
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonScreen
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.ui.UiThemeManager
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.dac_request.ribs.DACRequestBuilder
import fr.jaltetra.ideocm.dac_request.ribs.DACRequestRouter
import fr.jaltetra.ideocm.dap_service.ribs.DapServiceBuilder
import fr.jaltetra.ideocm.dap_service.ribs.DapServiceRouter
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListScreen
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistScreen
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesScreen
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerRouter
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateScreen
import fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.inclusion.ribs.InclusionBuilder
import fr.jaltetra.ideocm.inclusion.ribs.InclusionRouter
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerRouter
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceScreen
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewScreen
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationScreen
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput
import fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeScreen
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationScreen
import fr.jaltetra.ideocm.missions.ribs.MissionsListScreen
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotifCategoriesInput
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerRouter
import fr.jaltetra.ideocm.objective.managers.ObjectivesManager
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListScreen
import fr.jaltetra.ideocm.participants.managers.ParticipantsManager
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListScreen
import fr.jaltetra.ideocm.passwordChange.PasswordChangeScreen
import fr.jaltetra.ideocm.passwordChange.input.ChangePasswordContext
import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetScreen
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesInteractor
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesRouter
import fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder
import fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsRouter
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.ribs.PresentationScreen
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesRouter
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionBuilder
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionRouter
import fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringBuilder
import fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringInteractor
import fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringRouter
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInput
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentScreen
import fr.jaltetra.ideocm.secondaryMenu.objects.SecondaryMenuInput
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.survey.ribs.SurveyBuilder
import fr.jaltetra.ideocm.survey.ribs.SurveyRouter
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListScreen
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentBuilder
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentInteractor
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentRouter
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput
import fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder
import fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingRouter
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListScreen
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistScreen
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.`object`.UserProfilInput
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilScreen
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationScreen
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.WorkListScreen
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationScreen
import fr.jaltetra.ideocm.wound.managers.WoundManager
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import fr.jaltetra.ideocm.wound.ribs.WoundMasterBuilder
import fr.jaltetra.ideocm.wound.ribs.WoundMasterRouter

import kotlin.Triple

import mc.gouv.monacosante.patient.R

/**
 * Receives the view, interactor, component and shared ScreenStack, plus one injected instance of
 * every screen or builder it can open. Each screen exists once per router, so attaching the same
 * screen again re-instantiates and re-pushes that same object rather than creating a new one.
 * WebContentViewerScreen is the exception: it is built per call from webContentViewerBuilder. The
 * public attach and detach methods come in pairs, and a caller must use the detach that matches
 * the attach it used.
 */
class RootRouter internal constructor(
    view: RootView,
    interactor: RootInteractor,
    val component: RootBuilder.Component,
    private val pinCodeSetupScreen: PINCodeSetupScreen,
    private val accountActivationScreen: AccountActivationScreen,
    private val acceuilConnexionsScreen: AccueilConnexionScreen,
    private val luxActivationWebviewScreen: LuxActivationWebviewScreen,
    private val notConnectedScreen: NotConnectedScreen,
    private val passwordResetScreen: PasswordResetScreen,
    private val activeSessionScreen: ActiveSessionScreen,
    val screenStack: ScreenStack,
    private val instantMessagingListScreen: InstantMessagingListScreen,
    private val eDocsCategoriesScreen: EDocsCategoriesScreen,
    private val userProfilScreen: UserProfilScreen,
    private val searchEngineScreen: SearchEngineScreen,
    private val secondaryMenuScreen: SecondaryMenuScreen,
    private val workListScreen: WorkListScreen,
    private val documentViewerScreen: DocumentViewerScreen,
    private val notificationsListScreen: NotificationsListScreen,
    private val notificationsCategoriesScreen: NotificationsCategoriesScreen,
    private val webContentViewerBuilder: WebContentViewerBuilder,
    private val constantsHealthDataScreen: ConstantsHealthDataScreen,
    private val constantsNewValueScreen: ConstantsNewValueScreen,
    private val presentationScreen: PresentationScreen,
    private val participantsScreen: ParticipantsListScreen,
    private val activitiesScreen: ActivitiesScreen,
    private val luxtrustAssociationScreen: LuxtrustAssociationScreen,
    private val ihealthDeviceScreen: IhealthDeviceScreen,
    private val surveyDetailScreen: SurveyDetailScreen,
    private val newContentDetectionScreen: NewContentDetectionScreen,
    private val eDemandeListScreen: EDemandeListScreen,
    private val objectiveListScreen: ObjectiveListScreen,
    private val tlmCollaborationspaceListScreen: TLMCollaborationspaceListScreen,
    private val tlmWorklistScreen: TLMWorklistScreen,
    private val missionsListScreen: MissionsListScreen,
    private val contentFactoryHomeScreen: ContentFactoryHomeScreen,
    private val worklistNavigationScreen: WorklistNavigationScreen,
    private val visioConferenceRibBuilder: VisioConferenceBuilder,
    private val tlmRoomListScreen: TLMRoomListScreen,
    private val agendaScreen: AgendaMyAppointmentsScreen,
    private val careTeamListScreen: CareTeamListScreen,
    private val workflowProcessScreen: WorkflowProcessScreen,
    private val messagingNotifsHandlerBuilder: MessagingNotificationsHandlerBuilder,
    private val edocsNotifsHandlerBuilder: EdocsNotificationsHandlerBuilder,
    private val notificationsNotifsHandlerBuilder: NotificationsNotificationsHandlerBuilder,
    private val mandatoryStepsNavigationScreen: MandatoryStepsNavigationScreen,
    private val identityCreationScreen: IdentityCreationScreen,
    private val searchPersonScreen: SearchPersonScreen,
    private val dataConsentInformationScreen: DataConsentInformationScreen,
    private val userServicesConsentScreen: UserServicesConsentScreen,
    private val gamificationBuilder: GamificationBuilder,
    private val odsMasterBuilder: ODSMasterBuilder,
    private val progressNotesBuilder: ProgressNotesBuilder,
    private val passwordChangeScreen: PasswordChangeScreen,
    private val forceUpdateScreen: ForceUpdateScreen,
    private val maintenanceModeScreen: MaintenanceModeScreen,
    private val blockScreen: BlockScreen,
    private val dacRequestMasterBuilder: DACRequestBuilder,
    private val surveyBuilder: SurveyBuilder,
    private val ppcsActionsMasterBuilder: PPCSActionsBuilder,
    private val patientRelativesBuilder: PatientRelativesBuilder,
    private val dapServiceMasterBuilder: DapServiceBuilder,
    private val remoteMonitoringBuilder: RemoteMonitoringBuilder,
    private val tlmRecordContentMasterBuilder: TlmRecordContentBuilder,
    private val tlmRecordMessagingMasterBuilder: TLMRecordMessagingBuilder,
    private val woundMasterBuilder: WoundMasterBuilder,
    private val inclusionBuilder: InclusionBuilder,
    private val conciliationBuilder: ConciliationBuilder,
    private val reconnectionBuilder: ReconnectionBuilder,
    private val choicePickerScreen: ChoicePickerScreen,
    private val edocWorklistScreen: EdocWorklistScreen
) : ViewRouterExtended<RootView, RootInteractor, RootBuilder.Component>(view, interactor, component) {

    //region variables

    @Nullable
    var messagingNotifsHandlerRouter: MessagingNotificationsHandlerRouter? = null
    // Set by attachEdocsNotifsHandler and cleared by detachEdocsNotifsHandler. While it is null,
    // no edocs notifications handler child is linked through this field.
    @Nullable
    var edocsNotifsHandlerRouter: EdocsNotificationsHandlerRouter? = null
    // Set by attachNotificationsNotifsHandler and nulled by detachNotificationsNotifsHandler after
    // detachChild.
    @Nullable
    var notificationsNotifsHandlerRouter: NotificationsNotificationsHandlerRouter? = null
    // Built lazily on the first attachPatientRelatives call and reused until
    // detachPatientRelatives resets its master, detaches it and nulls it.
    @Nullable
    var patientRelativesRouter: PatientRelativesRouter? = null
    // Each attachSurvey call builds a fresh router and stores it here. detachSurvey detaches
    // whatever router is stored and nulls the field.
    var surveyMasterRouter: SurveyRouter? = null
    // Replaced on every attachProgressNotes call and cleared by detachProgressNotes.
    var progressNotesMasterRouter: ProgressNotesRouter? = null
    // Rebuilt on every attachDacRequestHome call and cleared by detachDacRequest.
    var dacRequestMasterRouter: DACRequestRouter? = null
    // Rebuilt on every attachPPCSActionsList call and cleared by detachPPCSActions.
    var ppcsActionsMasterRouter: PPCSActionsRouter? = null
    // Rebuilt on every attachDapServiceList call and cleared by detachDapService.
    var dapServiceMasterRouter: DapServiceRouter? = null
    // Built only when null in attachRemoteMonitoringHome, so later calls reuse it until
    // detachRemoteMonitoring nulls it.
    var remoteMonitoringRouter: RemoteMonitoringRouter? = null
    // Built lazily in attachTlmRecordContentNavigation and kept until detachTlmRecordContentMaster
    // detaches its children and then itself.
    var tlmRecordContentMasterRouter: TlmRecordContentRouter? = null
    // Built lazily with the input of the first attachTlmRecordMessaging call. Later calls reuse
    // this router, so their input is not passed to a builder while it stays non-null.
    var tlmRecordMessagingMasterRouter: TLMRecordMessagingRouter? = null
    // Built with the input of the first attachWoundMaster call and reused until detachWoundMaster
    // nulls it.
    var woundMasterRouter: WoundMasterRouter? = null
    // Rebuilt with view and input on every attachInclusion call and cleared by detachInclusion.
    var inclusionRouter: InclusionRouter? = null
    // Holds the PIN code setup lifecycle subscription. It is assigned only in
    // activatePinCodeSetupEvents, so calling detachPINCodeSetup before any attachPINCodeSetup
    // reads an uninitialised lateinit and throws UninitializedPropertyAccessException.
    private lateinit var disposable: Disposable
    // Built lazily by attachConciliationMaster and nulled by detachConciliationMaster, so the next
    // attach after a detach builds a new router.
    var conciliationRouter: ConciliationRouter? = null
    // Non-null exactly while a reconnection child is attached and its view sits in the
    // reconnection container. attachReconnection checks this field to avoid a second attach.
    var reconnectionRouter: ReconnectionRouter? = null

    // Shared container for screen lifecycle subscriptions: all of the willAttach ones, plus those
    // added per call for the PIN setup, archived notifications and web viewers. In RxJava 2,
    // CompositeDisposable.remove also disposes the removed item, so the detach methods that call
    // remove end that subscription.
    private val disposables: CompositeDisposable = CompositeDisposable()
    // Taken from the worklist navigation screen once, at construction. Nothing is subscribed to it
    // until attachWorklistNavigation asks for events.
    private val worklistNavigationObservable = worklistNavigationScreen.lifecycle()
    internal var webContentViewerScreenList: MutableList<WebContentViewerScreen> = ArrayList()
    // Lifecycle subscriptions of the web viewers, in the same order as webContentViewerScreenList.
    private val webContentViewerDisposableList: MutableList<Disposable> = ArrayList()
    // Detaches the visio child router currently attached, if any.
    private var visioConferenceDetach: (() -> Unit)? = null

    // Kept apart from disposables so attachWorklistNavigation can clear only its own subscription.
    // clear disposes the contents but leaves the container usable for the next add.
    val worklistDisposable: CompositeDisposable = CompositeDisposable()
    //endregion variables


    //region - lifecycle

    private fun activatePinCodeSetupEvents(){
        // Events from the PIN code setup screen are forwarded with that screen's router. The
        // router is read when each event arrives, not when the subscription is made.
        disposable = pinCodeSetupScreen.lifecycle()
            .subscribe { event -> handleScreenEvents(pinCodeSetupScreen.router, event) }
        // Adding the subscription to disposables lets desactivatePinCodeSetupEvents end it with a
        // single remove.
        disposables.add(disposable)
    }

    // Removes the stored subscription, and the removal disposes it. Afterwards, events from the
    // PIN code setup screen no longer reach handleScreenEvents.
    private fun desactivatePinCodeSetupEvents(){
        // Removes the most recently assigned subscription. This relies on attach and detach of the
        // PIN code setup being called in pairs.
        disposables.remove(disposable)
    }

    //endregion - lifecycle


    //region - attach screens

    fun attachAcceuilConnexion(
        context: Context,
        buttonMatriculeListerner: View.OnClickListener,
        buttonLuxtrustListerner: View.OnClickListener,
        textButton1: String,
        button1Listener: View.OnClickListener,
        textButton2: String,
        button2Listener: View.OnClickListener
    ) {
        // The first three texts come from the connection feature of the current config, and each
        // falls back to an empty string when the config value is null. The two icons are loaded
        // from context and tinted with the main color read through view.context. The !! makes this
        // throw if getColoredDrawable returns null. The three trailing colors are white, main and
        // secondary text.
        acceuilConnexionsScreen.instantiateElement(
            HomeConnectionInput(
                ConfigManager.getConfig().features.connection.accueilConnectionCatchphrase ?: "",
                ConfigManager.getConfig().features.connection.bottomSection?.title ?: "",
                ConfigManager.getConfig().features.connection.bottomSection?.description ?: "",
                UiThemeManager.getColoredDrawable(
                    ContextCompat.getDrawable(context, fr.jaltetra.ideocm.R.drawable.ic_matricule_access),
                    ColorManager.getColor(view.context, ColorManager.COLORS.mainColor)
                )!!,
                view.context.getString(fr.jaltetra.ideocm.R.string.with_your_matricule),
                buttonMatriculeListerner,
                UiThemeManager.getColoredDrawable(
                    ContextCompat.getDrawable(context, fr.jaltetra.ideocm.R.drawable.ic_luxtrust_access),
                    ColorManager.getColor(view.context, ColorManager.COLORS.mainColor)
                )!!,
                view.context.getString(fr.jaltetra.ideocm.R.string.with_luxtrust),
                buttonLuxtrustListerner,
                textButton1,
                textButton2,
                button1Listener,
                button2Listener,
                ColorManager.getColor(context, ColorManager.COLORS.whiteColor),
                ColorManager.getColor(context, ColorManager.COLORS.mainColor),
                ColorManager.getColor(context, ColorManager.COLORS.textSecondaryColor)
            )
        )
        // Pushing happens after instantiateElement, so the screen is placed on the stack with its
        // input already set. Every screen attach below follows the same order.
        screenStack.pushScreen(acceuilConnexionsScreen)
    }

    // Gives the active session screen the config before pushing it. detachActiveSession pops the
    // top screen, whichever it is.
    fun attachActiveSession(config: Config) {
        activeSessionScreen.instantiateElements(config)
        screenStack.pushScreen(activeSessionScreen)
    }

    // Every parameter has a default, so attachActivities() opens the screen with no listener,
    // isFromHome false and no worklist.
    fun attachActivities(listener: ActivitiesInput.ActivitiesListener? = null, isFromHome: Boolean = false, worklist: PatientWorklist?= null) {
        // Called on every attach, before the input is built, so the module is set up before the
        // screen receives its input.
        ActivitiesManager.initModule()
        val activitiesInput = ActivitiesInput(listener, isFromHome, worklist)
        activitiesScreen.instantiateElement(activitiesInput)
        screenStack.pushScreen(activitiesScreen)
    }

    // Pushed without instantiating any element, unlike most screens here.
    fun attachAccountActivation() {
        screenStack.pushScreen(accountActivationScreen)
    }

    fun attachAgendaMyAppointments() {
        agendaScreen.instantiateElement(0)
        screenStack.pushScreen(agendaScreen)
    }

    // The caller supplies both the screen to show and its subscription. The subscription is stored
    // in disposables so that detachArchivedNotifications, given the same Disposable, removes and
    // disposes it after popping.
    fun attachArchivedNotifications(archivedNotificationListScreen: NotificationsListScreen, disposable: Disposable) {
        archivedNotificationListScreen.instantiateElement()
        screenStack.pushScreen(archivedNotificationListScreen)
        disposables.add(disposable)
    }

    // Pushes the block screen with no input. No matching detach method exists in this router, so
    // it leaves the stack only through the generic pop paths.
    fun attachBlockMode() {
        blockScreen.instantiateElement()
        screenStack.pushScreen(blockScreen)
    }

    fun attachCareTeam(input: InputCareTeamList) {
        careTeamListScreen.instantiateElement(input)
        screenStack.pushScreen(careTeamListScreen)
    }

    // The parameter is nullable with CLASSICAL as its default. An explicit null is passed to the
    // screen unchanged rather than replaced by the default.
    fun attachDataConsentInformation(accountContext: UserProfilManager.AccountContext? = UserProfilManager.AccountContext.CLASSICAL) {
        dataConsentInformationScreen.instantiateElement(accountContext)
        screenStack.pushScreen(dataConsentInformationScreen)
    }

    // Paired with detachUserServicesConsent, which pops the top screen.
    fun attachUserServicesConsent(input: UserServicesConsentInput) {
        userServicesConsentScreen.instantiateElement(input)
        screenStack.pushScreen(userServicesConsentScreen)
    }

    // Pushes the screen as it is, with no call to instantiate elements first.
    fun attachLuxActivationWebView() {
        screenStack.pushScreen(luxActivationWebviewScreen)
    }

    // The flag is passed to the screen unchanged, and detachLuxtrustAssociation pops the top
    // screen.
    fun attachLuxtrustAssociation(fromUserProfil: Boolean) {
        luxtrustAssociationScreen.instantiateElements(fromUserProfil)
        screenStack.pushScreen(luxtrustAssociationScreen)
    }

    // The current config is read at call time, and the optional Triple error code is passed along
    // with it. The default null means no error code is given.
    fun attachNotConnected(errorcode: Triple<*, *, *>? = null) {
        notConnectedScreen.intantiateElements(ConfigManager.getConfig(), errorcode)
        screenStack.pushScreen(notConnectedScreen)
    }

    // The Uri may be null and is handed to the screen unchanged before the push.
    fun attachPasswordReset(uri: Uri?){
        passwordResetScreen.instantiateElements(uri)
        screenStack.pushScreen(passwordResetScreen)
    }

    // detachChoicePicker pops this specific screen object rather than the top of the stack.
    fun attachChoicePicker(input: ChoicePickerInput){
        choicePickerScreen.instantiateElement(input)
        screenStack.pushScreen(choicePickerScreen)
    }

    // Whole body runs on the UI thread through HandlerUtils.runOnUiThread, so it may execute after
    // this method returns.
    fun attachConciliationMaster(conciliationListener: ConciliationInteractor.CheckConciliationListener) {
        HandlerUtils.runOnUiThread {
            // The router is built only when none is stored. A second call before
            // detachConciliationMaster reuses it, but attachChild and checkConciliation run again
            // on every call.
            if (conciliationRouter == null)
                conciliationRouter = conciliationBuilder.build(view)

            conciliationRouter?.let { router ->
                attachChild(router)
                // The cast throws ClassCastException if the built router's interactor is not a
                // ConciliationInteractor. The listener given by the caller is what receives the
                // conciliation check result.
                val interactor = router.interactor as ConciliationInteractor
                interactor.checkConciliation(conciliationListener)
            }
        }
    }

    // Input defaults to null and is passed to the screen unchanged.
    internal fun attachContentFactory(input: InputContentFactoryHome? = null) {
        contentFactoryHomeScreen.instantiateElement(input)
        screenStack.pushScreen(contentFactoryHomeScreen)
    }

    // The parameter shares its name with its type, and a null default is passed to the screen as
    // is.
    fun attachConstants(InputConstantsHealthData: InputConstantsHealthData? = null) {
        constantsHealthDataScreen.instantiateElement(InputConstantsHealthData)
        screenStack.pushScreen(constantsHealthDataScreen)
    }

    // The optional local measure is passed alongside the detail input, and it is null unless the
    // caller supplies one.
    fun attachConstantNewValue(input: InputConstantsDetailData, local: MeasureObject_Couchbase? = null) {
        constantsNewValueScreen.instantiateElement(input, local)
        screenStack.pushScreen(constantsNewValueScreen)
    }

    // A new router is built on every call and replaces the stored one. It is attached, then asked
    // through its interactor to open the home screen, so openHomeScreen runs only once the child
    // is linked.
    fun attachDacRequestHome() {
        dacRequestMasterRouter = dacRequestMasterBuilder.build(view)
        attachChild(dacRequestMasterRouter!!)
        dacRequestMasterRouter?.interactor?.openHomeScreen()
    }

    // Same sequence as the DAC request: build, store, attach, then openListScreen through the
    // interactor.
    fun attachDapServiceList() {
        dapServiceMasterRouter = dapServiceMasterBuilder.build(view)
        attachChild(dapServiceMasterRouter!!)
        dapServiceMasterRouter?.interactor?.openListScreen()
    }

    fun attachDocumentViewer(input: DocumentViewerInput) {
        documentViewerScreen.instantiateElement(input)
        screenStack.pushScreen(documentViewerScreen)
    }

    fun attachNewContentDetection() {
        newContentDetectionScreen.instantiateElement()
        screenStack.pushScreen(newContentDetectionScreen)
    }

    fun attachEDemandeList(input: EdemandeListInput? = null) {
        eDemandeListScreen.instantiateElement(input)
        screenStack.pushScreen(eDemandeListScreen)
    }

    // Wraps the arguments into EdocCategoriesInput with the listener first. The fifth constructor
    // argument is fixed to false here regardless of the caller.
    fun attachEDocsCategories(
        patientId: String?,
        worklist: PatientWorklist? = null,
        fromWorklist: Boolean = false,
        selectionMode: Boolean = false,
        listener: EdocCategoriesInput.EdocCategoriesListener? = null
    ) {
        eDocsCategoriesScreen.instantiateElement(EdocCategoriesInput(listener, patientId, worklist, fromWorklist, false, selectionMode))
        screenStack.pushScreen(eDocsCategoriesScreen)
    }

    // Paired with detachEdocWorklist, which pops this specific screen object.
    fun attachEdocWorklist() {
        edocWorklistScreen.instantiateElement()
        screenStack.pushScreen(edocWorklistScreen)
    }

    // Builds the handler router from the notification input alone, with no view, and attaches it
    // as a child. Each call replaces the stored router.
    fun attachEdocsNotifsHandler(edocsHandlerNotificationsInput: EdocsHandlerNotificationsInput) {
        edocsNotifsHandlerRouter = edocsNotifsHandlerBuilder.build(edocsHandlerNotificationsInput)
        attachChild(edocsNotifsHandlerRouter!!)
    }

    // The built router is not stored, so this class has no method that detaches it.
    fun attachGamification() {
        attachChild(gamificationBuilder.build())
    }

    // The device type, mapping and listener are handed to the screen unchanged.
    // detachIhealthDevice pops the top screen.
    fun attachIhealthDevice(typeDevice: EnumIhealthDevice, mapping: MappingDataSurvey, surveyBehaviourListener: SurveyBehaviourListener) {
        ihealthDeviceScreen.instantiateElement(typeDevice, mapping, surveyBehaviourListener)
        screenStack.pushScreen(ihealthDeviceScreen)
    }

    // Paired with detachMaintenanceMode, which pops the top screen.
    fun attachMaintenanceMode(input: MaintenanceModeInput) {
        maintenanceModeScreen.instantiateElement(input)
        screenStack.pushScreen(maintenanceModeScreen)
    }

    fun attachMandatorySteps(input: MandatoryStepsInput){
        mandatoryStepsNavigationScreen.instantiateElement(input)
        screenStack.pushScreen(mandatoryStepsNavigationScreen)
    }

    // Same pattern as the edocs handler: build from the input, store, then attach as a child.
    fun attachMessagingNotifsHandler(messagingHandlerNotificationsInput: MessagingHandlerNotificationsInput) {
        messagingNotifsHandlerRouter = messagingNotifsHandlerBuilder.build(messagingHandlerNotificationsInput)
        attachChild(messagingNotifsHandlerRouter!!)
    }

    fun attachForceUpdate(forceUpdateInput: ForceUpdateInput) {
        forceUpdateScreen.instantiateElement(forceUpdateInput)
        screenStack.pushScreen(forceUpdateScreen)
    }

    // Resets ObjectivesManager.creationMode to false before the list is instantiated, so the
    // screen reads the reset value.
    fun attachObjectiveList() {
        ObjectivesManager.creationMode = false
        objectiveListScreen.instantiateElement(0)
        screenStack.pushScreen(objectiveListScreen)
    }

    fun attachIdentityCreation(identityCreationInput: IdentityCreationInput) {
        identityCreationScreen.instantiateElement(identityCreationInput)
        screenStack.pushScreen(identityCreationScreen)
    }

    // The let runs attachChild only on a non-null result, unlike the attaches that use !!.
    fun attachInclusion(input: InclusionInput) {
        inclusionRouter = inclusionBuilder.build(view, input)
        inclusionRouter?.let { attachChild(it) }
    }

    fun attachInstantMessagingList(input: MessagingListInput? = null) {
        instantMessagingListScreen.instantiateElement(input)
        screenStack.pushScreen(instantMessagingListScreen)
    }

    fun attachOdsOffer(context: Context) {
        // Each ODS call builds a new router that this class does not keep. The four ODS methods
        // differ only in their listeners and the key string passed to openSearchAndResult.
        val router = odsMasterBuilder.build(view)
        attachChild(router)
        val odsListener = RootRouterAttachOdsOfferListener(context)
        val odsRecordListener = RootRouterAttachOdsOfferRecordListener(context)
        router.interactor.openSearchAndResult(odsListener, "testUniqueOffer", odsRecordListener)
    }

    fun attachOdsOffers(context: Context) {
        val router = odsMasterBuilder.build(view)
        attachChild(router)
        val odsListener = RootRouterAttachOdsOffersListener(context)
        val odsRecordListener = RootRouterAttachOdsOffersRecordListener(context)
        router.interactor.openSearchAndResult(odsListener, "GenericMultipleOffer", odsRecordListener)
    }

    fun attachOdsPro(context: Context) {
        val router = odsMasterBuilder.build(view)
        attachChild(router)
        val odsListener = RootRouterAttachOdsProListener(context)
        val odsRecordListener = RootRouterAttachOdsProRecordListener(context)
        router.interactor.openSearchAndResult(odsListener, "testUniquePro", odsRecordListener)
    }

    fun attachOdsPros(context: Context) {
        val router = odsMasterBuilder.build(view)
        attachChild(router)
        val odsListener = RootRouterAttachOdsProsListener(context)
        val odsRecordListener = RootRouterAttachOdsProsRecordListener(context)
        router.interactor.openSearchAndResult(odsListener, "GenericMultiplePro", odsRecordListener)
    }

    // Subscribes to the PIN setup lifecycle before instantiating and pushing the screen, so events
    // produced by the push already reach handleScreenEvents.
    fun attachPINCodeSetup(list: List<InformationsPersonneProxy>?) {
        activatePinCodeSetupEvents()
        pinCodeSetupScreen.instantiateElements(list, true)
        screenStack.pushScreen(pinCodeSetupScreen)
    }

    // Build, store, attach, then openListScreen, in the same order as the DAP service list.
    fun attachPPCSActionsList() {
        ppcsActionsMasterRouter = ppcsActionsMasterBuilder.build(view)
        attachChild(ppcsActionsMasterRouter!!)
        ppcsActionsMasterRouter?.interactor?.openListScreen()
    }

    fun attachParticipants(
        context: Context,
        patientId: String? = null,
        worklist: PatientWorklist? = null,
        fromWorklist: Boolean = false,
        selectionMode: Boolean = false,
        listener: ParticipantListInput.ParticipantListListener? = null
    ) {
        // Resets the shared ParticipantsManager state before the lookup, so no earlier list's
        // child-attached flag or position carries over.
        ParticipantsManager.participantListChildAttached = false
        ParticipantsManager.resetPreviousPosition()
        // A patient user is looked up by their own idNat, and the patientId argument is ignored.
        // Any other user is looked up by patientId, which may be null.
        val patientById: PatientObject_Couchbase? = if (User.instance.isPatient()) {
            CoreDatabaseReader.getPatientById(User.instance.idNat)
        } else {
            CoreDatabaseReader.getPatientById(patientId)
        }
        // The two ifs are mutually exclusive. A found patient is wrapped with the other arguments
        // and pushed; a missing one shows the patient_null snackbar and pushes nothing.
        if (patientById != null) {
            participantsScreen.instantiateElement(ParticipantListInput(listener, patientById, worklist, fromWorklist, selectionMode))
            screenStack.pushScreen(participantsScreen)
        }
        if (patientById == null) {
            UiDisplayerManager.showSimpleShortSnackBar(context.getString(fr.jaltetra.ideocm.R.string.patient_null))
        }
    }

    // Opens the password change screen with the login, a null second value and the PWD_EXPIRED
    // context.
    fun attachPasswordChange(login: String) {
        passwordChangeScreen.instantiateElement(PasswordChangeInput(login, null, ChangePasswordContext.PWD_EXPIRED))
        screenStack.pushScreen(passwordChangeScreen)
    }

    fun attachPatientRelatives(patientRelativesListInput: PatientRelativesListInput) {
        // Posted to the UI thread. The router is built with an empty PatientRelativesInput and
        // attached only when none is stored.
        HandlerUtils.runOnUiThread {
            if (patientRelativesRouter == null) {
                patientRelativesRouter = patientRelativesBuilder.build(view, PatientRelativesInput())
                attachChild(patientRelativesRouter!!)
            }

            // Runs on every call, including the first. Later calls skip attachChild and only push
            // the new list input to the existing interactor.
            patientRelativesRouter?.let { router ->
                val interactor = router.interactor as PatientRelativesInteractor
                interactor.showPatientRelativesList(patientRelativesListInput)
            }
        }
    }

    fun attachPresentation(presentationInput: PresentationInput) {
        presentationScreen.instantiateElement(presentationInput)
        screenStack.pushScreen(presentationScreen)
    }

    // The router is built from the input alone and replaces any stored one before being attached.
    fun attachProgressNotes(input: ProgressNotesInput) {
        progressNotesMasterRouter = progressNotesBuilder.build(input)
        attachChild(progressNotesMasterRouter!!)
    }

    @SuppressLint("SuspiciousIndentation")
    fun attachReconnection(input: ReconnectionInput) {
        // Posted to the UI thread. While a reconnection router is stored, further calls do nothing
        // and their input is dropped.
        HandlerUtils.runOnUiThread {
            if (reconnectionRouter == null) {
                reconnectionRouter = reconnectionBuilder.build(view, input)
                attachChild(reconnectionRouter!!)
                // The child's view is added by hand to cl_reconnectionContainer inside the root
                // view. detachReconnection removes that same view.
                view.findViewById<ConstraintLayout>(R.id.cl_reconnectionContainer)
                    .addView(reconnectionRouter?.view)
            }
        }
    }

    fun attachRemoteMonitoringHome() {
        // Posted to the UI thread. The router is built once and reused, while attachChild and
        // openHomeScreen run on every call.
        HandlerUtils.runOnUiThread {
            if (remoteMonitoringRouter == null)
                remoteMonitoringRouter = remoteMonitoringBuilder.build(view)
            remoteMonitoringRouter?.let { router ->
                attachChild(router)
                val interactor = router.interactor as RemoteMonitoringInteractor
                interactor.openHomeScreen()
            }
        }
    }

    // Hands the config, ordered rubrics, rubric sections, navigation listener and optional input
    // to the screen unchanged.
    fun attachSecondaryMenu(
        config: Config,
        orderedListRubrics: List<RubricsSubElement>,
        listRubricSection: List<Section>,
        navigationMenuListener: RootManager.NavigationMenuListener,
        input: SecondaryMenuInput?
    ) {
        secondaryMenuScreen.instantiateElement(config, orderedListRubrics, listRubricSection, navigationMenuListener, input)
        screenStack.pushScreen(secondaryMenuScreen)
    }

    // detachSearchEngine pops the top screen, so it relies on this screen still being on top.
    fun attachSearchEngine(config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener) {
        searchEngineScreen.instantiateElement(config, searchEngineBehaviourListener)
        screenStack.pushScreen(searchEngineScreen)
    }

    fun attachSearchPerson(input: SearchPersonInput) {
        searchPersonScreen.instantiateElement(input)
        screenStack.pushScreen(searchPersonScreen)
    }

    // Each call builds a fresh router from view and input and stores it for detachSurvey.
    fun attachSurvey(input: SurveyInput) {
        surveyMasterRouter = surveyBuilder.build(view, input)
        attachChild(surveyMasterRouter!!)
    }

    fun attachSurveyDetail(survey: QuestionnaireProxy, idParcours: String, surveyType: EnumSurveyType, idModel: String, patientId: String?) {
        // The listener comes from the root interactor. idParcours goes through toLongOrNull, so
        // "42" becomes 42L and a non-numeric value becomes null instead of throwing.
        surveyDetailScreen.instantiateElement(
            SurveyDetailInput(
                interactor.surveyDetailListener, surveyType, survey, null, null,
                idParcours.toLongOrNull(), false, idModel, null, patientId
            )
        )
        screenStack.pushScreen(surveyDetailScreen)
    }

    // Posted to the UI thread. The router is built once; attachChild and startNavigation with the
    // new input run on each call.
    private fun attachTlmRecordContentNavigation(input: TLMRecordContentInput) {
        HandlerUtils.runOnUiThread {
            if (tlmRecordContentMasterRouter == null)
                tlmRecordContentMasterRouter = tlmRecordContentMasterBuilder.build(view)

            tlmRecordContentMasterRouter?.let { router ->
                attachChild(router)
                // The cast throws ClassCastException if the interactor is of another type.
                val interactor = router.interactor as TlmRecordContentInteractor
                interactor.startNavigation(input)
            }
        }
    }

    // Posted to the UI thread. Only the first call's input reaches the builder, while attachChild
    // runs on every call.
    private fun attachTlmRecordMessaging(input: TLMRecordMessagingInput) {
        HandlerUtils.runOnUiThread {
            if (tlmRecordMessagingMasterRouter == null)
                tlmRecordMessagingMasterRouter = tlmRecordMessagingMasterBuilder.build(view, input)

            tlmRecordMessagingMasterRouter?.let { router ->
                attachChild(router)
            }
        }
    }

    // Public entry point that delegates to the private method above.
    fun attachTLMRecordMessaging(input: TLMRecordMessagingInput) {
        attachTlmRecordMessaging(input)
    }

    // Pushes the collaboration space list without instantiating any element.
    fun attachTlmEcList() {
        screenStack.pushScreen(tlmCollaborationspaceListScreen)
    }

    // Public entry point for the private navigation attach above.
    fun attachTlmRecordContent(input: TLMRecordContentInput) {
        attachTlmRecordContentNavigation(input)
    }

    fun attachTlmWorklist() {
        tlmWorklistScreen.instantiateElement()
        screenStack.pushScreen(tlmWorklistScreen)
    }

    fun attachTlmRoomList() {
        tlmRoomListScreen.instantiateElement()
        screenStack.pushScreen(tlmRoomListScreen)
    }

    fun attachMissionsList() {
        missionsListScreen.instantiateElement()
        screenStack.pushScreen(missionsListScreen)
    }

    fun attachNotifications() {
        notificationsListScreen.instantiateElement()
        screenStack.pushScreen(notificationsListScreen)
    }

    fun attachNotificationsCategories() {
        // Opens the categories screen with an input built from null.
        notificationsCategoriesScreen.instantiateElement(NotifCategoriesInput(null))
        screenStack.pushScreen(notificationsCategoriesScreen)
    }

    // Build from the input, store, then attach as a child. detachNotificationsNotifsHandler undoes
    // both steps.
    fun attachNotificationsNotifsHandler(notificationsHandlerNotificationsInput: NotificationsHandlerNotificationsInput) {
        notificationsNotifsHandlerRouter = notificationsNotifsHandlerBuilder.build(notificationsHandlerNotificationsInput)
        attachChild(notificationsNotifsHandlerRouter!!)
    }

    // The optional input is passed through, and detachUserProfil pops the top screen.
    fun attachUserProfil(input: UserProfilInput? = null) {
        userProfilScreen.instantiateElement(input)
        screenStack.pushScreen(userProfilScreen)
    }

    fun attachVisioMasterAndRunVisioVideo(
        context: Context,
        visioConferenceBehaviourListener: VisioConferenceBehaviourListener,
        input: VisioConferenceManager.VisioConferenceInput?
    ) {
        // A null input only shows the visio_input_null snackbar; nothing is built or attached.
        if (input == null) {
            UiDisplayerManager.showSimpleLongSnackBar(context.getString(fr.jaltetra.ideocm.R.string.visio_input_null))
            return
        }
        // detachVisioConference pops the screen stack and then detaches this child router.
        val router = visioConferenceRibBuilder.build(view)
        attachChild(router)
        // The closure keeps the new router so detachVisioConference can detach it without a stored
        // field. A second attach overwrites the closure.
        visioConferenceDetach = { detachChild(router) }
        // The video is opened only after the child is attached, using the listener and input
        // checked above.
        router.interactor.openVisioVideo(visioConferenceBehaviourListener, input)
    }

    // Subscribes to the events of the worklist navigation screen only when requested
    fun attachWorklistNavigation(listenEvents: Boolean, input: WorklistNavigationInput?) {
        // Clearing first keeps repeated calls from stacking subscriptions. When listenEvents is
        // false, the screen is still pushed, but its events are not forwarded to
        // handleScreenEvents.
        worklistDisposable.clear()
        if (listenEvents) {
            worklistDisposable.add(worklistNavigationObservable.subscribe { event ->
                handleScreenEvents(worklistNavigationScreen.router, event)
            })
        }
        worklistNavigationScreen.instantiateElement(input)
        screenStack.pushScreen(worklistNavigationScreen)
    }

    // The config is handed to the screen, and detachWorkList pops the top screen.
    fun attachWorkList(config: Config) {
        workListScreen.instantiateElement(config)
        screenStack.pushScreen(workListScreen)
    }

    fun attachWorkflow(input: WorkflowProcessInput) {
        workflowProcessScreen.instantiateElement(input)
        screenStack.pushScreen(workflowProcessScreen)
    }

    fun attachWoundMaster(input: WoundMasterInput, woundVisioId: String? = null) {
        // The router is built with the first call's input and reused afterwards. Later inputs only
        // steer the branch below.
        if (woundMasterRouter == null)
            woundMasterRouter = woundMasterBuilder.build(view, input)

        woundMasterRouter?.let {
            router ->
                attachChild(router)
                // A visio input opens the photo form in VISIO context only when woundVisioId is
                // non-null; otherwise nothing is opened after attaching. Any other input opens the
                // photo list.
                when (input.isFromVisio) {
                    true -> {
                        woundVisioId?.let {
                            router.interactor.attachWoundPhotoForm(it, WoundManager.WoundPhotoContext.VISIO)
                        }
                    }
                    else -> {
                        router.interactor.attachWoundPhotoList()
                    }
                }
            }
    }

    fun attachWebContentViewer(webViewerData: WebContentViewerData){
        HandlerUtils.runOnUiThread {
            // Unlike the injected screens, a new instance is made per call, so several web viewers
            // can be stacked on top of each other. The list below records them in push order so
            // detachWebContentViewer can pop the newest one. Its lifecycle subscription goes into
            // disposables and is removed when detachWebContentViewer pops the screen.
            val webContentViewerScreen = WebContentViewerScreen(webContentViewerBuilder)
            webContentViewerScreen.instantiateElement(webViewerData)
            webContentViewerScreenList.add(webContentViewerScreen)
            val webContentViewerDisposable = webContentViewerScreen.lifecycle().subscribe { event ->
                HandlerUtils.runOnUiThread {
                    handleScreenEvents(webContentViewerScreen.router, event)
                }
            }
            disposables.add(webContentViewerDisposable)
            webContentViewerDisposableList.add(webContentViewerDisposable)
            screenStack.pushScreen(webContentViewerScreen)
        }
    }
    //endregion - attach screens


    //region - detach screens

    fun detachActiveSession() {
        // Pops the top screen, whichever it is. Like the other argument-less detaches, it relies
        // on the matching screen still being on top.
        screenStack.popScreen()
    }

    // Pops first, then removes the subscription given to attachArchivedNotifications, which
    // disposes it. The caller must pass the same Disposable it attached with.
    fun detachArchivedNotifications(disposable: Disposable) {
        screenStack.popScreen()
        disposables.remove(disposable)
    }

    fun detachChoicePicker() {
        // Passes the specific screen to popScreen instead of popping whatever is on top.
        screenStack.popScreen(choicePickerScreen)
    }

    fun detachConciliationMaster() {
        // Posted to the UI thread. The router's consent conciliation is detached first, then the
        // router, and the field is nulled so the next attach rebuilds it.
        HandlerUtils.runOnUiThread {
            conciliationRouter?.let {
                it.detachConsentConciliation()
                detachChild(it)
                conciliationRouter = null
            }
        }
    }

    fun detachConstants() {
        screenStack.popScreen()
    }

    fun detachDacRequest() {
        // Does nothing when no DAC router is stored. Nulling the field lets the next attach start
        // clean.
        dacRequestMasterRouter?.let {
            detachChild(it)
            dacRequestMasterRouter = null
        }
    }

    fun detachDapService() {
        // Detaches and forgets the DAP router if one is stored.
        dapServiceMasterRouter?.let {
            detachChild(it)
            dapServiceMasterRouter = null
        }
    }

    fun detachDocumentViewer() {
        // Pops this specific screen object, as opposed to the top of the stack.
        screenStack.popScreen(documentViewerScreen)
    }

    fun detachEDemandeList() {
        screenStack.popScreen()
    }

    fun detachEDocsCategories() {
        screenStack.popScreen()
    }

    fun detachEdocWorklist() {
        // Pops the edoc worklist screen object itself, not the top screen.
        screenStack.popScreen(edocWorklistScreen)
    }

    fun detachEdocsNotifsHandler() {
        // Only acts when a handler router is stored, then clears the field.
        edocsNotifsHandlerRouter?.let {
            detachChild(it)
            edocsNotifsHandlerRouter = null
        }
    }

    fun detachForceUpdate() {
        screenStack.popScreen()
    }

    fun detachIhealthDevice() {
        screenStack.popScreen()
    }

    fun detachInclusion() {
        // Detaches the stored inclusion router, if any, and nulls the field.
        inclusionRouter?.let {
            detachChild(it)
            inclusionRouter = null
        }
    }

    fun detachInstantMessagingList() {
        screenStack.popScreen()
    }

    fun detachLuxtrustAssociation() {
        screenStack.popScreen()
    }

    fun detachMaintenanceMode() {
        screenStack.popScreen()
    }

    fun detachMessagingNotifsHandler() {
        // Detaches and forgets the messaging handler router if one is stored.
        messagingNotifsHandlerRouter?.let {
            detachChild(it)
            messagingNotifsHandlerRouter = null
        }
    }

    fun detachNotConnected() {
        screenStack.popScreen()
    }

    fun detachNotifications() {
        screenStack.popScreen()
    }

    fun detachNotificationsCategories() {
        screenStack.popScreen()
    }

    fun detachNotificationsNotifsHandler() {
        // Detaches and forgets the notifications handler router if one is stored.
        notificationsNotifsHandlerRouter?.let {
            detachChild(it)
            notificationsNotifsHandlerRouter = null
        }
    }

    fun detachObjectiveList() {
        screenStack.popScreen()
    }

    fun detachPINCodeSetup() {
        // The subscription is removed before the pop, so the PIN setup events triggered by popping
        // are no longer forwarded.
        desactivatePinCodeSetupEvents()
        screenStack.popScreen()
    }

    fun detachPPCSActions() {
        // Detaches and forgets the PPCS router if one is stored.
        ppcsActionsMasterRouter?.let {
            detachChild(it)
            ppcsActionsMasterRouter = null
        }
    }

    fun detachPasswordChange() {
        screenStack.popScreen()
    }

    fun detachPasswordReset() {
        screenStack.popScreen()
    }

    fun detachPatientRelatives() {
        // Posted to the UI thread. The interactor resets its master before the router is detached,
        // and the field is nulled so the next attach rebuilds with a fresh input.
        HandlerUtils.runOnUiThread {
            patientRelativesRouter?.let {
                val interactor = it.interactor
                interactor?.resetMaster()
                detachChild(it)
                patientRelativesRouter = null
            }
        }
    }

    fun detachProgressNotes() {
        // Detaches and forgets the progress notes router if one is stored.
        progressNotesMasterRouter?.let {
            detachChild(it)
            progressNotesMasterRouter = null
        }
    }

    fun detachReconnection() {
        // Posted to the UI thread. The child is detached and its view removed from the container
        // before the field is nulled. Nulling first would hand removeView a null view and leave
        // the old view in place.
        HandlerUtils.runOnUiThread {
            reconnectionRouter?.let {
                detachChild(it)
                view.findViewById<ConstraintLayout>(R.id.cl_reconnectionContainer)
                    .removeView(reconnectionRouter?.view)
                reconnectionRouter = null
            }
        }
    }

    fun detachRemoteMonitoring() {
        // Posted to the UI thread. The field is nulled so the next attachRemoteMonitoringHome
        // builds a new router.
        HandlerUtils.runOnUiThread {
            remoteMonitoringRouter?.let {
                detachChild(it)
                remoteMonitoringRouter = null
            }
        }
    }

    fun detachSearchEngine() {
        screenStack.popScreen()
    }

    fun detachSearchPerson() {
        screenStack.popScreen()
    }

    fun detachSecondaryMenu() {
        screenStack.popScreen()
    }

    fun detachSurvey() {
        // Detaches whichever survey router attachSurvey stored last, then clears the field.
        surveyMasterRouter?.let {
            detachChild(it)
            surveyMasterRouter = null
        }
    }

    fun detachSurveyDetail() {
        screenStack.popScreen()
    }

    fun detachSurveyList() {
        screenStack.popScreen()
    }

    fun detachTlmRecordContentMaster() {
        // Posted to the UI thread. The master's own children are detached first, then the master
        // itself, and the field is nulled.
        HandlerUtils.runOnUiThread {
            tlmRecordContentMasterRouter?.let {
                it.detachChildren()
                detachChild(it)
                tlmRecordContentMasterRouter = null
            }
        }
    }

    fun detachTlmRecordMessagingMaster() {
        // Posted to the UI thread. After nulling, the next attach builds a router with its own
        // input again.
        HandlerUtils.runOnUiThread {
            tlmRecordMessagingMasterRouter?.let {
                detachChild(it)
                tlmRecordMessagingMasterRouter = null
            }
        }
    }

    fun detachUserProfil() {
        screenStack.popScreen()
    }

    fun detachUserServicesConsent() {
        screenStack.popScreen()
    }

    fun detachVisioConference() {
        // Pops the top screen, then detaches the router built in attachVisioMasterAndRunVisioVideo.
        screenStack.popScreen()
        // Does nothing beyond the pop if no visio router was attached, because the closure is then
        // null. Nulling it keeps a second call from detaching the same router twice.
        visioConferenceDetach?.invoke()
        visioConferenceDetach = null
    }

    fun detachWebContentViewer() {
        // Example: after viewers A then B are attached, the first call pops B and disposes its
        // subscription, the second pops A, and a third finds the list empty and does nothing.
        if (webContentViewerScreenList.isNotEmpty()) {
            screenStack.popScreen(webContentViewerScreenList.last())
            webContentViewerScreenList.removeLast()
            // The subscription list mirrors the screen list, so removing the last entry of each
            // keeps them paired.
            disposables.remove(webContentViewerDisposableList.removeLast())
        }
    }

    fun detachWorkList() {
        screenStack.popScreen()
    }

    fun detachWoundMaster() {
        woundMasterRouter?.let {
            detachChild(it)
            woundMasterRouter = null
        }
    }

    fun emptyScreenStacks() {
        // Clears every screen from the stack at once.
        screenStack.clearAllScreen()
    }

    fun initNotConnected(config: Config) {
        // Posted to the UI thread. Unlike attachNotConnected, this builds the screen's view
        // directly into the root view and pushes nothing onto the stack.
        HandlerUtils.runOnUiThread {
            notConnectedScreen.intantiateElements(config, null)
            notConnectedScreen.buildView(view)
        }
    }

    // Pops the top screen unless it is the last one left
    internal fun onBackPressed(): Boolean {
        // Example: with 3 screens on the stack, the top one is popped and true is returned. With 1
        // screen, nothing is popped and false is returned, so the caller handles the back press
        // itself.
        var handled = true
        if (screenStack.size() > 1) {
            screenStack.popScreen()
        } else {
            handled = false
        }
        return handled
    }
    //endregion - detach screens


    //region - will attach - will detach

    override fun willAttach() {
        // Subscribes the lifecycle of every injected screen except the PIN code setup and worklist
        // navigation screens, which are subscribed in their attach methods. Each router is read
        // when an event arrives. Some screens expose it as router and others through getRouter().
        disposables.add(choicePickerScreen.lifecycle().subscribe { event -> handleScreenEvents(choicePickerScreen.router, event) })
        disposables.add(userServicesConsentScreen.lifecycle().subscribe { event -> handleScreenEvents(userServicesConsentScreen.router, event) })
        disposables.add(workflowProcessScreen.lifecycle().subscribe { event -> handleScreenEvents(workflowProcessScreen.router, event) })
        disposables.add(agendaScreen.lifecycle().subscribe { event -> handleScreenEvents(agendaScreen.router, event) })
        disposables.add(careTeamListScreen.lifecycle().subscribe { event -> handleScreenEvents(careTeamListScreen.router, event) })
        disposables.add(identityCreationScreen.lifecycle().subscribe { event -> handleScreenEvents(identityCreationScreen.router, event) })
        disposables.add(tlmRoomListScreen.lifecycle().subscribe { event -> handleScreenEvents(tlmRoomListScreen.router, event) })
        disposables.add(notConnectedScreen.lifecycle().subscribe { event -> handleScreenEvents(notConnectedScreen.router, event) })
        disposables.add(passwordResetScreen.lifecycle().subscribe { event -> handleScreenEvents(passwordResetScreen.router, event) })
        disposables.add(activeSessionScreen.lifecycle().subscribe { event -> handleScreenEvents(activeSessionScreen.router, event) })
        disposables.add(searchEngineScreen.lifecycle().subscribe { event -> handleScreenEvents(searchEngineScreen.router, event) })
        disposables.add(instantMessagingListScreen.lifecycle().subscribe { event -> handleScreenEvents(instantMessagingListScreen.router, event) })
        disposables.add(presentationScreen.lifecycle().subscribe { event -> handleScreenEvents(presentationScreen.router, event) })
        disposables.add(secondaryMenuScreen.lifecycle().subscribe { event -> handleScreenEvents(secondaryMenuScreen.router, event) })
        disposables.add(workListScreen.lifecycle().subscribe { event -> handleScreenEvents(workListScreen.router, event) })
        disposables.add(eDocsCategoriesScreen.lifecycle().subscribe { event -> handleScreenEvents(eDocsCategoriesScreen.router, event) })
        disposables.add(documentViewerScreen.lifecycle().subscribe { event -> handleScreenEvents(documentViewerScreen.getRouter(), event) })
        disposables.add(userProfilScreen.lifecycle().subscribe { event -> handleScreenEvents(userProfilScreen.router, event) })
        disposables.add(constantsHealthDataScreen.lifecycle().subscribe { event -> handleScreenEvents(constantsHealthDataScreen.getRouter(), event) })
        disposables.add(constantsNewValueScreen.lifecycle().subscribe { event -> handleScreenEvents(constantsNewValueScreen.router, event) })
        disposables.add(notificationsListScreen.lifecycle().subscribe { event -> handleScreenEvents(notificationsListScreen.router, event) })
        disposables.add(notificationsCategoriesScreen.lifecycle().subscribe { event -> handleScreenEvents(notificationsCategoriesScreen.router, event) })
        disposables.add(luxActivationWebviewScreen.lifecycle().subscribe { event -> handleScreenEvents(luxActivationWebviewScreen.getRouter(), event) })
        disposables.add(luxtrustAssociationScreen.lifecycle().subscribe { event -> handleScreenEvents(luxtrustAssociationScreen.router, event) })
        disposables.add(acceuilConnexionsScreen.lifecycle().subscribe { event -> handleScreenEvents(acceuilConnexionsScreen.router, event) })
        disposables.add(accountActivationScreen.lifecycle().subscribe { event -> handleScreenEvents(accountActivationScreen.router, event) })
        disposables.add(participantsScreen.lifecycle().subscribe { event -> handleScreenEvents(participantsScreen.router, event) })
        disposables.add(activitiesScreen.lifecycle().subscribe { event -> handleScreenEvents(activitiesScreen.router, event) })
        disposables.add(eDemandeListScreen.lifecycle().subscribe { event -> handleScreenEvents(eDemandeListScreen.getRouter(), event) })
        disposables.add(ihealthDeviceScreen.lifecycle().subscribe { event -> handleScreenEvents(ihealthDeviceScreen.router, event) })
        disposables.add(surveyDetailScreen.lifecycle().subscribe { event -> handleScreenEvents(surveyDetailScreen.router, event) })
        disposables.add(newContentDetectionScreen.lifecycle().subscribe { event -> handleScreenEvents(newContentDetectionScreen.router, event) })
        disposables.add(objectiveListScreen.lifecycle().subscribe { event -> handleScreenEvents(objectiveListScreen.getRouter(), event) })
        disposables.add(tlmCollaborationspaceListScreen.lifecycle().subscribe { event -> handleScreenEvents(tlmCollaborationspaceListScreen.router, event) })
        disposables.add(tlmWorklistScreen.lifecycle().subscribe { event -> handleScreenEvents(tlmWorklistScreen.router, event) })
        disposables.add(missionsListScreen.lifecycle().subscribe { event -> handleScreenEvents(missionsListScreen.router, event) })
        disposables.add(contentFactoryHomeScreen.lifecycle().subscribe { event -> handleScreenEvents(contentFactoryHomeScreen.router, event) })
        disposables.add(searchPersonScreen.lifecycle().subscribe { event -> handleScreenEvents(searchPersonScreen.router, event) })
        disposables.add(mandatoryStepsNavigationScreen.lifecycle().subscribe { event -> handleScreenEvents(mandatoryStepsNavigationScreen.router, event) })
        disposables.add(dataConsentInformationScreen.lifecycle().subscribe { event -> handleScreenEvents(dataConsentInformationScreen.router, event) })
        disposables.add(passwordChangeScreen.lifecycle().subscribe { event -> handleScreenEvents(passwordChangeScreen.router, event) })
        disposables.add(forceUpdateScreen.lifecycle().subscribe { event -> handleScreenEvents(forceUpdateScreen.router, event) })
        disposables.add(maintenanceModeScreen.lifecycle().subscribe { event -> handleScreenEvents(maintenanceModeScreen.getRouter(), event) })
        disposables.add(blockScreen.lifecycle().subscribe { event -> handleScreenEvents(blockScreen.router, event) })
        disposables.add(edocWorklistScreen.lifecycle().subscribe { event -> handleScreenEvents(edocWorklistScreen.router, event) })
    }

    // Delegates to the base class with no extra work of its own.
    override fun willDetach() {
        super.willDetach()
    }

    //endregion - will attach - will detach
}
