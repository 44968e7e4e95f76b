package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

/**
 * Dagger component for the dashboard customizer scope, built from four instances handed to the
 * builder.
 */
@DaggerGenerated
public final class DaggerDashboardCustomizerBuilder_Component {
  private DaggerDashboardCustomizerBuilder_Component() {
  }

  public static DashboardCustomizerBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through Objects.requireNonNull, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder implements DashboardCustomizerBuilder.Component.Builder {
    private DashboardCustomizerInput input;

    private DashboardCustomizerBuilder.ParentComponent parentComponent;

    private DashboardCustomizerInteractor interactor;

    private DashboardCustomizerView view;

    private Builder() {
    }

    @Override
    public Builder input(DashboardCustomizerInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(DashboardCustomizerInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(DashboardCustomizerBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DashboardCustomizerView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public DashboardCustomizerBuilder.Component build() {
      v5.a_2.g(DashboardCustomizerInteractor.class, interactor);
      v5.a_2.g(DashboardCustomizerView.class, view);
      v5.a_2.g(DashboardCustomizerInput.class, input);
      v5.a_2.g(DashboardCustomizerBuilder.ParentComponent.class, parentComponent);
      // The arguments follow the ComponentImpl constructor order, not the order of the setters.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DashboardCustomizerBuilder.Component {
    /**
     * This holds the component itself, so componentProvider can give the router factory this same
     * instance.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 viewProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private d_2 screenStackProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private final DashboardCustomizerInput input;

    private final DashboardCustomizerBuilder.ParentComponent parentComponent;

    private ComponentImpl(DashboardCustomizerBuilder.ParentComponent parentComponent, DashboardCustomizerInteractor interactorParam, DashboardCustomizerView viewParam, DashboardCustomizerInput inputParam) {
      this.input = inputParam;
      this.parentComponent = parentComponent;
      // input and parentComponent are kept as fields because injection reads them directly rather
      // than through providers.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardCustomizerBuilder.ParentComponent parentComponent, final DashboardCustomizerInteractor interactorParam, final DashboardCustomizerView viewParam, final DashboardCustomizerInput inputParam) {
      // Order matters: each provider must be assigned before a later line wraps it. The router
      // factory captures the provider references when create is called, so a field still
      // unassigned there would be passed as null.
      this.viewProvider = c_2.a(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      // The screen stack is fetched from the parent on every get(), not when the component is
      // built.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = c_2.a(componentImpl);
      this.interactorProvider = c_2.a(interactorParam);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(DashboardCustomizerInteractor interactor) {
      injectDashboardCustomizerInteractor(interactor);
    }

    @Override
    public DashboardCustomizerRouter Router() {
      // The router comes from the provider and is cast, so its type depends on what the module
      // method returns.
      return (DashboardCustomizerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * get() is called once for each presenter field, so the two fields share an instance only if
     * the provider returns the same one each time.
     */
    @CanIgnoreReturnValue
    private DashboardCustomizerInteractor injectDashboardCustomizerInteractor(
        DashboardCustomizerInteractor instance) {
      instance.injectedPresenter = (DashboardCustomizerInteractor.DashboardCustomizationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DashboardCustomizerInteractor_MembersInjector.injectPresenter(instance, (DashboardCustomizerInteractor.DashboardCustomizationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      DashboardCustomizerInteractor_MembersInjector.injectInput(instance, input);
      // The root interaction is read from the parent on each inject call and is not cached.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      DashboardCustomizerInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * This adapts the parent component's screenStack() into a provider and reads the parent again
     * on each call.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final DashboardCustomizerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DashboardCustomizerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }
  }
}
