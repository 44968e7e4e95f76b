/*
 * Supplies InstantMessagingListRouter instances by resolving four dependencies from providers and
 * handing them to the module's router$app_monaco_prodRelease method. Callers either build the
 * factory through create and call get, or call the static router$app_monaco_prodRelease directly
 * with values they already hold. Both paths end in the same module call and the same null check.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

/**
 * The scope metadata names InstantMessagingListScope, but this factory keeps no cached router, so
 * each get call runs the module method again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListBuilder.InstantMessagingListScope")
public final class InstantMessagingListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingListBuilder.Component> componentProvider;

  private final Provider<InstantMessagingListView> viewProvider;

  private final Provider<InstantMessagingListInteractor> interactorProvider;

  public InstantMessagingListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingListBuilder.Component> componentProvider,
      Provider<InstantMessagingListView> viewProvider,
      Provider<InstantMessagingListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingListRouter get() {
    // Providers are read in parameter order: screen stack, component, view, interactor. Each get
    // call asks each provider once.
    return router$app_monaco_prodRelease(
        screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingListBuilder.Component> componentProvider,
      Provider<InstantMessagingListView> viewProvider,
      Provider<InstantMessagingListInteractor> interactorProvider) {
    return new InstantMessagingListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static InstantMessagingListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingListBuilder.Component component,
      InstantMessagingListView view, InstantMessagingListInteractor interactor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null router from here.
    return Preconditions.checkNotNullFromProvides(InstantMessagingListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor));
  }
}
