/*
 * Builds the LuxtrustMedia component. Builder collects an interactor, a view and a parent
 * component, and build() fails if any of them was never set. ComponentImpl then turns these values
 * into providers. The view also serves as the presenter: it is cast to
 * LuxtrustMediaInteractor.LuxtrustMediaPresenter when an interactor is injected. The router is
 * created once, from the component itself, the view and the interactor, through the module router
 * factory. inject and luxtrustmediaRouter exist only on the ComponentImpl that build() returns, so
 * the builder checks always run first.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia;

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
public final class DaggerLuxtrustMediaBuilder_Component {
  private DaggerLuxtrustMediaBuilder_Component() {
  }

  public static LuxtrustMediaBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LuxtrustMediaBuilder.Component.Builder {
    private LuxtrustMediaInteractor interactor;

    private LuxtrustMediaBuilder.ParentComponent parentComponent;

    private LuxtrustMediaView view;

    @Override
    public Builder interactor(LuxtrustMediaInteractor interactor) {
      // A null argument throws NullPointerException here, before build() runs. Calling a setter
      // twice keeps the later value; the other two setters behave the same way.
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder parentComponent(LuxtrustMediaBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder view(LuxtrustMediaView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LuxtrustMediaBuilder.Component build() {
      // The checks run in the order interactor, view, parent component. If several values are
      // missing, the IllegalStateException names the first missing type.
      Preconditions.checkBuilderRequirement(interactor, LuxtrustMediaInteractor.class);
      Preconditions.checkBuilderRequirement(view, LuxtrustMediaView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LuxtrustMediaBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements LuxtrustMediaBuilder.Component {
    /**
     * Field initializers run before the constructor body, so initialize() already sees this
     * reference and can wrap the component in its own InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(LuxtrustMediaBuilder.ParentComponent parentComponent,
        LuxtrustMediaInteractor interactorParam, LuxtrustMediaView viewParam) {

      initialize(parentComponent, interactorParam, viewParam);

    }

    @Override
    public void inject(LuxtrustMediaInteractor interactor) {
      injectLuxtrustMediaInteractor(interactor);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LuxtrustMediaBuilder.ParentComponent parentComponent,
        final LuxtrustMediaInteractor interactorParam, final LuxtrustMediaView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself is bound as the presenter. DoubleCheck caches it, so every get() returns
      // that same view. The casts in the injection method throw ClassCastException if the view is
      // not a LuxtrustMediaPresenter.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // DoubleCheck makes the router lazy and scoped: the factory runs on the first
      // luxtrustmediaRouter() call, and that same router is returned for the rest of this
      // component's life.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(LuxtrustMediaBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private LuxtrustMediaInteractor injectLuxtrustMediaInteractor(
        LuxtrustMediaInteractor instance) {
      // Both presenter fields are filled from the one cached provider, so they end up holding the
      // same instance. injectedPresenter is a direct field write; presenter goes through the
      // members injector's static setter.
      instance.injectedPresenter = (LuxtrustMediaInteractor.LuxtrustMediaPresenter) presenter$app_monaco_prodReleaseProvider.get();
      LuxtrustMediaInteractor_MembersInjector.injectPresenter(instance, (LuxtrustMediaInteractor.LuxtrustMediaPresenter) presenter$app_monaco_prodReleaseProvider.get());
      return instance;
    }

    @Override
    public LuxtrustMediaRouter luxtrustmediaRouter() {
      return (LuxtrustMediaRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
