/*
 * Builds the dependency graph for the person-selection screen. The nested Builder collects the
 * parent component, the view, an optional input and the interactor, checks the required ones, and
 * hands them to ComponentImpl. ComponentImpl wires its providers in initialize, serves
 * parent-owned objects by asking the parent component and checking for null, and creates one
 * router per component on first request. inject fills an existing interactor's presenter, root
 * interaction and input fields from the same graph. Callers must set parentComponent, view and
 * interactor before build, or build throws.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.progressNotes.object.ProgressNotesPersonSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings("deprecation")
public final class DaggerProgressNotesPersonSelectionBuilder_Component {
  private DaggerProgressNotesPersonSelectionBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so separate builds produce independent components, each
   * with its own cached router and presenter.
   */
  public static ProgressNotesPersonSelectionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ProgressNotesPersonSelectionBuilder.Component.Builder {
    private ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent;

    private ProgressNotesPersonSelectionView view;

    private ProgressNotesPersonSelectionInput input;

    private ProgressNotesPersonSelectionInteractor interactor;

    private Builder() {
    }

    @Override
    public Builder parentComponent(ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent) {
      // A null argument throws NullPointerException right away, and build separately rejects a
      // parent that was never set.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ProgressNotesPersonSelectionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ProgressNotesPersonSelectionInput input) {
      // Unlike the other setters, input is not null-checked here and build does not require it, so
      // a null or unset input reaches the interactor as null.
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(ProgressNotesPersonSelectionInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public ProgressNotesPersonSelectionBuilder.Component build() {
      // Each check throws IllegalStateException naming the missing type when that setter was never
      // called; input has no such check.
      Preconditions.checkBuilderRequirement(interactor, ProgressNotesPersonSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, ProgressNotesPersonSelectionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, ProgressNotesPersonSelectionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, input, interactor);
    }
  }

  public static final class ComponentImpl implements ProgressNotesPersonSelectionBuilder.Component {
    private final ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent;

    private final ProgressNotesPersonSelectionInput input;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize wraps it as the component provider that the router factory receives.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ProgressNotesPersonSelectionView> viewProvider;

    /**
     * Raw-typed provider over the view itself; at injection its value is cast to the presenter
     * interface, so the view object must implement that interface or the cast throws
     * ClassCastException.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider<ProgressNotesPersonSelectionBuilder.Component> componentProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ProgressNotesPersonSelectionInteractor> interactorProvider;

    private Provider<ProgressNotesPersonSelectionRouter> router$app_monaco_prodReleaseProvider;

    private ComponentImpl(ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent,
        ProgressNotesPersonSelectionView viewParam,
        ProgressNotesPersonSelectionInput inputParam,
        ProgressNotesPersonSelectionInteractor interactorParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;

      initialize(parentComponent, viewParam, inputParam, interactorParam);
    }

    @Override
    public ViewGroup parentView() {
      // Parent-owned objects are fetched from the parent on every call and not cached; a null from
      // the parent throws NullPointerException here instead of surfacing later in a consumer.
      ViewGroup parentView = parentComponent.parentView();
      Preconditions.checkNotNullFromComponent(parentView);
      return parentView;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ProgressNotesPersonSelectionRouter progressnotespersonselectionRouter() {
      // DoubleCheck makes the first call create the router, and every later call on this component
      // returns that same instance.
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public void inject(ProgressNotesPersonSelectionInteractor progressNotesPersonSelectionInteractorParam) {
      // The interactor passed here can be any instance, not necessarily the one given to the
      // builder, which is the one the router receives.
      injectProgressNotesPersonSelectionInteractor(progressNotesPersonSelectionInteractorParam);
    }

    @Override
    public ScreenStack screenStack() {
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    private void initialize(final ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent,
        final ProgressNotesPersonSelectionView viewParam,
        final ProgressNotesPersonSelectionInput inputParam,
        final ProgressNotesPersonSelectionInteractor interactorParam) {
      // Order matters: viewProvider must exist before the presenter and router providers that wrap
      // it, and componentProvider, screenStackProvider and interactorProvider must exist before
      // the router factory is built.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Because the factory is wrapped in DoubleCheck, its four providers are read only once, on
      // the first router request.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ProgressNotesPersonSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, screenStackProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ProgressNotesPersonSelectionInteractor injectProgressNotesPersonSelectionInteractor(
        ProgressNotesPersonSelectionInteractor instance) {
      // Both presenter fields receive the same view object, since the DoubleCheck provider returns
      // one cached instance for every get.
      instance.injectedPresenter = (ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ProgressNotesPersonSelectionInteractor_MembersInjector.injectPresenter(instance, (ProgressNotesPersonSelectionInteractor.ProgressNotesPersonSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is read from the parent at inject time. If the parent returns null, this
      // throws after both presenter fields are set but before root interaction and input are set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ProgressNotesPersonSelectionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // input is passed in without a check and may be null, because the builder does not require
      // it.
      ProgressNotesPersonSelectionInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Unscoped: each get asks the parent again, so the router factory sees whatever screen stack
     * the parent holds when the router is first built.
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ProgressNotesPersonSelectionBuilder.ParentComponent parentComponent) {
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
