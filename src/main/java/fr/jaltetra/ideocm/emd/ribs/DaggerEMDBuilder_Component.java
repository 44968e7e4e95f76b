/*
 * Wires the EMD screen's object graph. The nested Builder collects the interactor, the input and
 * the parent component, then checks that all three were given. ComponentImpl creates its providers
 * once in initialize and serves the cached router and presenter from them. It injects the
 * interactor's presenter, root interaction and input. The parent-backed accessors and the two
 * nested providers defer to the parent component on every call, and a null from the parent fails
 * immediately.
 */
package fr.jaltetra.ideocm.emd.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.emd.objects.InputEMD;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerEMDBuilder_Component {
  private DaggerEMDBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builds never share state.
   */
  public static EMDBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements EMDBuilder.Component.Builder {
    private EMDInteractor interactor;

    private InputEMD input;

    private EMDBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(EMDInteractor interactor) {
      // Calling getClass() on the argument throws NullPointerException at once for a null
      // argument. The error therefore surfaces at the setter rather than later in build().
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder input(InputEMD input) {
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public Builder parentComponent(EMDBuilder.ParentComponent parentComponent) {
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public EMDBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type if its setter was never
      // called. The three checks run in the order interactor, input, parent component.
      Preconditions.checkBuilderRequirement(interactor, EMDInteractor.class);
      Preconditions.checkBuilderRequirement(input, InputEMD.class);
      Preconditions.checkBuilderRequirement(parentComponent, EMDBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, input);
    }
  }

  public static final class ComponentImpl implements EMDBuilder.Component {
    private final EMDBuilder.ParentComponent parentComponent;

    private final InputEMD input;

    /**
     * Field initialisers run before the constructor body, so this self-reference is already set
     * when initialize passes it to InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Providers are raw dagger.internal.Provider types, so values read from them are cast at the
     * point of use, as in Router() and injectEMDInteractor.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider parentViewProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EMDBuilder.ParentComponent parentComponent, EMDInteractor interactor,
        InputEMD input) {
      this.parentComponent = parentComponent;
      this.input = input;
      initialize(parentComponent, interactor, input);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EMDBuilder.ParentComponent parentComponent,
        final EMDInteractor interactor, final InputEMD input) {
      // DoubleCheck wraps the factory so the presenter is created on first get() and the same
      // instance is returned for the life of this component.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(EMDBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.parentViewProvider = new ParentViewProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The router provider is built last because its factory captures the four providers assigned
      // just above. The router receives this component itself, the bound interactor, and the
      // parent's screen stack and view. DoubleCheck caches it, so every Router() call on one
      // component returns the same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EMDBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
    }

    @Override
    public void inject(EMDInteractor interactor) {
      injectEMDInteractor(interactor);
    }

    @Override
    public EMDRouter Router() {
      return (EMDRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ViewGroup parentView() {
      // These accessors re-query the parent on each call without caching, and throw
      // NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.parentView());
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction());
    }

    @Override
    public ScreenStack screenStack() {
      return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
    }

    @CanIgnoreReturnValue
    private EMDInteractor injectEMDInteractor(EMDInteractor instance) {
      // Uses the same cached presenter as any other consumer of this component, while the input is
      // the exact instance handed to the Builder.
      instance.injectedPresenter = (EmptyPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EMDInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction()));
      EMDInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Resolves the screen stack lazily from the parent on each get(). Because the router provider
     * is cached, this is in practice read when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider {
      private final EMDBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EMDBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
      }
    }

    public static final class ParentViewProvider implements Provider {
      private final EMDBuilder.ParentComponent parentComponent;

      public ParentViewProvider(EMDBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ViewGroup get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.parentView());
      }
    }
  }
}
