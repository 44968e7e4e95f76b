/*
 * Builds the root RIB: it inflates the root view, creates a RootInteractor, and assembles a Dagger
 * component that wires them into one RootRouter, which is the only thing returned. The same
 * component is handed to every child builder as that child's parent component, so children get
 * their listeners, the shared ScreenStack and the parent view from this root scope. Most listeners
 * are inner-class objects created from the RootInteractor, so child RIBs report events back into
 * the root interactor. Every binding is scoped to the component, so within one build each
 * listener, the stack and the router exist once and are shared by all children.
 */
package fr.jaltetra.ideocm.root.ribs

import android.view.LayoutInflater
import android.view.ViewGroup

import com.uber.rib.core.Interactor
import com.uber.rib.core.ViewBuilder
import com.uber.rib.core.InteractorBaseComponent

import dagger.Binds
import dagger.BindsInstance

import fr.jaltetra.ideocm.R
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationBuilder
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor
import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationScreen
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionBuilder
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionScreen
import fr.jaltetra.ideocm.activities.ribs.ActivitiesBuilder
import fr.jaltetra.ideocm.activities.ribs.ActivitiesScreen
import fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsBuilder
import fr.jaltetra.ideocm.agenda.ribs.AgendaMyAppointmentsScreen
import fr.jaltetra.ideocm.block.ribs.BlockBuilder
import fr.jaltetra.ideocm.block.ribs.BlockScreen
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder
import fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListScreen
import fr.jaltetra.ideocm.conciliation.ConciliationBuilder
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionBuilder
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedScreen
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupBuilder
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupScreen
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataBuilder
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataScreen
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueBuilder
import fr.jaltetra.ideocm.constants.ribs.constants_new_value.ConstantsNewValueScreen
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeBuilder
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeScreen
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerBuilder
import fr.jaltetra.ideocm.core.common.choice_picker.ribs.ChoicePickerScreen
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerBuilder
import fr.jaltetra.ideocm.core.common.documentviewer.ribs.DocumentViewerScreen
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineBuilder
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineScreen
import fr.jaltetra.ideocm.core.common.webcontentviewer.ribs.WebContentViewerBuilder
import fr.jaltetra.ideocm.core.screenstack.ScreenStack
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonBuilder
import fr.jaltetra.ideocm.core.searchEngineHelper.ribs.search_person.SearchPersonScreen
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibBuilder
import fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationScreen
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.ODSMasterBuilder
import fr.jaltetra.ideocm.dac_request.ribs.DACRequestBuilder
import fr.jaltetra.ideocm.dap_service.ribs.DapServiceBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListBuilder
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListScreen
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistBuilder
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistScreen
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesBuilder
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesScreen
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateBuilder
import fr.jaltetra.ideocm.force_update.ribs.ForceUpdateScreen
import fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor
import fr.jaltetra.ideocm.inclusion.ribs.InclusionBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListScreen
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerBuilder
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceScreen
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewBuilder
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewScreen
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationBuilder
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationScreen
import fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeBuilder
import fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeScreen
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationBuilder
import fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationScreen
import fr.jaltetra.ideocm.missions.ribs.MissionsListBuilder
import fr.jaltetra.ideocm.missions.ribs.MissionsListScreen
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionBuilder
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesScreen
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerBuilder
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListScreen
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListBuilder
import fr.jaltetra.ideocm.participants.ribs.ParticipantsListScreen
import fr.jaltetra.ideocm.passwordChange.PasswordChangeBuilder
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor
import fr.jaltetra.ideocm.passwordChange.PasswordChangeScreen
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetBuilder
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetScreen
import fr.jaltetra.ideocm.patientRelatives.ribs.PatientRelativesBuilder
import fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder
import fr.jaltetra.ideocm.presentation.ribs.PresentationBuilder
import fr.jaltetra.ideocm.presentation.ribs.PresentationScreen
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor
import fr.jaltetra.ideocm.reconnection.ribs.ReconnectionBuilder
import fr.jaltetra.ideocm.remote_monitoring.ribs.RemoteMonitoringBuilder
import fr.jaltetra.ideocm.root.managers.RootManager
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentBuilder
import fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentScreen
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuBuilder
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuScreen
import fr.jaltetra.ideocm.survey.ribs.SurveyBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailBuilder
import fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailScreen
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListBuilder
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListScreen
import fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentBuilder
import fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListBuilder
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListScreen
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistScreen
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilBuilder
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilScreen
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationBuilder
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationScreen
import fr.jaltetra.ideocm.visioConference.ribs.VisioConferenceBuilder
import fr.jaltetra.ideocm.visioConference.ribs.visioVideo.VisioVideoInteractor
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessBuilder
import fr.jaltetra.ideocm.workflow.ribs.WorkflowProcessScreen
import fr.jaltetra.ideocm.worklist.ribs.WorkListBuilder
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor
import fr.jaltetra.ideocm.worklist.ribs.WorkListScreen
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationBuilder
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationScreen
import fr.jaltetra.ideocm.wound.ribs.WoundMasterBuilder

