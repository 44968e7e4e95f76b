/*
 * Produces the screen's router from three providers. get() pulls the screen stack, the component
 * and the interactor, in that order, and passes them to the module companion's router method. A
 * null router from that method becomes a NullPointerException. Nothing is cached here, so each
 * get() pulls fresh values and calls the router method again.
 */
package fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.edoc.ribs.edocPatientSearchAndResults.EdocPatientSearchAndResultsBuilder.EdocPatientSearchAndResultsScope")
public final class EdocPatientSearchAndResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EdocPatientSearchAndResultsBuilder.Component> componentProvider;
    private final Provider<EdocPatientSearchAndResultsInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;

    /**
     * Parameters arrive in the order screen stack, component, interactor. The fields are declared
     * in another order, so callers must follow this parameter order.
     */
    public EdocPatientSearchAndResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> provider, Provider<EdocPatientSearchAndResultsBuilder.Component> provider2, Provider<EdocPatientSearchAndResultsInteractor> provider3) {
        this.screenStackProvider = provider;
        this.componentProvider = provider2;
        this.interactorProvider = provider3;
    }

    public static EdocPatientSearchAndResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> provider, Provider<EdocPatientSearchAndResultsBuilder.Component> provider2, Provider<EdocPatientSearchAndResultsInteractor> provider3) {
        return new EdocPatientSearchAndResultsBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(provider, provider2, provider3);
    }

    /**
     * Static entry point for a caller that already holds the three values, so no providers are
     * needed; it applies the same non-null check as get().
     */
    public static EdocPatientSearchAndResultsRouter router$app_monaco_prodRelease(ScreenStack screenStack, EdocPatientSearchAndResultsBuilder.Component component, EdocPatientSearchAndResultsInteractor edocPatientSearchAndResultsInteractor) {
        EdocPatientSearchAndResultsRouter router = EdocPatientSearchAndResultsBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, edocPatientSearchAndResultsInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }

    @Override
    public EdocPatientSearchAndResultsRouter get() {
        // All three providers are dereferenced here, so a null provider passed to create() only
        // fails on the first get(), not at construction.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.interactorProvider.get());
    }
}
