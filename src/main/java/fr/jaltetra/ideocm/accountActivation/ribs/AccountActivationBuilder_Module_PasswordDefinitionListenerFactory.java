/*
 * Dagger factory for the password-definition listener, built from the account-activation
 * interactor through AccountActivationBuilder.Module rather than its companion. The component in
 * this package uses this factory wrapped by DoubleCheck.provider. So although get() itself
 * rebuilds the listener on each call, the component hands out one listener per component instance.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationBuilder.AccountActivationScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountActivationBuilder_Module_PasswordDefinitionListenerFactory implements Factory {
  /**
   * In the component this is an InstanceFactory over the interactor passed to the builder, so it
   * always yields that same interactor.
   */
  private final Provider<AccountActivationInteractor> accountActivationInteractorProvider;

  public AccountActivationBuilder_Module_PasswordDefinitionListenerFactory(
      Provider<AccountActivationInteractor> accountActivationInteractorProvider) {
    this.accountActivationInteractorProvider = accountActivationInteractorProvider;
  }

  @Override
  public PasswordDefinitionInteractor.PasswordDefinitionListener get() {
    return passwordDefinitionListener(accountActivationInteractorProvider.get());
  }

  /**
   * Called from the component's initialize with the interactor provider.
   */
  public static AccountActivationBuilder_Module_PasswordDefinitionListenerFactory create(
      Provider<AccountActivationInteractor> accountActivationInteractorProvider) {
    return new AccountActivationBuilder_Module_PasswordDefinitionListenerFactory(accountActivationInteractorProvider);
  }

  /**
   * The listener is passed to Preconditions.checkNotNullFromProvides before being returned unchanged.
   */
  public static PasswordDefinitionInteractor.PasswordDefinitionListener passwordDefinitionListener(
      AccountActivationInteractor accountActivationInteractor) {
    // Only the module method decides how the listener relates to the interactor.
    PasswordDefinitionInteractor.PasswordDefinitionListener instance = AccountActivationBuilder.Module.passwordDefinitionListener(accountActivationInteractor);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
