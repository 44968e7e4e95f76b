/*
 * Dagger factory that builds a NewContentDetectionRouter through the module companion's
 * router$app_monaco_prodRelease method. It stores four providers and resolves them only when get
 * is called, in this order: screen stack, component, view, interactor. The resolved values then go
 * to the static method, which rejects a null router. The factory caches nothing, so each get
 * yields whatever the companion method returns for freshly resolved dependencies.
 */
package fr.jaltetra.ideocm.newContentDetection.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.newContentDetection.ribs.NewContentDetectionBuilder.NewContentDetectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NewContentDetectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are kept unresolved, and nothing is fetched while the factory is constructed.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<NewContentDetectionBuilder.Component> componentProvider;

  private final Provider<NewContentDetectionView> viewProvider;

  private final Provider<NewContentDetectionInteractor> interactorProvider;

  public NewContentDetectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<NewContentDetectionBuilder.Component> componentProvider,
      Provider<NewContentDetectionView> viewProvider,
      Provider<NewContentDetectionInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NewContentDetectionRouter get() {
    // Every call invokes get on all four providers again. A provider that throws stops the chain
    // before any later provider is asked.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Static creator that does the same as the constructor, keeping the providers as given.
  public static NewContentDetectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<NewContentDetectionBuilder.Component> componentProvider,
      Provider<NewContentDetectionView> viewProvider,
      Provider<NewContentDetectionInteractor> interactorProvider) {
    return new NewContentDetectionBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static form that takes already-resolved dependencies. The router is passed to Preconditions.checkNotNullFromProvides before
  // it is returned.
  public static NewContentDetectionRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      NewContentDetectionBuilder.Component component, NewContentDetectionView view,
      NewContentDetectionInteractor interactor) {
    // Delegates to the module's companion object rather than to the module itself. This is the
    // only line where this factory differs from the non-companion one.
    NewContentDetectionRouter router = NewContentDetectionBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
