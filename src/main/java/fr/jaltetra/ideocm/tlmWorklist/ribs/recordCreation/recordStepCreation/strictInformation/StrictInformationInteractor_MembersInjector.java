/*
 * Fills the injectable fields of a StrictInformationInteractor. An injector instance holds one
 * provider per field, and injectMembers pulls a value from each and writes it into the interactor.
 * The static inject methods each assign a single field with no checks; the component in this
 * package calls them directly with its own values instead of building an injector, and writes
 * injectedPresenter itself since no static setter exists for it. The Named qualifier on the input
 * setter ties that field to an "input"-qualified binding.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.StrictInformationInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class StrictInformationInteractor_MembersInjector implements MembersInjector<StrictInformationInteractor> {
  /**
   * Two separate providers feed injectedPresenter and presenter, so an injector can give the two
   * fields different objects, whereas the component feeds both from one memoized view provider.
   */
  private final Provider<StrictInformationInteractor.StrictInformationPresenter> injectedPresenterProvider;

  private final Provider<StrictInformationInteractor.StrictInformationPresenter> presenterProvider;

  private final Provider<StrictInformationInteractor.StrictInformationListener> listenerProvider;

  private final Provider<StrictInformationInput> inputProvider;

  private final Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider;

  public StrictInformationInteractor_MembersInjector(
      Provider<StrictInformationInteractor.StrictInformationPresenter> injectedPresenterProvider,
      Provider<StrictInformationInteractor.StrictInformationPresenter> presenterProvider,
      Provider<StrictInformationInteractor.StrictInformationListener> listenerProvider,
      Provider<StrictInformationInput> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.recordCreationInterfaceProvider = recordCreationInterfaceProvider;
  }

  /**
   * Equivalent to the constructor but typed as the MembersInjector interface; the providers are
   * not called until injectMembers.
   */
  public static MembersInjector<StrictInformationInteractor> create(
      Provider<StrictInformationInteractor.StrictInformationPresenter> injectedPresenterProvider,
      Provider<StrictInformationInteractor.StrictInformationPresenter> presenterProvider,
      Provider<StrictInformationInteractor.StrictInformationListener> listenerProvider,
      Provider<StrictInformationInput> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    return new StrictInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, recordCreationInterfaceProvider);
  }

  /**
   * Calls each provider's get() exactly once per invocation, in field order. Nothing here checks
   * for null, unlike the component path, which passes listener and recordCreationInterface through
   * Preconditions.checkNotNullFromComponent.
   */
  @Override
  public void injectMembers(StrictInformationInteractor instance) {
    // injectedPresenter has no static setter, so it is written directly.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRecordCreationInterface(instance, recordCreationInterfaceProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor.presenter")
  public static void injectPresenter(StrictInformationInteractor instance,
      StrictInformationInteractor.StrictInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor.listener")
  public static void injectListener(StrictInformationInteractor instance,
      StrictInformationInteractor.StrictInformationListener listener) {
    instance.listener = listener;
  }

  /**
   * The qualifier marks which binding of StrictInformationInput belongs here, matching the Named
   * entry in the class's qualifier metadata.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor.input")
  public static void injectInput(StrictInformationInteractor instance,
      StrictInformationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor.recordCreationInterface")
  public static void injectRecordCreationInterface(StrictInformationInteractor instance,
      RecordCreationManager.RecordCreationInterface recordCreationInterface) {
    instance.recordCreationInterface = recordCreationInterface;
  }
}
