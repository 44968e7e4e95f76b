/*
 * Injects the two presenter fields of a LuxtrustConnexionInteractor, each from its own provider.
 * injectMembers assigns injectedPresenter by direct field access and presenter through the static
 * injectPresenter. The generated LuxtrustConnexion component calls injectPresenter on its own,
 * without building this injector. Whether the two fields share one instance depends only on what
 * the two providers return.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LuxtrustConnexionInteractor_MembersInjector implements MembersInjector<LuxtrustConnexionInteractor> {
  private final Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> injectedPresenterProvider;

  private final Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> presenterProvider;

  public LuxtrustConnexionInteractor_MembersInjector(
      Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> injectedPresenterProvider,
      Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> presenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LuxtrustConnexionInteractor> create(
      Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> injectedPresenterProvider,
      Provider<LuxtrustConnexionInteractor.LuxtrustConnexionPresenter> presenterProvider) {
    return new LuxtrustConnexionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LuxtrustConnexionInteractor instance) {
    // injectedPresenter is written first, then presenter. Each provider is asked once per
    // injectMembers call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.luxtrustConnexion.LuxtrustConnexionInteractor.presenter")
  public static void injectPresenter(LuxtrustConnexionInteractor instance,
      LuxtrustConnexionInteractor.LuxtrustConnexionPresenter presenter) {
    // Assigns without checking for null, so any presenter passed in, null included, is stored
    // unchanged.
    instance.presenter = presenter;
  }
}
