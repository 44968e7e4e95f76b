/*
 * Dagger factory that supplies the ODS record listener for the TLM recipients scope by handing an
 * interactor from its provider to the builder module's method. get() and the static method share
 * one path, so the null check applies whichever entry a caller uses.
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
public final class TLMRecipientsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Asked again on every get(), since this factory keeps no listener or interactor of its own
   * between calls.
   */
  private final Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider;

  public TLMRecipientsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    this.tlmRecipientsInteractorProvider = tlmRecipientsInteractorProvider;
  }

  @Override
  public ODSRecordInteractor.ODSRecordListener get() {
    return ODSRecordListener$app_monaco_prodRelease(tlmRecipientsInteractorProvider.get());
  }

  /**
   * Same as the constructor: the provider is stored, not called, so no interactor is requested
   * until get() runs.
   */
  public static TLMRecipientsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    return new TLMRecipientsBuilder_Module_ODSRecordListener$app_monaco_prodReleaseFactory(tlmRecipientsInteractorProvider);
  }

  /**
   * Static path that callers can use without a factory instance. The listener passes through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ODSRecordInteractor.ODSRecordListener ODSRecordListener$app_monaco_prodRelease(
      TLMRecipientsInteractor tlmRecipientsInteractor) {
    ODSRecordInteractor.ODSRecordListener listener = TLMRecipientsBuilder.Module.ODSRecordListener$app_monaco_prodRelease(tlmRecipientsInteractor);
    // Throws if the module returned null, so a null listener never reaches the place being
    // injected.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
