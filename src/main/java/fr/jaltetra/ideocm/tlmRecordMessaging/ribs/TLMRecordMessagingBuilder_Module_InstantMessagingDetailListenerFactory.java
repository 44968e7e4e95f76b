/*
 * Supplies the instant messaging detail listener by passing the interactor from its provider to
 * TLMRecordMessagingBuilder.Module.instantMessagingDetailListener and rejecting a null result.
 * This is the factory DaggerTLMRecordMessagingBuilder_Component wraps in DoubleCheck, which gives
 * one listener per component.
 */
package fr.jaltetra.ideocm.tlmRecordMessaging.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingDetail.InstantMessagingDetailInteractor;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordMessaging.ribs.TLMRecordMessagingBuilder.TLMRecordMessagingScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TLMRecordMessagingBuilder_Module_InstantMessagingDetailListenerFactory implements Factory<InstantMessagingDetailInteractor.InstantMessagingDetailListener> {
  // Queried on each get, not at construction.
  private final Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider;

  public TLMRecordMessagingBuilder_Module_InstantMessagingDetailListenerFactory(
      Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider) {
    this.tlmRecordMessagingInteractorProvider = tlmRecordMessagingInteractorProvider;
  }

  @Override
  public InstantMessagingDetailInteractor.InstantMessagingDetailListener get() {
    // Each call reaches the module again; caching comes only from the DoubleCheck wrapper the
    // component puts around it.
    return instantMessagingDetailListener(tlmRecordMessagingInteractorProvider.get());
  }

  public static TLMRecordMessagingBuilder_Module_InstantMessagingDetailListenerFactory create(
      Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider) {
    return new TLMRecordMessagingBuilder_Module_InstantMessagingDetailListenerFactory(tlmRecordMessagingInteractorProvider);
  }

  public static InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener(
      TLMRecordMessagingInteractor tlmRecordMessagingInteractor) {
    // Calls Module directly, unlike the Companion factory, which calls Module.Companion.
    InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = TLMRecordMessagingBuilder.Module.instantMessagingDetailListener(tlmRecordMessagingInteractor);
    // A null listener causes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
