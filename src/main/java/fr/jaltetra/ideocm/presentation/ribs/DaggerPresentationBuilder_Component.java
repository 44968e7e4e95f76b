/*
 * Assembles the presentation screen's dependency graph from four caller-supplied objects and
 * exposes a router and an interactor injector. Callers obtain a Builder through builder(), call
 * all four setters, then build(). build() validates the objects and hands them to ComponentImpl,
 * whose constructor wires the providers once. The view instance doubles as the presenter. Both the
 * presenter and router providers are memoized, so one ComponentImpl always hands out the same
 * presenter and the same router.
 */
package fr.jaltetra.ideocm.presentation.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.presentation.objects.PresentationInput;

import java.util.Objects;

@DaggerGenerated
public final class DaggerPresentationBuilder_Component {
  private DaggerPresentationBuilder_Component() {
  }

  /**
   * Starts a fresh, empty builder; every setter must be called before build() or it throws.
   */
  public static PresentationBuilder.Component.Builder builder() {
    return new Builder(0);
  }

  public static final class Builder implements PresentationBuilder.Component.Builder {
    private PresentationBuilder.ParentComponent parentComponent;

    private PresentationInteractor interactor;

    private PresentationView view;

    private PresentationInput input;

    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    @Override
    public Builder parentComponent(PresentationBuilder.ParentComponent parentComponent) {
      // Rejects null at the setter, so a bad argument fails here with a NullPointerException
      // instead of later in build().
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(PresentationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(PresentationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder input(PresentationInput input) {
      this.input = Objects.requireNonNull(input);
      return this;
    }

    @Override
    public PresentationBuilder.Component build() {
      // Each check throws IllegalStateException if its setter was never called; checks run in this
      // order, so with both view and input missing only the view is reported.
      Preconditions.checkBuilderRequirement(interactor, PresentationInteractor.class);
      Preconditions.checkBuilderRequirement(view, PresentationView.class);
      Preconditions.checkBuilderRequirement(input, PresentationInput.class);
      Preconditions.checkBuilderRequirement(parentComponent, PresentationBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view, input, 0);
    }
  }

  public static final class ComponentImpl implements PresentationBuilder.Component {
    /**
     * Lets the component pass itself into its own provider graph, so the router is built with this
     * very component.
     */
    private final ComponentImpl componentImpl = this;

    private final PresentationInput input;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    public ComponentImpl(PresentationBuilder.ParentComponent parentComponent,
        PresentationInteractor interactorParam, PresentationView viewParam,
        PresentationInput inputParam, int i) {
      this(parentComponent, interactorParam, viewParam, inputParam);
    }

    private ComponentImpl(PresentationBuilder.ParentComponent parentComponent,
        PresentationInteractor interactorParam, PresentationView viewParam,
        PresentationInput inputParam) {

      // Kept in a field because injectPresentationInteractor reads input directly rather than
      // through a provider.
      this.input = inputParam;
      initialize(parentComponent, interactorParam, viewParam, inputParam);
    }

    @Override
    public void inject(PresentationInteractor interactor) {
      injectPresentationInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PresentationBuilder.ParentComponent parentComponent,
        final PresentationInteractor interactorParam, final PresentationView viewParam,
        final PresentationInput inputParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory receives the component, view and interactor; wrapping it in DoubleCheck
      // means the router is created lazily on the first presentationRouter() call and reused
      // afterwards.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(PresentationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private PresentationInteractor injectPresentationInteractor(PresentationInteractor instance) {
      // Both presenter fields receive the same view object because the memoized provider returns
      // one instance; the cast throws ClassCastException if the view is not a
      // PresentationPresenter.
      instance.injectedPresenter = (PresentationInteractor.PresentationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      PresentationInteractor_MembersInjector.injectPresenter(instance, (PresentationInteractor.PresentationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      PresentationInteractor_MembersInjector.injectInput(instance, input);
      return instance;
    }

    @Override
    public PresentationRouter presentationRouter() {
      return (PresentationRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
