/*
 * Builds the dependency graph for the dashboard customizer. The Builder collects four required
 * instances, and build() hands them to ComponentImpl, which wraps each one in a provider. The
 * router is built on the first Router() call from the screen stack, the component itself, the view
 * and the interactor, and is then cached. inject() fills an existing interactor's fields from the
 * same graph. The parent component is asked for the screen stack and the root interaction only
 * when those values are needed, not at build time.
 */
package fr.jaltetra.ideocm.dashboard_customizer.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dashboard_customizer.DashboardCustomizerInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDashboardCustomizerBuilder_Component {
  private DaggerDashboardCustomizerBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with no fields set, and all four setters must be called
   * before build().
   */
  public static DashboardCustomizerBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DashboardCustomizerBuilder.Component.Builder {
    /**
     * Each field stays null until its setter runs, and build() rejects the builder if any field is
     * still null.
     */
    private DashboardCustomizerInput input;

    private DashboardCustomizerBuilder.ParentComponent parentComponent;

    private DashboardCustomizerInteractor interactor;

    private DashboardCustomizerView view;

    private Builder() {
    }

    @Override
    public Builder input(DashboardCustomizerInput input) {
      // Objects.requireNonNull throws NullPointerException here, so a null argument fails at the
      // setter and not later at build().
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
      // Checks run in this order, so when several values are missing the IllegalStateException
      // names the interactor first, then the view, the input and the parent component.
      Preconditions.checkBuilderRequirement(interactor, DashboardCustomizerInteractor.class);
      Preconditions.checkBuilderRequirement(view, DashboardCustomizerView.class);
      Preconditions.checkBuilderRequirement(input, DashboardCustomizerInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DashboardCustomizerBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DashboardCustomizerBuilder.Component {
    /**
     * Self-reference that initialize() wraps in InstanceFactory, so the router can receive this
     * component as one of its dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Memoizes the view provider, so the presenter handed to the interactor is the view instance
     * itself, cast to the presenter type.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final DashboardCustomizerInput input;

    private final DashboardCustomizerBuilder.ParentComponent parentComponent;

    private ComponentImpl(DashboardCustomizerBuilder.ParentComponent parentComponent, DashboardCustomizerInteractor interactorParam, DashboardCustomizerView viewParam, DashboardCustomizerInput inputParam) {
      this.input = inputParam;
      this.parentComponent = parentComponent;
      // Runs after both final fields are assigned, and it only wires providers, so the parent
      // component is not queried during construction.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DashboardCustomizerBuilder.ParentComponent parentComponent, final DashboardCustomizerInteractor interactorParam, final DashboardCustomizerView viewParam, final DashboardCustomizerInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Created before the router factory because it is one of that factory's inputs. It defers
      // parentComponent.screenStack() until the router is first requested.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a single lazily built instance per ComponentImpl. The first
      // Router() call runs the module method with the screen stack, this component, the view and
      // the interactor, and later calls return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DashboardCustomizerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(DashboardCustomizerInteractor interactor) {
      injectDashboardCustomizerInteractor(interactor);
    }

    @Override
    public DashboardCustomizerRouter Router() {
      // The cast is needed because the field holds a raw Provider. Every call after the first
      // returns the cached router.
      return (DashboardCustomizerRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private DashboardCustomizerInteractor injectDashboardCustomizerInteractor(
        DashboardCustomizerInteractor instance) {
      // Both presenter fields receive the same cached view object. injectedPresenter is written
      // directly, and presenter is written through the members injector.
      instance.injectedPresenter = (DashboardCustomizerInteractor.DashboardCustomizationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DashboardCustomizerInteractor_MembersInjector.injectPresenter(instance, (DashboardCustomizerInteractor.DashboardCustomizationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      DashboardCustomizerInteractor_MembersInjector.injectInput(instance, input);
      // Fetched from the parent on every inject call. A null result makes
      // checkNotNullFromComponent throw NullPointerException before any field is written with it.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DashboardCustomizerInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    /**
     * Unscoped, so every get() asks the parent again. Within this component it is read once,
     * because the router that consumes it is cached.
     */
    public static final class ScreenStackProvider implements Provider {
      private final DashboardCustomizerBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DashboardCustomizerBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
