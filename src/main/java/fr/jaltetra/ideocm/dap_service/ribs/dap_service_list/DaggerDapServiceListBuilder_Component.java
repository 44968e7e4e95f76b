package fr.jaltetra.ideocm.dap_service.ribs.dap_service_list;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Dagger component for the service list; instances come only from builder(), since the constructor
 * is private.
 */
@DaggerGenerated
public final class DaggerDapServiceListBuilder_Component {
  private DaggerDapServiceListBuilder_Component() {
  }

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
      // A null is rejected here with a NullPointerException, at the setter call rather than later
      // in build().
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
      // A setter that was never called leaves its field null, so each of the three inputs is
      // checked with its class before the component is constructed.
      v5.a_2.g(DapServiceListInteractor.class, interactor);
      v5.a_2.g(DapServiceListView.class, view);
      v5.a_2.g(DapServiceListBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements DapServiceListBuilder.Component {
    private final DapServiceListBuilder.ParentComponent parentComponent;

    /**
     * Alias of this, so the router factory can be handed the component itself as one of its
     * inputs.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 viewProvider;

    private d_2 presenterProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 screenStackProvider;

    private d_2 routerProvider;

    private ComponentImpl(DapServiceListBuilder.ParentComponent parentComponentParam,
        DapServiceListInteractor interactorParam, DapServiceListView viewParam) {
      // The field must be set because the injection and accessor methods below read the parent
      // through it, not through the constructor argument.
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    private void initialize(final DapServiceListBuilder.ParentComponent parentComponentParam,
        final DapServiceListInteractor interactorParam, final DapServiceListView viewParam) {
      // Order matters: presenterProvider wraps viewProvider, and all four inputs must be assigned
      // before routerProvider is built from them, or null would be passed in.
      this.viewProvider = c_2.a(viewParam);
      this.presenterProvider = a8.a_2.a(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      // Uses the Module factory, not the Module.Companion one.
      this.routerProvider = a8.a_2.a(DapServiceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(DapServiceListInteractor interactor) {
      injectDapServiceListInteractor(interactor);
    }

    @Override
    public DapServiceListRouter Router() {
      return (DapServiceListRouter) routerProvider.get();
    }

    @CanIgnoreReturnValue
    private DapServiceListInteractor injectDapServiceListInteractor(
        DapServiceListInteractor instance) {
      // Two separate presenterProvider.get() calls fill injectedPresenter and presenter, so
      // whether both fields share one instance depends on presenterProvider.
      instance.injectedPresenter = (DapServiceListInteractor.DapServiceListPresenter) presenterProvider.get();
      DapServiceListInteractor_MembersInjector.injectPresenter(instance, (DapServiceListInteractor.DapServiceListPresenter) presenterProvider.get());
      // Listener and root interaction are read from the parent on every inject, never held by this
      // component.
      DapServiceListInteractor.DapServiceListListener listener = parentComponent.dapServiceListListener();
      v5.a_2.l(listener);
      DapServiceListInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      v5.a_2.l(interaction);
      DapServiceListInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Re-reads from the parent on each call; nothing is cached here.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      v5.a_2.l(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      v5.a_2.l(stack);
      return stack;
    }

    /**
     * Asks the parent for the stack on every get(), so the router receives whatever stack the
     * parent holds at that moment.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final DapServiceListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapServiceListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        v5.a_2.l(stack);
        return stack;
      }
    }
  }
}
