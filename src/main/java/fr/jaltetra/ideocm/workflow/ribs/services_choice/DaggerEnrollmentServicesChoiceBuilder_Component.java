/*
 * Assembles the object graph for the services-choice screen. The Builder collects an interactor, a
 * view, a ServicesInput and a parent component, and build() hands all four to ComponentImpl.
 * ComponentImpl wires its providers once in its constructor. It serves the router through a cached
 * factory and fills an interactor's fields through inject(). The screen stack, root interaction
 * and master interaction are not stored here: each request goes back to the parent component and
 * is null-checked. The presenter provider wraps the view provider, so the presenter and the
 * router's view are the same object.
 */
package fr.jaltetra.ideocm.workflow.ribs.services_choice;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;


@DaggerGenerated
public final class DaggerEnrollmentServicesChoiceBuilder_Component {

  /**
   * Never instantiated; builder() is the only entry point.
   */
  private DaggerEnrollmentServicesChoiceBuilder_Component() {}

  /**
   * Each call returns a fresh Builder with no fields set.
   */
  public static EnrollmentServicesChoiceBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EnrollmentServicesChoiceBuilder.Component.Builder {
    private EnrollmentServicesChoiceInteractor interactor;

    private EnrollmentServicesChoiceView view;

    private ServicesInput input;

    private EnrollmentServicesChoiceBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EnrollmentServicesChoiceInteractor interactor) {
      // null check
      interactor.getClass();
      // getClass() above throws NullPointerException on null, so this field only ever holds a
      // non-null value. A second call replaces the first interactor.
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(EnrollmentServicesChoiceView view) {
      // null check
      view.getClass();
      // Same null rule as interactor(), and a repeated call replaces the earlier view.
      this.view = view;
      return this;
    }

    @Override
    public Builder input(ServicesInput input) {
      // null check
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentServicesChoiceBuilder.ParentComponent parentComponent) {
      // null check
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public EnrollmentServicesChoiceBuilder.Component build() {
      // Each check throws IllegalStateException naming the type whose setter was never called.
      // Because of this order, the interactor is reported first when several are missing.
      Preconditions.checkBuilderRequirement(interactor, EnrollmentServicesChoiceInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentServicesChoiceView.class);
      Preconditions.checkBuilderRequirement(input, ServicesInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentServicesChoiceBuilder.ParentComponent.class);
      // The constructor takes the parent component first, so the argument order differs from the
      // order of the setters.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentServicesChoiceBuilder.Component {
    /**
     * Self-reference lets initialize() register this component as a value for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Wraps viewProvider, so get() returns the view object, which inject() casts to the presenter
     * interface.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Kept after construction because inject(), masterInteraction(), rootInteraction() and
     * screenStack() all query it on every call.
     */
    private final EnrollmentServicesChoiceBuilder.ParentComponent parentComponent;

    /**
     * Held directly, not through a provider; inject() copies this same instance into each
     * interactor.
     */
    private final ServicesInput input;

    private ComponentImpl(EnrollmentServicesChoiceBuilder.ParentComponent parentComponentParam,
        EnrollmentServicesChoiceInteractor interactorParam, EnrollmentServicesChoiceView viewParam,
        ServicesInput inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // initialize() reads only its parameters and componentImpl, not the two fields set just
      // above.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(EnrollmentServicesChoiceInteractor interactor) {
      injectEnrollmentServicesChoiceInteractor(interactor);
    }

    private void initialize(final EnrollmentServicesChoiceBuilder.ParentComponent parentComponentParam,
        final EnrollmentServicesChoiceInteractor interactorParam,
        final EnrollmentServicesChoiceView viewParam, final ServicesInput inputParam) {
      // InstanceFactory returns the same given object on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck caches the first get() result for the life of this component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: each get() asks the parent again for the screen stack.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Nothing is built here; the first Router() call creates the router from the screen stack,
      // this component, the view and the interactor. DoubleCheck then returns that same router on
      // later calls.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentServicesChoiceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EnrollmentServicesChoiceInteractor injectEnrollmentServicesChoiceInteractor(EnrollmentServicesChoiceInteractor instance) {
      // The presenter is written twice: once straight into injectedPresenter, once into presenter
      // through the members injector. Both get the single cached view.
      instance.injectedPresenter = (EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter) presenter$app_monaco_prodReleaseProvider.get();
      EnrollmentServicesChoiceInteractor_MembersInjector.injectPresenter(instance,
          (EnrollmentServicesChoiceInteractor.EnrollmentServicesChoicePresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // A null reply throws NullPointerException here, after both presenter fields are already
      // set.
      Preconditions.checkNotNull(rootInteraction);
      EnrollmentServicesChoiceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNull(masterInteraction);
      EnrollmentServicesChoiceInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      // Needs no check: build() refused a missing input, and the input setter refused null.
      EnrollmentServicesChoiceInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public EnrollmentServicesChoiceRouter Router() {
      // The cast is needed because the provider is raw; the first call triggers router
      // construction.
      return (EnrollmentServicesChoiceRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public WorkflowProcessManager.WorkflowMasterInteraction masterInteraction() {
      // Not cached: each call asks the parent again, and a null reply throws NullPointerException.
      WorkflowProcessManager.WorkflowMasterInteraction interaction = parentComponent.masterInteraction();
      Preconditions.checkNotNull(interaction);
      return interaction;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNull(stack);
      return stack;
    }

    public static final class ScreenStackProvider implements Provider {
      private final EnrollmentServicesChoiceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentServicesChoiceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Fetched on every get(), because the wrapping in initialize() adds no caching.
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNull(stack);
        return stack;
      }
    }
  }
}
