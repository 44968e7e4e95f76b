/*
 * Supplies the RecordStepCreationRouter as a Dagger Factory from four providers: the builder's
 * component, the RecordStepCreationView, the step creation interactor and the ScreenStack. get()
 * resolves all four and passes them to RecordStepCreationBuilder.Module, which builds the router;
 * the result is null-checked before it is returned. The static create() and router method mirror
 * the constructor and get() for callers without an instance.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    // The four providers are kept unresolved. Each get() calls all of them again, so the factory
    // itself never reuses a router.
    private final Provider<RecordStepCreationBuilder.Component> componentProvider;

    private final Provider<RecordStepCreationView> viewProvider;

    private final Provider<RecordStepCreationInteractor> interactorProvider;

    private final Provider<ScreenStack> screenStackProvider;

    public RecordStepCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationBuilder.Component> componentProvider, Provider<RecordStepCreationView> viewProvider,
            Provider<RecordStepCreationInteractor> interactorProvider, Provider<ScreenStack> screenStackProvider) {
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.screenStackProvider = screenStackProvider;
    }

    @Override
    public RecordStepCreationRouter get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // component, view, interactor, screen stack. An exception from one leaves the later ones
        // unresolved.
        return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get(), screenStackProvider.get());
    }

    public static RecordStepCreationBuilder_Module_Router$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationBuilder.Component> componentProvider, Provider<RecordStepCreationView> viewProvider,
            Provider<RecordStepCreationInteractor> interactorProvider, Provider<ScreenStack> screenStackProvider) {
        return new RecordStepCreationBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider, screenStackProvider);
    }

    public static RecordStepCreationRouter router$app_monaco_prodRelease(RecordStepCreationBuilder.Component component,
            RecordStepCreationView view, RecordStepCreationInteractor interactor, ScreenStack screenStack) {
        RecordStepCreationRouter router = RecordStepCreationBuilder.Module.router$app_monaco_prodRelease(component, view, interactor, screenStack);
        // Dagger's Preconditions.checkNotNull throws a NullPointerException if the module returned
        // no router.
        Preconditions.checkNotNull(router);
        return router;
    }
}
