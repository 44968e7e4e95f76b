/*
 * Follows the same path from providers to router as the companion variant, but delegates to the
 * router method on PatientRelativesDetailsBuilder.Module. This is the factory the component wraps
 * in DoubleCheck, so within that component its get() runs at most once. It holds only the four
 * providers and keeps no other state.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesDetail.PatientRelativesDetailsBuilder.PatientRelativesDetailsScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<ScreenStack> screenStackProvider;

    private final Provider<PatientRelativesDetailsBuilder.Component> componentProvider;

    private final Provider<PatientRelativesDetailsView> viewProvider;

    private final Provider<PatientRelativesDetailsInteractor> interactorProvider;

    /**
     * Keeps the four providers as given without resolving any of them. This lets the component
     * pass in its screen stack provider before the parent has been asked for anything.
     */
    public PatientRelativesDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<ScreenStack> screenStackProvider,
            Provider<PatientRelativesDetailsBuilder.Component> componentProvider,
            Provider<PatientRelativesDetailsView> viewProvider,
            Provider<PatientRelativesDetailsInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PatientRelativesDetailsRouter get() {
        // Each call resolves all four providers and builds a new router. The component's
        // DoubleCheck wrapper is what limits this to the first Router() call.
        return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public static PatientRelativesDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<ScreenStack> screenStackProvider,
            Provider<PatientRelativesDetailsBuilder.Component> componentProvider,
            Provider<PatientRelativesDetailsView> viewProvider,
            Provider<PatientRelativesDetailsInteractor> interactorProvider) {
        return new PatientRelativesDetailsBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static PatientRelativesDetailsRouter router$app_monaco_prodRelease(ScreenStack screenStack,
            PatientRelativesDetailsBuilder.Component component, PatientRelativesDetailsView view,
            PatientRelativesDetailsInteractor interactor) {
        PatientRelativesDetailsRouter router = PatientRelativesDetailsBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
        // A null from the module method becomes a NullPointerException here, so a null router
        // never reaches the caller's DoubleCheck cache.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
