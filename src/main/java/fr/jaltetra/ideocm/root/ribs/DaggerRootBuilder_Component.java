/*
 * Builds and holds the object graph for the root screen. A caller gets a Builder from builder(),
 * gives it a RootInteractor, a RootView and a RootBuilder.ParentComponent, and build() returns a
 * ComponentImpl. ComponentImpl sets up one Provider per dependency in initialize. The view
 * supplies the presenter and the screen stack. The interactor feeds a module factory for the
 * router, the parent ViewGroup and every listener or interaction interface given to child screens.
 * Every provider except the three plain instance providers is wrapped in DoubleCheck, so each
 * accessor creates its object on the first call and returns that same object afterwards;
 * inject(RootInteractor) then fills an interactor's presenter from the same graph.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationInteractor;
import fr.jaltetra.ideocm.activeSession.ribs.ActiveSessionInteractor;
import fr.jaltetra.ideocm.connection.ribs.AccueilConnexionInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.NotConnectedInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor;
import fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataInteractor;
import fr.jaltetra.ideocm.content_factory.ribs.ContentFactoryHomeInteractor;
import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.common.searchEngine.ribs.SearchEngineInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListInteractor;
import fr.jaltetra.ideocm.edoc.ribs.EdocWorklistInteractor;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.EDocsCategoriesInteractor;
import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor;
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingNotificationsHandler.MessagingNotificationsHandlerInteractor;
import fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceInteractor;
import fr.jaltetra.ideocm.luxWebActivation.ribs.LuxActivationWebviewInteractor;
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor;
import fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.NotificationsListInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsList.notificationsCategories.NotificationsCategoriesInteractor;
import fr.jaltetra.ideocm.notifications.ribs.notificationsNotificationsHandler.NotificationsNotificationsHandlerInteractor;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListInteractor;
import fr.jaltetra.ideocm.objective.ribs.ObjectiveListRouter;
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor;
import fr.jaltetra.ideocm.passwordReset.ribs.PasswordResetInteractor;
import fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;
import fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor;
import fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor;
import fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.UserProfilInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;
import fr.jaltetra.ideocm.worklist.ribs.WorkListInteractor;
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

/**
 * The private constructor leaves builder() as the only entry point, and the outer class holds no
 * state of its own.
 */
@DaggerGenerated
public final class DaggerRootBuilder_Component {
  private DaggerRootBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds never share fields or cached instances.
   */
  public static RootBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three inputs the component needs. The setters may be called in any order, and a
   * later call to the same setter replaces the earlier value, but build() must come last.
   */
  public static final class Builder implements RootBuilder.Component.Builder {
    /**
     * Stays null until interactor(...) is called, and build() refuses to proceed while this field
     * or either of the other two is still null.
     */
    private RootInteractor interactor;

    private RootView view;

