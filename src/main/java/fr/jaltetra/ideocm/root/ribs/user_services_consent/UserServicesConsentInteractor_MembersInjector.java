/*
 * Assigns an interactor's four injectable fields (injectedPresenter, presenter, rootInteraction
 * and input) from four providers held since construction. injectMembers performs the full pass.
 * The static helpers each write one field, so a component such as the one above can set fields
 * from values it already holds without building this injector. Every injectMembers call asks each
 * provider anew, so the outcome depends on what those providers return at that moment.
 */
package fr.jaltetra.ideocm.root.ribs.user_services_consent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class UserServicesConsentInteractor_MembersInjector implements MembersInjector<UserServicesConsentInteractor> {
    private final Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> injectedPresenterProvider;

    // Separate from injectedPresenterProvider. The two fields receive the same object only if both
    // providers return the same instance, as the component's single cached view provider does.
    private final Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<UserServicesConsentInput> inputProvider;

    public UserServicesConsentInteractor_MembersInjector(
            Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> injectedPresenterProvider,
            Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<UserServicesConsentInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<UserServicesConsentInteractor> create(
            Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> injectedPresenterProvider,
            Provider<UserServicesConsentInteractor.UserServicesConsentPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<UserServicesConsentInput> inputProvider) {
        return new UserServicesConsentInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(UserServicesConsentInteractor instance) {
        // injectedPresenter has no static helper, so it is written directly. The other three go
        // through the helpers below in this order, and a provider that throws leaves the later
        // fields unset.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInteractor.presenter")
    public static void injectPresenter(UserServicesConsentInteractor instance,
                                       UserServicesConsentInteractor.UserServicesConsentPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInteractor.rootInteraction")
    public static void injectRootInteraction(UserServicesConsentInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    // The Named qualifier marks the input binding as the one named input, matching the
    // javax.inject.Named entry listed in the class's QualifierMetadata.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.root.ribs.user_services_consent.UserServicesConsentInteractor.input")
    public static void injectInput(UserServicesConsentInteractor instance,
                                   UserServicesConsentInput input) {
        instance.input = input;
    }
}
