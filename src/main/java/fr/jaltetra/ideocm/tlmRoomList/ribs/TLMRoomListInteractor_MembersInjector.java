/*
 * Fills a TLMRoomListInteractor's injectedPresenter, presenter and listener fields from three
 * providers. injectMembers writes injectedPresenter directly and sets the other two through the
 * static helpers. The component also calls those helpers directly with its own values instead of
 * constructing this class.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TLMRoomListInteractor_MembersInjector implements MembersInjector<TLMRoomListInteractor> {
  /**
   * Kept separate from presenterProvider, so the two fields may end up holding different objects
   * when the providers differ.
   */
  private final Provider<TLMRoomListInteractor.TLMRoomListPresenter> injectedPresenterProvider;

  private final Provider<TLMRoomListInteractor.TLMRoomListPresenter> presenterProvider;

  private final Provider<TLMRoomListInteractor.TLMRoomListListener> listenerProvider;

  public TLMRoomListInteractor_MembersInjector(
      Provider<TLMRoomListInteractor.TLMRoomListPresenter> injectedPresenterProvider,
      Provider<TLMRoomListInteractor.TLMRoomListPresenter> presenterProvider,
      Provider<TLMRoomListInteractor.TLMRoomListListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<TLMRoomListInteractor> create(
      Provider<TLMRoomListInteractor.TLMRoomListPresenter> injectedPresenterProvider,
      Provider<TLMRoomListInteractor.TLMRoomListPresenter> presenterProvider,
      Provider<TLMRoomListInteractor.TLMRoomListListener> listenerProvider) {
    return new TLMRoomListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(TLMRoomListInteractor instance) {
    // Each provider is read once per call, in field order; nothing here checks for null, so a null
    // listener or presenter is stored as is.
    instance.injectedPresenter = (TLMRoomListInteractor.TLMRoomListPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Plain field assignment; calling it again replaces the previous presenter.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor.presenter")
  public static void injectPresenter(TLMRoomListInteractor instance,
      TLMRoomListInteractor.TLMRoomListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same pattern as injectPresenter, storing the listener without any check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRoomList.ribs.TLMRoomListInteractor.listener")
  public static void injectListener(TLMRoomListInteractor instance,
      TLMRoomListInteractor.TLMRoomListListener listener) {
    instance.listener = listener;
  }
}
