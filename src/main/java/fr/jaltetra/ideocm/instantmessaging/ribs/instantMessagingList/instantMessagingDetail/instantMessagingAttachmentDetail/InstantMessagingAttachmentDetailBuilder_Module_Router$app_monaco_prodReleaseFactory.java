/*
 * Supplies the attachment detail router from four providers: screen stack, component, view and
 * interactor. It resolves them and passes the values to the builder module's router method. This
 * is the factory that ComponentImpl wraps in DoubleCheck, so within the component the router is
 * built once. Used on its own, each get() produces a new router. The static router method rejects
 * a null result before returning it.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingAttachmentDetail.InstantMessagingAttachmentDetailBuilder.InstantMessagingAttachmentDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class InstantMessagingAttachmentDetailBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // These providers are stored untouched and read only in get(). This lets ComponentImpl pass its
  // own component provider while it is still being constructed.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<InstantMessagingAttachmentDetailBuilder.Component> componentProvider;

  private final Provider<InstantMessagingAttachmentDetailView> viewProvider;

  private final Provider<InstantMessagingAttachmentDetailInteractor> interactorProvider;

  public InstantMessagingAttachmentDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingAttachmentDetailBuilder.Component> componentProvider,
      Provider<InstantMessagingAttachmentDetailView> viewProvider,
      Provider<InstantMessagingAttachmentDetailInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InstantMessagingAttachmentDetailRouter get() {
    // Resolves all four providers on every call. With ComponentImpl's DoubleCheck wrapper, this
    // runs only once.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Static entry point equivalent to the constructor. ComponentImpl.initialize() calls it.
  public static InstantMessagingAttachmentDetailBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<InstantMessagingAttachmentDetailBuilder.Component> componentProvider,
      Provider<InstantMessagingAttachmentDetailView> viewProvider,
      Provider<InstantMessagingAttachmentDetailInteractor> interactorProvider) {
    return new InstantMessagingAttachmentDetailBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Usable directly when the four values are already resolved, bypassing the providers.
  public static InstantMessagingAttachmentDetailRouter router$app_monaco_prodRelease(
      ScreenStack screenStack, InstantMessagingAttachmentDetailBuilder.Component component,
      InstantMessagingAttachmentDetailView view,
      InstantMessagingAttachmentDetailInteractor interactor) {
    // Calls the module's router method directly, not its companion object.
    InstantMessagingAttachmentDetailRouter router = InstantMessagingAttachmentDetailBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the module method returned null.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
