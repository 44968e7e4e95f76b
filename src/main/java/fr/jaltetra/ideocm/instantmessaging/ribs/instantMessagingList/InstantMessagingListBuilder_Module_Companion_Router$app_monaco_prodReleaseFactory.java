/*
 * Builds the list router by drawing a screen stack, the list component, the view and the
 * interactor from four providers, passing them to the module companion's router method and
 * rejecting a null result. The factory caches nothing, so every get() constructs a new router; the
 * scope named in @ScopeMetadata holds only if a caller wraps the factory, for example in
 * DoubleCheck. get() and the static method share one path, so the null check applies to both.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListBuilder.InstantMessagingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InstantMessagingListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<InstantMessagingListRouter> {
  // Each provider is stored as given and queried once per get(); none of their values are kept
  // between calls.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingListBuilder.Component> componentProvider;

  private final Provider<InstantMessagingListView> viewProvider;

  private final Provider<InstantMessagingListInteractor> interactorProvider;

  public InstantMessagingListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Java evaluates these arguments left to right: screen stack, component, view, interactor. If
    // the screen-stack provider throws, the other three are never queried and no router is built.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingListBuilder.Component> componentProvider,
      Provider<InstantMessagingListView> viewProvider,
      Provider<InstantMessagingListInteractor> interactorProvider) {
    // Plain constructor wrapper; the providers are not validated, so a null one only fails when
    // get() dereferences it.
    return new InstantMessagingListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static form that can be called without a factory instance. The router goes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static InstantMessagingListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      InstantMessagingListBuilder.Component component, InstantMessagingListView view,
      InstantMessagingListInteractor interactor) {
    InstantMessagingListRouter router = InstantMessagingListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
