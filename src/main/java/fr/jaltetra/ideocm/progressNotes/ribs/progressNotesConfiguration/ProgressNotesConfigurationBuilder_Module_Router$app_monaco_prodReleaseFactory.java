/*
 * Supplies a ProgressNotesConfigurationRouter by delegating to
 * ProgressNotesConfigurationBuilder.Module, and is the factory that ComponentImpl wraps in
 * DoubleCheck so each graph builds its router once. Construction only stores the four providers;
 * get() pulls a screen stack, component, view and interactor in that order and hands them to the
 * static router method, which rejects a null result.
 */
package fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@SuppressWarnings("rawtypes")
@ScopeMetadata(
    "fr.jaltetra.ideocm.progressNotes.ribs.progressNotesConfiguration.ProgressNotesConfigurationBuilder.ProgressNotesConfigurationScope"
)
@QualifierMetadata
@DaggerGenerated
public final class ProgressNotesConfigurationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> stackProvider;

  private final Provider<ProgressNotesConfigurationBuilder.Component> componentProvider;

  private final Provider<ProgressNotesConfigurationView> viewProvider;

  private final Provider<ProgressNotesConfigurationInteractor> interactorProvider;

  public ProgressNotesConfigurationBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider,
      Provider<ProgressNotesConfigurationBuilder.Component> componentProvider,
      Provider<ProgressNotesConfigurationView> viewProvider,
      Provider<ProgressNotesConfigurationInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching happens here: every call reads all four providers and asks the module for a fresh
   * router.
   */
  @Override
  public ProgressNotesConfigurationRouter get() {
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers unchecked, so a null provider surfaces only when get() first calls it.
   */
  public static ProgressNotesConfigurationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider,
          Provider<ProgressNotesConfigurationBuilder.Component> componentProvider,
          Provider<ProgressNotesConfigurationView> viewProvider,
          Provider<ProgressNotesConfigurationInteractor> interactorProvider) {
    return new ProgressNotesConfigurationBuilder_Module_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Callable with values already in hand and no providers at all; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ProgressNotesConfigurationRouter router$app_monaco_prodRelease(
      ScreenStack stack, ProgressNotesConfigurationBuilder.Component component,
      ProgressNotesConfigurationView view, ProgressNotesConfigurationInteractor interactor) {
    ProgressNotesConfigurationRouter router = ProgressNotesConfigurationBuilder.Module.router$app_monaco_prodRelease(stack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
