/*
 * Supplies a router by calling router$app_monaco_prodRelease on
 * InstantMessagingGroupMembersListBuilder.Module.Companion with a component, view and interactor
 * taken from three providers. get() pulls a fresh value from each provider on every call and makes
 * no cache of its own. The scope annotation only records the scope name; reuse of one router
 * depends on whoever wraps this factory. A null router is rejected before it is returned.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.instant_messaging_group_members_list.InstantMessagingGroupMembersListBuilder.InstantMessagingGroupMembersListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InstantMessagingGroupMembersListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The three providers are read only inside get(), so each one is asked for its value once per
  // router request.
  private final Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider;

  private final Provider<InstantMessagingGroupMembersListView> viewProvider;

  private final Provider<InstantMessagingGroupMembersListInteractor> interactorProvider;

  public InstantMessagingGroupMembersListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider,
      Provider<InstantMessagingGroupMembersListView> viewProvider,
      Provider<InstantMessagingGroupMembersListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingGroupMembersListRouter get() {
    // Arguments are read in the order component, view, interactor, and each get() builds a new
    // router.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Stores the providers without checking them; a null provider only fails when get() is called.
  public static InstantMessagingGroupMembersListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider,
      Provider<InstantMessagingGroupMembersListView> viewProvider,
      Provider<InstantMessagingGroupMembersListInteractor> interactorProvider) {
    return new InstantMessagingGroupMembersListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Static so that a caller already holding the three objects can make a router without any
  // providers.
  public static InstantMessagingGroupMembersListRouter router$app_monaco_prodRelease(
      InstantMessagingGroupMembersListBuilder.Component component,
      InstantMessagingGroupMembersListView view, InstantMessagingGroupMembersListInteractor interactor) {
    InstantMessagingGroupMembersListRouter router = InstantMessagingGroupMembersListBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null result from the companion method fails here with a NullPointerException instead of
    // reaching the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
