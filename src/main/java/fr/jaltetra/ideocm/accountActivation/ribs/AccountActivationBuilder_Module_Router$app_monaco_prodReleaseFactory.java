/*
 * Dagger factory for the account-activation router that delegates to
 * AccountActivationBuilder.Module. get() resolves the screen stack, component, view and interactor
 * providers in that order and passes them to the static router$app_monaco_prodRelease, which
 * builds and null-checks the router. The component wraps this factory in DoubleCheck.provider, so
 * within one component only the first accountactivationRouter() call reaches get(), and later
 * calls return that same router without querying the parent's screen stack again.
 */
package fr.jaltetra.ideocm.accountActivation.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.accountActivation.ribs.AccountActivationBuilder.AccountActivationScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The component supplies a ScreenStackProvider here, which asks the parent component each time
   * it is read.
   */
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * The component supplies an InstanceFactory over itself, so the router receives the component
   * that created it.
   */
  private final Provider<AccountActivationBuilder.Component> componentProvider;

  private final Provider<AccountActivationView> viewProvider;

  private final Provider<AccountActivationInteractor> interactorProvider;

  public AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<AccountActivationBuilder.Component> componentProvider,
      Provider<AccountActivationView> viewProvider,
      Provider<AccountActivationInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountActivationRouter get() {
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * The component calls this only after all four providers are assigned, because the factory
   * captures the references as they are at creation time.
   */
  public static AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<AccountActivationBuilder.Component> componentProvider,
      Provider<AccountActivationView> viewProvider,
      Provider<AccountActivationInteractor> interactorProvider) {
    return new AccountActivationBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static AccountActivationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      AccountActivationBuilder.Component component, AccountActivationView view,
      AccountActivationInteractor interactor) {
    // The instance goes through Preconditions.checkNotNullFromProvides and comes back as the same reference.
    AccountActivationRouter instance = AccountActivationBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
