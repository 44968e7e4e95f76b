/*
 * Creates the progress-notes router from three inputs: the component, the interactor and the
 * screen stack. Each is held as a provider and resolved only inside get, in that order, then
 * passed to the module companion's router method, whose result must not be null. Nothing is stored
 * between calls, so every get builds a router through the companion again unless the caller
 * memoizes.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory
 {
  private final Provider<ProgressNotesBuilder.Component> componentProvider;

  private final Provider<ProgressNotesInteractor> interactorProvider;

  private final Provider<ScreenStack> stackProvider;

  /**
   * Stores the three providers without calling them; a provider that would fail does so only at
   * the first get.
   */
  public ProgressNotesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesBuilder.Component> componentProvider, Provider<ProgressNotesInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.stackProvider = stackProvider;
  }

  @Override
  public ProgressNotesRouter get() {
    // Java evaluates the arguments left to right, so if stackProvider.get throws, the component
    // and interactor have already been fetched but no router is made.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), stackProvider.get());
  }

  public static ProgressNotesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesBuilder.Component> componentProvider, Provider<ProgressNotesInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    return new ProgressNotesBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, stackProvider);
  }

  /**
   * Direct entry for callers that already hold all three objects; a null router from the companion
   * raises NullPointerException, while the arguments themselves are not checked here.
   */
  public static ProgressNotesRouter router$app_monaco_prodRelease(ProgressNotesBuilder.Component component,
      ProgressNotesInteractor interactor, ScreenStack stack) {
    ProgressNotesRouter router = ProgressNotesBuilder.Module.Companion.router$app_monaco_prodRelease(component, interactor, stack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
