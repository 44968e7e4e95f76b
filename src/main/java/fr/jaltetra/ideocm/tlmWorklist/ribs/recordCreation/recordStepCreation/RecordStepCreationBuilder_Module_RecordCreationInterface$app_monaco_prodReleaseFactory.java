/*
 * Supplies RecordCreationManager.RecordCreationInterface as a Dagger Factory, backed by the record
 * step creation interactor. get() resolves the single provider; the static method then asks
 * RecordStepCreationBuilder.Module for the interface and null-checks it. create() and the
 * constructor only store the provider.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.tlmWorklist.manager.RecordCreationManager;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_RecordCreationInterface$app_monaco_prodReleaseFactory implements Factory {
    // The only input. The factory caches nothing, so each get() re-resolves it and repeats the
    // module call.
    private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

    public RecordStepCreationBuilder_Module_RecordCreationInterface$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
    }

    @Override
    public RecordCreationManager.RecordCreationInterface get() {
        // Delegates to the static method, so the instance path and the static path share one
        // module call and one null check.
        return recordCreationInterface$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
    }

    public static RecordStepCreationBuilder_Module_RecordCreationInterface$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        return new RecordStepCreationBuilder_Module_RecordCreationInterface$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
    }

    // A null from the module surfaces here, as a NullPointerException from Dagger's Preconditions,
    // rather than later at the caller's first use.
    public static RecordCreationManager.RecordCreationInterface recordCreationInterface$app_monaco_prodRelease(
            RecordStepCreationInteractor recordStepCreationInteractor) {
        RecordCreationManager.RecordCreationInterface recordCreationInterface = RecordStepCreationBuilder.Module.recordCreationInterface$app_monaco_prodRelease(recordStepCreationInteractor);
        // The result passes through Preconditions.checkNotNull before it is returned.
        Preconditions.checkNotNull(recordCreationInterface);
        return recordCreationInterface;
    }
}
