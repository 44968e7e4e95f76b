/*
 * Fills the three injectable fields of a SurveyInteractor: its presenter, its root interaction and
 * its input. injectMembers pulls one value from each provider and writes them in that order. The
 * static helpers each write one field and are what the survey component calls directly with values
 * it already holds.
 */
package fr.jaltetra.ideocm.survey.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SurveyInteractor_MembersInjector implements MembersInjector<SurveyInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<SurveyInput> inputProvider;

  public SurveyInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<SurveyInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<SurveyInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<SurveyInput> inputProvider) {
    return new SurveyInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(SurveyInteractor instance) {
    // No null check happens here. A provider that throws leaves the fields written before it set
    // and the later ones untouched.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Writes the field directly. Calling the method again overwrites the earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.SurveyInteractor.rootInteraction")
  public static void injectRootInteraction(SurveyInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named qualifier ties this field to the binding named input, and the method itself only
  // assigns.
  @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.SurveyInteractor.input")
  @Named("input")
  public static void injectInput(SurveyInteractor instance, SurveyInput input) {
    instance.input = input;
  }
}
