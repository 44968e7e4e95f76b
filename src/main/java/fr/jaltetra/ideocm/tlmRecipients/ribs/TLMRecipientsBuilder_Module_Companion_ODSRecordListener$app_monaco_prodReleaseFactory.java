/*
 * Adapts the module's ODSRecordListener provision to Dagger's Factory contract. get() pulls a
 * TLMRecipientsInteractor from the injected provider and passes it to the static helper, which
 * calls the module companion and rejects a null result. The factory caches nothing, so keeping a
 * single instance is up to the caller, for example by wrapping it in DoubleCheck.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsRecord.ODSRecordInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider;

  public TLMRecipientsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    this.tlmRecipientsInteractorProvider = tlmRecipientsInteractorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    // Every get() performs a new interactor lookup and a new module call.
    return ODSRecordListener$app_monaco_prodRelease(tlmRecipientsInteractorProvider.get());
  }

  public static TLMRecipientsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    return new TLMRecipientsBuilder_Module_Companion_ODSRecordListener$app_monaco_prodReleaseFactory(tlmRecipientsInteractorProvider);
  }

  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      TLMRecipientsInteractor tlmRecipientsInteractor) {
    ODSRecordInteractor.ODSRecordListener listener = TLMRecipientsBuilder.Module.Companion.ODSRecordListener$app_monaco_prodRelease(tlmRecipientsInteractor);
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
