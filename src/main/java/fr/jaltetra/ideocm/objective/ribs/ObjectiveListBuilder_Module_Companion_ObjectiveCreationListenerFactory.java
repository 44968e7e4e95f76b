/*
 * Supplies the ObjectiveCreationListener for an ObjectiveListInteractor by asking
 * ObjectiveListBuilder.Module.Companion to derive it. get pulls the interactor from the stored
 * provider on each call and passes it to the static objectiveCreationListener, which throws if the
 * companion returns null. Nothing is cached here, so each get may produce a new listener unless
 * the caller wraps this factory in a caching provider.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_selection.objective_creation.ObjectiveCreationInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_Companion_ObjectiveCreationListenerFactory implements Factory {
    private final Provider<ObjectiveListInteractor> objectiveListInteractorProvider;

    public ObjectiveListBuilder_Module_Companion_ObjectiveCreationListenerFactory(Provider<ObjectiveListInteractor> provider) {
        this.objectiveListInteractorProvider = provider;
    }

    public static ObjectiveListBuilder_Module_Companion_ObjectiveCreationListenerFactory create(Provider<ObjectiveListInteractor> provider) {
        return new ObjectiveListBuilder_Module_Companion_ObjectiveCreationListenerFactory(provider);
    }

    /**
     * Works without a factory instance when an interactor is already at hand.
     */
    public static ObjectiveCreationInteractor.ObjectiveCreationListener objectiveCreationListener(ObjectiveListInteractor objectiveListInteractor) {
        ObjectiveCreationInteractor.ObjectiveCreationListener listener = ObjectiveListBuilder.Module.Companion.objectiveCreationListener(objectiveListInteractor);
        // Turns a null from the companion into an exception at provision time instead of letting a
        // null listener reach its user.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public ObjectiveCreationInteractor.ObjectiveCreationListener get() {
        return objectiveCreationListener(this.objectiveListInteractorProvider.get());
    }
}
