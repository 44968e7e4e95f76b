/*
 * Fills the three injectable fields of EventDeclarationInteractor from providers. injectMembers
 * sets injectedPresenter, then presenter, then listener. The two static helpers are also called
 * directly by the generated component, which supplies its own values instead of going through
 * injectMembers.
 */
package fr.jaltetra.ideocm.userProfil.ribs.event_declaration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class EventDeclarationInteractor_MembersInjector implements MembersInjector<EventDeclarationInteractor> {
    private final Provider<EventDeclarationInteractor.EventDeclarationListener> listenerProvider;
    private final Provider<EventDeclarationInteractor.EventDeclarationPresenter> presenterProvider;
    private final Provider<EventDeclarationInteractor.EventDeclarationPresenter> injectedPresenterProvider;

    /**
     * The parameter order (injectedPresenter, presenter, listener) differs from the field order,
     * and create() follows the constructor order.
     */
    public EventDeclarationInteractor_MembersInjector(Provider<EventDeclarationInteractor.EventDeclarationPresenter> injectedPresenterProvider, Provider<EventDeclarationInteractor.EventDeclarationPresenter> presenterProvider, Provider<EventDeclarationInteractor.EventDeclarationListener> listenerProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void injectMembers(EventDeclarationInteractor eventDeclarationInteractor) {
        // Each provider is read separately, so the two presenter fields hold the same object only
        // if both providers return it.
        eventDeclarationInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(eventDeclarationInteractor, this.presenterProvider.get());
        injectListener(eventDeclarationInteractor, this.listenerProvider.get());
    }

    /**
     * The arguments are positional. injectedPresenterProvider and presenterProvider share a type,
     * so the compiler cannot catch a mix-up between them.
     */
    public static MembersInjector<EventDeclarationInteractor> create(Provider<EventDeclarationInteractor.EventDeclarationPresenter> injectedPresenterProvider, Provider<EventDeclarationInteractor.EventDeclarationPresenter> presenterProvider, Provider<EventDeclarationInteractor.EventDeclarationListener> listenerProvider) {
        return new EventDeclarationInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor.presenter")
    public static void injectPresenter(EventDeclarationInteractor eventDeclarationInteractor, EventDeclarationInteractor.EventDeclarationPresenter eventDeclarationPresenter) {
        eventDeclarationInteractor.presenter = eventDeclarationPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.event_declaration.EventDeclarationInteractor.listener")
    public static void injectListener(EventDeclarationInteractor eventDeclarationInteractor, EventDeclarationInteractor.EventDeclarationListener eventDeclarationListener) {
        eventDeclarationInteractor.listener = eventDeclarationListener;
    }
}
