/*
 * Writes the five injected fields of a RequestTypeSelectionInteractor. injectMembers() takes one
 * value from each of five providers, in the order injectedPresenter, presenter, listener, input,
 * recordCreationInterface, and assigns each value to the instance. Each public static setter
 * writes a single field. DaggerRequestTypeSelectionBuilder_Component calls these setters directly
 * and supplies its own values instead of going through these providers. Nothing here checks for
 * null, so a provider that returns null leaves its field null.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;
import fr.jaltetra.ideocm.tlmWorklist.objects.RecordCreationData;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RequestTypeSelectionInteractor_MembersInjector implements MembersInjector<RequestTypeSelectionInteractor> {
  /**
   * injectedPresenter and presenter come from separate providers, so they hold the same object
   * only if both providers return it. The component gets the same object for both by reading one
   * memoized provider twice.
   */
  private final Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> injectedPresenterProvider;

  private final Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> presenterProvider;

  private final Provider<RequestTypeSelectionInteractor.RequestTypeSelectionListener> listenerProvider;

  private final Provider<RecordCreationData> inputProvider;

  private final Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider;

  /**
   * The constructor only stores the providers, and none of them is read until injectMembers()
   * runs.
   */
  public RequestTypeSelectionInteractor_MembersInjector(
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> injectedPresenterProvider,
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> presenterProvider,
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.recordCreationInterfaceProvider = recordCreationInterfaceProvider;
  }

  /**
   * Returns a new injector on each call, holding the five providers and nothing else.
   */
  public static MembersInjector<RequestTypeSelectionInteractor> create(
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> injectedPresenterProvider,
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionPresenter> presenterProvider,
      Provider<RequestTypeSelectionInteractor.RequestTypeSelectionListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    return new RequestTypeSelectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, recordCreationInterfaceProvider);
  }

  @Override
  public void injectMembers(RequestTypeSelectionInteractor instance) {
    // injectedPresenter is assigned in place because, unlike the other four fields, it has no
    // static setter of its own.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRecordCreationInterface(instance, recordCreationInterfaceProvider.get());
  }

  /**
   * The annotation records which interactor field each static setter writes. The setters
   * themselves are plain assignments.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor.listener")
  public static void injectListener(RequestTypeSelectionInteractor instance,
      RequestTypeSelectionInteractor.RequestTypeSelectionListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor.presenter")
  public static void injectPresenter(RequestTypeSelectionInteractor instance,
      RequestTypeSelectionInteractor.RequestTypeSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor.input")
  public static void injectInput(RequestTypeSelectionInteractor instance, RecordCreationData input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor.recordCreationInterface")
  public static void injectRecordCreationInterface(RequestTypeSelectionInteractor instance,
      RecordCreationManager.RecordCreationInterface recordCreationInterface) {
    instance.recordCreationInterface = recordCreationInterface;
  }
}
