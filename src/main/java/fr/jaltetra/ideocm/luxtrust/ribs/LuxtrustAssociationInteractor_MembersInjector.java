/*
 * Dagger members injector that fills the injectable fields of a LuxtrustAssociationInteractor from
 * four providers. injectMembers reads each provider once per call and assigns injectedPresenter,
 * presenter, listener and isAssociation in that order. The static inject methods assign a single
 * field and are also called directly by the generated component, which supplies its own values
 * instead of building this injector.
 */
package fr.jaltetra.ideocm.luxtrust.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor.LuxtrustAssociationListener;
import fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor.LuxtrustAssociationPresenter;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class LuxtrustAssociationInteractor_MembersInjector implements MembersInjector<LuxtrustAssociationInteractor> {
  private final Provider<LuxtrustAssociationPresenter> injectedPresenterProvider;

  private final Provider<LuxtrustAssociationPresenter> presenterProvider;

  private final Provider<LuxtrustAssociationListener> listenerProvider;

  private final Provider<Boolean> isAssociationProvider;

  public LuxtrustAssociationInteractor_MembersInjector(
      Provider<LuxtrustAssociationPresenter> injectedPresenterProvider,
      Provider<LuxtrustAssociationPresenter> presenterProvider,
      Provider<LuxtrustAssociationListener> listenerProvider,
      Provider<Boolean> isAssociationProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.listenerProvider = listenerProvider;
    this.isAssociationProvider = isAssociationProvider;
  }

  public static MembersInjector<LuxtrustAssociationInteractor> create(
      Provider<LuxtrustAssociationPresenter> injectedPresenterProvider,
      Provider<LuxtrustAssociationPresenter> presenterProvider,
      Provider<LuxtrustAssociationListener> listenerProvider,
      Provider<Boolean> isAssociationProvider) {
    return new LuxtrustAssociationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider, isAssociationProvider);
  }

  @Override
  public void injectMembers(LuxtrustAssociationInteractor instance) {
    // injectedPresenter has no static helper, so it is assigned directly, which requires the field
    // to be visible from this package.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectListener(instance, listenerProvider.get());
    // The Boolean is assigned as the provider returns it, so a null flag reaches the interactor
    // unchanged.
    injectIsAssociation(instance, isAssociationProvider.get());
  }

  /**
   * The annotation names the target field so tooling can match this method to
   * LuxtrustAssociationInteractor.presenter.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor.presenter")
  public static void injectPresenter(LuxtrustAssociationInteractor instance,
      LuxtrustAssociationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor.listener")
  public static void injectListener(LuxtrustAssociationInteractor instance,
      LuxtrustAssociationListener listener) {
    instance.listener = listener;
  }

  /**
   * The is_association qualifier tells this Boolean binding apart from any other Boolean in the
   * graph; a component must bind a Boolean under that name to satisfy it.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.luxtrust.ribs.LuxtrustAssociationInteractor.isAssociation")
  @Named("is_association")
  public static void injectIsAssociation(LuxtrustAssociationInteractor instance,
      Boolean isAssociation) {
    instance.isAssociation = isAssociation;
  }
}
