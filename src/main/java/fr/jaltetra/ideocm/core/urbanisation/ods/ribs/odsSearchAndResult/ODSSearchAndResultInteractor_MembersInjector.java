/*
 * Fills the injectable fields of an already constructed ODSSearchAndResultInteractor from five
 * providers. injectMembers reads each provider once and writes the fields in a fixed order:
 * injectedPresenter directly, then listener, presenter, rootInteraction and input through the
 * static helpers. The helpers let a caller set a single field without an injector instance.
 * @InjectedFieldSignature on each helper names the field it writes. The input value must come from
 * a binding qualified with @Named("input").
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSearchAndResultInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ODSSearchAndResultInteractor_MembersInjector implements MembersInjector<ODSSearchAndResultInteractor> {
  // This provider and presenterProvider both supply ODSSearchAndResultPresenter, but they fill
  // different fields: injectedPresenter and presenter.
  private final Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> injectedPresenterProvider;

  private final Provider<ODSSearchAndResultInteractor.ODSSearchAndResultListener> listenerProvider;

  private final Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<ODSSearchAndResultInput> inputProvider;

  public ODSSearchAndResultInteractor_MembersInjector(
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> injectedPresenterProvider,
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultListener> listenerProvider,
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSSearchAndResultInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  // Only wraps the constructor, and returns it typed as the MembersInjector interface.
  public static MembersInjector<ODSSearchAndResultInteractor> create(
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> injectedPresenterProvider,
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultListener> listenerProvider,
      Provider<ODSSearchAndResultInteractor.ODSSearchAndResultPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<ODSSearchAndResultInput> inputProvider) {
    return new ODSSearchAndResultInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(ODSSearchAndResultInteractor instance) {
    // Assigned inline rather than through a static helper, unlike the other four fields. Because
    // it calls its own provider, it holds the same presenter as the presenter field only if the
    // two providers return the same object.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // Each assignment is independent, but they run in sequence. If a provider throws partway, the
    // fields after it keep their previous values.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor.listener")
  public static void injectListener(ODSSearchAndResultInteractor instance,
      ODSSearchAndResultInteractor.ODSSearchAndResultListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor.presenter")
  public static void injectPresenter(ODSSearchAndResultInteractor instance,
      ODSSearchAndResultInteractor.ODSSearchAndResultPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor.rootInteraction")
  public static void injectRootInteraction(ODSSearchAndResultInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The qualifier recorded here is the one the input binding must carry for this field to be
  // filled.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSearchAndResult.ODSSearchAndResultInteractor.input")
  public static void injectInput(ODSSearchAndResultInteractor instance,
      ODSSearchAndResultInput input) {
    instance.input = input;
  }
}
