/*
 * Fills the injectable fields of a MandatoryStepsNavigationInteractor after it has been
 * constructed, taking the presenter twice, then the input and the root interaction, from four
 * providers. injectMembers reads each provider once and writes the fields in a fixed order. The
 * static inject methods let a component that already holds plain values set the same fields
 * without creating this injector.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.mandatorySteps.objects.MandatoryStepsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class MandatoryStepsNavigationInteractor_MembersInjector implements MembersInjector<MandatoryStepsNavigationInteractor> {
  // Two separate providers feed injectedPresenter and presenter, so the two fields hold the same
  // object only if the caller passes providers that return it, for example one scoped provider
  // used for both.
  private final Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> injectedPresenterProvider;

  private final Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> presenterProvider;

  private final Provider<MandatoryStepsInput> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public MandatoryStepsNavigationInteractor_MembersInjector(
      Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> presenterProvider,
      Provider<MandatoryStepsInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<MandatoryStepsNavigationInteractor> create(
      Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter> presenterProvider,
      Provider<MandatoryStepsInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new MandatoryStepsNavigationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(MandatoryStepsNavigationInteractor instance) {
    // injectedPresenter is written by direct field access, not through a static helper, so a
    // component that injects field by field must assign it itself.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // The static setters are public, so a component can inject each field without an instance of
  // this class.
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationInteractor.presenter")
  public static void injectPresenter(MandatoryStepsNavigationInteractor instance,
      MandatoryStepsNavigationInteractor.MandatoryStepsNavigationPresenter presenter) {
    instance.presenter = presenter;
  }

  // The @Named("input") qualifier makes Dagger supply this parameter from the binding with that
  // name, not from an unqualified MandatoryStepsInput binding.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationInteractor.input")
  public static void injectInput(MandatoryStepsNavigationInteractor instance,
      MandatoryStepsInput input) {
    instance.input = input;
  }

  // The annotation records the fully qualified target field, which ties this setter to
  // MandatoryStepsNavigationInteractor.rootInteraction.
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.MandatoryStepsNavigationInteractor.rootInteraction")
  public static void injectRootInteraction(MandatoryStepsNavigationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
