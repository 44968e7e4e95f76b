/*
 * Dagger-generated component for EDemandeAdd. Its Builder collects the interactor, view and parent
 * component, and build() passes them to ComponentImpl. ComponentImpl sets up its providers once in
 * initialize: the view itself serves as the presenter, and a single router is built on first
 * request from the component, view, interactor and the parent's screen stack. inject fills the
 * interactor's presenter, listener and root-interaction fields, while the other accessors forward
 * to the parent component and reject a null result.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerEDemandeAddBuilder_Component {
  private DaggerEDemandeAddBuilder_Component() {
  }

  /**
   * The returned builder must be given the interactor, view and parent component before build() is
   * called.
   */
  public static EDemandeAddBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EDemandeAddBuilder.Component.Builder {
    private EDemandeAddBuilder.ParentComponent parentComponent;

    private EDemandeAddInteractor interactor;

    private EDemandeAddView view;

    private Builder() {
    }

    @Override
    public Builder interactor(EDemandeAddInteractor interactor) {
      // Calling getClass() makes a null argument throw NullPointerException here at the setter,
      // instead of later; calling the setter again overwrites the earlier value.
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(EDemandeAddBuilder.ParentComponent parentComponent) {
      // Rejects null the same way as interactor(), at the moment of the call.
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(EDemandeAddView view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public EDemandeAddBuilder.Component build() {
      // The interactor, view and parent component must all be set before build(). Each is passed
      // to Preconditions.checkBuilderRequirement with its class before the component is created.
      Preconditions.checkBuilderRequirement(interactor, EDemandeAddInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeAddView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeAddBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements EDemandeAddBuilder.Component {
    /**
     * Field initializers run before the constructor body, so componentImpl already points to this
     * when initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private Provider interactorProvider;

    /**
     * A memoized provider over viewProvider, so the presenter it returns is the view instance
     * itself, the same object on every call.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    /**
     * Holds one router per component; it is created on the first get() and reused after that.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider viewProvider;

    private final EDemandeAddBuilder.ParentComponent parentComponent;

    private ComponentImpl(EDemandeAddBuilder.ParentComponent parentComponentParam,
        EDemandeAddInteractor interactorParam, EDemandeAddView viewParam) {

      // initialize runs before parentComponent is assigned, so it must use the parameter; reading
      // this.parentComponent inside it would give null.
      initialize(parentComponentParam, interactorParam, viewParam);
      this.parentComponent = parentComponentParam;
    }

    /**
     * Both presenter fields come from the memoized provider, so they end up holding the same view
     * object. The listener and root interaction are requested from the parent on every call, and
     * each passes a null check that throws if the parent returns null.
     */
    @CanIgnoreReturnValue
    private EDemandeAddInteractor injectEDemandeAddInteractor(EDemandeAddInteractor instance) {
      // The cast throws ClassCastException if the view given to the builder does not implement
      // EDemandeAddPresenter.
      instance.injectedPresenter = (EDemandeAddInteractor.EDemandeAddPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeAddInteractor_MembersInjector.injectPresenter(instance, (EDemandeAddInteractor.EDemandeAddPresenter) presenter$app_monaco_prodReleaseProvider.get());
      EDemandeAddInteractor.EDemandeAddListener listener = parentComponent.eDemandeAddListener();
      Preconditions.checkNotNullFromComponent(listener);
      EDemandeAddInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EDemandeAddInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    private void initialize(final EDemandeAddBuilder.ParentComponent parentComponentParam,
        final EDemandeAddInteractor interactorParam, final EDemandeAddView viewParam) {
      // viewProvider must exist before the presenter provider that wraps it, and all four inputs
      // must exist before the router provider on the last line, so these assignments follow those
      // dependencies.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This provider does not cache, so each request asks the parent for the screen stack again;
      // that only happens when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // DoubleCheck caches the result, so the factory's four providers are read only when the
      // router is first requested.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @Override
    public void inject(EDemandeAddInteractor interactorParam) {
      // The returned instance is discarded because the interactor is filled in place.
      injectEDemandeAddInteractor(interactorParam);
    }

    /**
     * This accessor and the three below it ask the parent on every call and keep no copy; each one
     * throws if the parent returns null.
     */
    @Override
    public EDemandeListRouter.EdemandeListRootingInterface edemandeRouting() {
      EDemandeListRouter.EdemandeListRootingInterface routing = parentComponent.edemandeRouting();
      Preconditions.checkNotNullFromComponent(routing);
      return routing;
    }

    @Override
    public EDemandeAddRouter edemandeaddRouter() {
      // The first call triggers router creation, and later calls return the same instance.
      return (EDemandeAddRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      return searchEngineInteraction;
    }

    /**
     * Each get() asks the parent for the screen stack again and passes it to Preconditions.checkNotNullFromComponent before
     * returning it.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EDemandeAddBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeAddBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
