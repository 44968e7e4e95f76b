/*
 * Dagger factory for the account-activation router. It holds four providers, and get() reads them
 * in the fixed order screen stack, component, view, interactor before passing them to the static
 * router$app_monaco_prodRelease. That method delegates to
 * AccountActivationBuilder.Module.Companion and null-checks the result. No router is cached here:
 * every get() resolves all four dependencies again and asks the companion method for a router.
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
public final class AccountActivationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four provider fields are stored unchanged, and their order matches the argument order of
   * the companion method.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<AccountActivationBuilder.Component> componentProvider;

  private final Provider<AccountActivationView> viewProvider;

  private final Provider<AccountActivationInteractor> interactorProvider;

  public AccountActivationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Each call pulls a fresh value from every provider, so a provider that creates objects yields
    // new ones for each router built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same four providers in the same order.
   */
  public static AccountActivationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<AccountActivationBuilder.Component> componentProvider,
      Provider<AccountActivationView> viewProvider,
      Provider<AccountActivationInteractor> interactorProvider) {
    return new AccountActivationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * The router passes through Preconditions.checkNotNullFromProvides, and the same object is returned to the caller.
   */
  public static AccountActivationRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      AccountActivationBuilder.Component component, AccountActivationView view,
      AccountActivationInteractor interactor) {
    // Construction itself lives in the companion method; this wrapper adds only the check that
    // follows.
    AccountActivationRouter instance = AccountActivationBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
