/*
 * Dagger factory that builds the TLM recipients router from a screen stack, the builder component,
 * a parent view and the interactor. Each get() resolves all four providers and hands the values to
 * the static method, which calls the builder module and null-checks the result. The factory holds
 * only providers and caches nothing itself, so every get() goes back to the module.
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
public final class TLMRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Providers are stored unresolved; none is called until get(), so building the factory produces
   * no router inputs.
   */
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecipientsBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<TLMRecipientsInteractor> interactorProvider;

  public TLMRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<TLMRecipientsInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecipientsRouter get() {
    // Argument order must match the static method's parameters: screen stack, component, parent
    // view, interactor.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static TLMRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider, Provider<TLMRecipientsBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider, Provider<TLMRecipientsInteractor> interactorProvider) {
    return new TLMRecipientsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  /**
   * The interactor is handed in directly, so router and interactor are bound together when the
   * router is made. The router passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TLMRecipientsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecipientsBuilder.Component component, ViewGroup parentView, TLMRecipientsInteractor interactor) {
    TLMRecipientsRouter router = TLMRecipientsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws if the module returned null, so callers of get() never receive a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
