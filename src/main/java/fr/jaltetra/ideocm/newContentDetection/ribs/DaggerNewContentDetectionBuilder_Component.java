/*
 * Builds the dependency graph for the new-content-detection screen. The nested Builder collects an
 * interactor, a view and a parent component, and checks that all three are set. It then hands them
 * to ComponentImpl, which wires its providers once in its constructor. The view also serves as the
 * presenter through a memoizing provider, and the router is built lazily from the screen stack,
 * this component, the view and the interactor, then cached. Listener, root interaction and screen
 * stack are fetched from the parent on each request, and a null from the parent throws.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs;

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
public final class DaggerNewContentDetectionBuilder_Component {
  private DaggerNewContentDetectionBuilder_Component() {
  }

  /**
   * Returns a new Builder on each call, so builders share no state.
   */
  public static NewContentDetectionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements NewContentDetectionBuilder.Component.Builder {
    private NewContentDetectionInteractor interactor;

    private NewContentDetectionBuilder.ParentComponent parentComponent;

    private NewContentDetectionView view;

    private Builder() {
    }

    @Override
    public Builder interactor(NewContentDetectionInteractor interactor) {
      // Objects.requireNonNull throws a NullPointerException at set time, so a null argument fails
      // in the setter rather than later in build.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(NewContentDetectionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(NewContentDetectionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public NewContentDetectionBuilder.Component build() {
      // Each check throws if its setter was never called. The order decides which missing type is
      // reported first: with nothing set, the interactor is named.
      Preconditions.checkBuilderRequirement(interactor, NewContentDetectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, NewContentDetectionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, NewContentDetectionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements NewContentDetectionBuilder.Component {
    private final NewContentDetectionBuilder.ParentComponent parentComponent;

    /**
     * Lets this component be wrapped as an instance and handed to the router factory as its
     * Component dependency.
     */
    private final ComponentImpl componentImpl = this;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(NewContentDetectionBuilder.ParentComponent parentComponent,
        NewContentDetectionInteractor interactorParam, NewContentDetectionView viewParam) {
      this.parentComponent = parentComponent;

      initialize(parentComponent, interactorParam, viewParam);

    }

    @Override
    public void inject(NewContentDetectionInteractor interactor) {
      injectNewContentDetectionInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewContentDetectionBuilder.ParentComponent parentComponent,
        final NewContentDetectionInteractor interactorParam,
        final NewContentDetectionView viewParam) {
      // InstanceFactory wraps the already-built view, and the DoubleCheck below memoizes it, so
      // every presenter request returns this same view object.
      this.viewProvider = InstanceFactory.create(viewParam);

      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);

      // Asks the parent for the screen stack each time get is called, not once at build time.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);

      this.componentProvider = InstanceFactory.create(componentImpl);

      this.interactorProvider = InstanceFactory.create(interactorParam);

      // DoubleCheck makes the router one per component. The factory runs only on the first
      // newContentDetectionRouter call, and later calls return that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NewContentDetectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private NewContentDetectionInteractor injectNewContentDetectionInteractor(
        NewContentDetectionInteractor instance) {
      // The presenter is written twice: once directly into injectedPresenter and once into
      // presenter through the members injector. Both get the same memoized view.
      instance.injectedPresenter = (NewContentDetectionInteractor.NewContentDetectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      NewContentDetectionInteractor_MembersInjector.injectPresenter(instance, (NewContentDetectionInteractor.NewContentDetectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener and root interaction are read from the parent at injection time. A null from
      // the parent throws here, after the presenter fields have already been assigned.
      NewContentDetectionInteractor.NewContentDetectionListener listener = parentComponent.newContentDetectionListener();
      Preconditions.checkNotNullFromComponent(listener);
      NewContentDetectionInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      NewContentDetectionInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    @Override
    public NewContentDetectionInteractor.NewContentDetectionListener newContentDetectionListener(
        ) {
      // Fetched from the parent on every call and not cached, so the result is whatever the parent
      // returns at that moment.
      NewContentDetectionInteractor.NewContentDetectionListener listener = parentComponent.newContentDetectionListener();
      Preconditions.checkNotNullFromComponent(listener);
      return listener;
    }

    @Override
    public NewContentDetectionRouter newContentDetectionRouter() {
      // The cast is needed because the provider field is declared with the raw type Provider.
      return (NewContentDetectionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    /**
     * Unscoped provider that delegates to the parent component on each get and throws if the
     * parent returns null.
     */
    public static final class ScreenStackProvider implements Provider {
      private final NewContentDetectionBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(NewContentDetectionBuilder.ParentComponent parentComponent) {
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
