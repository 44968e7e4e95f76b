/*
 * Wires the DAP service list screen with Dagger. The Builder collects the interactor, the view and
 * the parent component, and build() turns them into a ComponentImpl. ComponentImpl creates all its
 * providers once in its constructor, then builds the router lazily and caches it. The view
 * instance also serves as the presenter. inject() fills an interactor's presenter fields and takes
 * the listener and root interaction from the parent component. The parent's screen stack and root
 * interaction are also re-exposed through null-checked forwarding methods.
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDapServiceListBuilder_Component {
  private DaggerDapServiceListBuilder_Component() {
  }

  /**
   * Each call returns a new Builder, so separate builds share no state until build() is called.
   */
  public static DapServiceListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DapServiceListBuilder.Component.Builder {
    private DapServiceListInteractor interactor;

    private DapServiceListView view;

    private DapServiceListBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(DapServiceListInteractor interactor) {
      // requireNonNull makes a null argument fail at the setter, not later at build(); calling a
      // setter twice keeps the last value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(DapServiceListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(DapServiceListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DapServiceListBuilder.Component build() {
      // If any of the three setters was never called, checkBuilderRequirement throws an
      // IllegalStateException naming the missing type, and no component is created.
      Preconditions.checkBuilderRequirement(interactor, DapServiceListInteractor.class);
      Preconditions.checkBuilderRequirement(view, DapServiceListView.class);
      Preconditions.checkBuilderRequirement(parentComponent, DapServiceListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements DapServiceListBuilder.Component {
    private final DapServiceListBuilder.ParentComponent parentComponent;

    /**
     * An alias of this, so initialize can wrap the component itself in an InstanceFactory and hand
     * it to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenterProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider routerProvider;

    private ComponentImpl(DapServiceListBuilder.ParentComponent parentComponentParam,
        DapServiceListInteractor interactorParam, DapServiceListView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    private void initialize(final DapServiceListBuilder.ParentComponent parentComponentParam,
        final DapServiceListInteractor interactorParam, final DapServiceListView viewParam) {
      // The view goes into a plain InstanceFactory; the presenter provider below wraps this same
      // provider, so the presenter is the view object itself, cast at the point of use.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // ScreenStackProvider asks the parent for the stack on every get(); it does no caching of
      // its own.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This line must come last because it reads the four providers assigned above. DoubleCheck
      // builds the router on the first Router() call and then returns that same instance every
      // time.
      this.routerProvider = DoubleCheck.provider(DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(DapServiceListInteractor interactor) {
      injectDapServiceListInteractor(interactor);
    }

    @Override
    public DapServiceListRouter Router() {
      // The providers are raw types, so the cached router comes back as Object and must be cast.
      return (DapServiceListRouter) routerProvider.get();
    }

    @CanIgnoreReturnValue
    private DapServiceListInteractor injectDapServiceListInteractor(
        DapServiceListInteractor instance) {
      // Both injectedPresenter and presenter get the view; DoubleCheck returns one cached
      // instance, so the two fields hold the same object.
      instance.injectedPresenter = (DapServiceListInteractor.DapServiceListPresenter) presenterProvider.get();
      DapServiceListInteractor_MembersInjector.injectPresenter(instance, (DapServiceListInteractor.DapServiceListPresenter) presenterProvider.get());
      DapServiceListInteractor.DapServiceListListener listener = parentComponent.dapServiceListListener();
      // If the parent returns null, checkNotNullFromComponent throws a NullPointerException, so
      // the interactor is never left with a null listener.
      Preconditions.checkNotNullFromComponent(listener);
      DapServiceListInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      DapServiceListInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Forwards to the parent and rejects a null result, just as the injection path does.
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

    /**
     * Adapts the parent's screenStack() to a Provider so the router factory can take it like its
     * other inputs; each get() queries the parent again.
     */
    public static final class ScreenStackProvider implements Provider {
      private final DapServiceListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapServiceListBuilder.ParentComponent parentComponent) {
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
