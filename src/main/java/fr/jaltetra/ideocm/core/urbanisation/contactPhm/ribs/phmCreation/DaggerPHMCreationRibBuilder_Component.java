/*
 * Builds the dependency graph for the PHM creation screen with Dagger: the Builder collects the
 * interactor, view, creation input and parent component, and build() passes them to ComponentImpl,
 * whose constructor wires all providers once. The view serves as presenter, the screen stack and
 * root interaction come from the parent component, and the router is created lazily from the
 * screen stack, this component, the view and the interactor. inject() fills an interactor's fields
 * and Router() returns one cached router.
 */
package fr.jaltetra.ideocm.core.urbanisation.contactPhm.ribs.phmCreation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.contactPhm.objects.ContactPHMCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerPHMCreationRibBuilder_Component {
  private DaggerPHMCreationRibBuilder_Component() {
  }

  public static PHMCreationRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null immediately through Objects.requireNonNull and returns this builder;
  // a repeated call keeps the last value.
  public static final class Builder implements PHMCreationRibBuilder.Component.Builder {
    private ContactPHMCreationInput input;

    private PHMCreationRibView view;

    private PHMCreationRibInteractor interactor;

    private PHMCreationRibBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder input(ContactPHMCreationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder view(PHMCreationRibView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder interactor(PHMCreationRibInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(PHMCreationRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public PHMCreationRibBuilder.Component build() {
      // build() fails if any value was never set; the checks run interactor, view, input, parent
      // component, so the first missing one in that order is the one reported.
      Preconditions.checkBuilderRequirement(interactor, PHMCreationRibInteractor.class);
      Preconditions.checkBuilderRequirement(view, PHMCreationRibView.class);
      Preconditions.checkBuilderRequirement(input, ContactPHMCreationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PHMCreationRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements PHMCreationRibBuilder.Component {
    /**
     * Self reference that lets initialize() expose this component as an injectable value through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Kept because inject() reads the parent component and the input after initialize() has run.
     */
    private final PHMCreationRibBuilder.ParentComponent parentComponent;

    private final ContactPHMCreationInput input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(PHMCreationRibBuilder.ParentComponent parentComponentParam,
        PHMCreationRibInteractor interactorParam, PHMCreationRibView viewParam,
        ContactPHMCreationInput inputParam) {
      this.parentComponent = parentComponentParam;
      this.input = inputParam;
      initialize(parentComponentParam, interactorParam, viewParam, inputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PHMCreationRibBuilder.ParentComponent parentComponentParam,
        final PHMCreationRibInteractor interactorParam, final PHMCreationRibView viewParam,
        final ContactPHMCreationInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view object itself, memoized by DoubleCheck, so the view must
      // implement the presenter interface or the casts in the inject helper fail.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      // Uncached: each get() asks the parent again, but here it is read only through the router
      // factory below, whose result is cached.
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router a single instance built on the first Router() call, pulling
      // the screen stack, this component, the view and the interactor at that moment.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PHMCreationRibBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(PHMCreationRibInteractor interactor) {
      injectPHMCreationRibInteractor(interactor);
    }

    @Override
    public PHMCreationRibRouter Router() {
      // The provider field is declared as Provider, so its result is cast back to the router type.
      return (PHMCreationRibRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private PHMCreationRibInteractor injectPHMCreationRibInteractor(
        PHMCreationRibInteractor instance) {
      // Both presenter fields receive the same view because the memoized provider returns one
      // instance on every get().
      instance.injectedPresenter = (PHMCreationRibInteractor.PHMCreationRibPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PHMCreationRibInteractor_MembersInjector.injectPresenter(instance, (PHMCreationRibInteractor.PHMCreationRibPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // A null root interaction from the parent throws here, after both presenter fields were
      // already written and before input is set.
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      PHMCreationRibInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      PHMCreationRibInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final PHMCreationRibBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(PHMCreationRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @SuppressWarnings("unchecked")
      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        // A null screen stack fails here rather than inside the router construction.
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
