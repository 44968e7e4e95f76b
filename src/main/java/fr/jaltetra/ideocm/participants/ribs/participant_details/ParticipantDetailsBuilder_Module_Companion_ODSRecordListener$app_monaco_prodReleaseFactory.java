/*
 * Produces an ODSRecordInteractor.ODSRecordListener from a ParticipantDetailsInteractor through
 * the module's companion method. get() reads the interactor from the stored provider and passes it
 * to the static method. The static method rejects a null listener, so the same non-null rule holds
 * whichever path is used. Each get() produces a fresh result unless a caching provider wraps this
 * factory.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsBuilder.ParticipantDetailsScope")
public final class ParticipantDetailsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory<ODSRecordInteractor.ODSRecordListener> {
  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  public ParticipantDetailsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    // The interactor provider is read on each call, so a provider that yields different
    // interactors gives listeners bound to different objects.
    return ODSRecordListener$app_monaco_prodRelease(interactorProvider.get());
  }

  /**
   * Static path that needs only an interactor; it is also what get() uses.
   */
  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      ParticipantDetailsInteractor interactor) {
    ODSRecordInteractor.ODSRecordListener listener = ParticipantDetailsBuilder.Module.Companion.ODSRecordListener$app_monaco_prodRelease(interactor);
    // A null from the companion method becomes a NullPointerException here instead of reaching the
    // listener's consumer.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }

  public static ParticipantDetailsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(interactorProvider);
  }
}
