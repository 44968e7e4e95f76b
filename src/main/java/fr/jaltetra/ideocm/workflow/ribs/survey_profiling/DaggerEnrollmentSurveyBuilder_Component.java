/*
 * Assembles the object graph for the survey step. The Builder collects an interactor, a view, a
 * survey input and a parent component, and build() hands them to ComponentImpl, whose initialize()
 * wires providers for the presenter, the screen stack and the router. The presenter is the
 * supplied view itself, cached per component. The router is created on the first Router() call and
 * reused after that. inject() fills an interactor's fields from these providers and from the
 * parent component, so all four builder values must be set before build().
 */
package fr.jaltetra.ideocm.workflow.ribs.survey_profiling;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;


@DaggerGenerated
public final class DaggerEnrollmentSurveyBuilder_Component {
  private DaggerEnrollmentSurveyBuilder_Component() {
  }

  public static EnrollmentSurveyBuilder.Component.Builder builder() {
    // Each call returns a new Builder, so separate components never share collected values.
    return new Builder();
  }

  /**
   * Setters reject null at once, and calling a setter again replaces its earlier value; nothing is
   * fixed until build().
   */
  public static final class Builder implements EnrollmentSurveyBuilder.Component.Builder {
    private EnrollmentSurveyInteractor interactor;

    private EnrollmentSurveyView view;

    private SurveyInput input;

    private EnrollmentSurveyBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EnrollmentSurveyInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnrollmentSurveyView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder input(SurveyInput input) {
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentSurveyBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EnrollmentSurveyBuilder.Component build() {
      // Every builder requirement has to be set before the component is created
      Preconditions.checkBuilderRequirement(interactor, EnrollmentSurveyInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentSurveyView.class);
      Preconditions.checkBuilderRequirement(input, SurveyInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentSurveyBuilder.ParentComponent.class);
      // The argument order differs from the builder's field order: the constructor takes the
      // parent first, then the interactor, view and input.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentSurveyBuilder.Component {
    private final EnrollmentSurveyBuilder.ParentComponent parentComponent;

    private final SurveyInput input;

    /**
     * This field is set before the constructor body runs, so initialize() can already wrap this
     * component in a provider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(
        EnrollmentSurveyBuilder.ParentComponent parentComponent,
        EnrollmentSurveyInteractor interactorParam,
        EnrollmentSurveyView viewParam,
        SurveyInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // All providers are wired here, inside the constructor, so they exist before inject() or
      // Router() can be reached.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(EnrollmentSurveyInteractor interactor) {
      // This can be called for several interactors. Each one gets the same cached presenter, but
      // the parent is asked again for its interactions.
      injectEnrollmentSurveyInteractor2(interactor);
    }

    private void initialize(final EnrollmentSurveyBuilder.ParentComponent parentComponent,
        final EnrollmentSurveyInteractor interactorParam, final EnrollmentSurveyView viewParam,
        final SurveyInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck over the view provider makes the presenter the very view passed to the
      // builder, and every get() returns that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      // Nothing is cached here: every get() asks the parent component for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Passes this component to the router factory as its component argument.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck gives one router per component. The first get() calls the module's router
      // method with the screen stack, this component, the view and the interactor, and later calls
      // reuse that router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentSurveyBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EnrollmentSurveyInteractor injectEnrollmentSurveyInteractor2(
        EnrollmentSurveyInteractor instance) {
      // Both presenter fields receive the same object because both reads go through the same
      // cached provider.
      instance.injectedPresenter = (EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EnrollmentSurveyInteractor_MembersInjector.injectPresenter(instance, (EnrollmentSurveyInteractor.EnrollmentPreProfilingPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The parent's interactions are read at injection time, and injection fails if the parent
      // returns null for either one.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EnrollmentSurveyInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input comes from the builder, not from the parent component.
      EnrollmentSurveyInteractor_MembersInjector.injectInput(instance, input);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      EnrollmentSurveyInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      return instance;
    }

    @Override
    public EnrollmentSurveyRouter Router() {
      // The cast is needed because the provider fields are raw. The first call triggers the
      // router's creation and, with it, one screen-stack lookup.
      return (EnrollmentSurveyRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() accessor to the Provider type the router factory expects,
     * and fails if the parent yields null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EnrollmentSurveyBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentSurveyBuilder.ParentComponent parentComponent) {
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