import javax.inject.Qualifier
import javax.inject.Scope

import kotlin.jvm.JvmStatic

/**
 * Builder for the root RIB.
 */
class RootBuilder(dependency: ParentComponent) : ViewBuilder<RootView, RootRouter, RootBuilder.ParentComponent>(dependency) {

    /**
     * Builds a new [RootRouter].
     *
     * @param parentViewGroup parent view group that this RIB's view will be added to.
     * @return a new [RootRouter].
     */
    fun build(parentViewGroup: ViewGroup): RootRouter {
        // ViewBuilder.createView goes through inflateView below with an inflater from the parent's
        // context, so each build() call gets a new, not yet attached RootView.
        val view = createView(parentViewGroup)
        // A new interactor on every build; it is not provided by Dagger but bound into the
        // component as an instance, so the listeners made from it all point at this exact object.
        val interactor = RootInteractor()
        // dependency is the ParentComponent given to the constructor; it declares no getters, so
        // the root graph takes nothing from its parent beyond satisfying the component dependency.
        val parentComponent = dependency
        // DaggerRootBuilder_Component is generated by Dagger from the nested Component interface,
        // so it exists only after annotation processing. All three setters must be called before
        // build(), because the generated builder refuses to build without a required instance or
        // dependency.
        val component = DaggerRootBuilder_Component.builder()
                .parentComponent(parentComponent)
                .view(view)
                .interactor(interactor)
                .build()
        // Asking for the router triggers the router provider, which pulls in the ScreenStack, the
        // component itself, the view and the interactor. Because the binding is RootScope,
        // repeated calls on this component return the same router, while a second build() produces
        // an entirely separate graph.
        return component.rootRouter()
    }

    /**
     * attachToRoot is false, so the inflated view is returned for the RIB framework to attach
     * later rather than added to parentViewGroup here. The cast throws ClassCastException if the
     * rib_root layout does not have a RootView at its root.
     */
    override fun inflateView(inflater: LayoutInflater, parentViewGroup: ViewGroup): RootView =
            inflater.inflate(R.layout.rib_root, parentViewGroup, false) as RootView

    // Parent ribs component providing explicit getters of interest from parent components.
    interface ParentComponent {
    }

    @dagger.Module
    abstract class Module {

        /**
         * Maps the view onto the presenter interface the interactor asks for, with no wrapper
         * object; it only compiles if RootView implements RootInteractor.RootPresenter.
         */
        @RootScope
        @Binds
        internal abstract fun presenter(view: RootView): RootInteractor.RootPresenter

