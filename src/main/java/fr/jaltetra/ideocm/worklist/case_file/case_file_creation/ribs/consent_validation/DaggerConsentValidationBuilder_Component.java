/*
 * Builds the dependency graph for one consent validation screen and injects its interactor.
 * Builder collects the interactor, view, input and parent component, rejecting null at each setter
 * and any unset value in build(). ComponentImpl keeps the parent and input for direct lookups, and
 * initialize wires the providers. The view doubles as a cached presenter, and the screen stack
 * comes from the parent on demand. The router is built lazily, once, through the module factory
 * from the screen stack, this component, the view and the interactor. inject then fills the
 * interactor's presenter, root interaction and input fields.
 */
package fr.jaltetra.ideocm.worklist.case_file.case_file_creation.ribs.consent_validation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.worklist.case_file.case_file_creation.objects.ConsentValidationInput;

import java.util.Objects;


@DaggerGenerated
public final class DaggerConsentValidationBuilder_Component {
  private DaggerConsentValidationBuilder_Component() {
  }

  public static ConsentValidationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ConsentValidationBuilder.Component.Builder {
    private ConsentValidationInteractor interactor;

    private ConsentValidationBuilder.ParentComponent parentComponent;

    private ConsentValidationView view;

    private ConsentValidationInput input;

    private Builder() {
    }

    @Override
    public Builder interactor(ConsentValidationInteractor interactor) {
      // Passing null throws NullPointerException at once, so build() only has to detect values
      // that were never set.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(ConsentValidationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(ConsentValidationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(ConsentValidationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public ConsentValidationBuilder.Component build() {
      // Checks run in interactor, view, input, parent order; the first missing value throws
      // IllegalStateException and no component is created.
      Preconditions.checkBuilderRequirement(interactor, ConsentValidationInteractor.class);
      Preconditions.checkBuilderRequirement(view, ConsentValidationView.class);
      Preconditions.checkBuilderRequirement(input, ConsentValidationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, ConsentValidationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements ConsentValidationBuilder.Component {
    /**
     * Lets initialize register this very component as the value behind componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<ConsentValidationView> viewProvider;

    private Provider<ScreenStack> screenStackProvider;

    private Provider<ConsentValidationBuilder.Component> componentProvider;

    private Provider<ConsentValidationInteractor> interactorProvider;

    private Provider<ConsentValidationRouter> router$app_monaco_prodReleaseProvider;

    private Provider<ConsentValidationInteractor.ConsentValidationPresenter> presenter$app_monaco_prodReleaseProvider;

    private final ConsentValidationInput input;

    private final ConsentValidationBuilder.ParentComponent parentComponent;

    @SuppressWarnings("unchecked")
    private void initialize(final ConsentValidationBuilder.ParentComponent parentComponentParam,
        final ConsentValidationInteractor interactorParam,
        final ConsentValidationView viewParam,
        final ConsentValidationInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // the view itself acts as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
      // Not cached: each get() asks the parent for its screen stack again.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is only built at the first Router() call and is then reused for this
      // component's lifetime.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) ConsentValidationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private ConsentValidationInteractor injectConsentValidationInteractor(
        ConsentValidationInteractor instance) {
      instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
      ConsentValidationInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
      // The root interaction is fetched from the parent at injection time; a null one throws
      // NullPointerException after both presenter fields are already assigned and before input is
      // set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      ConsentValidationInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      ConsentValidationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    private ComponentImpl(ConsentValidationBuilder.ParentComponent parentComponentParam,
        ConsentValidationInteractor interactorParam, ConsentValidationView viewParam,
        ConsentValidationInput inputParam) {

      // parentComponent and input must be kept as fields because rootInteraction(), screenStack()
      // and injection read them directly rather than through providers.
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @Override
    public ConsentValidationRouter Router() {
      return router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public RootManager.RootInteraction rootInteraction() {
      // Queried from the parent on every call, with null rejected by NullPointerException.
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
     * Any interactor that is not a ConsentValidationInteractor fails here with ClassCastException.
     */
    public void inject(Interactor interactor) {
      inject((ConsentValidationInteractor) interactor);
    }

    public void inject(ConsentValidationInteractor interactor) {
      injectConsentValidationInteractor(interactor);
    }

    /**
     * Defers the parent's screenStack() lookup until the router factory asks for it, applying the
     * same null check as screenStack().
     */
    public static final class ScreenStackProvider implements Provider<ScreenStack> {
      private final ConsentValidationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(ConsentValidationBuilder.ParentComponent parentComponent) {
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
