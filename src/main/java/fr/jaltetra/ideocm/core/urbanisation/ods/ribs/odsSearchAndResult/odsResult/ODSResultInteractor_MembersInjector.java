/*
 * Sets the dependencies of an existing ODSResultInteractor from five providers. injectMembers
 * reads one value from each provider and writes it into the interactor's fields, while the static
 * inject methods each write a single field and are what DaggerODSResultBuilder_Component calls
 * directly. Two separate providers supply a presenter, one for injectedPresenter and one for
 * presenter, so the two fields hold the same object only if both providers return it.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class ODSResultInteractor_MembersInjector implements MembersInjector<ODSResultInteractor> {
  /**
   * Written by a direct field assignment in injectMembers rather than through a static helper.
   */
  private final Provider<ODSResultInteractor.ODSResultPresenter> injectedPresenterProvider;

  private final Provider<ODSResultInteractor.ODSResultListener> listenerProvider;

  private final Provider<ODSResultInteractor.ODSResultPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  /**
   * Its value reaches the interactor through injectInput, which is marked with the input name, so
   * the binding that supplies it must carry the same qualifier.
   */
  private final Provider<ODSResultInput> inputProvider;

  public ODSResultInteractor_MembersInjector(
      Provider<ODSResultInteractor.ODSResultPresenter> injectedPresenterProvider,
      Provider<ODSResultInteractor.ODSResultListener> listenerProvider,
      Provider<ODSResultInteractor.ODSResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSResultInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Stores the providers without calling them; values are read only when injectMembers runs.
   */
  public static MembersInjector<ODSResultInteractor> create(
      Provider<ODSResultInteractor.ODSResultPresenter> injectedPresenterProvider,
      Provider<ODSResultInteractor.ODSResultListener> listenerProvider,
      Provider<ODSResultInteractor.ODSResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSResultInput> inputProvider) {
    return new ODSResultInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ODSResultInteractor instance) {
    // Fields are set in order: injectedPresenter, listener, presenter, root interaction, input.
    // Each provider's get() is called once per injectMembers, and nothing here checks for null, so
    // a null from a provider is stored as it is.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor.listener")
  public static void injectListener(ODSResultInteractor instance,
      ODSResultInteractor.ODSResultListener listener) {
    // Plain field assignment; it overwrites any value the interactor already holds.
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor.presenter")
  public static void injectPresenter(ODSResultInteractor instance,
      ODSResultInteractor.ODSResultPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor.rootInteraction")
  public static void injectRootInteraction(ODSResultInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.odsResult.ODSResultInteractor.input")
  @Named("input")
  public static void injectInput(ODSResultInteractor instance, ODSResultInput input) {
    instance.input = input;
  }
}
