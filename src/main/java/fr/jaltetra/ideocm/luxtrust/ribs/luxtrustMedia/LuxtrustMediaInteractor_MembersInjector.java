/*
 * Fills the two presenter fields of a LuxtrustMediaInteractor from two separate providers.
 * injectMembers writes injectedPresenter directly and sets presenter through the static
 * injectPresenter. The generated component calls injectPresenter itself, without an instance of
 * this class. The fields hold the same object only when both providers return it.
 */
package fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia;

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
public final class LuxtrustMediaInteractor_MembersInjector implements MembersInjector<LuxtrustMediaInteractor> {
  private final Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> injectedPresenterProvider;

  private final Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> presenterProvider;

  public LuxtrustMediaInteractor_MembersInjector(
      Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> injectedPresenterProvider,
      Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> presenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LuxtrustMediaInteractor> create(
      Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> injectedPresenterProvider,
      Provider<LuxtrustMediaInteractor.LuxtrustMediaPresenter> presenterProvider) {
    return new LuxtrustMediaInteractor_MembersInjector(injectedPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LuxtrustMediaInteractor instance) {
    // injectedPresenter is set before presenter, and each provider's get() runs once per
    // injection.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.luxtrust.ribs.luxtrustMedia.LuxtrustMediaInteractor.presenter")
  public static void injectPresenter(LuxtrustMediaInteractor instance,
      LuxtrustMediaInteractor.LuxtrustMediaPresenter presenter) {
    // A plain field write with no null check, so a null presenter is stored as it is.
    instance.presenter = presenter;
  }
}
