/*
 * Produces the EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener returned by
 * RootBuilder.Module.edocsNotificationsHandlerListener for a RootInteractor. create wraps the
 * interactor's provider in a new factory. get() resolves it and calls the static
 * edocsNotificationsHandlerListener, which checks that the module did not return null before
 * passing the listener on.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RootBuilder_Module_EdocsNotificationsHandlerListenerFactory implements Factory {
  // Kept unresolved so no RootInteractor is needed until get() is called.
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_EdocsNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener get() {
    // Each call re-resolves the provider and re-runs the module method.
    return edocsNotificationsHandlerListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_EdocsNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_EdocsNotificationsHandlerListenerFactory(rootInteractorProvider);
  }

  public static EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener edocsNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener listener = RootBuilder.Module.edocsNotificationsHandlerListener(rootInteractor);
    // A null from the module ends here with NullPointerException.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
