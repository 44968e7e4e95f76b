/*
 * Assembles the object graph for the billing mode choice screen. A Builder collects the
 * interactor, view, input and parent component, and build() hands them to ComponentImpl, whose
 * initialize method wires the providers. The view also serves as the presenter, and the router is
 * built on first request from the screen stack, this component, the view and the interactor, then
 * cached. Callers must pass the interactor to inject so it receives its presenter, root
 * interaction and input. Screen stack and root interaction are read from the parent component when
 * needed.
 */
package fr.jaltetra.ideocm.billing.ribs.modechoice;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.billing.objects.TLMBillingModeChoiceInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTLMBillingModeChoiceBuilder_Component {
  private DaggerTLMBillingModeChoiceBuilder_Component() {
  }

  public static TLMBillingModeChoiceBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException, and calling a setter twice
   * replaces the earlier value.
   */
  public static final class Builder implements TLMBillingModeChoiceBuilder.Component.Builder {
    private TLMBillingModeChoiceInput input;

    private TLMBillingModeChoiceInteractor interactor;

    private TLMBillingModeChoiceBuilder.ParentComponent parentComponent;

    private TLMBillingModeChoiceView view;

    private Builder() {
    }

    @Override
    public Builder input(TLMBillingModeChoiceInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(TLMBillingModeChoiceInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TLMBillingModeChoiceBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMBillingModeChoiceView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * Fails with an IllegalStateException that names the first unset type, checked in the order
     * interactor, view, input, parent component. Only when all four are present does it return a
     * new ComponentImpl, so each build call yields a separate graph with its own cached router.
     */
    @Override
    public TLMBillingModeChoiceBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, TLMBillingModeChoiceInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMBillingModeChoiceView.class);
      Preconditions.checkBuilderRequirement(input, TLMBillingModeChoiceInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMBillingModeChoiceBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements TLMBillingModeChoiceBuilder.Component {
    private final TLMBillingModeChoiceBuilder.ParentComponent parentComponent;

    /**
     * This self reference is later wrapped in componentProvider, so the router receives this very
     * component.
     */
    private final ComponentImpl componentImpl = this;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider viewProvider;

    private final TLMBillingModeChoiceInput input;

    private ComponentImpl(TLMBillingModeChoiceBuilder.ParentComponent parentComponentParam,
        TLMBillingModeChoiceInteractor interactorParam,
        TLMBillingModeChoiceView viewParam, TLMBillingModeChoiceInput inputParam) {

      // Parent component and input are kept as fields because member injection reads them long
      // after construction, not only during initialize.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    /**
     * Casts to this screen's interactor type, so passing any other Interactor throws a
     * ClassCastException.
     */
    public void inject(Interactor mainInteractor) {
      inject((TLMBillingModeChoiceInteractor) mainInteractor);
    }

    public void inject(TLMBillingModeChoiceInteractor interactor) {
      injectTLMBillingModeChoiceInteractor(interactor);
    }

    @Override
    public TLMBillingModeChoiceRouter Router() {
      // The router provider is double-checked, so the first call builds the router and every later
      // call on this component returns that same instance.
      return (TLMBillingModeChoiceRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMBillingModeChoiceBuilder.ParentComponent parentComponentParam,
        final TLMBillingModeChoiceInteractor interactorParam,
        final TLMBillingModeChoiceView viewParam, final TLMBillingModeChoiceInput inputParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself: the view provider is wrapped in a caching provider, so
      // every presenter request yields the instance passed to the builder.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached here; the screen stack is read from the parent whenever this provider is asked,
      // but the cached router asks only once.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The factory runs only on the first get; after that the wrapper returns the router built
      // from these four providers.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMBillingModeChoiceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private TLMBillingModeChoiceInteractor injectTLMBillingModeChoiceInteractor(
        TLMBillingModeChoiceInteractor instance) {
      // Both presenter fields receive the same view instance, because the presenter provider
      // caches it.
      instance.injectedPresenter = (TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMBillingModeChoiceInteractor_MembersInjector.injectPresenter(instance, (TLMBillingModeChoiceInteractor.TLMBillingModeChoicePresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is fetched from the parent on every injection, and a null result throws a
      // NullPointerException instead of being stored.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMBillingModeChoiceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TLMBillingModeChoiceInteractor_MembersInjector.injectInput(instance, this.input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final TLMBillingModeChoiceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMBillingModeChoiceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Asks the parent on every call and throws a NullPointerException if it returns null, so a
        // missing screen stack shows up when the router is first built.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
