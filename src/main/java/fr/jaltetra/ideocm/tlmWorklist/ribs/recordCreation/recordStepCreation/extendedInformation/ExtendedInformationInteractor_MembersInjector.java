/*
 * Dagger members injector that fills five package-visible fields of an existing
 * ExtendedInformationInteractor: injectedPresenter, presenter, listener, input and
 * recordCreationInterface. An instance built through create pulls a value from each of its five
 * providers in injectMembers and assigns it. The static inject helpers each set one field, and the
 * component calls them directly, bypassing the providers and this object altogether.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExtendedInformationInteractor_MembersInjector implements MembersInjector<ExtendedInformationInteractor> {
  // Two separate providers feed the two presenter fields, so those fields hold one object only if
  // both supplied providers return the same instance.
  private final Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> injectedPresenterProvider;

  private final Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> presenterProvider;

  private final Provider<ExtendedInformationInteractor.ExtendedInformationListener> listenerProvider;

  private final Provider<RecordCreationData> inputProvider;

  private final Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider;

  // Providers are only stored here, and nothing is resolved until injectMembers runs.
  public ExtendedInformationInteractor_MembersInjector(
      Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> injectedPresenterProvider,
      Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> presenterProvider,
      Provider<ExtendedInformationInteractor.ExtendedInformationListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.recordCreationInterfaceProvider = recordCreationInterfaceProvider;
  }

  public static MembersInjector<ExtendedInformationInteractor> create(
      Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> injectedPresenterProvider,
      Provider<ExtendedInformationInteractor.ExtendedInformationPresenter> presenterProvider,
      Provider<ExtendedInformationInteractor.ExtendedInformationListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    return new ExtendedInformationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, recordCreationInterfaceProvider);
  }

  @Override
  public void injectMembers(ExtendedInformationInteractor instance) {
    // Fields are set in this order, with each provider resolved just before its assignment. If a
    // provider throws, the fields before it stay set and the rest keep their previous values.
    // injectedPresenter is assigned directly because it has no helper.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRecordCreationInterface(instance, recordCreationInterfaceProvider.get());
  }

  // Writes the field named in InjectedFieldSignature with no null check; the component calls it
  // with the value from its cached presenter provider.
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor.presenter")
  public static void injectPresenter(ExtendedInformationInteractor instance,
      ExtendedInformationInteractor.ExtendedInformationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor.listener")
  public static void injectListener(ExtendedInformationInteractor instance,
      ExtendedInformationInteractor.ExtendedInformationListener listener) {
    instance.listener = listener;
  }

  // The Named qualifier repeats the field's qualifier, and the component passes the
  // RecordCreationData that was given to its builder.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor.input")
  public static void injectInput(ExtendedInformationInteractor instance, RecordCreationData input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor.recordCreationInterface")
  public static void injectRecordCreationInterface(ExtendedInformationInteractor instance,
      RecordCreationManager.RecordCreationInterface recordCreationInterface) {
    instance.recordCreationInterface = recordCreationInterface;
  }
}