        /**
         * The companion is itself marked as a module and its methods use JvmStatic, so Dagger can
         * call the providers as static methods even though the outer module class is abstract.
         */
        @dagger.Module
        companion object {

            // enable stack navigation to replace views.
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun screenStack(rootView: RootView): ScreenStack =
                    ScreenStack(rootView.viewContainer())

            /**
             * The component parameter is the component being built; Dagger supplies it by itself,
             * so each child builder below receives the root graph as its ParentComponent. That is
             * why Component must extend every child's ParentComponent interface.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun router(stack: ScreenStack,
                                component: Component,
                                view: RootView,
                                interactor: RootInteractor): RootRouter {
                // Arguments are positional and must follow the RootRouter constructor order
                // exactly; for example the shared stack sits eighth, between the active-session
                // screen and the instant-messaging list. Most children are wrapped in a Screen
                // type around their builder, while others, such as the web-content viewer, the
                // notification handlers and many feature builders, are passed as bare builders.
                // All builders are constructed once here and live as long as this scoped router.
                return RootRouter(view, interactor, component,
                        PINCodeSetupScreen(PINCodeSetupBuilder(component)),
                        AccountActivationScreen(AccountActivationBuilder(component)),
                        AccueilConnexionScreen(AccueilConnexionBuilder(component)),
                        LuxActivationWebviewScreen(LuxActivationWebviewBuilder(component)),
                        NotConnectedScreen(NotConnectedBuilder(component)),
                        PasswordResetScreen(PasswordResetBuilder(component)),
                        ActiveSessionScreen(ActiveSessionBuilder(component)),
                        stack,
                        InstantMessagingListScreen(InstantMessagingListBuilder(component)),
                        EDocsCategoriesScreen(EDocsCategoriesBuilder(component)),
                        UserProfilScreen(UserProfilBuilder(component)),
                        SearchEngineScreen(SearchEngineBuilder(component)),
                        SecondaryMenuScreen(SecondaryMenuBuilder(component)), WorkListScreen(WorkListBuilder(component)),
                        DocumentViewerScreen(DocumentViewerBuilder(component)),
                        NotificationsListScreen(NotificationsListBuilder(component)),
                        NotificationsCategoriesScreen(NotificationsCategoriesBuilder(component)),
                        WebContentViewerBuilder(component),
                        ConstantsHealthDataScreen(ConstantsHealthDataBuilder(component)),
                        ConstantsNewValueScreen(ConstantsNewValueBuilder(component)),
                        PresentationScreen(PresentationBuilder(component)),
                        ParticipantsListScreen(ParticipantsListBuilder(component)),
                        ActivitiesScreen(ActivitiesBuilder(component)),
                        LuxtrustAssociationScreen(LuxtrustAssociationBuilder(component)),
                        IhealthDeviceScreen(IhealthDeviceBuilder(component)),
                        SurveyDetailScreen(SurveyDetailBuilder(component)),
                        NewContentDetectionScreen(NewContentDetectionBuilder(component)),
                        EDemandeListScreen(EDemandeListBuilder(component)),
                        ObjectiveListScreen(ObjectiveListBuilder(component)),
                        TLMCollaborationspaceListScreen(TLMCollaborationspaceListBuilder(component)), TLMWorklistScreen(TLMWorklistBuilder(component)),
                        MissionsListScreen(MissionsListBuilder(component)),
                        ContentFactoryHomeScreen(ContentFactoryHomeBuilder(component)),
                        WorklistNavigationScreen(WorklistNavigationBuilder(component)),
                        VisioConferenceBuilder(component),
                        TLMRoomListScreen(TLMRoomListBuilder(component)),
                        AgendaMyAppointmentsScreen(AgendaMyAppointmentsBuilder(component)),
                        CareTeamListScreen(CareTeamListBuilder(component)),
                        WorkflowProcessScreen(WorkflowProcessBuilder(component)),
                        MessagingNotificationsHandlerBuilder(component),
                        EdocsNotificationsHandlerBuilder(component),
                        NotificationsNotificationsHandlerBuilder(component),
                        MandatoryStepsNavigationScreen(MandatoryStepsNavigationBuilder(component)),
                        IdentityCreationScreen(IdentityCreationRibBuilder(component)),
                        SearchPersonScreen(SearchPersonBuilder(component)),
                        DataConsentInformationScreen(DataConsentInformationBuilder(component)),
                        UserServicesConsentScreen(UserServicesConsentBuilder(component)),
                        GamificationBuilder(component),
                        ODSMasterBuilder(component),
                        ProgressNotesBuilder(component),
                        PasswordChangeScreen(PasswordChangeBuilder(component)),
                        ForceUpdateScreen(ForceUpdateBuilder(component)),
                        MaintenanceModeScreen(MaintenanceModeBuilder(component)),
                        BlockScreen(BlockBuilder(component)),
                        DACRequestBuilder(component),
                        SurveyBuilder(component),
                        PPCSActionsBuilder(component),
                        PatientRelativesBuilder(component),
                        DapServiceBuilder(component),
                        RemoteMonitoringBuilder(component),
                        TlmRecordContentBuilder(component),
                        TLMRecordMessagingBuilder(component),
                        WoundMasterBuilder(component),
                        InclusionBuilder(component),
                        ConciliationBuilder(component), ReconnectionBuilder(component), ChoicePickerScreen(ChoicePickerBuilder(component)),
                        EdocWorklistScreen(EdocWorklistBuilder(component)))

            }

            /**
             * Reads the view through the interactor's router, so it can only be resolved once the
             * router has been attached to that interactor; the cast throws ClassCastException if
             * the router's view is not a ViewGroup. Being scoped, the first resolved value is
             * cached for the component.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun parentView(rootInteractor: RootInteractor): ViewGroup =
                    rootInteractor.router.view as ViewGroup

            /**
             * Each listener provider here calls an inner-class constructor on the root interactor,
             * so the object it returns keeps a reference to that interactor. Dagger keys bindings
             * by return type only, so this one answers the component's
             * provideNotConnectedListener() despite the different method name.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun notConnectedListener(rootInteractor: RootInteractor): NotConnectedInteractor.ListenerNotConnected = rootInteractor.NotConnectedListener()

            /**
             * Dagger matches on the type PasswordResetInteractor.Listener, so this provider serves
             * the component's passwordResetListener() getter; a second provider of the same type
             * would be a duplicate-binding error.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun passwordRequestListener(rootInteractor: RootInteractor): PasswordResetInteractor.Listener = rootInteractor.PasswordListener()

            /**
             * One ActiveSessionListener per component; every child that asks for
             * ListenerActiveSession receives this same instance because of RootScope.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun ActiveSessionListener(rootInteractor: RootInteractor): ActiveSessionInteractor.ListenerActiveSession = rootInteractor.ActiveSessionListener()

            /**
             * Creates the root's instant-messaging list listener, which is shared by any child in
             * this graph that injects that listener type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun instantMessagingListListener(rootInteractor: RootInteractor): InstantMessagingListInteractor.InstantMessagingListListener =
                    rootInteractor.InstantMessagingListListener()

            /**
             * This binding and the SearchEngineInteraction one below have different types, so the
             * search engine can receive two separate root-side objects without any clash.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun SearchEngineListener(rootInteractor: RootInteractor): SearchEngineInteractor.SearchEngineListener = rootInteractor.SearchEngineListener()

            /**
             * A new SearchEngineInteraction inner object is created on first request and then
             * reused for the whole component.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun searchEngineInteraction(rootInteractor: RootInteractor): SearchEngineManager.SearchEngineInteraction =
                    rootInteractor.SearchEngineInteraction()

            /**
             * Provides the user-profile listener; it is also exposed through the component's
             * userProfilListener() getter.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun UserProfilListener(rootInteractor: RootInteractor): UserProfilInteractor.UserProfilListener = rootInteractor.UserProfilListener()

            /**
             * Supplies the password-change listener, backing the component's
             * passwordChangeListener() getter.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun PasswordChangeListener(rootInteractor: RootInteractor): PasswordChangeInteractor.PasswordChangeListener = rootInteractor.PasswordChangeListener()

            /**
             * Backs healthDataListener(); the constants health-data child receives this root
             * interactor callback object.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun HealthDataListener(rootInteractor: RootInteractor): ConstantsHealthDataInteractor.HealthDataListener = rootInteractor.HealthDataListener()

            /**
             * Backs gamificationListener(); GamificationBuilder is one of the bare builders given
             * to the router and draws this listener from the root graph.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun GamificationListener(rootInteractor: RootInteractor): GamificationInteractor.GamificationListener = rootInteractor.GamificationListener()

            /**
             * Unlike the other providers, this does not construct a new object: it returns the
             * interactor's existing rootInteraction property. The component declares both
             * rootInteraction() and tabbarInteraction() with this type, and Dagger satisfies both
             * from this single binding, so both return the same object.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun tabbarInteraction(rootInteractor: RootInteractor): RootManager.RootInteraction = rootInteractor.rootInteraction

            /**
             * Backs workListListener(); one instance is shared by every child that needs
             * WorkListListener.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun workListListener(rootInteractor: RootInteractor): WorkListInteractor.WorkListListener =
                    rootInteractor.WorkListListener()

            /**
             * Backs worklistNavigationListener() for the worklist navigation child.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun worklistNavigationListener(rootInteractor: RootInteractor): WorklistNavigationInteractor.WorklistNavigationListener =
                    rootInteractor.WorklistNavigationListener()

            /**
             * The method name differs from the component's contentFactoryHomeListener() getter,
             * which still resolves here because only the return type counts.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun contentFactoryListener(rootInteractor: RootInteractor): ContentFactoryHomeInteractor.ContentFactoryHomeListener =
                    rootInteractor.ContentFactoryHomeListener()

            /**
             * Backs tlmRoomListListener(); created lazily on first request and then kept for the
             * component's lifetime.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun tlmRoomListListener(rootInteractor: RootInteractor): TLMRoomListInteractor.TLMRoomListListener = rootInteractor.TLMRoomListListener()

            /**
             * Backs secondaryMenuListener(); the secondary menu child reports to the root through
             * this object.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun secondaryMenuListener(rootInteractor: RootInteractor): SecondaryMenuInteractor.SecondaryMenuListener = rootInteractor.SecondaryMenuListener()

            /**
             * Backs notificationsListListener(), one of the getters the component redeclares
             * explicitly.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun notificationsListListener(rootInteractor: RootInteractor): NotificationsListInteractor.NotificationsListListener =
                    rootInteractor.NotificationsListListener()

            /**
             * Backs notificationsCategoriesListener(); the categories screen is a separate router
             * argument from the notifications list, but both listeners come from the same
             * interactor.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun NotificationsCategoriesListener(rootInteractor: RootInteractor): NotificationsCategoriesInteractor.NotificationsCategoriesListener =
                    rootInteractor.NotificationsCategoriesListener()

            /**
             * The provider is named accueilConnexion, but it satisfies accueilConnexionListener()
             * through its return type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun accueilConnexion(rootInteractor: RootInteractor): AccueilConnexionInteractor.AccueilConnexionListener = rootInteractor.AccueilConnexionListener()

            /**
             * Backs accountActivationListener() for the account-activation screen passed
             * first-wave to the router.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun accountActivationListener(rootInteractor: RootInteractor): AccountActivationInteractor.AccountActivationListener = rootInteractor.AccountActivationListener()

            /**
             * Despite the method name, the returned type is the webview listener; the component's
             * luxActivationWebviewInteractor() getter resolves to it.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun luxActivationWebviewInteractor(rootInteractor: RootInteractor): LuxActivationWebviewInteractor.LuxActivationWebviewListener =
                    rootInteractor.LuxActivationWebviewListener()

            /**
             * Provider named healthDeviceListener satisfies the component's
             * IhealthDeviceListener() getter by type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun healthDeviceListener(rootInteractor: RootInteractor): IhealthDeviceInteractor.IhealthDeviceListener = rootInteractor.IhealthDeviceListener()

            /**
             * Backs eDemandeListListener() for the e-demande list screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun eDemandeListListener(rootInteractor: RootInteractor): EDemandeListInteractor.EDemandeListListener =
                    rootInteractor.EDemandeListListener()

            /**
             * Backs pinCodeSetupListener(); the PIN setup screen is the first child argument
             * passed to the router.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun pinCodeSetupListener(rootInteractor: RootInteractor): PINCodeSetupInteractor.ListenerPINCodeSetup =
                    rootInteractor.PINCodeSetupListener()

            /**
             * Backs eDocsCategoriesListener() for the document categories screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun eDocsCategoriesListener(rootInteractor: RootInteractor): EDocsCategoriesInteractor.EDocsCategoriesListener =
                    rootInteractor.EDocsCategoriesListener()

            /**
             * Backs edocWorklistListener(); the edoc worklist screen is the last router argument.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun edocWorklistListener(rootInteractor: RootInteractor): EdocWorklistInteractor.EdocWorklistListener =
                    rootInteractor.EdocWorklistListener()

            /**
             * Backs objectiveListListener(); the objective list has a second root binding, the
             * outside-routing interface below, of a different type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun objectiveListListener(rootInteractor: RootInteractor): ObjectiveListInteractor.ObjectiveListListener =
                    rootInteractor.ObjectiveListListener()

            /**
             * Provider name and inner-class name differ in casing from the listener type (Tlm
             * versus TLM), but resolution depends only on the return type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun tlmCollaborationspaceListListener(rootInteractor: RootInteractor): TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener =
                    rootInteractor.TlmCollaborationspaceListListener()

            /**
             * Backs tlmWorklistListener() for the TLM worklist screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun tlmWorklistListener(rootInteractor: RootInteractor): TLMWorklistInteractor.TLMWorklistListener =
                    rootInteractor.TLMWorklistListener()

            /**
             * Component does not redeclare a getter for VisioVideoListener; Dagger still uses this
             * binding for any inherited provision method or injection site that requires that
             * type.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun visioConferenceListener(rootInteractor: RootInteractor): VisioVideoInteractor.VisioVideoListener =
                    rootInteractor.VisioVideoListener()

            /**
             * Backs messagingNotificationsHandlerListener(); the matching handler builder goes to
             * the router unwrapped.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun messagingNotificationsHandlerListener(rootInteractor: RootInteractor): MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener =
                    rootInteractor.MessagingNotificationsHandlerListener()

            /**
             * Backs edocsNotificationsHandlerListener() for the edocs notification handler
             * builder.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun edocsNotificationsHandlerListener(rootInteractor: RootInteractor): EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener =
                    rootInteractor.EdocsNotificationsHandlerListener()

            /**
             * Backs notificationsNotificationsHandlerListener() for the third notification handler
             * builder.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun notificationsNotificationsHandlerListener(rootInteractor: RootInteractor): NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener =
                    rootInteractor.NotificationsNotificationsHandlerListener()

            /**
             * Backs dataConsentInformationListener() for the data-consent information screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun dataConsentInformationListener(rootInteractor: RootInteractor): DataConsentInformationInteractor.DataConsentInformationListener =
                    rootInteractor.DataConsentInformationListener()

            /**
             * Supplies a routing interface rather than a listener: an ObjectiveOutsideRouting
             * object from the root interactor, which backs the component's
             * objectiveOutsideRouting() getter.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun objectiveOutsideRouting(rootInteractor: RootInteractor): ObjectiveListRouter.ObjectiveRoutingInterface =
                    rootInteractor.ObjectiveOutsideRouting()

            /**
             * Backs newContentDetectionListener() for the new-content detection screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun newContentDetectionListener(rootInteractor: RootInteractor): NewContentDetectionInteractor.NewContentDetectionListener =
                    rootInteractor.NewContentDetectionListener()

            /**
             * Backs luxtrustAssociationListener() for the association screen.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            fun luxtrustAssociationListener(rootInteractor: RootInteractor): LuxtrustAssociationInteractor.LuxtrustAssociationListener = rootInteractor.LuxtrustAssociationListener()

            /**
             * Backs ProgressNotesListener(); ProgressNotesBuilder is handed to the router as a
             * bare builder and reads this from the root graph.
             */
            @RootScope
            @dagger.Provides
            @JvmStatic
            internal fun progressNotesListener(rootInteractor: RootInteractor): ProgressNotesInteractor.ProgressNotesListener = rootInteractor.ProgressNotesListener()

        }

    }

