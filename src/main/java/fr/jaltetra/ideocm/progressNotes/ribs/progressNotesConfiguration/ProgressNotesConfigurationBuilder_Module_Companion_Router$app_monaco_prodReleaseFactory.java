/*
 * Supplies a ProgressNotesConfigurationRouter by delegating to
 * ProgressNotesConfigurationBuilder.Module.Companion. The four providers are stored at
 * construction; each get() pulls one value from each, in the order stack, component, view,
 * interactor, and passes them to the static router method, which rejects a null result. The
 * factory itself keeps no router, so every get() makes a new call, and any reuse depends on a
 * caching wrapper around it.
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
public final class ProgressNotesConfigurationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> stackProvider;

  private final Provider<ProgressNotesConfigurationBuilder.Component> componentProvider;

  private final Provider<ProgressNotesConfigurationView> viewProvider;

  private final Provider<ProgressNotesConfigurationInteractor> interactorProvider;

  public ProgressNotesConfigurationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
   * Each call draws from all four providers anew; a provider that throws stops the call before any
   * router is built.
   */
  @Override
  public ProgressNotesConfigurationRouter get() {
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Equivalent to the constructor; no argument is checked, so a null provider fails only on the
   * first get().
   */
  public static ProgressNotesConfigurationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider,
      Provider<ProgressNotesConfigurationBuilder.Component> componentProvider,
      Provider<ProgressNotesConfigurationView> viewProvider,
      Provider<ProgressNotesConfigurationInteractor> interactorProvider) {
    return new ProgressNotesConfigurationBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  /**
   * Usable without a factory instance; a null router from Module.Companion makes
   * checkNotNullFromProvides throw NullPointerException instead of being returned.
   */
  public static ProgressNotesConfigurationRouter router$app_monaco_prodRelease(
      ScreenStack stack, ProgressNotesConfigurationBuilder.Component component,
      ProgressNotesConfigurationView view, ProgressNotesConfigurationInteractor interactor) {
    ProgressNotesConfigurationRouter router = ProgressNotesConfigurationBuilder.Module.Companion.router$app_monaco_prodRelease(stack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
