/*
 * Produces the InstantMessagingInformationListener for the detail scope by passing the detail
 * interactor to InstantMessagingDetailBuilder.Module.instantMessagingInformationListener. The
 * factory does not cache: each get() reads the interactor provider and calls the module method
 * again. The component in this document wraps it in DoubleCheck, so in that graph the module
 * method runs at most once per component. A null from the module is turned into an exception.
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
public final class InstantMessagingDetailBuilder_Module_InstantMessagingInformationListenerFactory implements Factory {
  /**
   * Read on every get(). In the component above it is an instance provider, so it always returns
   * the same interactor.
   */
  private final Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider;

  public InstantMessagingDetailBuilder_Module_InstantMessagingInformationListenerFactory(
      Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider) {
    this.instantMessagingDetailInteractorProvider = instantMessagingDetailInteractorProvider;
  }

  @Override
  public InstantMessagingInformationInteractor.InstantMessagingInformationListener get() {
    // Each call builds again. Reuse comes only from the DoubleCheck that the component puts around
    // this factory.
    return instantMessagingInformationListener(instantMessagingDetailInteractorProvider.get());
  }

  public static InstantMessagingDetailBuilder_Module_InstantMessagingInformationListenerFactory create(
      Provider<InstantMessagingDetailInteractor> instantMessagingDetailInteractorProvider) {
    return new InstantMessagingDetailBuilder_Module_InstantMessagingInformationListenerFactory(instantMessagingDetailInteractorProvider);
  }

  /**
   * Static path for callers that already hold the interactor. It applies the same null check as
   * get().
   */
  public static InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener(
      InstantMessagingDetailInteractor instantMessagingDetailInteractor) {
    InstantMessagingInformationInteractor.InstantMessagingInformationListener listener = InstantMessagingDetailBuilder.Module.instantMessagingInformationListener(instantMessagingDetailInteractor);
    // Throws if the module method returns null, so no null listener reaches the interactor's
    // children.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
