/*
 * Assembles the object graph for the not-connected screen: a Builder collects the parent
 * component, interactor, view, config and an optional Triple, and build() hands them to
 * ComponentImpl. ComponentImpl wraps these inputs in providers once, at construction, and answers
 * the component's accessors from them. The presenter, router and four listeners are each cached,
 * so every call returns the first instance. inject() fills the interactor's fields from the same
 * providers and from the parent component. Items taken from the parent, such as the screen stack,
 * are fetched from it on each request rather than stored.
 */
package fr.jaltetra.ideocm.connection.ribs.notConnected;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.jaltetra.product.mrd.admin.model.config.imf.Config;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.ForgotPasswordInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.forgotPassword.loginInput.LoginInputInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.otpInput.OTPInputInteractor;
import fr.jaltetra.ideocm.connection.ribs.notConnected.pinCodeSetup.PINCodeSetupInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

import kotlin.Triple;

@DaggerGenerated
public final class DaggerNotConnectedBuilder_Component {
  /**
   * Private, so builder() is the only way to obtain a Builder.
   */
  private DaggerNotConnectedBuilder_Component() {
  }

  /**
   * Returns a fresh Builder on each call; builders share no state, so two builders yield two
   * independent graphs.
   */
  public static NotConnectedBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Setters return this for chaining and may be called in any order; calling the same setter twice
   * keeps only the later value.
   */
  public static final class Builder implements NotConnectedBuilder.Component.Builder {
    private NotConnectedBuilder.ParentComponent parentComponent;

    private NotConnectedInteractor interactor;

    private NotConnectedView view;

    private Config config;

    private Triple requestAuthLuxInput;

    private Builder() {
    }

    @Override
    public Builder parentComponent(NotConnectedBuilder.ParentComponent parentComponent) {
      // requireNonNull throws NullPointerException at once on a null argument, so a null is caught
      // at the setter rather than at build(); the next three setters behave the same way.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(NotConnectedInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(NotConnectedView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder config(Config config) {
      this.config = Objects.requireNonNull(config);
      return this;
    }

    @Override
    public Builder requestAuthLuxInput(Triple requestAuthLuxInput) {
      // Unlike the other setters, this one accepts null and passes it on unchanged; injection
      // later hands it to the interactor as it is.
      this.requestAuthLuxInput = requestAuthLuxInput;
      return this;
    }

    @Override
    public NotConnectedBuilder.Component build() {
      // Each of the four required inputs goes through Preconditions.checkBuilderRequirement with its class before construction.
      // requestAuthLuxInput is not checked, so it may be left unset.
      Preconditions.checkBuilderRequirement(interactor, NotConnectedInteractor.class);
      Preconditions.checkBuilderRequirement(view, NotConnectedView.class);
      Preconditions.checkBuilderRequirement(parentComponent, NotConnectedBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(config, Config.class);
      return new ComponentImpl(parentComponent, interactor, view, config, requestAuthLuxInput);
    }
  }

  public static final class ComponentImpl implements NotConnectedBuilder.Component {
    /**
     * A field initializer runs before the constructor body, so this already refers to the finished
     * object when initialize() wraps it as componentProvider for the router.
     */
    private final ComponentImpl componentImpl = this;

    /**
     * Wraps viewProvider, so the presenter handed out is the view instance itself, cast to
     * NotConnectedInteractor.NotConnectedPresenter where it is read.
     */
    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider ForgotPasswordListener$app_monaco_prodReleaseProvider;

    private Provider otpInputListenerProvider;

    private Provider pinCodeSetupListener$app_monaco_prodReleaseProvider;

    private Provider loginInputListener$app_monaco_prodReleaseProvider;

    private Provider viewProvider;

    /**
     * Asks the parent for the stack on every get(); only the cached router provider limits this to
     * one lookup for the router.
     */
    private Provider screenStackProvider;

    private Provider componentProvider;

    private Provider interactorProvider;

    /**
     * Config, parentComponent and requestAuthLuxInput are kept as fields because injection and the
     * accessors read them after the constructor returns.
     */
    private final Config config;

    private final NotConnectedBuilder.ParentComponent parentComponent;

    private final Triple requestAuthLuxInput;

