/*
 * Dagger factory for the answer listener that calls
 * EDemandeDetailBuilder.Module.eDemandeAnswerListener directly rather than through a Companion.
 * The component in this document wraps it in DoubleCheck, so in that component the listener is
 * created once.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailBuilder.EDemandeDetailScope")
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EDemandeDetailBuilder_Module_EDemandeAnswerListenerFactory implements Factory {
  // In the component this is an InstanceFactory over the builder's interactor, so every get()
  // yields that same object.
  private final Provider<EDemandeDetailInteractor> eDemandeDetailInteractorProvider;

  public EDemandeDetailBuilder_Module_EDemandeAnswerListenerFactory(
      Provider<EDemandeDetailInteractor> eDemandeDetailInteractorProvider) {
    this.eDemandeDetailInteractorProvider = eDemandeDetailInteractorProvider;
  }

  @Override
  public EDemandeAnswerInteractor.EDemandeAnswerListener get() {
    // Each get() reads the interactor from its provider and calls the module method again;
    // memoization is left to the wrapper.
    return eDemandeAnswerListener(eDemandeDetailInteractorProvider.get());
  }

  public static EDemandeDetailBuilder_Module_EDemandeAnswerListenerFactory create(
      Provider<EDemandeDetailInteractor> eDemandeDetailInteractorProvider) {
    // Only stores the provider; the interactor is not read until get().
    return new EDemandeDetailBuilder_Module_EDemandeAnswerListenerFactory(eDemandeDetailInteractorProvider);
  }

  public static EDemandeAnswerInteractor.EDemandeAnswerListener eDemandeAnswerListener(
      EDemandeDetailInteractor eDemandeDetailInteractor) {
    EDemandeAnswerInteractor.EDemandeAnswerListener listener = EDemandeDetailBuilder.Module.eDemandeAnswerListener(eDemandeDetailInteractor);
    // Rejects a null listener from the module method with an exception.
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
