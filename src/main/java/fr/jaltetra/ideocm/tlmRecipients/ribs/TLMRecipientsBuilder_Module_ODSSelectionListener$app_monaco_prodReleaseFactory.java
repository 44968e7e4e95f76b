/*
 * Dagger factory for the ODS selection listener in the TLM recipients scope. Its get() takes an
 * interactor from the provider and passes it to the static method, which asks the builder module
 * for the listener and null-checks it before returning.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Queried on every get(); the factory holds no listener, so each call reaches the module method
   * again.
   */
  private final Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider;

  public TLMRecipientsBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    this.tlmRecipientsInteractorProvider = tlmRecipientsInteractorProvider;
  }

  @Override
  public ODSSelectionInteractor.ODSSelectionListener get() {
    return ODSSelectionListener$app_monaco_prodRelease(tlmRecipientsInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory without calling it; the interactor is first requested when
   * get() runs.
   */
  public static TLMRecipientsBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    return new TLMRecipientsBuilder_Module_ODSSelectionListener$app_monaco_prodReleaseFactory(tlmRecipientsInteractorProvider);
  }

  /**
   * Direct entry point, skipping the provider. The module's listener is checked through Preconditions.checkNotNullFromProvides
   * and returned unchanged.
   */
  public static ODSSelectionInteractor.ODSSelectionListener ODSSelectionListener$app_monaco_prodRelease(
      TLMRecipientsInteractor tlmRecipientsInteractor) {
    ODSSelectionInteractor.ODSSelectionListener listener = TLMRecipientsBuilder.Module.ODSSelectionListener$app_monaco_prodRelease(tlmRecipientsInteractor);
    // A null listener from the module makes this throw, so get() and the static method never
    // return null.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
