/*
 * Fills the four injected fields of a PPCSActionsListInteractor from providers. injectMembers
 * pulls one value from each provider, assigns injectedPresenter directly, then sets presenter,
 * listener and root interaction through the static helpers. ComponentImpl also calls those helpers
 * on their own, passing its memoized view and values from the parent component rather than using
 * an instance of this class.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsListInteractor_MembersInjector implements MembersInjector<PPCSActionsListInteractor> {
  /**
   * Separate providers back injectedPresenter and presenter, so the two fields can receive
   * different objects when given different providers.
   */
  private final Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> injectedPresenterProvider;

  private final Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> presenterProvider;

  private final Provider<PPCSActionsListInteractor.PPCSActionsListListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public PPCSActionsListInteractor_MembersInjector(
      Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> injectedPresenterProvider,
      Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> presenterProvider,
      Provider<PPCSActionsListInteractor.PPCSActionsListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<PPCSActionsListInteractor> create(
      Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> injectedPresenterProvider,
      Provider<PPCSActionsListInteractor.PPCSActionsListPresenter> presenterProvider,
      Provider<PPCSActionsListInteractor.PPCSActionsListListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new PPCSActionsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(PPCSActionsListInteractor instance) {
    // injectedPresenter is assigned in place because no helper exists for it; the order of the
    // four assignments matches ComponentImpl's own inject path.
    instance.injectedPresenter = injectedPresenterProvider.get();
    // No null checks happen here: whatever each provider returns, including null, is stored.
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The annotation records which interactor field this helper writes.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor.presenter")
  public static void injectPresenter(PPCSActionsListInteractor instance,
      PPCSActionsListInteractor.PPCSActionsListPresenter presenter) {
    // Each helper just writes its field and overwrites any earlier value, so injecting twice keeps
    // the second set of values.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor.listener")
  public static void injectListener(PPCSActionsListInteractor instance,
      PPCSActionsListInteractor.PPCSActionsListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsList.PPCSActionsListInteractor.rootInteraction")
  public static void injectRootInteraction(PPCSActionsListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
