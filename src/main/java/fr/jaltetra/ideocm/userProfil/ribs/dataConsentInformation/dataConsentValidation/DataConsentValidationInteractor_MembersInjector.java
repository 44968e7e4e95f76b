/*
 * Fills the five injectable fields of a DataConsentValidationInteractor from providers captured at
 * construction. injectMembers assigns the injected presenter directly and then, through the static
 * helpers, the presenter, root interaction, input and listener, in that order. Each static helper
 * writes one field. The validation component also calls these helpers directly, supplying the view
 * as presenter, the parent's root interaction and listener, and the builder's input.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.DataConsentValidationInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DataConsentValidationInteractor_MembersInjector implements MembersInjector<DataConsentValidationInteractor> {
  /**
   * Backs injectedPresenter, which is set by direct field access. It is separate from
   * presenterProvider, so the two fields hold the same object only if both providers return it, as
   * the component arranges by passing one cached view.
   */
  private final Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> injectedPresenterProvider;

  private final Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<DataConsentValidationInput> inputProvider;

  private final Provider<DataConsentValidationInteractor.DataConsentValidationListener> listenerProvider;

  public DataConsentValidationInteractor_MembersInjector(
      Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> injectedPresenterProvider,
      Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DataConsentValidationInput> inputProvider,
      Provider<DataConsentValidationInteractor.DataConsentValidationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Only wraps the constructor. The two presenter providers share a type, so swapping their order
   * goes unnoticed by the type checks.
   */
  public static MembersInjector<DataConsentValidationInteractor> create(
      Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> injectedPresenterProvider,
      Provider<DataConsentValidationInteractor.DataConsentValidationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<DataConsentValidationInput> inputProvider,
      Provider<DataConsentValidationInteractor.DataConsentValidationListener> listenerProvider) {
    return new DataConsentValidationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider, listenerProvider);
  }

  /**
   * Every provider is asked once per call. A second call on the same instance fetches fresh values
   * and overwrites the fields.
   */
  @Override
  public void injectMembers(DataConsentValidationInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Public and static so a component can write the field with a value it already holds, without
   * building this injector.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor.presenter")
  public static void injectPresenter(DataConsentValidationInteractor instance,
      DataConsentValidationInteractor.DataConsentValidationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor.rootInteraction")
  public static void injectRootInteraction(DataConsentValidationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier ties this field to the input binding, so only a DataConsentValidationInput
   * bound under the name input is injected.
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor.input")
  public static void injectInput(DataConsentValidationInteractor instance,
      DataConsentValidationInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.dataConsentValidation.DataConsentValidationInteractor.listener")
  public static void injectListener(DataConsentValidationInteractor instance,
      DataConsentValidationInteractor.DataConsentValidationListener listener) {
    instance.listener = listener;
  }
}
