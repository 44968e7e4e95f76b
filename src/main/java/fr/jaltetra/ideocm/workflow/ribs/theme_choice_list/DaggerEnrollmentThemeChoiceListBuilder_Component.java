/*
 * Builds and wires the objects behind the theme choice list screen. A caller gets a Builder from
 * builder(), sets the parent component, interactor, view and input, then calls build(), which
 * creates a ComponentImpl. ComponentImpl sets up its providers once, in initialize: the view also
 * serves as the presenter, the screen stack is read from the parent on demand, and the router is
 * made once from the screen stack, this component, the view and the interactor. inject fills an
 * interactor's fields from the cached presenter, the parent's root and master interactions, and
 * the builder's input.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.workflow.managers.WorkflowProcessManager;

import java.util.Objects;

import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEnrollmentThemeChoiceListBuilder_Component {
  private DaggerEnrollmentThemeChoiceListBuilder_Component() {
  }

  // Returns a new Builder on each call, so separate builders share no state and each build() gives
  // an independent component.
  public static EnrollmentThemeChoiceListBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once through Objects.requireNonNull and returns this so calls can
  // be chained. A setter that is never called leaves its field null until build() checks it.
  public static final class Builder implements EnrollmentThemeChoiceListBuilder.Component.Builder {
    private EnrollmentThemeChoiceListBuilder.ParentComponent parentComponent;

    private EnrollmentThemeChoiceListInteractor interactor;

    private EnrollmentThemeChoiceListView view;

    private ThemeListInput input;

    private Builder() {
    }

    @Override
    public Builder parentComponent(EnrollmentThemeChoiceListBuilder.ParentComponent component) {
      // A second call replaces the earlier value, and only the last value reaches build().
      this.parentComponent = Objects.requireNonNull(component);
      return this;
    }

    @Override
    public Builder interactor(EnrollmentThemeChoiceListInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EnrollmentThemeChoiceListView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ThemeListInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    /**
     * Every field is passed to Preconditions.checkBuilderRequirement together with its type, and this happens before the component
     * is constructed.
     */
    @Override
    public EnrollmentThemeChoiceListBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, EnrollmentThemeChoiceListInteractor.class);
      Preconditions.checkBuilderRequirement(view, EnrollmentThemeChoiceListView.class);
      Preconditions.checkBuilderRequirement(input, ThemeListInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, EnrollmentThemeChoiceListBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements EnrollmentThemeChoiceListBuilder.Component {
    private final EnrollmentThemeChoiceListBuilder.ParentComponent parentComponent;

    /**
     * A field initializer runs before the constructor body, so this self-reference is already set
     * when initialize wraps it in componentProvider for the router.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<EnrollmentThemeChoiceListView> viewProvider;

    private final ThemeListInput input;

    private Provider<EnrollmentThemeChoiceListInteractor.EnrollmentThemeChoiceListPresenter> presenter$app_monaco_prodReleaseProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider;

    private Provider<EnrollmentThemeChoiceListInteractor> interactorProvider;

    private Provider<EnrollmentThemeChoiceListRouter> router$app_monaco_prodReleaseProvider;

    /**
     * The parent and input are stored for later reads by inject and the accessors. The interactor
     * and view are kept only inside the providers that initialize builds.
     */
    private ComponentImpl(EnrollmentThemeChoiceListBuilder.ParentComponent parentComponentParam,
        EnrollmentThemeChoiceListInteractor interactorParam,
        EnrollmentThemeChoiceListView viewParam, ThemeListInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnrollmentThemeChoiceListBuilder.ParentComponent parentComponentParam,
        final EnrollmentThemeChoiceListInteractor interactorParam,
        final EnrollmentThemeChoiceListView viewParam, final ThemeListInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself. The raw cast lets the view provider stand in for
      // the presenter type, and DoubleCheck caches it, so every get() returns that one view
      // instance.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) this.viewProvider);
      // Not cached: each get() asks the parent again. The router reads it only once, because the
      // router provider is cached.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a single instance per component. The first Router() call
      // builds it from the four providers, and later calls reuse that router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EnrollmentThemeChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    /**
     * Works on whatever instance is passed in, which need not be the interactor given to the
     * builder.
     */
    @Override
    public void inject(EnrollmentThemeChoiceListInteractor interactor) {
      injectEnrollmentThemeChoiceListInteractor(interactor);
    }

    @Override
    public EnrollmentThemeChoiceListRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Both presenter fields receive the same cached instance. The root and master interactions are
     * read from the parent at injection time, and each is passed to Preconditions.checkNotNullFromComponent before it is stored. The
     * input field gets the value given to the builder.
     */
    @CanIgnoreReturnValue
    private EnrollmentThemeChoiceListInteractor injectEnrollmentThemeChoiceListInteractor(
        EnrollmentThemeChoiceListInteractor instance) {
      instance.injectedPresenter = this.presenter$app_monaco_prodReleaseProvider.get();
      EnrollmentThemeChoiceListInteractor_MembersInjector.injectPresenter(instance, this.presenter$app_monaco_prodReleaseProvider.get());
      // Parent values are fetched on each injection rather than cached. If the parent returns
      // null, checkNotNullFromComponent throws, and any fields already set keep their new values.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      EnrollmentThemeChoiceListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      EnrollmentThemeChoiceListInteractor_MembersInjector.injectMasterInteraction(instance, masterInteraction);
      EnrollmentThemeChoiceListInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    /**
     * These accessors expose the parent's values through this component's interface, each with the
     * same null check that inject applies.
     */
    @Override
    public WorkflowProcessManager.WorkflowMasterInteraction masterInteraction() {
      WorkflowProcessManager.WorkflowMasterInteraction masterInteraction = parentComponent.masterInteraction();
      Preconditions.checkNotNullFromComponent(masterInteraction);
      return masterInteraction;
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

    /**
     * Adapts the parent's screenStack() to the Provider interface so the router factory can
     * resolve it lazily. It calls the parent on every get().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final EnrollmentThemeChoiceListBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(EnrollmentThemeChoiceListBuilder.ParentComponent parentComponent) {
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
