/*
 * Supplies a ProgressNotesEditRouter by calling router$app_monaco_prodRelease on
 * ProgressNotesEditBuilder.Module with a screen stack, the component, the view and the interactor.
 * DaggerProgressNotesEditBuilder_Component creates it through create() and wraps it in
 * DoubleCheck, so in that component the router is built once, on the first get(). Used on its own,
 * each get() builds a new router, because this class keeps no result.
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
public final class ProgressNotesEditBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Resolved only when get() runs; the component passes a provider that reads the screen stack
   * from the parent at that time.
   */
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * In the component this provider returns the ComponentImpl itself, so the router can reach the
   * component's parent-forwarding accessors.
   */
  private final Provider<ProgressNotesEditBuilder.Component> componentProvider;

  private final Provider<ProgressNotesEditView> viewProvider;

  private final Provider<ProgressNotesEditInteractor> interactorProvider;

  public ProgressNotesEditBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Resolves the providers in argument order, once each, and delegates to the static method
    // below.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static ProgressNotesEditBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<ProgressNotesEditBuilder.Component> componentProvider,
      Provider<ProgressNotesEditView> viewProvider,
      Provider<ProgressNotesEditInteractor> interactorProvider) {
    return new ProgressNotesEditBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Delegates to the module function and throws NullPointerException if it returns null, so
   * callers never receive a null router.
   */
  public static ProgressNotesEditRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      ProgressNotesEditBuilder.Component component, ProgressNotesEditView view,
      ProgressNotesEditInteractor interactor) {
    ProgressNotesEditRouter router = ProgressNotesEditBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
