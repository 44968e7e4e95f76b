/*
 * Supplies RequestTypeSelectionInteractor.RequestTypeSelectionListener as a Dagger Factory. It
 * holds one provider of the step creation interactor. get() resolves it and passes the result to
 * the static method, which calls RecordStepCreationBuilder.Module and null-checks what comes back.
 * create() is a static shortcut for the constructor.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.requestTypeSelection.RequestTypeSelectionInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_RequestTypeSelectionListener$app_monaco_prodReleaseFactory implements Factory {
    // Stored as given and not resolved until get(). It is resolved again on every get(), because
    // nothing is cached here.
    private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

    public RecordStepCreationBuilder_Module_RequestTypeSelectionListener$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
    }

    @Override
    public RequestTypeSelectionInteractor.RequestTypeSelectionListener get() {
        // If the provider itself yields null, the module receives null; only the listener the
        // module returns is checked.
        return requestTypeSelectionListener$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
    }

    public static RecordStepCreationBuilder_Module_RequestTypeSelectionListener$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        return new RecordStepCreationBuilder_Module_RequestTypeSelectionListener$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
    }

    // Callable without a factory instance when an interactor is already at hand; it runs the same
    // module call and check.
    public static RequestTypeSelectionInteractor.RequestTypeSelectionListener requestTypeSelectionListener$app_monaco_prodRelease(
            RecordStepCreationInteractor recordStepCreationInteractor) {
        RequestTypeSelectionInteractor.RequestTypeSelectionListener listener = RecordStepCreationBuilder.Module.requestTypeSelectionListener$app_monaco_prodRelease(recordStepCreationInteractor);
        // The listener from the module goes through Preconditions.checkNotNull before it is
        // handed out.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
