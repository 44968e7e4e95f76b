/*
 * Dagger members injector for the waiting interactor. It fills four fields from four providers:
 * injectedPresenter, presenter, rootInteraction and the input qualified as "input". injectMembers
 * assigns them in that order. The static inject methods are also called one by one by the
 * generated component, which sets injectedPresenter itself.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Declares that the Named qualifier appears among the injected fields, on the input field.
 */
@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class TlmRecordContentWaitingInteractor_MembersInjector implements MembersInjector<TlmRecordContentWaitingInteractor> {
  private final Provider<Object> inputProvider;

  private final Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> injectedPresenterProvider;

  private final Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public TlmRecordContentWaitingInteractor_MembersInjector(
      Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> injectedPresenterProvider,
      Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<TlmRecordContentWaitingInteractor> create(
      Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> injectedPresenterProvider,
      Provider<TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    return new TlmRecordContentWaitingInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  // Reads each provider once per injection, so repeated calls may assign new instances if the
  // providers are not scoped.
  @Override
  public void injectMembers(TlmRecordContentWaitingInteractor instance) {
    // Assigned inline rather than through a static helper like the other three fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingInteractor.presenter")
  public static void injectPresenter(TlmRecordContentWaitingInteractor instance,
      TlmRecordContentWaitingInteractor.TlmRecordContentWaitingPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingInteractor.rootInteraction")
  public static void injectRootInteraction(TlmRecordContentWaitingInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier keeps this Object binding apart from any other Object in the
  // graph.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecordContent.ribs2.wating_screen.TlmRecordContentWaitingInteractor.input")
  public static void injectInput(TlmRecordContentWaitingInteractor instance, Object input) {
    instance.input = input;
  }
}
