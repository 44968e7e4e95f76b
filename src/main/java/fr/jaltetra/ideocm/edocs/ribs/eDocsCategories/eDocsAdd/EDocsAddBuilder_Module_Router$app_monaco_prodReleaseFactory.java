/*
 * Produces the add-documents router from a component, view, interactor and screen stack, using the
 * module's router method. A null result is rejected. The component feeds it the builder's own
 * instances plus a provider that asks the parent for the stack, then caches the first router it
 * returns.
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
public final class EDocsAddBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Only the providers are kept. The objects themselves are fetched when `get()` runs, so a
   * provider that reads live state yields the state at that moment.
   */
  private final Provider<EDocsAddBuilder.Component> componentProvider;

  private final Provider<EDocsAddView> viewProvider;

  private final Provider<EDocsAddInteractor> interactorProvider;

  private final Provider<ScreenStack> screenStackProvider;

  public EDocsAddBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<EDocsAddBuilder.Component> componentProvider, Provider<EDocsAddView> viewProvider,
      Provider<EDocsAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.screenStackProvider = screenStackProvider;
  }

  /**
   * Each call gets all four dependencies in order and builds a new router. Reuse comes only from
   * the caching wrapper applied by the component.
   */
  @Override
  public EDocsAddRouter get() {
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
  }

  public static EDocsAddBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<EDocsAddBuilder.Component> componentProvider, Provider<EDocsAddView> viewProvider,
      Provider<EDocsAddInteractor> interactorProvider,
      Provider<ScreenStack> screenStackProvider) {
    return new EDocsAddBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
  }

  /**
   * The null check turns a missing router into an immediate NullPointerException at the call site.
   */
  public static EDocsAddRouter router$app_monaco_prodRelease(EDocsAddBuilder.Component component,
      EDocsAddView view, EDocsAddInteractor interactor, ScreenStack screenStack) {
    EDocsAddRouter router = EDocsAddBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
