package fr.jaltetra.ideocm.root.ribs

import android.content.SharedPreferences

import com.jaltetra.product.mrd.admin.model.config.imf.Config
import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy
import com.uber.rib.core.Interactor
import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor
import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase
import fr.jaltetra.ideocm.constants.`object`.InputConstantsDetailData
import fr.jaltetra.ideocm.core.EnumIhealthDevice
import fr.jaltetra.ideocm.core.EnumSurveyType
import fr.jaltetra.ideocm.core.RubricEnum
import fr.jaltetra.ideocm.core.common.webcontentviewer.objects.WebContentViewerData
import fr.jaltetra.ideocm.core.database.managers.CoreDatabaseReader
import fr.jaltetra.ideocm.core.luxtrustHelper.luxtrustBehaviourListener
import fr.jaltetra.ideocm.core.managers.ConfigManager
import fr.jaltetra.ideocm.core.managers.ContextManager
import fr.jaltetra.ideocm.core.objects.PatientWorklist
import fr.jaltetra.ideocm.core.pushNotifications.PushNotificationsUtils
import fr.jaltetra.ideocm.core.searchEngineHelper.SearchEngineBehaviourListener
import fr.jaltetra.ideocm.core.ui.UiDisplayerManager
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor
import fr.jaltetra.ideocm.gamification.managers.GamificationRoutineManager
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor
import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesListInput
import fr.jaltetra.ideocm.progressNotes.`object`.ProgressNotesInput
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey
import fr.jaltetra.ideocm.survey.objects.SurveyInput
import fr.jaltetra.ideocm.tlmRecordContent.objects.TLMRecordContentInput
import fr.jaltetra.ideocm.tlmRecordMessaging.objects.TLMRecordMessagingInput
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor
import fr.jaltetra.ideocm.worklist.`object`.WorklistNavigationInput
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import fr.jaltetra.ideocm.wound.objects.WoundMasterInput
import kotlin.k_2
import navigation.MenuItemListener

/**
 * Root interactor of the RIB tree. Its inner listener classes pass child interactor events on to
 * the root router (attach and detach) or to the root presenter (nav bar, background, theme).
 */
