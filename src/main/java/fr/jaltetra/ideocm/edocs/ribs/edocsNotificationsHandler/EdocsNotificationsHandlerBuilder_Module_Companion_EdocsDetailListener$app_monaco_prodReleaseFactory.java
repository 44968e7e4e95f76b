/*
 * Supplies the edocs detail listener by passing an interactor to the listener method of the Module
 * companion and rejecting a null result. get() takes the interactor from the stored provider and
 * asks the companion again on each call. The ScopeMetadata annotation names the handler's scope,
 * but this class itself caches nothing.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsDetail.EDocsDetailInteractor;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder.EdocsNotificationsHandlerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocsNotificationsHandlerBuilder_Module_Companion_EdocsDetailListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<EdocsNotificationsHandlerInteractor> interactorProvider;

  public EdocsNotificationsHandlerBuilder_Module_Companion_EdocsDetailListener$app_monaco_prodReleaseFactory(
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDocsDetailInteractor.EDocsDetailListener get() {
    // The interactor is fetched only when get() runs, not when the factory is created.
    return edocsDetailListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static EdocsNotificationsHandlerBuilder_Module_Companion_EdocsDetailListener$app_monaco_prodReleaseFactory create(
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider) {
    // Each create() builds a new factory that holds only the provider it was given.
    return new EdocsNotificationsHandlerBuilder_Module_Companion_EdocsDetailListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // This is a static entry that bypasses the provider. The listener returned by Module.Companion
  // is passed to Preconditions.checkNotNullFromProvides before it is handed out.
  public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener$app_monaco_prodRelease(
      EdocsNotificationsHandlerInteractor interactor) {
    EDocsDetailInteractor.EDocsDetailListener listener = EdocsNotificationsHandlerBuilder.Module.Companion.edocsDetailListener$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
