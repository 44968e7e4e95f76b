/*
 * Fills the fields of an EDemandeDetailInteractor from five Providers, one per field, when
 * injectMembers runs. The constructor and create only store the providers, so nothing is fetched
 * before injection. Each injectMembers call then calls get() once on every provider, so whether
 * values are shared between injections depends on those providers. injectedPresenter and presenter
 * come from two separate providers of the same presenter type. inputRequestId is the String bound
 * under @Named("id_request"). The static inject helpers each assign one field and can be called
 * without an injector instance.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EDemandeDetailInteractor_MembersInjector implements MembersInjector<EDemandeDetailInteractor> {
  private final Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> injectedPresenterProvider;

  // A separate provider from injectedPresenterProvider, although both yield the same presenter
  // type.
  private final Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider;

  // Supplies the String qualified as id_request, matching the qualifier on injectInputRequestId.
  private final Provider<String> inputRequestIdProvider;

  public EDemandeDetailInteractor_MembersInjector(
      Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> injectedPresenterProvider,
      Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider,
      Provider<String> inputRequestIdProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.edemandeListRoutingProvider = edemandeListRoutingProvider;
    this.inputRequestIdProvider = inputRequestIdProvider;
  }

  // Same as calling the constructor: the providers are stored, not resolved.
  public static MembersInjector<EDemandeDetailInteractor> create(
      Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> injectedPresenterProvider,
      Provider<EDemandeDetailInteractor.EDemandeDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider,
      Provider<String> inputRequestIdProvider) {
    return new EDemandeDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, edemandeListRoutingProvider, inputRequestIdProvider);
  }

  @Override
  public void injectMembers(EDemandeDetailInteractor instance) {
    // injectedPresenter is assigned directly rather than through a static helper, and it is set
    // before the other four fields, which follow in the order presenter, rootInteraction,
    // edemandeListRouting, inputRequestId.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectEdemandeListRouting(instance, edemandeListRoutingProvider.get());
    injectInputRequestId(instance, inputRequestIdProvider.get());
  }

  // InjectedFieldSignature names the field each helper writes. The helper is a plain assignment
  // with no null check, so whatever the provider returned is stored as is.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor.presenter")
  public static void injectPresenter(EDemandeDetailInteractor instance,
      EDemandeDetailInteractor.EDemandeDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor.rootInteraction")
  public static void injectRootInteraction(EDemandeDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor.edemandeListRouting")
  public static void injectEdemandeListRouting(EDemandeDetailInteractor instance,
      EDemandeListRouter.EdemandeListRootingInterface edemandeListRouting) {
    instance.edemandeListRouting = edemandeListRouting;
  }

  // @Named("id_request") marks which String binding feeds this field, in line with the
  // QualifierMetadata on the class.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.e_demande_detail.EDemandeDetailInteractor.inputRequestId")
  @Named("id_request")
  public static void injectInputRequestId(EDemandeDetailInteractor instance, String inputRequestId) {
    instance.inputRequestId = inputRequestId;
  }
}