    /**
     * The component depends on ParentComponent and extends every child builder's ParentComponent,
     * so passing it into a child builder gives that child all it requires. Adding a child means
     * adding its ParentComponent here and a binding in Module for each getter it declares, or
     * Dagger fails to compile.
     */
    @RootScope
    @dagger.Component(modules = [Module::class], dependencies = [ParentComponent::class])
    interface Component : InteractorBaseComponent<RootInteractor>, BuilderComponent,
            NotConnectedBuilder.ParentComponent,
            PasswordResetBuilder.ParentComponent,
            ActiveSessionBuilder.ParentComponent,
            InstantMessagingListBuilder.ParentComponent,
            SearchEngineBuilder.ParentComponent,
            SecondaryMenuBuilder.ParentComponent,
            WorkListBuilder.ParentComponent,
            EDocsCategoriesBuilder.ParentComponent,
            UserProfilBuilder.ParentComponent,
            DocumentViewerBuilder.ParentComponent,
            NotificationsListBuilder.ParentComponent,
            WebContentViewerBuilder.ParentComponent,
            ConstantsHealthDataBuilder.ParentComponent,
            PresentationBuilder.ParentComponent,
            LuxActivationWebviewBuilder.ParentComponent,
            AccueilConnexionBuilder.ParentComponent,
            AccountActivationBuilder.ParentComponent,
            ParticipantsListBuilder.ParentComponent,
            NotificationsCategoriesBuilder.ParentComponent,
            ActivitiesBuilder.ParentComponent,
            LuxtrustAssociationBuilder.ParentComponent,
            IhealthDeviceBuilder.ParentComponent,
            SurveyDetailBuilder.ParentComponent,
            NewContentDetectionBuilder.ParentComponent,
            PINCodeSetupBuilder.ParentComponent,
            EDemandeListBuilder.ParentComponent,
            ObjectiveListBuilder.ParentComponent,
            TLMCollaborationspaceListBuilder.ParentComponent,
            ConstantsNewValueBuilder.ParentComponent,
            TLMWorklistBuilder.ParentComponent,
            MissionsListBuilder.ParentComponent,
            ContentFactoryHomeBuilder.ParentComponent,
            WorklistNavigationBuilder.ParentComponent,
            VisioConferenceBuilder.ParentComponent,
            TLMRoomListBuilder.ParentComponent,
            AgendaMyAppointmentsBuilder.ParentComponent,
            CareTeamListBuilder.ParentComponent,
            WorkflowProcessBuilder.ParentComponent,
            MessagingNotificationsHandlerBuilder.ParentComponent,
            EdocsNotificationsHandlerBuilder.ParentComponent,
            NotificationsNotificationsHandlerBuilder.ParentComponent,
            MandatoryStepsNavigationBuilder.ParentComponent,
            IdentityCreationRibBuilder.ParentComponent,
            SearchPersonBuilder.ParentComponent,
            UserServicesConsentBuilder.ParentComponent,
            DataConsentInformationBuilder.ParentComponent,
            GamificationBuilder.ParentComponent,
            ODSMasterBuilder.ParentComponent,
            ProgressNotesBuilder.ParentComponent,
            PasswordChangeBuilder.ParentComponent,
            ForceUpdateBuilder.ParentComponent,
            MaintenanceModeBuilder.ParentComponent,
            BlockBuilder.ParentComponent,
            DACRequestBuilder.ParentComponent,
            SurveyBuilder.ParentComponent,
            PPCSActionsBuilder.ParentComponent,
            PatientRelativesBuilder.ParentComponent,
            DapServiceBuilder.ParentComponent,
            RemoteMonitoringBuilder.ParentComponent,
            TlmRecordContentBuilder.ParentComponent,
            TLMRecordMessagingBuilder.ParentComponent,
            WoundMasterBuilder.ParentComponent,
            InclusionBuilder.ParentComponent,
            ConciliationBuilder.ParentComponent,
            ReconnectionBuilder.ParentComponent,
            ChoicePickerBuilder.ParentComponent,
            EdocWorklistBuilder.ParentComponent
    {

        // The getters below redeclare methods inherited from the child parent interfaces; Dagger
        // implements each from the Module binding of the same return type. This one exposes the
        // single scoped ScreenStack built on the root view container.
        override fun screenStack(): ScreenStack
        // Resolved from the notConnectedListener provider.
        override fun provideNotConnectedListener(): NotConnectedInteractor.ListenerNotConnected
        // Resolved from the ActiveSessionListener provider.
        override fun activeSessionListener(): ActiveSessionInteractor.ListenerActiveSession
        // Both this and tabbarInteraction() resolve to the interactor's rootInteraction object
        // through one binding.
        override fun rootInteraction(): RootManager.RootInteraction
        // Same binding and same object as rootInteraction().
        override fun tabbarInteraction(): RootManager.RootInteraction
        // Resolved from the searchEngineInteraction provider; distinct from
        // SearchEngineListener().
        override fun searchEngineInteraction(): SearchEngineManager.SearchEngineInteraction

        // Resolved from the pinCodeSetupListener provider.
        override fun pinCodeSetupListener(): PINCodeSetupInteractor.ListenerPINCodeSetup
        // Resolved from the accountActivationListener provider.
        override fun accountActivationListener(): AccountActivationInteractor.AccountActivationListener
        // Resolved from the accueilConnexion provider by type.
        override fun accueilConnexionListener(): AccueilConnexionInteractor.AccueilConnexionListener
        // Resolved from the notificationsListListener provider.
        override fun notificationsListListener(): NotificationsListInteractor.NotificationsListListener
        // Resolved from the NotificationsCategoriesListener provider.
        override fun notificationsCategoriesListener(): NotificationsCategoriesInteractor.NotificationsCategoriesListener


        // Satisfies BuilderComponent and any inherited router getter; RootBuilder.build() returns
        // what this yields.
        override fun rootRouter(): RootRouter

        // Members-injects an existing RootInteractor with bindings from this graph; it does not
        // create a new interactor.
        override fun inject(interactor: RootInteractor)

        // Resolved from the healthDeviceListener provider.
        override fun IhealthDeviceListener(): IhealthDeviceInteractor.IhealthDeviceListener
        // Resolved from the progressNotesListener provider.
        override fun ProgressNotesListener(): ProgressNotesInteractor.ProgressNotesListener
        // Resolved from the SearchEngineListener provider.
        override fun SearchEngineListener(): SearchEngineInteractor.SearchEngineListener
        // Resolved from the contentFactoryListener provider.
        override fun contentFactoryHomeListener(): ContentFactoryHomeInteractor.ContentFactoryHomeListener
        // Resolved from the dataConsentInformationListener provider.
        override fun dataConsentInformationListener(): DataConsentInformationInteractor.DataConsentInformationListener
        // Resolved from the eDemandeListListener provider.
        override fun eDemandeListListener(): EDemandeListInteractor.EDemandeListListener
        // Resolved from the eDocsCategoriesListener provider.
        override fun eDocsCategoriesListener(): EDocsCategoriesInteractor.EDocsCategoriesListener
        // Resolved from the edocWorklistListener provider.
        override fun edocWorklistListener(): EdocWorklistInteractor.EdocWorklistListener
        // Resolved from the edocsNotificationsHandlerListener provider.
        override fun edocsNotificationsHandlerListener(): EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener
        // Resolved from the GamificationListener provider.
        override fun gamificationListener(): GamificationInteractor.GamificationListener
        // Resolved from the HealthDataListener provider.
        override fun healthDataListener(): ConstantsHealthDataInteractor.HealthDataListener
        // Resolved from the instantMessagingListListener provider.
        override fun instantMessagingListListener(): InstantMessagingListInteractor.InstantMessagingListListener
        // Resolved from the luxActivationWebviewInteractor provider.
        override fun luxActivationWebviewInteractor(): LuxActivationWebviewInteractor.LuxActivationWebviewListener
        // Resolved from the luxtrustAssociationListener provider.
        override fun luxtrustAssociationListener(): LuxtrustAssociationInteractor.LuxtrustAssociationListener
        // Resolved from the messagingNotificationsHandlerListener provider.
        override fun messagingNotificationsHandlerListener(): MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener
        // Resolved from the newContentDetectionListener provider.
        override fun newContentDetectionListener(): NewContentDetectionInteractor.NewContentDetectionListener
        // Resolved from the notificationsNotificationsHandlerListener provider.
        override fun notificationsNotificationsHandlerListener(): NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener
        // Resolved from the objectiveListListener provider.
        override fun objectiveListListener(): ObjectiveListInteractor.ObjectiveListListener
        // Resolved from the objectiveOutsideRouting provider.
        override fun objectiveOutsideRouting(): ObjectiveListRouter.ObjectiveRoutingInterface
        // Resolved from parentView, so calling it before the router is attached to the interactor
        // fails.
        override fun parentView(): ViewGroup
        // Resolved from the PasswordChangeListener provider.
        override fun passwordChangeListener(): PasswordChangeInteractor.PasswordChangeListener
        // Resolved from the passwordRequestListener provider.
        override fun passwordResetListener(): PasswordResetInteractor.Listener
        // Resolved from the secondaryMenuListener provider.
        override fun secondaryMenuListener(): SecondaryMenuInteractor.SecondaryMenuListener
        // Resolved from the tlmCollaborationspaceListListener provider.
        override fun tlmCollaborationspaceListListener(): TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener
        // Resolved from the tlmRoomListListener provider.
        override fun tlmRoomListListener(): TLMRoomListInteractor.TLMRoomListListener
        // Resolved from the tlmWorklistListener provider.
        override fun tlmWorklistListener(): TLMWorklistInteractor.TLMWorklistListener
        // Resolved from the UserProfilListener provider.
        override fun userProfilListener(): UserProfilInteractor.UserProfilListener
        // Resolved from the workListListener provider.
        override fun workListListener(): WorkListInteractor.WorkListListener
        // Resolved from the worklistNavigationListener provider.
        override fun worklistNavigationListener(): WorklistNavigationInteractor.WorklistNavigationListener

        // The builder used by RootBuilder.build(); the two instance setters and the dependency
        // setter must all be called before build().
        @dagger.Component.Builder
        interface Builder {
            /**
             * Binds this exact interactor into the graph, so every listener provider wraps the
             * same object the caller created.
             */
            @BindsInstance
            fun interactor(interactor: RootInteractor): Builder

            /**
             * Binds the view instance, which the presenter binding, the ScreenStack provider and
             * the router provider all consume.
             */
            @BindsInstance
            fun view(view: RootView): Builder

            /**
             * Supplies the component dependency; unlike the two setters above it is not
             * BindsInstance, which is how Dagger accepts a dependency component.
             */
            fun parentComponent(component: ParentComponent): Builder

            /**
             * Produces the component; scoped bindings are created lazily on first request, not
             * here.
             */
            fun build(): Component
        }

    }

    /**
     * Scope annotation marking every root binding and the component, so scoped objects are single
     * per component instance; BINARY retention keeps it in class files without runtime reflection.
     */
    @Scope
    @Retention(AnnotationRetention.BINARY)
    annotation class RootScope


    /**
     * Small interface that exposes only the router getter; Component extends it, which is what
     * lets build() call rootRouter().
     */
    interface BuilderComponent {
        /**
         * Implemented by Component through the scoped router provider.
         */
        fun rootRouter(): RootRouter
    }

    /**
     * Qualifier annotation that can tag a binding so it is keyed apart from an unqualified binding
     * of the same type; BINARY retention keeps it visible to annotation processing.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RootInternal
}
