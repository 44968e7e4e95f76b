/*
 * Supplies the ObjectiveSelectionListener for an ObjectiveListInteractor by delegating to
 * ObjectiveListBuilder.Module.Companion. get fetches the interactor from the stored provider and
 * hands it to the static objectiveSelectionListener, which checks the result is not null before
 * returning it. No value is kept between calls, so repeated get calls share a listener only if the
 * provider's caller or the companion method arranges it.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_selection.ObjectiveSelectionInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_Companion_ObjectiveSelectionListenerFactory implements Factory {
    private final Provider<ObjectiveListInteractor> objectiveListInteractorProvider;

    public ObjectiveListBuilder_Module_Companion_ObjectiveSelectionListenerFactory(Provider<ObjectiveListInteractor> provider) {
        this.objectiveListInteractorProvider = provider;
    }

    public static ObjectiveListBuilder_Module_Companion_ObjectiveSelectionListenerFactory create(Provider<ObjectiveListInteractor> provider) {
        return new ObjectiveListBuilder_Module_Companion_ObjectiveSelectionListenerFactory(provider);
    }

    /**
     * Static entry point that skips the provider and takes the interactor directly.
     */
    public static ObjectiveSelectionInteractor.ObjectiveSelectionListener objectiveSelectionListener(ObjectiveListInteractor objectiveListInteractor) {
        ObjectiveSelectionInteractor.ObjectiveSelectionListener listener = ObjectiveListBuilder.Module.Companion.objectiveSelectionListener(objectiveListInteractor);
        // Fails fast if the companion returns null, so consumers never receive a null selection
        // listener.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public ObjectiveSelectionInteractor.ObjectiveSelectionListener get() {
        return objectiveSelectionListener(this.objectiveListInteractorProvider.get());
    }
}
