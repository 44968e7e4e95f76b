/*
 * Supplies the creation listener for the list scope by pulling an InstantMessagingListInteractor
 * from the given provider and passing it to the module companion's
 * instantMessagingCreationListener. get() and the static method share one path, so both reject a
 * null module result. The factory keeps no result: the scope named in @ScopeMetadata holds only if
 * a caller wraps the factory, for example in DoubleCheck; otherwise each get() asks the module
 * again and may receive a different listener.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.InstantMessagingCreationInteractor;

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
public final class InstantMessagingListBuilder_Module_Companion_InstantMessagingCreationListenerFactory implements Factory<InstantMessagingCreationInteractor.InstantMessagingCreationListener> {
  // Queried anew on each get(); the factory never stores the interactor it obtains.
  private final Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider;

  public InstantMessagingListBuilder_Module_Companion_InstantMessagingCreationListenerFactory(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    this.instantMessagingListInteractorProvider = instantMessagingListInteractorProvider;
  }

  @Override
  public InstantMessagingCreationInteractor.InstantMessagingCreationListener get() {
    // The interactor is requested before the module call, so a failure inside the provider
    // surfaces here before any listener is built.
    return instantMessagingCreationListener(instantMessagingListInteractorProvider.get());
  }

  public static InstantMessagingListBuilder_Module_Companion_InstantMessagingCreationListenerFactory create(
      Provider<InstantMessagingListInteractor> instantMessagingListInteractorProvider) {
    // Plain constructor wrapper; the provider is not validated, so a null provider only fails when
    // get() dereferences it.
    return new InstantMessagingListBuilder_Module_Companion_InstantMessagingCreationListenerFactory(instantMessagingListInteractorProvider);
  }

  // Static form that can be called without a factory instance. The module result goes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static InstantMessagingCreationInteractor.InstantMessagingCreationListener instantMessagingCreationListener(
      InstantMessagingListInteractor interactor) {
    InstantMessagingCreationInteractor.InstantMessagingCreationListener listener = InstantMessagingListBuilder.Module.Companion.instantMessagingCreationListener(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
