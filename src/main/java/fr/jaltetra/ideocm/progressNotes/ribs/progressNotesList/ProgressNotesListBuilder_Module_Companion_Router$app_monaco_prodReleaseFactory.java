/*
 * Builds the progress-notes list router by delegating to the static router method on the module's
 * Companion object. Its get() pulls the component, view and interactor from their providers on
 * every call, so unless something wraps it in a cache, each call builds a new router. The static
 * router method can also be called directly with ready instances, skipping the providers. The
 * component in this package wraps the sibling factory without Companion in DoubleCheck, not this
 * one.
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
public final class ProgressNotesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<ProgressNotesListRouter> {
  private final Provider<ProgressNotesListBuilder.Component> componentProvider;

  private final Provider<ProgressNotesListView> viewProvider;

  private final Provider<ProgressNotesListInteractor> interactorProvider;

  public ProgressNotesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesListBuilder.Component> componentProvider,
      Provider<ProgressNotesListView> viewProvider,
      Provider<ProgressNotesListInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesListRouter get() {
    // Each get() resolves all three providers again and calls the module method anew; no result is
    // kept.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesListBuilder.Component> componentProvider,
      Provider<ProgressNotesListView> viewProvider,
      Provider<ProgressNotesListInteractor> interactorProvider) {
    return new ProgressNotesListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  public static ProgressNotesListRouter router$app_monaco_prodRelease(
      ProgressNotesListBuilder.Component component, ProgressNotesListView view,
      ProgressNotesListInteractor interactor) {
    ProgressNotesListRouter router = ProgressNotesListBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // A null router from the module method fails here with a NullPointerException instead of being
    // returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
