/*
 * Builds the dependency graph for the remote monitoring screen. A Builder collects the interactor
 * and a parent component, and build() hands both to ComponentImpl. ComponentImpl sets up all its
 * providers once, in its constructor, and memoizes the presenter and the router, so each component
 * yields a single instance of each. The router is made from the parent's screen stack and parent
 * view, the component itself and the interactor. inject() fills the interactor's presenter and
 * root interaction, while screenStack() and rootInteraction() forward to the parent on every call.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerRemoteMonitoringBuilder_Component {
  private DaggerRemoteMonitoringBuilder_Component() {
  }

  // Returns a new Builder on every call, so builders never share state.
  public static RemoteMonitoringBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RemoteMonitoringBuilder.Component.Builder {
    private RemoteMonitoringBuilder.ParentComponent parentComponent;

    private RemoteMonitoringInteractor interactor;

    @Override
    public Builder interactor(RemoteMonitoringInteractor interactor) {
      // Passing null throws NullPointerException here, at the setter. A setter that is never
      // called is caught later, in build().
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(RemoteMonitoringBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public RemoteMonitoringBuilder.Component build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. The
      // interactor is checked before the parent component.
      Preconditions.checkBuilderRequirement(interactor, RemoteMonitoringInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, RemoteMonitoringBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements RemoteMonitoringBuilder.Component {
    private final RemoteMonitoringBuilder.ParentComponent parentComponent;

    /**
     * A self reference, so the component can be supplied as one of its own dependencies through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get()
     * returns that same object for this component.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(RemoteMonitoringBuilder.ParentComponent parentComponentParam,
        RemoteMonitoringInteractor interactorParam) {
      this.parentComponent = parentComponentParam;
      // Every provider is assigned here, before any get() call, so inject() and Router() never see
      // an unset field.
      initialize(parentComponentParam, interactorParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteMonitoringBuilder.ParentComponent parentComponentParam,
        final RemoteMonitoringInteractor interactorParam) {
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(RemoteMonitoringBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Passing the component to the router factory lets the router reach this component's own
      // bindings.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This line must come last, because the router factory captures the four providers assigned
      // above. Example: two Router() calls build one router and return it twice.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RemoteMonitoringBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(RemoteMonitoringInteractor interactor) {
      injectRemoteMonitoringInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private RemoteMonitoringInteractor injectRemoteMonitoringInteractor(
        RemoteMonitoringInteractor instance) {
      // Takes the memoized presenter, so the interactor shares its presenter instance with
      // anything else that reads this provider.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // The root interaction is read from the parent on every injection and never cached. A null
      // from the parent throws NullPointerException before the field is set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(rootInteraction);
      // Calls the static setter directly, so no MembersInjector object is created.
      RemoteMonitoringInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public RemoteMonitoringRouter Router() {
      // The cast is needed because Provider is used raw.
      return (RemoteMonitoringRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Forwards to the parent on each call without caching. A null result throws
      // NullPointerException.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNull(screenStack);
      return screenStack;
    }

    /**
     * Asks the parent for the screen stack on every get(). It is reached through the memoized
     * router provider, so the lookup runs once per router.
     */
    public static final class ScreenStackProvider implements Provider {
      private final RemoteMonitoringBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RemoteMonitoringBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNull(screenStack);
        return screenStack;
      }
    }

    /**
     * Asks the parent for its ViewGroup on every get(). A null view throws NullPointerException,
     * so router creation fails.
     */
    public static final class ParentViewProvider implements Provider {
      private final RemoteMonitoringBuilder.ParentComponent parentComponent;

      public ParentViewProvider(RemoteMonitoringBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNull(parentView);
        return parentView;
      }
    }
  }
}
