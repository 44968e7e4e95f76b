/*
 * Turns a RootInteractor into the EdocsNotificationsHandlerListener used under the root scope. The
 * instance get() reads the interactor from the stored provider and routes it through the static
 * edocsNotificationsHandlerListener. That method calls RootBuilder.Module.Companion and
 * null-checks the result. create and the constructor only store the provider.
 */
package fr.jaltetra.ideocm.root.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_Companion_EdocsNotificationsHandlerListenerFactory implements Factory<EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener> {
  /**
   * Fixed at construction; the class holds no other state.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_EdocsNotificationsHandlerListenerFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener get() {
    return edocsNotificationsHandlerListener(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_EdocsNotificationsHandlerListenerFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_EdocsNotificationsHandlerListenerFactory(rootInteractorProvider);
  }

  /**
   * Can be used without a factory instance when a RootInteractor is already at hand; it follows
   * the same delegation and check as get().
   */
  public static EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener edocsNotificationsHandlerListener(
      RootInteractor rootInteractor) {
    EdocsNotificationsHandlerInteractor.EdocsNotificationsHandlerListener listener = RootBuilder.Module.Companion.edocsNotificationsHandlerListener(rootInteractor);
    // Fails fast with a NullPointerException if the module returns null.
    Preconditions.checkNotNull(listener);
    return listener;
  }
}
