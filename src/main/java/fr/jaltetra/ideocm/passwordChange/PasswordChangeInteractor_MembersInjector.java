/*
 * Fills the four injectable fields of a PasswordChangeInteractor: injectedPresenter, presenter,
 * listener and input. An instance built with create holds one provider per field and sets them all
 * in injectMembers. The static inject methods each set a single field, and the component in this
 * document calls them directly with its own values. Input is qualified with @Named("input").
 */
package fr.jaltetra.ideocm.passwordChange;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.passwordChange.input.PasswordChangeInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class PasswordChangeInteractor_MembersInjector implements MembersInjector<PasswordChangeInteractor> {
    private final Provider<PasswordChangeInput> inputProvider;
    private final Provider<PasswordChangeInteractor.PasswordChangeListener> listenerProvider;
    private final Provider<PasswordChangeInteractor.PasswordChangePresenter> presenterProvider;
    private final Provider<PasswordChangeInteractor.PasswordChangePresenter> injectedPresenterProvider;

    // Providers are positional: the first feeds injectedPresenter, the second presenter, the third
    // listener and the fourth input. Because the two presenter providers share a type, swapping
    // them causes no type error.
    public PasswordChangeInteractor_MembersInjector(Provider<PasswordChangeInteractor.PasswordChangePresenter> provider, Provider<PasswordChangeInteractor.PasswordChangePresenter> provider2, Provider<PasswordChangeInteractor.PasswordChangeListener> provider3, Provider<PasswordChangeInput> provider4) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.listenerProvider = provider3;
        this.inputProvider = provider4;
    }

    public static MembersInjector<PasswordChangeInteractor> create(Provider<PasswordChangeInteractor.PasswordChangePresenter> provider, Provider<PasswordChangeInteractor.PasswordChangePresenter> provider2, Provider<PasswordChangeInteractor.PasswordChangeListener> provider3, Provider<PasswordChangeInput> provider4) {
        return new PasswordChangeInteractor_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override
    public void injectMembers(PasswordChangeInteractor passwordChangeInteractor) {
        // Each provider is read once per call, in field order. injectedPresenter is assigned
        // directly because this class has no static setter for it. A provider that throws leaves
        // the later fields unset.
        passwordChangeInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(passwordChangeInteractor, this.presenterProvider.get());
        injectListener(passwordChangeInteractor, this.listenerProvider.get());
        injectInput(passwordChangeInteractor, this.inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor.presenter")
    public static void injectPresenter(PasswordChangeInteractor passwordChangeInteractor, PasswordChangeInteractor.PasswordChangePresenter passwordChangePresenter) {
        passwordChangeInteractor.presenter = passwordChangePresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor.listener")
    public static void injectListener(PasswordChangeInteractor passwordChangeInteractor, PasswordChangeInteractor.PasswordChangeListener passwordChangeListener) {
        passwordChangeInteractor.listener = passwordChangeListener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.passwordChange.PasswordChangeInteractor.input")
    @Named("input")
    public static void injectInput(PasswordChangeInteractor passwordChangeInteractor, PasswordChangeInput passwordChangeInput) {
        passwordChangeInteractor.input = passwordChangeInput;
    }
}
