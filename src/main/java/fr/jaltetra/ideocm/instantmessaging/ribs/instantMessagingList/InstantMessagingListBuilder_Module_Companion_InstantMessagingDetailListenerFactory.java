/*
 * Supplies the detail listener for the list scope by pulling an InstantMessagingListInteractor
 * from the given provider and passing it to the module companion's instantMessagingDetailListener.
 * get() and the static method share one path, so both reject a null module result. Nothing is
 * cached here: the @ScopeMetadata scope holds only if a caller wraps the factory, for example in
 * DoubleCheck; otherwise each get() asks the module again and may receive a different listener.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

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
public final class InstantMessagingListBuilder_Module_Companion_InstantMessagingDetailListenerFactory implements Factory<InstantMessagingDetailInteractor.InstantMessagingDetailListener> {
  // Queried anew on each get(); the factory never stores the interactor it obtains.
  private final Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider;

  public InstantMessagingListBuilder_Module_Companion_InstantMessagingDetailListenerFactory(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    this.instantMessagingListInteractorProvider = instantMessagingListInteractorProvider;
  }

  @Override
  public InstantMessagingDetailInteractor.InstantMessagingDetailListener get() {
    // The interactor is requested first, so a failure inside the provider surfaces here before the
    // module is called.
    return instantMessagingDetailListener(instantMessagingListInteractorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_Companion_InstantMessagingDetailListenerFactory create(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    // Plain constructor wrapper; the provider is not validated, so a null provider only fails when
    // get() dereferences it.
    return new InstantMessagingListBuilder_Module_Companion_InstantMessagingDetailListenerFactory(instantMessagingListInteractorProvider);
  }

  // Static form that can be called without a factory instance. The module result goes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener(
      InstantMessagingListInteractor interactor) {
    InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = InstantMessagingListBuilder.Module.Companion.instantMessagingDetailListener(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
