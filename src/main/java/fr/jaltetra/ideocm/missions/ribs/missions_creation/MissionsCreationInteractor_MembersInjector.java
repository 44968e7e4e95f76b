/*
 * Fills four fields of a MissionsCreationInteractor: two presenter fields, the root interaction
 * and the creation input. It works in two ways. As a MembersInjector instance, injectMembers reads
 * one value from each of four providers and assigns them. The static inject methods instead let a
 * caller set one field from a value it already holds, as the component does for presenter,
 * rootInteraction and input.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.missions.objects.MissionCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class MissionsCreationInteractor_MembersInjector implements MembersInjector<MissionsCreationInteractor> {
  /**
   * The two presenter fields have separate providers. The component passes both the same cached
   * presenter, but this class does not enforce that.
   */
  private final Provider<MissionsCreationInteractor.MissionsCreationPresenter> injectedPresenterProvider;

  private final Provider<MissionsCreationInteractor.MissionsCreationPresenter> presenterProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  private final Provider<MissionCreationInput> inputProvider;

  public MissionsCreationInteractor_MembersInjector(
      Provider<MissionsCreationInteractor.MissionsCreationPresenter> injectedPresenterProvider,
      Provider<MissionsCreationInteractor.MissionsCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MissionCreationInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.rootInteractionProvider = rootInteractionProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<MissionsCreationInteractor> create(
      Provider<MissionsCreationInteractor.MissionsCreationPresenter> injectedPresenterProvider,
      Provider<MissionsCreationInteractor.MissionsCreationPresenter> presenterProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider,
      Provider<MissionCreationInput> inputProvider) {
    return new MissionsCreationInteractor_MembersInjector(
        injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
  }

  @Override
  public void injectMembers(MissionsCreationInteractor instance) {
    // Each provider is called exactly once per injection, in field order, and its result is
    // assigned without a null check.
    instance.injectedPresenter = injectedPresenterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.rootInteraction = rootInteractionProvider.get();
    instance.input = inputProvider.get();
  }

  /**
   * No static injector exists for injectedPresenter, so the component assigns that field directly
   * before calling this one.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationInteractor.presenter")
  public static void injectPresenter(MissionsCreationInteractor instance,
      MissionsCreationInteractor.MissionsCreationPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationInteractor.rootInteraction")
  public static void injectRootInteraction(MissionsCreationInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }

  /**
   * The Named qualifier marks that the value is bound under the name "input".
   */
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.missions.ribs.missions_creation.MissionsCreationInteractor.input")
  public static void injectInput(MissionsCreationInteractor instance, MissionCreationInput input) {
    instance.input = input;
  }
}
