/*
 * Sets the injectable fields of a SurveyDetailInteractor. injectMembers pulls one value from each
 * of four providers and assigns them in order. Each static inject method writes a single field.
 * DaggerSurveyDetailBuilder_Component calls these methods directly and passes the view as the
 * presenter instead of going through this class's providers.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyDetailInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyDetailInteractor_MembersInjector implements MembersInjector<SurveyDetailInteractor> {
  // Feeds the injectedPresenter field, which injectMembers assigns directly rather than through a
  // static setter.
  private final Provider<SurveyDetailInteractor.SurveyDetailPresenter> injectedPresenterProvider;

  // Separate provider for the presenter field. The component passes the same presenter object to
  // both presenter fields.
  private final Provider<SurveyDetailInteractor.SurveyDetailPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SurveyDetailInput> inputProvider;

  public SurveyDetailInteractor_MembersInjector(
      Provider<SurveyDetailInteractor.SurveyDetailPresenter> injectedPresenterProvider,
      Provider<SurveyDetailInteractor.SurveyDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SurveyDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<SurveyDetailInteractor> create(
      Provider<SurveyDetailInteractor.SurveyDetailPresenter> injectedPresenterProvider,
      Provider<SurveyDetailInteractor.SurveyDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SurveyDetailInput> inputProvider) {
    return new SurveyDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(SurveyDetailInteractor instance) {
    // Each provider is read once per call, so a provider that builds fresh objects gives each
    // injected interactor its own values.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor.presenter")
  public static void injectPresenter(SurveyDetailInteractor instance,
      SurveyDetailInteractor.SurveyDetailPresenter presenter) {
    // Overwrites any earlier value with no null check. Any null checks are left to the caller.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor.rootInteraction")
  public static void injectRootInteraction(SurveyDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyDetail.SurveyDetailInteractor.input")
  @Named("input")
  public static void injectInput(SurveyDetailInteractor instance, SurveyDetailInput input) {
    // Plain assignment with no null check. The component calls this with the input it received
    // from its builder.
    instance.input = input;
  }
}
