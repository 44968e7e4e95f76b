/*
 * Fills the three injectable fields of a ParticipantFormInteractor: injectedPresenter, presenter
 * and input. injectMembers reads one value from each provider per call and writes them in that
 * order. The static injectPresenter and injectInput let a component set single fields without
 * building an injector, as the participant form component does. The two presenter providers are
 * separate, so the two presenter fields hold the same object only when both providers return it.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.objects.ParticipantFormInput;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Generated Dagger members injector for {@link ParticipantFormInteractor}
 */
@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ParticipantFormInteractor_MembersInjector implements MembersInjector<ParticipantFormInteractor> {
    // Supplies the value for injectedPresenter, which has no static setter of its own.
    private final Provider<ParticipantFormInteractor.ParticipantFormPresenter> injectedPresenterProvider;

    private final Provider<ParticipantFormInteractor.ParticipantFormPresenter> presenterProvider;

    private final Provider<ParticipantFormInput> inputProvider;

    public ParticipantFormInteractor_MembersInjector(
            Provider<ParticipantFormInteractor.ParticipantFormPresenter> injectedPresenterProvider,
            Provider<ParticipantFormInteractor.ParticipantFormPresenter> presenterProvider,
            Provider<ParticipantFormInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.inputProvider = inputProvider;
    }

    @Override
    public void injectMembers(ParticipantFormInteractor instance) {
        // injectedPresenter is written directly because this class offers no static method for it.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        // The input comes from the provider of the value qualified as @Named("input").
        injectInput(instance, inputProvider.get());
    }

    public static MembersInjector<ParticipantFormInteractor> create(
            Provider<ParticipantFormInteractor.ParticipantFormPresenter> injectedPresenterProvider,
            Provider<ParticipantFormInteractor.ParticipantFormPresenter> presenterProvider,
            Provider<ParticipantFormInput> inputProvider) {
        // Equivalent to the constructor.
        return new ParticipantFormInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor.presenter")
    public static void injectPresenter(ParticipantFormInteractor instance,
                                       ParticipantFormInteractor.ParticipantFormPresenter presenter) {
        // A plain field write with no null check, so a null presenter is stored as given.
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.participants.ribs.participant_details.participant_info.participant_form.ParticipantFormInteractor.input")
    @Named("input")
    public static void injectInput(ParticipantFormInteractor instance, ParticipantFormInput input) {
        // A plain field write with no null check, so a null input is stored as given.
        instance.input = input;
    }
}
