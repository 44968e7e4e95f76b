/*
 * Sets the five injectable fields of a MandatoryStepsIntroductionInteractor, either from providers
 * through injectMembers or through one static setter for each of four fields. injectMembers reads
 * each provider once, in the order injectedPresenter, presenter, listener, rootInteraction, input,
 * and writes each result straight onto the instance. ComponentImpl in this package calls the
 * static setters rather than injectMembers, and assigns injectedPresenter itself, as that field
 * has no static setter here.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsIntroductionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MandatoryStepsIntroductionInteractor_MembersInjector implements MembersInjector<MandatoryStepsIntroductionInteractor> {
  /**
   * The two presenter providers are kept separate, one for injectedPresenter and one for
   * presenter; nothing in this class makes them return the same object.
   */
  private final Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> injectedPresenterProvider;

  private final Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> presenterProvider;

  private final Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<MandatoryStepsIntroductionInput> inputProvider;

  public MandatoryStepsIntroductionInteractor_MembersInjector(
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> presenterProvider,
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MandatoryStepsIntroductionInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * create only wraps the constructor, so each call gives a new injector over the same providers.
   */
  public static MembersInjector<MandatoryStepsIntroductionInteractor> create(
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter> presenterProvider,
      Provider<MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MandatoryStepsIntroductionInput> inputProvider) {
    return new MandatoryStepsIntroductionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(MandatoryStepsIntroductionInteractor instance) {
    // injectedPresenter is assigned directly, because unlike the other four fields it has no
    // static setter of its own.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Provider results are stored without null checks, so a null from any provider ends up in its
    // field.
    injectInput(instance, inputProvider.get());
  }

  /**
   * The Named("input") qualifier selects which input binding feeds this field; through the
   * component it receives the Builder's input, which may be null.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor.input")
  @Named("input")
  public static void injectInput(MandatoryStepsIntroductionInteractor instance,
      MandatoryStepsIntroductionInput input) {
    instance.input = input;
  }

  /**
   * Each static setter writes one field and nothing else, so a caller can fill the fields in any
   * order or only some of them.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor.listener")
  public static void injectListener(MandatoryStepsIntroductionInteractor instance,
      MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor.presenter")
  public static void injectPresenter(MandatoryStepsIntroductionInteractor instance,
      MandatoryStepsIntroductionInteractor.MandatoryStepsIntroductionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsIntroduction.MandatoryStepsIntroductionInteractor.rootInteraction")
  public static void injectRootInteraction(MandatoryStepsIntroductionInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
