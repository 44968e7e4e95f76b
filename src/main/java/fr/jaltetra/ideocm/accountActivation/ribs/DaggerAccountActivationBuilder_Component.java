package fr.jaltetra.ideocm.accountActivation.ribs;

import a8.c_2;
import a8.d_2;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import java.util.Objects;

@DaggerGenerated
public final class DaggerAccountActivationBuilder_Component {
  private DaggerAccountActivationBuilder_Component() {
  }

  public static AccountActivationBuilder.Component.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements AccountActivationBuilder.Component.Builder {
    private AccountActivationBuilder.ParentComponent parentComponent;

    private AccountActivationInteractor interactor;

    private AccountActivationView view;

    private Builder() {
    }

    @Override
    public Builder parentComponent(AccountActivationBuilder.ParentComponent parentComponent) {
      // Null is rejected as soon as a setter runs. A setter that is never called still leaves its
      // field null until build.
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder interactor(AccountActivationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(AccountActivationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public AccountActivationBuilder.Component build() {
      // Each required input is passed to v5.a_2.g together with its class before the component is
      // constructed.
      v5.a_2.g(AccountActivationInteractor.class, interactor);
      v5.a_2.g(AccountActivationView.class, view);
      v5.a_2.g(AccountActivationBuilder.ParentComponent.class, parentComponent);
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements AccountActivationBuilder.Component {
    /**
     * Self-reference so initialize can hand the component itself to the router factory through
     * componentProvider.
     */
    private final ComponentImpl componentImpl = this;

    private final AccountActivationBuilder.ParentComponent parentComponent;

    private d_2 interactorProvider;

    private d_2 viewProvider;

    private d_2 componentProvider;

    private d_2 screenStackProvider;

    private d_2 presenter$app_monaco_prodReleaseProvider;

    private d_2 router$app_monaco_prodReleaseProvider;

    private d_2 passwordDefinitionListenerProvider;

    private ComponentImpl(AccountActivationBuilder.ParentComponent parentComponent,
        AccountActivationInteractor interactorParam, AccountActivationView viewParam) {
      this.parentComponent = parentComponent;
      initialize(parentComponent, interactorParam, viewParam);
    }

    public void inject(AccountActivationInteractor interactor) {
      injectAccountActivationInteractor(interactor);
    }

    private void initialize(final AccountActivationBuilder.ParentComponent parentComponent,
        final AccountActivationInteractor interactorParam,
        final AccountActivationView viewParam) {
      // Order matters here. Each provider field must be assigned before a later line passes it on,
      // because the factories capture the field value at create time. Moving the router line above
      // componentProvider, for example, would hand it null.
      this.interactorProvider = c_2.a(interactorParam);
      this.viewProvider = c_2.a(viewParam);
      // The view itself serves as the presenter.
      this.presenter$app_monaco_prodReleaseProvider = a8.a_2.a(viewProvider);
      this.componentProvider = c_2.a(componentImpl);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      this.router$app_monaco_prodReleaseProvider = a8.a_2.a(AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      this.passwordDefinitionListenerProvider = a8.a_2.a(AccountActivationBuilder_Module_PasswordDefinitionListenerFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private AccountActivationInteractor injectAccountActivationInteractor(
        AccountActivationInteractor instance) {
      // The presenter provider is read twice, once for each presenter field.
      instance.injectedPresenter = (AccountActivationInteractor.AccountActivationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      AccountActivationInteractor_MembersInjector.injectPresenter(instance, (AccountActivationInteractor.AccountActivationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent on every injection rather than kept in a field. It
      // goes through v5.a_2.l before being set.
      AccountActivationInteractor.AccountActivationListener listener = parentComponent.accountActivationListener();
      v5.a_2.l(listener);
      AccountActivationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public AccountActivationRouter accountactivationRouter() {
      return (AccountActivationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PasswordDefinitionInteractor.PasswordDefinitionListener passwordDefinitionListener() {
      return (PasswordDefinitionInteractor.PasswordDefinitionListener) passwordDefinitionListenerProvider.get();
    }

    public static final class ScreenStackProvider implements d_2 {
      private final AccountActivationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AccountActivationBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ScreenStack get() {
        // Asks the parent on every get; this class keeps no copy of the screen stack.
        ScreenStack screenStack = parentComponent.screenStack();
        v5.a_2.l(screenStack);
        return screenStack;
      }
    }
  }
}
