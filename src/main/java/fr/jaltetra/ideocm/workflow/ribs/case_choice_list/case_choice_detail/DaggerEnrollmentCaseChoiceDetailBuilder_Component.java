/*
 * Assembles the dependency graph for the case-choice detail screen. The Builder collects four
 * required objects, and build() checks that each one is set before creating ComponentImpl, which
 * wires its providers once in initialize. The view instance also serves as the presenter. The
 * router is built on the first Router() call and reused after that. inject() fills an interactor's
 * fields from the presenter, the stored input and two objects read from the parent component, so
 * every setter must run before build(), and build() before inject or Router.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail;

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
public final class DaggerEnrollmentCaseChoiceDetailBuilder_Component {
  private DaggerEnrollmentCaseChoiceDetailBuilder_Component() {
  }

  /**
   * Each call returns a new Builder with no fields set, so builders never share state.
   */
  public static EnrollmentCaseChoiceDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Objects.requireNonNull, which throws
   * NullPointerException, and returns this so calls can chain. Calling a setter twice keeps the
   * last value.
   */
  public static final class Builder implements EnrollmentCaseChoiceDetailBuilder.Component.Builder {
    private EnrollmentCaseChoiceDetailInteractor interactor;

    private EnrollmentCaseChoiceDetailView view;

    private CaseChoiceDetailInput input;

    private EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EnrollmentCaseChoiceDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnrollmentCaseChoiceDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(CaseChoiceDetailInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public EnrollmentCaseChoiceDetailBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EnrollmentCaseChoiceDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentCaseChoiceDetailView.class);
      Preconditions.checkBuilderRequirement(input, CaseChoiceDetailInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentCaseChoiceDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Keeps the parent component and input for later injection, plus the providers wired in
   * initialize. componentImpl refers to this object, so the router can receive the component
   * itself.
   */
  public static final class ComponentImpl implements EnrollmentCaseChoiceDetailBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final CaseChoiceDetailInput input;

    private final EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponent;

    private ComponentImpl(EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponentParam,
        EnrollmentCaseChoiceDetailInteractor interactorParam, EnrollmentCaseChoiceDetailView viewParam,
        CaseChoiceDetailInput inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // initialize runs after parentComponent and input are stored and only creates providers, so
      // nothing is read from the parent until inject or Router is called.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(EnrollmentCaseChoiceDetailInteractor interactor) {
      injectEnrollmentCaseChoiceDetailInteractor(interactor);
    }

    private void initialize(final EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponentParam,
        final EnrollmentCaseChoiceDetailInteractor interactorParam,
        final EnrollmentCaseChoiceDetailView viewParam, final CaseChoiceDetailInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck memoizes the view provider, so the presenter handed out is the same view
      // object given to the builder, cast to the presenter interface at injection.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Because the router factory is wrapped in DoubleCheck, the first Router() call builds the
      // router from the screen stack, this component, the view and the interactor, and every later
      // call returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentCaseChoiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * Sets the fields in a fixed order: both presenter fields, then root interaction, input and
     * master interaction. A null from either parent accessor throws NullPointerException partway
     * through, and the fields set before it stay assigned.
     */
    @CanIgnoreReturnValue
    private EnrollmentCaseChoiceDetailInteractor injectEnrollmentCaseChoiceDetailInteractor(
        EnrollmentCaseChoiceDetailInteractor instance) {
      instance.injectedPresenter = (EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectPresenter(instance,(EnrollmentCaseChoiceDetailInteractor.EnrollmentCaseChoiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectRootInteraction(instance,rootInteraction);
      fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectInput(instance,input);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      fr.jaltetra.ideocm.workflow.ribs.case_choice_list.case_choice_detail.EnrollmentCaseChoiceDetailInteractor_MembersInjector.injectMasterInteraction(instance,masterInteraction);
      return instance;
    }

    @Override
    public EnrollmentCaseChoiceDetailRouter Router() {
      // The cast is needed because the provider is raw. The result is the single router cached by
      // DoubleCheck.
      return (EnrollmentCaseChoiceDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() accessor to a Provider and turns a null result into
     * NullPointerException. It is only queried when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentCaseChoiceDetailBuilder.ParentComponent parentComponent) {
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
