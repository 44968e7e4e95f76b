/*
 * Drives the app from the root of the RIB tree: startup, connection, rubric navigation and session
 * loss. Startup runs didBecomeActive → remote config → manageLoadData → force-update check or
 * config web service → goNextStep → manageInitApp → start, then the presentation or
 * runAppConnection, the long-term token or OIDC check, initModuleAttach and finally
 * attachDefaultModule, which builds the bottom bar. Bottom-bar taps go through
 * navigationItemListener into navigationMenuListener, which clears the screen stack, records the
 * rubric in companion statics and attaches the screen. Rx streams subscribed in didBecomeActive
 * feed the on* handlers until willResignActive disposes them, and inner listener classes connect
 * child RIBs to the router and presenter.
 */
package fr.jaltetra.ideocm.root.ribs

import android.view.View
import android.webkit.WebViewClient
import com.jaltetra.product.mrd.admin.model.config.imf.Section
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.Rubric
import com.jaltetra.product.mrd.admin.model.config.imf.rubrics.RubricsSubElement
import com.uber.rib.core.Interactor
import io.reactivex.disposables.CompositeDisposable
import fr.jaltetra.ideocm.MainActivity
import fr.jaltetra.ideocm.core.ActionEnum
import fr.jaltetra.ideocm.core.ConnectionType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.User
import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.crypto.KeychainHelper
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.SystemInteractionManager
import fr.jaltetra.ideocm.core.serverParameters.ServerParameters
import fr.jaltetra.ideocm.core.utils.GlobalActionHandler
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.pushNotifications.PushNotificationsManager
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen
import fr.jaltetra.ideocm.userProfil.managers.UserProfilManager
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener
import org.json.JSONArray
import io.reactivex.subjects.PublishSubject
import com.uber.rib.core.RibActivity
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListHelpers
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyAction
import fr.jaltetra.ideocm.core.backgroundDetection.AppLogicLifeCycleManager
import fr.jaltetra.ideocm.core.managers.CoreManager
import fr.jaltetra.ideocm.core.managers.OidcManager
import fr.jaltetra.ideocm.core.managers.ProxyTicketManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkStateManager
import fr.jaltetra.ideocm.core.networking.offlineManager.GlobalOfflineManager
import fr.jaltetra.ideocm.core.networking.security.SecurityUtils
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager
import fr.jaltetra.ideocm.core.utils.CoreInterfaces
import fr.jaltetra.ideocm.core.utils.HandlerUtils
import fr.jaltetra.ideocm.gamification.managers.GamificationManager
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.notifications.managers.NotifCountRoutineManager
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListScreen
import timber.log.Timber
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.core.content.ContextCompat
import fr.jaltetra.ideocm.connection.managers.ActiveSessionSkippingManager
import fr.jaltetra.ideocm.core.imaging.ImageManager
import fr.jaltetra.ideocm.core.iot.IotManager
import fr.jaltetra.ideocm.core.managers.AppLifeCycleManager
import fr.jaltetra.ideocm.core.managers.ColorManager
import fr.jaltetra.ideocm.core.managers.DeepLinkManager
import fr.jaltetra.ideocm.core.networking.networkStateDetection.NetworkUtil
import fr.jaltetra.ideocm.presentation.objects.PresentationInput
import fr.jaltetra.ideocm.presentation.objects.PresentationSlide
import fr.jaltetra.ideocm.root.managers.KeepAliveRoutineManager
import fr.jaltetra.ideocm.root.managers.RootWebserviceManager
import android.graphics.Typeface
import android.view.WindowManager
import com.jaltetra.product.mrd.admin.model.config.imf.features.information.InformationContent
import fr.jaltetra.ideocm.BuildConfig
import fr.jaltetra.ideocm.core.EnumStateLongTermToken
import fr.jaltetra.ideocm.core.analytics.AnalyticsManager
import fr.jaltetra.ideocm.core.kahloKeeper.KahloKeeper
import fr.jaltetra.ideocm.core.managers.ResumeManager
import fr.jaltetra.ideocm.core.ui.FontManager
import fr.jaltetra.ideocm.core.ui.toolbar.ToolbarManager
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.view.MenuItem
import com.google.firebase.messaging.RemoteMessage
import fr.jaltetra.ideocm.core.common.choice_picker.ChoiceItem
import fr.jaltetra.ideocm.core.common.choice_picker.ChoicePickerInput
import fr.jaltetra.ideocm.core.managers.ClickManager
import fr.jaltetra.ideocm.core.pushNotifications.objects.NotificationV3Object
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.EdocsHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.MessagingHandlerNotificationsInput
import fr.jaltetra.ideocm.core.pushNotifications.objects.inputs.NotificationsHandlerNotificationsInput
import fr.jaltetra.ideocm.root.managers.RootAfterConnectionProcessManager
import fr.jaltetra.ideocm.visioConference.manager.VisioConferenceManager
import fr.jaltetra.ideocm.visioConference.objects.VisioConferenceBehaviourListener
import fr.jaltetra.ideocm.wound.managers.WoundManager
import java.io.File
import kotlin.concurrent.thread
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jaltetra.product.mrd.admin.model.config.imf.features.presentation.PresentationModule
import fr.jaltetra.ideocm.core.Services
import fr.jaltetra.ideocm.core.database.CoreDatabaseManager
import fr.jaltetra.ideocm.core.managers.DataManager
import fr.jaltetra.ideocm.core.networking.NetworkErrorHandler
import fr.jaltetra.ideocm.core.utils.DateUtil
import android.graphics.Bitmap
import android.util.Base64
import com.jaltetra.product.mrd.proxymobile.api.android.intervenants.model.SetRecordStatusResponse
import com.uber.rib.core.Bundle
import kotlin.jvm.internal.Ref
import fr.jaltetra.ideocm.constants.managers.OCWebserviceManager
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebViewSettings
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseWriter
import fr.jaltetra.ideocm.core.managers.UserServicesConsentManager
import fr.jaltetra.ideocm.core.webService.WebserviceCallbackListener
import fr.jaltetra.ideocm.core.webService.manager.CoreWebServiceManager
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput
import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput
import fr.jaltetra.ideocm.root.managers.RootDialogManager
import retrofit2.Call
import retrofit2.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.userInfo.model.InformationsPersonneProxy
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor
import fr.jaltetra.ideocm.constants.managers.ClearConstantsDataManager
import fr.jaltetra.ideocm.core.clearDataManager.ClearDataManager
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.edemande.managers.ClearEdemandeDataManager
import fr.jaltetra.ideocm.edoc.managers.ClearEdocWorklistDataManager
import fr.jaltetra.ideocm.edocs.managers.ClearEdocsDataManager
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.instantmessaging.managers.ClearMessagingDataManager
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.progressNotes.managers.ClearProgressNotesDataManager
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor
import fr.jaltetra.ideocm.worklist.managers.ClearWorklistDataManager
import org.json.JSONObject
import android.net.Uri
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor
import fr.jaltetra.ideocm.core.EnumContextWebContentViewer
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.objects.SearchPersonInput
import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor
import fr.jaltetra.ideocm.workflow.managers.WorkflowManager
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessInput
import fr.jaltetra.ideocm.activities.objects.ActivitiesInput
import fr.jaltetra.ideocm.care_team.objects.InputCareTeamList
import fr.jaltetra.ideocm.constants.`object`.InputConstantsHealthData
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.edemande.`object`.EdemandeListInput
import fr.jaltetra.ideocm.edocs.`object`.EdocCategoriesInput
import fr.jaltetra.ideocm.inclusion.objects.InclusionInput
import fr.jaltetra.ideocm.instantmessaging.objects.MessagingListInput
import fr.jaltetra.ideocm.participants.objects.ParticipantListInput
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import kotlin.Pair
import android.content.SharedPreferences
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.luxtrustHelper.luxtrustBehaviourListener
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor

/**
 * Root interactor of the RIB tree, bound to RootPresenter and RootRouter. It owns no feature
 * screen itself: each method either changes shared static state in the companion, talks to a
 * manager object, or asks the router to attach or detach a child RIB and the presenter to show or
 * hide the bottom bars.
 */
