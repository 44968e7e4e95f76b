/*
 * Builds and holds the object graph for the work list screen. Builder collects the parent
 * component, interactor, view and config, and build() checks that all four were set before
 * ComponentImpl wires providers from them. The interactor, view and the component itself are
 * wrapped as fixed instances, while the router, navigation listener and filter callback are each
 * made on first request and then reused. Values owned by the parent, such as the screen stack,
 * parent view, root interaction and work list listener, are fetched from the parent on each call
 * and rejected if null.
 */
package fr.jaltetra.ideocm.worklist.ribs;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.ribs.worklistFilter.WorkListFilterInteractor;
import fr.jaltetra.ideocm.worklist.ribs.worklistNavigation.WorklistNavigationInteractor;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerWorkListBuilder_Component {
  private DaggerWorkListBuilder_Component() {
  }

  /**
   * Returns a new Builder on every call. All four setters must be called before build(), in any
   * order.
   */
  public static WorkListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WorkListBuilder.Component.Builder {
    private WorkListBuilder.ParentComponent parentComponent;

    private WorkListInteractor interactor;

    private WorkListView view;

    private Config config;

    private Builder() {
    }

    @Override
    public Builder parentComponent(WorkListBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once with NullPointerException, so build() can only find a
      // value missing when its setter was never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(WorkListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(WorkListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder config(Config config) {
      this.config = Objects.requireNonNull(config);
      return this;
    }

    @Override
    public WorkListBuilder.Component build() {
      // Each check throws IllegalStateException naming the type if its setter was never called.
      // The interactor is checked first, so a builder with nothing set reports WorkListInteractor.
      Preconditions.checkBuilderRequirement(interactor, WorkListInteractor.class);
      Preconditions.checkBuilderRequirement(view, WorkListView.class);
      Preconditions.checkBuilderRequirement(config, Config.class);
      Preconditions.checkBuilderRequirement(parentComponent, WorkListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, config);
    }
  }

  public static final class ComponentImpl implements WorkListBuilder.Component {
    private final WorkListBuilder.ParentComponent parentComponent;

    /**
     * Self-reference that lets componentProvider offer this component to the router factory, so
     * the router receives the component it belongs to.
     */
    private final ComponentImpl componentImpl = this;

    private final Config config;

    /**
     * The providers are raw, so each get() result is cast where it is used.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider worklistNavigationListenerProvider;

    private Provider workListFilterCallbackProvider;

    private ComponentImpl(WorkListBuilder.ParentComponent parentComponent,
        WorkListInteractor interactorParam, WorkListView viewParam, Config configParam) {
      this.parentComponent = parentComponent;
      this.config = configParam;
      // Runs after parentComponent and config are stored. The providers it builds do not call the
      // parent here; they call it only when get() is invoked.
      initialize(parentComponent, interactorParam, viewParam, configParam);
    }

    @Override
    public ScreenStack screenStack() {
      // Asks the parent on each call. A null from the parent throws NullPointerException here
      // instead of being passed on.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkListBuilder.ParentComponent parentComponent,
        final WorkListInteractor interactorParam, final WorkListView viewParam,
        final Config configParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself. This wraps the view's provider, so get() returns
      // the same WorkListView, which inject casts to WorkListPresenter; a view that does not
      // implement that interface fails there with ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Created before the router factory on the next lines, which needs it as an input.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not passed through DoubleCheck.provider like the factories below, so each get() asks the parent again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Memoized. The first worklistRouter() call builds the router from the component, view,
      // interactor and a screen stack read from the parent at that moment, and later calls return
      // that same router. Because this is the only consumer of screenStackProvider, the parent's
      // screen stack is read once.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WorkListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // The listener and the callback below are both derived from the interactor given to the
      // builder, and each is kept after its first get().
      this.worklistNavigationListenerProvider = DoubleCheck.provider(WorkListBuilder_Module_WorklistNavigationListenerFactory.create(interactorProvider));
      this.workListFilterCallbackProvider = DoubleCheck.provider(WorkListBuilder_Module_WorkListFilterCallbackFactory.create(interactorProvider));
    }

    @Override
    public void inject(WorkListInteractor interactor) {
      injectWorkListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private WorkListInteractor injectWorkListInteractor(WorkListInteractor instance) {
      // Both presenter fields get the same object, because the memoized provider returns one
      // instance on every get().
      instance.injectedPresenter = (WorkListInteractor.WorkListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WorkListInteractor_MembersInjector.injectPresenter(instance, (WorkListInteractor.WorkListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Values from the parent are fetched per inject call. A null stops injection partway with
      // NullPointerException, leaving the presenter fields already set and the rest unset.
      WorkListInteractor.WorkListListener workListListener = parentComponent.workListListener();
      Preconditions.checkNotNullFromComponent(workListListener);
      WorkListInteractor_MembersInjector.injectRootWorklistInteraction(instance, workListListener);
      // The config comes from the builder, not the parent, and cannot be null because its setter
      // rejects null.
      WorkListInteractor_MembersInjector.injectConfig(instance, config);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      WorkListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup group = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(group);
      return group;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback(
        ) {
      // Returns the single callback built on the first call. The cast is needed because the
      // provider is raw.
      return (WorkListFilterInteractor.WorkListFilterCallback) workListFilterCallbackProvider.get();
    }

    @Override
    public WorklistNavigationInteractor.WorklistNavigationListener worklistNavigationListener(
        ) {
      return (WorklistNavigationInteractor.WorklistNavigationListener) worklistNavigationListenerProvider.get();
    }

    @Override
    public WorkListRouter worklistRouter() {
      return (WorkListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final WorkListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WorkListBuilder.ParentComponent parentComponent) {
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
}
