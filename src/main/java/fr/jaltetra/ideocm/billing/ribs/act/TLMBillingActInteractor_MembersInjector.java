/*
 * Injects four fields of the billing act interactor from providers. injectMembers reads each
 * provider in a fixed order (injectedPresenter, presenter, rootInteraction, input) and assigns the
 * results without null checks. The static inject methods let a component set single fields
 * directly. The component in this package uses them for presenter, rootInteraction and input, and
 * assigns injectedPresenter itself.
 */
package fr.jaltetra.ideocm.billing.ribs.act;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.billing.objects.TLMBillingActInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TLMBillingActInteractor_MembersInjector implements MembersInjector<TLMBillingActInteractor> {
    private final Provider<TLMBillingActInteractor.TLMBillingActPresenter> injectedPresenterProvider;

    /**
     * This provider is separate from injectedPresenterProvider, so the two presenter fields hold
     * the same object only when both providers return it.
     */
    private final Provider<TLMBillingActInteractor.TLMBillingActPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<TLMBillingActInput> inputProvider;

    public TLMBillingActInteractor_MembersInjector(
            Provider<TLMBillingActInteractor.TLMBillingActPresenter> injectedPresenterProvider,
            Provider<TLMBillingActInteractor.TLMBillingActPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TLMBillingActInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<TLMBillingActInteractor> create(
            Provider<TLMBillingActInteractor.TLMBillingActPresenter> injectedPresenterProvider,
            Provider<TLMBillingActInteractor.TLMBillingActPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TLMBillingActInput> inputProvider) {
        return new TLMBillingActInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActInteractor.input")
    @Named("input")
    public static void injectInput(TLMBillingActInteractor instance, TLMBillingActInput input) {
        instance.input = input;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActInteractor.presenter")
    public static void injectPresenter(TLMBillingActInteractor instance,
            TLMBillingActInteractor.TLMBillingActPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.act.TLMBillingActInteractor.rootInteraction")
    public static void injectRootInteraction(TLMBillingActInteractor instance,
            RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    @Override
    public void injectMembers(TLMBillingActInteractor instance) {
        // Assigned directly rather than through a static helper, since this class has no
        // @InjectedFieldSignature method for injectedPresenter.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        // If a provider throws, the fields before it stay set and the fields after it are left
        // untouched.
        injectInput(instance, inputProvider.get());
    }
}
