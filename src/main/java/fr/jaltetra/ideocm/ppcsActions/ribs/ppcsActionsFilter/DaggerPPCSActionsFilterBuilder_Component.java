/*
 * Wires the dependency graph for the actions filter screen. The Builder collects the interactor,
 * view and parent component, and build checks all three before creating ComponentImpl, whose
 * constructor immediately builds a provider for each dependency. inject then fills the
 * interactor's presenter, listener and rootInteraction. Router hands out a single router, built
 * lazily from the screen stack, this component, the view and the interactor.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

@DaggerGenerated
public final class DaggerPPCSActionsFilterBuilder_Component {
  private DaggerPPCSActionsFilterBuilder_Component() {
  }

  public static PPCSActionsFilterBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PPCSActionsFilterBuilder.Component.Builder {
    private PPCSActionsFilterInteractor interactor;

    private PPCSActionsFilterView view;

    private PPCSActionsFilterBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(PPCSActionsFilterInteractor interactor) {
      // getClass() on a null argument throws NullPointerException at once, so a null interactor is
      // rejected here rather than at build.
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(PPCSActionsFilterView view) {
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public Builder parentComponent(PPCSActionsFilterBuilder.ParentComponent parentComponent) {
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public PPCSActionsFilterBuilder.Component build() {
      // Each setter must have been called before build; a missing one makes
      // checkBuilderRequirement throw IllegalStateException.
      Preconditions.checkBuilderRequirement(interactor, PPCSActionsFilterInteractor.class);
      Preconditions.checkBuilderRequirement(view, PPCSActionsFilterView.class);
      Preconditions.checkBuilderRequirement(parentComponent, PPCSActionsFilterBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements PPCSActionsFilterBuilder.Component {
    /**
     * Self-reference so the component can be wrapped in a provider and passed to the router
     * factory.
     */
    private final ComponentImpl componentImpl = this;

    private final PPCSActionsFilterBuilder.ParentComponent parentComponent;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PPCSActionsFilterBuilder.ParentComponent parentComponentParam,
        PPCSActionsFilterInteractor interactorParam, PPCSActionsFilterView viewParam) {
      this.parentComponent = parentComponentParam;
      // Providers are created in the constructor, so inject and Router work as soon as build
      // returns.
      initialize(parentComponentParam, interactorParam, viewParam);

    }

    private void initialize(final PPCSActionsFilterBuilder.ParentComponent parentComponentParam,
        final PPCSActionsFilterInteractor interactorParam,
        final PPCSActionsFilterView viewParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      Provider viewInstanceProvider = InstanceFactory.create(viewParam);
      this.viewProvider = viewInstanceProvider;
      // the view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewInstanceProvider);
      // The parent's screen stack is looked up each time this provider is asked, not stored.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // DoubleCheck means the router is built on the first Router() call and reused after that. It
      // depends on screenStackProvider and componentProvider, so both must be assigned first.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PPCSActionsFilterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(PPCSActionsFilterInteractor interactor) {
      injectPPCSActionsFilterInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PPCSActionsFilterInteractor injectPPCSActionsFilterInteractor(
        PPCSActionsFilterInteractor instance) {
      // Both presenter fields get the same cached view object, since the presenter provider is
      // double-checked.
      instance.injectedPresenter = (PPCSActionsFilterInteractor.PPCSActionsFilterPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PPCSActionsFilterInteractor_MembersInjector.injectPresenter(instance, (PPCSActionsFilterInteractor.PPCSActionsFilterPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent on every inject, and a null result makes
      // checkNotNullFromComponent throw NullPointerException.
      PPCSActionsFilterInteractor.PPCSActionsFilterListener listener = parentComponent.ppcsActionsFilterListener();
      Preconditions.checkNotNullFromComponent(listener);
      PPCSActionsFilterInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PPCSActionsFilterInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      return instance;
    }

    @Override
    public PPCSActionsFilterRouter Router() {
      // The raw provider needs a cast, and repeated calls return the same router.
      return (PPCSActionsFilterRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent component's screenStack() to a provider and rejects a null result with
     * NullPointerException.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PPCSActionsFilterBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PPCSActionsFilterBuilder.ParentComponent parentComponent) {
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
