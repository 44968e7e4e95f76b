/*
 * Builds the dependency graph for the service detail screen. A fluent Builder collects four
 * required, non-null values, and build() checks that each one was set before creating
 * ComponentImpl. ComponentImpl's initialize wires providers: the view doubles as the presenter,
 * and the router is made once on first request from the parent's screen stack, the component
 * itself, the view and the interactor. inject fills the interactor's presenter fields, root
 * interaction and input. Callers must set all four values and call build() before Router() or
 * inject().
 */
package fr.jaltetra.ideocm.dap_service.ribs.dap_service_detail;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dap_service.objects.DapServiceDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerDapServiceDetailBuilder_Component {
  private DaggerDapServiceDetailBuilder_Component() {
  }

  public static DapServiceDetailBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DapServiceDetailBuilder.Component.Builder {
    private DapServiceDetailBuilder.ParentComponent parentComponent;

    private DapServiceDetailInteractor interactor;

    private DapServiceDetailView view;

    private DapServiceDetailInput input;

    private Builder() {
    }

    @Override
    public Builder input(DapServiceDetailInput input) {
      // Objects.requireNonNull throws NullPointerException here at the setter, so a null is
      // reported at the call that passed it rather than later at build().
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(DapServiceDetailInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(DapServiceDetailBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(DapServiceDetailView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public DapServiceDetailBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a setter was
      // never called, so a component is never built with a missing dependency.
      Preconditions.checkBuilderRequirement(interactor, DapServiceDetailInteractor.class);
      Preconditions.checkBuilderRequirement(view, DapServiceDetailView.class);
      Preconditions.checkBuilderRequirement(input, DapServiceDetailInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DapServiceDetailBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DapServiceDetailBuilder.Component {
    private final DapServiceDetailBuilder.ParentComponent parentComponent;

    /**
     * Self-reference so initialize can wrap this component in an InstanceFactory and pass it to
     * the router factory as a dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final DapServiceDetailInput input;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private ComponentImpl(DapServiceDetailBuilder.ParentComponent parentComponentParam,
        DapServiceDetailInteractor interactorParam, DapServiceDetailView viewParam,
        DapServiceDetailInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DapServiceDetailBuilder.ParentComponent parentComponentParam,
        final DapServiceDetailInteractor interactorParam, final DapServiceDetailView viewParam,
        final DapServiceDetailInput inputParam) {
      // The view provider must exist before the presenter provider wraps it, and the component,
      // screen stack, view and interactor providers must all exist before the router factory
      // receives them.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view instance itself, cached by DoubleCheck, so every presenter
      // lookup returns the same object that was passed to view().
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck defers building the router until the first Router() call and then returns that
      // same router on every later call; the screen stack is fetched from the parent only at that
      // first call.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DapServiceDetailBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public DapServiceDetailRouter Router() {
      // Provider fields are declared as Provider, so the result needs a cast.
      return (DapServiceDetailRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent component returns null, instead of handing null
      // to callers.
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public void inject(DapServiceDetailInteractor interactor) {
      injectDapServiceDetailInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private DapServiceDetailInteractor injectDapServiceDetailInteractor(
        DapServiceDetailInteractor instance) {
      // Both presenter fields come from the same cached provider, so injectedPresenter and
      // presenter end up as the same view instance.
      instance.injectedPresenter = (DapServiceDetailInteractor.DapServiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DapServiceDetailInteractor_MembersInjector.injectPresenter(instance, (DapServiceDetailInteractor.DapServiceDetailPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is read from the parent on each injection and null-checked before
      // assignment.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      DapServiceDetailInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      DapServiceDetailInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Unlike the cached providers, this asks the parent for the screen stack on every get(), with
     * the same null check as screenStack().
     */
    public static final class ScreenStackProvider implements Provider {
      private final DapServiceDetailBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DapServiceDetailBuilder.ParentComponent parentComponent) {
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
