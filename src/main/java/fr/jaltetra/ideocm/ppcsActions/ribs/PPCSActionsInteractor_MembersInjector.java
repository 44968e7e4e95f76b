/*
 * Fills the two injectable fields of an actions interactor that already exists: the presenter and
 * the root interaction. injectMembers assigns the presenter field directly and routes the root
 * interaction through a static setter, which can also be called on its own.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PPCSActionsInteractor_MembersInjector implements MembersInjector<PPCSActionsInteractor> {

    private final Provider<EmptyPresenter> injectedPresenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    public PPCSActionsInteractor_MembersInjector(Provider<EmptyPresenter> injectedPresenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
    }

    public static MembersInjector<PPCSActionsInteractor> create(Provider<EmptyPresenter> injectedPresenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider) {
        return new PPCSActionsInteractor_MembersInjector(injectedPresenterProvider, rootInteractionProvider);
    }

    @Override
    public void injectMembers(PPCSActionsInteractor instance) {
        // Each provider is asked once per injectMembers call, presenter first; neither value is
        // checked for null.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectRootInteraction(instance, rootInteractionProvider.get());
    }

    /**
     * Assigns the field named in the annotation, with no null check, and overwrites any value
     * already there.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsInteractor.rootInteraction")
    public static void injectRootInteraction(PPCSActionsInteractor instance, RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }
}
