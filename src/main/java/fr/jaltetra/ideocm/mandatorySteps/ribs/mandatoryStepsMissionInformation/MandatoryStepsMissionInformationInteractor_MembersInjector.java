/*
 * Sets the interactor's injected fields in one of two ways. injectMembers sets all of them at once
 * from four providers, or the static inject methods set one field at a time. The generated
 * component calls the static methods with values it already holds, so the providers here only
 * matter when this class is built through create. injectMembers writes injectedPresenter,
 * presenter, listener and input in that order, calling each provider's get() once.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation;

import com.jaltetra.product.mrd.proxymobile.api.android.ppatStartup.model.MissionStepProxy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MandatoryStepsMissionInformationInteractor_MembersInjector implements MembersInjector<MandatoryStepsMissionInformationInteractor> {
  /**
   * injectedPresenter and presenter take separate providers, so they get different instances if
   * the providers differ; the component passes the same cached view to both.
   */
  private final Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> injectedPresenterProvider;

  private final Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> presenterProvider;

  private final Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener> listenerProvider;

  private final Provider<MissionStepProxy> inputProvider;

  public MandatoryStepsMissionInformationInteractor_MembersInjector(
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> presenterProvider,
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener> listenerProvider,
      Provider<MissionStepProxy> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<MandatoryStepsMissionInformationInteractor> create(
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter> presenterProvider,
      Provider<MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener> listenerProvider,
      Provider<MissionStepProxy> inputProvider) {
    return new MandatoryStepsMissionInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider);
  }

  @Override
  public void injectMembers(MandatoryStepsMissionInformationInteractor instance) {
    // injectedPresenter is assigned inline, with no static helper like the other three fields, so
    // the component repeats this assignment itself.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
  }

  /**
   * The InjectedFieldSignature annotation records which interactor field this method writes; the
   * method only assigns, with no null check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor.presenter")
  public static void injectPresenter(MandatoryStepsMissionInformationInteractor instance,
      MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor.listener")
  public static void injectListener(MandatoryStepsMissionInformationInteractor instance,
      MandatoryStepsMissionInformationInteractor.MandatoryStepsMissionInformationListener listener) {
    instance.listener = listener;
  }

  /**
   * The Named("input") qualifier marks which MissionStepProxy binding fills this field, which is
   * why the class's QualifierMetadata lists javax.inject.Named.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsMissionInformation.MandatoryStepsMissionInformationInteractor.input")
  @Named("input")
  public static void injectInput(MandatoryStepsMissionInformationInteractor instance,
      MissionStepProxy input) {
    instance.input = input;
  }
}
