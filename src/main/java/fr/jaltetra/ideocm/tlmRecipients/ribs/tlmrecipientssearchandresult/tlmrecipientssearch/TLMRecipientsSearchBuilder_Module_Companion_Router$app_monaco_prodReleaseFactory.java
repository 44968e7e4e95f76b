/*
 * Supplies the search router by resolving four providers (screen stack, component, view,
 * interactor) and passing their values to the module's Companion router method. It does no caching
 * of its own: each get() resolves the providers again and calls that method again. Caching depends
 * on whoever wraps this factory, for example with DoubleCheck. A null router fails fast with
 * NullPointerException.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientssearch.TLMRecipientsSearchBuilder.TLMRecipientsSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecipientsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<TLMRecipientsSearchRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsSearchBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsSearchView> viewProvider;

  private final Provider<TLMRecipientsSearchInteractor> interactorProvider;

  public TLMRecipientsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsSearchBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchView> viewProvider,
      Provider<TLMRecipientsSearchInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecipientsSearchRouter get() {
    // The providers are read in argument order: screen stack, then component, view and interactor.
    // Any exception from one of them stops the call before the router method runs.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Only stores the four providers; nothing is resolved until get() is called.
  public static TLMRecipientsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsSearchBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchView> viewProvider,
      Provider<TLMRecipientsSearchInteractor> interactorProvider) {
    return new TLMRecipientsSearchBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsSearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecipientsSearchBuilder.Component component, TLMRecipientsSearchView view,
      TLMRecipientsSearchInteractor interactor) {
    // The router is built by the Companion object of TLMRecipientsSearchBuilder.Module.
    TLMRecipientsSearchRouter router = TLMRecipientsSearchBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
