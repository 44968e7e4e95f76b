/*
 * Supplies the ExtendedInformationInteractor.ExtendedInformationListener as a Dagger Factory.
 * get() pulls a RecordStepCreationInteractor from the held provider and hands it to
 * RecordStepCreationBuilder.Module, whose result must be non-null. The static create() and static
 * module call let callers build the factory, or get a listener, without an existing instance.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.extendedInformation.ExtendedInformationInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_ExtendedInformationListener$app_monaco_prodReleaseFactory implements Factory {
    // Resolved anew on each get(). This class keeps no listener of its own, so any reuse depends
    // on what this provider returns.
    private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

    public RecordStepCreationBuilder_Module_ExtendedInformationListener$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
    }

    @Override
    public ExtendedInformationInteractor.ExtendedInformationListener get() {
        return extendedInformationListener$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
    }

    public static RecordStepCreationBuilder_Module_ExtendedInformationListener$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        return new RecordStepCreationBuilder_Module_ExtendedInformationListener$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
    }

    // Static so a caller already holding an interactor can get the listener straight from the
    // module, skipping the provider.
    public static ExtendedInformationInteractor.ExtendedInformationListener extendedInformationListener$app_monaco_prodRelease(
            RecordStepCreationInteractor recordStepCreationInteractor) {
        ExtendedInformationInteractor.ExtendedInformationListener listener = RecordStepCreationBuilder.Module.extendedInformationListener$app_monaco_prodRelease(recordStepCreationInteractor);
        // Dagger's Preconditions.checkNotNull throws a NullPointerException when the module
        // returns null, so callers never receive a null listener.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
