/*
 * Fills the three injected fields of an EdocPatientSearchAndResultsInteractor: the presenter, the
 * root interaction and the input qualified as "input". An instance from create() keeps three
 * providers, and each injectMembers call pulls one value from each and writes it into the
 * interactor. The static helpers injectInput and injectRootInteraction take ready values instead
 * of providers. DaggerEdocPatientSearchAndResultsBuilder_Component uses them to inject without
 * building this class.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.edoc.objects.EdocPatientSearchAndResultsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class EdocPatientSearchAndResultsInteractor_MembersInjector implements MembersInjector<EdocPatientSearchAndResultsInteractor> {
    private final Provider<EdocPatientSearchAndResultsInput> inputProvider;
    private final Provider<EmptyPresenter> injectedPresenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    /**
     * Providers arrive in the order presenter, root interaction, input, the same order create()
     * takes.
     */
    public EdocPatientSearchAndResultsInteractor_MembersInjector(Provider<EmptyPresenter> provider, Provider<RootManager.RootInteraction> provider2, Provider<EdocPatientSearchAndResultsInput> provider3) {
        this.injectedPresenterProvider = provider;
        this.rootInteractionProvider = provider2;
        this.inputProvider = provider3;
    }

    public static MembersInjector<EdocPatientSearchAndResultsInteractor> create(Provider<EmptyPresenter> provider, Provider<RootManager.RootInteraction> provider2, Provider<EdocPatientSearchAndResultsInput> provider3) {
        return new EdocPatientSearchAndResultsInteractor_MembersInjector(provider, provider2, provider3);
    }

    /**
     * The Named("input") qualifier records which input binding the field expects. The helper only
     * assigns the reference, so a null argument is stored as null.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsInteractor.input")
    public static void injectInput(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor, EdocPatientSearchAndResultsInput edocPatientSearchAndResultsInput) {
        edocPatientSearchAndResultsInteractor.input = edocPatientSearchAndResultsInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsInteractor.rootInteraction")
    public static void injectRootInteraction(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor, RootManager.RootInteraction rootInteraction) {
        edocPatientSearchAndResultsInteractor.rootInteraction = rootInteraction;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor) {
        // Values are pulled from the providers on every call, so whether two interactors share a
        // presenter depends on the provider passed in. Injecting the same interactor twice
        // overwrites all three fields.
        edocPatientSearchAndResultsInteractor.injectedPresenter = (EmptyPresenter) this.injectedPresenterProvider.get();
        injectRootInteraction(edocPatientSearchAndResultsInteractor, this.rootInteractionProvider.get());
        injectInput(edocPatientSearchAndResultsInteractor, this.inputProvider.get());
    }
}