class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

    /**
     * Process-wide state that other classes read and write directly. It survives deactivation of
     * the interactor, except for the rubric fields, which willResignActive resets, and the flags
     * that the connection flows reset.
     */
    companion object {
        /**
         * Internal-storage name of the translated config. clearTranslatedConfigAndRestart deletes
         * it through this constant, while removeDataAndDisconnectUser deletes the same name
         * written as a literal, so both must change together.
         */
        private const val TRANSLATED_CONFIG_FILE_NAME = "translated_config_json"
        /**
         * Internal-storage name of the raw config. loadLocalConfig and removeDataAndDisconnectUser
         * use the same text as string literals rather than this constant, so renaming it here
         * alone changes neither of them.
         */
        private const val RAW_CONFIG_FILE_NAME = "config_json"
        /**
         * Written to currentRubricItemId to forget the selection. initiateNavBar gives each
         * bottom-bar item its position (0, 1, 2…) as its id, so after a reset any tap passes the
         * "different item" test in navigationItemListener. Example: currentRubricItemId = -1 and a
         * tap on item 0 gives 0 != -1, so the tap is handled.
         */
        const val DEFAULT_RUBRIC_ID = -1
        private const val RETRY_TIME_SEC = 10

        /**
         * Set to false when the Worklist rubric is opened and to true only when a non-patient
         * opens the Constants rubric. In that second case the worklist is attached instead of the
         * constants screen, and this flag is what tells the two cases apart.
         */
        var worklistShouldAttachHealthData: Boolean = false
        @JvmField var launchLongTermTokenValidation: Boolean = false
        /**
         * Guard for onProxyTicketExpired. compareAndSet(false, true) there lets only the first
         * expiry event through. goToPresentation, goToNotConnected, resetLongTermToken and the
         * reset branch of handleNavigationLongTermTokenNotAvailable set it back to false, which
         * arms the guard for the next expiry.
         */
        var launchCheckProxy = AtomicBoolean(false)

        /**
         * True while manageSignatureResetToCleanConnection runs. onSignatureError reads it so that
         * a signature error arriving during that reset does not start a second one.
         */
        private var reconnectionIsRunning = AtomicBoolean(false)

        /**
         * Decides which screen attachConnexionModule shows. It defaults to NeedConnexion, can be
         * set from Java through setConnectionTypeNeeded, and is forced back to NeedConnexion by
         * the signature reset and by LuxActivationWebviewListener.
         */
        @JvmField var connectionTypeNeeded = ConnectionType.NeedConnexion

        /**
         * Rubric that was current before the last change. It is lateinit, so reading it before
         * setCurrentRubric or navigationItemListener has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var lastRubric: RubricEnum
        /**
         * Bottom-bar item id that pairs with lastRubric. willResignActive sets it to -1, and
         * backToTLMCollabSpaceOrQuit sets it to DEFAULT_RUBRIC_ID.
         */
        var lastRubricItemId: Int = 0

        /**
         * Id of the bottom-bar item now selected, which is its position set in initiateNavBar. It
         * is -1 after a reset. navigationItemListener compares each tap against it.
         */
        var currentRubricItemId: Int = 0
        /**
         * Private setter: only code inside RootInteractor can write it, whether from the
         * companion, an instance method or an inner class such as SecondaryMenuListener. Other
         * classes can read it but must go through setCurrentRubric to change it.
         */
        lateinit var currentRubric: RubricEnum
            private set

        // Deep link back event
        @JvmStatic
        lateinit var backCancelled: PublishSubject<Pair<Any, Any?>>
        @JvmStatic
        lateinit var backArchive: PublishSubject<Boolean>
        /**
         * A lateinit subject with the same rules as the two above. The property name keeps its odd
         * capitalised spelling, which Java callers see in the generated static getter.
         */
        @JvmStatic
        lateinit var PersonnalInformationBackPress: PublishSubject<Pair<Any, Any?>>

        lateinit var backInCreationCorrespondance: PublishSubject<Pair<Any, Any?>>

        /**
         * Moves the current rubric into lastRubric before switching, but only when the rubric
         * really changes. Trace: current Worklist with currentRubricItemId 2, then
         * setCurrentRubric(Edoc) gives lastRubric Worklist, lastRubricItemId 2 and current Edoc.
         * On the very first call lastRubric becomes RubricEnum.Default. Passing the same rubric
         * again changes nothing. currentRubricItemId itself is never changed here; callers set it.
         */
        @JvmStatic
        fun setCurrentRubric(re: RubricEnum) {
            // Reads currentRubric only when lastRubric is initialised. In the normal flow both
            // become initialised together on the first call, so the comparison does not read an
            // unassigned currentRubric.
            if (this::lastRubric.isInitialized && currentRubric != re) {
                lastRubric = currentRubric
            } else if (!this::lastRubric.isInitialized) {
                lastRubric = RubricEnum.Default
            }
            // The item id is copied only when a current rubric already exists and differs. On a
            // first call there is no previous id to keep, so lastRubricItemId stays as it was.
            if (this::currentRubric.isInitialized && currentRubric != re) {
                lastRubricItemId = currentRubricItemId
            }
            this.currentRubric = re
        }

        // Setters.
        @JvmStatic
        fun setLaunchLongTermTokenValidation(value: Boolean) {
            // Writes the same static field that is exposed through @JvmField. This setter exists
            // so Java callers can use a method-style call.
            RootInteractor.launchLongTermTokenValidation = value
        }

        @JvmStatic
        fun setConnectionTypeNeeded(type: ConnectionType) {
            RootInteractor.connectionTypeNeeded = type
        }

        /**
         * Second half of the config fetch. It parses and applies the config text through
         * manageInitConfig, then checks service consents. That check either shows the consent
         * dialog or goes straight on to manageInitApp. The config must be applied first, because
         * the consent check reads services from it.
         */
        fun goNextStep(interactor: RootInteractor, config: String) {
            interactor.manageInitConfig(config)
            interactor.verifyServicesConsent()
        }

        // Returns true only when the selection was handled
        @JvmStatic
        fun navigationItemListener(
            instance: RootInteractor,
            item: MenuItem
        ): Boolean {
            // A tap is handled only when ClickManager.isClickValid() is true and the tapped id
            // differs from currentRubricItemId. Otherwise the method returns false and no state
            // changes. Under the standard BottomNavigationView contract, false also means the item
            // is not shown as selected.
            if (ClickManager.isClickValid() && currentRubricItemId != item.getItemId()) {
                // The bar is repainted and the toolbar updated before any rubric state changes.
                // The visual selection therefore moves even if finding or attaching the rubric
                // fails later in the try block.
                instance.presenter.redrawNavBarIconColor(item.getItemId(), ConfigManager.getConfig())
                instance.presenter.setCheackableTootlbar()
                try {
                    // The previous rubric and item are kept by hand here. The openOther branch
                    // below assigns currentRubric directly instead of calling setCurrentRubric, so
                    // without these two lines it would lose them.
                    lastRubric = currentRubric
                    lastRubricItemId = currentRubricItemId
                    // Written before attachWithAction runs. setCurrentRubric, reached later
                    // through that call, therefore already sees the tapped id in
                    // currentRubricItemId when it copies the item id.
                    currentRubricItemId = item.getItemId()
                    instance.presenter.updateBottomNavigationItem(currentRubricItemId)
                    // Passes the item's menu order, not its id, to the presenter.
                    instance.presenter.disableNavBarSelectedItemPadding(item.getOrder())
                    // Finds the rubric by matching its id against the menu item title.
                    // initiateNavBar passes each rubric's id as the title argument of
                    // addRubricToBottomNavigation. Example: a rubric with id "worklist" yields an
                    // item titled "worklist", which this search maps back to that rubric. If
                    // nothing matches, only the bar updates above take effect.
                    val first: Rubric? = instance.globalListRubric
                        .firstOrNull { it.id == item.getTitle().toString() }
                    if (first != null) {
                        // Only rubrics with exactly one action trigger navigation. A rubric with
                        // no actions, or with several, leaves the screen stack untouched even
                        // though the tap returns true.
                        if (first.actions.size == 1) {
                            try {
                                // The openOther action opens the secondary menu. It is built from
                                // orderedListRubrics and listRubricSection, so initiateNavBar must
                                // have filled both lists before a tap arrives.
                                if (first.actions[0] == ActionEnum.openOther.name) {
                                    instance.router.screenStack.clearAllScreen()
                                    // Direct assignment rather than setCurrentRubric. lastRubric
                                    // therefore keeps the value saved a few lines above.
                                    currentRubric =
                                        RubricEnum.Plus
                                    instance.router.attachSecondaryMenu(
                                        ConfigManager.getConfig(),
                                        instance.orderedListRubrics,
                                        instance.listRubricSection,
                                        instance.navigationMenuListener,
                                        null
                                    )
                                } else
                                    instance.navigationMenuListener.attachWithAction(
                                        first.actions.get(
                                            0
                                        )
                                    )
                            } catch (e: java.lang.Exception) {
                                Timber.e("DLOG - error - attach of rib:${e.cause?.message}")
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e("DLOG - error navigation - ${ex.cause?.message}")
                }
                // Returned even when the rubric was not found or an exception was caught and
                // logged, so the bottom bar keeps the new item selected in those cases.
                return true
            }
            return false
        }

    }

    /**
     * Filled by dependency injection. Every presenter call in this class assumes injection has
     * already happened.
     */
    @Inject
    lateinit var presenter: RootPresenter

    /**
     * Created in remoteConfigInitialization. onRemoteConfigFetched reads it, so that callback can
     * only run after initialisation, which holds because the fetch listeners are registered there.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Server parameters rebuilt from the saved remote config. manageLoadData and manageInitConfig
     * copy them into ConfigManager.serverParameters whenever they are non-null, so they override
     * the parameters that come with a freshly parsed config.
     */
    private var tempConfig: ServerParameters? = null
    /**
     * Holds every stream subscription made in didBecomeActive. willResignActive disposes it, which
     * ends all of those callbacks at once.
     */
    private var disposable: CompositeDisposable = CompositeDisposable()
    /**
     * Passed to the web content viewer opened from the health-case dialogs, as the subject through
     * which that viewer reports its terms-of-use result.
     */
    private var publishValidCGU = PublishSubject.create<Pair<Any, Any?>>()


    /***********************************************/
    /***********************************************/
    /*********** NAVIGATION BOTTOM MANANGEMENT *************/
    /***********************************************/
    /***********************************************/

    /**
     * orderedListRubrics holds the rubric sections placed at the index given by their section number;
     * the rubrics of the first one fill the bottom navigation.
     */
    private var orderedListRubrics: MutableList<RubricsSubElement> = mutableListOf()
    /**
     * Rubric sections as listed in the config. Refilled by initiateNavBar and handed to the
     * secondary menu on an openOther tap.
     */
    private var listRubricSection: MutableList<Section> = mutableListOf()
    /**
     * Every rubric of every section, flattened. navigationItemListener searches it by rubric id to
     * find which action a tapped item runs.
     */
    private var globalListRubric: MutableList<Rubric> = mutableListOf()

    /**
     * Views that ODSRecordCustomRootListener returns for insertion at the top of an ODS record.
     */
    private var listViewSpecRecordOds: MutableList<View> = mutableListOf()

    /**
     * Copied from the keychain key maintenance_mode by majForceUpdateValue. checkForceUpdate gives
     * it priority over forced update.
     */
    var maintenanceMode: Boolean = false
        private set
    /**
     * Copied from the keychain key forced_update_mode by majForceUpdateValue. It takes effect in
     * checkForceUpdate only together with the stored version test there.
     */
    var forceUpdateMode: Boolean = false
        private set

    /**
     * Created in attachDefaultModule, after connection, with the root view and screen stack. It
     * stays null before the first default module is attached.
     */
    private var pushNotificationManager: PushNotificationsManager? = null

    /**
     * Read from a string resource in didBecomeActive. Used as the JavaScript interface name in the
     * WebViewSettings built by the health-case dialogs.
     */
    private var jsInterfarce = ""
    /**
     * User agent for the health-case web view, read from resources in didBecomeActive before any
     * dialog can use it.
     */
    private var userAgent = ""

    /**
     * Central dispatcher from an action name to a screen. Global actions are handed off to
     * GlobalActionHandler. Every other name first detaches the master RIBs, then, through the when
     * below, clears the stack, records the rubric and attaches the feature screen.
     */
    private val navigationMenuListener: RootManager.NavigationMenuListener = object : RootManager.NavigationMenuListener {
        override fun attachWithAction(action: String, keep: Boolean) {
            // Global actions skip the rubric switch entirely and return early, so the master RIBs
            // stay attached for them.
            if (GlobalActionHandler.isGlobalAction(action)) {
                // keep = true clears every screen except the secondary menu, so the action opens
                // on top of it. keep = false clears the whole stack and the list of open web
                // content viewers.
                if (keep) {
                    router.screenStack.clearAllExceptScreensByNames(listOf(SecondaryMenuScreen::class.java.name))
                } else {
                    router.screenStack.clearAllScreen()
                    router.webContentViewerScreenList.clear()
                }
                GlobalActionHandler.hasToExecuteAction(
                    router.view.context,
                    action,
                    false,
                    showNavBar = GlobalActionHandler.ActionNavBarParam.ShowNavBar
                )
                // Prevents falling through to ActionEnum.valueOf, which only knows the non-global
                // action names.
                return
            }

            // Runs before the action is decoded. Every non-global action, including the openPPCS
            // and openDapService cases that return early, ends with no master RIB attached.
            detachAllMasterRibs()
            // The action must be the exact name of an ActionEnum constant, or valueOf throws
            // IllegalArgumentException. Called from navigationItemListener, that exception is
            // caught and logged there.
            when (ActionEnum.valueOf(action)) {
                // Most branches follow the same order: empty the screen stack, record the rubric
                // through setCurrentRubric, hide the floating button, then attach the feature.
                // Branches that skip showFab leave the button's visibility as it was.
                ActionEnum.openRemoteMonitoring -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.RemoteMonitoring)
                    presenter.showFab(false)
                    router.attachRemoteMonitoringHome()
                }

                ActionEnum.openMyAppointments -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Agenda)
                    presenter.showFab(false)
                    router.attachAgendaMyAppointments()
                }

                ActionEnum.openTLMWorklist -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.TlmWorklist)
                    presenter.showFab(false)
                    router.attachTlmWorklist()
                }

                // Here the rubric is set before the stack is cleared. The order does not matter,
                // because setCurrentRubric touches only static fields.
                ActionEnum.openDACRequest -> {
                    setCurrentRubric(RubricEnum.DacRequest)
                    router.screenStack.clearAllScreen()
                    router.attachDacRequestHome()
                }

                ActionEnum.openCorrespondance -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Messagerie)
                    // Both static flags of InstantMessagingListInteractor are reset on each open
                    // from the menu, so values left by an earlier visit to the list do not carry
                    // over.
                    InstantMessagingListInteractor.onArchiveDiscussion = false
                    InstantMessagingListInteractor.detailFromArchive = false
                    router.attachInstantMessagingList()
                }

                ActionEnum.openWorklist -> {
                    router.screenStack.clearAllScreen()
                    // Reset to false so that a Constants → Worklist sequence does not leave the
                    // worklist in its health-data mode.
                    worklistShouldAttachHealthData = false
                    setCurrentRubric(RubricEnum.Worklist)
                    presenter.showFab(false)
                    router.attachWorkList(ConfigManager.config)
                }

                ActionEnum.openEDoc -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Edoc)
                    presenter.showFab(false)
                    // Reads the federation id from the keychain. Both branches pass the same
                    // value, null or the id, to attachEDocsCategories.
                    val fedId =
                        KeychainHelper.getStringValue(router.view.context, "fedId")
                    if (fedId == null) router.attachEDocsCategories(null)
                    else router.attachEDocsCategories(fedId)
                }


                ActionEnum.openProfilGestion -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Profil)
                    presenter.showFab(false)
                    router.attachUserProfil()
                }

                ActionEnum.openConstantsHealthData -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Constants)
                    presenter.showFab(false)

                    // Patients get the constants screen directly. Any other user gets the worklist
                    // with worklistShouldAttachHealthData set to true.
                    if (!User.instance.isPatient()) {
                        worklistShouldAttachHealthData = true
                        router.attachWorkList(ConfigManager.config)
                    } else {
                        router.attachConstants()
                    }
                }

                ActionEnum.openParticipants -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Intervenants)
                    presenter.showFab(false)
                    router.attachParticipants(router.view.context)
                }

                ActionEnum.openActivities -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Activités)
                    presenter.showFab(false)
                    router.attachActivities()
                }

                ActionEnum.openEDemande -> {
                    router.screenStack.clearAllScreen()
                    // Clears the e-request list's static filter and back-from-detail flags, so the
                    // list opens fresh from the menu.
                    EDemandeListInteractor.onRequestFilter = false
                    EDemandeListInteractor.backFromDetail = false
                    setCurrentRubric(RubricEnum.EDemande)
                    presenter.showFab(false)
                    router.attachEDemandeList()
                }

                ActionEnum.openContent -> {
                    setCurrentRubric(RubricEnum.ContentDetection)
                    router.screenStack.clearAllScreen()
                    router.attachNewContentDetection()
                }

                ActionEnum.openObjective -> {
                    setCurrentRubric(RubricEnum.Objective)
                    router.screenStack.clearAllScreen()
                    router.attachObjectiveList()
                }

                ActionEnum.openMission -> {
                    setCurrentRubric(RubricEnum.Mission)
                    router.screenStack.clearAllScreen()
                    router.attachMissionsList()
                }

                ActionEnum.openContentFactory -> {
                    setCurrentRubric(RubricEnum.ContentFactory)
                    // Stores 0 under swip_content_tab before attaching the content factory. The
                    // key is read elsewhere.
                    KeychainHelper.setIntValue(router.view.context, 0, "swip_content_tab")
                    router.screenStack.clearAllScreen()
                    router.attachContentFactory()
                }

                ActionEnum.openRoomList -> {
                    setCurrentRubric(RubricEnum.RoomList)
                    router.screenStack.clearAllScreen()
                    router.attachTlmRoomList()
                }

                ActionEnum.openPPCS -> {
                    // Returns before any rubric or stack change when the PPCS feature is off. The
                    // master RIBs have already been detached at this point.
                    if (!ConfigManager.config.features.ppcsActions.active) return
                    setCurrentRubric(RubricEnum.PPCSActions)
                    router.screenStack.clearAllScreen()
                    presenter.showFab(false)
                    router.attachPPCSActionsList()
                }

                ActionEnum.openDapService -> {
                    // Compared with != true, so both null and false count as disabled and return
                    // before touching the rubric or the stack.
                    if (ConfigManager.config.features.dapService.active != true) return
                    setCurrentRubric(RubricEnum.DAPService)
                    router.screenStack.clearAllScreen()
                    presenter.showFab(false)
                    router.attachDapServiceList()
                }

                ActionEnum.openEdocWorklist -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.EdocWorklist)
                    presenter.showFab(false)
                    router.attachEdocWorklist()
                }

                // The four ODS actions all record RubricEnum.Ods and differ only in which router
                // method they call.
                ActionEnum.openOdsPros -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsPros(router.view.context)
                }

                ActionEnum.openOdsOffers -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsOffers(router.view.context)
                }

                ActionEnum.openOdsPro -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsPro(router.view.context)
                }

                ActionEnum.openOdsOffer -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Ods)
                    presenter.showFab(false)
                    router.attachOdsOffer(router.view.context)
                }

                ActionEnum.openWoundModule -> {
                    router.screenStack.clearAllScreen()
                    setCurrentRubric(RubricEnum.Wound)
                    // The wound module gets a NavigationWoundMasterListener bound to this
                    // interactor, which it uses to call back to the root.
                    router.attachWoundMaster(WoundMasterInput(NavigationWoundMasterListener(this@RootInteractor)))
                }

                else -> {}
            }
        }
    }

    /**
     * Installed on the bottom bar by initiateNavBar and runAppConnection through
     * instantiateBottomNavigationViewListener. Being a var, a replacement takes effect only the
     * next time one of those methods installs it.
     */
    var navigationItemListener: OnNavigationItemSelectedListener = RootInteractorCallbacks(this)

    /**
     * Shared web view client, passed into the WebViewSettings that the health-case dialogs build.
     */
    val webViewClient: WebViewClient = RootWebViewClient()
    /**
     * JavaScript bridge object tied to this interactor, used by the same health-case web views.
     */
    private val webAppInterface = RootWebAppInterface(this)

    /**
     * Handed to ToolbarManager in manageInitApp and to GlobalActionHandler in didBecomeActive.
     * Through it, shared UI code can hide bars, open URLs or documents and disconnect the user
     * without a direct reference to the router.
     */
    internal val rootInteraction: RootManager.RootInteraction = object : RootManager.RootInteraction {
        override fun applyBackgroundColor(color: Int) {
        }

        // Runs the full disconnection with needHideReconnection left at false.
        override fun disconnectUser() {
            manageUserDisconnection();
        }

        // Forces a fresh translation on the next start. The translated file is deleted, and the
        // raw config is translated again through loadLocalConfig when the activity is recreated.
        override fun clearTranslatedConfigAndRestart() {
            SystemInteractionManager.removeInternalFile(context, TRANSLATED_CONFIG_FILE_NAME)
            router.screenStack.clearAllScreen()
            // Static data held by the profile screens is reset before the activity is recreated,
            // so they rebuild it instead of showing cached values.
            ProfilEditorInteractor.resetStaticData()
            UserProfilManager.resetStaticData()
            PhotoEditorInteractor.resetStaticData()
            (context as? MainActivity ?: run { null })?.recreate()
        }

        override fun detachDocumentViewer() {
            router.detachDocumentViewer()
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachUserProfile() {
            router.attachUserProfil()
        }

        // Hides both the main bottom bar and the worklist bar.
        override fun hideAllNavBar() {
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

        // Showing the worklist bar first hides the main bar, so the two are never shown together
        // through this path. The return value is whatever the presenter reports.
        override fun showWorklistNavBar(enable: Boolean): Int {
            if (enable) hideNavBar()
            return presenter.showWorklistNavBar(enable)
        }

        // Both bars are hidden before the viewer is attached, so it opens full screen.
        override fun openDocumentViewer(docViewerInput: DocumentViewerInput) {
            hideNavBar()
            showWorklistNavBar(false)
            router.attachDocumentViewer(docViewerInput)
        }

        override fun openUrl(url: String, pageTitle: String, userAgent: String?, headers: Map<String, String>?, jsInterfaceName: String?, forceToolbarButtons: List<String>?, forceBackButtonInApp: Boolean, showNavBar: GlobalActionHandler.ActionNavBarParam) {

            // Maps the global action bar setting onto the viewer's setting. None and HideNavBars
            // both become HideNavBars, so an unset value opens the page without bars.
            val navBarParam = when (showNavBar) {
                GlobalActionHandler.ActionNavBarParam.ShowNavBar -> WebContentViewerData.NavBarParam.ShowNavBar
                GlobalActionHandler.ActionNavBarParam.ShowWorklistNavbar -> WebContentViewerData.NavBarParam.ShowWorklistNavbar
                GlobalActionHandler.ActionNavBarParam.None -> WebContentViewerData.NavBarParam.HideNavBars
                GlobalActionHandler.ActionNavBarParam.HideNavBars -> WebContentViewerData.NavBarParam.HideNavBars
            }
            // The callback is an empty listener object, so no viewer event reaches the root
            // through it.
            router.attachWebContentViewer(
                WebContentViewerData(url, pageTitle, userAgent, headers, callback = object : WebContentViewerData.WebContentViewerListener {
                }, jsInterfaceName = jsInterfaceName,
                    forceToolbarButtons = forceToolbarButtons, forceBackButtonInApp = forceBackButtonInApp,
                    navBarParam = navBarParam
                )
            )
        }

        // Opens the same language picker that the presentation screens use.
        override fun openLanguageSelectionPicker() {
            openLanguagesChoicePicker()
        }
    }


    // region //// PRIVATE VARIABLES ////////////////////////////////////////////////////////////////
    private var dataFetchListenerList: MutableList<CoreInterfaces.ActionHandler> =
        mutableListOf()


    /**
     * Offline banner states. GONE when connected, NO_NETWORK when the connection drops without
     * forced offline, OFFLINE when offline is forced or sending ends without network, SENDING and
     * SUCCESS_SENDING while offline data is sent, and RECONNECT while transparentLongTerm runs.
     */
    enum class OfflineBannerState {
        GONE, // init value, bar is js hide
        NO_NETWORK,
        OFFLINE,
        SENDING,
        SUCCESS_SENDING,
        RECONNECT
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    internal val surveyDetailListener = object: SurveyDetailInput.SurveyDetailListener{
        // Attaches the device screen a survey asked for, passing along the mapping and the
        // survey's listener.
        override fun attachIhealthDevice(
            surveyBehaviourListener: SurveyBehaviourListener,
            typeOfDevice: EnumIhealthDevice,
            mapping: MappingDataSurvey
        ) {
            router.attachIhealthDevice(typeOfDevice, mapping, surveyBehaviourListener)
        }

        // Detaches only the device RIB, whatever other RIB the survey refers to.
        override fun detachOtherRib() {
            router.detachIhealthDevice()
        }

        // On a successful save only the survey detail is detached. The action, input and iteration
        // id are not used here.
        override fun successSaveSurvey(
            onActionEvent: EnumSurveyAction,
            surveyInput: SurveyDetailInput,
            iterationId: Long?
        ) {
            router.detachSurveyDetail()
        }
    }

    /**
     * Emitted on RootManager.onBackPressed by handleBackPress, so whoever handles back presses can
     * call back into this interactor.
     */
    internal val backPressManager = RootInteractorBackPressManager(this)

    /**
     * Shows the connection entry point that fits connectionTypeNeeded. It first hides the bar and
     * marks the app disconnected, so a later resume in manageAppAwakening skips the reconnection
     * screen.
     */
    fun attachConnexionModule() {
        presenter.hideNavBar()
        RootManager.isConnected = false
        // NeedActivation shows account activation. NeedConnexion shows the welcome page or the
        // login screen, depending on the multiConnectionChoices setting.
        // NeedConnexionAfterWelcomePage attaches both in that order. NeedActivationCode shows the
        // activation web view. Any other value attaches nothing.
        when (connectionTypeNeeded) {
            ConnectionType.NeedActivation -> {
                router.attachAccountActivation()
            }

            ConnectionType.NeedConnexion -> {
                if(ConfigManager.config.multiConnectionChoices) {
                    attachWelcomePage()
                } else {
                    router.attachNotConnected()
                }
            }

            // Both screens are attached, the welcome page first and the not-connected screen
            // second.
            ConnectionType.NeedConnexionAfterWelcomePage -> {
                attachWelcomePage()
                router.attachNotConnected()
            }

            ConnectionType.NeedActivationCode -> {
                router.attachLuxActivationWebView()
            }

            else -> {

            }
        }
    }

    /**
     * Wires the welcome page buttons. The primary button opens the login screen, and the secondary
     * and tertiary buttons run the actions of the config's bottomSection button1 and button2. A
     * missing section or button gives empty text and an empty action.
     */
    private fun attachWelcomePage() {
        val primaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                router.attachNotConnected()
            }
        }
        val secondaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                // With no configured action, an empty string is passed to
                // RootManager.manageNavigationByAction.
                val action = ConfigManager.config.features.connection.bottomSection?.button1?.action
                RootManager.manageNavigationByAction(action ?: "", this@RootInteractor)
            }
        }
        val tertiaryButtonListener = object : View.OnClickListener {
            override fun onClick(view: View) {
                val action = ConfigManager.config.features.connection.bottomSection?.button2?.action
                RootManager.manageNavigationByAction(action ?: "", this@RootInteractor)
            }
        }
        // The title button does nothing
        val titleButtonListener = View.OnClickListener { }

        // Arguments go in pairs of label and listener. The secondary listener goes with button1's
        // text and the tertiary listener with button2's text.
        router.attachAcceuilConnexion(
            router.view.context,
            primaryButtonListener,
            titleButtonListener,
            ConfigManager.config.features.connection.bottomSection?.button1?.text
                ?: "",
            secondaryButtonListener,
            ConfigManager.config.features.connection.bottomSection?.button2?.text
                ?: "",
            tertiaryButtonListener
        )
    }

    /**
     * Last step of a login. It shows pending information dialogs, starts offline management, then,
     * through HandlerUtils.runOnUiThread, builds the bottom bar, selects item 0, marks the user
     * connected and starts the background routines.
     */
    fun attachDefaultModule() {
        Timber.i("DLOG - attachDefaultModule")
        // Called before the UI block, so information dialogs are queued while the bar is being
        // built.
        manageInformativeDialog()

        // Started before the bar is built. continueLoginProcess calls this init again after
        // attachDefaultModule returns.
        GlobalOfflineManager.instance.init(context)

        HandlerUtils.runOnUiThread(
            Runnable {
                // Must run before selectItemOnNavBar(0), which selects the first item of the
                // freshly built bar.
                initiateNavBar()

                presenter.showNavBar()
                UiDisplayerManager.hideProgressDialog()
                // Selects position 0, the first rubric of the section placed at index 0 by
                // initiateNavBar.
                presenter.selectItemOnNavBar(0)

                // The user must be marked connected before checkAndStartNotifCountRoutine, because
                // that routine only starts when User.isConnected is true.
                User.isConnected = true

                // Created once per default-module attach, with the current view and screen stack.
                pushNotificationManager = PushNotificationsManager(router.view.context, router.view, router.screenStack)

                // A notification kept under notification_content in the keychain is sent again on
                // pushNotificationsListener as an OPEN_NOTIFICATION pair once the app is
                // connected.
                KeychainHelper.getStringValue(router.view.context, "notification_content")?.let {
                    PushNotificationsUtils.pushNotificationsListener.onNext(Pair(PushNotificationsUtils.PushNotificationsActions.OPEN_NOTIFICATION, it))
                }

                // Marks the session connected, so the next OnResume goes through the reconnection
                // flow in manageAppAwakening.
                RootManager.isConnected = true

                checkAndStartNotifCountRoutine()

                // Started only when the gamification feature is active in the config.
                checkAndStartGamificationRoutine()
            })
    }

    /**
     * Handles a last back press in the collaboration-space app. On the space list it closes the
     * activity. Anywhere else it reloads the local config and returns to that list.
     */
    private fun backToTLMCollabSpaceOrQuit() {
        // Casts the view context to RibActivity, so the root view must live in such an activity.
        if (router.screenStack.currentScreenClassName == TLMCollaborationspaceListScreen::class.java.name) {
            (router.view.context as RibActivity).finish()
        } else {
            UiDisplayerManager.showProgressDialog()
            // Shows a progress dialog, then hides it inside the callback. loadLocalConfig calls
            // the listener even when no config file exists, so the dialog is hidden in both cases.
            loadLocalConfig(object : ConfigManager.LocalConfigLoadingListener {
                override fun onLocalConfigLoaded() {
                    UiDisplayerManager.hideProgressDialog()
                    // Both ids are reset, so the next bottom-bar tap counts as a change.
                    currentRubricItemId = DEFAULT_RUBRIC_ID
                    lastRubricItemId = DEFAULT_RUBRIC_ID
                    // Direct assignment bypasses setCurrentRubric, so lastRubric is not updated
                    // here.
                    currentRubric = RubricEnum.Messagerie
                    router.attachTlmEcList()
                }
            })
        }
    }

    /**
     * Registers the snackbar listener before starting the routine, so the first event can already
     * open the gratification list.
     */
    private fun checkAndStartGamificationRoutine() {
        // Does nothing when gamification is off, which leaves any routine already started running.
        if (ConfigManager.config.features.gamification.active) {
            GamificationManager.initListener(object :
                GamificationManager.GamificationSnackbarListener {
                override fun goToGratificationList() {
                    router.attachGamification()
                }
            })
            // Needs the view context, so the router must be attached.
            GamificationRoutineManager.getInstance().startRoutine(router.view.context)
        }
    }

    /**
     * Starts badge polling. Each new count is passed to the presenter as the notification badge.
     */
    private fun checkAndStartNotifCountRoutine() {
        // Requires both the notifications feature and User.isConnected. A call made before login
        // does nothing, which is why attachDefaultModule sets isConnected first.
        if (ConfigManager.config.features.notifications.active && User.isConnected) {
            val notifListener = object : NotifCountRoutineManager.NotifCountRoutineListener {
                override fun onNewCount(newCount: Int) {
                    presenter.setNotificationsBadges(newCount)
                }
            }
            // The listener updates the badge through the presenter for each count the routine
            // reports.
            NotifCountRoutineManager.getInstance().startRoutine(context, notifListener)
        }
    }

    /**
     * Starts OIDC token refresh. canShowHasardDialog is passed through as the fourth argument.
     */
    internal fun checkAndStartOidcRefreshRoutine(canShowHasardDialog: Boolean = false, isStartProcess: Boolean = false) {
        val oidcListener = object : OidcManager.OidcRoutineListener {
            override fun onRefreshImpossible() {
                manageOIDCExpiration()
            }
        }
        // The expiry listener is passed only when isStartProcess is true. Otherwise null is
        // passed, so a refresh failure does not call manageOIDCExpiration from here.
        OidcManager.instance.startRefreshRoutine(
            router.view.context,
            if (!isStartProcess) null else oidcListener,
            false,
            canShowHasardDialog
        )
    }

    /**
     * Collaboration-space apps go straight to the space list and skip the data preparation. Other
     * apps prepare data before the first module.
     */
    private fun checkCollaborationspaceActivated() {
        if (ConfigManager.isTlmAppConfig()) {
            // Uses screenStack.clear() rather than clearAllScreen() before attaching the list.
            router.screenStack.clear()
            router.attachTlmEcList()
        } else {
            prepareAppProcessesBeforeFirstModule()
        }
    }

    /**
     * Stores an empty ticket, so later requests no longer carry the expired one.
     */
    private fun clearProxyTicket() {
        ProxyTicketManager.setProxyTicket("")
    }

    /**
     * Sets the initial banner from the current connectivity: GONE when connected, NO_NETWORK
     * otherwise. Forced-offline mode is not considered here.
     */
    private fun checkIfAppConnected() {
        if(NetworkStateManager.isAppConnected()) {
            presenter.updateOfflineBanner(OfflineBannerState.GONE)
        } else {
            presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
        }
    }

    /**
     * Driven by AppLogicLifeCycleManager. Background stops the routines and Foreground restarts
     * them. A null or other state is ignored.
     */
    fun onDidBecomeActive(states: AppLogicLifeCycleManager.AppLogicLifeCycleStates?) {
        when(states) {
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.Background -> {
                manageAppLogicBackgroundState()
            }
            AppLogicLifeCycleManager.AppLogicLifeCycleStates.Foreground -> {
                manageAppLogicForegroundState()
            }
            else -> {}
        }
    }

    // Signature errors are ignored while a reconnection is already running
    fun onSignatureError(signature: SecurityUtils.Companion.EnumErrorSignature) {
        // The kind of signature error passed in does not change the outcome. Any of them triggers
        // the reset, unless a reset is already running.
        if(!reconnectionIsRunning.get()) {
            manageSignatureResetToCleanConnection()
        }
    }

    /**
     * Detaches every master RIB that may sit under a rubric. navigationMenuListener calls it
     * before each non-global action. Each router call is expected to do nothing when its RIB is
     * not attached.
     */
    fun detachAllMasterRibs() {
        router.detachDacRequest()
        router.detachProgressNotes()
        router.detachPPCSActions()
        router.detachSurvey()
        router.detachDapService()
        router.detachRemoteMonitoring()
        router.detachTlmRecordContentMaster()
        router.detachTlmRecordMessagingMaster()
        router.detachWoundMaster()

        router.detachConciliationMaster()
    }

    /**
     * Post-login steps run in order: ODS nomenclatures (online only), connected-object sync for
     * patients, the optional patient connection call, then the first tasks call or the default
     * module directly. Offline management is initialised last.
     */
    private fun continueLoginProcess() {
        Timber.d("DLOG - 21. continueLoginProcess")

        // Nomenclature keys come from the ODS config map. A missing map gives an empty list.
        if (NetworkStateManager.isAppConnected()) {
            val nomenclatures =
                ConfigManager.config.features.ods.nomenclaturesMap?.keys
            ODSManager.fetchAndStoreNomenclatures(router.view.context,
                nomenclatures?.toList() ?: listOf()
            )
        }

        // Sync needs all three conditions: a patient user, at least one available connected
        // object, and the constants feature on.
        if (
            User.instance.isPatient() &&
            ConfigManager.config.features.constantes.OCInfo.objectAvailable.isNotEmpty() &&
            ConfigManager.config.features.constantes.active
        ) {
            synchronizeOCData()
        }

        // Compared with == true, so a missing applicationBehavior skips the call.
        if (ConfigManager.config.applicationBehavior?.connectPatientWS == true) {
            RootManager.notifyUserPatientConnectionByWs(router.view.context)
        }

        // The first tasks call runs only for a user with a complete identity and the firstTaskWS
        // setting. Every other path goes directly to attachDefaultModule.
        if (User.instance.isCompleteIdentity()) {
            if (ConfigManager.config.applicationBehavior?.firstTaskWS == true
            ) {
                manageFirstTasksProcess(object : CoreInterfaces.ActionHandler {
                    override fun onFailure(error: Any?) {
                        Timber.d("DLOG - manageFirstTasksProcess - onFailure - $error")

                        // On failure a user who has cases still reaches the default module. A user
                        // without cases returns to the active-session screen with the enrollment
                        // failure message.
                        if(!CareTeamListHelpers.isCasesEmpty(User)) {
                            Timber.d("DLOG - manageFirstTasksProcess - onFailure - attachDefaultModule")
                            attachDefaultModule()
                        } else {
                            Timber.d("DLOG - manageFirstTasksProcess - onFailure - GoTo LoginScreen")
                            // Sends the user back to the active-session screen and hides the
                            // progress dialog left over from initModuleAttach.
                            router.attachActiveSession(ConfigManager.config)
                            UiDisplayerManager.showSimpleLongSnackBar(
                                router.view.context.getString(R.string.enrollment_init_fail)
                            )
                            UiDisplayerManager.hideProgressDialog()
                        }
                    }

                    override fun onSuccess(content: Any?) {
                        Timber.d("DLOG - manageFirstTasksProcess - onSuccess")
                        // The stored first tasks response is cleared before the default module is
                        // attached.
                        CoreManager.resetFirstTasksResponse()
                        attachDefaultModule()
                    }
                })
            } else {
                Timber.d("DLOG - attachDefaultModule")
                attachDefaultModule()
            }
        } else {
            Timber.d("DLOG - attachDefaultModule")
            attachDefaultModule()
        }

        // Runs right after the first tasks request has been started, not after its callback, so
        // offline management begins while that request may still be in flight.
        GlobalOfflineManager.instance.init(router.view.context)
    }

    // region //// ECOUTEURS (surcharge) ///////////////////////////////////////////////////////////
    // opens the password reset screen requested by a deep link
    fun onDeepLinkAction(action: Pair<DeepLinkManager.DeepLinkManagerActions, Intent?>) {
        // Only ATTACH_PASSWORD_RESET is handled. Any other deep link action does nothing here.
        when (action.first) {
            DeepLinkManager.DeepLinkManagerActions.ATTACH_PASSWORD_RESET -> {
                // The screen stacks are emptied first, so the reset screen is the only screen
                // left.
                router.emptyScreenStacks()
                router.attachPasswordReset(action.second?.data)
            }
            else -> {}
        }
    }

    // on resume, reconnects the app and releases the waiting lifecycle process
    fun onLifecycleStatusChanged(
        status: Pair<AppLifeCycleManager.LifecycleStatus, AppLifeCycleManager.LifeCycleProcessListener?>
    ) {
        when (status.first) {
            AppLifeCycleManager.LifecycleStatus.OnResume -> {
                // onRelease is called only once the reconnection flow ends, or at once when the
                // app was not marked connected. Whatever waits on the lifecycle process stays
                // blocked until then.
                manageAppAwakening {
                    status.second?.onRelease()
                }
            }
            else -> {}
        }
    }

    /**
     * Casts the view context to Activity and moves to its UI thread, because the subject may emit
     * from any thread.
     */
    fun onPushNotificationRoute(route: Pair<*, *>) {
        (router.view.context as Activity).runOnUiThread {
            managePushNotificationsRoute(route)
        }
    }

    /**
     * Keeps the offline banner in line with connectivity. When the connection returns, it also
     * runs the stored long-term token again if resetLongTermToken asked for that.
     */
    fun onNetworkStateChanged(state: NetworkUtil.NetworkStateChangedEnum?) {
        // While offline data is being sent, network events are ignored, so they do not overwrite
        // the SENDING or SUCCESS_SENDING banner.
        if (!GlobalOfflineManager.instance.isSendingProcess) {
            HandlerUtils.runOnUiThread {
                when (state) {
                    NetworkUtil.NetworkStateChangedEnum.TYPE_CONNECTED -> {
                        presenter.updateOfflineBanner(OfflineBannerState.GONE)
                        // Only when a long-term validation is pending, that is after
                        // resetLongTermToken.
                        if (launchLongTermTokenValidation) {
                            val longTermToken = KeychainHelper.getStringValue(
                                router.view.context,
                                "long_term_token"
                            )
                            // isConnection = true: if long-term authentication is on and the token
                            // is usable, the transparent background login runs instead of the
                            // active-session screen. A missing token becomes an empty string,
                            // which takes the "no token" reset path.
                            handleNavigationLongtermTicketByConfig(longTermToken ?: "", true)
                        }
                    }
                    NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED -> {
                        // Forced offline shows the OFFLINE banner, and a real network loss shows
                        // NO_NETWORK.
                        if (NetworkStateManager.isOfflineForced) {
                            presenter.updateOfflineBanner(OfflineBannerState.OFFLINE)
                        } else {
                            presenter.updateOfflineBanner(OfflineBannerState.NO_NETWORK)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors the offline sending states on the banner. Other or null states leave it unchanged.
     */
    fun onSendingStateChanged(state: GlobalOfflineManager.SendingStateEnum?) {
        HandlerUtils.runOnUiThread {
            when (state) {
                GlobalOfflineManager.SendingStateEnum.SENDING_START -> {
                    presenter.updateOfflineBanner(OfflineBannerState.SENDING)
                }
                GlobalOfflineManager.SendingStateEnum.SENDING_SUCCESS -> {
                    presenter.updateOfflineBanner(OfflineBannerState.SUCCESS_SENDING)
                }
                // When sending ends, the banner falls back to OFFLINE if the network is still
                // down, or GONE otherwise.
                GlobalOfflineManager.SendingStateEnum.SENDING_END -> {
                    if (NetworkStateManager.currentNetworkState
                        == NetworkUtil.NetworkStateChangedEnum.TYPE_NOT_CONNECTED
                    ) {
                        presenter.updateOfflineBanner(OfflineBannerState.OFFLINE)
                    } else {
                        presenter.updateOfflineBanner(OfflineBannerState.GONE)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shows a blocking error dialog with the message, or an empty text when the message is null.
     * Accepting goes to the login screen, which resets all local data.
     */
    fun onOperationError(message: String?) {
        val dialogAnswerListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(which: Int) {
                goToNotConnected()
            }
        }
        // The last argument, false, is passed to getTextDialog together with the fixed "Accepter"
        // label.
        UiDisplayerManager.showDialog(
            UiDisplayerManager.getTextDialog(
                router.view.context,
                router.view.context.getString(R.string.operation_error),
                message ?: "",
                null,
                "Accepter",
                dialogAnswerListener,
                false
            )
        )
    }

    // when the proxy ticket expires, clears the session screens and retries with the long term token
    fun onProxyTicketExpired(expired: RootManager.EnumProxyTicketExpired?) {
        // Acts only on ProxyTicketHasExpired. The compareAndSet means a burst of expiry events
        // starts this teardown once, until a later flow sets launchCheckProxy back to false.
        if (expired == RootManager.EnumProxyTicketExpired.ProxyTicketHasExpired && launchCheckProxy.compareAndSet(false, true)) {
            // The expired ticket is cleared immediately on the calling thread, before the UI
            // teardown posted just below.
            clearProxyTicket()
            (router.view.context as Activity).runOnUiThread {
                presenter.hideNavBar()
                presenter.showWorklistNavBar(false)
                currentRubricItemId = DEFAULT_RUBRIC_ID
                UiDisplayerManager.hideFloatingButton()
                router.screenStack.clearAllScreen()
                // Stops the keep-alive, gamification and notification-count routines, which would
                // otherwise go on calling the server with the cleared ticket.
                KeepAliveRoutineManager.getInstance().stopRoutine()
                GamificationRoutineManager.getInstance().stopRoutine()
                NotifCountRoutineManager.getInstance().stopRoutine()
            }
            // Read on the calling thread, while the UI teardown may still be pending.
            val longTermToken = KeychainHelper.getStringValue(
                router.view.context,
                "long_term_token"
            )
            // isConnection = false: with long-term authentication on and a usable token, the user
            // goes to the active-session screen instead of a silent background login.
            handleNavigationLongtermTicketByConfig(longTermToken ?: "", false)
        }
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// ACCESSEURS (getter / setter) ////////////////////////////////////////////////////
    val context: Context get() {
        // Every use depends on the router and its view being attached. Before that, this getter
        // has no view to read.
        return router.view.context
    }

    /**
     * Builds one slide per configured presentation page, plus a listener for language change and
     * back presses, and returns them with the module's parsed colours.
     */
    private fun getPresentationScreensFromConfig(): PresentationInput {

        val result: MutableList<PresentationSlide> = mutableListOf()
        val presentationModule = ConfigManager.config.features.presentation

        // All three buttons of a slide first store presentationAlreadyShown = true and then run
        // their configured action. runPresentation reads that key on later starts.
        presentationModule.presentationsList.forEach { pres ->
            // listener configration
            val btnMiddleListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    router.view.context,
                    true,
                    "presentationAlreadyShown"
                )
                // A missing skip button sends a null action to manageNavigationByAction.
                RootManager.manageNavigationByAction(pres.skipButton?.action, this@RootInteractor)
            }

            val btnMainListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    router.view.context,
                    true,
                    "presentationAlreadyShown"
                )
                RootManager.manageNavigationByAction(pres.button1?.action, this@RootInteractor)
            }

            val btnOnTopOfRightListener = View.OnClickListener {
                KeychainHelper.setBooleanValue(
                    router.view.context,
                    true,
                    "presentationAlreadyShown"
                )
                RootManager.manageNavigationByAction(pres.button2?.action, this@RootInteractor)
            }

            //creation of the picture
            val resId = router.view.resources.getIdentifier(
                pres.image,
                "drawable",
                router.view.context.packageName
            )
            // getIdentifier returns 0 when no drawable has the configured name. The slide then
            // gets no image instead of failing.
            val image = if (resId != 0) {
                ContextCompat.getDrawable(
                    router.view.context,
                    resId
                )?.let {
                    ImageManager.convertDrawableToByteArray(
                        it
                    )
                }
            } else {
                null
            }

            //create the data object containing all value of a page
            val slide = PresentationSlide(
                title = pres.title,
                explanation = pres.description,
                image = image,

                skipText = pres.skipButton?.text,
                button1Text = pres.button1?.text,
                button2Text = pres.button2?.text,

                button1Listener = btnMainListener,
                button2Listener = btnOnTopOfRightListener,
                skipButtonListener = btnMiddleListener
            )

            //add the page
            result.add(slide)
        }

        // Back from the presentation follows the default rule in doDefaultBackPressManagement: go
        // back one screen, or close the app when only one screen is left.
        val listener = object : PresentationInput.PresentationListener {

            override fun changeLanguage() {
                openLanguagesChoicePicker()
            }

            override fun onBackPressed() {
                doDefaultBackPressManagement()
            }
        }

        // Color.parseColor throws IllegalArgumentException when ColorManager returns text that is
        // not a valid colour string.
        return PresentationInput(
            presentationListener = listener,
            backgroundColor = Color.parseColor(
                ColorManager.getConfigColor(
                    presentationModule.backgroundColor
                )
            ),
            mainColor = Color.parseColor(
                ColorManager.getConfigColor(
                    presentationModule.mainColor
                )
            ),
            slidesList = result
        )
    }

    /**
     * Fetches the config from the webservice. RootInteractorWebserviceCallbackListener applies the
     * body through goNextStep, then service consents are checked.
     */
    fun getConfigProxy(){
        // The listener wraps this interactor, so the response can call goNextStep on it.
        val webserviceCallbackListener = RootInteractorWebserviceCallbackListener(this)
        RootWebserviceManager.fetchConfigByWs(
            webserviceCallbackListener,
            ConfigManager.config,
            router.view.context
        )
    }
    // endregion ////////////////////////////////////////////////////////////////////////////////////

    // region //// METHODES PUBLIQUES /////////////////////////////////////////////////////////////
    fun gotoActiveSession() {
        // With the connection feature on, the user lands on the active-session screen, or skips it
        // when the listed flavor is present. With the feature off, the user goes to the login
        // screen.
        if (ConfigManager.config.features.connection.active) {
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
            // For this flavor the active-session screen is skipped and the module chain starts
            // directly, as after a valid PIN.
            if (ActiveSessionSkippingManager.listFlavors.contains("monaco_prod")) {
                router.emptyScreenStacks()
                initModuleAttach()
            } else {
                // setBackground(true) is the presenter's connection background, set before the
                // connection screen is attached.
                presenter.setBackground(true)
                router.attachActiveSession(ConfigManager.config)
            }
        } else {
            // The same connection background is used for the login screen.
            presenter.setBackground(true)
            router.attachNotConnected()
        }
    }

    /**
     * Only a stack of one screen triggers app-level handling. Deeper stacks hand the back press to
     * the router. When offline data is still being sent, the dialog only informs the user and the
     * back press does nothing else.
     */
    fun doDefaultBackPressManagement() {
        //default management of device back button
        if (router.screenStack.size() <= 1) {
            //if there is only one screen in stack
            if (ConfigManager.isTlmAppConfig()) {
                //if this application need to be closed with a last back on device
                //check if there is offline data sending
                if (GlobalOfflineManager.instance.hasTasksInProgress()) {
                    //there is data sending show popup to inform user
                    UiDisplayerManager.showDialog(
                        UiDisplayerManager.getTextDialog(
                            router.view.context,
                            router.view.context.getString(R.string.offline_manager_data_sending_in_progress_popup_title),
                            router.view.context.getString(R.string.offline_manager_data_sending_in_progress_popup_description),
                            null,
                            router.view.context.getString(R.string.offline_manager_data_sending_in_progress_popup_btn_confirm),
                        )
                    )
                } else {
                    // No data is waiting to be sent, so the app either quits or returns to the
                    // collaboration-space list.
                    backToTLMCollabSpaceOrQuit()
                }
            } else {
                //close the application
                (router.view.context as RibActivity).finish()
            }
        } else { //if there is more than one screen in stack
            //backPressed to RIBs module
            router.onBackPressed()
        }
    }

    /**
     * Starts over from the presentation. Local data is wiped, the proxy guard is reset, the
     * reconnection screen is closed and the bar is hidden before runPresentation decides what to
     * show.
     */
    private fun goToPresentation() {
        resetAllData()
        presenter.setBackground(true)
        // Re-arms onProxyTicketExpired for the next session.
        launchCheckProxy.set(false)
        hideReconnection()
        presenter.hideNavBar()
        runPresentation(ConfigManager.config.features.presentation)
    }

    /**
     * Wipes local data and shows the connection entry point chosen by connectionTypeNeeded. It
     * then re-arms the proxy guard and closes the reconnection screen.
     */
    fun goToNotConnected() {
        resetAllData()
        presenter.setBackground(true)
        // Attached before hideReconnection, so the connection screen is already in place when the
        // reconnection overlay goes away.
        attachConnexionModule()
        launchCheckProxy.set(false)
        hideReconnection()
    }

    /**
     * Called when the background long-term login fails. It clears the banner and the selection,
     * reloads the local config when server parameters carry an application profile, and then falls
     * back to the active-session flow through resetLongTermToken.
     */
    fun failTransparentLongTerm() {
        presenter.updateOfflineBanner(OfflineBannerState.GONE)
        currentRubricItemId = DEFAULT_RUBRIC_ID
        // With no application profile in the server parameters, the config reload is skipped and
        // the fallback runs at once.
        if (!ConfigManager.serverParameters.profilApplicatif.isEmpty()) {
            loadLocalConfig(object : ConfigManager.LocalConfigLoadingListener {
                override fun onLocalConfigLoaded() {
                    resetLongTermToken()
                }
            })
        } else {
            resetLongTermToken()
        }
    }

    // for a patient with connected objects configured, closes all IoT data sources before going on
    private fun disconnectUserDatasources(onFinished: (Boolean) -> Unit) {
        // Only a patient with the constants feature on and at least one available connected object
        // goes through IotManager. Everyone else gets onFinished(true) synchronously.
        if (User.instance.isPatient()) {
            if (ConfigManager.config.features.constantes.active &&
                ConfigManager.config.features.constantes.OCInfo.objectAvailable.isNotEmpty()
            ) {
                // The closer passes the result of closing the data sources on to onFinished.
                val dataSourceCloser = RootInteractorDataSourceCloser(onFinished)
                IotManager.disconnectAllDataSources(router.view.context, dataSourceCloser)
                return
            }
        }
        // Reached when there is nothing to close, and reports success.
        onFinished(true)
    }

    /**
     * The caller's continuation runs first, and only then is the session marked connected again.
     * manageAppAwakening had set it to false.
     */
    private fun finishedReconnection(onReconnectionFinished: () -> Unit) {
        onReconnectionFinished()
        RootManager.isConnected = true
    }

    // endregion ////////////////////////////////////////////////////////////////////////////////////

    interface RootListener {
        /**
         * Callback for a parent that wants to know when this interactor deactivates.
         */
        fun rootInteractorDidDeactivate()
    }

    /**
     * Used when long-term authentication is enabled. A usable token leads to a background login
     * (isConnection) or the active-session screen. The two "no token" marker values reset data. A
     * null or empty token also resets data, with fromLogout = true.
     */
    private fun handleNavigationLongTermTokenAvailable(longTermToken: String?, isConnection: Boolean = false) {
        if (!longTermToken.isNullOrEmpty()) {
            // The stored value may be one of two EnumStateLongTermToken names used as markers
            // instead of a token. Example: "STAY_NOT_CONNECTED" or "TOKEN_NOT_AVAILABLE" takes the
            // reset branch, and any other non-empty text is treated as a token.
            if (longTermToken != EnumStateLongTermToken.STAY_NOT_CONNECTED.name && longTermToken != EnumStateLongTermToken.TOKEN_NOT_AVAILABLE.name) {
                if (isConnection) {
                    // Silent re-authentication in the background, used after a network return or a
                    // keep-alive error.
                    transparentLongTerm(longTermToken)
                } else {
                    // Records how the session was authenticated before the active-session screen
                    // is attached.
                    RootManager.authentType = RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN
                    gotoActiveSession()
                }
            } else {
                //Reset all data
                RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
                resetAllData()
                presenter.setBackground(true)
                attachConnexionModule()
            }
        } else {
            //Reset all data
            RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
            // fromLogout = true adds user_login to the set passed to
            // KeychainHelper.removeAllValues. This is the only call path where that key is
            // included.
            resetAllData(true)
            presenter.setBackground(true)
            attachConnexionModule()
        }
    }

    /**
     * Used when long-term authentication is disabled. Only the ACTIVE_SESSION_AVAILABLE marker
     * keeps the session and leads to login through the active-session screen. Anything else,
     * including null, resets data and shows the connection screen.
     */
    private fun handleNavigationLongTermTokenNotAvailable(longTermToken: String?) {
        if (longTermToken == EnumStateLongTermToken.ACTIVE_SESSION_AVAILABLE.name) {
            RootManager.authentType = RootManager.EnumAuthentType.AUTHENT_WITH_LOGIN
            presenter.setBackground(true)
            gotoActiveSession()
        } else {
            //Reset all data
            RootManager.authentType = RootManager.EnumAuthentType.NO_LONG_TERM_TOKEN
            resetAllData()
            presenter.setBackground(true)
            attachConnexionModule()
            // Re-arms the proxy-expiry guard only on the reset path.
            launchCheckProxy.set(false)
        }
    }

    /**
     * Picks the token strategy. OIDC, when enabled, wins and ignores the passed token. Otherwise
     * the config's longTermAuthentication flag chooses between the two handlers above.
     */
    private fun handleNavigationLongtermTicketByConfig(longTermToken: String?,isConnection: Boolean = false) {

        if (OidcManager.isOidcEnable(context)) {
            UiDisplayerManager.showProgressDialog()
            // The local OIDC state is checked on the IO dispatcher. LongtermTokenCheckCallback
            // continues the flow, and the progress dialog shown above stays up until it does.
            CoroutineScope(Dispatchers.IO).launch {
                OidcManager.instance.isLocalAuthStateValid(router.view.context, LongtermTokenCheckCallback(this@RootInteractor))
            }
        } else if (ConfigManager.config.features.connection.longTermAuthentication) {
            handleNavigationLongTermTokenAvailable(longTermToken, isConnection)
        } else {
            handleNavigationLongTermTokenNotAvailable(longTermToken)
        }
    }

    /**
     * Hides the reconnection layout and detaches the reconnection RIB, in that order.
     */
    private fun hideReconnection() {
        presenter.showReconnectionLayout(false)
        router.detachReconnection()
    }

    /**
     * Rebuilds the bottom bar from the config. It clears the three lists and the bar, flattens all
     * rubrics into globalListRubric, orders sections by sectionNumber and adds the rubrics of the
     * section at index 0 as bar items.
     */
    private fun initiateNavBar() {
        listRubricSection.clear()
        orderedListRubrics.clear()
        presenter.resetBottomNavigationRubrics()

        globalListRubric.clear()

        // The !! operators throw NullPointerException when the config has no rubric element or no
        // rubric section list.
        for (rubricsSubElement in ConfigManager.config.rubricElement?.listRubricSection!!) {
            globalListRubric.addAll(rubricsSubElement.listeRubric)
        }
        presenter.setNavBarBackGroundColor(ConfigManager.config)
        // Also needs rubricElement.sections to be non-null, or !! throws.
        listRubricSection.addAll(ConfigManager.config.rubricElement!!.sections!!)

        // one placeholder per section, replaced below
        for (i in ConfigManager.config.rubricElement!!.listRubricSection!!.indices) {
            orderedListRubrics.add(
                RubricsSubElement(-1, ArrayList())
            )
        }
        // put each section at the index given by its section number
        for (i in ConfigManager.config.rubricElement!!.listRubricSection!!.indices) {
            // Each sectionNumber must lie between 0 and the section count minus 1, or removeAt
            // throws IndexOutOfBoundsException. Trace with list [A(1), B(0)]: placeholders [P, P];
            // A gives removeAt(1), add(1, A) → [P, A]; B gives removeAt(0), add(0, B) → [B, A].
            // Two sections with the same number leave a placeholder with id -1 and no rubrics.
            orderedListRubrics.removeAt(ConfigManager.config.rubricElement!!.listRubricSection!![i].sectionNumber)
            orderedListRubrics.add(
                ConfigManager.config.rubricElement!!.listRubricSection!![i].sectionNumber,
                ConfigManager.config.rubricElement!!.listRubricSection!![i]
            )
        }
        // With no sections at all, the bar gets no items, but the listener is still installed
        // below.
        if (orderedListRubrics.size > 0) {

            // Each item's id is its index in section 0, which is why navigationItemListener and
            // DEFAULT_RUBRIC_ID work with positions. The rubric id is passed as the title and
            // later used to find the rubric again.
            for ((index, value) in orderedListRubrics[0].listeRubric.withIndex()) {
                presenter.addRubricToBottomNavigation(
                    index, orderedListRubrics[0].listeRubric[index].id,
                    orderedListRubrics[0].listeRubric[index].icon,
                    false,
                    ConfigManager.config
                )
            }
        }

        presenter.instantiateBottomNavigationViewListener(navigationItemListener)
    }

    /**
     * Returns true when the app may go on. When KahloKeeper.forceTest is set or
     * launchKahloAccustoming returns true, block mode is attached, both bars are hidden and false
     * is returned.
     */
    private fun isKahloKeeperOk(): Boolean {
        // forceTest is checked first, so when it is set launchKahloAccustoming is not called.
        if (KahloKeeper.forceTest || KahloKeeper.launchKahloAccustoming(router.view.context)) {
            this@RootInteractor.router.attachBlockMode()
            rootInteraction.hideAllNavBar()
            return false
        }
        return true
    }

    /**
     * Reloads the raw config from internal storage, translates its localised attributes and
     * applies it through manageInitConfig. The listener is notified after that, or at once when
     * the file is missing or empty.
     */
    private fun loadLocalConfig(localConfigLoadingListener:ConfigManager.LocalConfigLoadingListener) {
        val contentConfig: String? = SystemInteractionManager.readFileContentInternalStorage(router.view.context, "config_json")
        Timber.d("DLOG - loadLocalConfig loaded")

        // A missing or empty file leaves the current config as it is.
        if (!contentConfig.isNullOrEmpty()) {
            ConfigManager.replaceLocalizedAttributes(router.view.context, contentConfig, callback = object : ConfigManager.TranslationListener {
                override fun onTranslationFinished(translatedConfig: String) {
                    Timber.d("DLOG - loadLocalConfig translated")
                    manageInitConfig(translatedConfig)
                    // Runs after manageInitConfig, so the listener sees the freshly applied
                    // config.
                    localConfigLoadingListener.onLocalConfigLoaded()
                }
            })
        } else{
            localConfigLoadingListener.onLocalConfigLoaded()
        }
    }

    /**
     * If the user was connected, shows the reconnection screen and lets ResumeManager decide
     * how the session resumes; otherwise calls [onReconnectionFinished] directly.
     */
    private fun manageAppAwakening(onReconnectionFinished: () -> Unit) {
        // Logged before the connected flag is checked and changed.
        Timber.i("DLOG - manageAppAwakening - isConnected?" + RootManager.isConnected)
        if (RootManager.isConnected) {
            // Cleared first, so another OnResume during this flow takes the else branch and
            // releases at once, rather than stacking a second reconnection screen.
            RootManager.isConnected = false
            presenter.showReconnectionLayout(true)
            // Reconnection outcomes: change account (only when the block-mode check passes),
            // failure (back to login) or success (release and close the overlay).
            val reconnectionListener: ReconnectionInteractor.ReconnectionListener = object : ReconnectionInteractor.ReconnectionListener {
                // The block-mode check runs first. When it fails, block mode is shown and the
                // account is not disconnected.
                override fun onChangeAccount() {
                    if (isKahloKeeperOk()) {
                        manageUserDisconnection(true)

                    }
                }

                // A failed reconnection wipes data and returns to the login screen.
                override fun onReconnectionFailed() {
                    this@RootInteractor.goToNotConnected()
                }

                // Same ending as ResumeManager's onNoReconnection: release the waiting caller,
                // mark connected, close the overlay.
                override fun onReconnectionFinished() {
                    this@RootInteractor.finishedReconnection(onReconnectionFinished)
                    this@RootInteractor.hideReconnection()
                }
            }

            // Attached before ResumeManager is asked, so its callbacks can find
            // reconnectionRouter.
            router.attachReconnection(
                ReconnectionInput(
                    reconnectionListener
                )
            )

            // ResumeManager decides how the session resumes after the app was in the background.
            ResumeManager.manageAppForeground(router.view.context, object : ResumeManager.ResumeListener {
                // When the delay has expired, the PIN code screen is shown if an active session is
                // set up. Otherwise the app resumes as if no reconnection were needed.
                override fun onDelayExpired() {
                    if (UserProfilManager.isActiveSessionActivated(context)) {
                        router.reconnectionRouter?.let {
                            it.interactor?.let {
                                it.launchPinCodeView()
                            }
                        }
                    } else {
                        onNoReconnection()
                    }
                }

                // An expired long-term token means a full return to login.
                override fun onLongTermExpired() {
                    this@RootInteractor.goToNotConnected()
                }

                // Nothing to check: the caller is released and the overlay is closed.
                override fun onNoReconnection() {
                    this@RootInteractor.finishedReconnection(onReconnectionFinished)
                    this@RootInteractor.hideReconnection()
                }

                // Shows the expiry dialog and disconnects the user.
                override fun onOidcTokensExpired() {
                    this@RootInteractor.manageOIDCExpiration()
                }

                // With an active session, the PIN view opens with privateState. Without one, the
                // user goes back to login.
                override fun onProxyTicketExpired(privateState: Boolean) {
                    if (UserProfilManager.isActiveSessionActivated(context)) {
                        router.reconnectionRouter?.let {
                            it.interactor?.let {
                                it.launchPinCodeView(privateState)
                            }
                        }
                    } else {
                        this@RootInteractor.goToNotConnected()
                    }
                }
            })
        } else {
            onReconnectionFinished()
        }
    }

    /**
     * Entering background saves the time under timestamp_before_background and stops the OIDC
     * refresh, notification count and gamification routines. manageAppLogicForegroundState
     * restarts them.
     */
    private fun manageAppLogicBackgroundState(){
        val time: Long = System.currentTimeMillis()
        KeychainHelper.setLongValue(router.view.context, time, "timestamp_before_background")
        // Stop oidc refresh routine
        OidcManager.instance.stopRefreshRoutine()
        // Stop notif count routine
        NotifCountRoutineManager.getInstance().stopRoutine()
        // Stop gamification routine
        GamificationRoutineManager.getInstance().stopRoutine()
    }

    /**
     * Routines are restarted only when the block-mode check passes. The OIDC refresh passes both
     * flags as true, so it can show its dialog and report expiry.
     */
    private fun manageAppLogicForegroundState(){
        if (isKahloKeeperOk()) {
            checkAndStartOidcRefreshRoutine(true,true)
            checkAndStartNotifCountRoutine()
            checkAndStartGamificationRoutine()
        }
    }

    /**
     * Chains the first tasks: the organisation id is fetched first. OrganizationIdListener then
     * continues through FirstTasksRootListener and finally reports to handler.
     */
    private fun manageFirstTasksProcess(handler: CoreInterfaces.ActionHandler) {
        Timber.d("DLOG - manageFirstTasksProcess")
        val context = router.view.context
        // Both listeners get the same context and this interactor.
        val rootListener = FirstTasksRootListener(context, this)
        val orgaListener = OrganizationIdListener(context, handler, rootListener, this)
        CoreManager.getOrganizationIdUserPatient(context, orgaListener)
    }

    /**
     * Shows, one after another, the information contents whose uid has not been stored as
     * dismissed.
     */
    private fun manageInformativeDialog() {
        val allInformationContents:
                List<InformationContent> = ConfigManager.config.features.informationModule.contents

        // Uids stored when a user ticked the checkbox in showNextInformationDialog. Example:
        // contents a, b, c with stored [b] leave a and c to show.
        val storedUids: List<String?> = KeychainHelper.getStringList(context, "information_content_uids")
        val contentList: MutableList<InformationContent> = ArrayList()

        // Filter: keep only info modules NOT validated
        for (ic in allInformationContents) {
            if (!storedUids.contains(ic.uid)) {
                contentList.add(ic)
            }
        }

        // Launch information dialog if contentList is not empty (at least one content NOT seen/validated)
        if (!contentList.isEmpty()) {
            // The dialogs are shown from HandlerUtils.runOnUiThread, walking a single iterator so
            // that each dialog opens the next one.
            HandlerUtils.runOnUiThread {
                showNextInformationDialog(contentList.iterator())
            }
        }
    }

    /**
     * One-time UI setup on HandlerUtils.runOnUiThread: analytics, screenshot blocking, toolbar
     * fonts and root interaction, config-driven views, then start().
     */
    internal fun manageInitApp() {
        HandlerUtils.runOnUiThread {
            AnalyticsManager.getInstance().initTracker(router.view.context)

            //Block screenshot
            val applicationBehavior = ConfigManager.config.applicationBehavior

            // FLAG_SECURE is set unless secureBlur is explicitly false or the build type is
            // "debug". A missing applicationBehavior counts as enabled.
            if (applicationBehavior?.secureBlur != false && BuildConfig.BUILD_TYPE != "debug") {
                MainActivity.window?.let { window ->
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                    )
                }
            }

            //Rubric label Font Type
            val uiParameters = ConfigManager.config.uiParameters

            // Both fonts stay null unless the config asks for the exotic toolbar font.
            // ToolbarManager then receives null for both.
            var tf: Typeface? = null
            var tfs: Typeface? = null
            if (uiParameters != null && uiParameters.toolbarFontExoticUsed) {
                tf = FontManager.getExoticFont(
                        router.view.context,
                        Typeface.BOLD
                )
                // Falls back to the default normal typeface when the exotic font cannot be loaded.
                if (tf == null) {
                    tf = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }
                tfs = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
            }

            // The toolbar gets the fonts and rootInteraction before applyConfigView and start can
            // show any screen.
            ToolbarManager.setToolbarTextFontStyle(tf)
            ToolbarManager.setToolbarSubTitleTextFontStyle(tfs)
            ToolbarManager.setRootInteraction(rootInteraction)

            // Views are configured before start() decides between the presentation and the
            // connection flow.
            presenter.applyConfigView()
            start()
        }
    }

    /**
     * Runs once the remote config is settled. It applies the saved server parameters, reloads the
     * user from local data and reads the maintenance and update flags. When no blocking screen is
     * attached, it fetches the config from the web service.
     */
    private fun manageLoadData() {
        // When nothing was saved, tempConfig is null and the current server parameters are kept.
        tempConfig?.let{
            ConfigManager.serverParameters = it
        }
        // The user is refreshed before the flags are read, so the config request runs with the
        // stored user data.
        User.getInstance().updateFromLocalData(
            router.view.context
        )
        // Must come before checkForceUpdate, which reads the two flags it fills.
        majForceUpdateValue()
        // A maintenance or forced-update screen stops startup here: the config is not fetched.
        if (!checkForceUpdate()) {
            getConfigProxy()
        }
    }
    
    /**
     * Shows the session-expired dialog on HandlerUtils.runOnUiThread, then starts the
     * disconnection at once with needHideReconnection = true, without waiting for the dialog.
     */
    private fun manageOIDCExpiration() {
        HandlerUtils.runOnUiThread(Runnable {
            val context = router.view.context
            val title = context.getString(R.string.session_expired_dialog_title)
            val content = context.getString(R.string.session_expired_dialog_content)
            val dialogInout = UiDisplayerManager.getTextDialog(
                context,
                title,
                content,
                null,
                context.getString(R.string.session_expired_dialog_button)
            )
            UiDisplayerManager.showDialog(dialogInout)
        })
        // Runs without waiting for the dialog answer.
        manageUserDisconnection(true)
    }
    
    /**
     * Handles one push action on the UI thread. Each branch checks the type of the second element
     * before using it and ignores values of the wrong type, except OPEN_VISIO, which casts without
     * a check.
     */
    private fun managePushNotificationsRoute(input: Pair<*, *>) {
        // The first element must be a PushNotificationsActions, or the cast throws
        // ClassCastException.
        val action = input.first as PushNotificationsUtils.PushNotificationsActions
        val context = router.view.context
        when (action) {
            // A discussion id given as a Long opens the messaging notification handler. Any other
            // type is ignored.
            PushNotificationsUtils.PushNotificationsActions.ATTACH_DISC_DETAIL -> {
                run {
                    val customerSupportId = input.second
                    if (customerSupportId is Long) {
                        router.attachMessagingNotifsHandler(
                            MessagingHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                customerSupportId
                            )
                        )
                    }
                }
            }
            // Opens the e-docs handler only when the payload is an EdocsDetailInput.
            PushNotificationsUtils.PushNotificationsActions.ATTACH_EDOCS_DETAIL -> {
                run {
                    val edocDetailInput = input.second as? PushNotificationsUtils.EdocsDetailInput
                    if (edocDetailInput != null) {
                        router.attachEdocsNotifsHandler(
                            EdocsHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                edocDetailInput
                            )
                        )
                    }
                }
            }
            // Starts a video call. A picture taken during the call opens the wound module, but
            // only when that module is active.
            PushNotificationsUtils.PushNotificationsActions.OPEN_VISIO -> {
                val visioConferenceListener = object : VisioConferenceBehaviourListener {
                    
                    override fun onBackpress() {}
                    override fun onPictureTaken(picture: File) {
                        // Compared with == true, so a missing isActive value keeps the picture out
                        // of the wound module.
                        if (ConfigManager.getConfig().features.woundModule.isActive == true) {
                            // Uses the last code in WoundManager.visioPatientCodeWhiteList. An
                            // empty list passes a null patient code.
                            val patientCode = WoundManager.visioPatientCodeWhiteList.lastOrNull()
                            router.attachWoundMaster(
                                WoundMasterInput(
                                    PushRouteWoundMasterListener(this@RootInteractor),
                                    codePatient = patientCode,
                                    isFromVisio = true
                                ), picture.absolutePath
                            )
                        }
                    }
                    
                    override fun onQuit() {}
                }
                // Unchecked cast: any other payload type throws ClassCastException.
                val visioInput = input.second as VisioConferenceManager.VisioConferenceInput
                router.attachVisioMasterAndRunVisioVideo(
                    context,
                    visioConferenceListener,
                    visioInput
                )
            }
            // Clears every screen and selects the first bar item, on the activity's UI thread. The
            // context must be a MainActivity.
            PushNotificationsUtils.PushNotificationsActions.POP_TO_MAIN_MODULE -> {
                run {
                    (context as MainActivity).runOnUiThread {
                        router.screenStack.clearAllScreen()
                        presenter.selectItemOnNavBar(0)
                    }
                }
            }
            // Opens the notifications handler only for a NotificationV3Object payload.
            PushNotificationsUtils.PushNotificationsActions.ATTACH_NOTIFS_DETAIL -> {
                run {
                    val notification = input.second
                    if (notification is NotificationV3Object) {
                        router.attachNotificationsNotifsHandler(
                            NotificationsHandlerNotificationsInput(
                                input.first as PushNotificationsUtils.PushNotificationsActions,
                                notification
                            )
                        )
                    }
                }
            }
            // Accepts a null or String token. Null is passed on to updateToken, while other types
            // are ignored.
            PushNotificationsUtils.PushNotificationsActions.UPDATE_TOKEN -> {
                run {
                    val newToken = input.second
                    if (newToken == null || newToken is String) {
                        PushNotificationsUtils
                            .updateToken(
                                newToken as String?,
                                context
                            )
                    }
                }
            }
            // Registers the device only when the payload is a non-null String.
            PushNotificationsUtils.PushNotificationsActions.REGISTER_DEVICE -> {
                run {
                    val deviceId = input.second as? String
                    if (deviceId != null) {
                        PushNotificationsUtils
                            .manageDeviceRegistration(
                                context,
                                deviceId
                            )
                    }
                }
            }
            // Shown only when the message carries a non-empty originalNotificationId in its data
            // map.
            PushNotificationsUtils.PushNotificationsActions.SHOW_NOTIF_BEFORE_PIN -> {
                run {
                    val remoteMessage = input.second as? RemoteMessage
                    if (remoteMessage != null) {
                        val originalNotificationID = remoteMessage.data["originalNotificationId"]
                        if (!originalNotificationID.isNullOrEmpty()) {
                            PushNotificationsUtils
                                .manageShowNotification(
                                    context,
                                    remoteMessage,
                                    originalNotificationID
                                )
                        }
                    }
                    
                }
            }
            else -> {}
        }
    }
    
    /**
     * Runs the clean signature reset, then shows the login screen, independently of
     * connectionTypeNeeded.
     */
    internal fun manageReturnToConnexion() {
        manageSignatureResetToCleanConnection()
        router.attachNotConnected()
    }
    
    /**
     * Sets the reconnection flag, forces NeedConnexion, wipes local data, then posts the UI
     * teardown to the activity. The flag is cleared as soon as the teardown has been posted, not
     * when it has run.
     */
    private fun manageSignatureResetToCleanConnection() {
        // Checked by onSignatureError, so that signature errors during this reset are ignored.
        reconnectionIsRunning.set(true)
        connectionTypeNeeded = ConnectionType.NeedConnexion
        // Data is wiped on the calling thread, before the UI work below.
        resetAllData()
        (
                router.view.context as Activity
                ).runOnUiThread {
                UiDisplayerManager.hideFloatingButton()
                presenter.hideNavBar()
                presenter.showImageBackGround(true)
                ToolbarManager.hideToolbar(router.view.context)
                router.screenStack.clear()
        }
        reconnectionIsRunning.set(false)
    }
    
    /**
     * Offers every configured language that has both a locale and a description, with the stored
     * language_selected preselected. Validating stores the first chosen code and shows a
     * confirmation dialog.
     */
    private fun openLanguagesChoicePicker(){
        val options = ArrayList<Pair<String, String>>()
        // A missing stored value preselects the empty id, which matches no option.
        val languageCodeSelected = KeychainHelper.getPlainString(context, "language_selected")
        for(i in ConfigManager.getConfig().availableLanguages) {
            val code = i.locale
            val title = i.description
            // Languages lacking a locale or a description are left out of the list.
            if(code != null && title != null) {
                options.add(Pair(code, title))
            }
        }
        
        // Back detaches the picker. Item clicks and clearing keep the default interface behaviour.
        val choiceListener = object  : ChoicePickerInput.ChoicePickerListener {
            override fun onBackPressed() {
                router.detachChoicePicker()
            }
            
            override fun onChoiceValidation(choicesIdSelected: List<String>) {
                // Single-choice mode, so the first id is the chosen language. The code is saved
                // before the dialog appears.
                KeychainHelper.savePlainString(context, "language_selected", choicesIdSelected.first())
                val title = context.getString(R.string.app_settings_language_modification_pop_up_description)
                val button = context.getString(R.string.app_settings_language_modification_pop_up_validate)
                val showLanguageModificationPopup = LanguageChangeDialogListener(this@RootInteractor)
                
                UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(context,
                    "",
                    title,
                    "",
                    button,
                    showLanguageModificationPopup))
            }
            
            override fun onClick(itemId: String) {
                super.onClick(itemId)
            }
            
            override fun onClearPressed() {
                super.onClearPressed()
            }
        }

        // Single choice with one unnamed group holding all options. The last list preselects the
        // stored code.
        val languagePickerInput = ChoicePickerInput(choiceListener,
            ChoicePickerInput.ChoiceType.SingleChoice, false,
            context.getString(R.string.app_settings_choice_picker_language_title),
            listOf(ChoiceItem(null, options)), context.getString(R.string.select),false, listOf(languageCodeSelected?: ""))

        router.attachChoicePicker(languagePickerInput)
    }
    
    /**
     * Starts a background thread. Online, it gathers the user's required data and app data, and
     * the callbacks continue the login. Offline, it goes straight on to prepareFirstModuleInit.
     */
    internal fun prepareAppProcessesBeforeFirstModule() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 2. prepareAppProcessesBeforeFirstModule - ")))
        thread {
            
            // Offline login skips the data fetch and relies on what is stored locally.
            if(NetworkStateManager.isAppConnected())
            {
                val rootAfterConnectionProcessListener = AfterConnectionProcessListener(this@RootInteractor)

                RootAfterConnectionProcessManager.getUserRequiredDataAndAppData(
                    context = router.view.context,
                    rootAfterConnectionProcessListener = rootAfterConnectionProcessListener,
                    callback = PrepareAppCallback(this@RootInteractor)
                )
            } else {
                Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 20. Not Connected Version - ")))
                prepareFirstModuleInit()
            }
        }
    }
    
    /**
     * Starts the keep-alive, sends the gamification connection event and checks patient
     * eligibility when the config asks for it, then continues the login.
     */
    internal  fun prepareFirstModuleInit() {
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 20. prepareFirstModuleInit - ")))
        
        // Start Keep Alive
        KeepAliveRoutineManager.getInstance().startRoutine(
            context = router.view.context,
            listener =  object : KeepAliveRoutineManager.KeepAliveRoutineListener {
                // On an error response the routine stops and the token check runs again with the
                // error text and isConnection = true.
                override fun onResponseError(error: String?) {
                    KeepAliveRoutineManager.getInstance().stopRoutine()
                    // The error text is passed where a token is expected. Text equal to an
                    // EnumStateLongTermToken marker takes that marker's branch, and other
                    // non-empty text starts a background long-term login when long-term
                    // authentication is on.
                    handleNavigationLongtermTicketByConfig(error, true)
                }
                // A plain failure only stops the routine and does not change the session.
                override fun onFailure() {
                    KeepAliveRoutineManager.getInstance().stopRoutine()
                }
            }
        )

        
        // Gamification connexion app event.
        val gamificationConfig = ConfigManager.getConfig().features.gamification
        // Compared with == true, so a missing gamification block sends no event.
        if(gamificationConfig?.active == true) {
            val context = router.view.context
            GamificationManager.sendGamificationEvent(context,
                GamificationManager.GamificationEvent.CONNEXION_APP_MOBILE.name)
        }
        // Eligibility is tested only when the config asks for it, and only for patients. Failure
        // shows the insurer dialog instead of continuing.
        if (ConfigManager.getConfig().applicationBehavior?.verifyEligibility == true) {
            if (User.getInstance().isPatient()) {
                CoreManager.testPatientEligibilite(router.view.context,
                    object : CoreManager.CoreListener {
                        override fun onDone() {
                            continueLoginProcess()
                        }
                        
                        override fun onFail(errorMessage: String) {
                            showFailMutuelleDialog(errorMessage)
                        }
                    })
            } else {
                continueLoginProcess()
            }
        } else {
            continueLoginProcess()
        }
    }

    // Remote config.
    private fun remoteConfigInitialization() {
        // The previously saved config is loaded first, so tempConfig is usable even if the fetch
        // below fails.
        RootManager.manageGetSavedConfig(router.view.context)?.let { tempConfig = it }

        // Firebase Remote Config singleton, kept in the field for onRemoteConfigFetched.
        remoteConfig = FirebaseRemoteConfig.getInstance()

        // Built with the builder's default settings, with no custom fetch interval.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        // Defaults.
        val rcDefaults = HashMap<String, Any>()
        // In-app defaults, used for any key the fetched config does not supply. The config key for
        // the validation build defaults to empty like most others.
        rcDefaults["password"] = ""
        rcDefaults["user"] = ""
        rcDefaults["id_application_profil"] = ""
        rcDefaults["id_application"] = ""
        rcDefaults["url_proxy_mobile"] = ""
        rcDefaults["proxy_version"] = ""
        rcDefaults["maintenanceMode"] = false
        rcDefaults["maintenanceMessage"] = ""
        rcDefaults["forcedUpdateMode"] = false
        rcDefaults["forcedUpdateMessage"] = "test"
        rcDefaults["storeUrl"] = ""
        rcDefaults["lastAvailableVersion"] = ""
        rcDefaults["secret_key"] = ""
        rcDefaults[ServerParameters.FirebaseKeys.ValidationBuild.code] = ""

        // Defaults are set asynchronously and are not waited for before fetchAndActivate.
        remoteConfig.setDefaultsAsync(rcDefaults)

        // Fetch.
        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { activated -> onRemoteConfigFetched(activated) }
            .addOnFailureListener { exception -> onRemoteConfigFetchFailed(exception) }
    }

    /**
     * On success the activated values are saved, read back into tempConfig, the Remote Config
     * instance is reset, and the data load continues.
     */
    fun onRemoteConfigFetched(activated: Boolean?) {
        // Persists the remote values, so the next launch can use them through manageGetSavedConfig
        // even offline.
        RootManager.manageSaveFBRemoteConfig(remoteConfig, router.view.context)

        RootManager.manageGetSavedConfig(router.view.context)?.let {
            tempConfig = it
        }

        // Reset after saving, so the saved copy is the only source from here on.
        remoteConfig.reset()
        // The saved parameters have just been read into tempConfig, which manageLoadData applies.
        manageLoadData()
    }

    /**
     * Reports a fetch failure as NOT_CONNECTED when there is no internet and as FAILURE otherwise.
     * It continues only if Firebase has been initialised once before.
     */
    fun onRemoteConfigFetchFailed(exception: Exception) {
        // The choice rests on SystemInteractionManager's internet check, not on the exception.
        if (!SystemInteractionManager.hasInternetConnection(router.view.context)) {
            NetworkErrorHandler.manageError(NetworkErrorHandler.NOT_CONNECTED)
        } else {
            NetworkErrorHandler.manageError(NetworkErrorHandler.FAILURE)
        }

        // Falls back to the parameters saved by an earlier successful fetch.
        RootManager.manageGetSavedConfig(router.view.context)?.let {
            tempConfig = it
        }
        // On a first launch with no earlier initialisation, startup stops at the reported error.
        if (KeychainHelper.getBooleanValue(router.view.context, "firebase_has_been_init")) {
            manageLoadData()
        }
    }

    /**
     * Decides between the presentation and the connection flow. A password-reset deep link and,
     * after a first connection, either activeAtEachStart or an already shown presentation lead to
     * runAppConnection. Every other case attaches the presentation.
     */
    private fun runPresentation(config: PresentationModule) {
        // connectedOnce separates installs where the user has connected before from fresh ones.
        if (KeychainHelper.getBooleanValue(router.view.context, "connectedOnce")) {
            // Trace: connectedOnce true and activeAtEachStart true → runAppConnection; both false
            // with presentationAlreadyShown true → runAppConnection; both false otherwise →
            // presentation, unless a password-reset link is pending.
            if (config.activeAtEachStart) {
                runAppConnection()
            } else if (
                KeychainHelper.getBooleanValue(
                    router.view.context,
                    "presentationAlreadyShown"
                )
            ) {
                runAppConnection()
            } else {
                // A pending deep link is checked for a password reset before the presentation is
                // shown.
                if (DeepLinkManager.getInstance().intent != null) {
                    DeepLinkManager.getInstance().intent?.let {
                        // Example: a link whose data string contains "password-reset" skips the
                        // presentation. Any other link still shows it.
                        if ((it.dataString ?: "").contains("password-reset")) {
                            runAppConnection()
                        } else {
                            router.attachPresentation(getPresentationScreensFromConfig())
                        }
                    }
                } else {
                    router.attachPresentation(getPresentationScreensFromConfig())
                }
            }
        } else {
            // Fresh installs follow the same deep link rule: only a password-reset link skips the
            // presentation.
            if (DeepLinkManager.getInstance().intent != null) {
                DeepLinkManager.getInstance().intent?.let {
                    if ((it.dataString ?: "").contains("password-reset")) {
                        runAppConnection()
                    } else {
                        router.attachPresentation(getPresentationScreensFromConfig())
                    }
                }
            } else {
                router.attachPresentation(getPresentationScreensFromConfig())
            }
        }
    }

    /**
     * Clears keychain values, the core database, in-memory data and the user object. It also marks
     * the user disconnected and turns forced-offline mode off.
     */
    private fun resetAllData(fromLogout: Boolean = false) {
        // The returned preferences object is not stored or used further here.
        Services.getSharedPreferences(router.view.context, "USER_PREFERENCES")

        val preferences: MutableSet<String> = mutableSetOf<String>()
        // Only the logout path adds user_login to the set passed to removeAllValues.
        if (fromLogout) {
            preferences.add("user_login")
        }
        KeychainHelper.removeAllValues(router.view.context, preferences)

        // The local database is cleared before the in-memory data managers.
        CoreDatabaseManager.sharedInstance.clearDatabase(router.view.context)
        DataManager.clearAllData(router.view.context)
        // Set before User.resetUserData, so the notification routine check in
        // checkAndStartNotifCountRoutine fails from here on.
        User.isConnected = false

        User.resetUserData()
        // Turns forced-offline mode off, so the next session starts with normal network detection.
        NetworkStateManager.isOfflineForced = false
    }

    /**
     * Full logout on a background thread: it drops saved configs, revokes the FCM token, stops all
     * routines and resets every store. It then shows the presentation or the connection screen,
     * and a "disconnected" snackbar.
     */
    fun removeDataAndDisconnectUser(needHideReconnection: Boolean = false) {
        // The progress dialog stays up until the thread hides it near the end.
        UiDisplayerManager.showProgressDialog(router.view.context.getString(R.string.disconnect_dialog_wait))
        currentRubricItemId = DEFAULT_RUBRIC_ID

        // Everything below runs on a new thread, including the router and presenter calls.
        thread {
            // Marked disconnected first, so an OnResume during logout takes the direct release
            // path in manageAppAwakening.
            RootManager.isConnected = false

            // Remove saved config files.
            SystemInteractionManager.removeInternalFile(context, "config_json")

            SystemInteractionManager.removeInternalFile(context, "translated_config_json")

            // Sets new_uuid to true in the keychain for code that reads it later.
            KeychainHelper.setBooleanValue(router.view.context, true, "new_uuid")

            // The push token is revoked before any routine stops.
            PushNotificationsUtils.revokeFCMToken()

            GamificationRoutineManager.getInstance().stopRoutine()

            // Stop refresh OIDC token timer.
            OidcManager.getInstance().stopRefreshRoutine()

            NotifCountRoutineManager.getInstance().stopRoutine()

            KeepAliveRoutineManager.getInstance().stopRoutine()

            CoreManager.resetOrganizationsConfigData()
            CoreManager.resetFirstTasksResponse()
            IotManager.clearAllProvidersSavedData(router.view.context)

            // Local data is wiped after the routines have stopped, so they cannot write fresh data
            // back into the cleared stores.
            this@RootInteractor.resetAllData()

            DataManager.clearWebCookies()

            // Both bars are hidden before the screen stacks are emptied.
            rootInteraction.hideAllNavBar()

            // Leaves no screen from the old session on the stacks.
            router.emptyScreenStacks()

            presenter.setBackground(true)
            presenter.resetBottomNavigationRubrics()

            val presentationModule: PresentationModule = ConfigManager.getConfig().features.presentation
            // The presentation is shown again only when both the evenue and the presentation
            // features are active. Otherwise the connection entry point is shown.
            if (ConfigManager.getConfig().features.evenue.active && presentationModule.active) {
                runPresentation(presentationModule)
            } else {
                attachConnexionModule()
            }

            UiDisplayerManager.hideProgressDialog()

            // Set when this runs from the reconnection screen, whose overlay must also close.
            if (needHideReconnection) {
                hideReconnection()
            }

            // The snackbar is shown last, after the progress dialog is hidden.
            UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.you_have_been_disconnected))
        }
    }

    /**
     * Fallback after a failed background long-term login. It re-arms the proxy guard and asks for
     * a new validation on the next network return, then goes through the active-session screen
     * with long-term authentication.
     */
    private fun resetLongTermToken() {
        launchCheckProxy.set(false)

        Timber.d("DLOG - isAuthenticationValid - authenticationLongTerm - fails")

        // Read by onNetworkStateChanged, which retries the token on each reconnection while this
        // stays true.
        launchLongTermTokenValidation = true
        RootManager.authentType = RootManager.EnumAuthentType.AUTHENT_WITH_LONG_TERM_TOKEN
        // Leads to the active-session screen, or straight to the modules for the listed flavor.
        gotoActiveSession()
    }

    /**
     * Informs a patient who failed the eligibility test. OnAccept does nothing. OnDecline restores
     * the connection background, hides the progress dialog and starts runAppConnection again.
     */
    private fun showFailMutuelleDialog(message: String) {

        val answer = object: UiDisplayerManager.DialogAnswerListener {

            override fun OnAccept(option: Int) {}

            // The close label is placed in the same argument position that onOperationError leaves
            // null, while the accept label is empty.
            override fun OnDecline(option: Int) {
                presenter.setBackground(true)
                UiDisplayerManager.hideProgressDialog()
                runAppConnection()
            }
        }

        UiDisplayerManager.showDialog(UiDisplayerManager.getTextDialog(
            router.view.context,
            "",
            message,
            router.view.context.getString(R.string.mutuelle_dialog_close),
            "",
            answer))
    }

    // Information content
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun showNextInformationDialog(iterator: Iterator<InformationContent>) {
        // Walks the iterator recursively. Each dialog's answer or each skipped item moves on to
        // the next one, and the chain ends when the iterator is exhausted.
        if (iterator.hasNext()) {
            val it = iterator.next()
            // Contents missing either date are skipped without being shown.
            if ((it.fromDate.length > 0) && (it.toDate.length > 0)) {
                // Shown only while the current time lies within fromDate and toDate, as judged by
                // DateUtil.
                val additionalParameters = DateUtil.isNowWithinRangeStringDate(it.fromDate, it.toDate)
                if (additionalParameters) {
                    val checkboxDescription= it.doNotDisplayCheckboxtext
                    val iconColor = it.iconColor
                    val backgroundColor = ColorManager.getColorByColorName(context, it.headerBackgroundColor)
                    var icon: Drawable?=null
                    // Only the three icon names handled here map to a drawable. Any other name
                    // leaves icon null and the dialog shows no icon.
                    when(it.icon) {
                        "kk_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_info_icon)
                        }
                        "maintenance_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_maintenance_icon)
                        }
                        "update_icon" -> {
                            icon = ContextCompat.getDrawable(context, R.drawable.ic_update_icon)
                        }
                    }
                    val dialogAnswerListener = object: UiDisplayerManager.DialogAnswerListener {
                        // Option 0 just moves on. Option 1 also stores the uid, so the content is
                        // not offered again.
                        override fun OnAccept(option: Int) {
                            when(option) {
                                0 -> {
                                    // Nothing happen just open the next dialog
                                    showNextInformationDialog(iterator)
                                }
                                1 -> {
                                    // Not display the same dialog if it's the check box is checked
                                    val mutableList: MutableList<String> = KeychainHelper.getStringList(
                                        context,
                                        "information_content_uids"
                                    ).toMutableList()

                                    // Added to the uid list that manageInformativeDialog filters
                                    // on, so the next start skips this content.
                                    mutableList.add(it.uid)
                                    KeychainHelper.setStringList(context, mutableList, "information_content_uids")
                                    showNextInformationDialog(iterator)
                                }
                            }
                        }
                    }
                    // The tint is applied only when an icon was chosen.
                    icon?.setTint(ColorManager.getColorByColorName(context, iconColor))
                    // The dialog waits for the user's answer before the next content is shown.
                    UiDisplayerManager.showDialog(UiDisplayerManager.getCheckBoxDialog(
                        context,
                        it.title,
                        it.text,
                        checkboxDescription,
                        null,
                        it.validationText,
                        dialogAnswerListener,
                        false,
                        icon,
                        backgroundColor))
                } else {
                    // An out-of-range content is skipped without showing anything.
                    showNextInformationDialog(iterator)
                }
            } else {
                showNextInformationDialog(iterator)
            }
        }
    }

    /**
     * Sets the placeholder images, copies a cached profile photo into the database if one is
     * missing there, then starts the presentation or the connection flow.
     */
    private fun start() {

        // The !! operators throw NullPointerException if a drawable resource cannot be loaded.
        CoreDatabaseReader.setTempProfilePhoto(CoreDatabaseReader.PHOTO_ID.unknown_user.name, ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable(router.view.context, R.drawable.ic_user_profil)!!))
        CoreDatabaseReader.setTempProfilePhoto(CoreDatabaseReader.PHOTO_ID.unknown_group.name, ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable(router.view.context, R.drawable.ic_group_users)!!))
        ImageManager.setPlaceholder(ImageManager.convertDrawableToBitmap(ContextCompat.getDrawable(router.view.context, R.drawable.place_holder_1_1)!!))

        // Si la photo de l'utilisateur n'existe pas en base de données
        if (CoreDatabaseReader.getProfilePhotoByContactId(User.instance.idNat) == null) {
            // On regarde si en cache elle existe
            val photoBase64 = KeychainHelper.getStringValue(router.view.context, "photo")

            // Si elle existe en cache
            if (!photoBase64.isNullOrEmpty()) {
                // On décode la photo
                val decodedBytes = Base64.decode(photoBase64, Base64.DEFAULT)

                // On convertit en bitmap
                val bitmap = ImageManager.createBitmapThumbnail(decodedBytes)


                // On compresse au format PNG
                val compressImage = ImageManager.compressImage(bitmap, Bitmap.CompressFormat.PNG)
                val imageData = compressImage.toByteArray()

                // On enregistre la photo en base de données
                CoreDatabaseWriter.saveProfilePhoto(User.instance.idNat, imageData)
            }
        }

        // On vérifie si la présentation est activée dans la conf
        val presentation = ConfigManager.config.features.presentation
        // The presentation's own rules in runPresentation may still send the user straight to
        // runAppConnection.
        if (presentation.active) {
            runPresentation(presentation)
        }
        else {
            runAppConnection()
        }
    }


    /**
     * Fetches connected-object data sources on a new thread. SyncWebserviceListener handles the
     * result.
     */
    private fun synchronizeOCData() {
        thread {
            Timber.d("DLOG - RootInteractor - synchronizeOCData")

            // The listener is bound to this interactor.
            val callback = SyncWebserviceListener(this@RootInteractor)
            OCWebserviceManager.getDataSource(callback, router.view.context)
        }
    }


    /**
     * Silent long-term login on a new thread, with the RECONNECT banner shown while it runs.
     * TransparentLongTermCallbackListener handles the outcome.
     */
    private fun transparentLongTerm(token: String) {
        // Shared retry counter starting at 0. The callback holds the same instance, so its count
        // persists across retries of this call.
        val retryCounter = Ref.IntRef()
        val callback = TransparentLongTermCallbackListener(retryCounter, token, this)

        thread {
            // The banner update is issued from the background thread started above.
            presenter.updateOfflineBanner(OfflineBannerState.RECONNECT)
            RootWebserviceManager.authenticationLongTerm(callback, token, router.view.context)
        }
    }

    /**
     * Shows the consent dialog when the configured services need a consent update. Otherwise it
     * goes on directly to manageInitApp.
     */
    private fun verifyServicesConsent() {
        val context = router.view.context
        // The list of services needing consent is read from the freshly applied config, so
        // manageInitConfig must have run first.
        val servicesNeedingConsent = UserServicesConsentManager.getServiceNeedingConsentFromConfig()
        Timber.d("DLOG - verifyServicesConsent - servicesNeedingConsent:$servicesNeedingConsent")
        // When a dialog is needed, VerifyServicesConsentDialogListener continues the flow after
        // the user answers.
        if (UserServicesConsentManager.hasToUpdateServicesConsent(context, servicesNeedingConsent)) {
            val dialogListener = VerifyServicesConsentDialogListener(context, servicesNeedingConsent, this)
            Timber.d("DLOG - UserServicesConsentManager.showServicesConsentDialog")
            UserServicesConsentManager.showServicesConsentDialog(context, dialogListener)
        }
        else {
            // No dialog is needed, so initialisation continues immediately.
            manageInitApp()
        }
    }

    // Asks the server to change the health case status and reacts to the new status it returns
    fun changeStatusHealthCase() {
        val callback = object : WebserviceCallbackListener {
            override fun onResponse(call: Call<*>, response: Response<*>) {
                val body = response.body()
                // Other body types, or a null body, are ignored without hiding the progress
                // dialog.
                if (body != null && body is SetRecordStatusResponse) {
                    // "DO" and "P" show the same dialog. "D" shows the blocked dialog and the
                    // login screen. "A" continues the login. Any other status shows the
                    // account-blocked dialog.
                    when (body.newStatus) {
                        "DO" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseP()
                        }
                        "P" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseP()
                        }
                        "D" -> {
                            UiDisplayerManager.hideProgressDialog()
                            dialogHealthCaseBlocked()
                            router.attachNotConnected()
                        }
                        "A" -> {
                            // Continues the login without hiding the progress dialog shown by the
                            // health-case dialogs.
                            prepareAppProcessesBeforeFirstModule()
                        }
                        else -> {
                            UiDisplayerManager.hideProgressDialog()
                            RootManager.dialogAccountBlock(router.view.context)
                        }
                    }
                }
            }

            // A failed request is only logged. The progress dialog shown before the call stays
            // visible.
            override fun onFailure(call: Call<*>, t: Throwable) {
                Timber.e(CareTeamListHelpers.appendRequest(call, CareTeamListHelpers.newErrorBuilder(t, " -> ")))
            }
        }
        CoreWebServiceManager.changeStatusHealthCaseWS(callback, router.view.context)
    }

    // Attaches the maintenance or forced-update screen when needed; returns true if one was attached
    fun checkForceUpdate(): Boolean {
        // All four values are read even when neither mode is on.
        val maintenanceMessage = KeychainHelper.getStringValue(router.view.context, "maintenance_message")
        val storeUrl = KeychainHelper.getStringValue(router.view.context, "store_url")
        val forcedUpdateMessage = KeychainHelper.getStringValue(router.view.context, "forced_update_message")
        val lastAvailableVersion = KeychainHelper.getLongValue(router.view.context, "last_available_version")
        // Maintenance is checked first and wins when both modes are set. The maintenance message
        // may be null.
        if (maintenanceMode) {
            ToolbarManager.hideToolbar(router.view.context)
            presenter.hideNavBar()
            presenter.showWorklistNavBar(false)
            router.attachMaintenanceMode(MaintenanceModeInput(maintenanceMessage))
        }
        else {
            // Forced update needs the mode on and a stored last available version above 50200.
            // Example: mode on with 50300 attaches the update screen, while mode on with 50200, or
            // mode off, returns false.
            if (!forceUpdateMode || lastAvailableVersion <= 50200L) {
                return false
            }
            ToolbarManager.hideToolbar(router.view.context)
            presenter.showWorklistNavBar(false)
            presenter.hideNavBar()
            router.attachForceUpdate(ForceUpdateInput(forcedUpdateMessage, storeUrl ?: ""))
        }
        return true
    }

    /**
     * Shown when the health case is blocked. Accepting opens the terms page when its link is
     * configured, or else asks the server to change the status again. Declining shows the
     * connection entry point.
     */
    fun dialogHealthCaseBlocked() {
        val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                // An empty terms link skips the page and retries the status change directly.
                if (ConfigManager.config.features.connection.notConnectedCGUValidationLink.isNotEmpty()) {
                    // The five booleans after the client are passed to WebViewSettings as true.
                    val settings = WebViewSettings(userAgent, webAppInterface, jsInterfarce, webViewClient, true, true, true, true, true)
                    router.attachWebContentViewer(WebContentViewerData(ConfigManager.config.features.connection.notConnectedCGUValidationLink,
                        ConfigManager.config.features.userProfile.generalConditions.title, null, null, publishValidCGU, settings))
                }
                else {
                    UiDisplayerManager.showProgressDialog(router.view.context.getString(
                        R.string.not_connected_change_health_case_status_dialog_description_connexion))
                    // Can end in the same dialog again, depending on the status the server
                    // returns.
                    changeStatusHealthCase()
                }
            }

            // Declining leaves the session data in place and only shows the connection entry
            // point.
            override fun OnDecline(id: Int) {
                attachConnexionModule()
            }
        }
        UiDisplayerManager.showDialog(RootDialogManager.getHealthCaseBlockDialog(router.view.context, dialogListener, false))
    }

    /**
     * Same flow as dialogHealthCaseBlocked, but built with the P variant of the dialog from
     * RootDialogManager.
     */
    fun dialogHealthCaseP() {
        val dialogListener = object : UiDisplayerManager.DialogAnswerListener {
            override fun OnAccept(id: Int) {
                if (ConfigManager.config.features.connection.notConnectedCGUValidationLink.isNotEmpty()) {
                    val settings = WebViewSettings(userAgent, webAppInterface, jsInterfarce, webViewClient, true, true, true, true, true)
                    router.attachWebContentViewer(WebContentViewerData(ConfigManager.config.features.connection.notConnectedCGUValidationLink,
                        ConfigManager.config.features.userProfile.generalConditions.title, null, null, publishValidCGU, settings))
                }
                else {
                    UiDisplayerManager.showProgressDialog(router.view.context.getString(
                        R.string.not_connected_change_health_case_status_dialog_description_connexion))
                    changeStatusHealthCase()
                }
            }

            override fun OnDecline(id: Int) {
                attachConnexionModule()
            }
        }
        UiDisplayerManager.showDialog(RootDialogManager.getHealthCaseDialogP(router.view.context, dialogListener, false))
    }

    override fun didBecomeActive(savedInstanceState: Bundle?) {
        super.didBecomeActive(savedInstanceState)

        // The user agent and JavaScript interface name are read before anything else, so later web
        // views find them set.
        userAgent = router.view.context.getString(R.string.user_agent_dsp)
        jsInterfarce = router.view.context.getString(R.string.js_interface_dsp)
        presenter.showReconnectionLayout(false)
        // When the block-mode check fails, nothing below runs: no remote config, no subscriptions
        // and no global action handler.
        if (isKahloKeeperOk()) {
            // Initialisation de la NotificationGUUID (pushs)
            RootManager.initNotificationGUUID(router.view.context)
            // Must run before gotoActiveSession reads listFlavors.
            ActiveSessionSkippingManager.initListFlavors()
            CoreWebServiceManager.initDcrToken(router.view.context)

            checkIfAppConnected()
            // Starts the asynchronous startup chain that ends in manageLoadData.
            remoteConfigInitialization()

            // Each stream is routed to its on* handler. All subscriptions go into the same
            // CompositeDisposable, which willResignActive disposes.
            disposable.addAll(
                AppLogicLifeCycleManager.appLogicLifeCycleListener.subscribe {
                    onDidBecomeActive(it)
                },
                PushNotificationsUtils.pushNotificationsListener.subscribe {
                    onPushNotificationRoute(it)
                },
                NetworkStateManager.networkChangedListener.subscribe {
                    onNetworkStateChanged(it)
                },
                GlobalOfflineManager.getSendingStateStream().subscribe {
                    onSendingStateChanged(it)
                },

                RootManager.patientStatusError.observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // The subscription observes on the main thread, so this request starts from
                    // the UI thread.
                    changeStatusHealthCase()
                },
                RootManager.onProxyTicketExpired.subscribe {
                    onProxyTicketExpired(it)
                },
                RootManager.onSignatureError.subscribe {
                    onSignatureError(it)
                },
                DeepLinkManager.getInstance().deepLinkManagerPublisher.subscribe { data ->
                    onDeepLinkAction(data)
                },
                AppLifeCycleManager.appLifeCycleChangeListener.subscribe {
                    onLifecycleStatusChanged(it)
                }
            )

            // Registered last, after the streams are wired.
            GlobalActionHandler.initGlobalActionHandler(rootInteraction)
        }
    }

    /**
     * Accessor for Java callers and child RIBs that need to trigger rubric navigation.
     */
    fun getNavigationMenuListener(): RootManager.NavigationMenuListener {
        return navigationMenuListener
    }

    fun getRootInteraction(): RootManager.RootInteraction {
        return rootInteraction
    }

    fun getSurveyDetailListener(): SurveyDetailInput.SurveyDetailListener {
        return surveyDetailListener
    }

    /**
     * Always returns true, so the framework considers every back press consumed here. The actual
     * handling happens in whatever subscribes to RootManager.onBackPressed.
     */
    override fun handleBackPress(): Boolean {
        // Back presses rejected by ClickManager are swallowed without any event.
        if (ClickManager.isClickValid()) {
            RootManager.onBackPressed.onNext(backPressManager)
        }
        return true
    }

    /* Instantiate init services (Settings and config init) then attach login screen */
    fun initModuleAttach() {
        // Entry into the module chain after a successful connection or PIN check. It shows a
        // non-cancelable wait dialog, then works on a new thread.
        Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - 1. initModuleAttach - ")))

        UiDisplayerManager.showProgressDialog(
                router.getView().context.getString(R.string.please_wait),
                null, cancelable = false)

        thread {
            // Data from an earlier login is cleared only for non-patient users.
            if (!User.getInstance().isPatient()) {

                // Clear old data before login
                ClearConstantsDataManager.getInstance()
                ClearEdocsDataManager.getInstance()
                ClearWorklistDataManager.getInstance(context)
                ClearEdemandeDataManager.getInstance()
                ClearMessagingDataManager.getInstance()
                ClearProgressNotesDataManager.getInstance()
                ClearEdocWorklistDataManager.getInstance(context)
                ClearDataManager.getInstance().startClearProcess()
            }

            // Get FCM token
            PushNotificationsUtils.fetchFCMToken(router.getView().context, ModuleAttachCallback(this@RootInteractor))

            // Set Id user pour analytics
            val idUser = KeychainHelper.getStringValue(router.getView().context, "user_login")
            // The analytics user id is set only when a login is stored.
            if (idUser != null) {
                AnalyticsManager.getInstance().setUserId(idUser)
            }

            // Pro users check the collaboration space first
            if (User.getInstance().isPro()) {
                // Only pro users check the collaboration space. All other users prepare the first
                // module directly.
                checkCollaborationspaceActivated()
            }else{
                prepareAppProcessesBeforeFirstModule()
            }
        }
    }

    /* Get Maintenance && Force update values from Keychain */
    fun majForceUpdateValue() {
        // Both flags are read from the keychain here. checkForceUpdate only reads the fields.
        maintenanceMode = KeychainHelper.getBooleanValue(router.getView().context, "maintenance_mode")
        forceUpdateMode = KeychainHelper.getBooleanValue(router.getView().context, "forced_update_mode")
    }


    /* Traiter la config */
    fun manageInitConfig(fileContent: String) {

        // Init config & serverParameters
        val jsonObject = JSONObject(fileContent)
        // JSONObject throws JSONException when the text is not valid JSON, so a corrupt config
        // file stops the caller here.
        ConfigManager.initConfigFromJson(jsonObject)

        // Saved server parameters override those initialised from the JSON, so this line must stay
        // after initConfigFromJson.
        if (tempConfig != null) ConfigManager.serverParameters = tempConfig!!

    }

    /* Traiter la déconnexion toutes rubriques */
    fun manageUserDisconnection(needHideReconnection: Boolean = false) {
        // Shows a progress dialog and closes any IoT data sources on the Default dispatcher.
        // UserDisconnectionCallback then performs the rest of the logout.
        Timber.d("DLOG - RootInteraction - manageUserDisconnection")
        UiDisplayerManager.showProgressDialog()
        CoroutineScope(Dispatchers.Default).launch {
            Timber.d(CareTeamListHelpers.appendCurrentThread(StringBuilder("DLOG - manageUserDisconnection - init ")))
            // needHideReconnection is carried through the callback to the rest of the
            // disconnection.
            disconnectUserDatasources(UserDisconnectionCallback(this@RootInteractor, needHideReconnection))
        }
    }

    /**
     * Decides the first connection screen. A pending password-reset link opens the reset screen.
     * With no deep link, the login screen is prepared and the stored token decides the next step.
     * Both paths end by reinstalling the bottom bar listener.
     */
    fun runAppConnection() {
        val longTermToken = KeychainHelper.getStringValue(router.getView().context, "long_term_token")

        // With any other pending deep link, neither branch attaches a screen.
        if (DeepLinkManager.getInstance().intent != null) {
            val myIntent = DeepLinkManager.getInstance().intent
            if (myIntent != null) {
                // Filtre pour vérifier si on a reçu une demande de réinitialisation de mot de passe
                val data = myIntent.dataString
                // Matches the same "password-reset" text as runPresentation.
                if ((data ?: "").contains("password-reset")) {
                    Timber.d("LOGD - from intenLink")
                    router.emptyScreenStacks()
                    router.attachPasswordReset(myIntent.data)
                }
            }
        } else {
            // Attach la non connexion puis apres checkLongTerm
            router.initNotConnected(ConfigManager.getConfig())
            // A null token is passed as is, and the chosen handler treats it as no token.
            handleNavigationLongtermTicketByConfig(longTermToken)
        }

        // Reinstalled on every call, so the bar uses the current navigationItemListener.
        presenter.instantiateBottomNavigationViewListener(navigationItemListener)
    }

    /**
     * Resets the rubric state so the next activation starts with nothing selected, and disposes
     * every stream subscription.
     */
    override fun willResignActive() {
        super.willResignActive()

        // Same -1 value as DEFAULT_RUBRIC_ID, so any tap after reactivation is handled.
        currentRubricItemId = -1
        lastRubricItemId = -1
        // Direct assignment without touching lastRubric.
        currentRubric = RubricEnum.Messagerie

        // Stops every handler wired in didBecomeActive.
        disposable.dispose()
    }

    /**
     * Lets the video call RIB close the whole video conference.
     */
    inner class VisioVideoListener :
            VisioVideoInteractor.VisioVideoListener {
        override fun detachVisioVideo() {
            router.detachVisioConference()
        }
    }

    inner class AccountActivationListener :
            AccountActivationInteractor.AccountActivationListener {
        /**
         * The three values are passed to the login screen as a Triple, in the order code,
         * matricule, password.
         */
        override fun attachNotConnected(activationCode: String, matricule: String, password: String) {
            router.attachNotConnected(Triple(activationCode, matricule, password))
        }
    }

    inner class LuxtrustAssociationListener : LuxtrustAssociationInteractor.LuxtrustAssociationListener {
        override fun attachCodePinSetup(retourSearchUser: List<InformationsPersonneProxy>) {
            // The background image is hidden before the PIN setup is attached.
            presenter.showImageBackGround(false)
            router.attachPINCodeSetup(retourSearchUser)
        }
        override fun attachWebContentViewer(webContentViewerData: WebContentViewerData) {
            router.attachWebContentViewer(webContentViewerData)
        }
        override fun detachLuxtrustAssociation() {
            router.detachLuxtrustAssociation()
        }
    }

    /* Notifications Handler events */
    inner class NotificationsNotificationsHandlerListener :
            NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachNotificationsNotifsHandler()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun setNotificationsBadges(unreadCount: Int) {
            presenter.setNotificationsBadges(unreadCount)
        }

    }

    /* Edocs Notification Handler events */
    inner class EdocsNotificationsHandlerListener :
            EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachEdocsNotifsHandler()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    /* Instant Messaging Notification Handler events */
    inner class MessagingNotificationsHandlerListener :
            MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener {
        override fun detachSelf() {
            router.detachMessagingNotifsHandler()
        }

        override fun attachInstantMessagingList() {
            router.attachInstantMessagingList()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun attachSearchEngine(config: Config, searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(config, searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachVisioInDiscussion(visioConferenceBehaviourListener: VisioConferenceBehaviourListener) {
            router.attachVisioMasterAndRunVisioVideo(router.getView().context, visioConferenceBehaviourListener, null)
        }
    }

    inner class TLMRoomListListener :
            TLMRoomListInteractor.TLMRoomListListener {
        override fun attachVisio(visioConferenceBehaviourListener: VisioConferenceBehaviourListener, visioConferenceInput: VisioConferenceManager.VisioConferenceInput) {
            router.attachVisioMasterAndRunVisioVideo(router.getView().context, visioConferenceBehaviourListener, visioConferenceInput)
        }

        override fun showNavBar() = presenter.showNavBar()

        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    /**
     * Resets connectionTypeNeeded to NeedConnexion, so attachConnexionModule shows the welcome
     * page or the login screen instead of the activation web view.
     */
    inner class LuxActivationWebviewListener : LuxActivationWebviewInteractor.LuxActivationWebviewListener {
        override fun attachAcceuilConnexion() {
            connectionTypeNeeded = ConnectionType.NeedConnexion
            attachConnexionModule()
        }
    }

    // --------------- Listeners --------------------

    inner class EDocsCategoriesListener : EDocsCategoriesInteractor.EDocsCategoriesListener {
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            presenter.hideNavBar()
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        /**
         * The current screen is popped and the categories are attached again. A null string
         * reattaches without a patient filter.
         */
        override fun refreshCategories(if4CategoryString: String?) {
            router.screenStack.popScreen()
            if (if4CategoryString != null) {
                router.attachEDocsCategories(if4CategoryString)
            } else {
                router.attachEDocsCategories(null)
            }
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

    }

    inner class UserProfilListener : UserProfilInteractor.UserProfilListener {
        override fun attachLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

        /**
         * Returns to connection: the FCM token is revoked, gamification stops and the stacks are
         * emptied, without the local data wipe of removeDataAndDisconnectUser.
         */
        override fun goToConnection() {
            PushNotificationsUtils.revokeFCMToken()
            GamificationRoutineManager.getInstance().stopRoutine()
            hideNavBar()
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

        override fun goToNotificationsCategories() {

            hideNavBar()
            router.attachNotificationsCategories()
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() {
            presenter.showNavBar()
        }

        override fun goToWebContentViewer(url: String, titleToolbar: String) {
            hideNavBar()
            router.attachWebContentViewer(
                WebContentViewerData(
                    url, titleToolbar, null, null
                )
            )
        }

        /**
         * Opens the health-problem workflow for a DAP. It needs the workflow type id and a
         * candidate user from the config, and shows a snackbar and returns when either is missing.
         */
        override fun openHealthEventWorkflow(workflowId: String, dapId: Long) {
            val listener = RootInteractorWorkflowListener(this@RootInteractor)
            val ODSWorkflow = ConfigManager.config.features.workflows.workflowTypeIds?.healthProblem
            if (ODSWorkflow == null) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    router.view.context.getString(R.string.workflows_healthproblem_null)
                )
                return
            }
            // The candidate user is looked up under the health-problem workflow id found just
            // above.
            val candidateUser = ConfigManager.config.features.workflows.dataByWorkflow?.get(ODSWorkflow)?.candidateUser
            if (candidateUser == null) {
                UiDisplayerManager.showSimpleLongSnackBar(
                    router.view.context.getString(R.string.workflows_candidateUser_null)
                )
                return
            }

            // Forces the given workflow id with the selected DAP id stored as a workflow variable.
            val workflowInput = WorkflowProcessInput(
                listener,
                candidateUser,
                null,
                WorkflowProcessInput.ForceSpecificWorkflow(
                    workflowId, WorkflowManager.WorkflowType.HealthProblem, mutableMapOf(
                        Pair(
                            WorkflowProcessManager.getVariableDataId().VAR_PHM_SELECTED_DAP_ID, dapId
                        )
                    )
                )
            )
            router.attachWorkflow(workflowInput)
        }
    }

    inner class EDemandeListListener : EDemandeListInteractor.EDemandeListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }
    }

    inner class NotificationsListListener : NotificationsListInteractor.NotificationsListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun setNotificationsBadges(value: Int) {
            presenter.setNotificationsBadges(value)
            Timber.d("countNotifications from root : $value")
        }

        /**
         * Opens the same handler that a discussion push notification uses.
         */
        override fun attachDiscussion(discussionId: Long) {
            router.attachMessagingNotifsHandler(
                MessagingHandlerNotificationsInput(
                    PushNotificationsUtils.PushNotificationsActions.ATTACH_DISC_DETAIL, discussionId
                )
            )
        }

        /**
         * Builds the same payload as an e-docs push notification.
         */
        override fun attachEdocsDetail(domainePatient: String, patientIdp: String, notification: NotificationV3Object) {
            router.attachEdocsNotifsHandler(
                EdocsHandlerNotificationsInput(
                    PushNotificationsUtils.PushNotificationsActions.ATTACH_EDOCS_DETAIL, PushNotificationsUtils.EdocsDetailInput(
                        domainePatient, patientIdp, notification
                    )
                )
            )
        }

    }

    /**
     * Needs no callback from the categories screen.
     */
    inner class NotificationsCategoriesListener : NotificationsCategoriesInteractor.NotificationsCategoriesListener {

    }


    inner class ActiveSessionListener : ActiveSessionInteractor.ListenerActiveSession {
        /**
         * Full disconnection with the reconnection overlay left as it is.
         */
        override fun changeAccount() {
            manageUserDisconnection()
        }

        /**
         * A valid PIN empties the stacks and starts the module chain.
         */
        override fun pinCodeIsValid() {
            router.emptyScreenStacks()
            initModuleAttach()
        }

    }

    inner class PasswordListener : PasswordResetInteractor.Listener {
        override fun goRequestCode() {
            // Prepares the login screen, empties the stacks and shows the connection entry point,
            // then confirms the reset with a snackbar.
            router.initNotConnected(ConfigManager.config)
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
            val mess = router.view.context.getString(R.string.reset_password)
            UiDisplayerManager.showSimpleLongSnackBar(mess)
        }

        override fun goConnection() {
            router.initNotConnected(ConfigManager.config)
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

    }


    inner class SearchEngineListener : SearchEngineInteractor.SearchEngineListener {
        override fun detachSearchEngine() {
            router.detachSearchEngine()

        }

    }

    inner class TlmCollaborationspaceListListener : TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener {
        override fun backToNotConnected() {
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()

        }

        /**
         * RootInteractorSelectionDone runs on its own new thread.
         */
        override fun selectionDone() {
            thread(
                block = RootInteractorSelectionDone(this@RootInteractor)
            )
        }

        override fun callKeepAlive(profil: String) {

        }

        override fun hideNavbar() {
            presenter.hideNavBar()
        }

        /**
         * Keeps only the space list on the stack.
         */
        override fun onDidBecomeActive() {
            router.screenStack.clearAllExceptScreensByNames(
                listOf(
                    TLMCollaborationspaceListScreen::class.java.name
                )
            )

        }

    }

    inner class HealthDataListener : ConstantsHealthDataInteractor.HealthDataListener {
        override fun goToWebContentViewer(webContentViewerData: WebContentViewerData) {
            router.attachWebContentViewer(webContentViewerData)
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun showNavBar() {
            presenter.showNavBar()
        }

    }

    inner class InstantMessagingListListener : InstantMessagingListInteractor.InstantMessagingListListener {
        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar() = presenter.showNavBar()

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachSearchEngine(behaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(ConfigManager.config, behaviourListener)
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachUserProfile() {
            router.attachUserProfil()
        }

        override fun attachSearchPerson(searchPersonInput: SearchPersonInput) {
            router.attachSearchPerson(searchPersonInput)
        }

        override fun attachIdentityCreation(identityCreationInput: IdentityCreationInput) {
            router.attachIdentityCreation(identityCreationInput)
        }

        override fun attachVisio(visioConferenceBehaviourListener: VisioConferenceBehaviourListener, input: VisioConferenceManager.VisioConferenceInput?) {
            router.attachVisioMasterAndRunVisioVideo(
                router.view.context, visioConferenceBehaviourListener, input
            )
        }

        override fun detachVisio() {
            router.detachVisioConference()
        }
    }


    inner class ODSRecordCustomRootListener : ODSMasterInteractor.ODSRecordCustomListener {

        override fun onActionClick(actionId: String) {

        }

        /**
         * Returns the shared list itself, so later changes to listViewSpecRecordOds show in the
         * next call.
         */
        override fun onInsertTopCustomViews(): List<View> = listViewSpecRecordOds

        override fun onActiveSelectButton(): Boolean = true
        /**
         * Labels for the checked and unchecked states of the select button.
         */
        override fun onButtonTitleRequest() = Pair(
            router.view.context.getString(R.string.checked_title), router.view.context.getString(
                R.string.unchecked_title
            )
        )
    }

    inner class PINCodeSetupListener : PINCodeSetupInteractor.ListenerPINCodeSetup {
        /**
         * Same continuation as a valid PIN in ActiveSessionListener.
         */
        override fun goToFirstApp() {
                router.emptyScreenStacks()
                initModuleAttach()
        }

        override fun goActiveSession() {

        }

        override fun goToLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

    }

    inner class NotConnectedListener : NotConnectedInteractor.ListenerNotConnected {
        override fun goToWebContentViewer(url: String, titleToolbar: String, contextCGU: EnumContextWebContentViewer, publishCGU: PublishSubject<Any>, webViewSettings: WebViewSettings) {
            // publishCGU is cast without a check to the pair subject type the viewer expects.
            router.attachWebContentViewer(
                WebContentViewerData(
                    url = url, titleToolbar = titleToolbar, publishCGU = publishCGU as PublishSubject<Pair<Any, Any?>>, webViewSettings = webViewSettings
                )
            )
        }

        override fun connect() {

        }

        override fun toNotConnected() {
            presenter.hideNavBar()
            presenter.setBackground(true)
            attachConnexionModule()

        }

        override fun attacheChangePassword(login: String) {
            router.attachPasswordChange(login)

        }

        override fun toActiveSession() {
            presenter.hideNavBar()
            presenter.setBackground(true)
            router.attachActiveSession(ConfigManager.config)

        }

        override fun loginInputToConnexion() {
            router.emptyScreenStacks()
            presenter.setBackground(true)
            attachConnexionModule()
        }

        override fun goToLuxtrust() {
            router.attachLuxtrustAssociation(true)
        }

        override fun goToFirstAppScreen() {
            router.emptyScreenStacks()
            initModuleAttach()
        }

        /**
         * Opens the reset screen with Uri.EMPTY instead of deep link data.
         */
        override fun onResetPassword() {
            val login = Uri.EMPTY
            router.emptyScreenStacks()
            router.attachPasswordReset(login)
        }

    }

    inner class ContentFactoryHomeListener : ContentFactoryHomeInteractor.ContentFactoryHomeListener {
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

    }

    inner class SearchEngineInteraction : SearchEngineManager.SearchEngineInteraction {
        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            presenter.hideNavBar()
            router.attachSearchEngine(
                ConfigManager.config, searchEngineBehaviourListener
            )
        }

    }

    /**
     * Handles navigation from inside a patient's worklist. Each method sets
     * WorklistNavigationInteractor's own currentRubric, not the companion's, and attaches the
     * feature for that patient.
     */
    inner class WorklistNavigationListener : WorklistNavigationInteractor.WorklistNavigationListener {

        override fun openActivitiesOfPatient() {
            // Only WorklistNavigationInteractor.currentRubric changes, so RootInteractor's
            // lastRubric and currentRubric stay as they were.
            WorklistNavigationInteractor.currentRubric = RubricEnum.Activités

            presenter.showFab(false)

            router.attachActivities()
        }

        override fun openParticipantsOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Intervenants

            presenter.showFab(false)

            // The patient's federator id may be null and is passed as is.
            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, true)
        }

        override fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, worklist: PatientWorklist?, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Activités

            presenter.showFab(false)

            router.attachActivities(listener, true, worklist)
        }

        override fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist : PatientWorklist, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Intervenants

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, selectionMode = true, listener = listener)
        }

        override fun openCase(caseName: String?, caseId: Long) {
            
        }

        override fun openInclusion(input: InclusionInput) {
                WorklistNavigationInteractor.currentRubric = RubricEnum.Inclusion

                router.attachInclusion(input)
        }

        override fun openEDemandeOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.EDemande

            presenter.showFab(false)

            router.attachEDemandeList(EdemandeListInput(patientWorklist, true))
        }

        override fun openEDocOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Edoc

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, true)
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.patientid_null))
            }
        }

        override fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist : PatientWorklist, isFromWorkList : Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Edoc

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, selectionMode = true, listener = listener)
            } else {
                Timber.d("DLOG - RootInteractor - openEdocOfPatient - patient federator id null")
            }
        }

        override fun openConstantsHealthDataOfPatient(patientWorklist : PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Constants

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                // A case is loaded only in CASE context. Elsewhere null is passed, and a missing
                // case id looks up an empty string.
                val case = if (ContextManager.getInstance().contextState == ContextManager.States.CASE)
                    CoreDatabaseReader.getCaseById(patientWorklist.case?.id?.toString() ?: "")
                else null

                router.attachConstants(InputConstantsHealthData(patientId, case, patientWorklist, true))
            }
        }

        override fun openContentOfPatient() {
            router.attachNewContentDetection()
        }

        override fun openCareTeam(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.PEC

            presenter.showFab(false)

            router.attachCareTeam(InputCareTeamList(patientWorklist, true))
        }

        override fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Messagerie

            router.attachInstantMessagingList(MessagingListInput(patientWorklist, true))
        }

        override fun openObjectiveOfPatient() {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Objective

            router.attachObjectiveList()
        }

        override fun openRoomList(){
            WorklistNavigationInteractor.currentRubric = RubricEnum.RoomList
            this@RootInteractor.router.attachTlmRoomList()
        }

        override fun openSurvey(patientWorklist: PatientWorklist) {
            this@RootInteractor.router.attachSurvey(SurveyInput(
                (this@RootInteractor.router.view as RootView).context,
                                                                patientWorklist,
                                                                RootInteractorWorklistNavSurveyListener(this@RootInteractor)))
        }

        override fun openProgressNote(patientWorklist: PatientWorklist) {
            this@RootInteractor.router.attachProgressNotes(ProgressNotesInput(
                (this@RootInteractor.router.view as RootView).context,
                                                                patientWorklist))
        }

        override fun openTLMRecordContent(recordId: String, listener: WorklistNavigationInput.WorklistNavigationChildListener?) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.TlmRecordContent
            this@RootInteractor.router.attachTlmRecordContent(TLMRecordContentInput(recordId,true,listener))
        }

        override fun openTLMRecordMessaging(recordId: String) {
            this@RootInteractor.presenter.setBackground(false)
            WorklistNavigationInteractor.currentRubric = RubricEnum.TlmRecordContent
            this@RootInteractor.router.attachTLMRecordMessaging(TLMRecordMessagingInput(recordId))
        }

        override fun openWoundModule(patientCode: String, patientWorklist:PatientWorklist) {
            this@RootInteractor.router.attachWoundMaster(WoundMasterInput(RootInteractorWorklistNavWoundListener(this@RootInteractor),
                                                                          true, patientCode, patientWorklist = patientWorklist))
        }

        /**
         * The patient id is taken from the text after the first ";" in patientIdIdeocm. Example:
         * "12;345" → 345, "12" → 0, "12;x" → 0, null → 0.
         */
        override fun openPatientRelatives() {
            val listener = RootInteractorWorklistNavPatientRelativesListener(this@RootInteractor)
            val idNodeWorklist = ContextManager.getInstance().patientIdIdeocm?.let {
                if (it.split(";").size > 1) {
                    it.split(";")[1].toLongOrNull()
                } else {
                    null
                }
            } ?: 0L
            this@RootInteractor.router.attachPatientRelatives(PatientRelativesListInput(idNodeWorklist, true, true, listener = listener))
        }
    }

    /**
     * Handles navigation from the main worklist. Most methods match WorklistNavigationListener,
     * with a few extras for search, bars and constants.
     */
    inner class WorkListListener : WorkListInteractor.WorkListListener {

        override fun openActivitiesOfPatient() {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Activités

            presenter.showFab(false)

            router.attachActivities()
        }

        override fun openParticipantsOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Intervenants

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, true)
        }

        override fun openActivitiesOfPatient(listener: ActivitiesInput.ActivitiesListener?, worklist: PatientWorklist?, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Activités

            presenter.showFab(false)

            router.attachActivities(listener, true, worklist)
        }

        override fun openParticipantsOfPatient(listener: ParticipantListInput.ParticipantListListener?, patientWorklist : PatientWorklist, isFromWorkList: Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Intervenants

            presenter.showFab(false)

            router.attachParticipants(router.view.context, patientWorklist.patient.federatorId, patientWorklist, selectionMode = true, listener = listener)
        }

        override fun openInclusion(input: InclusionInput) {
            // Wraps the caller's input in a root listener and keeps only its worklist flag.
            val listener = RootInteractorWorkListInclusionListener(input, this@RootInteractor)
            router.attachInclusion(InclusionInput(listener, input.isFromWorklist))
        }

        override fun openRoomList() {
            WorklistNavigationInteractor.currentRubric = RubricEnum.RoomList

            router.attachTlmRoomList()
        }


        override fun openWoundModule(patientCode: String, patientWorklist: PatientWorklist) {
            val listener = RootInteractorWorkListWoundListener(this@RootInteractor)
            router.attachWoundMaster(WoundMasterInput(listener, true, patientCode, patientWorklist = patientWorklist))
        }


        override fun openPatientRelatives () {
            val listener = RootInteractorWorkListPatientRelativesListener(this@RootInteractor)
            // The patient id is the second ";"-separated part of patientIdIdeocm, 0 when missing
            val id = ContextManager.getInstance().patientIdIdeocm?.let {
                // An empty id gives null at once. Example: "" → 0, "7;42" → 42.
                if (it.isNotEmpty()) it.split(";")
                else null
            }?.let {
                if (it.size > 1) it[1].toLongOrNull()
                else null
            } ?: 0.toLong()
            router.attachPatientRelatives(PatientRelativesListInput(id, true, true,true, listener))
        }

        override fun attachNotifications() {
            router.attachNotifications()
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            presenter.hideNavBar()
            router.attachSearchEngine(ConfigManager.getConfig(), searchEngineBehaviourListener)
        }

        override fun detachSearchEngine() {
            router.detachSearchEngine()
        }

        override fun openTLMRecordContent(
            recordId: String,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?,
        ) {
            router.attachTlmRecordContent(TLMRecordContentInput(recordId, true, listener))
        }

        override fun openContentOfPatient() {
            router.attachNewContentDetection()
        }

        override fun openTLMRecordMessaging(recordId: String) {
            presenter.setBackground(false)
            router.attachTLMRecordMessaging(TLMRecordMessagingInput(recordId))
        }

        /**
         * Open care team from worklist.
         */
        override fun openCareTeam(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.PEC

            presenter.showFab(false)

            router.attachCareTeam(InputCareTeamList(patientWorklist, true))
        }

        override fun openCorrespondanceOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Messagerie

            router.attachInstantMessagingList(MessagingListInput(patientWorklist, true))
        }

        override fun attachEDocsCategories(federatorId: String) {
            presenter.hideNavBar()

            router.attachEDocsCategories(federatorId)
        }

        /**
         * getCaseById may return null, and that null is passed on to the constants screen.
         */
        override fun attachConstantAllData(federatorId: String, caseId: String) {

            val case = CoreDatabaseReader.getCaseById(caseId)

            val input = InputConstantsHealthData(federatorId, case)

            router.attachConstants(input)
        }

        override fun hideNavBar() {
            presenter.hideNavBar()
        }

        override fun showNavBar(): Pair<Boolean, Int> {
            return presenter.showNavBar()
        }

        /**
         * Clears the same two static e-request flags as the menu action before opening the list
         * for this patient.
         */
        override fun openEDemandeOfPatient(patientWorklist: PatientWorklist) {
            EDemandeListInteractor.onRequestFilter = false
            EDemandeListInteractor.backFromDetail = false

            WorklistNavigationInteractor.currentRubric = RubricEnum.EDemande

            presenter.showFab(false)

            router.attachEDemandeList(EdemandeListInput(patientWorklist, true))
        }

        override fun openEDocOfPatient(patientWorklist: PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Edoc

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, true)
            } else {
                UiDisplayerManager.showSimpleShortSnackBar(router.view.context.getString(R.string.patientid_null))
            }
        }

        override fun openEdocOfPatient(listener: EdocCategoriesInput.EdocCategoriesListener?, patientWorklist : PatientWorklist, isFromWorkList : Boolean) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Edoc

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                router.attachEDocsCategories(patientId, patientWorklist, selectionMode = true, listener = listener)
            } else {
                Timber.d("DLOG - RootInteractor - openEdocOfPatient - patient federator id null")
            }
        }

        override fun openObjectiveOfPatient() {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Objective

            router.attachObjectiveList()
        }

        override fun openSurvey(patientWorklist: PatientWorklist) {
            router.attachSurvey(SurveyInput(router.view.context, patientWorklist, RootInteractorWorkListSurveyListener(this@RootInteractor)))
        }

        override fun openConstantsHealthDataOfPatient(patientWorklist : PatientWorklist) {
            WorklistNavigationInteractor.currentRubric = RubricEnum.Constants

            presenter.showFab(false)

            val patientId = patientWorklist.patient.federatorId

            if (patientId != null) {
                val case = if (ContextManager.getInstance().contextState == ContextManager.States.CASE)
                    CoreDatabaseReader.getCaseById(patientWorklist.case?.id?.toString() ?: "")
                else null

                router.attachConstants(InputConstantsHealthData(patientId, case, patientWorklist, true))
            }
        }

        override fun openProgressNotes(patientWorklist : PatientWorklist) {
            router.attachProgressNotes(ProgressNotesInput(router.view.context, patientWorklist))
        }
    }

    /*********************************************** Listeners   ***********************************************/

    // Ces liaisons permettent de relier la logique métier de RootInteractor à la logique métier d'un autre rib.

    inner class NewContentDetectionListener : NewContentDetectionInteractor.NewContentDetectionListener {
        override fun attachQuestionnaire(questionnaire: QuestionnaireProxy, idParcours: String, surveyType: EnumSurveyType, idmodel: String, model: String?) {
            this@RootInteractor.router.attachSurveyDetail(questionnaire,
                                                          idParcours,
                                                          surveyType,
                                                          idmodel,
                                                          model)
        }

           override fun showNavBar() {
            this@RootInteractor.presenter.showNavBar()
        }

        override fun hideNavBar() {
            this@RootInteractor.presenter.hideNavBar()
        }

    }

    inner class SecondaryMenuListener : SecondaryMenuInteractor.SecondaryMenuListener {
        override fun redrawNavBar(position: Int) {
            this@RootInteractor.presenter.redrawNavBarIconColor(position, ConfigManager.getConfig())
            this@RootInteractor.presenter.clearSelectionBottomNavigation()
        }

        /**
         * Sets the rubric and item id directly, without the lastRubric bookkeeping of
         * setCurrentRubric.
         */
        override fun updateCurrentRubric(rubric:RubricEnum, itemId:Int) {
            Companion.currentRubric = rubric
            currentRubricItemId = itemId
        }
    }

    inner class TLMWorklistListener : TLMWorklistInteractor.TLMWorklistListener {
        override fun detachSearchEngine() {
            this@RootInteractor.router.detachSearchEngine()
        }

        /**
         * Attaches the worklist navigation with true as its first flag, built from the given ids
         * and worklist.
         */
        override fun attachWorklistNavigationBar(
            userId: String?,
            patientId: String?,
            currentWorklist:PatientWorklist?,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?
        ) {
            this@RootInteractor.router.attachWorklistNavigation(true,WorklistNavigationInput(userId,
                patientId,
                currentWorklist, true ,listener))
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            this@RootInteractor.router
                .attachSearchEngine(ConfigManager.getConfig(),
                                    searchEngineBehaviourListener)
        }

        override fun showNavBar(): Pair<Boolean, Int> {
           return this@RootInteractor.presenter.showNavBar()
        }

        override fun hideNavBar() {
            this@RootInteractor.presenter.hideNavBar()
        }
    }

    inner class EdocWorklistListener : EdocWorklistInteractor.EdocWorklistListener {

        override fun detachSearchEngine() {
            this@RootInteractor.router.detachSearchEngine()
        }


        override fun attachWorklistNavigation(input: WorklistNavigationInput) {
            this@RootInteractor.router.attachWorklistNavigation(true, input)
        }

        /**
         * The safe-call on router behaves like a plain call here, since router is not null once
         * this interactor is attached.
         */
        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            this@RootInteractor.router
                ?.attachSearchEngine(ConfigManager.getConfig(),
                                     searchEngineBehaviourListener)
        }

        override fun showNavBar(): Pair<Boolean, Int> {
            return this@RootInteractor.presenter.showNavBar()
        }

        override fun hideNavBar() {
            this@RootInteractor.presenter.hideNavBar()
        }

    }


    /**
     * Détection de GamificationInteractor
     */
    inner class GamificationListener : GamificationInteractor.GamificationListener {
        override fun hideTabbar() {
            this@RootInteractor.presenter.hideNavBar()
        }
    }

    /**
     * Détection de ObjectiveListInteractor
     */
    inner class ObjectiveListListener : ObjectiveListInteractor.ObjectiveListListener {}

    /**
     * Détection de ProgressNotesInteractor
     */
    inner class ProgressNotesListener : ProgressNotesInteractor.ProgressNotesListener {
        override fun goToWebContentViewer(webContentViewerData: WebContentViewerData) {
            this@RootInteractor.router.attachWebContentViewer(webContentViewerData)
        }

        override fun hideTabbar() {
            this@RootInteractor.presenter.hideNavBar()
        }

        override fun showTabbar() {}

        override fun hideProgressDialog() {
            UiDisplayerManager.hideProgressDialog()
        }

        override fun showProgressDialog() {
            UiDisplayerManager.showProgressDialog((this@RootInteractor.router.view as RootView).resources
                                                  .getString(R.string.progress_notes_loading_configuration))
        }

        override fun setBackgroundColor(colorHex: Int) {
            this@RootInteractor.presenter.setBackgroundColor(colorHex)
        }
    }

    /**
     * Détection de AccueilConnexionInteractor
     */
    inner class AccueilConnexionListener : AccueilConnexionInteractor.AccueilConnexionListener {
        override fun attachLuxtrustAssociation(behaviour: luxtrustBehaviourListener) {
            this@RootInteractor.router.attachLuxtrustAssociation(false)
        }

        override fun detachLuxtrustAssociation() {
            this@RootInteractor.router.detachLuxtrustAssociation()
        }
    }

    /**
     * Détection de IhealthDeviceInteractor
     */
    inner class IhealthDeviceListener : IhealthDeviceInteractor.IhealthDeviceListener {
        override fun detachIhealthDeviceRib() {
            this@RootInteractor.router.detachIhealthDevice()
        }

        /**
         * The measured data is not used: receiving it only detaches the device RIB.
         */
        override fun getData(
            device: EnumIhealthDevice,
            data: MappingDataSurvey
        ) {
            this@RootInteractor.router.detachIhealthDevice()
        }
    }

    /**
     * Détection de DataConsentInformationInteractor
     */
    inner class DataConsentInformationListener : DataConsentInformationInteractor.DataConsentInformationListener {

        override fun showTabbar() {
        }

        override fun hideTabbar() {
        }

        /**
         * Same return path as UserProfilListener.goToConnection, except that the bar is left as it
         * is.
         */
        override fun goToConnection() {
            PushNotificationsUtils.revokeFCMToken()
            GamificationRoutineManager.getInstance().stopRoutine()
            this@RootInteractor.router.emptyScreenStacks()
            this@RootInteractor.presenter.setBackground(true)
            attachConnexionModule()
        }
    }

    /**
     * Détection de PasswordChange
     */
    inner class PasswordChangeListener : PasswordChangeInteractor.PasswordChangeListener {
        override fun showTabbar() {
        }

        override fun hideTabbar() {
        }

        override fun goBack() {
            this@RootInteractor.router.detachPasswordChange()
        }
    }

    inner class ObjectiveOutsideRouting : ObjectiveListRouter.ObjectiveRoutingInterface {
        override fun attachModifyValue(constantId: String, measureToModify: MeasureObject_Couchbase) {
            this@RootInteractor.router?.attachConstantNewValue(InputConstantsDetailData(null, null, constantId), measureToModify)
        }

        override fun attachNewValue(constantId: String, caseId: String, patientIdp: String) {
            // The let returns the case unchanged. A null case goes into InputConstantsDetailData
            // as null.
            val caseToUse = CoreDatabaseReader.getCaseById(caseId)?.let { caseObjectCb ->
                caseObjectCb
            }
            this@RootInteractor.router?.attachConstantNewValue(InputConstantsDetailData(patientIdp, caseToUse, constantId))
        }
    }

    /*****************************************************************************************************************************
     * Presenter
     *****************************************************************************************************************************/
    interface RootPresenter {

        /**
         * true selects the connection background, false the in-app one.
         */
        fun setBackground(isConnexion: Boolean)

        fun setBackgroundColor(colorHex: Int)

        fun selectItemOnNavBar(position: Int)

        fun initAppTheme()

        fun getSharedPreferences(): SharedPreferences

        fun resetBottomNavigationRubrics()

        fun instantiateBottomNavigationViewListener(menuItemListener: OnNavigationItemSelectedListener)

        fun setNavBarBackGroundColor(config: Config)

        fun updateBottomNavigationItem(drawableInt: Int)

        fun applyConfigView()

        /**
         * itemId is the item's position in section 0 and title holds the rubric id that
         * navigationItemListener matches on.
         */
        fun addRubricToBottomNavigation(itemId: Int, title: String, iconName: String?, isDefault: Boolean, config: Config)

        fun updateOfflineBanner(state: OfflineBannerState)

        fun showImageBackGround(show:Boolean)

        fun setNotificationsBadges(count: Int)

        fun addIndicatorToBottomNavigation(position:Int)

        /**
         * Returns an Int that showWorklistNavBar in rootInteraction passes back to its callers.
         */
        fun showWorklistNavBar(enable:Boolean):Int

        fun clearSelectionBottomNavigation()

        fun showFab(isShow:Boolean)

        fun hideNavBar()

        /**
         * The pair returned is forwarded unchanged by several listeners' showNavBar.
         */
        fun showNavBar(): Pair<Boolean, Int>
        fun setSelectedItemNavBar(bottomNavigationId: Int)

        fun disableNavBarSelectedItemPadding(indexRubricInBottom: Int)

        fun showReconnectionLayout(reconnecting: Boolean)

        fun setCheackableTootlbar()

        fun clearIndicatorToBottomNavigation(rubricConcerned: Int?)

        fun redrawNavBarIconColor(position: Int, config: Config)
    }

    /*****************************************************************************************************************************
     * BackPressManager
     *****************************************************************************************************************************/

    interface BackPressManager {

        /**
         * Implemented by RootInteractorBackPressManager, which handleBackPress hands out through
         * RootManager.onBackPressed.
         */
        fun defaultBackPressManagement()

        fun backToWorklist()

        fun backToTLMWorklist()

        fun backToEdocWorklist()
    }
}
