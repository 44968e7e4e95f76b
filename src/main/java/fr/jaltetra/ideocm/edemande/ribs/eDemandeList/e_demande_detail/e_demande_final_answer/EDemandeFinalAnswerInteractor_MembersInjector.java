/*
 * Writes the three injectable fields of an EDemandeFinalAnswerInteractor, injectedPresenter,
 * presenter and input, from providers captured at construction. injectMembers asks each provider
 * once per call, in that order. The static injectPresenter and injectInput helpers assign one
 * field from a ready value. ComponentImpl in the final-answer component calls them directly with
 * its memoized presenter and stored input instead of using this injector's providers.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EDemandeFinalAnswerInteractor_MembersInjector implements MembersInjector<EDemandeFinalAnswerInteractor> {
  /**
   * Feeds injectedPresenter, which has no static helper and is assigned inline; presenterProvider
   * feeds the presenter field.
   */
  private final Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> injectedPresenterProvider;

  private final Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> presenterProvider;

  private final Provider<Object> inputProvider;

  public EDemandeFinalAnswerInteractor_MembersInjector(
      Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> injectedPresenterProvider,
      Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> presenterProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<EDemandeFinalAnswerInteractor> create(
      Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> injectedPresenterProvider,
      Provider<EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter> presenterProvider, Provider<Object> inputProvider) {
    return new EDemandeFinalAnswerInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(EDemandeFinalAnswerInteractor instance) {
    // The two presenter fields come from separate providers, so they hold the same object only if
    // those providers return one.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerInteractor.presenter")
  public static void injectPresenter(EDemandeFinalAnswerInteractor instance,
      EDemandeFinalAnswerInteractor.EDemandeFinalAnswerPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Named("input") matches the qualifier on the field, which keeps this Object binding apart from
   * other Object bindings.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.e_demande_final_answer.EDemandeFinalAnswerInteractor.input")
  public static void injectInput(EDemandeFinalAnswerInteractor instance, Object input) {
    instance.input = input;
  }
}
