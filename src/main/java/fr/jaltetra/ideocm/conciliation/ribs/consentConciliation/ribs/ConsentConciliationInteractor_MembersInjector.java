/*
 * Fills four injectable fields of a ConsentConciliationInteractor from providers:
 * injectedPresenter, presenter, rootInteraction and input. injectMembers() calls each provider
 * once, in that order, and writes the value onto the instance. injectedPresenter is assigned
 * directly, while the other three go through public static helpers. The generated component also
 * calls those helpers, supplying values from its own providers instead of creating this class.
 */
package fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.conciliation.objects.ConsentConciliationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({
    "javax.inject.Named"
})
public final class ConsentConciliationInteractor_MembersInjector implements MembersInjector<ConsentConciliationInteractor> {
    // Two separate presenter providers feed injectedPresenter and presenter; whether both fields
    // end up holding the same object depends on the providers the caller passes in.
    private final Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> injectedPresenterProvider;

    private final Provider<ConsentConciliationInput> inputProvider;

    private final Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // The parameter order matches create() and the order in which injectMembers() assigns the
    // fields.
    public ConsentConciliationInteractor_MembersInjector(
            Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> injectedPresenterProvider,
            Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<ConsentConciliationInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    @Override
    public void injectMembers(ConsentConciliationInteractor instance) {
        // Each get() is a separate call, so unscoped providers can give the two presenter fields
        // different instances; the component instead uses one DoubleCheck provider, which yields
        // the same view for both.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    public static MembersInjector<ConsentConciliationInteractor> create(
            Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> injectedPresenterProvider,
            Provider<ConsentConciliationInteractor.ConsentConciliationPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<ConsentConciliationInput> inputProvider) {
        return new ConsentConciliationInteractor_MembersInjector(injectedPresenterProvider,
                presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationInteractor.input")
    public static void injectInput(ConsentConciliationInteractor instance,
            ConsentConciliationInput input) {
        // The value is stored as given, with no null check here.
        instance.input = input;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationInteractor.presenter")
    public static void injectPresenter(ConsentConciliationInteractor instance,
            ConsentConciliationInteractor.ConsentConciliationPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.conciliation.ribs.consentConciliation.ribs.ConsentConciliationInteractor.rootInteraction")
    public static void injectRootInteraction(ConsentConciliationInteractor instance,
            RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
