/*
 * Assembles the dependency graph for the DAC request creation screen: Builder collects the
 * interactor, view, input and parent component, build() checks that all four were given, and
 * ComponentImpl wires providers for them. The view object also serves as the presenter. The router
 * is built once from the screen stack, the component itself, the view and the interactor, and the
 * parent view is derived from the interactor. inject() then fills the interactor's presenter
 * fields, root interaction and input.
 */
package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.dac_request.objects.DACRequestCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;


@DaggerGenerated
public final class DaggerDACRequestCreationBuilder_Component {
  private DaggerDACRequestCreationBuilder_Component() {
  }

  /**
   * Each call returns a fresh, empty Builder, so nothing is shared between builders.
   */
  public static DACRequestCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements DACRequestCreationBuilder.Component.Builder {
    private DACRequestCreationInput input;

    private DACRequestCreationBuilder.ParentComponent parentComponent;

    private DACRequestCreationInteractor interactor;

    private DACRequestCreationView view;

    private Builder() {
    }

    @Override
    public Builder interactor(DACRequestCreationInteractor interactor) {
      // Setters reject null at once with a NullPointerException and return the builder for
      // chaining. Calling one twice keeps the last value.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public Builder view(DACRequestCreationView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder input(DACRequestCreationInput input) {
      this.input = Preconditions.checkNotNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(DACRequestCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DACRequestCreationBuilder.Component build() {
      // Each of the four values must have been set. The first missing one makes build() throw
      // IllegalStateException naming its class, before any provider is wired.
      Preconditions.checkBuilderRequirement(interactor, DACRequestCreationInteractor.class);
      Preconditions.checkBuilderRequirement(view, DACRequestCreationView.class);
      Preconditions.checkBuilderRequirement(input, DACRequestCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, DACRequestCreationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements DACRequestCreationBuilder.Component {
    private final DACRequestCreationBuilder.ParentComponent parentComponent;

    private final DACRequestCreationInput input;

    /**
     * Refers to this instance so it can be handed to the router factory as the component. Field
     * initializers run before the constructor body, so it is already set when initialize() runs.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider parentView$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private ComponentImpl(DACRequestCreationBuilder.ParentComponent parentComponentParam,
        DACRequestCreationInteractor interactorParam, DACRequestCreationView viewParam,
        DACRequestCreationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    private void initialize(final DACRequestCreationBuilder.ParentComponent parentComponentParam,
        final DACRequestCreationInteractor interactorParam, final DACRequestCreationView viewParam,
        final DACRequestCreationInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck caches the first result, so the presenter is the same view object given to the
      // builder, which the inject method casts to the presenter type.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Not cached: every get() asks the parent component again, though the router below reads it
      // only once because its own provider is cached.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The providers it captures are created above this line. DoubleCheck makes Router() return
      // one router per component.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DACRequestCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Built lazily from the interactor alone and cached, so parentView() returns the same
      // ViewGroup on every call.
      this.parentView$app_monaco_prodReleaseProvider = DoubleCheck.provider(DACRequestCreationBuilder_Module_ParentView$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public DACRequestCreationRouter Router() {
      return (DACRequestCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(DACRequestCreationInteractor interactor) {
      injectDACRequestCreationInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private DACRequestCreationInteractor injectDACRequestCreationInteractor(
        DACRequestCreationInteractor instance) {
      // Both presenter fields receive the same cached view. A view that does not implement the
      // presenter type fails here with ClassCastException.
      instance.injectedPresenter = (DACRequestCreationInteractor.DACRequestCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      DACRequestCreationInteractor_MembersInjector.injectPresenter(instance, (DACRequestCreationInteractor.DACRequestCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Fetched from the parent on each injection. A null result throws after the presenter fields
      // are set but before rootInteraction and input are.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      DACRequestCreationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      DACRequestCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ViewGroup parentView() {
      return (ViewGroup) parentView$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ScreenStack screenStack() {
      // Passes the parent's screen stack through, and fails with NullPointerException if the
      // parent returns null.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    public static final class ScreenStackProvider implements Provider {
      private final DACRequestCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(DACRequestCreationBuilder.ParentComponent parentComponent) {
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
