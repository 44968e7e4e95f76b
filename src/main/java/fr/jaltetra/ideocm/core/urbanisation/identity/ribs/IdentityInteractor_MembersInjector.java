/*
 * Fills the three injected fields of an IdentityInteractor: its presenter, root interaction and
 * input. injectMembers pulls each value from a provider given at construction. The two static
 * helpers let a caller that already holds the values write them directly, which is how
 * DaggerIdentityBuilder_Component.injectIdentityInteractor sets the root interaction and input
 * after null-checking the root interaction itself.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs;

import com.uber.rib.core.Presenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Records that a Named qualifier appears among the injected fields, namely on input.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IdentityInteractor_MembersInjector implements MembersInjector<IdentityInteractor> {
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<IdentityInput> inputProvider;

    private final Provider<Presenter> injectedPresenterProvider;

    /**
     * The constructor lists the presenter provider first, while the field declarations put it
     * last. Arguments are matched by position, so the order in create() must follow this
     * signature.
     */
    public IdentityInteractor_MembersInjector(Provider<Presenter> injectedPresenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<IdentityInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<IdentityInteractor> create(
            Provider<Presenter> injectedPresenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<IdentityInput> inputProvider) {
        return new IdentityInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityInteractor.rootInteraction")
    public static void injectRootInteraction(IdentityInteractor instance,
            RootManager.RootInteraction rootInteraction) {
        // A plain field write with no null check. Any validation is left to the caller.
        instance.rootInteraction = rootInteraction;
    }

    /**
     * The Named("input") qualifier selects which IdentityInput binding fills this field.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.IdentityInteractor.input")
    public static void injectInput(IdentityInteractor instance, IdentityInput input) {
        instance.input = input;
    }

    @Override
    public void injectMembers(IdentityInteractor instance) {
        // Each provider is asked once per call, in the order presenter, root interaction, input.
        // Injecting twice replaces all three fields with fresh values from the providers.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }
}
