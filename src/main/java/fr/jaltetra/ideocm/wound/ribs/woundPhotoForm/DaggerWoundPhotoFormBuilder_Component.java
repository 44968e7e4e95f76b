/*
 * Builds and wires the dependency graph for the wound photo form: the caller passes the parent
 * component, interactor, view and input through a Builder, and build() returns a ComponentImpl
 * holding them. ComponentImpl turns those instances into Providers, produces the
 * WoundPhotoFormRouter from the screen stack, itself, the view and the interactor, and fills an
 * interactor's fields on request. The view, the presenter and the router each resolve to one
 * instance per component. The screen stack and the root interaction are fetched from the parent
 * component when needed, and a null from it throws.
 */
package fr.jaltetra.ideocm.wound.ribs.woundPhotoForm;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.wound.objects.WoundPhotoFormInput;


import java.util.Objects;

@DaggerGenerated
public final class DaggerWoundPhotoFormBuilder_Component {
  private DaggerWoundPhotoFormBuilder_Component() {
  }

  public static WoundPhotoFormBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements WoundPhotoFormBuilder.Component.Builder {
    private WoundPhotoFormBuilder.ParentComponent parentComponent;

    private WoundPhotoFormInteractor interactor;

    private WoundPhotoFormView view;

    private WoundPhotoFormInput input;

    private Builder() {
    }

    /**
     * Each setter throws NullPointerException at once on null, so a missing value surfaces at the
     * call site rather than in build().
     */
    @Override
    public Builder input(WoundPhotoFormInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public Builder interactor(WoundPhotoFormInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(WoundPhotoFormBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(WoundPhotoFormView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    /**
     * All four values are required; checkBuilderRequirement throws IllegalStateException naming
     * the type of any that was never set.
     */
    @Override
    public WoundPhotoFormBuilder.Component build() {
      Preconditions.checkBuilderRequirement(interactor, WoundPhotoFormInteractor.class);
      Preconditions.checkBuilderRequirement(view, WoundPhotoFormView.class);
      Preconditions.checkBuilderRequirement(input, WoundPhotoFormInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, WoundPhotoFormBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input);
    }
  }

  public static final class ComponentImpl implements WoundPhotoFormBuilder.Component {
    private final WoundPhotoFormBuilder.ParentComponent parentComponent;

    private final WoundPhotoFormInput input;

    /**
     * Field initializers run before the constructor body, so this already points to the component
     * when initialize() hands it to a Provider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private ComponentImpl(WoundPhotoFormBuilder.ParentComponent parentComponent,
        WoundPhotoFormInteractor interactorParam, WoundPhotoFormView viewParam,
        WoundPhotoFormInput inputParam) {
      this.parentComponent = parentComponent;
      this.input = inputParam;
      // Providers are created only after the two final fields are set, and nothing reaches into
      // them until the constructor returns.
      initialize(parentComponent, interactorParam, viewParam, inputParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final WoundPhotoFormBuilder.ParentComponent parentComponent,
        final WoundPhotoFormInteractor interactorParam, final WoundPhotoFormView viewParam,
        final WoundPhotoFormInput inputParam) {
      // The order matters: the router factory receives the current values of four provider fields,
      // so any of them still null at that point would reach the factory as null.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.componentProvider = InstanceFactory.create(this.componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck caches the router, so only the first Router() call asks the screen stack from
      // the parent and runs the module method. Every later call returns that same router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(WoundPhotoFormBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(WoundPhotoFormInteractor interactor) {
      injectWoundPhotoFormInteractor(interactor);
    }

    /**
     * The first call builds the router and later calls return the cached one.
     */
    @Override
    public WoundPhotoFormRouter Router() {
      // The cast is needed because Provider is untyped.
      return (WoundPhotoFormRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Writes the fields in a fixed order: injectedPresenter, presenter, rootInteraction, input.
     * Any instance passed in is filled, not only the one given to the Builder.
     */
    @CanIgnoreReturnValue
    private WoundPhotoFormInteractor injectWoundPhotoFormInteractor(
        WoundPhotoFormInteractor instance) {
      instance.injectedPresenter = (WoundPhotoFormInteractor.WoundPhotoFormPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Both presenter fields get the same view object, because the DoubleCheck provider returns
      // its cached value.
      WoundPhotoFormInteractor_MembersInjector.injectPresenter(instance, (WoundPhotoFormInteractor.WoundPhotoFormPresenter) presenter$app_monaco_prodReleaseProvider.get());
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      // Throws NullPointerException if the parent returns null, before the interactor receives a
      // value.
      Preconditions.checkNotNullFromComponent(rootInteraction);
      WoundPhotoFormInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      WoundPhotoFormInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    public static final class ScreenStackProvider implements Provider {
      private final WoundPhotoFormBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(WoundPhotoFormBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      /**
       * Not cached here: each call asks the parent again, and a null screen stack throws
       * NullPointerException.
       */
      @Override
      public ScreenStack get() {
        ScreenStack screenStack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(screenStack);
        return screenStack;
      }
    }
  }
}
