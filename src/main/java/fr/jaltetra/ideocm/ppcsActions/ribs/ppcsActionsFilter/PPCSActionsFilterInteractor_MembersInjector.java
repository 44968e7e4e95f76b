/*
 * Fills a PPCSActionsFilterInteractor's injectedPresenter, presenter, listener and rootInteraction
 * from four providers. injectMembers reads each provider once and assigns in that order, while the
 * static helpers set one field each. The filter component calls those helpers directly with values
 * from its own providers and parent component, so it never builds this injector.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsFilterInteractor_MembersInjector implements MembersInjector<PPCSActionsFilterInteractor> {
  /**
   * This provider and the next share a type but feed different fields; nothing here forces them to
   * return the same object.
   */
  private final Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> injectedPresenterProvider;

  private final Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> presenterProvider;

  private final Provider<PPCSActionsFilterInteractor.PPCSActionsFilterListener> listenerProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public PPCSActionsFilterInteractor_MembersInjector(
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> injectedPresenterProvider,
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> presenterProvider,
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  /**
   * Returns a new injector over the given providers and keeps no other state.
   */
  public static MembersInjector<PPCSActionsFilterInteractor> create(
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> injectedPresenterProvider,
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterPresenter> presenterProvider,
      Provider<PPCSActionsFilterInteractor.PPCSActionsFilterListener> listenerProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new PPCSActionsFilterInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(PPCSActionsFilterInteractor instance) {
    // injectedPresenter has no static helper and is written directly. A caller that uses only the
    // helpers must set it itself, as the filter component does.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    // This field is set last, so if an earlier provider throws, it stays unset.
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  /**
   * The signature annotation names the interactor field this helper writes.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor.presenter")
  public static void injectPresenter(PPCSActionsFilterInteractor instance,
      PPCSActionsFilterInteractor.PPCSActionsFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor.listener")
  public static void injectListener(PPCSActionsFilterInteractor instance,
      PPCSActionsFilterInteractor.PPCSActionsFilterListener listener) {
    instance.listener = listener;
  }

  /**
   * Plain assignment with no null check; the component checks the parent's value before calling.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.ppcsActionsFilter.PPCSActionsFilterInteractor.rootInteraction")
  public static void injectRootInteraction(PPCSActionsFilterInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
