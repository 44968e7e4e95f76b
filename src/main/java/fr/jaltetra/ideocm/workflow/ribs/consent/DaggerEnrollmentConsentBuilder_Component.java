/*
 * Builds the object graph for the enrollment consent screen. A Builder collects an interactor, a
 * view, an input and a parent component, and build() rejects any of them that was never set before
 * it hands all four to ComponentImpl. ComponentImpl wires its providers once, in its constructor.
 * The presenter is the supplied view itself, and the router is made on first request and then
 * reused. Screen stack, root interaction and master interaction are not held; they are fetched
 * from the parent component each time and null-checked on every fetch.
 */
package fr.jaltetra.ideocm.workflow.ribs.consent;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEnrollmentConsentBuilder_Component {
  private DaggerEnrollmentConsentBuilder_Component() {
  }

  // Each call returns a new, empty Builder, so two components never share setter state.
  public static EnrollmentConsentBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EnrollmentConsentBuilder.Component.Builder {
    private EnrollmentConsentInteractor interactor;

    private EnrollmentConsentView view;

    private EnrollmentConsentInput input;

    private EnrollmentConsentBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EnrollmentConsentInteractor interactor) {
      // A null is rejected here rather than at build(). A second call replaces the earlier value,
      // and returning this allows chained calls.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnrollmentConsentView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(EnrollmentConsentInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(EnrollmentConsentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public EnrollmentConsentBuilder.Component build() {
      // These four checks catch a setter that was never called; if any value is still missing,
      // build() throws before a component exists.
      Preconditions.checkBuilderRequirement(interactor, EnrollmentConsentInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentConsentView.class);
      Preconditions.checkBuilderRequirement(input, EnrollmentConsentInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentConsentBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentConsentBuilder.Component {
    private final EnrollmentConsentBuilder.ParentComponent parentComponent;

    /**
     * Self-reference, wrapped in a provider later so the component can be passed to the router
     * factory as one of its own dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Set in initialize() as DoubleCheck over viewProvider, so get() returns the same view object
     * each time, viewed as the presenter.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private final EnrollmentConsentInput input;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EnrollmentConsentBuilder.ParentComponent parentComponentParam,
        EnrollmentConsentInteractor interactorParam, EnrollmentConsentView viewParam,
        EnrollmentConsentInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // Providers are wired in the constructor, so Router() and inject() work as soon as build()
      // returns.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    private void initialize(final EnrollmentConsentBuilder.ParentComponent parentComponentParam,
        final EnrollmentConsentInteractor interactorParam, final EnrollmentConsentView viewParam,
        final EnrollmentConsentInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Must run after the providers from the four lines above exist. DoubleCheck means the
      // factory builds the router once, on the first Router() call, and later calls get that same
      // instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentConsentBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(EnrollmentConsentInteractor interactor) {
      injectEnrollmentConsentInteractor(interactor);
    }

    @Override
    public EnrollmentConsentRouter Router() {
      // The raw provider yields Object, hence the cast.
      return (EnrollmentConsentRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again and throws if it answers null.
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

    @CanIgnoreReturnValue
    private EnrollmentConsentInteractor injectEnrollmentConsentInteractor(
        EnrollmentConsentInteractor instance) {
      // Both presenter fields receive the one cached view object, since the same scoped provider
      // feeds both.
      instance.injectedPresenter = (EnrollmentConsentInteractor.EnrollmentConsentPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EnrollmentConsentInteractor_MembersInjector.injectPresenter(instance, (EnrollmentConsentInteractor.EnrollmentConsentPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root and master interactions are read from the parent at injection time and null-checked
      // before assignment; input is the object given to the builder.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EnrollmentConsentInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      EnrollmentConsentInteractor_MembersInjector.injectInput(instance, input);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      EnrollmentConsentInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      return instance;
    }

    /**
     * Asks the parent on every get(), so the screen stack is looked up when the router is built,
     * not when the component is built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EnrollmentConsentBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentConsentBuilder.ParentComponent parentComponent) {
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
