/*
 * Builds and wires the objects for one search-and-result screen unit. The Builder collects four
 * required values (interactor, view, input, parent component), and build() checks that each was
 * set before it creates a ComponentImpl. ComponentImpl wraps those values in providers and puts
 * the router and the ODS result listener behind caching providers, so each is made at most once
 * per component. It asks the parent component for the root interaction and the screen stack
 * whenever they are needed. inject() then fills the interactor's presenter, root interaction and
 * input from this graph; until it runs, this code sets none of those fields.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.TLMRecipientsSearchAndResultInput;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTLMRecipientsSearchAndResultBuilder_Component {
  private DaggerTLMRecipientsSearchAndResultBuilder_Component() {
  }

  // Each call returns a new, empty Builder, so separate builders share no state.
  public static TLMRecipientsSearchAndResultBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order, and a later call replaces an earlier value; each rejects
  // null at once with a NullPointerException, so a missing value is caught either in a setter or
  // in build().
  public static final class Builder implements TLMRecipientsSearchAndResultBuilder.Component.Builder {
    private TLMRecipientsSearchAndResultInteractor interactor;

    private TLMRecipientsSearchAndResultView view;

    private TLMRecipientsSearchAndResultInput input;

    private TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(TLMRecipientsSearchAndResultInput input) {
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder interactor(TLMRecipientsSearchAndResultInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(TLMRecipientsSearchAndResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TLMRecipientsSearchAndResultBuilder.Component build() {
      // Throws IllegalStateException naming the type of the first required value never set,
      // checked in the order interactor, view, input, parent component.
      Preconditions.checkBuilderRequirement(interactor, TLMRecipientsSearchAndResultInteractor.class);
      Preconditions.checkBuilderRequirement(view, TLMRecipientsSearchAndResultView.class);
      Preconditions.checkBuilderRequirement(input, TLMRecipientsSearchAndResultInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, TLMRecipientsSearchAndResultBuilder.ParentComponent.class);
      // Calling build() twice yields two independent components with separate caches that hold the
      // same passed-in objects.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // Keeps the parent component and the input for its whole lifetime; every other dependency is
  // reached through the providers that the constructor fills by calling initialize once.
  public static final class ComponentImpl implements TLMRecipientsSearchAndResultBuilder.Component {
    private final TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent;

    private final TLMRecipientsSearchAndResultInput input;

    /**
     * Points to this instance and is set before the constructor body runs, so initialize can hand
     * the component itself to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<TLMRecipientsSearchAndResultView> viewProvider;

    /**
     * Caching provider: DoubleCheck returns the same view-backed object on every get, which is why
     * both presenter fields filled by inject end up holding one instance.
     */
    private Provider<TLMRecipientsSearchAndResultInteractor.TLMRecipientsSearchAndResultPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<TLMRecipientsSearchAndResultBuilder.Component> componentProvider;

    private Provider<TLMRecipientsSearchAndResultInteractor> interactorProvider;

    /**
     * Cached, so the router is created lazily on the first Router() call and then reused for the
     * component's lifetime.
     */
    private Provider<TLMRecipientsSearchAndResultRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ODSResultInteractor.ODSResultListener> ODSResultListener$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private ComponentImpl(TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent,
        TLMRecipientsSearchAndResultInteractor interactor, TLMRecipientsSearchAndResultView view,
        TLMRecipientsSearchAndResultInput input) {
      this.parentComponent = parentComponent;
      this.input = input;
      // initialize has to run here, after the two fields above are assigned, because inject,
      // Router() and odsResultListener() all read the providers it fills.
      initialize(parentComponent, interactor, view, input);
    }

    @Override
    public void inject(TLMRecipientsSearchAndResultInteractor interactor) {
      // Can be called more than once; each call reassigns the same cached presenter, the parent's
      // current root interaction and the stored input.
      injectTLMRecipientsSearchAndResultInteractor(interactor);
    }

    private void initialize(final TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent,
        final TLMRecipientsSearchAndResultInteractor interactor,
        final TLMRecipientsSearchAndResultView view, final TLMRecipientsSearchAndResultInput input) {
      // Order matters: each factory created below captures the provider fields as they are at that
      // moment, so viewProvider, screenStackProvider, componentProvider and interactorProvider
      // must be assigned before the providers that wrap them.
      this.viewProvider = InstanceFactory.create(view);
      // The view acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // Defers the parent's screenStack() call until the router is first built instead of reading
      // it now.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // Uses the Module router factory with these four providers, and the screen stack is resolved
      // only when Router() is first called.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsSearchAndResultBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Built from the interactor passed to the builder and cached after the first
      // odsResultListener() call.
      this.ODSResultListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMRecipientsSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private TLMRecipientsSearchAndResultInteractor injectTLMRecipientsSearchAndResultInteractor(
        TLMRecipientsSearchAndResultInteractor instance) {
      ((TLMRecipientsSearchAndResultInteractor) instance).injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      // Reads the same cached presenter again, so injectedPresenter and presenter refer to one
      // object.
      TLMRecipientsSearchAndResultInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // Throws NullPointerException if the parent component returns null for the root interaction.
      TLMRecipientsSearchAndResultInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction()));
      // The input is assigned exactly as it was given to the builder, without going through a
      // provider.
      TLMRecipientsSearchAndResultInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public TLMRecipientsSearchAndResultRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ODSResultInteractor.ODSResultListener odsResultListener() {
      return ODSResultListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Not cached: each call asks the parent again and fails with NullPointerException on a null
      // result.
      return Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction());
    }

    @Override
    public ScreenStack screenStack() {
      // Like rootInteraction(), this asks the parent on every call and rejects a null screen
      // stack.
      return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
    }

    /**
     * Reads the screen stack from the parent on each get; the only caching comes from the router
     * provider that uses it.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(TLMRecipientsSearchAndResultBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
      }
    }
  }
}
