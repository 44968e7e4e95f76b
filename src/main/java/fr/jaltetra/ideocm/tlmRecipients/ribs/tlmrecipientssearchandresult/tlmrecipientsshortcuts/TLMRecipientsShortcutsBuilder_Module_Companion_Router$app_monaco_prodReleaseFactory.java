/*
 * Supplies the recipients-shortcuts router through the module's companion method. get() reads the
 * screen stack, component, view and interactor from its four providers and passes them to
 * router$app_monaco_prodRelease, which forwards to TLMRecipientsShortcutsBuilder.Module.Companion.
 * The factory keeps no result, so each get() calls the providers and the companion method again;
 * reusing one router requires a wrapping provider.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsshortcuts.TLMRecipientsShortcutsBuilder.TLMRecipientsShortcutsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecipientsShortcutsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are held in the order of the companion method's parameters, and they are stored
  // without null checks, so a null provider fails only when get() calls it.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsShortcutsBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsShortcutsView> viewProvider;

  private final Provider<TLMRecipientsShortcutsInteractor> interactorProvider;

  public TLMRecipientsShortcutsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsShortcutsBuilder.Component> componentProvider,
      Provider<TLMRecipientsShortcutsView> viewProvider,
      Provider<TLMRecipientsShortcutsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecipientsShortcutsRouter get() {
    // Java evaluates the four get() calls left to right, so the screen stack is fetched before the
    // component, the view and the interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Does the same as the constructor and adds no checks or caching.
  public static TLMRecipientsShortcutsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsShortcutsBuilder.Component> componentProvider,
      Provider<TLMRecipientsShortcutsView> viewProvider,
      Provider<TLMRecipientsShortcutsInteractor> interactorProvider) {
    return new TLMRecipientsShortcutsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsShortcutsRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, TLMRecipientsShortcutsBuilder.Component component,
      TLMRecipientsShortcutsView view, TLMRecipientsShortcutsInteractor interactor) {
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned. This applies both to get()
    // and to direct static calls.
    TLMRecipientsShortcutsRouter router = TLMRecipientsShortcutsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
