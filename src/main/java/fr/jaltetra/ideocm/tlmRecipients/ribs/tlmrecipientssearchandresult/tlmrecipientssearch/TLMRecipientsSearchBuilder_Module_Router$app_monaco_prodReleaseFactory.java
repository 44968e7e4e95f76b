/*
 * Supplies the search router by resolving the screen stack, component, view and interactor
 * providers and calling TLMRecipientsSearchBuilder.Module's router method with them.
 * DaggerTLMRecipientsSearchBuilder_Component creates this factory and wraps it in DoubleCheck,
 * which makes the router a single instance there. The factory itself calls the module method again
 * on every get(). A null result throws NullPointerException.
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
public final class TLMRecipientsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TLMRecipientsSearchRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsSearchBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsSearchView> viewProvider;

  private final Provider<TLMRecipientsSearchInteractor> interactorProvider;

  public TLMRecipientsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // Each call resolves all four providers in order and builds a router through the module; reuse
    // comes only from the DoubleCheck wrapper.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static TLMRecipientsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsSearchBuilder.Component> componentProvider,
      Provider<TLMRecipientsSearchView> viewProvider,
      Provider<TLMRecipientsSearchInteractor> interactorProvider) {
    // Creating the factory does not touch the providers, which lets the component pass a provider
    // of itself before it has finished initializing.
    return new TLMRecipientsSearchBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsSearchRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecipientsSearchBuilder.Component component, TLMRecipientsSearchView view,
      TLMRecipientsSearchInteractor interactor) {
    // The call goes to Module directly rather than to Module.Companion.
    TLMRecipientsSearchRouter router = TLMRecipientsSearchBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // NullPointerException is thrown here if the module returns null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
