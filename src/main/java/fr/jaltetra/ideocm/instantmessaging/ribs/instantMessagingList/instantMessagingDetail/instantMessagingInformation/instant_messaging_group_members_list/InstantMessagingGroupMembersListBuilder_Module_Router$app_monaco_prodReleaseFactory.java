/*
 * Makes routers for the group-members-list unit by passing a component, view and interactor to
 * router$app_monaco_prodRelease on InstantMessagingGroupMembersListBuilder.Module. The component's
 * initialize uses create() here and wraps the result in DoubleCheck, and that wrapper is what
 * keeps a single router. This factory caches nothing, so calling get() directly yields a new
 * router each time. A null router fails before it is returned.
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
public final class InstantMessagingGroupMembersListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // Held until get(); the component passes its own instance, view and interactor providers in that
  // order.
  private final Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider;

  private final Provider<InstantMessagingGroupMembersListView> viewProvider;

  private final Provider<InstantMessagingGroupMembersListInteractor> interactorProvider;

  public InstantMessagingGroupMembersListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider,
      Provider<InstantMessagingGroupMembersListView> viewProvider,
      Provider<InstantMessagingGroupMembersListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingGroupMembersListRouter get() {
    // Reads all three providers on each call and builds a new router; reuse comes only from the
    // DoubleCheck wrapper in the component.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Used by ComponentImpl.initialize; it does no null checks, so a missing provider surfaces only
  // on get().
  public static InstantMessagingGroupMembersListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<InstantMessagingGroupMembersListBuilder.Component> componentProvider,
      Provider<InstantMessagingGroupMembersListView> viewProvider,
      Provider<InstantMessagingGroupMembersListInteractor> interactorProvider) {
    return new InstantMessagingGroupMembersListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static InstantMessagingGroupMembersListRouter router$app_monaco_prodRelease(
      InstantMessagingGroupMembersListBuilder.Component component,
      InstantMessagingGroupMembersListView view, InstantMessagingGroupMembersListInteractor interactor) {
    // Delegates to the module method directly rather than through its Companion object.
    InstantMessagingGroupMembersListRouter router = InstantMessagingGroupMembersListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // Rejects a null router with a NullPointerException, so callers never receive null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
