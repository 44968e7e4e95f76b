/*
 * Builds the object graph for the remote monitoring home screen. The Builder collects the
 * interactor, view, input and parent component, and build() hands them to ComponentImpl, whose
 * constructor wires every provider once. The view is also used as the presenter. The router is
 * made from the parent's screen stack, this component, the view and the interactor. inject() fills
 * an interactor's presenter fields, root interaction and input, and Router() returns the router,
 * which is shared for the life of the component.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_home;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.remote_monitoring.objects.RmHomeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerRemoteMonitoringHomeBuilder_Component {
  /**
   * No instances; builder() is the only way in.
   */
  private DaggerRemoteMonitoringHomeBuilder_Component() {
  }

  /**
   * Each call returns a new Builder, so every build() produces a separate component with its own
   * router.
   */
  public static RemoteMonitoringHomeBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RemoteMonitoringHomeBuilder.Component.Builder {
    private RemoteMonitoringHomeInteractor interactor;

    private RemoteMonitoringHomeView view;

    private RmHomeInput input;

    private RemoteMonitoringHomeBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(RemoteMonitoringHomeInteractor interactor) {
       // A null argument throws NullPointerException here, at the call site, rather than later in
       // build(). Calling a setter again replaces the earlier value.
       this.interactor = Objects.requireNonNull(interactor);
       return this;
    }

    @Override
    public Builder view(RemoteMonitoringHomeView view) {
       this.view = Objects.requireNonNull(view);
       return this;
    }

    @Override
    public Builder input(RmHomeInput input) {
       this.input = Objects.requireNonNull(input);
       return this;
    }

    @Override
    public Builder parentComponent(RemoteMonitoringHomeBuilder.ParentComponent parentComponent) {
       this.parentComponent = Objects.requireNonNull(parentComponent);
       return this;
    }

    @Override
    public RemoteMonitoringHomeBuilder.Component build() {
       // Fails if any of the four setters was never called. The order of the setter calls does not
       // matter, only that each ran before build().
       Preconditions.checkBuilderRequirement(interactor, RemoteMonitoringHomeInteractor.class);
       Preconditions.checkBuilderRequirement(view, RemoteMonitoringHomeView.class);
       Preconditions.checkBuilderRequirement(input, RmHomeInput.class);
       Preconditions.checkBuilderRequirement(parentComponent, RemoteMonitoringHomeBuilder.ParentComponent.class);
       return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements RemoteMonitoringHomeBuilder.Component {
    private final RmHomeInput input;

    private final RemoteMonitoringHomeBuilder.ParentComponent parentComponent;

    /**
     * A field initializer runs before the constructor body, so this already points at the
     * component when initialize() passes it to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(RemoteMonitoringHomeBuilder.ParentComponent parentComponent,
        RemoteMonitoringHomeInteractor interactor, RemoteMonitoringHomeView view, RmHomeInput input) {

      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteMonitoringHomeBuilder.ParentComponent parentComponent,
        final RemoteMonitoringHomeInteractor interactor, final RemoteMonitoringHomeView view,
        final RmHomeInput input) {
      this.viewProvider = InstanceFactory.create(view);
      // The presenter is the view object itself, cached and cast when used, so the view must
      // implement RemoteMonitoringHomePresenter or inject() throws ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // This is not cached: every get() asks the parent again. In practice it is read only when
      // the cached router below is first built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // DoubleCheck makes the router lazy and single per component. It is created on the first
      // Router() call, and later calls return that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RemoteMonitoringHomeBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @SuppressWarnings("unchecked")
    @CanIgnoreReturnValue
    private RemoteMonitoringHomeInteractor injectRemoteMonitoringHomeInteractor(
        RemoteMonitoringHomeInteractor instance) {
      // The presenter is written twice, once straight into injectedPresenter and once through the
      // injector. Both get() calls return the same cached view.
      instance.injectedPresenter = (RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter) presenter$app_monaco_prodReleaseProvider.get();
      RemoteMonitoringHomeInteractor_MembersInjector.injectPresenter(instance, (RemoteMonitoringHomeInteractor.RemoteMonitoringHomePresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws if the parent returns null, so a missing root interaction fails at injection time
      // instead of on first use.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      RemoteMonitoringHomeInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      RemoteMonitoringHomeInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public void inject(RemoteMonitoringHomeInteractor interactor) {
      // The interactor passed in is changed in place; nothing new is created.
      injectRemoteMonitoringHomeInteractor(interactor);
    }

    @Override
    public RemoteMonitoringHomeRouter Router() {
      return (RemoteMonitoringHomeRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final RemoteMonitoringHomeBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RemoteMonitoringHomeBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // The parent is asked again on every call, and a null screen stack throws here before it
        // can reach the router.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
