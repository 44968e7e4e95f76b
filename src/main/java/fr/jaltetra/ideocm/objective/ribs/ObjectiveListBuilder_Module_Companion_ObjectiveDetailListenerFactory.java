/*
 * Supplies the ObjectiveDetailListener for an ObjectiveListInteractor through
 * ObjectiveListBuilder.Module.Companion. Each get reads the interactor from the injected provider
 * and passes it to the static objectiveDetailListener, which rejects a null result. The factory
 * keeps no result of its own, so any reuse across calls depends on a caching wrapper around it or
 * on the companion method.
 */
package fr.jaltetra.ideocm.objective.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.objective.ribs.ObjectiveListBuilder.ObjectiveListScope")
public final class ObjectiveListBuilder_Module_Companion_ObjectiveDetailListenerFactory implements Factory {
    private final Provider<ObjectiveListInteractor> objectiveListInteractorProvider;

    public ObjectiveListBuilder_Module_Companion_ObjectiveDetailListenerFactory(Provider<ObjectiveListInteractor> provider) {
        this.objectiveListInteractorProvider = provider;
    }

    public static ObjectiveListBuilder_Module_Companion_ObjectiveDetailListenerFactory create(Provider<ObjectiveListInteractor> provider) {
        return new ObjectiveListBuilder_Module_Companion_ObjectiveDetailListenerFactory(provider);
    }

    /**
     * Callable directly with an interactor, without building the factory.
     */
    public static ObjectiveDetailInteractor.ObjectiveDetailListener objectiveDetailListener(ObjectiveListInteractor objectiveListInteractor) {
        ObjectiveDetailInteractor.ObjectiveDetailListener listener = ObjectiveListBuilder.Module.Companion.objectiveDetailListener(objectiveListInteractor);
        // A null listener from the companion fails here with an exception rather than being
        // returned.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }

    @Override
    public ObjectiveDetailInteractor.ObjectiveDetailListener get() {
        // The interactor is requested anew on every get; whether it is the same instance depends
        // on the provider passed in.
        return objectiveDetailListener(this.objectiveListInteractorProvider.get());
    }
}
