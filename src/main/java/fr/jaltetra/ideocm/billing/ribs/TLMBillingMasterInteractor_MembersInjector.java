/*
 * Fills the presenter, root interaction and input fields of a TLMBillingMasterInteractor from
 * three providers. The static setters each assign one field, and
 * DaggerTLMBillingMasterBuilder_Component also calls them when it injects, so both paths set these
 * fields the same way.
 */
package fr.jaltetra.ideocm.billing.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({
    "javax.inject.Named"
})
@DaggerGenerated
public final class TLMBillingMasterInteractor_MembersInjector implements MembersInjector<TLMBillingMasterInteractor> {
    private final Provider<EmptyPresenter> injectedPresenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<TLMBillingMasterInput> inputProvider;

    public TLMBillingMasterInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider,
                                                      Provider<RootManager.RootInteraction> rootInteractionProvider,
                                                      Provider<TLMBillingMasterInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<TLMBillingMasterInteractor> create(
            Provider<EmptyPresenter> injectedPresenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TLMBillingMasterInput> inputProvider) {
        return new TLMBillingMasterInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(TLMBillingMasterInteractor instance) {
        instance.injectedPresenter = injectedPresenterProvider.get();
        TLMBillingMasterInteractor_MembersInjector.injectRootInteraction(instance, rootInteractionProvider.get());
        TLMBillingMasterInteractor_MembersInjector.injectInput(instance, inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterInteractor.rootInteraction"
    )
    public static void injectRootInteraction(TLMBillingMasterInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        // Assigning the field directly requires it to be visible from this package; there is no
        // null check, so a null value from the provider is stored as is.
        instance.rootInteraction = rootInteraction;
    }

    // The @Named("input") qualifier ties this setter to the input binding qualified with that
    // name.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.billing.ribs.TLMBillingMasterInteractor.input"
    )
    public static void injectInput(TLMBillingMasterInteractor instance, TLMBillingMasterInput input) {
        instance.input = input;
    }
}
