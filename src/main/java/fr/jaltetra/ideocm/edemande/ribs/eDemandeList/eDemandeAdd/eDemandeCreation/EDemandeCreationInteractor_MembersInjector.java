/*
 * Fills the injectable fields of EDemandeCreationInteractor in one of two ways: through
 * injectMembers with five providers, or through the public static setters that
 * DaggerEDemandeCreationBuilder_Component calls directly. Each static setter writes exactly one
 * field without any check, so a null value is stored as given. injectMembers reads each provider
 * once per call and writes the fields in a fixed order. If a provider throws partway through, the
 * earlier fields stay set and the later ones are left untouched.
 */
package fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edemande.object.EdemandeCreationInput;
import fr.jaltetra.ideocm.edemande.ribs.eDemandeList.EDemandeListRouter;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class EDemandeCreationInteractor_MembersInjector implements MembersInjector<EDemandeCreationInteractor> {
  // The presenter has two separate providers: one for the injectedPresenter field, assigned
  // inline, and one for the presenter field, set through injectPresenter. The two fields hold the
  // same object only when both providers come from one caching source, as they do in the
  // component.
  private final Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> injectedPresenterProvider;

  private final Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider;

  private final Provider<EdemandeCreationInput> inputProvider;

  public EDemandeCreationInteractor_MembersInjector(
      Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> injectedPresenterProvider,
      Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider,
      Provider<EdemandeCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.edemandeListRoutingProvider = edemandeListRoutingProvider;
    this.inputProvider = inputProvider;
  }

  // Same as the constructor; the providers are stored, not resolved, until injectMembers runs.
  public static MembersInjector<EDemandeCreationInteractor> create(
      Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> injectedPresenterProvider,
      Provider<EDemandeCreationInteractor.EDemandeCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<EDemandeListRouter.EdemandeListRootingInterface> edemandeListRoutingProvider,
      Provider<EdemandeCreationInput> inputProvider) {
    return new EDemandeCreationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, edemandeListRoutingProvider, inputProvider);
  }

  @Override
  public void injectMembers(EDemandeCreationInteractor instance) {
    // injectedPresenter is assigned inline here rather than through a static setter, unlike the
    // other four fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectEdemandeListRouting(instance, edemandeListRoutingProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // The signature annotation records which interactor field each setter writes.
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationInteractor.presenter")
  public static void injectPresenter(EDemandeCreationInteractor instance,
      EDemandeCreationInteractor.EDemandeCreationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationInteractor.rootInteraction")
  public static void injectRootInteraction(EDemandeCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationInteractor.edemandeListRouting")
  public static void injectEdemandeListRouting(EDemandeCreationInteractor instance,
      EDemandeListRouter.EdemandeListRootingInterface edemandeListRouting) {
    instance.edemandeListRouting = edemandeListRouting;
  }

  // The Named("input") qualifier ties this field to the input binding with that name; the
  // component passes the builder's input straight through.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.edemande.ribs.eDemandeList.eDemandeAdd.eDemandeCreation.EDemandeCreationInteractor.input")
  public static void injectInput(EDemandeCreationInteractor instance, EdemandeCreationInput input) {
    instance.input = input;
  }
}
