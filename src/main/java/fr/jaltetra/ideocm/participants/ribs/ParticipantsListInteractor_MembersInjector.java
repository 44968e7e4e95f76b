/*
 * Fills the four injectable fields of ParticipantsListInteractor: injectedPresenter, presenter,
 * input and rootInteraction. injectMembers reads each value from its own provider in that order
 * and assigns it. The static inject methods set one field from a ready value, and these are what
 * the component calls directly. No null checks are made here, so whatever a provider returns is
 * stored as it is.
 */
package fr.jaltetra.ideocm.participants.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.participants.objects.ParticipantListInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * The Named qualifier applies to the input binding, matching the annotation on injectInput.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ParticipantsListInteractor_MembersInjector implements MembersInjector<ParticipantsListInteractor> {
  /**
   * There are two presenter providers because the interactor has two presenter fields; whether
   * they return the same object depends on how the caller builds them.
   */
  private final Provider<ParticipantsListInteractor.ParticipantsListPresenter> injectedPresenterProvider;

  private final Provider<ParticipantsListInteractor.ParticipantsListPresenter> presenterProvider;

  private final Provider<ParticipantListInput> inputProvider;

  private final Provider<RootManager.RootInteraction> rootInteractionProvider;

  public ParticipantsListInteractor_MembersInjector(
      Provider<ParticipantsListInteractor.ParticipantsListPresenter> injectedPresenterProvider,
      Provider<ParticipantsListInteractor.ParticipantsListPresenter> presenterProvider,
      Provider<ParticipantListInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
    this.rootInteractionProvider = rootInteractionProvider;
  }

  public static MembersInjector<ParticipantsListInteractor> create(
      Provider<ParticipantsListInteractor.ParticipantsListPresenter> injectedPresenterProvider,
      Provider<ParticipantsListInteractor.ParticipantsListPresenter> presenterProvider,
      Provider<ParticipantListInput> inputProvider,
      Provider<RootManager.RootInteraction> rootInteractionProvider) {
    return new ParticipantsListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider, rootInteractionProvider);
  }

  @Override
  public void injectMembers(ParticipantsListInteractor instance) {
    // injectedPresenter is assigned directly, without a static helper, unlike the other three
    // fields.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
    // This is the last step, so a root-interaction provider that throws leaves the first three
    // fields already assigned.
    injectRootInteraction(instance, rootInteractionProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor.presenter")
  public static void injectPresenter(ParticipantsListInteractor instance,
      ParticipantsListInteractor.ParticipantsListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Receives the value bound under the name input; the component supplies it from its builder
   * argument.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor.input")
  @Named("input")
  public static void injectInput(ParticipantsListInteractor instance, ParticipantListInput input) {
    instance.input = input;
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.ParticipantsListInteractor.rootInteraction")
  public static void injectRootInteraction(ParticipantsListInteractor instance,
      RootManager.RootInteraction rootInteraction) {
    instance.rootInteraction = rootInteraction;
  }
}
