/*
 * Supplies a ProgressNotesEditRouter from four providers by calling router$app_monaco_prodRelease
 * on ProgressNotesEditBuilder.Module.Companion. get() takes one value from each provider and
 * passes them to the static method, which rejects a null result. The scope metadata names
 * ProgressNotesEditScope, but this class caches nothing, so each get() builds a new router unless
 * a caller wraps it in a caching provider such as DoubleCheck.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesEdit.ProgressNotesEditBuilder.ProgressNotesEditScope")
public final class ProgressNotesEditBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are resolved only inside get(), so each value reflects the provider's state at that
   * moment.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<ProgressNotesEditBuilder.Component> componentProvider;

  private final Provider<ProgressNotesEditView> viewProvider;

  private final Provider<ProgressNotesEditInteractor> interactorProvider;

  public ProgressNotesEditBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<ProgressNotesEditBuilder.Component> componentProvider,
      Provider<ProgressNotesEditView> viewProvider,
      Provider<ProgressNotesEditInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProgressNotesEditRouter get() {
    // Calls the providers in this order: screen stack, component, view, interactor. Each is called
    // once per get().
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesEditBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ProgressNotesEditBuilder.Component> componentProvider,
      Provider<ProgressNotesEditView> viewProvider,
      Provider<ProgressNotesEditInteractor> interactorProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new ProgressNotesEditBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; checkNotNullFromProvides
   * throws NullPointerException if the module function returns null.
   */
  public static ProgressNotesEditRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ProgressNotesEditBuilder.Component component, ProgressNotesEditView view,
      ProgressNotesEditInteractor interactor) {
    ProgressNotesEditRouter router = ProgressNotesEditBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
