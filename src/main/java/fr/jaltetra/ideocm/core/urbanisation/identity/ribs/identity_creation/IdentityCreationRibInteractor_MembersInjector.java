/*
 * Copies four dependencies into an IdentityCreationRibInteractor: two presenter fields,
 * rootInteraction and identityCreationInput. As an instance, it holds one provider per field, and
 * injectMembers resolves each in turn. Each static inject helper writes a single field, and the
 * component also calls these helpers directly, supplying values without creating this class. The
 * input value carries the name identity_creation_input, so the binding that supplies it must use
 * that same name.
 */
package fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.core.urbanisation.identity.objects.IdentityCreationInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
public final class IdentityCreationRibInteractor_MembersInjector implements MembersInjector<IdentityCreationRibInteractor> {
    private final Provider<IdentityCreationInput> identityCreationInputProvider;
    /**
     * Two separate presenter providers feed injectedPresenter and presenter; nothing here requires
     * them to return the same object, although the component passes the same memoized view to
     * both.
     */
    private final Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> injectedPresenterProvider;
    private final Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    @Override
    public void injectMembers(IdentityCreationRibInteractor interactor) {
        // injectedPresenter has no static helper, so it is assigned directly here, as it is in the
        // component's inject path.
        interactor.injectedPresenter = this.injectedPresenterProvider.get();
        // Fields are filled in this fixed order, so if a later provider throws, the fields already
        // written stay assigned.
        injectPresenter(interactor, this.presenterProvider.get());
        injectRootInteraction(interactor, this.rootInteractionProvider.get());
        injectIdentityCreationInput(interactor, this.identityCreationInputProvider.get());
    }

    /**
     * Parameter order is injected presenter, presenter, root interaction, input, which differs
     * from the order the fields are declared in.
     */
    public IdentityCreationRibInteractor_MembersInjector(Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> injectedPresenterProvider, Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<IdentityCreationInput> identityCreationInputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.identityCreationInputProvider = identityCreationInputProvider;
    }

    public static MembersInjector<IdentityCreationRibInteractor> create(Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> injectedPresenterProvider, Provider<IdentityCreationRibInteractor.IdentityCreationRibPresenter> presenterProvider, Provider<RootManager.RootInteraction> rootInteractionProvider, Provider<IdentityCreationInput> identityCreationInputProvider) {
        return new IdentityCreationRibInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, identityCreationInputProvider);
    }

    /**
     * A plain field write with no null check; the annotation records which interactor field it
     * fills.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibInteractor.presenter")
    public static void injectPresenter(IdentityCreationRibInteractor interactor, IdentityCreationRibInteractor.IdentityCreationRibPresenter identityCreationRibPresenter) {
        interactor.presenter = identityCreationRibPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibInteractor.rootInteraction")
    public static void injectRootInteraction(IdentityCreationRibInteractor interactor, RootManager.RootInteraction rootInteraction) {
        interactor.rootInteraction = rootInteraction;
    }

    /**
     * The Named qualifier ties this value to the identity_creation_input binding, separate from
     * any unqualified IdentityCreationInput.
     */
    @Named("identity_creation_input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.core.urbanisation.identity.ribs.identity_creation.IdentityCreationRibInteractor.identityCreationInput")
    public static void injectIdentityCreationInput(IdentityCreationRibInteractor interactor, IdentityCreationInput identityCreationInput) {
        interactor.identityCreationInput = identityCreationInput;
    }
}
