/*
 * Writes the interactor's presenter, injectedPresenter, listener, input and
 * recordCreationInterface fields. The factory instance holds one provider per field, and
 * injectMembers reads each provider once and assigns the fields in a fixed order. The static
 * inject helpers let a component set single fields with values it already holds, as ComponentImpl
 * does. Two separate providers supply the presenter type, one per presenter field, so the
 * presenter and injectedPresenter fields end up holding the same object only if both providers
 * return it.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection;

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
public final class RecipientStepSelectionInteractor_MembersInjector implements MembersInjector<RecipientStepSelectionInteractor> {
  /**
   * This field is declared before injectedPresenterProvider, but the constructor and create take
   * injectedPresenterProvider first. Swapping those two arguments would put each presenter into
   * the other field.
   */
  private final Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> presenterProvider;

  private final Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> injectedPresenterProvider;

  private final Provider<RecipientStepSelectionInteractor.RecipientStepSelectionListener> listenerProvider;

  private final Provider<RecordCreationData> inputProvider;

  private final Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider;

  public RecipientStepSelectionInteractor_MembersInjector(
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> injectedPresenterProvider,
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> presenterProvider,
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.inputProvider = inputProvider;
    this.recordCreationInterfaceProvider = recordCreationInterfaceProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, with arguments in the same order as the
   * constructor.
   */
  public static MembersInjector<RecipientStepSelectionInteractor> create(
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> injectedPresenterProvider,
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionPresenter> presenterProvider,
      Provider<RecipientStepSelectionInteractor.RecipientStepSelectionListener> listenerProvider,
      Provider<RecordCreationData> inputProvider,
      Provider<RecordCreationManager.RecordCreationInterface> recordCreationInterfaceProvider) {
    return new RecipientStepSelectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, inputProvider, recordCreationInterfaceProvider);
  }

  @Override
  public void injectMembers(RecipientStepSelectionInteractor instance) {
    // injectedPresenter is written directly because it has no static helper. The assignments run
    // in this order, so a provider that throws leaves the fields after it unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectInput(instance, inputProvider.get());
    injectRecordCreationInterface(instance, recordCreationInterfaceProvider.get());
  }

  /**
   * The signature annotation names the interactor field this helper writes, and the helper is a
   * plain assignment with no null check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor.presenter")
  public static void injectPresenter(RecipientStepSelectionInteractor instance,
      RecipientStepSelectionInteractor.RecipientStepSelectionPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor.listener")
  public static void injectListener(RecipientStepSelectionInteractor instance,
      RecipientStepSelectionInteractor.RecipientStepSelectionListener listener) {
    instance.listener = listener;
  }

  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor.input")
  public static void injectInput(RecipientStepSelectionInteractor instance, RecordCreationData input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor.recordCreationInterface")
  public static void injectRecordCreationInterface(RecipientStepSelectionInteractor instance,
      RecordCreationManager.RecordCreationInterface recordCreationInterface) {
    // ComponentImpl calls this helper with the value from
    // parentComponent.recordCreationInterface(), after checking that value for null.
    instance.recordCreationInterface = recordCreationInterface;
  }
}
