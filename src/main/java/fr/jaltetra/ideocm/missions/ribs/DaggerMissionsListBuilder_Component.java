/*
 * Builds the object graph for the missions list screen. A Builder collects the parent component,
 * interactor, view and input, and build() checks that all four are set before creating a
 * ComponentImpl. ComponentImpl wraps those values in providers once, in its constructor. It reuses
 * the view as the presenter and creates the router lazily, once per component, through the module
 * factory. inject() fills the interactor's fields, while the root interaction and the screen stack
 * are fetched from the parent component each time they are needed.
 */
package fr.jaltetra.ideocm.missions.ribs;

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
public final class DaggerMissionsListBuilder_Component {
  /**
   * Not instantiable; components are only obtained through builder().
   */
  private DaggerMissionsListBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder with every field unset, so separate calls share no state.
   */
  public static MissionsListBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements MissionsListBuilder.Component.Builder {
    private MissionsListBuilder.ParentComponent parentComponent;

    private MissionsListInteractor interactor;

    private MissionsListView view;

    private Object input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(MissionsListBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once with NullPointerException, so build() can only fail on a
      // setter that was never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(MissionsListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(MissionsListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(Object input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public MissionsListBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type; for example, skipping
      // view() fails at the second check even when the input and parent are set.
      Preconditions.checkBuilderRequirement(interactor, MissionsListInteractor.class);
      Preconditions.checkBuilderRequirement(view, MissionsListView.class);
      Preconditions.checkBuilderRequirement(input, Object.class);
      Preconditions.checkBuilderRequirement(parentComponent, MissionsListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements MissionsListBuilder.Component {
    /**
     * Self-reference that lets the component be passed to the router factory as one of its own
     * dependencies, through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private final MissionsListBuilder.ParentComponent parentComponent;

    private final Object input;

    private ComponentImpl(MissionsListBuilder.ParentComponent parentComponent,
        MissionsListInteractor interactor, MissionsListView viewArg, Object inputArg) {
      this.parentComponent = parentComponent;
      this.input = inputArg;
      initialize(parentComponent, interactor, viewArg, inputArg);
    }

    private void initialize(final MissionsListBuilder.ParentComponent parentComponent,
        final MissionsListInteractor interactor, final MissionsListView viewArg,
        final Object inputArg) {
      this.viewProvider = InstanceFactory.create(viewArg);
      // The presenter is the view instance itself, and DoubleCheck returns that same object on
      // every get. The view must therefore implement MissionsListInteractor.MissionsListPresenter,
      // or the cast during injection throws ClassCastException.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The screen stack is not captured here; each get on this provider asks the parent component
      // again.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // DoubleCheck makes the router a single instance per component. The first
      // missionslistRouter() call runs the factory with this component, the view, the interactor
      // and the screen stack, and later calls return that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MissionsListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @Override
    public void inject(MissionsListInteractor interactor) {
      injectMissionsListInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private MissionsListInteractor injectMissionsListInteractor(MissionsListInteractor instance) {
      // Both presenter fields receive the same cached view object.
      instance.injectedPresenter = (MissionsListInteractor.MissionsListPresenter) presenter$app_monaco_prodReleaseProvider.get();
      MissionsListInteractor_MembersInjector.injectPresenter(instance, (MissionsListInteractor.MissionsListPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is fetched from the parent on every injection; a null from the parent
      // throws NullPointerException before the field is set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      MissionsListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      MissionsListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public MissionsListRouter missionslistRouter() {
      return (MissionsListRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    public static final class ScreenStackProvider implements Provider {
      private final MissionsListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(MissionsListBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Nothing is cached, so a different screen stack from the parent shows up on the next get;
        // a null one throws NullPointerException.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
