/*
 * Fills the four injectable fields of a PatientRelativesDetailsInteractor from providers:
 * injectedPresenter, presenter, rootInteraction and input. injectMembers() resolves each provider
 * once per call, in that order, and assigns the results without null checks. The static inject
 * helpers let the component set single fields from values it already holds. The component in this
 * package uses only those helpers and assigns injectedPresenter itself.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.patientRelatives.objects.PatientRelativesDetailsInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PatientRelativesDetailsInteractor_MembersInjector implements MembersInjector<PatientRelativesDetailsInteractor> {
    /**
     * The two presenter fields are backed by two separate providers. Nothing here requires them to
     * supply the same object, whereas the component passes the same memoized view to both.
     */
    private final Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> injectedPresenterProvider;

    private final Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<PatientRelativesDetailsInput> inputProvider;

    public PatientRelativesDetailsInteractor_MembersInjector(
            Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> injectedPresenterProvider,
             Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> presenterProvider,
             Provider<RootManager.RootInteraction> rootInteractionProvider,
             Provider<PatientRelativesDetailsInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    public static MembersInjector<PatientRelativesDetailsInteractor> create(
            Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> injectedPresenterProvider,
             Provider<PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter> presenterProvider,
             Provider<RootManager.RootInteraction> rootInteractionProvider,
             Provider<PatientRelativesDetailsInput> inputProvider) {
        return new PatientRelativesDetailsInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(PatientRelativesDetailsInteractor instance) {
        // injectedPresenter has no static helper, so it is assigned directly here. This works
        // because the field can be reached from this package.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    /**
     * A plain field write: a later call replaces the earlier presenter, and null passes through
     * unchecked.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsInteractor.presenter")
    public static void injectPresenter(PatientRelativesDetailsInteractor instance,
            PatientRelativesDetailsInteractor.PatientRelativesDetailsRibPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsInteractor.rootInteraction")
    public static void injectRootInteraction(PatientRelativesDetailsInteractor instance,
            RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsInteractor.input")
    public static void injectInput(PatientRelativesDetailsInteractor instance,
            PatientRelativesDetailsInput input) {
        instance.input = input;
    }
}
