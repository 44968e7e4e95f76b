package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import v5.a_2;

/**
 * The constructor is private, so the only entry point is builder().
 */
@DaggerGenerated
public final class DaggerEDemandeAddBuilder_Component {
  private DaggerEDemandeAddBuilder_Component() {
  }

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
      // Calling getClass() throws NullPointerException at once for a null interactor, so the
      // failure points at this call rather than at build().
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(EDemandeAddBuilder.ParentComponent parentComponent) {
      // A null parent component fails here, for the same reason as in interactor().
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(EDemandeAddView view) {
      // A null view fails here, for the same reason as in interactor().
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public EDemandeAddBuilder.Component build() {
      // The interactor, view and parent component must all be set before build(). Each is passed
      // to a_2.g with its class before the component is created.
      a_2.g(EDemandeAddInteractor.class, interactor);
      a_2.g(EDemandeAddView.class, view);
      a_2.g(EDemandeAddBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements EDemandeAddBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 screenStackProvider;

    private d_2 viewProvider;

    private final EDemandeAddBuilder.ParentComponent parentComponent;

    private ComponentImpl(EDemandeAddBuilder.ParentComponent parentComponentParam,
        EDemandeAddInteractor interactorParam, EDemandeAddView viewParam) {

      // initialize() runs before the parentComponent field is assigned. It must use the parameter,
      // because the field is still null at that point.
      initialize(parentComponentParam, interactorParam, viewParam);
      this.parentComponent = parentComponentParam;
    }

    @CanIgnoreReturnValue
    private EDemandeAddInteractor injectEDemandeAddInteractor(EDemandeAddInteractor instance) {
      // The presenter provider is queried twice, once for the direct field write and once through
      // the injector. Both results come from the same provider.
      instance.injectedPresenter = (EDemandeAddInteractor.EDemandeAddPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDemandeAddInteractor_MembersInjector.injectPresenter(instance, (EDemandeAddInteractor.EDemandeAddPresenter) presenter$app_monaco_prodReleaseProvider.get());
      EDemandeAddInteractor.EDemandeAddListener listener = parentComponent.eDemandeAddListener();
      a_2.l(listener);
      EDemandeAddInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      a_2.l(rootInteraction);
      EDemandeAddInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    private void initialize(final EDemandeAddBuilder.ParentComponent parentComponentParam,
        final EDemandeAddInteractor interactorParam, final EDemandeAddView viewParam) {
      this.viewProvider = c_2.a(viewParam);
      // The presenter and router providers are built from viewProvider, so viewProvider must be
      // assigned first.
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(this.viewProvider);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      // The screen stack is read from the parent on each get(), not held by this component.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The router factory receives this component through componentProvider, so the router can
      // reach the parent bindings exposed here.
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(EDemandeAddBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @Override
    public void inject(EDemandeAddInteractor interactorParam) {
      injectEDemandeAddInteractor(interactorParam);
    }

    @Override
    public EDemandeListRouter.EdemandeListRootingInterface edemandeRouting() {
      EDemandeListRouter.EdemandeListRootingInterface routing = parentComponent.edemandeRouting();
      a_2.l(routing);
      return routing;
    }

    @Override
    public EDemandeAddRouter edemandeaddRouter() {
      return (EDemandeAddRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      a_2.l(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      a_2.l(screenStack);
      return screenStack;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      a_2.l(searchEngineInteraction);
      return searchEngineInteraction;
    }

    /**
     * Each get() asks the parent for the screen stack again and passes it to a_2.l before
     * returning it.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final EDemandeAddBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeAddBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        a_2.l(screenStack);
        return screenStack;
      }
    }
  }
}
