/*
 * Builds the dependency graph for the instant messaging context screen. Builder collects the
 * interactor, view, input and parent component, rejecting nulls as each is set and checking at
 * build time that all four were given. ComponentImpl wires its providers once in initialize. The
 * view serves as the presenter through a caching provider. The router is made on first request
 * from the screen stack, the component itself, the view and the interactor, then kept. inject
 * copies the presenter, the parent's listener and root interaction, and the input into an
 * interactor. The parent is queried on each injection and on the first router request, not at
 * build.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingContextInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerInstantMessagingContextBuilder_Component {
  private DaggerInstantMessagingContextBuilder_Component() {
  }

  public static InstantMessagingContextBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements InstantMessagingContextBuilder.Component.Builder {
    private InstantMessagingContextInteractor interactor;

    private InstantMessagingContextView view;

    private InstantMessagingContextInput input;

    private InstantMessagingContextBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(InstantMessagingContextInteractor interactor) {
      // requireNonNull throws NullPointerException at once, so a null never reaches build. Calling
      // a setter a second time replaces the earlier value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InstantMessagingContextView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(InstantMessagingContextInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(InstantMessagingContextBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public InstantMessagingContextBuilder.Component build() {
      // Each check throws IllegalStateException for a setter that was never called. The checks run
      // in this order, so the first missing value in it is the one reported.
      Preconditions.checkBuilderRequirement(interactor, InstantMessagingContextInteractor.class);
      Preconditions.checkBuilderRequirement(view, InstantMessagingContextView.class);
      Preconditions.checkBuilderRequirement(input, InstantMessagingContextInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, InstantMessagingContextBuilder.ParentComponent.class);
      // The constructor takes parentComponent first, unlike the order of the setters.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements InstantMessagingContextBuilder.Component {
    private final InstantMessagingContextBuilder.ParentComponent parentComponent;

    private final InstantMessagingContextInput input;

    /**
     * Lets the component hand itself to the router factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<InstantMessagingContextInteractor> interactorProvider;

    private Provider<InstantMessagingContextView> viewProvider;

    private Provider<InstantMessagingContextInteractor.InstantMessagingContextPresenter> presenter$app_monaco_prodReleaseProvider;

    private ScreenStackProvider screenStackProvider;

    private Provider<InstantMessagingContextBuilder.Component> componentProvider;

    private Provider<InstantMessagingContextRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(InstantMessagingContextBuilder.ParentComponent parentComponent,
        InstantMessagingContextInteractor interactor, InstantMessagingContextView view,
        InstantMessagingContextInput input) {
      this.parentComponent = parentComponent;
      this.input = input;

      initialize(parentComponent, interactor, view, input);
    }

    /**
     * Accepts the base Interactor type and casts it. Any other Interactor subtype throws
     * ClassCastException here.
     */
    public void inject(Interactor interactor) {
      injectInstantMessagingContextInteractor((InstantMessagingContextInteractor) interactor);    }

    public void inject(InstantMessagingContextInteractor instantMessagingContextInteractor) {
      injectInstantMessagingContextInteractor(instantMessagingContextInteractor);
    }

    private void initialize(final InstantMessagingContextBuilder.ParentComponent parentComponent,
        final InstantMessagingContextInteractor interactor, final InstantMessagingContextView view,
        final InstantMessagingContextInput input) {
      // InstanceFactory returns the same object passed to the builder on every get.
      this.interactorProvider = InstanceFactory.create(interactor);
      this.viewProvider = InstanceFactory.create(view);
      // The raw cast lets the view provider serve as the presenter provider, so the presenter is
      // the view object. DoubleCheck keeps the first result for the life of this component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) (viewProvider));
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // componentImpl is already set here, because field initializers run before the constructor
      // body calls initialize.
      this.componentProvider = InstanceFactory.create(componentImpl);
      // The router is not built here. The first Router() call runs the factory, which reads the
      // screen stack from the parent at that moment, and DoubleCheck returns that same router
      // afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) (InstantMessagingContextBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider)));
    }

    @CanIgnoreReturnValue
    private InstantMessagingContextInteractor injectInstantMessagingContextInteractor(
        InstantMessagingContextInteractor instance) {
      // Both presenter fields get the same cached view object, because the provider is a
      // DoubleCheck.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingContextInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // checkNotNullFromComponent throws NullPointerException if the parent returns null. The
      // presenter fields set above stay set when that happens.
      InstantMessagingContextInteractor.InstantMessagingContextListener listener = parentComponent.instantMessagingContextListener();
      Preconditions.checkNotNullFromComponent(listener);
      InstantMessagingContextInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      InstantMessagingContextInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // input is the object given to the builder, stored directly rather than fetched through a
      // provider.
      InstantMessagingContextInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public InstantMessagingContextRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Asks the parent for the screen stack on every get and caches nothing itself. Caching happens
     * only through the router's DoubleCheck.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final InstantMessagingContextBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingContextBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        // If the parent returns a null stack, this throws instead of passing null into router
        // creation.
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
