/*
 * Fills the fields of an EDemandeAnswerInteractor from five providers, one per field:
 * injectedPresenter, presenter, listener, input and idDemande. The constructor or create() stores
 * the providers. Each injectMembers call asks every provider once, in declaration order, and
 * writes the results into the given instance. The static inject methods each assign a single field
 * from a ready value, so code that already holds a value rather than a provider can reuse them.
 * The input and idDemande bindings are told apart by the Named qualifiers "input" and
 * "id_demande".
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EDemandeAnswerInteractor_MembersInjector implements MembersInjector<EDemandeAnswerInteractor> {
  /**
   * Feeds injectedPresenter, which injectMembers assigns inline rather than through a static
   * helper; presenterProvider feeds the separate presenter field.
   */
  private final Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> injectedPresenterProvider;

  private final Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> presenterProvider;

  private final Provider<EDemandeAnswerInteractor.EDemandeAnswerListener> listenerProvider;

  /**
   * Typed as Object, so only the "input" qualifier separates this binding from any other Object
   * binding.
   */
  private final Provider<Object> inputProvider;

  /**
   * Qualified by "id_demande"; it supplies the interactor's idDemande string.
   */
  private final Provider<String> idDemandeProvider;

  public EDemandeAnswerInteractor_MembersInjector(
      Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> injectedPresenterProvider,
      Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> presenterProvider,
      Provider<EDemandeAnswerInteractor.EDemandeAnswerListener> listenerProvider, Provider<Object> inputProvider,
      Provider<String> idDemandeProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.idDemandeProvider = idDemandeProvider;
  }

  /**
   * Same as the constructor, but it hands the injector back as the MembersInjector interface type.
   */
  public static MembersInjector<EDemandeAnswerInteractor> create(
      Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> injectedPresenterProvider,
      Provider<EDemandeAnswerInteractor.EDemandeAnswerPresenter> presenterProvider,
      Provider<EDemandeAnswerInteractor.EDemandeAnswerListener> listenerProvider, Provider<Object> inputProvider,
      Provider<String> idDemandeProvider) {
    return new EDemandeAnswerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, idDemandeProvider);
  }

  @Override
  public void injectMembers(EDemandeAnswerInteractor instance) {
    // Each get() runs on every call, so injecting two instances asks each provider twice; whether
    // they return the same objects depends on how those providers were built.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectIdDemande(instance, idDemandeProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor.presenter")
  public static void injectPresenter(EDemandeAnswerInteractor instance,
      EDemandeAnswerInteractor.EDemandeAnswerPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor.listener")
  public static void injectListener(EDemandeAnswerInteractor instance,
      EDemandeAnswerInteractor.EDemandeAnswerListener listener) {
    instance.listener = listener;
  }

  /**
   * The Named annotation on the helper mirrors the qualifier of the input field it writes.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor.input")
  public static void injectInput(EDemandeAnswerInteractor instance, Object input) {
    instance.input = input;
  }

  @Named("id_demande")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_answer.EDemandeAnswerInteractor.idDemande")
  public static void injectIdDemande(EDemandeAnswerInteractor instance, String idDemande) {
    instance.idDemande = idDemande;
  }
}
