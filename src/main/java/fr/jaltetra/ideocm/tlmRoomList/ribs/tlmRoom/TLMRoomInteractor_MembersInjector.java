/*
 * Fills the two presenter fields of a TLMRoomInteractor from two independent providers.
 * injectMembers writes injectedPresenter directly and presenter through the static
 * injectPresenter. The room component also calls injectPresenter on its own, without creating this
 * injector.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom;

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
public final class TLMRoomInteractor_MembersInjector implements MembersInjector<TLMRoomInteractor> {
  private final Provider<TLMRoomInteractor.TLMRoomPresenter> injectedPresenterProvider;

  private final Provider<TLMRoomInteractor.TLMRoomPresenter> presenterProvider;

  public TLMRoomInteractor_MembersInjector(
      Provider<TLMRoomInteractor.TLMRoomPresenter> injectedPresenterProvider,
      Provider<TLMRoomInteractor.TLMRoomPresenter> presenterProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TLMRoomInteractor> create(
      Provider<TLMRoomInteractor.TLMRoomPresenter> injectedPresenterProvider,
      Provider<TLMRoomInteractor.TLMRoomPresenter> presenterProvider) {
    return new TLMRoomInteractor_MembersInjector(injectedPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TLMRoomInteractor instance) {
    // Each provider is asked once per call, so with unscoped providers the two fields can end up
    // holding different presenter objects.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRoomList.ribs.tlmRoom.TLMRoomInteractor.presenter")
  public static void injectPresenter(TLMRoomInteractor instance,
      TLMRoomInteractor.TLMRoomPresenter presenter) {
    // The assignment needs the presenter field to be visible from this package; the instance is
    // not checked, so a null instance throws NullPointerException.
    instance.presenter = presenter;
  }
}
