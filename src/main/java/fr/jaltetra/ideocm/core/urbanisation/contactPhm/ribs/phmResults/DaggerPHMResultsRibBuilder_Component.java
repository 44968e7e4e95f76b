/*
 * Assembles the object graph for the PHM results screen. The Builder collects four required
 * objects: the input, the interactor, the parent component and the view. build() checks that each
 * one is set and passes them to ComponentImpl. ComponentImpl wraps them in Dagger providers,
 * memoizes the presenter and the router with DoubleCheck, and reads the screen stack from the
 * parent only when the router is first built. inject() fills the interactor's presenter, root
 * interaction and input fields. Router() returns the one cached router, made from the screen
 * stack, this component, the view and the interactor.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmResults;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:allowed"
})
public final class DaggerPHMResultsRibBuilder_Component {
  private DaggerPHMResultsRibBuilder_Component() {
  }

  // Each call returns a fresh Builder, so two components built this way share no configuration.
  public static PHMResultsRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements PHMResultsRibBuilder.Component.Builder {
    private ContactPHMResultInput input;

    private PHMResultsRibInteractor interactor;

    private PHMResultsRibBuilder.ParentComponent parentComponent;

    private PHMResultsRibView view;

    private Builder() {
    }

    @Override
    public Builder input(ContactPHMResultInput input) {
      // A null argument fails here with NullPointerException; a setter that is never called leaves
      // its field null, and build() reports that instead.
      Objects.requireNonNull(input);
      this.input = input;
      return this;
    }

    @Override
    public Builder interactor(PHMResultsRibInteractor interactor) {
      Objects.requireNonNull(interactor);
      this.interactor = interactor;
      return this;
    }

    @Override
    public Builder parentComponent(PHMResultsRibBuilder.ParentComponent parentComponent) {
      Objects.requireNonNull(parentComponent);
      this.parentComponent = parentComponent;
      return this;
    }

    @Override
    public Builder view(PHMResultsRibView view) {
      Objects.requireNonNull(view);
      this.view = view;
      return this;
    }

    @Override
    public PHMResultsRibBuilder.Component build() {
      // An unset requirement makes build() throw IllegalStateException naming the missing class.
      // The check order decides which class is named first: with both interactor and view unset,
      // the interactor is reported.
      Preconditions.checkBuilderRequirement(interactor, PHMResultsRibInteractor.class);
      Preconditions.checkBuilderRequirement(view, PHMResultsRibView.class);
      Preconditions.checkBuilderRequirement(input, ContactPHMResultInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PHMResultsRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements PHMResultsRibBuilder.Component {
    private final ContactPHMResultInput input;

    private final PHMResultsRibBuilder.ParentComponent parentComponent;

    /**
     * Self-reference so the component can be handed to the router factory as one of the router's
     * own dependencies.
     */
    private final ComponentImpl componentImpl = this;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PHMResultsRibBuilder.ParentComponent parentComponent,
        PHMResultsRibInteractor interactorParam, PHMResultsRibView viewParam,
        ContactPHMResultInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // initialize must finish before Router() or inject() is used, since both read providers that
      // stay null until it runs.
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PHMResultsRibBuilder.ParentComponent parentComponent,
        final PHMResultsRibInteractor interactorParam, final PHMResultsRibView viewParam,
        final ContactPHMResultInput inputParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view doubles as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // This provider is not memoized, so parentComponent.screenStack() runs on every get(). Here
      // it runs only when the router is first created, because the router itself is cached.
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(componentImpl);
      // The router is built on the first Router() call and reused afterwards. Building it pulls
      // the screen stack, this component, the view and the interactor, in that order.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PHMResultsRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(PHMResultsRibInteractor interactor) {
      injectPHMResultsRibInteractor(interactor);
    }

    @CanIgnoreReturnValue
    private PHMResultsRibInteractor injectPHMResultsRibInteractor(
        PHMResultsRibInteractor instance) {
      // Both presenter fields take their value from the same memoized provider over a single view
      // instance, so they reference the same object. The cast succeeds only if the view implements
      // PHMResultsRibPresenter.
      instance.injectedPresenter = (PHMResultsRibInteractor.PHMResultsRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PHMResultsRibInteractor_MembersInjector.injectPresenter(instance, (PHMResultsRibInteractor.PHMResultsRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Root interaction is read from the parent on each inject() call. A null result throws
      // NullPointerException before the field is assigned, so rootInteraction and input stay unset
      // while both presenter fields are already set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PHMResultsRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      PHMResultsRibInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public PHMResultsRibRouter Router() {
      // The cast is needed because the provider is raw; repeated calls return the same router.
      return (PHMResultsRibRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Defers reading the screen stack to get(), and passes it through Preconditions before
     * returning it.
     */
    public static final class ScreenStackProvider implements Provider {
      private final PHMResultsRibBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PHMResultsRibBuilder.ParentComponent parentComponent) {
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
