/*
 * Assembles the object graph for the workflow process screen. The builder collects four required
 * instances and build passes them to ComponentImpl. Its initialize method wires them into
 * providers that lazily produce the router and the master interaction. Router and master
 * interaction are memoized, so one component hands out a single instance of each. Root interaction
 * and screen stack are asked of the parent component on every request. The view object also serves
 * as the presenter that inject places into the interactor.
 */
package fr.jaltetra.ideocm.workflow.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;


import java.util.Objects;

@DaggerGenerated
public final class DaggerWorkflowProcessBuilder_Component {

  private DaggerWorkflowProcessBuilder_Component() {
  }

  /**
   * Returns a new builder for {@link WorkflowProcessBuilder.Component}.
   */
  public static WorkflowProcessBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException and returns this for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder implements WorkflowProcessBuilder.Component.Builder {
    private WorkflowProcessInput input;

    private WorkflowProcessInteractor interactor;

    private WorkflowProcessBuilder.ParentComponent parentComponent;

    private WorkflowProcessView view;

    private Builder() {
    }

    @Override
    public Builder input(WorkflowProcessInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(WorkflowProcessInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(WorkflowProcessBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(WorkflowProcessView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public WorkflowProcessBuilder.Component build() {
      // Requirements are checked in the order interactor, view, input, parent component, so when
      // several are unset the IllegalStateException names the first of these that is missing.
      Preconditions.checkBuilderRequirement(interactor, WorkflowProcessInteractor.class);
      Preconditions.checkBuilderRequirement(view, WorkflowProcessView.class);
      Preconditions.checkBuilderRequirement(input, WorkflowProcessInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, WorkflowProcessBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements WorkflowProcessBuilder.Component {
    private final WorkflowProcessBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so componentImpl already refers to this
     * instance when initialize wraps it in componentProvider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private final WorkflowProcessInput input;

    /**
     * These raw providers are all assigned in initialize, which the constructor runs before any
     * accessor or inject can be called.
     */
    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider masterInteractionsProvider;

    private ComponentImpl(WorkflowProcessBuilder.ParentComponent parentComponentParam,
        WorkflowProcessInteractor interactorParam, WorkflowProcessView viewParam,
        WorkflowProcessInput inputParam) {
      // input is kept because inject copies it into each interactor; parentComponent is kept for
      // the root interaction and screen stack lookups made on every call.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public WorkflowProcessRouter Router() {
      // The first call builds the router through the memoized provider; later calls return that
      // same router.
      return (WorkflowProcessRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public WorkflowProcessManager.WorkflowMasterInteraction masterInteraction() {
      return (WorkflowProcessManager.WorkflowMasterInteraction) masterInteractionsProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again, and a null from the parent throws
      // NullPointerException instead of being returned.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public void inject(WorkflowProcessInteractor interactor) {
      injectWorkflowProcessInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WorkflowProcessBuilder.ParentComponent parentComponentParam,
        final WorkflowProcessInteractor interactorParam, final WorkflowProcessView viewParam,
        final WorkflowProcessInput inputParam) {
      // InstanceFactory returns the given instance unchanged; because the presenter provider wraps
      // viewProvider, the presenter is the view itself, which must implement EnrollmentPresenter
      // or the casts during injection throw ClassCastException.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // screenStackProvider re-reads the parent on each get, but the router that consumes it is
      // memoized, so the stack is read once, when the router is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WorkflowProcessBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // The master interaction is built from the interactor bound on the builder, not from any
      // instance later passed to inject.
      this.masterInteractionsProvider = DoubleCheck.provider(WorkflowProcessBuilder_Module_MasterInteractionsFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private WorkflowProcessInteractor injectWorkflowProcessInteractor(
        WorkflowProcessInteractor instance) {
      // Both presenter fields receive the same memoized object, which is the view.
      instance.injectedPresenter = (WorkflowProcessInteractor.EnrollmentPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WorkflowProcessInteractor_MembersInjector.injectPresenter(instance, (WorkflowProcessInteractor.EnrollmentPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent per injection and must be non-null; input is
      // the one given to the builder.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      WorkflowProcessInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      WorkflowProcessInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent's screen stack lookup to a Provider, repeating the lookup and the null
     * check on every get.
     */
    public static final class ScreenStackProvider implements Provider {
      private final WorkflowProcessBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WorkflowProcessBuilder.ParentComponent parentComponent) {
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
