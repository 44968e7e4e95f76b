/*
 * Fills three fields of an existing InstantMessagingGroupMembersListInteractor: injectedPresenter,
 * presenter and input. An instance built from create() reads one value from each provider every
 * time injectMembers runs and writes it into the matching field. The static injectPresenter and
 * injectInput let the component set single fields without building this injector. The component's
 * own inject path calls those static helpers directly and assigns injectedPresenter itself,
 * passing its memoized view as the presenter.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.instantmessaging.objects.GroupMembersInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
@QualifierMetadata("javax.inject.Named")
public final class InstantMessagingGroupMembersListInteractor_MembersInjector implements MembersInjector<InstantMessagingGroupMembersListInteractor> {
  // Two separate providers for the same presenter type; whether both fields get one object depends
  // on what the caller supplies.
  private final Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> injectedPresenterProvider;

  private final Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> presenterProvider;

  private final Provider<GroupMembersInput> inputProvider;

  public InstantMessagingGroupMembersListInteractor_MembersInjector(
      Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> injectedPresenterProvider,
      Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> presenterProvider,
      Provider<GroupMembersInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<InstantMessagingGroupMembersListInteractor> create(
      Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> injectedPresenterProvider,
      Provider<InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter> presenterProvider,
      Provider<GroupMembersInput> inputProvider) {
    return new InstantMessagingGroupMembersListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(InstantMessagingGroupMembersListInteractor instance) {
    // Order is injectedPresenter, then presenter, then input; each value comes from a fresh
    // provider get() on every call.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Writes straight to the interactor's presenter field, so that field must be reachable from this
  // package.
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListInteractor.presenter")
  public static void injectPresenter(InstantMessagingGroupMembersListInteractor instance,
      InstantMessagingGroupMembersListInteractor.InstantMessagingGroupMembersListPresenter presenter) {
    instance.presenter = presenter;
  }

  // The Named("input") qualifier marks which GroupMembersInput binding is meant; the value is
  // stored as given, with no copy or null check.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListInteractor.input")
  public static void injectInput(InstantMessagingGroupMembersListInteractor instance,
      GroupMembersInput input) {
    instance.input = input;
  }
}
