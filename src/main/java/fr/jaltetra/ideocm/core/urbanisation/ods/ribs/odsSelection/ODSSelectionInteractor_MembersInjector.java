/*
 * Sets the five injectable fields of an ODSSelectionInteractor: two presenter fields, the
 * listener, the root interaction and the input. injectMembers reads one value from each stored
 * provider and assigns it. The static injectX helpers let a component set single fields from
 * values it already holds, which is how DaggerODSSelectionBuilder_Component uses them. Nothing
 * here checks for null, so a null from a provider is stored as is.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class ODSSelectionInteractor_MembersInjector implements MembersInjector<ODSSelectionInteractor> {
    // injectedPresenter and presenter have separate providers, so they hold the same object only
    // if both providers return it, as the single DoubleCheck provider in the component does.
    private final Provider<ODSSelectionInteractor.ODSSelectionPresenter> injectedPresenterProvider;

    private final Provider<ODSSelectionInteractor.ODSSelectionListener> listenerProvider;

    private final Provider<ODSSelectionInteractor.ODSSelectionPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<ODSSelectionInput> inputProvider;

    public ODSSelectionInteractor_MembersInjector(Provider<ODSSelectionInteractor.ODSSelectionPresenter> injectedPresenterProvider, Provider<ODSSelectionInteractor.ODSSelectionListener> listenerProvider, Provider<ODSSelectionInteractor.ODSSelectionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ODSSelectionInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.listenerProvider = listenerProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<ODSSelectionInteractor> create(Provider<ODSSelectionInteractor.ODSSelectionPresenter> injectedPresenterProvider, Provider<ODSSelectionInteractor.ODSSelectionListener> listenerProvider, Provider<ODSSelectionInteractor.ODSSelectionPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<ODSSelectionInput> inputProvider) {
        return new ODSSelectionInteractor_MembersInjector(injectedPresenterProvider, listenerProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(ODSSelectionInteractor instance) {
        // injectedPresenter is written directly because it has no static helper; the other fields
        // go through their helpers, so both injection paths set them the same way.
        instance.injectedPresenter = this.injectedPresenterProvider.get();
        // Fields are set in this fixed order, with each get() just before its assignment, so a
        // provider that throws leaves earlier fields set and later ones untouched.
        injectListener(instance, this.listenerProvider.get());
        injectPresenter(instance, this.presenterProvider.get());
        injectRootInteraction(instance, this.rootInteractionProvider.get());
        injectInput(instance, this.inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor.input")
    @Named("input")
    public static void injectInput(ODSSelectionInteractor instance, ODSSelectionInput input) {
        instance.input = input;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor.listener")
    public static void injectListener(ODSSelectionInteractor instance, ODSSelectionInteractor.ODSSelectionListener listener) {
        instance.listener = listener;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor.presenter")
    public static void injectPresenter(ODSSelectionInteractor instance, ODSSelectionInteractor.ODSSelectionPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection.ODSSelectionInteractor.rootInteraction")
    public static void injectRootInteraction(ODSSelectionInteractor instance, RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
