/*
 * Fills the four injectable fields of ReconnectionInteractor. injectMembers pulls one value from
 * each stored provider and writes it. The static inject methods write a single field from a value
 * the caller already has, and the component in this package uses those directly with its own
 * cached presenter, parent root interaction and stored input.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ReconnectionInteractor_MembersInjector implements MembersInjector<ReconnectionInteractor> {

    /**
     * Separate from presenterProvider, so through injectMembers the two presenter fields can
     * receive different objects. The component fills both from one cached provider.
     */
    private final Provider<ReconnectionInteractor.ReconnectionPresenter> injectedPresenterProvider;

    private final Provider<ReconnectionInteractor.ReconnectionPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<ReconnectionInput> inputProvider;

    public ReconnectionInteractor_MembersInjector(Provider<ReconnectionInteractor.ReconnectionPresenter> injectedPresenterProvider, Provider<ReconnectionInteractor.ReconnectionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ReconnectionInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<ReconnectionInteractor> create(Provider<ReconnectionInteractor.ReconnectionPresenter> injectedPresenterProvider, Provider<ReconnectionInteractor.ReconnectionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ReconnectionInput> inputProvider) {
        return new ReconnectionInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    /**
     * Each provider is queried exactly once per call, in the order written, and no value is
     * null-checked. If a provider throws, the fields assigned before it stay set.
     */
    @Override
    public void injectMembers(ReconnectionInteractor instance) {
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    /**
     * The annotation records which field is written. The static form lets a caller set it without
     * holding a provider.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor.presenter")
    public static void injectPresenter(ReconnectionInteractor instance, ReconnectionInteractor.ReconnectionPresenter presenter) {
        // Writes the field directly, which requires presenter to be accessible from this package.
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor.rootInteraction")
    public static void injectRootInteraction(ReconnectionInteractor instance, RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.reconnection.ribs.ReconnectionInteractor.input")
    @Named("input")
    public static void injectInput(ReconnectionInteractor instance, ReconnectionInput input) {
        instance.input = input;
    }
}
