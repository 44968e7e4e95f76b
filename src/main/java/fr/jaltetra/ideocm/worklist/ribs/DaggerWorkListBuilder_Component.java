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

/**
 * Component for the work-list scope. It is built from a parent component plus the interactor, view
 * and config passed to Builder, and it serves both injection and the router and listeners.
 */
@DaggerGenerated
public final class DaggerWorkListBuilder_Component {
  private DaggerWorkListBuilder_Component() {
  }

  public static WorkListBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws NullPointerException at once on null. Setters may be called in any order or
   * more than once, and the last value wins. A setter never called leaves its field null until
   * build().
   */
  public static final class Builder implements WorkListBuilder.Component.Builder {
    private WorkListBuilder.ParentComponent parentComponent;

    private WorkListInteractor interactor;

    private WorkListView view;

    private Config config;

    private Builder() {
    }

    @Override
    public Builder parentComponent(WorkListBuilder.ParentComponent parentComponent) {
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
      // All four inputs are required before the component is created; the order of these four
      // lines does not matter.
      v5.a_2.g(WorkListInteractor.class, interactor);
      v5.a_2.g(WorkListView.class, view);
      v5.a_2.g(Config.class, config);
      v5.a_2.g(WorkListBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, view, config);
    }
  }

  public static final class ComponentImpl implements WorkListBuilder.Component {
    private final WorkListBuilder.ParentComponent parentComponent;

    /**
     * Stored as a field so initialize can hand this component to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final Config config;

    private a8.d_2 viewProvider;

    private a8.d_2 presenter$app_monaco_prodReleaseProvider;

    private a8.d_2 componentProvider;

    private a8.d_2 interactorProvider;

    private a8.d_2 screenStackProvider;

    private a8.d_2 router$app_monaco_prodReleaseProvider;

    private a8.d_2 worklistNavigationListenerProvider;

    private a8.d_2 workListFilterCallbackProvider;

    private ComponentImpl(WorkListBuilder.ParentComponent parentComponent,
        WorkListInteractor interactorParam, WorkListView viewParam, Config configParam) {
      this.parentComponent = parentComponent;
      this.config = configParam;
      initialize(parentComponent, interactorParam, viewParam, configParam);
    }

    @Override
    public ScreenStack screenStack() {
      // Read from the parent on every call and never kept in this component.
      ScreenStack stack = parentComponent.screenStack();
      v5.a_2.l(stack);
      return stack;
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkListBuilder.ParentComponent parentComponent,
        final WorkListInteractor interactorParam, final WorkListView viewParam,
        final Config configParam) {
      // Order matters: the presenter needs viewProvider, and the router, navigation and filter
      // factories need the component, view, interactor and screen-stack fields. If a field is
      // built before the ones it takes, it gets null arguments.
      this.viewProvider = a8.c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = a8.c_2.a(componentImpl);
      this.interactorProvider = a8.c_2.a(interactorParam);
      // Not passed through a8.a_2.a like the factories below, so each get() asks the parent again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(WorkListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      this.worklistNavigationListenerProvider = a8.a_2.a(WorkListBuilder_Module_WorklistNavigationListenerFactory.create(interactorProvider));
      this.workListFilterCallbackProvider = a8.a_2.a(WorkListBuilder_Module_WorkListFilterCallbackFactory.create(interactorProvider));
    }

    @Override
    public void inject(WorkListInteractor interactor) {
      injectWorkListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private WorkListInteractor injectWorkListInteractor(WorkListInteractor instance) {
      // The same presenter provider fills both injectedPresenter and presenter.
      instance.injectedPresenter = (WorkListInteractor.WorkListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WorkListInteractor_MembersInjector.injectPresenter(instance, (WorkListInteractor.WorkListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and rootInteraction are fetched from the parent on each inject, while config
      // is the value given to Builder.
      WorkListInteractor.WorkListListener workListListener = parentComponent.workListListener();
      v5.a_2.l(workListListener);
      WorkListInteractor_MembersInjector.injectRootWorklistInteraction(instance, workListListener);
      WorkListInteractor_MembersInjector.injectConfig(instance, config);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      WorkListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public ViewGroup parentView() {
      ViewGroup group = parentComponent.parentView();
      v5.a_2.l(group);
      return group;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      v5.a_2.l(interaction);
      return interaction;
    }

    @Override
    public WorkListFilterInteractor.WorkListFilterCallback workListFilterCallback(
        ) {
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

    /**
     * Lets the router factory take the parent's ScreenStack like its other inputs. Each get() goes
     * back to the parent.
     */
    public static final class ScreenStackProvider implements a8.d_2 {
      private final WorkListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WorkListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        v5.a_2.l(stack);
        return stack;
      }
    }
  }
}
