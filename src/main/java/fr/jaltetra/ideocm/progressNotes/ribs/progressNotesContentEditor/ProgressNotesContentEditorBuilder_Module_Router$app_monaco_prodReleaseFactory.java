/*
 * Creates the content editor router by handing the current values of four providers to the
 * module's static router method. The content editor component wraps this factory in DoubleCheck,
 * so there the router is built once per component. The factory itself keeps no result and builds a
 * fresh router on every get().
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesContentEditor.ProgressNotesContentEditorBuilder.ProgressNotesContentEditorScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesContentEditorBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ProgressNotesContentEditorBuilder.Component> componentProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ProgressNotesContentEditorView> viewProvider;

  private final Provider<ProgressNotesContentEditorInteractor> interactorProvider;

  public ProgressNotesContentEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesContentEditorBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesContentEditorView> viewProvider,
      Provider<ProgressNotesContentEditorInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.screenStackProvider = screenStackProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Resolves the providers in the order component, screen stack, view, interactor. With the
   * component's ScreenStackProvider, this is where the parent is asked for its screen stack and
   * where a null stack throws.
   */
  @Override
  public ProgressNotesContentEditorRouter get() {
    return router$app_monaco_prodRelease(
        componentProvider.get(),
        screenStackProvider.get(),
        viewProvider.get(),
        interactorProvider.get());
  }

  /**
   * Stores the providers without resolving them; nothing is fetched until get().
   */
  public static ProgressNotesContentEditorBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesContentEditorBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesContentEditorView> viewProvider,
      Provider<ProgressNotesContentEditorInteractor> interactorProvider) {
    return new ProgressNotesContentEditorBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, screenStackProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to Module.router$app_monaco_prodRelease. checkNotNullFromProvides turns a null
   * result into a NullPointerException before it can reach a caller.
   */
  public static ProgressNotesContentEditorRouter router$app_monaco_prodRelease(
      ProgressNotesContentEditorBuilder.Component component, ScreenStack screenStack,
      ProgressNotesContentEditorView view, ProgressNotesContentEditorInteractor interactor) {
    ProgressNotesContentEditorRouter router = ProgressNotesContentEditorBuilder.Module.router$app_monaco_prodRelease(component, screenStack, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
