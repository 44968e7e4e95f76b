/*
 * Builds the user-profile scope. A Builder collects the parent component, the interactor, the view
 * and an optional input, and build() passes them to ComponentImpl. ComponentImpl's initialize()
 * turns each value into a Provider exactly once. The view provider also serves as the presenter.
 * The router and the eight listener providers each wrap a module factory in DoubleCheck, so each
 * object is created on first request and then reused for the life of that ComponentImpl. inject()
 * fills an interactor from these providers and from the parent component. The accessor methods
 * hand the same cached objects, or values read fresh from the parent, to other scopes.
 */
package fr.jaltetra.ideocm.userProfil.ribs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor;
import fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.UserProfilInput;
import fr.jaltetra.ideocm.userProfil.ribs.appSettings.AppSettingsInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.caseClosingForm.CaseClosingFormInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.photoEditor.PhotoEditorInteractor;
import fr.jaltetra.ideocm.userProfil.ribs.profilEditorInformation.ProfilEditorInteractor;

@DaggerGenerated
public final class DaggerUserProfilBuilder_Component {
  /**
   * The outer class is never instantiated; the only way in is the static builder() method.
   */
  private DaggerUserProfilBuilder_Component() {
  }

  /**
   * Each call returns a new Builder with all four fields null, so separate builders share no
   * state.
   */
  public static UserProfilBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements UserProfilBuilder.Component.Builder {
    /**
     * Required: build() throws IllegalStateException if this is still null.
     */
    private UserProfilBuilder.ParentComponent parentComponent;

    private UserProfilInteractor interactor;

    private UserProfilView view;

    /**
     * Optional: the setter accepts null and build() does not check it, so a null input can reach
     * injectInput unchanged.
     */
    private UserProfilInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(UserProfilBuilder.ParentComponent parentComponent) {
      // checkNotNull throws NullPointerException at once, so a null parent fails at this call
      // rather than later in build().
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(UserProfilInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(UserProfilView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder input(UserProfilInput input) {
      // Unlike the other three setters, this one has no null check, because input is not required
      // by build().
      this.input = input;
      return this;
    }

    @Override
    public UserProfilBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing class. They run in the order
      // interactor, view, parent, so if all three are missing the error names
      // UserProfilInteractor.
      Preconditions.checkBuilderRequirement(interactor, UserProfilInteractor.class);
      Preconditions.checkBuilderRequirement(view, UserProfilView.class);
      Preconditions.checkBuilderRequirement(parentComponent, UserProfilBuilder.ParentComponent.class);
      // Builder fields are not cleared after this. Calling build() twice gives two components that
      // share the same interactor and view but have separately cached routers and listeners.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements UserProfilBuilder.Component {
    private final UserProfilBuilder.ParentComponent parentComponent;

    /**
     * Holds a reference to this instance so initialize() can wrap the component in
     * componentProvider, which the router factory receives.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept as a plain field rather than a Provider because injectUserProfilInteractor hands it
     * over directly.
     */
    private final UserProfilInput input;

    private Provider<UserProfilView> viewProvider;

    private Provider<UserProfilInteractor.UserProfilPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<UserProfilBuilder.Component> componentProvider;

    private Provider<UserProfilInteractor> interactorProvider;

    private Provider<UserProfilRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ProfilEditorInteractor.ProfilEditorListener> ProfilEditorListener$app_monaco_prodReleaseProvider;

    private Provider<PasswordChangeInteractor.PasswordChangeListener> PasswordChangeListener$app_monaco_prodReleaseProvider;

    private Provider<AppSettingsInteractor.AppSettingsListener> AppSettingsListener$app_monaco_prodReleaseProvider;

    private Provider<PhotoEditorInteractor.PhotoEditorListener> PhotoEditorListener$app_monaco_prodReleaseProvider;

    private Provider<CaseClosingFormInteractor.CaseClosingFormListener> CaseClosingFormListener$app_monaco_prodReleaseProvider;

    private Provider<EventDeclarationInteractor.EventDeclarationListener> EventDeclarationListener$app_monaco_prodReleaseProvider;

    private Provider<DataConsentInformationInteractor.DataConsentInformationListener> DataConsentInformationListener$app_monaco_prodReleaseProvider;

    private Provider<GamificationInteractor.GamificationListener> GamificationListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(UserProfilBuilder.ParentComponent parentComponent,
        UserProfilInteractor interactorParam, UserProfilView viewParam,
        UserProfilInput inputParam) {
      // parentComponent and input are assigned before initialize() runs, so both are set by the
      // time any provider is wired.
      this.parentComponent = parentComponent;
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final UserProfilBuilder.ParentComponent parentComponent,
        final UserProfilInteractor interactorParam, final UserProfilView viewParam,
        final UserProfilInput inputParam) {
      // Every get() returns this one view instance, and the presenter provider built from it hands
      // out the same object.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // The screen stack is not cached: each get() reads parentComponent.screenStack() again and
      // throws NullPointerException if that returns null.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Lets the router receive this component, so it can hand the component's dependencies on to
      // child scopes.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is created on the first userprofilRouter() call from the screen stack, this
      // component, the view and the interactor. DoubleCheck then returns that same router on every
      // later call, so the screen stack is read only at that first creation.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Each of the eight listener providers depends only on the interactor given to the builder.
      // On first get() it passes that interactor to the matching UserProfilBuilder.Module method
      // and keeps the result.
      this.ProfilEditorListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_ProfilEditorListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.PasswordChangeListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_PasswordChangeListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.AppSettingsListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_AppSettingsListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.PhotoEditorListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_PhotoEditorListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.CaseClosingFormListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_CaseClosingFormListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.EventDeclarationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_EventDeclarationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.DataConsentInformationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_DataConsentInformationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.GamificationListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(UserProfilBuilder_Module_GamificationListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(UserProfilInteractor interactor) {
      // Only the interactor passed here receives fields; the interactor stored by the builder is
      // what the listener providers use.
      injectUserProfilInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private UserProfilInteractor injectUserProfilInteractor(UserProfilInteractor instance) {
      // Both this assignment and the next line receive the same object, because the presenter
      // provider is a DoubleCheck over the single view instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      UserProfilInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are fetched from the parent at injection time. A null
      // from the parent throws NullPointerException here, after the presenter fields have already
      // been set.
      UserProfilInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.userProfilListener()));
      UserProfilInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction()));
      // The input is passed as stored and may be null, since the builder never required it.
      UserProfilInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public UserProfilRouter userprofilRouter() {
      // The first call triggers router creation and reads the screen stack. Later calls return the
      // cached router.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Delegates to the parent on every call without caching and rejects a null result.
      return Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction());
    }

    @Override
    public ScreenStack screenStack() {
      // Reads the parent's screen stack on each call, like ScreenStackProvider. A stack swapped in
      // the parent is therefore seen here but not by an already-built router.
      return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
    }

    @Override
    public ProfilEditorInteractor.ProfilEditorListener profilEditorListener() {
      // The first call asks the module for the listener; every later call on this component
      // returns the same instance.
      return ProfilEditorListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PasswordChangeInteractor.PasswordChangeListener passwordChangeListener() {
      return PasswordChangeListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public AppSettingsInteractor.AppSettingsListener appSettingsListener() {
      return AppSettingsListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PhotoEditorInteractor.PhotoEditorListener photoEditorListener() {
      return PhotoEditorListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public CaseClosingFormInteractor.CaseClosingFormListener caseClosingFormListener() {
      return CaseClosingFormListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public EventDeclarationInteractor.EventDeclarationListener eventDeclarationListener() {
      return EventDeclarationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public DataConsentInformationInteractor.DataConsentInformationListener dataConsentInformationListener(
        ) {
      return DataConsentInformationListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public GamificationInteractor.GamificationListener gamificationListener() {
      return GamificationListener$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts parentComponent.screenStack() to the Provider interface so the router factory can
     * take it like any other dependency.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final UserProfilBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(UserProfilBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // No memoization: each get() goes back to the parent and throws NullPointerException if
        // the parent returns null.
        return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
      }
    }
  }
}
