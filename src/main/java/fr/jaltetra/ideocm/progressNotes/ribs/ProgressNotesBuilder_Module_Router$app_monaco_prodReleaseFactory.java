/*
 * Builds the ProgressNotesRouter for the progress notes scope from three inputs: the scope's
 * Component, its ProgressNotesInteractor and the app's ScreenStack. get() resolves all three from
 * their providers and passes them to the static method. The static method delegates to
 * ProgressNotesBuilder.Module and checks the result for null.
 */
package fr.jaltetra.ideocm.progressNotes.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.progressNotes.ribs.ProgressNotesBuilder.ProgressNotesScope")
public final class ProgressNotesBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * These three providers are all read on every get() call. None of their results is stored.
   */
  private final Provider<ProgressNotesBuilder.Component> componentProvider;

  private final Provider<ProgressNotesInteractor> interactorProvider;

  private final Provider<ScreenStack> stackProvider;

  public ProgressNotesBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ProgressNotesBuilder.Component> componentProvider,
      Provider<ProgressNotesInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.stackProvider = stackProvider;
  }

  @Override
  public ProgressNotesRouter get() {
    // Arguments are evaluated left to right, so the component is resolved first, then the
    // interactor, then the stack. A failure in an earlier provider stops the later ones from being
    // called.
    return router$app_monaco_prodRelease(componentProvider.get(), interactorProvider.get(), stackProvider.get());
  }

  public static ProgressNotesBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ProgressNotesBuilder.Component> componentProvider,
      Provider<ProgressNotesInteractor> interactorProvider,
      Provider<ScreenStack> stackProvider) {
    return new ProgressNotesBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, interactorProvider, stackProvider);
  }

  /**
   * Parameters follow the same order as the module method, component then interactor then stack.
   * Callers that already hold all three can build a router without a factory.
   */
  public static ProgressNotesRouter router$app_monaco_prodRelease(ProgressNotesBuilder.Component component,
      ProgressNotesInteractor interactor, ScreenStack stack) {
    ProgressNotesRouter router = ProgressNotesBuilder.Module.router$app_monaco_prodRelease(component, interactor, stack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
