/*
 * Supplies RecipientStepSelectionInteractor.RecipientStepSelectionListener as a Dagger Factory.
 * The factory is built from one RecordStepCreationInteractor provider, through the constructor or
 * create(). Each get() resolves that provider and passes the interactor to
 * RecordStepCreationBuilder.Module. The static method does the same step for a caller that already
 * holds an interactor.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.recipientStepSelection.RecipientStepSelectionInteractor;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.recordCreation.recordStepCreation.RecordStepCreationBuilder.RecordStepCreationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordStepCreationBuilder_Module_RecipientStepSelectionListener$app_monaco_prodReleaseFactory implements Factory {
    // Sole dependency. The factory stores no listener, so two get() calls each ask this provider
    // and call the module again.
    private final Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider;

    public RecordStepCreationBuilder_Module_RecipientStepSelectionListener$app_monaco_prodReleaseFactory(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        this.recordStepCreationInteractorProvider = recordStepCreationInteractorProvider;
    }

    @Override
    public RecipientStepSelectionInteractor.RecipientStepSelectionListener get() {
        // The provider is not touched until get() runs; building the factory through create()
        // resolves nothing.
        return recipientStepSelectionListener$app_monaco_prodRelease(recordStepCreationInteractorProvider.get());
    }

    public static RecordStepCreationBuilder_Module_RecipientStepSelectionListener$app_monaco_prodReleaseFactory create(
            Provider<RecordStepCreationInteractor> recordStepCreationInteractorProvider) {
        return new RecordStepCreationBuilder_Module_RecipientStepSelectionListener$app_monaco_prodReleaseFactory(recordStepCreationInteractorProvider);
    }

    // Public and static, so the same module call and null check are available without a provider
    // to a caller that already has the interactor.
    public static RecipientStepSelectionInteractor.RecipientStepSelectionListener recipientStepSelectionListener$app_monaco_prodRelease(
            RecordStepCreationInteractor recordStepCreationInteractor) {
        RecipientStepSelectionInteractor.RecipientStepSelectionListener listener = RecordStepCreationBuilder.Module.recipientStepSelectionListener$app_monaco_prodRelease(recordStepCreationInteractor);
        // The module's return value goes through Preconditions.checkNotNull before any caller
        // receives it.
        Preconditions.checkNotNull(listener);
        return listener;
    }
}
