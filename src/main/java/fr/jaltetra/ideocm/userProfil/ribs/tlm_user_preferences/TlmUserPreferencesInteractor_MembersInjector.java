/*
 * Fills the interactor's injectable fields after the object has been constructed. A generic path
 * runs injectMembers with four providers. The static helpers write one field each and can be
 * called without an injector instance; the component calls them directly with its own values. The
 * input field carries a named qualifier, recorded in the class annotation and on the input helper.
 */
package fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.userProfil.object.TlmUserPreferencesInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TlmUserPreferencesInteractor_MembersInjector implements MembersInjector<TlmUserPreferencesInteractor> {
    /**
     * Separate from presenterProvider so the two presenter fields can come from different
     * bindings; the component supplies both from one provider.
     */
    private final Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> injectedPresenterProvider;

    private final Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<TlmUserPreferencesInput> inputProvider;

    /**
     * All four providers are stored without being called; nothing is resolved until injectMembers
     * runs.
     */
    public TlmUserPreferencesInteractor_MembersInjector(
            Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> injectedPresenterProvider,
            Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TlmUserPreferencesInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<TlmUserPreferencesInteractor> create(
            Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> injectedPresenterProvider,
            Provider<TlmUserPreferencesInteractor.TlmUserPreferencesPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TlmUserPreferencesInput> inputProvider) {
        return new TlmUserPreferencesInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    /**
     * Assigns injectedPresenter directly, then presenter, rootInteraction and input through the
     * helpers; each provider is queried once per call, so values may differ between injections if
     * the providers are uncached.
     */
    @Override
    public void injectMembers(TlmUserPreferencesInteractor instance) {
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    /**
     * Plain field write with no null check; a null presenter is stored as is.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesInteractor.presenter")
    public static void injectPresenter(TlmUserPreferencesInteractor instance,
                                       TlmUserPreferencesInteractor.TlmUserPreferencesPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesInteractor.rootInteraction")
    public static void injectRootInteraction(TlmUserPreferencesInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    /**
     * The qualifier marks this as the binding named input, so an unnamed TlmUserPreferencesInput
     * binding would not satisfy it.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.userProfil.ribs.tlm_user_preferences.TlmUserPreferencesInteractor.input")
    public static void injectInput(TlmUserPreferencesInteractor instance,
                                   TlmUserPreferencesInput input) {
        instance.input = input;
    }
}
