/*
 * Supplies the ODS result listener by passing a TLMRecipientsSearchAndResultInteractor to the
 * Module companion's listener method and rejecting a null result. get() pulls the interactor from
 * its provider and builds a new listener on every call, so any caching must come from whatever
 * wraps this factory. The static listener method makes the same call for a caller that already
 * holds the interactor.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.TLMRecipientsSearchAndResultBuilder.TLMRecipientsSearchAndResultScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TLMRecipientsSearchAndResultBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory implements Factory<ODSResultInteractor.ODSResultListener> {
  // Read on every get() and never at construction, so the interactor is resolved only when a
  // listener is requested.
  private final Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider;

  public TLMRecipientsSearchAndResultBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider) {
    this.tlmRecipientsSearchAndResultInteractorProvider = tlmRecipientsSearchAndResultInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    return ODSResultListener$app_monaco_prodRelease(tlmRecipientsSearchAndResultInteractorProvider.get());
  }

  // Same as the constructor: it stores the provider without calling it.
  public static TLMRecipientsSearchAndResultBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider) {
    return new TLMRecipientsSearchAndResultBuilder_Module_Companion_ODSResultListener$app_monaco_prodReleaseFactory(tlmRecipientsSearchAndResultInteractorProvider);
  }

  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(
      TLMRecipientsSearchAndResultInteractor tlmRecipientsSearchAndResultInteractor) {
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null listener from here.
    return Preconditions.checkNotNullFromProvides(TLMRecipientsSearchAndResultBuilder.Module.Companion.ODSResultListener$app_monaco_prodRelease(tlmRecipientsSearchAndResultInteractor));
  }
}