class RootInteractor : Interactor<RootInteractor.RootPresenter, RootRouter>() {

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
            // The icons are recoloured for the given position using the current config, and any
            // selection in the bottom navigation is then cleared.
            this@RootInteractor.presenter.redrawNavBarIconColor(position, ConfigManager.getConfig())
            this@RootInteractor.presenter.clearSelectionBottomNavigation()
        }

        override fun updateCurrentRubric(rubric:RubricEnum, itemId:Int) {
            // currentRubric is stored on the companion object, so every RootInteractor instance
            // shares it.
            Companion.currentRubric = rubric
            currentRubricItemId = itemId
        }
    }

    inner class TLMWorklistListener : TLMWorklistInteractor.TLMWorklistListener {
        override fun detachSearchEngine() {
            this@RootInteractor.router.detachSearchEngine()
        }

        override fun attachWorklistNavigationBar(
            userId: String?,
            patientId: String?,
            currentWorklist:PatientWorklist?,
            listener: WorklistNavigationInput.WorklistNavigationChildListener?
        ) {
            // A navigation bar attached from the TLM worklist always receives the flag true, both
            // for the router call and inside the input.
            this@RootInteractor.router.attachWorklistNavigation(true,WorklistNavigationInput(userId,
                patientId,
                currentWorklist, true ,listener))
        }

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            this@RootInteractor.router
                .attachSearchEngine(ConfigManager.getConfig(),
                                    searchEngineBehaviourListener)
        }

        override fun showNavBar(): k_2{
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

        override fun attachSearchEngine(searchEngineBehaviourListener: SearchEngineBehaviourListener) {
            this@RootInteractor.router
                ?.attachSearchEngine(ConfigManager.getConfig(),
                                     searchEngineBehaviourListener)
        }

        override fun showNavBar(): k_2{
            return this@RootInteractor.presenter.showNavBar()
        }

        override fun hideNavBar() {
            this@RootInteractor.presenter.hideNavBar()
        }

    }

    /**
     * Opens the screens requested from worklist navigation by attaching them on the root router.
     */
    inner class WorklistNavigationListener : WorklistNavigationInteractor.WorklistNavigationListener {

        override fun openRoomList(){
            // The rubric is recorded on the WorklistNavigationInteractor companion before the
            // child is attached, so the value is already set when that child attaches.
            WorklistNavigationInteractor.currentRubric = RubricEnum.RoomList
            this@RootInteractor.router.attachTlmRoomList()
        }

        override fun openSurvey(patientWorklist: PatientWorklist) {
            // The survey input takes its context from the root view. router.view must be a
            // RootView here, or the cast throws ClassCastException.
            this@RootInteractor.router.attachSurvey(SurveyInput(
                (this@RootInteractor.router.view as RootView).context,
                                                                patientWorklist,
                                                                SurveyListener(this@RootInteractor)))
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
            // The non-connection background is selected before the messaging screen is attached.
            this@RootInteractor.presenter.setBackground(false)
            WorklistNavigationInteractor.currentRubric = RubricEnum.TlmRecordContent
            this@RootInteractor.router.attachTLMRecordMessaging(TLMRecordMessagingInput(recordId))
        }

        /**
         * The wound module gets its own listener bound to this interactor, and the flag is always
         * true.
         */
        override fun openWoundModule(patientCode: String, patientWorklist:PatientWorklist) {
            this@RootInteractor.router.attachWoundMaster(WoundMasterInput(WoundModuleListener(this@RootInteractor),
                                                                          true, patientCode, patientWorklist = patientWorklist))
        }

        override fun openPatientRelatives() {
            val listener = PatientRelativesListener(this@RootInteractor)
            // The worklist node id is the second ";"-separated field of patientIdIdeocm, read as a
            // Long. A null id, a value with one field, or a non-numeric second field all give 0L.
            // For example "P1;42" gives 42, while "P1" and "P1;x" give 0.
            val idNodeWorklist = ContextManager.getInstance().patientIdIdeocm?.let {
                if (it.split(";").size > 1) {
                    it.split(";")[1].toLongOrNull()
                } else {
                    null
                }
            } ?: 0L
            this@RootInteractor.router.attachPatientRelatives(PatientRelativesListInput(idNodeWorklist, true, listener = listener))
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
            // The loading message is read from the root view's resources, which also requires
            // router.view to be a RootView.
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
         * The push token is revoked and the gamification routine is stopped before the screen
         * stacks are emptied. The connection background is then set and the connection module is
         * attached on the cleared stacks.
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

    /**
     * Sends objective-list requests to the constant value screen through the root router. Both
     * calls do nothing if router is null.
     */
    inner class ObjectiveOutsideRouting : ObjectiveListRouter.ObjectiveRoutingInterface {
        override fun attachModifyValue(constantId: String, measureToModify: MeasureObject_Couchbase) {
            // Editing an existing measure passes no patient and no case, only the constant id
            // together with the measure to modify.
            this@RootInteractor.router?.attachConstantNewValue(InputConstantsDetailData(null, null, constantId), measureToModify)
        }

        override fun attachNewValue(constantId: String, caseId: String, patientIdp: String) {
            // caseToUse is null when no case matches caseId, and the new-value screen is still
            // attached with that null case.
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

        fun setBackground(isConnexion: Boolean)

        fun setBackgroundColor(colorHex: Int)

        fun selectItemOnNavBar(position: Int)

        fun initAppTheme()

        val sharedPreferences: SharedPreferences

        fun resetBottomNavigationRubrics()

        fun instantiateBottomNavigationViewListener(menuItemListener: MenuItemListener)

        fun setNavBarBackGroundColor(config: Config)

        fun updateBottomNavigationItem(drawableInt: Int)

        fun applyConfigView()

        fun addRubricToBottomNavigation(itemId: Int, title: String, iconName: String?, isDefault: Boolean, config: Config)

        fun updateOfflineBanner(state: OfflineBannerState)

        fun showImageBackGround(show:Boolean)

        fun setNotificationsBadges(count: Int)

        fun addIndicatorToBottomNavigation(position:Int)

        fun showWorklistNavBar(enable:Boolean):Int

        fun clearSelectionBottomNavigation()

        fun showFab(isShow:Boolean)

        fun hideNavBar()

        fun showNavBar(): k_2
        fun setSelectedItemNavBar(bottomNavigationId: Int)

        fun disableNavBarSelectedItemPadding(indexRubricInBottom: Int)

        fun showReconnectionLayout(boolean: Boolean)

        fun setCheackableTootlbar()

        fun clearIndicatorToBottomNavigation(rubricConcerned: Int?)

        fun redrawNavBarIconColor(position: Int, config: Config)
    }

    /**
     * Banner states passed to updateOfflineBanner.
     */
    enum class OfflineBannerState {
        GONE,
        NO_NETWORK,
        OFFLINE,
        SENDING,
        SUCCESS_SENDING,
        RECONNECT
    }

    /*****************************************************************************************************************************
     * BackPressManager
     *****************************************************************************************************************************/

    interface BackPressManager {

        /**
         * Back-press actions: either the default handling or a return to one of the three
         * worklists.
         */
        fun defaultBackPressManagement()

        fun backToWorklist()

        fun backToTLMWorklist()

        fun backToEdocWorklist()
    }
}
