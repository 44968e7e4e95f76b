/*
 * Builds the dependency graph for the service screen. The Builder collects the interactor and the
 * parent component, and build checks that both are present before it creates a ComponentImpl. That
 * constructor wires every provider in initialize. The presenter, router and list listener are
 * cached per component by DoubleCheck, and both the router and the listener draw on the interactor
 * given to the builder. The screen stack, parent view and root interaction are read from the
 * parent component on each call and must be non-null. inject writes the presenter and root
 * interaction fields into an interactor.
 */
package fr.jaltetra.ideocm.dap_service.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListInteractor;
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
public final class DaggerDapServiceBuilder_Component {
  private DaggerDapServiceBuilder_Component() {
  }

  // Both interactor and parentComponent must be set on the returned builder before build is
  // called.
  public static DapServiceBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DapServiceBuilder.Component.Builder {
    private DapServiceBuilder.ParentComponent parentComponent;

    private DapServiceInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder interactor(DapServiceInteractor interactor) {
      // A null is rejected here at once with a NullPointerException. build can therefore only find
      // this field unset if the setter was never called.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(DapServiceBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public DapServiceBuilder.Component build() {
      // Fails with an IllegalStateException naming the class if a setter was skipped. The
      // interactor is checked first, so when both setters are missing the error names the
      // interactor.
      Preconditions.checkBuilderRequirement(interactor, DapServiceInteractor.class);
      Preconditions.checkBuilderRequirement(parentComponent, DapServiceBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor);
    }
  }

  public static final class ComponentImpl implements DapServiceBuilder.Component {
    private final DapServiceBuilder.ParentComponent parentComponent;

    /**
     * This self-reference is wrapped by InstanceFactory below, so the router factory can receive
     * this same component as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<DapServiceBuilder.Component> componentProvider;

    private Provider<ViewGroup> parentViewProvider;

    private Provider<DapServiceInteractor> interactorProvider;

    private Provider<DapServiceRouter> router$app_monaco_prodReleaseProvider;

    private Provider<DapServiceListInteractor.DapServiceListListener> dapServiceListListener$app_monaco_prodReleaseProvider;

    private ComponentImpl(DapServiceBuilder.ParentComponent parentComponentParam,
        DapServiceInteractor interactorParam) {
      this.parentComponent = parentComponentParam;

      // initialize runs inside the constructor, so every provider is assigned before any public
      // method of the component can be reached.
      initialize(parentComponentParam, interactorParam);

    }

    @Override
    public void inject(DapServiceInteractor interactor) {
      injectDapServiceInteractor(interactor);
    }

    private void initialize(final DapServiceBuilder.ParentComponent parentComponentParam,
        final DapServiceInteractor interactorParam) {
      // DoubleCheck keeps the first presenter it builds. Every interactor injected through this
      // component therefore receives the same presenter instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapServiceBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      // This provider does not cache. Each get asks the parent component again, so the router
      // factory sees whatever the parent returns at that moment.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponentParam);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // This line must come after the four providers it takes are assigned. The router is built
      // lazily on the first Router() call and the same instance is returned on later calls.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapServiceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
      // The listener is built from the interactor passed to the builder. It is cached like the
      // router, so repeated calls to dapServiceListListener() return a single instance.
      this.dapServiceListListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapServiceBuilder_Module_DapServiceListListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private DapServiceInteractor injectDapServiceInteractor(DapServiceInteractor instance) {
      // The presenter field is set directly, while rootInteraction goes through the members
      // injector's static setter. The root interaction is fetched from the parent again on each
      // inject, and a null makes this throw before the field is written.
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DapServiceInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public DapServiceRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public DapServiceListInteractor.DapServiceListListener dapServiceListListener() {
      return dapServiceListListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      // The parent is asked again on every call. If it returns null, a NullPointerException is
      // thrown instead of null being passed on to the caller.
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    /**
     * Holds the parent component and delegates to it on each get. Keeping this step as a provider
     * lets the router factory defer the lookup until the router is first requested.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final DapServiceBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapServiceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }

    public static final class ParentViewProvider implements Provider<ViewGroup> {
      private final DapServiceBuilder.ParentComponent parentComponent;

      public ParentViewProvider(DapServiceBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        ViewGroup parentView = parentComponent.parentView();
        Preconditions.checkNotNullFromComponent(parentView);
        return parentView;
      }
    }
  }
}
