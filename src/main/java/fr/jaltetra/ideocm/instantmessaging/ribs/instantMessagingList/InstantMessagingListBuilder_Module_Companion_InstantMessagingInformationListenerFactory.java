/*
 * Supplies the information listener for the list scope by pulling an
 * InstantMessagingListInteractor from the given provider and handing it to the module companion's
 * instantMessagingInformationListener. get() and the static method share one path, so both reject
 * a null module result. The factory holds no result of its own: the scope named in @ScopeMetadata
 * holds only if a caller wraps the factory, for example in DoubleCheck; otherwise every get() asks
 * the module again and may receive a different listener.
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
public final class InstantMessagingListBuilder_Module_Companion_InstantMessagingInformationListenerFactory implements Factory<InstantMessagingInformationInteractor.InstantMessagingInformationListener> {
  // Queried anew on each get(); the factory never stores the interactor it obtains.
  private final Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider;

  public InstantMessagingListBuilder_Module_Companion_InstantMessagingInformationListenerFactory(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    this.instantMessagingListInteractorProvider = instantMessagingListInteractorProvider;
  }

  @Override
  public InstantMessagingInformationInteractor.InstantMessagingInformationListener get() {
    // The interactor is requested first, so a failure inside the provider surfaces here before the
    // module is called.
    return instantMessagingInformationListener(instantMessagingListInteractorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_Companion_InstantMessagingInformationListenerFactory create(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    // Plain constructor wrapper; the provider is not validated, so a null provider only fails when
    // get() dereferences it.
    return new InstantMessagingListBuilder_Module_Companion_InstantMessagingInformationListenerFactory(instantMessagingListInteractorProvider);
  }

  // Static form that can be called without a factory instance. The module result goes through
  // Preconditions.checkNotNullFromProvides before it is returned to the caller.
  public static InstantMessagingInformationInteractor.InstantMessagingInformationListener instantMessagingInformationListener(
      InstantMessagingListInteractor interactor) {
    InstantMessagingInformationInteractor.InstantMessagingInformationListener listener = InstantMessagingListBuilder.Module.Companion.instantMessagingInformationListener(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
