/*
 * Fills the injectable fields of a PPCSActionDetailInteractor from five providers. injectMembers
 * pulls one value from each provider and writes injectedPresenter, presenter, listener,
 * rootInteraction and input in that order. The static inject helpers let a caller set a single
 * field without building an injector.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.ppcsActions.objects.PPCSActionDetailInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PPCSActionDetailInteractor_MembersInjector implements MembersInjector<PPCSActionDetailInteractor> {
  /**
   * This provider and the next share the same presenter type. This one feeds injectedPresenter
   * directly and the next feeds presenter through injectPresenter; nothing here forces them to
   * return the same object.
   */
  private final Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> injectedPresenterProvider;

  private final Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> presenterProvider;

  private final Provider<PPCSActionDetailInteractor.PPCSActionsDetailListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<PPCSActionDetailInput> inputProvider;

  public PPCSActionDetailInteractor_MembersInjector(
      Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> injectedPresenterProvider,
      Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> presenterProvider,
      Provider<PPCSActionDetailInteractor.PPCSActionsDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PPCSActionDetailInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  /**
   * Static entry point that builds a fresh injector around the given providers and holds no other
   * state.
   */
  public static MembersInjector<PPCSActionDetailInteractor> create(
      Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> injectedPresenterProvider,
      Provider<PPCSActionDetailInteractor.PPCSActionDetailPresenter> presenterProvider,
      Provider<PPCSActionDetailInteractor.PPCSActionsDetailListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<PPCSActionDetailInput> inputProvider) {
    return new PPCSActionDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(PPCSActionDetailInteractor instance) {
    // Each provider's get() is called once per injectMembers, so a non-caching provider yields a
    // new object for each interactor injected.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    // This field is written last, so if any earlier get() throws, it stays unset.
    injectInput(instance, inputProvider.get());
  }

  /**
   * Assigns the field as given, with no null check.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor.presenter")
  public static void injectPresenter(PPCSActionDetailInteractor instance,
      PPCSActionDetailInteractor.PPCSActionDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor.listener")
  public static void injectListener(PPCSActionDetailInteractor instance,
      PPCSActionDetailInteractor.PPCSActionsDetailListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor.rootInteraction")
  public static void injectRootInteraction(PPCSActionDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The signature annotation ties this helper to the interactor's input field. The argument must
   * be the binding qualified as "input", not just any PPCSActionDetailInput.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionDetail.PPCSActionDetailInteractor.input")
  public static void injectInput(PPCSActionDetailInteractor instance,
      @Named("input") PPCSActionDetailInput input) {
    instance.input = input;
  }
}
