/*
 * Assembles the objective-selection dependency graph: the Builder collects four required inputs,
 * build() checks them and creates ComponentImpl, whose initialize() wraps each input in a provider
 * and composes router and creation-listener factories on top. The view doubles as the presenter,
 * and the presenter, router and listener providers are wrapped in DoubleCheck so each is created
 * once per component and then reused. inject() fills an existing interactor's fields from those
 * providers and from the parent component, which supplies the listener, root interaction and
 * screen stack anew on each request.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;


import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerObjectiveSelectionBuilder_Component {
  private DaggerObjectiveSelectionBuilder_Component() {
  }

  public static ObjectiveSelectionBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through Objects.requireNonNull and returns this for chaining;
  // calling a setter twice keeps the last value.
  public static final class Builder implements ObjectiveSelectionBuilder.Component.Builder {
    private ObjectiveSelectionInteractor interactor;

    private ObjectiveSelectionView view;

    private ObjectiveSelectionInput input;

    private ObjectiveSelectionBuilder.ParentComponent parentComponent;

    @Override
    public Builder interactor(ObjectiveSelectionInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ObjectiveSelectionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ObjectiveSelectionInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ObjectiveSelectionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing type when any of the
     * four setters was never called, so a partly configured builder cannot produce a component.
     */
    @Override
    public ObjectiveSelectionBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, ObjectiveSelectionInteractor.class);
      Preconditions.checkBuilderRequirement(view, ObjectiveSelectionView.class);
      Preconditions.checkBuilderRequirement(input, ObjectiveSelectionInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObjectiveSelectionBuilder.ParentComponent.class);
      return new ComponentImpl(interactor, view, input, parentComponent);
    }
  }

  public static final class ComponentImpl implements ObjectiveSelectionBuilder.Component {
    /**
     * Self reference so the component itself can be handed to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final ObjectiveSelectionBuilder.ParentComponent parentComponent;

    private final ObjectiveSelectionInput input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider objectiveCreationListenerProvider;

    private ComponentImpl(ObjectiveSelectionInteractor interactorParam, ObjectiveSelectionView viewParam, ObjectiveSelectionInput inputParam, ObjectiveSelectionBuilder.ParentComponent parentComponentParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(interactorParam, viewParam, inputParam, parentComponentParam);
    }

    /**
     * Order matters: viewProvider and interactorProvider must exist before the router and listener
     * factories are created, because those factories capture the provider objects at creation and
     * would otherwise hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ObjectiveSelectionInteractor interactorParam,
        final ObjectiveSelectionView viewParam, final ObjectiveSelectionInput inputParam,
        final ObjectiveSelectionBuilder.ParentComponent parentComponentParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself; DoubleCheck caches the first get() result, so every
      // presenter request returns that same view instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Unlike the other inputs, the screen stack is not captured at build time; each get() asks
      // the parent component again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The router is built lazily on the first objectiveselectionRouter() call, from the
      // component, view, interactor and the screen stack current at that moment, then cached.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ObjectiveSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      this.objectiveCreationListenerProvider = DoubleCheck.provider(ObjectiveSelectionBuilder_Module_ObjectiveCreationListenerFactory.create(interactorProvider));
    }

    @Override
    public void inject(ObjectiveSelectionInteractor interactor) {
      injectObjectiveSelectionInteractor(interactor);
    }

    @Override
    public ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener() {
      return (ObjectiveCreationInteractor.ObjectiveCreationListener) objectiveCreationListenerProvider.get();
    }

    @Override
    public ObjectiveSelectionRouter objectiveselectionRouter() {
      return (ObjectiveSelectionRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Forwarded to the parent on every call; checkNotNullFromComponent throws NullPointerException
     * if the parent returns null.
     */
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

    @CanIgnoreReturnValue
    private ObjectiveSelectionInteractor injectObjectiveSelectionInteractor(
        ObjectiveSelectionInteractor instance) {
      // Both presenter fields receive the same object, because the DoubleCheck provider returns
      // its cached instance on every get().
      instance.injectedPresenter = (ObjectiveSelectionInteractor.ObjectiveSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ObjectiveSelectionInteractor_MembersInjector.injectPresenter(instance, (ObjectiveSelectionInteractor.ObjectiveSelectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Listener and root interaction are fetched from the parent at injection time and
      // null-checked before assignment, so a null from the parent makes injection fail instead of
      // leaving the field empty.
      ObjectiveSelectionInteractor.ObjectiveSelectionListener listener = parentComponent.objectiveSelectionListener();
      Preconditions.checkNotNullFromComponent(listener);
      ObjectiveSelectionInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      ObjectiveSelectionInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      // The input is the one passed to the builder, stored on the component at construction.
      ObjectiveSelectionInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * Defers to the parent component on each get(), with the same null check as screenStack().
     */
    public static final class ScreenStackProvider implements Provider {
      private final ObjectiveSelectionBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ObjectiveSelectionBuilder.ParentComponent parentComponent) {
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
