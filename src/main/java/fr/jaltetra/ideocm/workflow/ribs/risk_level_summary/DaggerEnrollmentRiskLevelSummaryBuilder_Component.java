/*
 * Assembles the objects for the risk level summary screen. The static builder() returns a Builder
 * that collects four values and rejects any null. build() checks that all four were supplied and
 * then creates a ComponentImpl. ComponentImpl wires its providers once in initialize, so the
 * router is created on the first Router() call and reused after that, and the presenter provider
 * also returns one cached object. inject fills an existing interactor's fields from that
 * presenter, the parent component and the supplied input, so an interactor must be passed to
 * inject before those fields are read.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_summary;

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
public final class DaggerEnrollmentRiskLevelSummaryBuilder_Component {
  /**
   * No instances of the outer class are made; callers go through the static builder().
   */
  private DaggerEnrollmentRiskLevelSummaryBuilder_Component() {
  }

  public static EnrollmentRiskLevelSummaryBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EnrollmentRiskLevelSummaryBuilder.Component.Builder {
    private RiskLevelSummaryInput input;

    private EnrollmentRiskLevelSummaryInteractor interactor;

    private EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent;

    private EnrollmentRiskLevelSummaryView view;

    private Builder() {
    }

    @Override
    public Builder input(RiskLevelSummaryInput input) {
      // requireNonNull throws NullPointerException at the setter, so a null argument fails where
      // it is passed instead of later in build().
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(EnrollmentRiskLevelSummaryInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(EnrollmentRiskLevelSummaryView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public EnrollmentRiskLevelSummaryBuilder.Component build() {
      // If any setter was never called, build() throws here before a provider exists, so every
      // ComponentImpl holds all four values.
      Preconditions.checkBuilderRequirement(interactor, EnrollmentRiskLevelSummaryInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentRiskLevelSummaryView.class);
      Preconditions.checkBuilderRequirement(input, RiskLevelSummaryInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentRiskLevelSummaryBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentRiskLevelSummaryBuilder.Component {
    /**
     * Self reference that initialize wraps in componentProvider, so the router factory can receive
     * this component as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private final EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent;

    private final RiskLevelSummaryInput input;

    /**
     * These raw providers are assigned once in initialize and only read afterwards, so they are
     * null only while the constructor is still running.
     */
    private Provider router$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private ComponentImpl(EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent,
        EnrollmentRiskLevelSummaryInteractor interactor, EnrollmentRiskLevelSummaryView view,
        RiskLevelSummaryInput input) {

      this.parentComponent = parentComponent;
      this.input = input;
      // parentComponent and input are stored first because the injection method reads them later;
      // initialize itself uses only its parameters.
      initialize(parentComponent, interactor, view, input);

    }

    @SuppressWarnings("unchecked")
    private void initialize(EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent,
        EnrollmentRiskLevelSummaryInteractor interactor, EnrollmentRiskLevelSummaryView view,
        RiskLevelSummaryInput input) {
      Provider viewInstanceProvider = InstanceFactory.create(view);
      this.viewProvider = viewInstanceProvider;
      // DoubleCheck over the view instance means every presenter request returns that same view
      // object, later cast to the presenter type, so the view's class must implement that
      // interface or the casts throw ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceProvider);
      // The screen stack is not stored here; each get() asks the parent component for it again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The router needs all four providers above, so it is wired last; DoubleCheck makes the
      // first Router() call build it and every later call return the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentRiskLevelSummaryBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EnrollmentRiskLevelSummaryInteractor injectEnrollmentRiskLevelSummaryInteractor(EnrollmentRiskLevelSummaryInteractor instance) {
      // Both presenter fields take their value from the same cached provider, so they refer to one
      // object.
      instance.injectedPresenter = (EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get();

      EnrollmentRiskLevelSummaryInteractor_MembersInjector.injectPresenter(instance, (EnrollmentRiskLevelSummaryInteractor.EnrollmentRiskLevelSummaryPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // A null from the parent throws here with an error that points at the component method,
      // instead of leaving a null field on the interactor.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EnrollmentRiskLevelSummaryInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // input is the value handed to the Builder, not a value read from the parent component.
      EnrollmentRiskLevelSummaryInteractor_MembersInjector.injectInput(instance, input);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      EnrollmentRiskLevelSummaryInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      return instance;
    }

    @Override
    public EnrollmentRiskLevelSummaryRouter Router() {
      // The cast is needed because the provider is raw; the result is the single router cached for
      // this component.
      return (EnrollmentRiskLevelSummaryRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() call to a Provider for the router factory; each get()
     * calls the parent again and throws if it returns null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentRiskLevelSummaryBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    @Override
    public void inject(EnrollmentRiskLevelSummaryInteractor interactor) {
      // Fills the given interactor in place; the returned reference is the same object and is
      // ignored.
      injectEnrollmentRiskLevelSummaryInteractor(interactor);
    }
  }
}
