/*
 * Supplies the ODS result listener by passing a TLMRecipientsSearchAndResultInteractor to the
 * Module's own listener method and rejecting a null result. The component's initialize uses this
 * factory and wraps it in a caching provider, so the listener is built once per component. Taken
 * alone, get() builds a new listener on every call.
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
public final class TLMRecipientsSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory implements Factory<ODSResultInteractor.ODSResultListener> {
  // Resolved only inside get(), not when the factory is created.
  private final Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider;

  public TLMRecipientsSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(
      Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider) {
    this.tlmRecipientsSearchAndResultInteractorProvider = tlmRecipientsSearchAndResultInteractorProvider;
  }

  @Override
  public ODSResultInteractor.ODSResultListener get() {
    return ODSResultListener$app_monaco_prodRelease(tlmRecipientsSearchAndResultInteractorProvider.get());
  }

  // Stores the provider without calling it, the same as the constructor.
  public static TLMRecipientsSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory create(
      Provider<TLMRecipientsSearchAndResultInteractor> tlmRecipientsSearchAndResultInteractorProvider) {
    return new TLMRecipientsSearchAndResultBuilder_Module_ODSResultListener$app_monaco_prodReleaseFactory(tlmRecipientsSearchAndResultInteractorProvider);
  }

  public static ODSResultInteractor.ODSResultListener ODSResultListener$app_monaco_prodRelease(
      TLMRecipientsSearchAndResultInteractor tlmRecipientsSearchAndResultInteractor) {
    // Throws NullPointerException if the Module method returns null.
    return Preconditions.checkNotNullFromProvides(TLMRecipientsSearchAndResultBuilder.Module.ODSResultListener$app_monaco_prodRelease(tlmRecipientsSearchAndResultInteractor));
  }
}
