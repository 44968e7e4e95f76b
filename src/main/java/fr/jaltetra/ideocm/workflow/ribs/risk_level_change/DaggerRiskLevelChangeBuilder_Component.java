/*
 * Assembles the object graph for the risk-level-change screen. Builder collects four required
 * inputs, and build() checks them and creates ComponentImpl, whose initialize() wires providers
 * for the interactor, view, screen stack and router. The view instance doubles as the presenter.
 * The router is built on the first Router() call and then reused for the component's lifetime.
 * inject() fills an interactor's fields from that view, from the builder's input and from two
 * interactions fetched from the parent component.
 */
package fr.jaltetra.ideocm.workflow.ribs.risk_level_change;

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
public final class DaggerRiskLevelChangeBuilder_Component {
  /**
   * Private so that builder() is the only entry point.
   */
  private DaggerRiskLevelChangeBuilder_Component() {
  }

  public static RiskLevelChangeBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the same builder, so
   * calls chain in any order; calling a setter twice keeps the last value.
   */
  public static final class Builder implements RiskLevelChangeBuilder.Component.Builder {
    private RiskLevelChangeInput input;

    private RiskLevelChangeView view;

    private RiskLevelChangeInteractor interactor;

    private RiskLevelChangeBuilder.ParentComponent parentComponent;

    @Override
    public Builder input(RiskLevelChangeInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder view(RiskLevelChangeView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(RiskLevelChangeInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RiskLevelChangeBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * Fails if any of the four was never set, checked in the order interactor, view, input,
     * parent, so the first missing one names its class in the error. Each build() call creates a
     * new, independent component.
     */
    @Override
    public RiskLevelChangeBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, RiskLevelChangeInteractor.class);
      Preconditions.checkBuilderRequirement(view, RiskLevelChangeView.class);
      Preconditions.checkBuilderRequirement(input, RiskLevelChangeInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, RiskLevelChangeBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements RiskLevelChangeBuilder.Component {
    private final RiskLevelChangeBuilder.ParentComponent parentComponent;

    private final RiskLevelChangeInput input;

    /**
     * Self reference so the component itself can be handed out as a provided value, as the router
     * factory below needs it.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Raw providers, filled once by initialize(); the constructor stores parent and input before
     * calling it because injection reads those two fields.
     */
    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(RiskLevelChangeBuilder.ParentComponent parentComponentParam,
        RiskLevelChangeInteractor interactorParam, RiskLevelChangeView viewParam,
        RiskLevelChangeInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(RiskLevelChangeBuilder.ParentComponent parentComponentParam,
        final RiskLevelChangeInteractor interactorParam, final RiskLevelChangeView viewParam,
        final RiskLevelChangeInput inputParam) {
      // Instance factories hand back the given objects; the component is exposed the same way so
      // the router can hold a reference to it.
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: every get() asks the parent for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // DoubleCheck makes the router a per-component singleton. The factory runs on the first
      // get() only, pulling the screen stack, this component, the view and the interactor passed
      // to build().
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RiskLevelChangeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * The cast is needed because the providers are raw; repeated calls return the same router
     * object.
     */
    @Override
    public RiskLevelChangeRouter Router() {
      return (RiskLevelChangeRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Both presenter fields receive the same view object, since the presenter provider is the view
     * wrapped in DoubleCheck. Root and master interactions are fetched from the parent on each
     * injection. A null from the parent throws NullPointerException before the later fields are
     * set, while fields already written stay written.
     */
    @CanIgnoreReturnValue
    private RiskLevelChangeInteractor injectRiskLevelChangeInteractor(
        RiskLevelChangeInteractor instance) {
      instance.injectedPresenter = (RiskLevelChangeInteractor.RiskLevelChangePresenter) presenter$app_monaco_prodReleaseProvider.get();
      RiskLevelChangeInteractor_MembersInjector.injectPresenter(instance, (RiskLevelChangeInteractor.RiskLevelChangePresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      RiskLevelChangeInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      RiskLevelChangeInteractor_MembersInjector.injectInput(instance, input);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      RiskLevelChangeInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      return instance;
    }

    /**
     * Returns nothing; the interactor passed in is changed in place.
     */
    @Override
    public void inject(RiskLevelChangeInteractor interactor) {
      injectRiskLevelChangeInteractor(interactor);
    }

    /**
     * Adapts the parent component's screenStack() to a Provider, rejecting a null result.
     */
    public static final class ScreenStackProvider implements Provider {
      private final RiskLevelChangeBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RiskLevelChangeBuilder.ParentComponent parentComponent) {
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
