/*
 * Sets three members of a ParticipantDetailsInteractor from providers: the injectedPresenter
 * field, the presenter field and the input field. injectMembers reads each provider once and
 * assigns the members in that order. The static injectPresenter and injectInput helpers let
 * ComponentImpl set those fields directly from its own values without building an instance of this
 * class.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.objects.ParticipantsInfoInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class ParticipantDetailsInteractor_MembersInjector implements MembersInjector<ParticipantDetailsInteractor> {
  // Two separate providers feed the two presenter fields; they may return different objects,
  // whereas ComponentImpl passes the same cached presenter to both.
  private final Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> injectedPresenterProvider;

  private final Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> presenterProvider;

  private final Provider<ParticipantsInfoInput> inputProvider;

  public ParticipantDetailsInteractor_MembersInjector(
      Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> injectedPresenterProvider,
      Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> presenterProvider,
      Provider<ParticipantsInfoInput> inputProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.inputProvider = inputProvider;
  }

  public static MembersInjector<ParticipantDetailsInteractor> create(
      Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> injectedPresenterProvider,
      Provider<ParticipantDetailsInteractor.ParticipantDetailsPresenter> presenterProvider,
      Provider<ParticipantsInfoInput> inputProvider) {
    return new ParticipantDetailsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
  }

  @Override
  public void injectMembers(ParticipantDetailsInteractor instance) {
    // injectedPresenter is written directly because no static helper exists for it; the other two
    // fields go through helpers.
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectPresenter(instance, presenterProvider.get());
    // Input comes last; if the input provider throws, both presenter fields are already set.
    injectInput(instance, inputProvider.get());
  }

  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsInteractor.presenter")
  public static void injectPresenter(ParticipantDetailsInteractor instance,
      ParticipantDetailsInteractor.ParticipantDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  // The input binding is qualified by the name input, so only a ParticipantsInfoInput bound under
  // that name satisfies it.
  @Named("input")
  @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.ParticipantDetailsInteractor.input")
  public static void injectInput(ParticipantDetailsInteractor instance,
      ParticipantsInfoInput input) {
    instance.input = input;
  }
}
