/*
 * Builds the LuxtrustConnexion component. Builder gathers the interactor, view and parent
 * component, and build() refuses to go on until all three are present. ComponentImpl keeps them as
 * providers for two purposes. It injects the interactor's presenter fields with the view, cast to
 * LuxtrustConnexionPresenter. It creates the router once, through the module router factory, from
 * this component, the view and the interactor. Injection and router lookup are only reachable on
 * the ComponentImpl that a successful build() returns.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLuxtrustConnexionBuilder_Component {
  private DaggerLuxtrustConnexionBuilder_Component() {
  }

  public static LuxtrustConnexionBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LuxtrustConnexionBuilder.Component.Builder {
    private LuxtrustConnexionInteractor interactor;

    private LuxtrustConnexionBuilder.ParentComponent parentComponent;

    private LuxtrustConnexionView view;

    @Override
    public Builder interactor(LuxtrustConnexionInteractor interactor) {
      // Objects.requireNonNull throws NullPointerException at once on null; a repeated call
      // overwrites the earlier value. The other two setters follow the same rule.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(LuxtrustConnexionBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(LuxtrustConnexionView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LuxtrustConnexionBuilder.Component build() {
      // Each check throws IllegalStateException naming the type of a value that was never set.
      // Because they run interactor, view, parent component, the first missing one in that order
      // is reported.
      Preconditions.checkBuilderRequirement(interactor, LuxtrustConnexionInteractor.class);
      Preconditions.checkBuilderRequirement(view, LuxtrustConnexionView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LuxtrustConnexionBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements LuxtrustConnexionBuilder.Component {
    /**
     * Set by a field initializer, which runs before the constructor body calls initialize(), so
     * the component can pass itself to the router factory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(LuxtrustConnexionBuilder.ParentComponent parentComponent,
        LuxtrustConnexionInteractor interactorParam, LuxtrustConnexionView viewParam) {

      initialize(parentComponent, interactorParam, viewParam);

    }

    @Override
    public void inject(LuxtrustConnexionInteractor interactor) {
      injectLuxtrustConnexionInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LuxtrustConnexionBuilder.ParentComponent parentComponent,
        final LuxtrustConnexionInteractor interactorParam, final LuxtrustConnexionView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter binding is the view instance, cached by DoubleCheck. The casts in the
      // injection method fail with ClassCastException if the view does not implement
      // LuxtrustConnexionPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router factory sits behind DoubleCheck: the first luxtrustconnexionRouter() call
      // creates the router, and later calls return that same object.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(LuxtrustConnexionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private LuxtrustConnexionInteractor injectLuxtrustConnexionInteractor(
        LuxtrustConnexionInteractor instance) {
      // Both fields get the same cached view, one by direct assignment to injectedPresenter and
      // one through LuxtrustConnexionInteractor_MembersInjector.injectPresenter.
      instance.injectedPresenter = (LuxtrustConnexionInteractor.LuxtrustConnexionPresenter) presenter$app_monaco_prodReleaseProvider.get();
      LuxtrustConnexionInteractor_MembersInjector.injectPresenter(instance, (LuxtrustConnexionInteractor.LuxtrustConnexionPresenter) presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }

    @Override
    public LuxtrustConnexionRouter luxtrustconnexionRouter() {
      return (LuxtrustConnexionRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
