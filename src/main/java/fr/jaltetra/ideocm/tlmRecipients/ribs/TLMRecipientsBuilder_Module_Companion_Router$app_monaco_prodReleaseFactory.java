/*
 * Builds a TLMRecipientsRouter for Dagger from four providers: the screen stack, the component
 * itself, the parent view and the interactor. get() resolves each provider in that order and
 * passes the results to the module companion's router method, then the static helper rejects a
 * null router. Nothing is cached here, so building the router only once depends on the caller
 * wrapping this factory, for example in DoubleCheck.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The providers are stored but not resolved, so nothing is fetched from them until get() runs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<TLMRecipientsInteractor> interactorProvider;

  public TLMRecipientsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMRecipientsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecipientsRouter get() {
    // The four get() calls run in argument order. A provider that throws, such as a parent-backed
    // one meeting a null value, stops router creation before the module is called.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static TLMRecipientsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMRecipientsInteractor> interactorProvider) {
    return new TLMRecipientsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static TLMRecipientsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecipientsBuilder.Component component, ViewGroup parentView, TLMRecipientsInteractor interactor) {
    TLMRecipientsRouter router = TLMRecipientsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Turns a null router from the module into a NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
