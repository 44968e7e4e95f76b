/*
 * Builds the router through the module's static router method from the screen stack, component,
 * view and interactor. The component creates this factory in initialize with its own providers and
 * memoizes it with DoubleCheck. As a result the router is built once, on the first Router() call,
 * with the screen stack read from the parent at that moment.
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
public final class TlmRecordModificationSearchBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ScreenStack> screenStackProvider;

  // In the component, this provider returns the very component whose Router() triggered
  // construction, so the router receives the component that owns it.
  private final Provider<TlmRecordModificationSearchBuilder.Component> componentProvider;

  private final Provider<TlmRecordModificationSearchView> viewProvider;

  private final Provider<TlmRecordModificationSearchInteractor> interactorProvider;

  public TlmRecordModificationSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Resolves all four dependencies on every call in the order screen stack, component, view,
    // interactor, so a failure in an earlier provider skips the later ones.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TlmRecordModificationSearchBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TlmRecordModificationSearchBuilder.Component> componentProvider,
      Provider<TlmRecordModificationSearchView> viewProvider,
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    return new TlmRecordModificationSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TlmRecordModificationSearchRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TlmRecordModificationSearchBuilder.Component component,
      TlmRecordModificationSearchView view, TlmRecordModificationSearchInteractor interactor) {
    // A null router throws NullPointerException here rather than being cached by the memoizing
    // wrapper.
    TlmRecordModificationSearchRouter router = TlmRecordModificationSearchBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
