/*
 * Builds and wires the worklist navigation component. A chainable Builder collects the parent
 * component, interactor, view and optional input, checks the three required ones in build(), and
 * passes all four to ComponentImpl. ComponentImpl turns them into providers once in initialize,
 * then serves the router and secondary menu listener from caching providers and fills an
 * interactor's fields on inject(). The screen stack, root interaction and navigation listener are
 * not stored; they are requested from the parent component each time they are needed.
 */
package fr.jaltetra.ideocm.worklist.ribs.worklistNavigation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.secondaryMenu.ribs.SecondaryMenuInteractor;
import fr.jaltetra.ideocm.worklist.object.WorklistNavigationInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerWorklistNavigationBuilder_Component {
  private DaggerWorklistNavigationBuilder_Component() {
  }

  public static WorklistNavigationBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return the same builder for chaining; calling a setter twice keeps only the last
   * value.
   */
  public static final class Builder implements WorklistNavigationBuilder.Component.Builder {
    private WorklistNavigationBuilder.ParentComponent parentComponent;

    private WorklistNavigationInteractor interactor;

    private WorklistNavigationView view;

    private WorklistNavigationInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(
        WorklistNavigationBuilder.ParentComponent parentComponent) {
      // A null parent fails here with NullPointerException, at the call site, rather than later in
      // build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(WorklistNavigationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(WorklistNavigationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(WorklistNavigationInput input) {
      // Unlike the other setters, input accepts null and is stored unchanged, ending up in the
      // interactor's input field.
      this.input = input;
      return this;
    }

    @Override
    public WorklistNavigationBuilder.Component build() {
      // Each check throws if its setter was never called; input has no check, so skipping it gives
      // the interactor a null input.
      Preconditions.checkBuilderRequirement(interactor, WorklistNavigationInteractor.class);
      Preconditions.checkBuilderRequirement(view, WorklistNavigationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, WorklistNavigationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements WorklistNavigationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this is already set by the time
     * initialize wraps it in componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final WorklistNavigationBuilder.ParentComponent parentComponent;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider secondaryMenuListenerProvider;

    /**
     * May be null; it is only written into interactors during injection.
     */
    private final WorklistNavigationInput input;

    private ComponentImpl(WorklistNavigationBuilder.ParentComponent parentComponentParam,
        WorklistNavigationInteractor interactorParam, WorklistNavigationView viewParam,
        WorklistNavigationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(WorklistNavigationInteractor interactor) {
      // The router and listener are still built from the builder's interactor, whatever instance
      // is passed here.
      injectWorklistNavigationInteractor(interactor);
    }

    /**
     * Providers given to the router and listener factories must be assigned first, since the
     * factories capture them on creation. DoubleCheck builds nothing here: the first get() creates
     * the object and later calls return that same one.
     */
    private void initialize(final WorklistNavigationBuilder.ParentComponent parentComponentParam,
        final WorklistNavigationInteractor interactorParam, final WorklistNavigationView viewParam,
        final WorklistNavigationInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view also serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not wrapped in DoubleCheck, so every get() asks the parent for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // Uses the Module factory, not the Companion one. Router and listener are wrapped in
      // DoubleCheck, unlike the screen stack.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WorklistNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      this.secondaryMenuListenerProvider = DoubleCheck.provider(WorklistNavigationBuilder_Module_SecondaryMenuListenerFactory.create(interactorProvider));
    }

    /**
     * Both presenter fields get the same cached object, the view. The root interaction and
     * listener are fetched from the parent on every injection, and a null from the parent throws
     * NullPointerException; input is written without a check.
     */
    @CanIgnoreReturnValue
    private WorklistNavigationInteractor injectWorklistNavigationInteractor(
        WorklistNavigationInteractor instance) {
      instance.injectedPresenter = (WorklistNavigationInteractor.WorklistNavigationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      WorklistNavigationInteractor_MembersInjector.injectPresenter(instance, (WorklistNavigationInteractor.WorklistNavigationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNull(rootInteraction);
      WorklistNavigationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WorklistNavigationInteractor.WorklistNavigationListener listener = parentComponent.worklistNavigationListener();
      Preconditions.checkNotNull(listener);
      WorklistNavigationInteractor_MembersInjector.injectListener(instance, listener);
      WorklistNavigationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Queries the parent directly on each call instead of going through screenStackProvider; a
      // null result throws NullPointerException.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNull(screenStack);
      return screenStack;
    }

    @Override
    public SecondaryMenuInteractor.SecondaryMenuListener secondaryMenuListener() {
      return (SecondaryMenuInteractor.SecondaryMenuListener) secondaryMenuListenerProvider.get();
    }

    @Override
    public WorklistNavigationRouter worklistnavigationRouter() {
      // The router built on the first call keeps the screen stack the parent returned at that
      // moment; later calls return that same router.
      return (WorklistNavigationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    public static final class ScreenStackProvider implements Provider {
      private final WorklistNavigationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WorklistNavigationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNull(screenStack);
        return screenStack;
      }
    }
  }
}
