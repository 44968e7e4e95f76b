/*
 * Supplies the information listener by pulling an InstantMessagingListInteractor from the given
 * provider and passing it to the module's instantMessagingInformationListener, called directly on
 * Module rather than through its companion. get() and the static method share one path, so both
 * reject a null module result. The list component wraps this factory in DoubleCheck, so there the
 * listener is built once and reused; the factory itself stores nothing, and a bare get() calls the
 * module every time.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.instantMessagingInformation.InstantMessagingInformationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.InstantMessagingListBuilder.InstantMessagingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InstantMessagingListBuilder_Module_InstantMessagingInformationListenerFactory implements Factory<InstantMessagingInformationInteractor.InstantMessagingInformationListener> {
  // Queried anew on each get(); the interactor obtained is not kept.
  private final Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider;

  public InstantMessagingListBuilder_Module_InstantMessagingInformationListenerFactory(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    this.instantMessagingListInteractorProvider = instantMessagingListInteractorProvider;
  }

  @Override
  public InstantMessagingInformationInteractor.InstantMessagingInformationListener get() {
    // The interactor is requested first, so a failure inside the provider surfaces here before the
    // module is called.
    return instantMessagingInformationListener(instantMessagingListInteractorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_InstantMessagingInformationListenerFactory create(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    // Used by the list component's initialize(); the provider is not validated here, so a null one
    // only fails when get() dereferences it.
    return new InstantMessagingListBuilder_Module_InstantMessagingInformationListenerFactory(instantMessagingListInteractorProvider);
  }

  // Static form that can be called without a factory instance. The module result goes through
  // Preconditions.checkNotNullFromProvides before it is returned to the caller.
  public static InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener(
      InstantMessagingListInteractor interactor) {
    InstantMessagingInformationInteractor.InstantMessagingInformationListener listener = InstantMessagingListBuilder.Module.instantMessagingInformationListener(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
