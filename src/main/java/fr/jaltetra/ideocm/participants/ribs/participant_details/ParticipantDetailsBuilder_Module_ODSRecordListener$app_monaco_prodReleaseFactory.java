/*
 * Supplies the record listener for participant details by passing the interactor to
 * ParticipantDetailsBuilder.Module's listener method. ComponentImpl builds this factory once in
 * initialize around an interactor instance provider and caches it with DoubleCheck. So although
 * get() delegates on every call, the component's odsRecordListener() triggers the module method
 * only once.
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
public final class ParticipantDetailsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory<ODSRecordInteractor.ODSRecordListener> {
  private final Provider<ParticipantDetailsInteractor> interactorProvider;

  public ParticipantDetailsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    // Reads the interactor on each call and defers all construction to the static method below.
    return ODSRecordListener$app_monaco_prodRelease(interactorProvider.get());
  }

  /**
   * Called from ComponentImpl.initialize; the returned factory is wrapped before use.
   */
  public static ParticipantDetailsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<ParticipantDetailsInteractor> interactorProvider) {
    return new ParticipantDetailsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      ParticipantDetailsInteractor interactor) {
    ODSRecordInteractor.ODSRecordListener listener = ParticipantDetailsBuilder.Module.ODSRecordListener$app_monaco_prodRelease(interactor);
    // Rejects a null listener with NullPointerException, so odsRecordListener() never returns
    // null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
