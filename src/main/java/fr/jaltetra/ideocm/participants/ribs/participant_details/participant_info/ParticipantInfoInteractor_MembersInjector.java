/*
 * Copies the presenter and the named input into a ParticipantInfoInteractor's fields. It can do
 * this through providers in injectMembers, or through static helpers that the generated component
 * calls directly with values it already has. Both presenter fields are filled from separate
 * providers, and the input is marked with the "input" qualifier.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata(
    {
    "javax.inject.Named"
}
)
@DaggerGenerated
public final class ParticipantInfoInteractor_MembersInjector implements MembersInjector<ParticipantInfoInteractor> {
  // A separate provider for injectedPresenter. The component passes the same presenter for both
  // fields, but this class allows them to differ.
  private final Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> injectedPresenterProvider;

  private final Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> presenterProvider;

  private final Provider<ParticipantsInfoInput> inputProvider;

  public ParticipantInfoInteractor_MembersInjector(
      Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> injectedPresenterProvider,
      Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> presenterProvider,
      Provider<ParticipantsInfoInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ParticipantInfoInteractor> create(
      Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> injectedPresenterProvider,
      Provider<ParticipantInfoInteractor.ParticipantInfoPresenter> presenterProvider,
      Provider<ParticipantsInfoInput> inputProvider) {
    return new ParticipantInfoInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(ParticipantInfoInteractor instance) {
    // Each provider is resolved once per injection, in this order: injectedPresenter, then
    // presenter, then input.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    injectInput(instance, inputProvider.get());
  }

  // Public and static so the component can set the field without creating this injector.
  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoInteractor.presenter")
  public static void injectPresenter(ParticipantInfoInteractor instance,
      ParticipantInfoInteractor.ParticipantInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  // The Named("input") qualifier means only a ParticipantsInfoInput bound under that name fits
  // this slot.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.ParticipantInfoInteractor.input")
  public static void injectInput(ParticipantInfoInteractor instance, ParticipantsInfoInput input) {
    instance.input = input;
  }
}
