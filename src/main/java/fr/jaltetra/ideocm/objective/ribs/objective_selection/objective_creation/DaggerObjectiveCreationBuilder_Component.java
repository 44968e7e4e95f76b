/*
 * Assembles the object graph for the objective-creation screen. The Builder collects an
 * interactor, a view, an input and a parent component, and build() refuses to proceed until all
 * four are set. ComponentImpl wraps the view, itself, the interactor and a screen-stack lookup in
 * providers, then hands them to the router factory behind a DoubleCheck, so one router is built
 * lazily and reused for the life of the component. inject() fills the interactor's fields from the
 * cached presenter, the parent's listener and root interaction, and the stored input. The screen
 * stack and root interaction are re-fetched from the parent on every call and checked for null.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerObjectiveCreationBuilder_Component {
  private DaggerObjectiveCreationBuilder_Component() {
  }

  // Each call returns a new Builder, so two components never share collected parameters.
  public static ObjectiveCreationBuilder.Component.Builder builder() {
    return new Builder();
  }

  // The setters can be called in any order and repeated, with the last value winning. Each setter
  // throws NullPointerException at once on null, so build() only fails for a setter that was never
  // called.
  public static final class Builder implements ObjectiveCreationBuilder.Component.Builder {
    private ObjectiveCreationBuilder.ParentComponent parentComponent;

    private ObjectiveCreationInteractor interactor;

    private ObjectiveCreationView view;

    private ObjectiveCreationInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(ObjectiveCreationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(ObjectiveCreationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ObjectiveCreationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(ObjectiveCreationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public ObjectiveCreationBuilder.Component build() {
      // Each check throws IllegalStateException naming the class whose setter was skipped; the
      // first unset one in this order is the one reported.
      Preconditions.checkBuilderRequirement(interactor, ObjectiveCreationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ObjectiveCreationView.class);
      Preconditions.checkBuilderRequirement(input, ObjectiveCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ObjectiveCreationBuilder.ParentComponent.class);
      // The constructor takes parent, interactor, view, input, which differs from the order the
      // checks run in.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ObjectiveCreationBuilder.Component {
    private final ObjectiveCreationBuilder.ParentComponent parentComponent;

    private final ObjectiveCreationInput input;

    /**
     * Self-reference wrapped in componentProvider so the router receives this same component
     * instance.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    /**
     * Wraps viewProvider, so the presenter is the very view object given to the builder; the cast
     * in the injection method relies on that view also being an ObjectiveCreationPresenter.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider screenStackProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * Parent and input are kept as fields because inject() and the accessors read them after
     * construction, while the other two parameters live only inside providers.
     */
    private ComponentImpl(ObjectiveCreationBuilder.ParentComponent parentComponentParam,
        ObjectiveCreationInteractor interactorParam, ObjectiveCreationView viewParam,
        ObjectiveCreationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ObjectiveCreationBuilder.ParentComponent parentComponentParam,
        final ObjectiveCreationInteractor interactorParam, final ObjectiveCreationView viewParam,
        final ObjectiveCreationInput inputParam) {
      // Every provider the router factory captures must exist before the factory is created on the
      // last line, so this order matters.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Defers asking the parent for its screen stack until the router is first built, not at
      // construction.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // DoubleCheck memoizes: the first objectivecreationRouter() call builds the router, and
      // every later call returns that same instance.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ObjectiveCreationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
    }

    @Override
    public void inject(ObjectiveCreationInteractor interactor) {
      injectObjectiveCreationInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private ObjectiveCreationInteractor injectObjectiveCreationInteractor(
        ObjectiveCreationInteractor instance) {
      // Both injectedPresenter and presenter end up holding the same object, since the DoubleCheck
      // provider returns its cached value on the second get().
      instance.injectedPresenter = (ObjectiveCreationInteractor.ObjectiveCreationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      ObjectiveCreationInteractor_MembersInjector.injectPresenter(instance, (ObjectiveCreationInteractor.ObjectiveCreationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // If the parent returns null, checkNotNullFromComponent throws NullPointerException; the
      // presenter fields set above stay assigned while listener, rootInteraction and input do not.
      ObjectiveCreationInteractor.ObjectiveCreationListener listener = parentComponent.objectiveCreationListener();
      Preconditions.checkNotNullFromComponent(listener);
      ObjectiveCreationInteractor_MembersInjector.injectListener(instance, listener);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ObjectiveCreationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // Input comes straight from the field stored in the constructor, not through a provider.
      ObjectiveCreationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public ScreenStack screenStack() {
      // Not cached: each call asks the parent again, so a replaced screen stack in the parent is
      // seen here.
      ScreenStack screenStack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(screenStack);
      return screenStack;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      return rootInteraction;
    }

    @Override
    public ObjectiveCreationRouter objectivecreationRouter() {
      // The cast is needed because the provider field is raw; the result is the single memoized
      // router.
      return (ObjectiveCreationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() accessor to the Provider interface, querying the parent
     * and null-checking on every get().
     */
    public static final class ScreenStackProvider implements Provider {
      private final ObjectiveCreationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ObjectiveCreationBuilder.ParentComponent parentComponent) {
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
