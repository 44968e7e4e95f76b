package fr.jaltetra.ideocm.connection.ribs.notConnected;

import a8.d_2;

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

import kotlin.q_2;

/**
 * Wires the not-connected screen: the Builder collects its inputs, and ComponentImpl holds
 * providers that create the presenter, router and child listeners from them.
 */
@DaggerGenerated
public final class DaggerNotConnectedBuilder_Component {
  /**
   * Not instantiable; get a builder through builder().
   */
  private DaggerNotConnectedBuilder_Component() {
  }

  public static NotConnectedBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects inputs for one component. Each build() call creates a new ComponentImpl from whatever
   * fields are set at that moment.
   */
  public static final class Builder implements NotConnectedBuilder.Component.Builder {
    private NotConnectedBuilder.ParentComponent parentComponent;

    private NotConnectedInteractor interactor;

    private NotConnectedView view;

    private Config config;

    private q_2 requestAuthLuxInput;

    private Builder() {
    }

    @Override
    public Builder parentComponent(NotConnectedBuilder.ParentComponent parentComponent) {
      // parentComponent, interactor, view and config throw NullPointerException at once when given
      // null.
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
    public Builder requestAuthLuxInput(q_2 requestAuthLuxInput) {
      // Unlike the other setters, this accepts null and passes it unchanged to the interactor at
      // injection.
      this.requestAuthLuxInput = requestAuthLuxInput;
      return this;
    }

    @Override
    public NotConnectedBuilder.Component build() {
      // Each of the four required inputs goes through v5.a_2.g with its class before construction.
      // requestAuthLuxInput is not checked, so it may be left unset.
      v5.a_2.g(NotConnectedInteractor.class, interactor);
      v5.a_2.g(NotConnectedView.class, view);
      v5.a_2.g(NotConnectedBuilder.ParentComponent.class, parentComponent);
      v5.a_2.g(Config.class, config);
      return new ComponentImpl(parentComponent, interactor, view, config, requestAuthLuxInput);
    }
  }

  public static final class ComponentImpl implements NotConnectedBuilder.Component {
    /**
     * This runs before the constructor body, so initialize() can already hand this component to
     * the router provider.
     */
    private final ComponentImpl componentImpl = this;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 ForgotPasswordListener$app_monaco_prodReleaseProvider;

    private d_2 otpInputListenerProvider;

    private d_2 pinCodeSetupListener$app_monaco_prodReleaseProvider;

    private d_2 loginInputListener$app_monaco_prodReleaseProvider;

    private d_2 viewProvider;

    private d_2 screenStackProvider;

    private d_2 componentProvider;

    private d_2 interactorProvider;

    private final Config config;

    private final NotConnectedBuilder.ParentComponent parentComponent;

    private final q_2 requestAuthLuxInput;

    private ComponentImpl(NotConnectedBuilder.ParentComponent parentComponentParam,
        NotConnectedInteractor interactorParam, NotConnectedView viewParam, Config configParam,
        q_2 requestAuthLuxInputParam) {
      // These three are stored because injectNotConnectedInteractor() reads them later. The
      // interactor and view are held only inside their providers.
      this.config = configParam;
      this.parentComponent = parentComponentParam;
      this.requestAuthLuxInput = requestAuthLuxInputParam;
      initialize(parentComponentParam, interactorParam, viewParam, configParam, requestAuthLuxInputParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotConnectedBuilder.ParentComponent parentComponentParam,
        final NotConnectedInteractor interactorParam, final NotConnectedView viewParam,
        final Config configParam, final q_2 requestAuthLuxInputParam) {
      this.viewProvider = a8.c_2.a(viewParam);
      // The presenter provider is built from the view provider, so viewProvider must be assigned
      // first.
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
      this.componentProvider = a8.c_2.a(componentImpl);
      this.interactorProvider = a8.c_2.a(interactorParam);
      // create() captures the provider fields as they are at this point. All four must be assigned
      // above this line, or the factory would hold null.
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(NotConnectedBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      // All four child listeners are built from the same interactor passed to the builder.
      this.ForgotPasswordListener$app_monaco_prodReleaseProvider = a8.a_2.a(NotConnectedBuilder_Module_ForgotPasswordListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.otpInputListenerProvider = a8.a_2.a(NotConnectedBuilder_Module_OtpInputListenerFactory.create(interactorProvider));
      this.pinCodeSetupListener$app_monaco_prodReleaseProvider = a8.a_2.a(NotConnectedBuilder_Module_PinCodeSetupListener$app_monaco_prodReleaseFactory.create(interactorProvider));
      this.loginInputListener$app_monaco_prodReleaseProvider = a8.a_2.a(NotConnectedBuilder_Module_LoginInputListener$app_monaco_prodReleaseFactory.create(interactorProvider));
    }

    @Override
    public void inject(Interactor interactor) {
      // Throws ClassCastException for any Interactor that is not a NotConnectedInteractor.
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
      // The presenter is fetched twice: once for the field set directly here and once through the
      // members injector.
      instance.injectedPresenter = (NotConnectedInteractor.NotConnectedPresenter) presenter$app_monaco_prodReleaseProvider.get();
      NotConnectedInteractor_MembersInjector.injectPresenter(instance, (NotConnectedInteractor.NotConnectedPresenter) presenter$app_monaco_prodReleaseProvider.get());
      NotConnectedInteractor_MembersInjector.injectConfig(instance, config);
      // Parent dependencies are looked up at each injection, not at build time. Each result goes
      // through v5.a_2.l before it is used.
      NotConnectedInteractor.ListenerNotConnected listenerNotConnected = parentComponent.provideNotConnectedListener();
      v5.a_2.l(listenerNotConnected);
      NotConnectedInteractor_MembersInjector.injectListenerNotConnected(instance, listenerNotConnected);
      RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
      v5.a_2.l(rootInteraction);
      NotConnectedInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
      // May be null; see requestAuthLuxInput on the builder.
      NotConnectedInteractor_MembersInjector.injectRequestAuthLuxInput(instance, requestAuthLuxInput);
      return instance;
    }

    @Override
    public Config config() {
      return config;
    }

    @Override
    public ScreenStack screenStack() {
      // Read from the parent on every call and not cached in this component.
      ScreenStack stack = parentComponent.screenStack();
      v5.a_2.l(stack);
      return stack;
    }

    @Override
    public NotConnectedRouter notconnectedRouter() {
      return (NotConnectedRouter) router$app_monaco_prodReleaseProvider.get();
    }

    /**
     * Defers the parent lookup until get(), so the stack is read when the router is built rather
     * than when the component is.
     */
    public static final class ScreenStackProvider implements d_2 {
      private final NotConnectedBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(NotConnectedBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        ScreenStack stack = parentComponent.screenStack();
        v5.a_2.l(stack);
        return stack;
      }
    }
  }
}
