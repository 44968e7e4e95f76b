/*
 * Wires the dependency graph for the instant-messaging creation screen with Dagger. The nested
 * Builder collects the interactor, view and parent component, build() checks that all three are
 * present, and ComponentImpl turns them into providers. Each component hands out one router and
 * two listeners, each made on first request and then reused, and it injects the presenter,
 * listener and root interaction into the interactor. Screen stack and root interaction are never
 * stored here; every request goes back to the parent component. The view also serves as the
 * presenter, so the interactor and the router hold the same view object.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingContext.InstantMessagingContextInteractor;
import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerInstantMessagingCreationBuilder_Component {
  /**
   * Private, so callers can only reach a component through builder().
   */
  private DaggerInstantMessagingCreationBuilder_Component() {
  }

  public static InstantMessagingCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter throws a NullPointerException at once on null and returns this for chaining;
   * calling a setter twice keeps the last value.
   */
  public static final class Builder implements InstantMessagingCreationBuilder.Component.Builder {
    private InstantMessagingCreationInteractor interactor;

    private InstantMessagingCreationView view;

    private InstantMessagingCreationBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(InstantMessagingCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(InstantMessagingCreationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(InstantMessagingCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public InstantMessagingCreationBuilder.Component build() {
      Preconditions.checkBuilderRequirement(this.interactor, InstantMessagingCreationInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, InstantMessagingCreationView.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, InstantMessagingCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements InstantMessagingCreationBuilder.Component {
    private final InstantMessagingCreationBuilder.ParentComponent parentComponent;

    /**
     * Holds this so that initialize can wrap the component in a provider; field initializers run
     * before the constructor body, so it is already set when initialize runs.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Presenter and view are the same object: this provider memoizes the view provider, so it
     * returns the instance passed to view().
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider instantMessagingSubjectListenerProvider;

    private Provider instantMessagingContextListenerProvider;

    private ComponentImpl(InstantMessagingCreationBuilder.ParentComponent parentComponentParam,
        InstantMessagingCreationInteractor interactorParam, InstantMessagingCreationView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    /**
     * Order matters here. Each factory captures the provider objects at the moment create is
     * called, so the screen stack, component, view and interactor providers must be assigned
     * before the router factory is built, or it would capture null fields.
     */
    private void initialize(final InstantMessagingCreationBuilder.ParentComponent parentComponentParam,
        final InstantMessagingCreationInteractor interactorParam,
        final InstantMessagingCreationView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not memoized, so each get() asks the parent again. Because the router provider is
      // memoized, the router factory asks for the stack only once.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Passes the component itself as an input to the router, so the router receives this same
      // graph.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck keeps the first router built and returns it on every later call, so one
      // component yields one router even when it is requested from several threads.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(InstantMessagingCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      this.instantMessagingSubjectListenerProvider = DoubleCheck.provider(InstantMessagingCreationBuilder_Module_InstantMessagingSubjectListenerFactory.create(interactorProvider));
      this.instantMessagingContextListenerProvider = DoubleCheck.provider(InstantMessagingCreationBuilder_Module_InstantMessagingContextListenerFactory.create(interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Casts, so passing any other Interactor subtype throws a ClassCastException.
      inject((InstantMessagingCreationInteractor) interactor);
    }

    public void inject(InstantMessagingCreationInteractor interactor) {
      injectInstantMessagingCreationInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private InstantMessagingCreationInteractor injectInstantMessagingCreationInteractor(
        InstantMessagingCreationInteractor instance) {
      // The field and the members-injector setter both receive the memoized view, so the two
      // assignments hold one object.
      instance.injectedPresenter = (InstantMessagingCreationInteractor.InstantMessagingCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      InstantMessagingCreationInteractor_MembersInjector.injectPresenter(instance, (InstantMessagingCreationInteractor.InstantMessagingCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Listener and root interaction are read from the parent on each injection; a null from the
      // parent throws a NullPointerException here instead of later inside the interactor.
      InstantMessagingCreationInteractor_MembersInjector.injectListener(instance, Preconditions.checkNotNull(parentComponent.instantMessagingCreationListener()));
      InstantMessagingCreationInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNull(parentComponent.rootInteraction()));
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Read from the parent on every call, not cached.
      return Preconditions.checkNotNull(parentComponent.rootInteraction());
    }

    @Override
    public ScreenStack screenStack() {
      return Preconditions.checkNotNull(parentComponent.screenStack());
    }

    @Override
    public InstantMessagingCreationRouter instantmessagingcreationRouter() {
      // Cast needed because the provider fields are raw; the first call builds the router and
      // later calls return that same one.
      return (InstantMessagingCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public InstantMessagingSubjectInteractor.InstantMessagingSubjectListener instantMessagingSubjectListener() {
      return (InstantMessagingSubjectInteractor.InstantMessagingSubjectListener) instantMessagingSubjectListenerProvider.get();
    }

    @Override
    public InstantMessagingContextInteractor.InstantMessagingContextListener instantMessagingContextListener() {
      return (InstantMessagingContextInteractor.InstantMessagingContextListener) instantMessagingContextListenerProvider.get();
    }

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can take it like its
     * other inputs. A null from the parent throws on each get().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final InstantMessagingCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(InstantMessagingCreationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        return Preconditions.checkNotNull(parentComponent.screenStack());
      }
    }
  }
}
