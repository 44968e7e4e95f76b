/*
 * Supplies the edocs detail listener by passing the interactor from its provider to the Module's
 * listener method and rejecting a null result. The handler component wraps this factory in
 * DoubleCheck, so the listener is made only once there. The factory itself caches nothing and runs
 * the Module method on every get().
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
public final class EdocsNotificationsHandlerBuilder_Module_EdocsDetailListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<EdocsNotificationsHandlerInteractor> interactorProvider;

  public EdocsNotificationsHandlerBuilder_Module_EdocsDetailListener$app_monaco_prodReleaseFactory(
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EDocsDetailInteractor.EDocsDetailListener get() {
    // The interactor is taken from the provider when get() runs; in the handler component, that
    // provider returns the interactor given to the Builder.
    return edocsDetailListener$app_monaco_prodRelease(interactorProvider.get());
  }

  public static EdocsNotificationsHandlerBuilder_Module_EdocsDetailListener$app_monaco_prodReleaseFactory create(
      Provider<EdocsNotificationsHandlerInteractor> interactorProvider) {
    // Not shared: each create() returns a fresh factory around the given provider.
    return new EdocsNotificationsHandlerBuilder_Module_EdocsDetailListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // This calls Module directly rather than its Companion. The resulting listener is passed to
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static EDocsDetailInteractor.EDocsDetailListener edocsDetailListener$app_monaco_prodRelease(
      EdocsNotificationsHandlerInteractor interactor) {
    EDocsDetailInteractor.EDocsDetailListener listener = EdocsNotificationsHandlerBuilder.Module.edocsDetailListener$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
