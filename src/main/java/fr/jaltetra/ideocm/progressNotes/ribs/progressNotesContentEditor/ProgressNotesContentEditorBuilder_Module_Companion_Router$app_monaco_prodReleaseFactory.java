/*
 * Supplies the content editor router by reading the component, screen stack, view and interactor
 * from their providers and passing them to the module companion's router method. The factory holds
 * the four providers and caches nothing, so each get() builds a new router. A null router from the
 * companion method makes the call fail instead of being returned.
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
public final class ProgressNotesContentEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ProgressNotesContentEditorBuilder.Component> componentProvider;

  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ProgressNotesContentEditorView> viewProvider;

  private final Provider<ProgressNotesContentEditorInteractor> interactorProvider;

  public ProgressNotesContentEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
   * Calls get() on the four providers in the order component, screen stack, view, interactor. If
   * one of them throws, the remaining ones are not called and no router is built.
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
   * Static equivalent of the constructor. It stores the providers without calling any of them.
   */
  public static ProgressNotesContentEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesContentEditorBuilder.Component> componentProvider,
      Provider<ScreenStack> screenStackProvider,
      Provider<ProgressNotesContentEditorView> viewProvider,
      Provider<ProgressNotesContentEditorInteractor> interactorProvider) {
    return new ProgressNotesContentEditorBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, screenStackProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be used without a factory instance. checkNotNullFromProvides throws NullPointerException
   * when the companion method returns null, so callers never receive a null router.
   */
  public static ProgressNotesContentEditorRouter router$app_monaco_prodRelease(
      ProgressNotesContentEditorBuilder.Component component, ScreenStack screenStack,
      ProgressNotesContentEditorView view, ProgressNotesContentEditorInteractor interactor) {
    ProgressNotesContentEditorRouter router = ProgressNotesContentEditorBuilder.Module.Companion.router$app_monaco_prodRelease(component, screenStack, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