    private RootBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    /**
     * Throws a NullPointerException at once on a null argument instead of leaving the error to
     * build(). It returns the same Builder so calls can be chained.
     */
    @Override
    public Builder interactor(RootInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    /**
     * Follows the same null rule as interactor(...). The view later serves both as the presenter
     * and as the input of the screen stack factory.
     */
    @Override
    public Builder view(RootView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Follows the same null rule as the other setters, and the value is passed to ComponentImpl
     * when build() runs.
     */
    @Override
    public Builder parentComponent(RootBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Checks each required input with Dagger's Preconditions, which throws if one was never set.
     * For example, builder().interactor(i).view(v).build() fails on the missing parent component.
     * Each successful build creates a new ComponentImpl with its own providers, so two builds give
     * two independent routers, screen stacks and listeners.
     */
    @Override
    public RootBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, RootInteractor.class);
      Preconditions.checkBuilderRequirement(view, RootView.class);
      Preconditions.checkBuilderRequirement(parentComponent, RootBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  /**
   * Owns the providers for one root screen. Everything reached through its accessors is either one
   * of the three builder inputs or an object derived from them and cached for the life of this
   * instance.
   */
  public static final class ComponentImpl implements RootBuilder.Component {
    /**
     * Self reference used in initialize, so that componentProvider can hand this very component to
     * the router factory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Plain instance provider around the RootView given to the builder, so get() returns that same
     * view every time.
     */
    private Provider<RootView> viewProvider;

    /**
     * Presenter side of the RootView, filled in initialize from viewProvider and read twice by
     * injectRootInteractor.
     */
    private Provider<RootInteractor.RootPresenter> presenter$app_monaco_prodReleaseProvider;

    /**
     * Screen stack built by a module factory from the view and cached on first use, so the router
     * and screenStack() share one instance.
     */
    private Provider<ScreenStack> screenStack$app_monaco_prodReleaseProvider;

    /**
     * Wraps this component so the router factory can receive it as one of its inputs.
     */
    private Provider<RootBuilder.Component> componentProvider;

    /**
     * Instance provider for the RootInteractor from the builder. It is the only input of every
     * provider from the tab bar interaction onward.
     */
    private Provider<RootInteractor> interactorProvider;

    /**
     * Router built from the screen stack, the component, the view and the interactor, and cached
     * so rootRouter() always returns the same router.
     */
    private Provider<RootRouter> router$app_monaco_prodReleaseProvider;

    /**
     * Backs both tabbarInteraction() and rootInteraction().
     */
    private Provider<RootManager.RootInteraction> tabbarInteractionProvider;

    /**
     * From here down, each field caches one callback interface that child screens obtain from this
     * component, and each is created from interactorProvider by its own module factory.
     */
    private Provider<NotConnectedInteractor.ListenerNotConnected> notConnectedListenerProvider;

    private Provider<PasswordResetInteractor.Listener> passwordRequestListenerProvider;

    private Provider<ActiveSessionInteractor.ListenerActiveSession> ActiveSessionListener$app_monaco_prodReleaseProvider;

    private Provider<InstantMessagingListInteractor.InstantMessagingListListener> instantMessagingListListenerProvider;

    private Provider<SearchEngineManager.SearchEngineInteraction> searchEngineInteractionProvider;

    private Provider<SearchEngineInteractor.SearchEngineListener> SearchEngineListenerProvider;

    private Provider<SecondaryMenuInteractor.SecondaryMenuListener> secondaryMenuListenerProvider;

    private Provider<WorkListInteractor.WorkListListener> workListListenerProvider;

    /**
     * The parent ViewGroup is derived from the interactor, not from the view passed to the
     * builder.
     */
    private Provider<ViewGroup> parentView$app_monaco_prodReleaseProvider;

    private Provider<EDocsCategoriesInteractor.EDocsCategoriesListener> eDocsCategoriesListenerProvider;

    private Provider<UserProfilInteractor.UserProfilListener> UserProfilListener$app_monaco_prodReleaseProvider;

    private Provider<NotificationsListInteractor.NotificationsListListener> notificationsListListenerProvider;

    private Provider<ConstantsHealthDataInteractor.HealthDataListener> HealthDataListener$app_monaco_prodReleaseProvider;

    private Provider<LuxActivationWebviewInteractor.LuxActivationWebviewListener> luxActivationWebviewInteractorProvider;

    private Provider<AccueilConnexionInteractor.AccueilConnexionListener> accueilConnexionProvider;

    private Provider<AccountActivationInteractor.AccountActivationListener> accountActivationListenerProvider;

    private Provider<NotificationsCategoriesInteractor.NotificationsCategoriesListener> NotificationsCategoriesListener$app_monaco_prodReleaseProvider;

    private Provider<LuxtrustAssociationInteractor.LuxtrustAssociationListener> luxtrustAssociationListenerProvider;

    private Provider<IhealthDeviceInteractor.IhealthDeviceListener> healthDeviceListenerProvider;

    private Provider<NewContentDetectionInteractor.NewContentDetectionListener> newContentDetectionListenerProvider;

    private Provider<PINCodeSetupInteractor.ListenerPINCodeSetup> pinCodeSetupListener$app_monaco_prodReleaseProvider;

    private Provider<EDemandeListInteractor.EDemandeListListener> eDemandeListListenerProvider;

    /**
     * Routing hook for the objective list screen, derived from the interactor like the listeners
     * around it.
     */
    private Provider<ObjectiveListRouter.ObjectiveRoutingInterface> objectiveOutsideRoutingProvider;

    private Provider<ObjectiveListInteractor.ObjectiveListListener> objectiveListListenerProvider;

    private Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener> tlmCollaborationspaceListListenerProvider;

    private Provider<TLMWorklistInteractor.TLMWorklistListener> tlmWorklistListenerProvider;

    private Provider<ContentFactoryHomeInteractor.ContentFactoryHomeListener> contentFactoryListener$app_monaco_prodReleaseProvider;

    private Provider<WorklistNavigationInteractor.WorklistNavigationListener> worklistNavigationListenerProvider;

    private Provider<TLMRoomListInteractor.TLMRoomListListener> tlmRoomListListener$app_monaco_prodReleaseProvider;

    private Provider<MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener> messagingNotificationsHandlerListenerProvider;

    private Provider<EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener> edocsNotificationsHandlerListenerProvider;

    private Provider<NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener> notificationsNotificationsHandlerListenerProvider;

    private Provider<DataConsentInformationInteractor.DataConsentInformationListener> dataConsentInformationListener$app_monaco_prodReleaseProvider;

    private Provider<GamificationInteractor.GamificationListener> GamificationListener$app_monaco_prodReleaseProvider;

    private Provider<ProgressNotesInteractor.ProgressNotesListener> progressNotesListener$app_monaco_prodReleaseProvider;

    private Provider<PasswordChangeInteractor.PasswordChangeListener> PasswordChangeListener$app_monaco_prodReleaseProvider;

    private Provider<EdocWorklistInteractor.EdocWorklistListener> edocWorklistListenerProvider;

    /**
     * All wiring happens in initialize during construction, so every provider field is set before
     * build() returns the component.
     */
    private ComponentImpl(RootBuilder.ParentComponent parentComponentParam, RootInteractor interactorParam,
        RootView viewParam) {

      initialize(parentComponentParam, interactorParam, viewParam);

    }

    /**
     * Returns the instance it received, and the annotation lets callers such as inject ignore that
     * result.
     */
    @CanIgnoreReturnValue
    private RootInteractor injectRootInteractor(RootInteractor instance) {
      // Both assignments read the same DoubleCheck provider, so the field gets the single cached
      // presenter, which is the RootView from the builder.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      // Passes the same cached presenter to the members injector of RootInteractor.
      fr.jaltetra.ideocm.root.ribs.RootInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }

    /**
     * Order matters here. A module factory keeps the provider values passed to create at that
     * moment, so each provider must be assigned before any factory that takes it. Otherwise the
     * factory would hold null and fail once get() is called.
     */
    @SuppressWarnings({
        "unchecked",
        "rawtypes"
    })
    private void initialize(final RootBuilder.ParentComponent parentComponentParam,
        final RootInteractor interactorParam, final RootView viewParam) {
      // Assigned first because the presenter, the screen stack and the router all depend on the
      // view.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The raw Provider cast lets the Provider<RootView> be stored as
      // Provider<RootInteractor.RootPresenter>. The compiler does not check this; it relies on
      // RootView implementing RootPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // The screen stack depends only on the view. DoubleCheck makes the factory run at most once,
      // even if several threads call get() together.
      this.screenStack$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ScreenStack$app_monaco_prodReleaseFactory.create(viewProvider));
      // componentProvider and interactorProvider must exist before the router factory below
      // receives them.
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router receives the cached screen stack provider rather than a bare factory, so the
      // router and screenStack() see the same stack.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStack$app_monaco_prodReleaseProvider, componentProvider, viewProvider, interactorProvider));
      // Every remaining provider follows one pattern: a module factory fed only with
      // interactorProvider and wrapped in DoubleCheck. The object is built on the first get() and
      // reused after that; for example, calling activeSessionListener() twice creates one listener
      // and returns it twice.
      this.tabbarInteractionProvider = DoubleCheck.provider((Provider) RootBuilder_Module_TabbarInteractionFactory.create(interactorProvider));
      this.notConnectedListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_NotConnectedListenerFactory.create(interactorProvider));
      this.passwordRequestListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_PasswordRequestListenerFactory.create(interactorProvider));
      this.ActiveSessionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ActiveSessionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.instantMessagingListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_InstantMessagingListListenerFactory.create(interactorProvider));
      this.searchEngineInteractionProvider = DoubleCheck.provider((Provider) RootBuilder_Module_SearchEngineInteractionFactory.create(interactorProvider));
      this.SearchEngineListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_SearchEngineListenerFactory.create(interactorProvider));
      this.secondaryMenuListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_SecondaryMenuListenerFactory.create(interactorProvider));
      this.workListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_WorkListListenerFactory.create(interactorProvider));
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.eDocsCategoriesListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_EDocsCategoriesListenerFactory.create(interactorProvider));
      this.UserProfilListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_UserProfilListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.notificationsListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_NotificationsListListenerFactory.create(interactorProvider));
      this.HealthDataListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_HealthDataListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.luxActivationWebviewInteractorProvider = DoubleCheck.provider((Provider) RootBuilder_Module_LuxActivationWebviewInteractorFactory.create(interactorProvider));
      this.accueilConnexionProvider = DoubleCheck.provider((Provider) RootBuilder_Module_AccueilConnexionFactory.create(interactorProvider));
      this.accountActivationListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_AccountActivationListenerFactory.create(interactorProvider));
      this.NotificationsCategoriesListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_NotificationsCategoriesListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.luxtrustAssociationListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_LuxtrustAssociationListenerFactory.create(interactorProvider));
      this.healthDeviceListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_HealthDeviceListenerFactory.create(interactorProvider));
      this.newContentDetectionListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_NewContentDetectionListenerFactory.create(interactorProvider));
      this.pinCodeSetupListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.eDemandeListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_EDemandeListListenerFactory.create(interactorProvider));
      this.objectiveOutsideRoutingProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ObjectiveOutsideRoutingFactory.create(interactorProvider));
      this.objectiveListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ObjectiveListListenerFactory.create(interactorProvider));
      this.tlmCollaborationspaceListListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_TlmCollaborationspaceListListenerFactory.create(interactorProvider));
      this.tlmWorklistListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_TlmWorklistListenerFactory.create(interactorProvider));
      this.contentFactoryListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ContentFactoryListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.worklistNavigationListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_WorklistNavigationListenerFactory.create(interactorProvider));
      this.tlmRoomListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_TlmRoomListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.messagingNotificationsHandlerListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_MessagingNotificationsHandlerListenerFactory.create(interactorProvider));
      this.edocsNotificationsHandlerListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_EdocsNotificationsHandlerListenerFactory.create(interactorProvider));
      this.notificationsNotificationsHandlerListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_NotificationsNotificationsHandlerListenerFactory.create(interactorProvider));
      this.dataConsentInformationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.GamificationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.progressNotesListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_ProgressNotesListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.PasswordChangeListener$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) RootBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      // None of these interactor-based providers depends on another, so their order among
      // themselves does not matter, as long as all of them come after interactorProvider.
      this.edocWorklistListenerProvider = DoubleCheck.provider((Provider) RootBuilder_Module_EdocWorklistListenerFactory.create(interactorProvider));
    }

    /**
     * Fills the given interactor from this graph. The argument can be any RootInteractor, but the
     * presenter it receives is always the RootView given to the builder.
     */
    @Override
    public void inject(RootInteractor interactor) {
      injectRootInteractor(interactor);
    }

    /**
     * The first call builds the router, which in turn creates the screen stack, and later calls
     * return the cached router.
     */
    @Override
    public RootRouter rootRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Created from the interactor on the first request and cached, like each listener accessor
     * below.
     */
    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction(
        ) {
      return searchEngineInteractionProvider.get();
    }

    @Override
    public RootManager.RootInteraction tabbarInteraction() {
      return tabbarInteractionProvider.get();
    }

    /**
     * Reads the same provider as tabbarInteraction(), so both methods return one identical object.
     */
    @Override
    public RootManager.RootInteraction rootInteraction() {
      return tabbarInteractionProvider.get();
    }

    /**
     * Like every accessor below, this delegates to a DoubleCheck provider, so repeated calls
     * return one instance per component.
     */
    @Override
    public NotConnectedInteractor.ListenerNotConnected provideNotConnectedListener(
        ) {
      return notConnectedListenerProvider.get();
    }

    @Override
    public ActiveSessionInteractor.ListenerActiveSession activeSessionListener() {
      return ActiveSessionListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Backed by passwordRequestListenerProvider, the provider made by the password request
     * factory, even though the method is named for password reset.
     */
    @Override
    public PasswordResetInteractor.Listener passwordResetListener(
        ) {
      return passwordRequestListenerProvider.get();
    }

    @Override
    public InstantMessagingListInteractor.InstantMessagingListListener instantMessagingListListener(
        ) {
      return instantMessagingListListenerProvider.get();
    }

    /**
     * Returns a routing interface rather than a listener, yet it comes from the same
     * interactor-based factory pattern.
     */
    @Override
    public ObjectiveListRouter.ObjectiveRoutingInterface objectiveOutsideRouting(
        ) {
      return objectiveOutsideRoutingProvider.get();
    }

    @Override
    public DataConsentInformationInteractor.DataConsentInformationListener dataConsentInformationListener(
        ) {
      return dataConsentInformationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public LuxtrustAssociationInteractor.LuxtrustAssociationListener luxtrustAssociationListener(
        ) {
      return luxtrustAssociationListenerProvider.get();
    }

    @Override
    public UserProfilInteractor.UserProfilListener userProfilListener() {
      return UserProfilListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Returns the same cached stack the router was built with.
     */
    @Override
    public ScreenStack screenStack() {
      return screenStack$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ObjectiveListInteractor.ObjectiveListListener objectiveListListener(
        ) {
      return objectiveListListenerProvider.get();
    }

    @Override
    public TLMWorklistInteractor.TLMWorklistListener tlmWorklistListener() {
      return tlmWorklistListenerProvider.get();
    }

    @Override
    public SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener(
        ) {
      return secondaryMenuListenerProvider.get();
    }

    @Override
    public ContentFactoryHomeInteractor.ContentFactoryHomeListener contentFactoryHomeListener(
        ) {
      return contentFactoryListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EdocWorklistInteractor.EdocWorklistListener edocWorklistListener(
        ) {
      return edocWorklistListenerProvider.get();
    }

    @Override
    public TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener tlmCollaborationspaceListListener(
        ) {
      return tlmCollaborationspaceListListenerProvider.get();
    }

    /**
     * The upper-case method name matches the interface it overrides and is backed by
     * SearchEngineListenerProvider.
     */
    @Override
    public SearchEngineInteractor.SearchEngineListener SearchEngineListener(
        ) {
      return SearchEngineListenerProvider.get();
    }

    @Override
    public EDemandeListInteractor.EDemandeListListener eDemandeListListener(
        ) {
      return eDemandeListListenerProvider.get();
    }

    @Override
    public GamificationInteractor.GamificationListener gamificationListener(
        ) {
      return GamificationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ConstantsHealthDataInteractor.HealthDataListener healthDataListener(
        ) {
      return HealthDataListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public MessagingNotificationsHandlerInteractor.MessagingNotificationsHandlerListener messagingNotificationsHandlerListener(
        ) {
      return messagingNotificationsHandlerListenerProvider.get();
    }

    /**
     * Built from the interactor on first use; the room list and the other TLM accessors each have
     * their own cached provider.
     */
    @Override
    public TLMRoomListInteractor.TLMRoomListListener tlmRoomListListener(
        ) {
      return tlmRoomListListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public AccueilConnexionInteractor.AccueilConnexionListener accueilConnexionListener(
        ) {
      return accueilConnexionProvider.get();
    }

    @Override
    public NewContentDetectionInteractor.NewContentDetectionListener newContentDetectionListener(
        ) {
      return newContentDetectionListenerProvider.get();
    }

    @Override
    public EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener edocsNotificationsHandlerListener(
        ) {
      return edocsNotificationsHandlerListenerProvider.get();
    }

    @Override
    public NotificationsListInteractor.NotificationsListListener notificationsListListener(
        ) {
      return notificationsListListenerProvider.get();
    }

    /**
     * Backed by healthDeviceListenerProvider, which is cached like the others.
     */
    @Override
    public IhealthDeviceInteractor.IhealthDeviceListener IhealthDeviceListener(
        ) {
      return healthDeviceListenerProvider.get();
    }

    /**
     * Cached per component, so a password change screen that asks again gets the same listener.
     */
    @Override
    public PasswordChangeInteractor.PasswordChangeListener passwordChangeListener(
        ) {
      return PasswordChangeListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public NotificationsCategoriesInteractor.NotificationsCategoriesListener notificationsCategoriesListener(
        ) {
      return NotificationsCategoriesListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Returns the single listener built for PIN code setup from the interactor.
     */
    @Override
    public PINCodeSetupInteractor.ListenerPINCodeSetup pinCodeSetupListener(
        ) {
      return pinCodeSetupListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public LuxActivationWebviewInteractor.LuxActivationWebviewListener luxActivationWebviewInteractor(
        ) {
      return luxActivationWebviewInteractorProvider.get();
    }

    @Override
    public ProgressNotesInteractor.ProgressNotesListener ProgressNotesListener(
        ) {
      return progressNotesListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Returns the cached ViewGroup obtained through the interactor, not the RootView from the
     * builder.
     */
    @Override
    public ViewGroup parentView() {
      return parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public NotificationsNotificationsHandlerInteractor.NotificationsNotificationsHandlerListener notificationsNotificationsHandlerListener(
        ) {
      return notificationsNotificationsHandlerListenerProvider.get();
    }

    @Override
    public WorklistNavigationInteractor.WorklistNavigationListener worklistNavigationListener(
        ) {
      return worklistNavigationListenerProvider.get();
    }

    /**
     * Account activation and the other connection-related listeners all come from the same
     * RootInteractor instance.
     */
    @Override
    public AccountActivationInteractor.AccountActivationListener accountActivationListener(
        ) {
      return accountActivationListenerProvider.get();
    }

    @Override
    public WorkListInteractor.WorkListListener workListListener() {
      return workListListenerProvider.get();
    }

    /**
     * Each accessor only reads a provider assigned in initialize, and all of those are set during
     * construction, so none of them can see an unset field.
     */
    @Override
    public EDocsCategoriesInteractor.EDocsCategoriesListener eDocsCategoriesListener(
        ) {
      return eDocsCategoriesListenerProvider.get();
    }
  }
}
