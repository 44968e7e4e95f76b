/*
 * Fills the injectable fields of a MissionsListInteractor: two presenter fields, the root
 * interaction and the input. injectMembers reads one provider per field. The static helpers set a
 * single field each and are also called directly by the missions list component, which supplies
 * its own values instead of using this class's providers.
 */
package fr.jaltetra.ideocm.missions.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MissionsListInteractor_MembersInjector implements MembersInjector<MissionsListInteractor> {
  /**
   * Two presenter providers are kept separately; with unscoped providers, the two fields could
   * receive different instances.
   */
  private final Provider<MissionsListInteractor.MissionsListPresenter> injectedPresenterProvider;

  private final Provider<MissionsListInteractor.MissionsListPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<Object> inputProvider;

  public MissionsListInteractor_MembersInjector(
      Provider<MissionsListInteractor.MissionsListPresenter> injectedPresenterProvider,
      Provider<MissionsListInteractor.MissionsListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<MissionsListInteractor> create(
      Provider<MissionsListInteractor.MissionsListPresenter> injectedPresenterProvider,
      Provider<MissionsListInteractor.MissionsListPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<Object> inputProvider) {
    return new MissionsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(MissionsListInteractor instance) {
    // injectedPresenter is assigned directly, with no static helper. The fields are filled in
    // order, so a provider that throws leaves the later fields unset.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.MissionsListInteractor.presenter")
  public static void injectPresenter(MissionsListInteractor instance,
      MissionsListInteractor.MissionsListPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.MissionsListInteractor.rootInteraction")
  public static void injectRootInteraction(MissionsListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.MissionsListInteractor.input")
  @Named("input")
  public static void injectInput(MissionsListInteractor instance, Object input) {
    instance.input = input;
  }
}
