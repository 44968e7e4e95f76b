/*
 * Fills three injected fields of a PasswordDefinitionInteractor from providers: injectedPresenter,
 * presenter and parentLink. injectMembers reads each provider once per call and writes the results
 * in that order. The two static setters also let a component write presenter and parentLink
 * without building this injector, as DaggerPasswordDefinitionBuilder_Component does.
 */
package fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PasswordDefinitionInteractor_MembersInjector implements MembersInjector<PasswordDefinitionInteractor> {
  /**
   * injectedPresenter and presenter come from separate providers, so they can hold different
   * objects. DaggerPasswordDefinitionBuilder_Component gives both the same cached view.
   */
  private final Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> injectedPresenterProvider;

  private final Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> presenterProvider;

  private final Provider<PasswordDefinitionInteractor.PasswordDefinitionListener> parentLinkProvider;

  public PasswordDefinitionInteractor_MembersInjector(
      Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> injectedPresenterProvider,
      Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> presenterProvider,
      Provider<PasswordDefinitionInteractor.PasswordDefinitionListener> parentLinkProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.parentLinkProvider = parentLinkProvider;
  }

  public static MembersInjector<PasswordDefinitionInteractor> create(
      Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> injectedPresenterProvider,
      Provider<PasswordDefinitionInteractor.PasswordDefinitionPresenter> presenterProvider,
      Provider<PasswordDefinitionInteractor.PasswordDefinitionListener> parentLinkProvider) {
    return new PasswordDefinitionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, parentLinkProvider);
  }

  @Override
  public void injectMembers(PasswordDefinitionInteractor instance) {
    // No null checks happen here: whatever the providers return, null included, is stored as is.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectParentLink(instance, parentLinkProvider.get());
  }

  /**
   * The annotation records which field the method writes. The plain assignment requires presenter
   * to be accessible from this package.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor.presenter")
  public static void injectPresenter(PasswordDefinitionInteractor instance,
      PasswordDefinitionInteractor.PasswordDefinitionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.accountActivation.ribs.passwordDefinition.PasswordDefinitionInteractor.parentLink")
  public static void injectParentLink(PasswordDefinitionInteractor instance,
      PasswordDefinitionInteractor.PasswordDefinitionListener parentLink) {
    instance.parentLink = parentLink;
  }
}
