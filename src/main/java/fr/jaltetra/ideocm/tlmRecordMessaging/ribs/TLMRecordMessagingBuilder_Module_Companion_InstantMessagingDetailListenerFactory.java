/*
 * Supplies the instant messaging detail listener by passing the interactor from its provider to
 * TLMRecordMessagingBuilder.Module.Companion.instantMessagingDetailListener and rejecting a null
 * result. It keeps no cache: each get reads the provider and asks the module again, so
 * once-per-scope reuse depends on the caller wrapping this factory, for example in DoubleCheck.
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
public final class TLMRecordMessagingBuilder_Module_Companion_InstantMessagingDetailListenerFactory implements Factory<InstantMessagingDetailInteractor.InstantMessagingDetailListener> {
  // Read on every get, not at construction, so the interactor can be supplied after this factory
  // is made.
  private final Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider;

  public TLMRecordMessagingBuilder_Module_Companion_InstantMessagingDetailListenerFactory(
      Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider) {
    this.tlmRecordMessagingInteractorProvider = tlmRecordMessagingInteractorProvider;
  }

  @Override
  public InstantMessagingDetailInteractor.InstantMessagingDetailListener get() {
    return instantMessagingDetailListener(tlmRecordMessagingInteractorProvider.get());
  }

  // Creates a new factory each time; unlike the presenter factory, there is no shared instance
  // because it holds a provider.
  public static TLMRecordMessagingBuilder_Module_Companion_InstantMessagingDetailListenerFactory create(
      Provider<TLMRecordMessagingInteractor> tlmRecordMessagingInteractorProvider) {
    return new TLMRecordMessagingBuilder_Module_Companion_InstantMessagingDetailListenerFactory(tlmRecordMessagingInteractorProvider);
  }

  // Static form lets code that already holds an interactor get the listener without building a
  // factory.
  public static InstantMessagingDetailInteractor.InstantMessagingDetailListener instantMessagingDetailListener(
      TLMRecordMessagingInteractor tlmRecordMessagingInteractor) {
    InstantMessagingDetailInteractor.InstantMessagingDetailListener listener = TLMRecordMessagingBuilder.Module.Companion.instantMessagingDetailListener(tlmRecordMessagingInteractor);
    // Throws a NullPointerException if the module method returned null, so the result is never
    // null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
