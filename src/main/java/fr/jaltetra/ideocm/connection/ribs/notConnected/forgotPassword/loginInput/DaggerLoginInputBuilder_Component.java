/*
 * Wires a LoginInputInteractor, its view and its router together for the login-input screen. A
 * caller gets a Builder from builder(), sets the parent component, interactor and view, then calls
 * build(), which creates ComponentImpl. ComponentImpl's constructor runs initialize, so the
 * providers are ready before any other method can be called. The view doubles as the presenter,
 * the component hands itself to the router factory, and config and listener are read from the
 * parent component each time inject runs. logininputRouter() returns one router instance per
 * ComponentImpl because its provider is wrapped in DoubleCheck.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;

import dagger.internal.DaggerGenerated;

import java.util.Objects;

@DaggerGenerated
public final class DaggerLoginInputBuilder_Component {
  private DaggerLoginInputBuilder_Component() {
  }

  public static LoginInputBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements LoginInputBuilder.Component.Builder {
    private LoginInputBuilder.ParentComponent parentComponent;

    private LoginInputInteractor interactor;

    private LoginInputView view;

    @Override
    public Builder parentComponent(LoginInputBuilder.ParentComponent parentComponent) {
      // Each setter rejects null at once with a NullPointerException, so at build time a value can
      // only be missing if its setter was never called.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(LoginInputInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(LoginInputView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public LoginInputBuilder.Component build() {
      // Checks run in the order interactor, view, parent component, and the first unset one raises
      // IllegalStateException. build therefore fails before any ComponentImpl exists.
      Preconditions.checkBuilderRequirement(this.interactor, LoginInputInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, LoginInputView.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, LoginInputBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements LoginInputBuilder.Component {
    /**
     * This self-reference is what componentProvider wraps, so the router factory receives the very
     * component that owns it.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * The providers are raw Provider types, so values read from them have to be cast wherever they
     * are used.
     */
    private Provider viewProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    /**
     * The parent component is kept so that injection can ask it for config and listener at every
     * inject call, not just once at construction.
     */
    private final LoginInputBuilder.ParentComponent parentComponent;

    private ComponentImpl(LoginInputBuilder.ParentComponent parentComponent,
        LoginInputInteractor interactorParam, LoginInputView viewParam) {
      this.parentComponent = parentComponent;
      // initialize must run here because every accessor reads the provider fields it sets, and
      // those fields stay null until it has run.
      initialize(parentComponent, interactorParam, viewParam);

    }

    @CanIgnoreReturnValue
    private LoginInputInteractor injectLoginInputInteractor(LoginInputInteractor instance) {
      // Both presenter fields take their value from the same DoubleCheck provider, so they hold
      // one object: the view given to the builder.
      instance.injectedPresenter = (LoginInputInteractor.LoginInputPresenter) presenter$app_monaco_prodReleaseProvider.get();
      LoginInputInteractor_MembersInjector.injectPresenter(instance, (LoginInputInteractor.LoginInputPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Config and listener are fetched from the parent component on every injection. Each is
      // passed through Preconditions.checkNotNullFromComponent before it is assigned.
      Config config = parentComponent.config();
      Preconditions.checkNotNullFromComponent(config);
      LoginInputInteractor_MembersInjector.injectConfig(instance, config);
      LoginInputInteractor.LoginInputListener listener = parentComponent.loginInputListener();
      Preconditions.checkNotNullFromComponent(listener);
      LoginInputInteractor_MembersInjector.injectLoginInputListener(instance, listener);
      return instance;
    }

    private void initialize(final LoginInputBuilder.ParentComponent parentComponent,
        final LoginInputInteractor interactorParam, final LoginInputView viewParam) {
      // InstanceFactory hands back the same stored view on every get().
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is provided by the view itself
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router provider reads componentProvider, viewProvider and interactorProvider, so all
      // three must be assigned before this line. DoubleCheck makes the router factory run at most
      // once, and later calls reuse that first router.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(LoginInputBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(LoginInputInteractor interactor) {
      // Injection targets the interactor passed here, which need not be the one given to the
      // builder; the builder's interactor is the one passed to the router.
      injectLoginInputInteractor(interactor);
    }

    /**
     * The provider fields are typed as Provider, so the router has to be cast back on the way out.
     */
    @Override
    public LoginInputRouter logininputRouter() {
      return (LoginInputRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
