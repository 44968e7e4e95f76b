/*
 * Creates the search screen router from four inputs: the screen stack, the owning component, the
 * view and the interactor. It does so by calling the module companion's router method. get() pulls
 * a fresh value from each provider and delegates to the static method, which rejects a null
 * router. The factory adds no caching of its own, so a caller that needs one router per scope must
 * wrap it in a memoizing provider such as DoubleCheck.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchBuilder.TlmRecordModificationSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TlmRecordModificationSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // Providers are held instead of values, so nothing is resolved until get() runs.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TlmRecordModificationSearchBuilder.Component> componentProvider;

  private final Provider<TlmRecordModificationSearchView> viewProvider;

  private final Provider<TlmRecordModificationSearchInteractor> interactorProvider;

  public TlmRecordModificationSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordModificationSearchBuilder.Component> componentProvider,
      Provider<TlmRecordModificationSearchView> viewProvider,
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TlmRecordModificationSearchRouter get() {
    // Providers are read left to right, so if the screen stack provider throws, the component,
    // view and interactor providers are never consulted.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TlmRecordModificationSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordModificationSearchBuilder.Component> componentProvider,
      Provider<TlmRecordModificationSearchView> viewProvider,
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    return new TlmRecordModificationSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static, so a router can be built from plain values without any providers.
  public static TlmRecordModificationSearchRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TlmRecordModificationSearchBuilder.Component component,
      TlmRecordModificationSearchView view, TlmRecordModificationSearchInteractor interactor) {
    TlmRecordModificationSearchRouter router = TlmRecordModificationSearchBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
