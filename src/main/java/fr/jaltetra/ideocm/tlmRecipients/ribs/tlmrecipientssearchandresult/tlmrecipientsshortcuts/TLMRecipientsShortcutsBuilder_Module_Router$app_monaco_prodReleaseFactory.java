/*
 * Supplies the recipients-shortcuts router through the static method of
 * TLMRecipientsShortcutsBuilder.Module. get() pulls the screen stack, component, view and
 * interactor from four providers and hands them to router$app_monaco_prodRelease. The factory
 * stores no router itself; the component wraps it in DoubleCheck, so there the module method runs
 * only on the first Router() call and later calls receive the same router.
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
public final class TLMRecipientsShortcutsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The providers are kept in the order of the module method's parameters, without null checks, so
  // a null provider surfaces only as a NullPointerException inside get().
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsShortcutsBuilder.Component> componentProvider;

  private final Provider<TLMRecipientsShortcutsView> viewProvider;

  private final Provider<TLMRecipientsShortcutsInteractor> interactorProvider;

  public TLMRecipientsShortcutsBuilder_Module_Router$app_monaco_prodReleaseFactory(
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
    // The providers are read left to right on every call; in the component, screenStackProvider
    // asks the parent component for the stack at this point.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // The component calls this method; it only constructs the factory and performs no validation.
  public static TLMRecipientsShortcutsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecipientsShortcutsBuilder.Component> componentProvider,
      Provider<TLMRecipientsShortcutsView> viewProvider,
      Provider<TLMRecipientsShortcutsInteractor> interactorProvider) {
    return new TLMRecipientsShortcutsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static TLMRecipientsShortcutsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecipientsShortcutsBuilder.Component component, TLMRecipientsShortcutsView view,
      TLMRecipientsShortcutsInteractor interactor) {
    // Every router, whether from get() or a direct static call, passes through Preconditions.checkNotNullFromProvides before it
    // is returned.
    TLMRecipientsShortcutsRouter router = TLMRecipientsShortcutsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
