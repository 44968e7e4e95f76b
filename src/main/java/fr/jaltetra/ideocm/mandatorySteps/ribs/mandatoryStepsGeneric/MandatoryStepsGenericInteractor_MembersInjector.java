/*
 * Sets the injectable fields of a MandatoryStepsGenericInteractor from five providers: two
 * presenter slots, the listener, the step type and an untyped input. injectMembers reads every
 * provider once and assigns the fields in a fixed order. The static inject methods are what
 * DaggerMandatoryStepsGenericBuilder_Component calls with values it already holds.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.EnumTypeOfSteps;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class MandatoryStepsGenericInteractor_MembersInjector implements MembersInjector<MandatoryStepsGenericInteractor> {
  // This provider is kept apart from presenterProvider. The component in this package feeds both
  // fields from one memoized provider, so there they hold the same object.
  private final Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> injectedPresenterProvider;

  private final Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> presenterProvider;

  private final Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericListener> listenerProvider;

  private final Provider<EnumTypeOfSteps> typeOfDataProvider;

  // Typed as Object, so any value is stored without a type check, including null from a builder
  // that never set it.
  private final Provider<Object> inputProvider;

  public MandatoryStepsGenericInteractor_MembersInjector(
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> presenterProvider,
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericListener> listenerProvider,
      Provider<EnumTypeOfSteps> typeOfDataProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.typeOfDataProvider = typeOfDataProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<MandatoryStepsGenericInteractor> create(
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> injectedPresenterProvider,
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> presenterProvider,
      Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericListener> listenerProvider,
      Provider<EnumTypeOfSteps> typeOfDataProvider, Provider<Object> inputProvider) {
    return new MandatoryStepsGenericInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, typeOfDataProvider, inputProvider);
  }

  @Override
  public void injectMembers(MandatoryStepsGenericInteractor instance) {
    // The order matters when a provider throws: injection stops there, and later fields such as
    // typeOfData and input stay unassigned.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectTypeOfData(instance, typeOfDataProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The static setters are public, so the component can inject each field without an instance of
  // this class.
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor.presenter")
  public static void injectPresenter(MandatoryStepsGenericInteractor instance,
      MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor.listener")
  public static void injectListener(MandatoryStepsGenericInteractor instance,
      MandatoryStepsGenericInteractor.MandatoryStepsGenericListener listener) {
    instance.listener = listener;
  }

  // @Named("typeOfData") means the value must come from the binding qualified with that name, not
  // from an unqualified EnumTypeOfSteps binding.
  @Named("typeOfData")
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor.typeOfData")
  public static void injectTypeOfData(MandatoryStepsGenericInteractor instance,
      EnumTypeOfSteps typeOfData) {
    instance.typeOfData = typeOfData;
  }

  // The @Named("input") qualifier keeps this Object binding apart from any other Object binding in
  // the graph.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric.MandatoryStepsGenericInteractor.input")
  public static void injectInput(MandatoryStepsGenericInteractor instance, Object input) {
    instance.input = input;
  }
}
