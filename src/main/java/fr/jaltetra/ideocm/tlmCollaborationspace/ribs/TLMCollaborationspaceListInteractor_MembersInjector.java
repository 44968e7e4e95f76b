/*
 * Fills the three injected fields of a TLMCollaborationspaceListInteractor: injectedPresenter,
 * presenter and listener. injectMembers reads one value from each provider on every call and
 * assigns the fields in that order. The static injectListener and injectPresenter set single
 * fields from values the caller already holds, which is how
 * DaggerTLMCollaborationspaceListBuilder_Component uses them.
 */
package fr.jaltetra.ideocm.tlmCollaborationspace.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class TLMCollaborationspaceListInteractor_MembersInjector implements MembersInjector<TLMCollaborationspaceListInteractor> {
    private final Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener> listenerProvider;
    private final Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> presenterProvider;
    /**
     * injectedPresenter and presenter have separate providers of the same type, so they get
     * different objects unless both providers return one shared instance.
     */
    private final Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> injectedPresenterProvider;

    public TLMCollaborationspaceListInteractor_MembersInjector(Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> injectedPresenterProvider, Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> presenterProvider, Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener> listenerProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.listenerProvider = listenerProvider;
    }

    public static MembersInjector<TLMCollaborationspaceListInteractor> create(Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> injectedPresenterProvider, Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter> presenterProvider, Provider<TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener> listenerProvider) {
        return new TLMCollaborationspaceListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, listenerProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor.listener")
    public static void injectListener(TLMCollaborationspaceListInteractor interactor, TLMCollaborationspaceListInteractor.TLMCollaborationspaceListListener listener) {
        // Assigns the listener as given; the component runs checkNotNullFromComponent on it before
        // calling this.
        interactor.listener = listener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmCollaborationspace.ribs.TLMCollaborationspaceListInteractor.presenter")
    public static void injectPresenter(TLMCollaborationspaceListInteractor interactor, TLMCollaborationspaceListInteractor.TLMCollaborationspaceListPresenter presenter) {
        // Assigns the presenter as given; injectMembers and the component call this after setting
        // injectedPresenter.
        interactor.presenter = presenter;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TLMCollaborationspaceListInteractor interactor) {
        // injectedPresenter is written directly rather than through a static helper, and each
        // provider's get() runs again on every injectMembers call.
        interactor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(interactor, this.presenterProvider.get());
        injectListener(interactor, this.listenerProvider.get());
    }
}
