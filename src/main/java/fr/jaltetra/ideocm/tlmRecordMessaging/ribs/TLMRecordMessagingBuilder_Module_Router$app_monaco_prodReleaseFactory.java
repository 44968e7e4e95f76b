/*
 * Supplies a TLMRecordMessagingRouter by reading screen stack, component, parent view and
 * interactor from providers and passing them to
 * TLMRecordMessagingBuilder.Module.router$app_monaco_prodRelease.
 * DaggerTLMRecordMessagingBuilder_Component wraps it in DoubleCheck, so the four providers are
 * read only once. That happens on the first router request, and the parent view in effect then is
 * kept for the life of that component.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder.TLMRecordMessagingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<TLMRecordMessagingRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<TLMRecordMessagingBuilder.Component> componentProvider;

  private final Provider<ViewGroup> parentViewProvider;

  private final Provider<TLMRecordMessagingInteractor> interactorProvider;

  public TLMRecordMessagingBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecordMessagingBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMRecordMessagingInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.parentViewProvider = parentViewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TLMRecordMessagingRouter get() {
    // The order of the provider reads decides which error surfaces first when several sources
    // return null.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), parentViewProvider.get(), interactorProvider.get());
  }

  public static TLMRecordMessagingBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<TLMRecordMessagingBuilder.Component> componentProvider,
      Provider<ViewGroup> parentViewProvider,
      Provider<TLMRecordMessagingInteractor> interactorProvider) {
    // Returns a new factory on each call, holding the given providers.
    return new TLMRecordMessagingBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, parentViewProvider, interactorProvider);
  }

  public static TLMRecordMessagingRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      TLMRecordMessagingBuilder.Component component, ViewGroup parentView,
      TLMRecordMessagingInteractor interactor) {
    // Calls Module directly, not the Companion object.
    TLMRecordMessagingRouter router = TLMRecordMessagingBuilder.Module.router$app_monaco_prodRelease(screenStack, component, parentView, interactor);
    // Throws instead of returning a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
