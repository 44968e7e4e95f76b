/*
 * Fills the four injectable fields of MissionsDetailInteractor: injectedPresenter, presenter,
 * rootInteraction and input. injectMembers reads one value from each provider and assigns the
 * fields in that order. The static inject helpers set a single field from a value the caller
 * already has. ComponentImpl uses these helpers directly, with its own providers, instead of
 * creating an instance of this class.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionsDetailInteractor_MembersInjector implements MembersInjector<MissionsDetailInteractor> {
  private final Provider<MissionsDetailInteractor.MissionsDetailPresenter> injectedPresenterProvider;

  private final Provider<MissionsDetailInteractor.MissionsDetailPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<MissionObject_CouchBase> inputProvider;

  // The two presenter providers are kept separate, one per field, so each field can be fed from a
  // different source.
  public MissionsDetailInteractor_MembersInjector(
      Provider<MissionsDetailInteractor.MissionsDetailPresenter> injectedPresenterProvider,
      Provider<MissionsDetailInteractor.MissionsDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MissionObject_CouchBase> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<MissionsDetailInteractor> create(
      Provider<MissionsDetailInteractor.MissionsDetailPresenter> injectedPresenterProvider,
      Provider<MissionsDetailInteractor.MissionsDetailPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MissionObject_CouchBase> inputProvider) {
    return new MissionsDetailInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(MissionsDetailInteractor instance) {
    // This field has no static helper and is assigned directly, unlike the other three.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // The root interaction comes from its provider at injection time, so later changes in the
    // provider do not reach an already injected interactor.
    injectRootInteraction(instance, rootInteractionProvider.get());
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailInteractor.presenter")
  public static void injectPresenter(MissionsDetailInteractor instance,
      MissionsDetailInteractor.MissionsDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailInteractor.rootInteraction")
  public static void injectRootInteraction(MissionsDetailInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  // The Named("input") qualifier ties this field to the mission object bound under that name, not
  // to any other binding of the same type.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailInteractor.input")
  public static void injectInput(MissionsDetailInteractor instance, MissionObject_CouchBase input) {
    instance.input = input;
  }
}
