/*
 * Builds the object graph for one TLMBillingEstabChoice unit. The Builder collects an interactor,
 * a view, an input and a parent component, and build() refuses to go on unless all four were set.
 * It then hands them to ComponentImpl. ComponentImpl wires the providers so that one router is
 * made from the parent's screen stack, the component itself, the view and the interactor. The
 * presenter is the supplied view object. Callers use Router() to get that router and inject() to
 * fill the interactor's presenter, root interaction and input fields.
 */
package fr.jaltetra.ideocm.billing.ribs.estabchoice;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.billing.objects.TLMBillingEstabChoiceInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Objects;


@DaggerGenerated
public final class DaggerTLMBillingEstabChoiceBuilder_Component {
  /**
   * The constructor is private, so the only way to get a component is builder().
   */
  private DaggerTLMBillingEstabChoiceBuilder_Component() {
  }

  public static TLMBillingEstabChoiceBuilder.Component.Builder builder() {
    // Each call returns a fresh Builder, so the values set for one component never leak into
    // another.
    return new Builder();
  }

  public static final class Builder implements TLMBillingEstabChoiceBuilder.Component.Builder {
    /**
     * These four fields stay null until their setter runs, and build() checks each one.
     */
    private TLMBillingEstabChoiceInteractor interactor;

    private TLMBillingEstabChoiceView view;

    private TLMBillingEstabChoiceInput input;

    private TLMBillingEstabChoiceBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(TLMBillingEstabChoiceInteractor interactor) {
      // requireNonNull throws NullPointerException at set time, so a null is never stored here.
      // Calling a setter twice keeps the last value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(TLMBillingEstabChoiceView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(TLMBillingEstabChoiceInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(TLMBillingEstabChoiceBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public TLMBillingEstabChoiceBuilder.Component build() {
      // If a setter was never called, checkBuilderRequirement throws IllegalStateException naming
      // the missing class, before any provider is created.
      Preconditions.checkBuilderRequirement(interactor, TLMBillingEstabChoiceInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMBillingEstabChoiceView.class);
      Preconditions.checkBuilderRequirement(input, TLMBillingEstabChoiceInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMBillingEstabChoiceBuilder.ParentComponent.class);
      // Each build() makes a new ComponentImpl, so two builds from one Builder give two
      // components, each with its own router.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  /**
   * Holds the providers for one component instance. The presenter and router providers are wrapped
   * in DoubleCheck, while the view, interactor and component are fixed instances.
   */
  public static final class ComponentImpl implements TLMBillingEstabChoiceBuilder.Component {
    /**
     * This self-reference is what componentProvider hands to the router factory, so the router
     * receives this very component.
     */
    private final ComponentImpl componentImpl = this;

    private final TLMBillingEstabChoiceBuilder.ParentComponent parentComponent;

    /**
     * The input is kept as a plain field because inject() passes it straight to the interactor
     * without a provider.
     */
    private final TLMBillingEstabChoiceInput input;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(TLMBillingEstabChoiceBuilder.ParentComponent parentComponentParam,
        TLMBillingEstabChoiceInteractor interactorParam,
        TLMBillingEstabChoiceView viewParam, TLMBillingEstabChoiceInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      // initialize() runs only after parentComponent and input are assigned, and inject() reads
      // both later.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TLMBillingEstabChoiceBuilder.ParentComponent parentComponentParam,
        final TLMBillingEstabChoiceInteractor interactorParam,
        final TLMBillingEstabChoiceView viewParam, final TLMBillingEstabChoiceInput inputParam) {
      // The order matters: viewProvider must exist before the presenter provider wraps it. The
      // router line comes last because it needs all four other providers. The presenter is
      // therefore the view instance itself, cast where it is used.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck defers building the router until the first Router() call and then returns the
      // same router every time.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMBillingEstabChoiceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public TLMBillingEstabChoiceRouter Router() {
      // The cast is needed because Provider is untyped.
      return (TLMBillingEstabChoiceRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private TLMBillingEstabChoiceInteractor injectTLMBillingEstabChoiceInteractor(
        TLMBillingEstabChoiceInteractor instance) {
      // Both presenter fields get the same object, because the DoubleCheck provider caches its
      // first result.
      instance.injectedPresenter = (TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter) presenter$app_monaco_prodReleaseProvider.get();
      TLMBillingEstabChoiceInteractor_MembersInjector.injectPresenter(instance, (TLMBillingEstabChoiceInteractor.TLMBillingEstabChoicePresenter) presenter$app_monaco_prodReleaseProvider.get());
      // rootInteraction() is asked of the parent on every inject() call. A null result makes
      // checkNotNullFromComponent throw NullPointerException before any further field is set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      TLMBillingEstabChoiceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      TLMBillingEstabChoiceInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public void inject(TLMBillingEstabChoiceInteractor interactor) {
      // The returned interactor is dropped, since the fields are filled in place.
      injectTLMBillingEstabChoiceInteractor(interactor);
    }

    /**
     * Reads the parent's screen stack on every get() without caching. A null from the parent
     * throws NullPointerException.
     */
    public static final class ScreenStackProvider implements Provider {
      private final TLMBillingEstabChoiceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMBillingEstabChoiceBuilder.ParentComponent parentComponent) {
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
