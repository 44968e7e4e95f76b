/*
 * Dagger component for the account-activation scope. A Builder collects the parent component, the
 * interactor and the view, and build() creates a ComponentImpl. Its initialize wires raw
 * providers: instance providers for the interactor, the view and the component itself, a
 * parent-backed screen stack provider, and DoubleCheck-cached providers for the presenter, router
 * and password-definition listener. inject fills an interactor's presenter fields and listener,
 * while accountactivationRouter and passwordDefinitionListener return the cached objects.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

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
      // A null argument fails here at the setter through Objects.requireNonNull, rather than later
      // at build().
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
      // Each required input is passed to Preconditions.checkBuilderRequirement together with its class before the component is
      // constructed.
      Preconditions.checkBuilderRequirement(interactor, AccountActivationInteractor.class);
      Preconditions.checkBuilderRequirement(view, AccountActivationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, AccountActivationBuilder.ParentComponent.class);
      // Every build() creates a separate ComponentImpl, and each one has its own cached providers.
      return new ComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class ComponentImpl implements AccountActivationBuilder.Component {
    /**
     * The field initializer runs before the constructor body, so this reference is already set
     * when initialize registers the component itself through InstanceFactory.
     */
    private final ComponentImpl componentImpl = this;

    private final AccountActivationBuilder.ParentComponent parentComponent;

    private Provider interactorProvider;

    private Provider viewProvider;

    private Provider componentProvider;

    private Provider screenStackProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private Provider passwordDefinitionListenerProvider;

    private ComponentImpl(AccountActivationBuilder.ParentComponent parentComponent,
        AccountActivationInteractor interactorParam, AccountActivationView viewParam) {
      this.parentComponent = parentComponent;
      // Must run in the constructor because accountactivationRouter and passwordDefinitionListener
      // read provider fields that stay null until initialize assigns them.
      initialize(parentComponent, interactorParam, viewParam);
    }

    public void inject(AccountActivationInteractor interactor) {
      injectAccountActivationInteractor(interactor);
    }

    private void initialize(final AccountActivationBuilder.ParentComponent parentComponent,
        final AccountActivationInteractor interactorParam,
        final AccountActivationView viewParam) {
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewProvider = InstanceFactory.create(viewParam);
      // The presenter is the view itself, cached by DoubleCheck over the view provider; there is
      // no separate presenter object.
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.screenStackProvider = new ScreenStackProvider(parentComponent);
      // Assigned after the four providers it captures; moving this line earlier would hand the
      // factory null providers. With DoubleCheck, the first get() builds the router and later
      // calls return the same one.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, viewProvider, interactorProvider));
      this.passwordDefinitionListenerProvider = DoubleCheck.provider(AccountActivationBuilder_Module_PasswordDefinitionListenerFactory.create(interactorProvider));
    }

    @CanIgnoreReturnValue
    private AccountActivationInteractor injectAccountActivationInteractor(
        AccountActivationInteractor instance) {
      instance.injectedPresenter = (AccountActivationInteractor.AccountActivationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      // Both presenter reads hit the same DoubleCheck provider, so injectedPresenter and presenter
      // end up as the same view instance.
      AccountActivationInteractor_MembersInjector.injectPresenter(instance, (AccountActivationInteractor.AccountActivationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      // The listener is fetched from the parent on every injection rather than kept in a field. It
      // goes through Preconditions.checkNotNullFromComponent before being set.
      AccountActivationInteractor.AccountActivationListener listener = parentComponent.accountActivationListener();
      Preconditions.checkNotNullFromComponent(listener);
      AccountActivationInteractor_MembersInjector.injectListener(instance, listener);
      return instance;
    }

    @Override
    public AccountActivationRouter accountactivationRouter() {
      // The cast is needed because the provider field is raw; the router cached on the first call
      // is returned on every later call.
      return (AccountActivationRouter) router$app_monaco_prodReleaseProvider.get();
    }

    @Override
    public PasswordDefinitionInteractor.PasswordDefinitionListener passwordDefinitionListener() {
      return (PasswordDefinitionInteractor.PasswordDefinitionListener) passwordDefinitionListenerProvider.get();
    }

    /**
     * Reads the parent's screen stack on each get() without caching it; a null from the parent
     * fails the checkNotNullFromComponent call instead of reaching the router.
     */
    public static final class ScreenStackProvider implements Provider {
      private final AccountActivationBuilder.ParentComponent parentComponent;

      public ScreenStackProvider(AccountActivationBuilder.ParentComponent parentComponent) {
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
