/*
 * Fills the injectable fields of an already-created ConsentAccountInfoInteractor:
 * injectedPresenter, presenter, rootInteraction and the qualified input. injectMembers reads each
 * of its four providers once and writes the fields in that order. The static inject helpers let a
 * component set single fields without an instance of this class, as
 * DaggerConsentAccountInfoBuilder_Component does for every field but injectedPresenter.
 */
package fr.jaltetra.ideocm.consent.ribs.consent_account_info;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.consent.objects.AccountInfoInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class ConsentAccountInfoInteractor_MembersInjector implements MembersInjector<ConsentAccountInfoInteractor> {
    private final Provider<AccountInfoInput> inputProvider;
    // The two presenter providers are separate, so the two fields could receive different objects;
    // when the component in this package fills both, it takes them from one DoubleCheck-wrapped
    // provider, giving them the same instance.
    private final Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> injectedPresenterProvider;
    private final Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    public ConsentAccountInfoInteractor_MembersInjector(Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> injectedPresenterProvider, Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<AccountInfoInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<ConsentAccountInfoInteractor> create(Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> injectedPresenterProvider, Provider<ConsentAccountInfoInteractor.ConsentAccountInfoPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<AccountInfoInput> inputProvider) {
        return new ConsentAccountInfoInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ConsentAccountInfoInteractor consentAccountInfoInteractor) {
        // injectedPresenter has no static helper, so it is written directly here and in the
        // component, the only one of the four fields set that way.
        consentAccountInfoInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(consentAccountInfoInteractor, this.presenterProvider.get());
        injectRootInteraction(consentAccountInfoInteractor, this.rootInteractionProvider.get());
        injectInput(consentAccountInfoInteractor, this.inputProvider.get());
    }

    // Each helper is a plain assignment with no null check, so a null value is stored as given and
    // replaces whatever the field held.
    @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoInteractor.presenter")
    public static void injectPresenter(ConsentAccountInfoInteractor consentAccountInfoInteractor, ConsentAccountInfoInteractor.ConsentAccountInfoPresenter consentAccountInfoPresenter) {
        consentAccountInfoInteractor.presenter = consentAccountInfoPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoInteractor.rootInteraction")
    public static void injectRootInteraction(ConsentAccountInfoInteractor consentAccountInfoInteractor, RootManager.RootInteraction rootInteraction) {
        consentAccountInfoInteractor.rootInteraction = rootInteraction;
    }

    // The Named("input") qualifier ties this field to the AccountInfoInput bound under that name,
    // which is why QualifierMetadata on the class lists javax.inject.Named.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.consent.ribs.consent_account_info.ConsentAccountInfoInteractor.input")
    public static void injectInput(ConsentAccountInfoInteractor consentAccountInfoInteractor, AccountInfoInput accountInfoInput) {
        consentAccountInfoInteractor.input = accountInfoInput;
    }
}
