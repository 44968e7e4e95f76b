/*
 * Dagger members injector that fills the four injectable fields of the group-members interactor
 * from providers. It sets injectedPresenter, then presenter, then rootInteraction, then input. Its
 * static inject helpers are public so a generated component can set single fields without building
 * an injector, as ComponentImpl does. Each provider is queried once per injectMembers call.
 */
package fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipients.objects.GroupMembersInput;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class TLMRecipientsGroupMembersInteractor_MembersInjector implements MembersInjector<TLMRecipientsGroupMembersInteractor> {
    private final Provider<GroupMembersInput> inputProvider;
    /**
     * Two separate providers of the same presenter type. One feeds the field assigned directly,
     * the other goes through injectPresenter. They may hand out different objects unless both are
     * bound to one instance.
     */
    private final Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> injectedPresenterProvider;
    private final Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    @Override
    public void injectMembers(TLMRecipientsGroupMembersInteractor interactor) {
        // This field is written directly rather than through a static helper, so it must stay
        // reachable from this package.
        interactor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(interactor, this.presenterProvider.get());
        injectRootInteraction(interactor, this.rootInteractionProvider.get());
        // Input is set last. Any provider failure earlier in this method leaves the interactor
        // partly injected.
        injectInput(interactor, this.inputProvider.get());
    }

    public TLMRecipientsGroupMembersInteractor_MembersInjector(Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> injectedPresenterProvider, Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<GroupMembersInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<TLMRecipientsGroupMembersInteractor> create(Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> injectedPresenterProvider, Provider<TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<GroupMembersInput> inputProvider) {
        return new TLMRecipientsGroupMembersInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersInteractor.presenter")
    public static void injectPresenter(TLMRecipientsGroupMembersInteractor interactor, TLMRecipientsGroupMembersInteractor.TLMRecipientsGroupMembersPresenter presenter) {
        interactor.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersInteractor.rootInteraction")
    public static void injectRootInteraction(TLMRecipientsGroupMembersInteractor interactor, RootManager.RootInteraction rootInteraction) {
        interactor.rootInteraction = rootInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipients.ribs.tlmrecipientssearchandresult.tlmrecipientsgroupmembers.TLMRecipientsGroupMembersInteractor.input")
    @Named("input")
    public static void injectInput(TLMRecipientsGroupMembersInteractor interactor, GroupMembersInput input) {
        interactor.input = input;
    }
}
