/*
 * Builds the progress-notes list router by calling the static router method on
 * ProgressNotesListBuilder.Module. The component in this package wraps this factory in
 * DoubleCheck, so there the module method runs once per component. Used on its own, each get()
 * fetches the component, view and interactor again and builds a new router. The static method lets
 * callers pass instances directly.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesList.ProgressNotesListBuilder.ProgressNotesListScope")
public final class ProgressNotesListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesListRouter> {
  private final Provider<ProgressNotesListBuilder.Component> componentProvider;

  private final Provider<ProgressNotesListView> viewProvider;

  private final Provider<ProgressNotesListInteractor> interactorProvider;

  public ProgressNotesListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesListBuilder.Component> componentProvider,
      Provider<ProgressNotesListView> viewProvider,
      Provider<ProgressNotesListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesListRouter get() {
    // Nothing is cached here; the result is reused only when an outer wrapper caches it.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesListBuilder.Component> componentProvider,
      Provider<ProgressNotesListView> viewProvider,
      Provider<ProgressNotesListInteractor> interactorProvider) {
    return new ProgressNotesListBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ProgressNotesListRouter router$app_monaco_prodRelease(
      ProgressNotesListBuilder.Component component, ProgressNotesListView view,
      ProgressNotesListInteractor interactor) {
    ProgressNotesListRouter router = ProgressNotesListBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
    // A null return from the module method fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
