/*
 * Builds and holds the Dagger object graph for the mandatory-steps navigation screen. A caller
 * gets a Builder from builder(), supplies the interactor, view, input and parent component, then
 * calls build(), which checks that all four were set and creates a ComponentImpl. ComponentImpl
 * wires its providers once in initialize, fills the interactor's fields through inject, and serves
 * the router, the listeners and the content-factory interaction through its accessors. Values
 * owned by the parent, such as the root interaction and the screen stack, are asked of the parent
 * on every request and are not cached here.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryDetail.ContentFactoryDetailInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput;
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor;
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor;
import fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;
import fr.jaltetra.ideocm.root.managers.RootManager;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerMandatoryStepsNavigationBuilder_Component {
  private DaggerMandatoryStepsNavigationBuilder_Component() {
  }

  // Each call returns a fresh Builder with nothing set, so one builder is meant to produce one
  // component.
  public static MandatoryStepsNavigationBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Collects the four required inputs; the setters return this for chaining, can be called in any
  // order, and a repeated call replaces the earlier value.
  public static final class Builder implements MandatoryStepsNavigationBuilder.Component.Builder {
    private MandatoryStepsNavigationInteractor interactor;

    private MandatoryStepsNavigationView view;

    private MandatoryStepsInput input;

    private MandatoryStepsNavigationBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(MandatoryStepsNavigationInteractor interactor) {
      // Throws on null
      interactor.getClass();
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder view(MandatoryStepsNavigationView view) {
      // Calling getClass() on the argument forces a NullPointerException right here, so a null
      // view never reaches build().
      view.getClass();
      this.view = view;
      return this;
    }

    @Override
    public Builder input(MandatoryStepsInput input) {
      input.getClass();
      this.input = input;
      return this;
    }

    @Override
    public Builder parentComponent(MandatoryStepsNavigationBuilder.ParentComponent parentComponent) {
      parentComponent.getClass();
      this.parentComponent = parentComponent;
      return this;
    }

    /**
     * build() can be called more than once; each call creates a separate ComponentImpl, and
     * separate components do not share their cached router or listeners.
     */
    @Override
    public MandatoryStepsNavigationBuilder.Component build() {
      // Every binding must have been set before building
      Preconditions.checkBuilderRequirement(interactor, MandatoryStepsNavigationInteractor.class);
      Preconditions.checkBuilderRequirement(view, MandatoryStepsNavigationView.class);
      Preconditions.checkBuilderRequirement(input, MandatoryStepsInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, MandatoryStepsNavigationBuilder.ParentComponent.class);
      // The parent component is passed first, matching the ComponentImpl constructor's parameter
      // order rather than the setter order.
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  // Owns the providers for one navigation scope; every DoubleCheck-wrapped provider caches its
  // first result for the lifetime of this instance.
  public static final class ComponentImpl implements MandatoryStepsNavigationBuilder.Component {
    /**
     * Field initializers run before the constructor body, so this self reference is already set
     * when initialize wraps it in a provider for the router factory.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept as plain fields because injection and the parent-backed accessors read them directly
     * instead of going through a provider.
     */
    private final MandatoryStepsInput input;

    private final MandatoryStepsNavigationBuilder.ParentComponent parentComponent;

    /**
     * The provider fields are raw and are assigned only in initialize; the accessors cast each
     * get() result, so a type mismatch surfaces as a ClassCastException at call time.
     */
    @SuppressWarnings("rawtypes")
    private Provider componentProvider;

    @SuppressWarnings("rawtypes")
    private Provider interactorProvider;

    @SuppressWarnings("rawtypes")
    private Provider viewProvider;

    @SuppressWarnings("rawtypes")
    private Provider presenter$app_monaco_prodReleaseProvider;

    @SuppressWarnings("rawtypes")
    private Provider screenStackProvider;

    @SuppressWarnings("rawtypes")
    private Provider router$app_monaco_prodReleaseProvider;

    @SuppressWarnings("rawtypes")
    private Provider mandatoryStepsIntroductionListener$app_monaco_prodReleaseProvider;

    @SuppressWarnings("rawtypes")
    private Provider mandatoryStepsGenericListener$app_monaco_prodReleaseProvider;

    @SuppressWarnings("rawtypes")
    private Provider mandatoryStepsMissionInformation$app_monaco_prodReleaseProvider;

    @SuppressWarnings("rawtypes")
    private Provider contentFactoryDetailListenerProvider;

    @SuppressWarnings("rawtypes")
    private Provider contentRouterInteractionProvider;

    @SuppressWarnings("rawtypes")
    private Provider objectiveSelectionListenerProvider;

    @SuppressWarnings("rawtypes")
    private Provider objectiveCreationListenerProvider;

    private ComponentImpl(MandatoryStepsNavigationBuilder.ParentComponent parentComponentParam,
        MandatoryStepsNavigationInteractor interactorParam,
        MandatoryStepsNavigationView viewParam, MandatoryStepsInput inputParam) {
      this.input = inputParam;
      this.parentComponent = parentComponentParam;
      // initialize must finish before any accessor or inject call, because every provider field is
      // null until it runs.
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    /**
     * The interactor passed here is the one that gets its fields filled, while the router and
     * listeners are built from the interactor given to the builder.
     */
    @Override
    public void inject(MandatoryStepsNavigationInteractor interactor) {
      injectMandatoryStepsNavigationInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MandatoryStepsNavigationBuilder.ParentComponent parentComponentParam,
        final MandatoryStepsNavigationInteractor interactorParam,
        final MandatoryStepsNavigationView viewParam, MandatoryStepsInput inputParam) {
      // The view doubles as the presenter: the presenter provider caches whatever viewProvider
      // returns, so the view object must also implement MandatoryStepsNavigationPresenter or the
      // cast during injection fails.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Not cached: each get() asks the parent for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      // The router is built lazily on the first router request and then reused; it receives this
      // component, the view, the interactor and the screen stack.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider, screenStackProvider));
      // Each listener below is derived from the same interactor and computed at most once per
      // component.
      this.mandatoryStepsIntroductionListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_MandatoryStepsIntroductionListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.mandatoryStepsGenericListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_MandatoryStepsGenericListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.mandatoryStepsMissionInformation$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_MandatoryStepsMissionInformation$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.contentFactoryDetailListenerProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_ContentFactoryDetailListenerFactory.create(interactorProvider));
      this.contentRouterInteractionProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_ContentRouterInteractionFactory.create(interactorProvider));
      this.objectiveSelectionListenerProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_ObjectiveSelectionListenerFactory.create(interactorProvider));
      this.objectiveCreationListenerProvider = DoubleCheck.provider(MandatoryStepsNavigationBuilder_Module_ObjectiveCreationListenerFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private MandatoryStepsNavigationInteractor injectMandatoryStepsNavigationInteractor(
        MandatoryStepsNavigationInteractor instance) {
      // Both presenter reads go through the cached provider, so the field and the members injector
      // receive the same object.
      instance.injectedPresenter = (MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      MandatoryStepsNavigationInteractor_MembersInjector.injectPresenter(instance, (MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      MandatoryStepsNavigationInteractor_MembersInjector.injectInput(instance, input);
      // The root interaction is fetched from the parent at injection time, not held by this
      // component.
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      // Parent component must not hand out null
      Preconditions.checkNotNullFromComponent(interaction);
      MandatoryStepsNavigationInteractor_MembersInjector.injectRootInteraction(instance, interaction);
      return instance;
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      RootManager.RootInteraction interaction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(interaction);
      return interaction;
    }

    /**
     * Reads the parent directly each time, bypassing screenStackProvider; both paths apply the
     * same null check.
     */
    @Override
    public ScreenStack screenStack() {
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public MandatoryStepsNavigationRouter mandatorystepsnavigationRouter() {
      // The first call triggers router construction, which in turn pulls the screen stack from the
      // parent.
      return (MandatoryStepsNavigationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener mandatoryStepsIntroduction() {
      return (MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener) mandatoryStepsIntroductionListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public MandatoryStepsGenericInteractor.MandatoryStepsGenericListener mandatoryStepsGeneric() {
      return (MandatoryStepsGenericInteractor.MandatoryStepsGenericListener) mandatoryStepsGenericListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener missionInformationListnere(
        ) {
      return (MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener) mandatoryStepsMissionInformation$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ContentFactoryDetailInteractor.ContentFactoryDetailListener contentFactoryDetailListener() {
      return (ContentFactoryDetailInteractor.ContentFactoryDetailListener) contentFactoryDetailListenerProvider.get();
    }

    @Override
    public ContentFactoryManager.ContentFactoryInteraction contentFactoryInteraction() {
      // The content-factory interaction comes from the interactor and is cached like the
      // listeners.
      return (ContentFactoryManager.ContentFactoryInteraction) contentRouterInteractionProvider.get();
    }

    @Override
    public ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener() {
      return (ObjectiveSelectionInteractor.ObjectiveSelectionListener) objectiveSelectionListenerProvider.get();
    }

    @Override
    public ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener() {
      return (ObjectiveCreationInteractor.ObjectiveCreationListener) objectiveCreationListenerProvider.get();
    }

    /**
     * Adapts the parent component to the Provider interface so the router factory can take the
     * screen stack like any other dependency; it holds only the parent reference.
     */
    public static final class ScreenStackProvider implements Provider {
      private final MandatoryStepsNavigationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(MandatoryStepsNavigationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null, so a
        // null stack is never handed to the router.
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
