/*
 * Assembles the enrollment appointment screen from four values: the Builder collects an
 * interactor, a view, an AppointmentInput and a parent component, and build() turns them into a
 * ComponentImpl. ComponentImpl wires its providers once in initialize(). Router() then serves a
 * cached router, and inject() fills the fields of an existing interactor. The screen stack, root
 * interaction and master interaction are read from the parent component and fail on null. All four
 * builder values must be set before build().
 */
package fr.jaltetra.ideocm.workflow.ribs.appointment;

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
public final class DaggerEnrollmentAppointmentBuilder_Component {
  private DaggerEnrollmentAppointmentBuilder_Component() {
  }

  /**
   * Returns a new, empty Builder on each call, so separate builders share no state.
   */
  public static EnrollmentAppointmentBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EnrollmentAppointmentBuilder.Component.Builder {
    /**
     * These fields stay null until their setters run, and build() checks every one of them.
     */
    private EnrollmentAppointmentInteractor interactor;

    private EnrollmentAppointmentView view;

    private AppointmentInput input;

    private EnrollmentAppointmentBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EnrollmentAppointmentInteractor interactor) {
      // A null argument fails here with a NullPointerException. A later build() failure therefore
      // means a setter was never called, not that it was given null.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnrollmentAppointmentView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(AppointmentInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentAppointmentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public EnrollmentAppointmentBuilder.Component build() {
      // The required values are checked in turn. The first one that is unset stops build() before
      // any ComponentImpl exists, so no partly wired component is returned.
      Preconditions.checkBuilderRequirement(interactor, EnrollmentAppointmentInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentAppointmentView.class);
      Preconditions.checkBuilderRequirement(input, AppointmentInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentAppointmentBuilder.ParentComponent.class);
      // The constructor takes the parent component first, which differs from the setter order.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentAppointmentBuilder.Component {
    private final AppointmentInput input;

    /**
     * This reference to itself lets initialize() hand this component, as a provider, to the router
     * factory, so the router can reach the component that built it.
     */
    private final ComponentImpl componentImpl = this;

    private final EnrollmentAppointmentBuilder.ParentComponent parentComponent;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<EnrollmentAppointmentBuilder.Component> componentProvider;

    /**
     * The presenter is the view instance. The view provider is wrapped, through a raw cast, in
     * DoubleCheck, so every get() returns the object that was passed to view().
     */
    private Provider<EnrollmentAppointmentInteractor.EnrollmentAppointmentPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<EnrollmentAppointmentInteractor> interactorProvider;

    private Provider<EnrollmentAppointmentView> viewProvider;

    /**
     * DoubleCheck keeps the first router it builds, so repeated Router() calls return the same
     * instance.
     */
    private Provider<EnrollmentAppointmentRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EnrollmentAppointmentBuilder.ParentComponent parentComponentParam,
        EnrollmentAppointmentInteractor interactorParam, EnrollmentAppointmentView viewParam,
        AppointmentInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(EnrollmentAppointmentInteractor interactor) {
      injectEnrollmentAppointmentInteractor(interactor);
    }

    @Override
    public EnrollmentAppointmentRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final EnrollmentAppointmentBuilder.ParentComponent parentComponentParam,
        final EnrollmentAppointmentInteractor interactorParam, final EnrollmentAppointmentView viewParam,
        final AppointmentInput inputParam) {
      // Order matters here. viewProvider must exist before the presenter wrapper captures it, and
      // all four providers must exist before the router factory is created, because create()
      // stores the provider references as they are at that moment.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // The screen stack is not read here. ScreenStackProvider asks the parent for it each time
      // get() runs.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentAppointmentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EnrollmentAppointmentInteractor injectEnrollmentAppointmentInteractor(
        EnrollmentAppointmentInteractor instance) {
      // Both injectedPresenter and presenter receive the same cached presenter object.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      EnrollmentAppointmentInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The root and master interactions are requested from the parent on every inject() call. A
      // null from the parent fails here rather than leaving the field empty.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EnrollmentAppointmentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      EnrollmentAppointmentInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      // input is the value given to the builder, stored directly without a provider.
      EnrollmentAppointmentInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent component's screenStack() to a Provider and checks the result for null on
     * every get().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final EnrollmentAppointmentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentAppointmentBuilder.ParentComponent parentComponent) {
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
