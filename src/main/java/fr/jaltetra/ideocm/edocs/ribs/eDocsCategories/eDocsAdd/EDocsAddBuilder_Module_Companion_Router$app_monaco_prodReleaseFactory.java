/*
 * Builds the add-documents router by pulling four dependencies from providers and passing them to
 * the companion module's router method. A null router is rejected rather than returned. The
 * `create` method and the constructor both just store the providers, and the static method serves
 * callers who already hold the four objects.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.EDocsAddBuilder.EDocsAddScope")
public final class EDocsAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four providers are stored as given and are not queried until `get()`, so building the
   * factory has no side effects.
   */
  private final Provider<EDocsAddBuilder.Component> componentProvider;

  private final Provider<EDocsAddView> viewProvider;

  private final Provider<EDocsAddInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDocsAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<EDocsAddBuilder.Component> componentProvider, Provider<EDocsAddView> viewProvider,
      Provider<EDocsAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  /**
   * The four providers are read in the order component, view, interactor, screen stack, with no
   * caching in this class. Each call therefore produces a fresh router unless the caller wraps the
   * factory in a caching provider.
   */
  @Override
  public EDocsAddRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static EDocsAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<EDocsAddBuilder.Component> componentProvider, Provider<EDocsAddView> viewProvider,
      Provider<EDocsAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new EDocsAddBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * Delegates to the companion module, then throws a NullPointerException if it returned null, so
   * callers never receive a null router.
   */
  public static EDocsAddRouter router$app_monaco_prodRelease(
      EDocsAddBuilder.Component component, EDocsAddView view, EDocsAddInteractor interactor,
      ScreenStack screenStack) {
    EDocsAddRouter router = EDocsAddBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
