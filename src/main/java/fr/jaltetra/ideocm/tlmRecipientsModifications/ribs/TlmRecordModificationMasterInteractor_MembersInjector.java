/*
 * Fills three fields of an interactor in this order: the presenter, the root interaction, then the
 * input. injectMembers pulls each value from its provider at call time. The two static methods let
 * generated code assign a field from a value it already holds, as the component's inject path
 * does. The presenter field is assigned directly rather than through a static helper.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TlmRecordModificationMasterInteractor_MembersInjector implements MembersInjector<TlmRecordModificationMasterInteractor> {
    // Each provider is queried once per injectMembers call; whether it returns the same instance
    // every time depends on the provider.
    private final Provider<EmptyPresenter> injectedPresenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<TlmRecordModificationMasterInput> inputProvider;

    public TlmRecordModificationMasterInteractor_MembersInjector(
            Provider<EmptyPresenter> injectedPresenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TlmRecordModificationMasterInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<TlmRecordModificationMasterInteractor> create(
            Provider<EmptyPresenter> injectedPresenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<TlmRecordModificationMasterInput> inputProvider) {
        return new TlmRecordModificationMasterInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(TlmRecordModificationMasterInteractor instance) {
        // If a later provider throws, the fields assigned before it stay set and the rest keep
        // their previous values.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    // Records which field this method assigns, so generated code and tooling can match the method
    // to that field.
    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterInteractor.rootInteraction")
    public static void injectRootInteraction(TlmRecordModificationMasterInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    // The Named("input") qualifier mirrors the one on the interactor's input field and marks which
    // binding of the input type it takes.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterInteractor.input")
    public static void injectInput(TlmRecordModificationMasterInteractor instance,
                                   TlmRecordModificationMasterInput input) {
        // No null check: the value is stored as given.
        instance.input = input;
    }
}
