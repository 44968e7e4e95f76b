/*
 * Builds the detail screen's router from four dependencies (the builder's Component, the view, the
 * interactor and the screen stack) by pulling each from its provider and passing them to
 * ProgressNotesDetailBuilder.Module. get() and the static router method share one path, so both
 * end with the null check on the module's result. No router is kept: each get() resolves all four
 * providers and asks the module again.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.progressNotesDetail.ProgressNotesDetailBuilder.ProgressNotesDetailScope")
public final class ProgressNotesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are held, not values, so none of the four dependencies is resolved until get() is
   * called.
   */
  private final Provider<ProgressNotesDetailBuilder.Component> componentProvider;

  private final Provider<ProgressNotesDetailView> viewProvider;

  private final Provider<ProgressNotesDetailInteractor> interactorProvider;

  private final Provider<ScreenStack> stackProvider;

  public ProgressNotesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesDetailBuilder.Component> componentProvider, Provider<ProgressNotesDetailView> viewProvider,
      Provider<ProgressNotesDetailInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.stackProvider = stackProvider;
  }

  @Override
  public ProgressNotesDetailRouter get() {
    // Arguments are evaluated left to right, so the component provider is queried first and the
    // stack provider last.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), stackProvider.get());
  }

  public static ProgressNotesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesDetailBuilder.Component> componentProvider, Provider<ProgressNotesDetailView> viewProvider,
      Provider<ProgressNotesDetailInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    return new ProgressNotesDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, stackProvider);
  }

  /**
   * Lets callers that already hold the four objects build a router without providers; a null from
   * the module ends in a NullPointerException instead of being returned.
   */
  public static ProgressNotesDetailRouter router$app_monaco_prodRelease(ProgressNotesDetailBuilder.Component component,
      ProgressNotesDetailView view, ProgressNotesDetailInteractor interactor,
      ScreenStack stack) {
    ProgressNotesDetailRouter router = ProgressNotesDetailBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, stack);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
