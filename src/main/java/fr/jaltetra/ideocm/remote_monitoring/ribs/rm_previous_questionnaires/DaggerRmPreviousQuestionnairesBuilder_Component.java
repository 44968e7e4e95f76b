/*
 * Builds the dependency graph for the previous-questionnaires screen. The builder collects an
 * interactor, a view, an input and a parent component, and build() passes them to ComponentImpl.
 * ComponentImpl sets up lazy providers in which the view object also serves as the presenter. The
 * router is created on first request from the screen stack, the component itself, the view and the
 * interactor. inject() fills the interactor's presenter, root interaction and input fields, and
 * Router() returns the one cached router.
 */
package fr.jaltetra.ideocm.remote_monitoring.ribs.rm_previous_questionnaires;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;


import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.remote_monitoring.objects.RmPreviousQuestionnaireInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerRmPreviousQuestionnairesBuilder_Component {
  private DaggerRmPreviousQuestionnairesBuilder_Component() {
  }

  /**
   * Each call returns a fresh Builder, so every built component has its own cached router and
   * presenter.
   */
  public static RmPreviousQuestionnairesBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements RmPreviousQuestionnairesBuilder.Component.Builder {
    private RmPreviousQuestionnairesInteractor interactor;

    private RmPreviousQuestionnairesView view;

    private RmPreviousQuestionnaireInput input;

    private RmPreviousQuestionnairesBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder interactor(RmPreviousQuestionnairesInteractor interactor) {
      // Each setter rejects null at once with NullPointerException, and calling it again replaces
      // the earlier value.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(RmPreviousQuestionnairesView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(RmPreviousQuestionnaireInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder parentComponent(RmPreviousQuestionnairesBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public RmPreviousQuestionnairesBuilder.Component build() {
      // All four setters must have been called; the first missing value makes
      // checkBuilderRequirement throw IllegalStateException before any provider is created.
      Preconditions.checkBuilderRequirement(interactor, RmPreviousQuestionnairesInteractor.class);
      Preconditions.checkBuilderRequirement(view, RmPreviousQuestionnairesView.class);
      Preconditions.checkBuilderRequirement(input, RmPreviousQuestionnaireInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, RmPreviousQuestionnairesBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements RmPreviousQuestionnairesBuilder.Component {
    private final RmPreviousQuestionnairesBuilder.ParentComponent parentComponent;

    private final RmPreviousQuestionnaireInput input;

    /**
     * Lets the component hand itself to the router factory through componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(RmPreviousQuestionnairesBuilder.ParentComponent parentComponentParam,
        RmPreviousQuestionnairesInteractor interactorParam,
        RmPreviousQuestionnairesView viewParam, RmPreviousQuestionnaireInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    private void initialize(final RmPreviousQuestionnairesBuilder.ParentComponent parentComponentParam,
        final RmPreviousQuestionnairesInteractor interactorParam,
        final RmPreviousQuestionnairesView viewParam, final RmPreviousQuestionnaireInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding wraps the view provider, so get() returns the view object itself,
      // later cast to the presenter interface, and DoubleCheck caches it; this line must follow
      // viewProvider.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // Nothing is built here yet: DoubleCheck runs the factory on the first Router() call and
      // returns that same router afterwards, and the four providers it takes must already exist.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(RmPreviousQuestionnairesBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(RmPreviousQuestionnairesInteractor currentInteractor) {
      injectRmPreviousQuestionnairesInteractor(currentInteractor);
    }

    @Override
    public RmPreviousQuestionnairesRouter Router() {
      // The raw Provider type returns Object, hence the cast.
      return (RmPreviousQuestionnairesRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private RmPreviousQuestionnairesInteractor injectRmPreviousQuestionnairesInteractor(
        RmPreviousQuestionnairesInteractor instance) {
      // Both presenter fields receive the cached view object, so they refer to the same instance.
      instance.injectedPresenter = (RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter) presenter$app_monaco_prodReleaseProvider.get();
      RmPreviousQuestionnairesInteractor_MembersInjector.injectPresenter(instance, (RmPreviousQuestionnairesInteractor.RmPreviousQuestionnairesPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is read from the parent on every injection, and a null result throws
      // NullPointerException through checkNotNullFromComponent.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      RmPreviousQuestionnairesInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // The input stored at build time is passed through unchanged.
      RmPreviousQuestionnairesInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final RmPreviousQuestionnairesBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(RmPreviousQuestionnairesBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Not cached: each get() asks the parent again and rejects a null screen stack; in this
        // component it runs only when the router is first created.
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