    private ComponentImpl(NotConnectedBuilder.ParentComponent parentComponentParam,
        NotConnectedInteractor interactorParam, NotConnectedView viewParam, Config configParam,
        Triple requestAuthLuxInputParam) {
      this.config = configParam;
      this.parentComponent = parentComponentParam;
      this.requestAuthLuxInput = requestAuthLuxInputParam;
      // The provider graph is built once here; every later accessor and inject() call reads these
      // same providers.
      initialize(parentComponentParam, interactorParam, viewParam, configParam, requestAuthLuxInputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotConnectedBuilder.ParentComponent parentComponentParam,
        final NotConnectedInteractor interactorParam, final NotConnectedView viewParam,
        final Config configParam, final Triple requestAuthLuxInputParam) {
      // Order matters: the view, screen stack, component and interactor providers must exist
      // first, because the router and listener factories below capture them when create() is
      // called.
      this.viewProvider = InstanceFactory.create(viewParam);
      // DoubleCheck.provider memoizes: the first get() reads the view, and every later get()
      // returns that same object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      // The router is built lazily on the first get(), from stack, component, view and interactor
      // in that order, and then cached.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // Each listener factory reads the interactor given to the builder, and DoubleCheck keeps one
      // listener per component; for example, calling forgotPasswordListener() twice yields the
      // same object.
      this.ForgotPasswordListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.otpInputListenerProvider = DoubleCheck.provider(NotConnectedBuilder_Module_OtpInputListenerFactory.create(interactorProvider));
      this.pinCodeSetupListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.loginInputListener$app_monaco_prodReleaseProvider = DoubleCheck.provider(NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    public void inject(Interactor interactor) {
      // Throws ClassCastException if given any Interactor that is not a NotConnectedInteractor.
      inject((NotConnectedInteractor) interactor);
    }

    public void inject(NotConnectedInteractor interactor) {
      injectNotConnectedInteractor(interactor);
    }

    @Override
    public PINCodeSetupInteractor.ListenerPINCodeSetup pinCodeSetupListener() {
      return (PINCodeSetupInteractor.ListenerPINCodeSetup) pinCodeSetupListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public OTPInputInteractor.Listener otpInputListener() {
      return (OTPInputInteractor.Listener) otpInputListenerProvider.get();
    }

    @Override
    public LoginInputInteractor.LoginInputListener loginInputListener() {
      return (LoginInputInteractor.LoginInputListener) loginInputListener$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public ForgotPasswordInteractor.ListenerForgotPassword forgotPasswordListener() {
      return (ForgotPasswordInteractor.ListenerForgotPassword) ForgotPasswordListener$app_monaco_prodReleaseProvider.get();
    }

    @CanIgnoreReturnValue
    private NotConnectedInteractor injectNotConnectedInteractor(NotConnectedInteractor instance) {
      // Both presenter reads hit the cached provider, so the field and the injectPresenter target
      // receive the same view object.
      instance.injectedPresenter = (NotConnectedInteractor.NotConnectedPresenter) presenter$app_monaco_prodReleaseProvider.get();
      NotConnectedInteractor_MembersInjector.injectPresenter(instance, (NotConnectedInteractor.NotConnectedPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // Config is the value passed to the builder and stored at construction.
      NotConnectedInteractor_MembersInjector.injectConfig(instance, config);
      // Parent dependencies are looked up at each injection, not at build time. Each result goes
      // through Preconditions.checkNotNullFromComponent before it is used.
      NotConnectedInteractor.ListenerNotConnected listenerNotConnected = parentComponent.provideNotConnectedListener();
      Preconditions.checkNotNullFromComponent(listenerNotConnected);
      NotConnectedInteractor_MembersInjector.injectListenerNotConnected(instance, listenerNotConnected);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      Preconditions.checkNotNullFromComponent(rootInteraction);
      NotConnectedInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // May be null, since build() never checks this input.
      NotConnectedInteractor_MembersInjector.injectRequestAuthLuxInput(instance, requestAuthLuxInput);
      return instance;
    }

    @Override
    public Config config() {
      return config;
    }

    @Override
    public ScreenStack screenStack() {
      // Same lookup as ScreenStackProvider.get(): the parent is queried on each call, and a null
      // result throws instead of being returned.
      ScreenStack stack = parentComponent.screenStack();
      Preconditions.checkNotNullFromComponent(stack);
      return stack;
    }

    @Override
    public NotConnectedRouter notconnectedRouter() {
      // The first call builds the router through the cached provider; later calls return that
      // instance.
      return (NotConnectedRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Adapts the parent's screenStack() accessor to the Provider interface, so the router factory
     * can take it like any other dependency.
     */
    public static final class ScreenStackProvider implements Provider {
      private final NotConnectedBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(NotConnectedBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        Preconditions.checkNotNullFromComponent(stack);
        return stack;
      }
    }
  }
}
