/*
 * Fills the injectable fields of a ConstantsOCListInteractor from four providers. injectMembers
 * sets injectedPresenter directly, then navBar, presenter and listener through the static inject
 * methods, which the component also calls one by one with values it resolves itself. The two
 * presenter providers are separate, so injectedPresenter and presenter hold the same object only
 * when both providers return one instance.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_oc_list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConstantsOCListInteractor_MembersInjector implements MembersInjector<ConstantsOCListInteractor> {
  private final Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> injectedPresenterProvider;

  private final Provider<RootManager.RootInteraction> navBarProvider;

  private final Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> presenterProvider;

  private final Provider<ConstantsOCListInteractor.ConstantsOCListListener> listenerProvider;

  public ConstantsOCListInteractor_MembersInjector(
      Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> navBarProvider,
      Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> presenterProvider,
      Provider<ConstantsOCListInteractor.ConstantsOCListListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.navBarProvider = navBarProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ConstantsOCListInteractor> create(
      Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> injectedPresenterProvider,
      Provider<RootManager.RootInteraction> navBarProvider,
      Provider<ConstantsOCListInteractor.ConstantsOCListPresenter> presenterProvider,
      Provider<ConstantsOCListInteractor.ConstantsOCListListener> listenerProvider) {
    return new ConstantsOCListInteractor_MembersInjector(injectedPresenterProvider, navBarProvider, presenterProvider, listenerProvider);
  }

  /**
   * Static so a component can inject a listener it resolved from its parent without building a
   * MembersInjector; it overwrites any value already in the field.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor.listener")
  public static void injectListener(ConstantsOCListInteractor instance,
      ConstantsOCListInteractor.ConstantsOCListListener listener) {
    instance.listener = listener;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor.navBar")
  public static void injectNavBar(ConstantsOCListInteractor instance, RootManager.RootInteraction navBar) {
    instance.navBar = navBar;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor.presenter")
  public static void injectPresenter(ConstantsOCListInteractor instance,
      ConstantsOCListInteractor.ConstantsOCListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each provider is asked once per call, in the order injectedPresenter, navBar, presenter,
   * listener; a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(ConstantsOCListInteractor instance) {
    // Assigned inline rather than through a static helper, and first of all four fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectNavBar(instance, navBarProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
  }
}
