/*
 * Produces a ProgressNotesPersonSelectionRouter by pulling the component, view, screen stack and
 * interactor from four providers and passing them to the router method on the Module companion.
 * This factory caches nothing, so get reads every provider and builds a new router on each call. A
 * caller that wants a single router must wrap the factory, as DoubleCheck does. The static
 * router$app_monaco_prodRelease method can also be called directly with ready objects, and it
 * rejects a null result from the companion.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.progressNotesPersonSelection.ProgressNotesPersonSelectionBuilder.ProgressNotesPersonSelectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProgressNotesPersonSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesPersonSelectionRouter> {
  private final Provider<ProgressNotesPersonSelectionBuilder.Component> componentProvider;

  private final Provider<ProgressNotesPersonSelectionView> viewProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ProgressNotesPersonSelectionInteractor> interactorProvider;

  public ProgressNotesPersonSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesPersonSelectionBuilder.Component> componentProvider,
      Provider<ProgressNotesPersonSelectionView> viewProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesPersonSelectionInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.screenStackProvider = screenStackProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesPersonSelectionRouter get() {
    // Providers are read left to right in argument order; if one throws, the later ones are not
    // read and no router is made.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), screenStackProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesPersonSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesPersonSelectionBuilder.Component> componentProvider,
      Provider<ProgressNotesPersonSelectionView> viewProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesPersonSelectionInteractor> interactorProvider) {
    // create only stores the providers; none of them is read until get is called.
    return new ProgressNotesPersonSelectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, screenStackProvider, interactorProvider);
  }

  // Shared by get and by direct callers, so the null check below applies on both paths.
  public static ProgressNotesPersonSelectionRouter router$app_monaco_prodRelease(
      ProgressNotesPersonSelectionBuilder.Component component, ProgressNotesPersonSelectionView view,
      ScreenStack screenStack, ProgressNotesPersonSelectionInteractor interactor) {
    ProgressNotesPersonSelectionRouter router = ProgressNotesPersonSelectionBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, screenStack, interactor);
    // Throws NullPointerException when the companion method returns null, instead of handing null
    // on to the caller.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
