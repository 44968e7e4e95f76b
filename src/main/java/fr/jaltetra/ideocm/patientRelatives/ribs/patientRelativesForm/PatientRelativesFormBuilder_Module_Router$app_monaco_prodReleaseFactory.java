/*
 * Builds the form's router by passing a screen stack, the component, the view and the interactor
 * to PatientRelativesFormBuilder.Module.router$app_monaco_prodRelease. ComponentImpl creates this
 * factory with its own providers and wraps it in DoubleCheck, so within one component the router
 * built by the first successful get() is reused. Called directly, each get() pulls all four
 * providers and returns a new router.
 */
package fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.patientRelatives.ribs.patientRelativesForm.PatientRelativesFormBuilder.PatientRelativesFormScope")
@QualifierMetadata
@DaggerGenerated
public final class PatientRelativesFormBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<PatientRelativesFormBuilder.Component> componentProvider;
    private final Provider<PatientRelativesFormInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<PatientRelativesFormView> viewProvider;

    @Override
    public PatientRelativesFormRouter get() {
        // Arguments are pulled in the order screen stack, component, view, interactor. In
        // ComponentImpl, the component provider returns that same component, and the view provider
        // returns the instance given to its builder.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public PatientRelativesFormBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<PatientRelativesFormBuilder.Component> componentProvider, Provider<PatientRelativesFormView> viewProvider, Provider<PatientRelativesFormInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * The parameters are positional: provider is the screen stack, provider2 the component,
     * provider3 the view and provider4 the interactor.
     */
    public static PatientRelativesFormBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<PatientRelativesFormBuilder.Component> provider2, Provider<PatientRelativesFormView> provider3, Provider<PatientRelativesFormInteractor> provider4) {
        return new PatientRelativesFormBuilder_Module_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3, provider4);
    }

    public static PatientRelativesFormRouter router$app_monaco_prodRelease(ScreenStack screenStack, PatientRelativesFormBuilder.Component component, PatientRelativesFormView patientRelativesFormView, PatientRelativesFormInteractor patientRelativesFormInteractor) {
        PatientRelativesFormRouter router = PatientRelativesFormBuilder.Module.router$app_monaco_prodRelease(screenStack, component, patientRelativesFormView, patientRelativesFormInteractor);
        // A null router from the module raises NullPointerException here instead of failing later
        // in code that uses the router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
