/*
 * Builds the dependency graph for the PPCS actions list. The Builder collects a view, an
 * interactor and a parent component, and build() wraps them in providers inside ComponentImpl. The
 * router is built on the first Router() call from the screen stack, the component itself, the view
 * and the interactor, and later calls return that same router. inject() fills the interactor's
 * presenter fields with the view instance, and its listener and root interaction with values asked
 * of the parent each time.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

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
public final class DaggerPPCSActionsListBuilder_Component {
  private DaggerPPCSActionsListBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so values set for one build never carry into another.
   */
  public static PPCSActionsListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PPCSActionsListBuilder.Component.Builder {
    /**
     * These fields stay null until their setter runs, and build() stops while any of them is still
     * null.
     */
    private PPCSActionsListView view;

    private PPCSActionsListBuilder.ParentComponent parentComponent;

    private PPCSActionsListInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder view(PPCSActionsListView view) {
      // Objects.requireNonNull throws NullPointerException on a null argument right here, so the
      // later check in build() only catches a setter that was never called.
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(PPCSActionsListBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(PPCSActionsListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public PPCSActionsListBuilder.Component build() {
      // Each input is passed with its class to Preconditions.checkBuilderRequirement before the component is created: the
      // interactor first, then the view, then the parent component.
      Preconditions.checkBuilderRequirement(this.interactor, PPCSActionsListInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, PPCSActionsListView.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, PPCSActionsListBuilder.ParentComponent.class);
      // Arguments follow the constructor's order (parent, interactor, view), which differs from
      // the check order above.
      return new ComponentImpl(this.parentComponent, this.interactor, this.view);
    }
  }

  public static final class ComponentImpl implements PPCSActionsListBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize() hands it to componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final PPCSActionsListBuilder.ParentComponent parentComponent;

    private Provider viewProvider;

    private Provider screenStackProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PPCSActionsListBuilder.ParentComponent parentComponentParam,
        PPCSActionsListInteractor interactorParam, PPCSActionsListView viewParam) {
      this.parentComponent = parentComponentParam;
      initialize(parentComponentParam, interactorParam, viewParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final PPCSActionsListBuilder.ParentComponent parentComponentParam,
        final PPCSActionsListInteractor interactorParam, final PPCSActionsListView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself: DoubleCheck memoizes the view provider, so every
      // get() returns the instance that was passed to view().
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The component provides itself, so the router receives this ComponentImpl as its component
      // argument.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Created last because the router factory needs the four providers above; DoubleCheck makes
      // the first Router() call build the router and every later call return that same one.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private PPCSActionsListInteractor injectPPCSActionsListInteractor(
        PPCSActionsListInteractor instance) {
      instance.injectedPresenter = (PPCSActionsListInteractor.PPCSActionsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Both presenter fields get the same memoized view, one by direct assignment and one through
      // the members injector helper.
      PPCSActionsListInteractor_MembersInjector.injectPresenter(instance, (PPCSActionsListInteractor.PPCSActionsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are fetched from the parent on every inject call. Each
      // is passed to Preconditions.checkNotNullFromComponent before it is stored.
      PPCSActionsListInteractor.PPCSActionsListListener listener = parentComponent.ppcsActionsListListener();
      Preconditions.checkNotNullFromComponent(listener);
      PPCSActionsListInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PPCSActionsListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public void inject(PPCSActionsListInteractor interactor) {
      injectPPCSActionsListInteractor(interactor);
    }

    @Override
    public PPCSActionsListRouter Router() {
      // The cast is needed because the provider field is raw; the first call is what makes
      // ScreenStackProvider ask the parent.
      return (PPCSActionsListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Asks the parent for the screen stack on every get() instead of holding one. Each value is
     * passed to Preconditions.checkNotNullFromComponent before it is returned.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PPCSActionsListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PPCSActionsListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Only the memoized router factory reads this provider, so within one component the parent
        // is asked for the screen stack once.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
