/*
 * Dagger members injector that fills four fields of an existing EDemandeAddInteractor from
 * providers: injectedPresenter, presenter, listener and rootInteraction. injectMembers reads each
 * provider once per call and writes the fields in that order, setting injectedPresenter directly
 * and the other three through public static helpers. DaggerEDemandeAddBuilder_Component calls
 * those helpers itself, so fields can be injected without creating an instance of this class.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDemandeAddInteractor_MembersInjector implements MembersInjector<EDemandeAddInteractor> {
  // There are two separate presenter providers, one for injectedPresenter and one for presenter,
  // so the two fields receive different objects if the providers return different ones.
  private final Provider<EDemandeAddInteractor.EDemandeAddPresenter> injectedPresenterProvider;

  private final Provider<EDemandeAddInteractor.EDemandeAddPresenter> presenterProvider;

  private final Provider<EDemandeAddInteractor.EDemandeAddListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public EDemandeAddInteractor_MembersInjector(
      Provider<EDemandeAddInteractor.EDemandeAddPresenter> injectedPresenterProvider,
      Provider<EDemandeAddInteractor.EDemandeAddPresenter> presenterProvider,
      Provider<EDemandeAddInteractor.EDemandeAddListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  // Returns the injector as a MembersInjector; no provider is read until injectMembers runs.
  public static MembersInjector<EDemandeAddInteractor> create(
      Provider<EDemandeAddInteractor.EDemandeAddPresenter> injectedPresenterProvider,
      Provider<EDemandeAddInteractor.EDemandeAddPresenter> presenterProvider,
      Provider<EDemandeAddInteractor.EDemandeAddListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new EDemandeAddInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(EDemandeAddInteractor instance) {
    // Nothing here checks for null, so whatever a provider returns, null included, is written to
    // the field.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  // The annotation names the field this helper writes; it is a plain assignment that overwrites
  // any earlier value.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor.listener")
  public static void injectListener(EDemandeAddInteractor instance,
      EDemandeAddInteractor.EDemandeAddListener listener) {
    instance.listener = listener;
  }

  // Writes presenter only; injectedPresenter is set separately, in injectMembers or by the
  // component.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor.presenter")
  public static void injectPresenter(EDemandeAddInteractor instance,
      EDemandeAddInteractor.EDemandeAddPresenter presenter) {
    instance.presenter = presenter;
  }

  // A plain assignment, like the other helpers; the component checks the value for null before
  // calling it.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.EDemandeAddInteractor.rootInteraction")
  public static void injectRootInteraction(EDemandeAddInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
