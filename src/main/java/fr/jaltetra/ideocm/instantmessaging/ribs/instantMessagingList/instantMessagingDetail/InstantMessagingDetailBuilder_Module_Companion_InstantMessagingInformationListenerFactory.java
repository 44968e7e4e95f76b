/*
 * Produces the InstantMessagingInformationListener for the detail scope by passing the detail
 * interactor to
 * InstantMessagingDetailBuilder.Module.Companion.instantMessagingInformationListener. This factory
 * does no caching: each get() reads the interactor provider and calls the module method again. The
 * static method lets a caller that already holds the interactor skip the provider. A null result
 * from the module is turned into an exception, so callers never receive a null listener.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailBuilder.InstantMessagingDetailScope")
@QualifierMetadata
@DaggerGenerated
public final class InstantMessagingDetailBuilder_Module_Companion_InstantMessagingInformationListenerFactory implements Factory {
  /**
   * Read on every get(), not once at construction.
   */
  private final Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider;

  public InstantMessagingDetailBuilder_Module_Companion_InstantMessagingInformationListenerFactory(
      Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider) {
    this.instantMessagingDetailInteractorProvider = instantMessagingDetailInteractorProvider;
  }

  @Override
  public InstantMessagingInformationInteractor.InstantMessagingInformationListener get() {
    // Each call yields a new result from the module method. Any sharing has to come from a wrapper
    // such as DoubleCheck.
    return instantMessagingInformationListener(instantMessagingDetailInteractorProvider.get());
  }

  public static InstantMessagingDetailBuilder_Module_Companion_InstantMessagingInformationListenerFactory create(
      Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider) {
    return new InstantMessagingDetailBuilder_Module_Companion_InstantMessagingInformationListenerFactory(instantMessagingDetailInteractorProvider);
  }

  /**
   * Static path for callers that already have the interactor. It still applies the same null
   * check.
   */
  public static InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener(
      InstantMessagingDetailInteractor instantMessagingDetailInteractor) {
    InstantMessagingInformationInteractor.InstantMessagingInformationListener listener = InstantMessagingDetailBuilder.Module.Companion.instantMessagingInformationListener(instantMessagingDetailInteractor);
    // Throws if the module method returns null rather than passing null on to the caller.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
