/*
 * Sets three fields of a RoomParticipantListInteractor: injectedPresenter, presenter and roomInfo.
 * As a MembersInjector it draws each value from its own provider. Its static setters are also
 * called directly by ComponentImpl, with values that are already at hand. The two presenter
 * providers are separate, so the two fields can hold different objects unless both providers are
 * wired to the same source, as ComponentImpl does with the view.
 */
package fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList;

import com.jaltetra.product.mrd.proxymobile.api.android.visio.model.RoomInfo;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class RoomParticipantListInteractor_MembersInjector implements MembersInjector<RoomParticipantListInteractor> {
  // Three independent providers. None is checked at construction, so a null provider fails only
  // when injectMembers runs.
  private final Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> injectedPresenterProvider;

  private final Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> presenterProvider;

  private final Provider<RoomInfo> roomInfoProvider;

  public RoomParticipantListInteractor_MembersInjector(
      Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> injectedPresenterProvider,
      Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> presenterProvider,
      Provider<RoomInfo> roomInfoProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.roomInfoProvider = roomInfoProvider;
  }

  public static MembersInjector<RoomParticipantListInteractor> create(
      Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> injectedPresenterProvider,
      Provider<RoomParticipantListInteractor.RoomParticipantListPresenter> presenterProvider,
      Provider<RoomInfo> roomInfoProvider) {
    return new RoomParticipantListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, roomInfoProvider);
  }

  @Override
  public void injectMembers(RoomParticipantListInteractor instance) {
    // Each provider's get() is called once per injection, in the order injectedPresenter,
    // presenter, roomInfo. A failing provider leaves the later fields untouched.
    instance.injectedPresenter = (RoomParticipantListInteractor.RoomParticipantListPresenter) injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRoomInfo(instance, roomInfoProvider.get());
  }

  // Overwrites any existing value, and null is accepted as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListInteractor.presenter")
  public static void injectPresenter(RoomParticipantListInteractor instance,
      RoomParticipantListInteractor.RoomParticipantListPresenter presenter) {
    instance.presenter = presenter;
  }

  // The @Named("roomInfo") qualifier marks which RoomInfo binding this field takes. Null is stored
  // without a check, which is what happens when ComponentImpl was built without room info.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRoomList.ribs.roomParticipantList.RoomParticipantListInteractor.roomInfo")
  @Named("roomInfo")
  public static void injectRoomInfo(RoomParticipantListInteractor instance, RoomInfo roomInfo) {
    instance.roomInfo = roomInfo;
  }
}
