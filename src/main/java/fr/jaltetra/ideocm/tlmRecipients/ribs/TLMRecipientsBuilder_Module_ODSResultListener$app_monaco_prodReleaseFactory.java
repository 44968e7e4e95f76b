/*
 * Dagger factory that yields the ODS result listener for the TLM recipients scope. get() pulls an
 * interactor from the provider and routes it through the static method, which calls the builder
 * module and null-checks the listener it returns.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.TLMRecipientsBuilder.TLMRecipientsScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMRecipientsBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Resolved anew on each get(); nothing is cached here, so repeated calls go back to the module
   * each time.
   */
  private final Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider;

  public TLMRecipientsBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    this.tlmRecipientsInteractorProvider = tlmRecipientsInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    return ODSResultListener$app_monaco_prodRelease(tlmRecipientsInteractorProvider.get());
  }

  /**
   * Stores the provider without resolving it, so creating the factory does not yet create an
   * interactor or a listener.
   */
  public static TLMRecipientsBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsInteractor> tlmRecipientsInteractorProvider) {
    return new TLMRecipientsBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(tlmRecipientsInteractorProvider);
  }

  /**
   * Static route to the module method. Callers holding an interactor get a listener without going
   * through a provider; the result still passes Preconditions.checkNotNullFromProvides.
   */
  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(
      TLMRecipientsInteractor tlmRecipientsInteractor) {
    ODSResultInteractor.ODSResultListener listener = TLMRecipientsBuilder.Module.ODSResultListener$app_monaco_prodRelease(tlmRecipientsInteractor);
    // Stops a null from the module here instead of passing it on to whatever receives the
    // listener.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
