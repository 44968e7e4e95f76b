/*
 * Supplies StrictInformationInteractor.StrictInformationListener as a Dagger Factory from a single
 * provider of the record step creation interactor. get() resolves that provider and hands the
 * interactor to RecordStepCreationBuilder.Module through the static method. That method returns
 * the module's listener once it is confirmed non-null; create() only wraps the constructor.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.strictInformation.StrictInformationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_StrictInformationListener$app_monaco_prodReleaseFactory implements Factory {
    // Nothing besides this provider is stored, so every get() resolves it and asks the module for
    // a listener again.
    private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

    public RecordStepCreationBuilder_Module_StrictInformationListener$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
    }

    @Override
    public StrictInformationInteractor.StrictInformationListener get() {
        // The factory instance adds only the provider lookup; the module call and check live in
        // the static method below.
        return strictInformationListener$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
    }

    public static RecordStepCreationBuilder_Module_StrictInformationListener$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        return new RecordStepCreationBuilder_Module_StrictInformationListener$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
    }

    // Static, so a caller already holding an interactor reaches the same module call without a
    // provider.
    public static StrictInformationInteractor.StrictInformationListener strictInformationListener$app_monaco_prodRelease(
            RecordStepCreationInteractor recordStepCreationInteractor) {
        StrictInformationInteractor.StrictInformationListener listener = RecordStepCreationBuilder.Module.strictInformationListener$app_monaco_prodRelease(recordStepCreationInteractor);
        // The module's result goes through Preconditions.checkNotNull before it is returned.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
