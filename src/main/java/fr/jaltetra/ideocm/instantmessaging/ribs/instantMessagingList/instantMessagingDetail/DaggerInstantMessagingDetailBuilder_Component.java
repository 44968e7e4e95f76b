/*
 * Assembles the dependency graph for the instant messaging detail screen. The Builder collects the
 * interactor, view, parent component and input, and build() refuses to continue until all four are
 * set. ComponentImpl wraps the objects it is given in instance providers and memoizes the
 * presenter, the information listener and the router with DoubleCheck. It forwards screen stack,
 * root and search engine lookups to the parent component and checks each result for null. inject
 * fills the interactor's fields from these providers and from the parent, and the router is
 * created on the first call to instantmessagingdetailRouter().
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.searchEngine.manager.SearchEngineManager;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingDetailInput;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerInstantMessagingDetailBuilder_Component {
  private DaggerInstantMessagingDetailBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder. All four setters must run before build().
   */
  public static InstantMessagingDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InstantMessagingDetailBuilder.Component.Builder {
    private InstantMessagingDetailInteractor interactor;

    private InstantMessagingDetailView view;

    private InstantMessagingDetailBuilder.ParentComponent parentComponent;

    private InstantMessagingDetailInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(InstantMessagingDetailInteractor interactor) {
      // The setters reject null at once, so a value that is missing at build() can only mean its
      // setter was never called.
      Objects.requireNonNull(interactor);
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(InstantMessagingDetailView view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public Builder parentComponent(InstantMessagingDetailBuilder.ParentComponent parentComponent) {
      Objects.requireNonNull(parentComponent);
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder input(InstantMessagingDetailInput input) {
      Objects.requireNonNull(input);
      this.input = input;
      return this;
    }

    @Override
    public InstantMessagingDetailBuilder.Component build() {
      // Each check throws if its setter was skipped. The order of the checks only decides which
      // missing value is reported first.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingDetailView.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingDetailBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(input, InstantMessagingDetailInput.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements InstantMessagingDetailBuilder.Component {
    /**
     * Self-reference that componentProvider wraps, so the router factory can receive this
     * component as one of its inputs.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    /**
     * Presenter binding. It is built over viewProvider, so it resolves to the view object itself.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private final InstantMessagingDetailBuilder.ParentComponent parentComponent;

    private final InstantMessagingDetailInput input;

    private Provider instantMessagingInformationListenerProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(InstantMessagingDetailBuilder.ParentComponent parentComponent,
        InstantMessagingDetailInteractor interactor,
        InstantMessagingDetailView view,
        InstantMessagingDetailInput input) {

      this.parentComponent = parentComponent;
      this.input = input;
      // The providers are created once here, and every later inject or accessor call reads these
      // same providers.
      initialize(parentComponent, interactor, view, input);
    }

    /**
     * Entry point for callers that hold only the base Interactor type. The cast throws
     * ClassCastException if any other interactor is passed.
     */
    public void inject(Interactor interactor) {
      inject((InstantMessagingDetailInteractor) interactor);
    }

    public void inject(InstantMessagingDetailInteractor interactor) {
      injectInstantMessagingDetailInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private InstantMessagingDetailInteractor injectInstantMessagingDetailInteractor(
        InstantMessagingDetailInteractor instance) {
      // The presenter provider is read twice in this method. Because it is a DoubleCheck over the
      // view, injectedPresenter and presenter both receive the same view object.
      instance.injectedPresenter = (InstantMessagingDetailInteractor.InstantMessagingDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Values from the parent component are fetched again on every injection, not cached.
      // checkNotNullFromComponent throws if the parent returns null.
      SearchEngineManager.SearchEngineInteraction searchEngineInteraction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(searchEngineInteraction);
      InstantMessagingDetailInteractor_MembersInjector.injectSearchEngine(instance, searchEngineInteraction);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      InstantMessagingDetailInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      InstantMessagingDetailInteractor_MembersInjector.injectPresenter(instance,
          (InstantMessagingDetailInteractor.InstantMessagingDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = parentComponent.instantMessagingDetailListener();
      Preconditions.checkNotNullFromComponent(listener);
      InstantMessagingDetailInteractor_MembersInjector.injectListener(instance, listener);
      // The input was stored at construction, so it is injected directly without a provider.
      InstantMessagingDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    private void initialize(final InstantMessagingDetailBuilder.ParentComponent parentComponent,
        final InstantMessagingDetailInteractor interactor,
        final InstantMessagingDetailView view,
        final InstantMessagingDetailInput input) {
      // Wraps the objects that are already built so the factories can take them as providers. Each
      // get() returns the same object.
      this.interactorProvider = InstanceFactory.create(interactor);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(view);
      // DoubleCheck over an instance provider adds nothing new: the presenter is simply the view
      // passed to the builder.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      // Not memoized, so each get() asks the parent for the screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Memoized: the listener is built from the interactor on the first get() and reused after
      // that.
      this.instantMessagingInformationListenerProvider = DoubleCheck.provider(InstantMessagingDetailBuilder_Module_InstantMessagingInformationListenerFactory.create(interactorProvider));
      // The router needs the component itself through componentProvider. DoubleCheck builds it
      // once, on the first instantmessagingdetailRouter() call, after the component exists.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public ScreenStack screenStack() {
      // Looked up on the parent at each call rather than cached here. A null result throws.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public SearchEngineManager.SearchEngineInteraction searchEngineInteraction() {
      SearchEngineManager.SearchEngineInteraction interaction = parentComponent.searchEngineInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener(
        ) {
      // Returns the same listener on every call because the provider is memoized.
      return (InstantMessagingInformationInteractor.InstantMessagingInformationListener) instantMessagingInformationListenerProvider.get();
    }

    @Override
    public InstantMessagingDetailRouter instantmessagingdetailRouter() {
      // The first call builds the router through the factory, and later calls return that same
      // instance.
      return (InstantMessagingDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() into a Provider. Only the memoized router factory reads
     * it, so the parent is asked once for the router's stack.
     */
    public static final class ScreenStackProvider implements Provider {
      private final InstantMessagingDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingDetailBuilder.ParentComponent parentComponent) {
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
