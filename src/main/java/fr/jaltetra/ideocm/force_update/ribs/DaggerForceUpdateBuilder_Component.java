/*
 * Wires the force-update screen's object graph. The Builder collects a parent component,
 * interactor, view and input, and build() checks all four before creating ComponentImpl, which
 * turns them into providers. Router() lazily creates and caches the router from the screen stack,
 * the component itself, the view and the interactor. inject() fills the interactor's fields, using
 * the view as its presenter and pulling the root interaction from the parent.
 */
package fr.jaltetra.ideocm.force_update.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.force_update.objects.ForceUpdateInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerForceUpdateBuilder_Component {
  private DaggerForceUpdateBuilder_Component() {
  }

  public static ForceUpdateBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class ComponentImpl implements ForceUpdateBuilder.Component {
    private final ForceUpdateBuilder.ParentComponent parentComponent;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body, so
     * initialize can wrap it in componentProvider and hand the component to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * These providers are raw types, so every get() result must be cast at the call site, as in
     * injectForceUpdateInteractor and Router().
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ForceUpdateBuilder.ParentComponent parentComponent, ForceUpdateInteractor interactor,
        ForceUpdateView view, ForceUpdateInput input) {
      this.parentComponent = parentComponent;
      // Input is stored before initialize runs; injection later reads it from this field, not from
      // a provider.
      this.input = input;
      initialize(parentComponent, interactor, view, input);
    }

    private void initialize(final ForceUpdateBuilder.ParentComponent parentComponent,
        ForceUpdateInteractor interactorParam, ForceUpdateView viewParam,
        final ForceUpdateInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter; DoubleCheck caches it, so both presenter fields of the
      // interactor receive one object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a single instance per component, created on the first
      // Router() call rather than here.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ForceUpdateBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ForceUpdateInteractor injectForceUpdateInteractor(ForceUpdateInteractor instance) {
      instance.injectedPresenter = (ForceUpdateInteractor.ForceUpdatePresenter) presenter$app_monaco_prodReleaseProvider.get();
      ForceUpdateInteractor_MembersInjector.injectPresenter(instance, (ForceUpdateInteractor.ForceUpdatePresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws if the parent component returns null for rootInteraction; by then both presenter
      // fields have already been written.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ForceUpdateInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ForceUpdateInteractor_MembersInjector.injectInput(instance, ComponentImpl.this.input);
      return instance;
    }

    @Override
    public void inject(ForceUpdateInteractor interactor) {
      injectForceUpdateInteractor(interactor);
    }

    @Override
    public ForceUpdateRouter Router() {
      return (ForceUpdateRouter) router$app_monaco_prodReleaseProvider.get();
    }

    private final ForceUpdateInput input;

    /**
     * Not cached: each get() asks the parent for its screen stack again, and a null result throws.
     */
    public static final class ScreenStackProvider implements Provider {
      private final ForceUpdateBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ForceUpdateBuilder.ParentComponent parentComponent) {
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

  public static final class Builder implements ForceUpdateBuilder.Component.Builder {
    private ForceUpdateBuilder.ParentComponent parentComponent;

    private ForceUpdateInteractor interactor;

    private ForceUpdateView view;

    private ForceUpdateInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ForceUpdateBuilder.ParentComponent parentComponent) {
      // A null argument fails here at once rather than at build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(ForceUpdateInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ForceUpdateView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ForceUpdateInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public ForceUpdateBuilder.Component build() {
      // Each unset requirement throws IllegalStateException naming its class, checked in this
      // order, so a builder missing several reports the interactor first.
      Preconditions.checkBuilderRequirement(interactor, ForceUpdateInteractor.class);
      Preconditions.checkBuilderRequirement(view, ForceUpdateView.class);
      Preconditions.checkBuilderRequirement(input, ForceUpdateInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ForceUpdateBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }
}
