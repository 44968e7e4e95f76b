/*
 * Wires the global consent removal screen: the nested Builder collects an interactor, view, input
 * and parent component, and build() turns them into a ComponentImpl. ComponentImpl sets up a
 * provider graph in which the view also serves as the presenter and the router is created once, on
 * first request, from the parent's screen stack, this component, the view and the interactor.
 * inject() fills the interactor's presenter, root interaction and input fields. inject() and
 * Router() may be called in either order, since both only read state set in the constructor.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_global_consent_removal;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.consent.objects.GlobalConsentRemovalInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerGlobalConsentRemovalBuilder_Component {
  private DaggerGlobalConsentRemovalBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so components built from separate builders share no
   * state.
   */
  public static GlobalConsentRemovalBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, with the last value kept; each throws
   * NullPointerException on null.
   */
  public static final class Builder implements GlobalConsentRemovalBuilder.Component.Builder {
    private GlobalConsentRemovalInteractor interactor;

    private GlobalConsentRemovalView view;

    private GlobalConsentRemovalInput input;

    private GlobalConsentRemovalBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(GlobalConsentRemovalInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(GlobalConsentRemovalView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(GlobalConsentRemovalInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(GlobalConsentRemovalBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public GlobalConsentRemovalBuilder.Component build() {
      // All four values are mandatory: if a setter was never called, the matching check throws
      // IllegalStateException naming the missing type before any provider exists.
      Preconditions.checkBuilderRequirement(interactor, GlobalConsentRemovalInteractor.class);
      Preconditions.checkBuilderRequirement(view, GlobalConsentRemovalView.class);
      Preconditions.checkBuilderRequirement(input, GlobalConsentRemovalInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, GlobalConsentRemovalBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements GlobalConsentRemovalBuilder.Component {
    /**
     * Self-reference that initialize wraps in InstanceFactory so the router can receive this
     * component as a dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenterProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider routerProvider;

    private final GlobalConsentRemovalBuilder.ParentComponent parentComponent;

    private final GlobalConsentRemovalInput input;

    private ComponentImpl(GlobalConsentRemovalBuilder.ParentComponent parentComponentParam,
        GlobalConsentRemovalInteractor interactorParam, GlobalConsentRemovalView viewParam,
        GlobalConsentRemovalInput inputParam) {

      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(GlobalConsentRemovalInteractor interactor) {
      injectGlobalConsentRemovalInteractor(interactor);
    }

    private void initialize(final GlobalConsentRemovalBuilder.ParentComponent parentComponentParam,
        final GlobalConsentRemovalInteractor interactorParam, final GlobalConsentRemovalView viewParam,
        final GlobalConsentRemovalInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, and each get() is cast to
      // GlobalConsentRemovalPresenter, so the view must implement that interface or injection
      // throws ClassCastException.
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      // Asks the parent on every get(), but the cached router is its only consumer, so the parent
      // is queried once per component.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router one per component: the factory runs on the first Router()
      // call and later calls return that same instance.
      this.routerProvider = DoubleCheck.provider(GlobalConsentRemovalBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public GlobalConsentRemovalRouter Router() {
      return (GlobalConsentRemovalRouter) routerProvider.get();
    }

    @CanIgnoreReturnValue
    private GlobalConsentRemovalInteractor injectGlobalConsentRemovalInteractor(
        GlobalConsentRemovalInteractor instance) {
      // Both presenter fields receive the same view instance.
      instance.injectedPresenter = (GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter) presenterProvider.get();
      GlobalConsentRemovalInteractor_MembersInjector.injectPresenter(instance, (GlobalConsentRemovalInteractor.GlobalConsentRemovalPresenter) presenterProvider.get());
      // A null from the parent throws NullPointerException here, after the presenter fields are
      // set but before rootInteraction and input are.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      GlobalConsentRemovalInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      GlobalConsentRemovalInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Adapts the parent's screenStack() accessor to the Provider type the router factory takes.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final GlobalConsentRemovalBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(GlobalConsentRemovalBuilder.ParentComponent parentComponent) {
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
