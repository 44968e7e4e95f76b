/*
 * Fills the four injectable fields of a SurveyAddInteractor from providers. injectMembers reads
 * each provider once, in this order: injectedPresenter, presenter, root interaction, input. The
 * static inject methods let a component set single fields without creating this object, as the
 * component in this package does. Values are stored as given, so a provider that returns null
 * leaves that field null.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyAdd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyAddInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class SurveyAddInteractor_MembersInjector implements MembersInjector<SurveyAddInteractor> {
  /**
   * injectedPresenter and presenter have separate providers even though they share a type, so they
   * may receive different objects.
   */
  private final Provider<SurveyAddInteractor.SurveyAddPresenter> injectedPresenterProvider;

  private final Provider<SurveyAddInteractor.SurveyAddPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SurveyAddInput> inputProvider;

  public SurveyAddInteractor_MembersInjector(
      Provider<SurveyAddInteractor.SurveyAddPresenter> injectedPresenterProvider,
      Provider<SurveyAddInteractor.SurveyAddPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SurveyAddInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<SurveyAddInteractor> create(
      Provider<SurveyAddInteractor.SurveyAddPresenter> injectedPresenterProvider,
      Provider<SurveyAddInteractor.SurveyAddPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<SurveyAddInput> inputProvider) {
    return new SurveyAddInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(SurveyAddInteractor instance) {
    // Assigned directly rather than through a static helper; presenter on the next line goes
    // through injectPresenter.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The Named("input") qualifier means only a binding qualified as input can supply this field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddInteractor.input")
  @Named("input")
  public static void injectInput(SurveyAddInteractor instance, SurveyAddInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddInteractor.presenter")
  public static void injectPresenter(SurveyAddInteractor instance, SurveyAddInteractor.SurveyAddPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyAdd.SurveyAddInteractor.rootInteraction")
  public static void injectRootInteraction(SurveyAddInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
