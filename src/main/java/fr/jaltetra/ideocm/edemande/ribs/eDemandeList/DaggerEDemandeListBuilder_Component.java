/*
 * Assembles the object graph for the e-demande list screen from four builder inputs: the
 * interactor, the view, an optional list input and a parent component. Builder collects and checks
 * those inputs, then ComponentImpl wires its providers in initialize. The router, the add listener
 * and the routing interface are each created once per component. The screen stack, search engine
 * and root interaction are fetched again from the parent on every request. Injecting an interactor
 * fills its presenter, listener, root interaction and input fields from this graph.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.edemande.object.EdemandeListInput;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
@DaggerGenerated
public final class DaggerEDemandeListBuilder_Component {
  private DaggerEDemandeListBuilder_Component() {
  }

  // The returned builder must receive interactor, view and parentComponent before build(), or
  // build throws.
  public static EDemandeListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements EDemandeListBuilder.Component {
    private final EDemandeListBuilder.ParentComponent parentComponent;

    private final EdemandeListInput input;

    /**
     * Self reference wrapped into componentProvider, so the router factory receives this very
     * component as its EDemandeListBuilder.Component argument.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<EDemandeListView> viewProvider;

    private Provider<EDemandeListBuilder.Component> componentProvider;

    private Provider<EDemandeListInteractor> interactorProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<EDemandeAddInteractor.EDemandeAddListener> eDemandeListListenerProvider;

    /**
     * Bound to viewProvider in initialize, so the presenter handed out is the same object that was
     * passed to Builder.view.
     */
    private Provider<EDemandeListInteractor.EDemandeListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<EDemandeListRouter> router$app_monaco_prodReleaseProvider;

    private Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRootingProvider;

    /**
     * Stores the parent and input for later lookups, then builds every provider; input may be null
     * because the builder does not require it.
     */
    private ComponentImpl(EDemandeListBuilder.ParentComponent parentComponentParam,
        EDemandeListInteractor interactor, EDemandeListView view,
        EdemandeListInput input) {
      this.parentComponent = parentComponentParam;
      this.input = input;

      initialize(parentComponentParam, interactor, view, input);

    }

    @Override
    public void inject(EDemandeListInteractor interactor) {
      injectEDemandeListInteractor(interactor);
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      // Checks the parent's result on each call; a null screen stack throws NullPointerException
      // instead of reaching callers.
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      return searchEngineInteraction;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public EDemandeAddInteractor.EDemandeAddListener eDemandeAddListener() {
      // Memoized by DoubleCheck, so repeated calls return the listener built from the interactor
      // on first use.
      return eDemandeListListenerProvider.get();
    }

    @Override
    public EDemandeListRouter.EdemandeListRootingInterface edemandeRouting() {
      // Resolving this builds the router first if needed, since the routing interface is derived
      // from the memoized router.
      return edemandeListRootingProvider.get();
    }

    @Override
    public EDemandeListRouter edemandelistRouter() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EDemandeListBuilder.ParentComponent parentComponentParam,
        final EDemandeListInteractor interactor, final EDemandeListView view,
        final EdemandeListInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // The raw cast reuses the view instance provider as the presenter provider, and DoubleCheck
      // memoizes it, so the presenter is the view object itself.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // Order matters: the router factory built below reads componentProvider, viewProvider,
      // interactorProvider and screenStackProvider, so all four must be assigned before it.
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // Not memoized: each get asks the parent component again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDemandeListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      this.eDemandeListListenerProvider = DoubleCheck.provider(EDemandeListBuilder_Module_EDemandeListListenerFactory.create(interactorProvider));
      // Created after the router provider it depends on; the routing interface and
      // eDemandeListRouter() therefore share one router instance.
      this.edemandeListRootingProvider = DoubleCheck.provider(EDemandeListBuilder_Module_EdemandeListRootingFactory.create(router$app_monaco_prodReleaseProvider));
    }

    @CanIgnoreReturnValue
    private EDemandeListInteractor injectEDemandeListInteractor(EDemandeListInteractor instance) {
      // injectedPresenter and presenter both come from the same memoized provider, so they end up
      // holding the same instance.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      EDemandeListInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The interactor's listener comes from the parent component, not from eDemandeAddListener();
      // a null from the parent throws NullPointerException.
      EDemandeListInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNullFromComponent(parentComponent.eDemandeListListener()));
      EDemandeListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction());
      // Input is passed on as stored, which is null when the builder never received one.
      EDemandeListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Resolves the parent's screen stack on every get, null-checked the same way as screenStack().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final EDemandeListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EDemandeListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }

  // Single-use collector of the component's inputs; calling a setter twice keeps the last value.
  public static final class Builder implements EDemandeListBuilder.Component.Builder {
    private EDemandeListInteractor interactor;

    private EdemandeListInput input;

    private EDemandeListView view;

    private EDemandeListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EDemandeListInteractor interactor) {
      // A null argument fails here with NullPointerException rather than at build time.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder input(EdemandeListInput input) {
      // Optional: neither null-checked here nor required by build.
      this.input = input;
      return this;
    }

    @Override
    public Builder view(EDemandeListView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(EDemandeListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EDemandeListBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if interactor, view or
      // parentComponent was never set.
      Preconditions.checkBuilderRequirement(interactor, EDemandeListInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDemandeListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDemandeListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
