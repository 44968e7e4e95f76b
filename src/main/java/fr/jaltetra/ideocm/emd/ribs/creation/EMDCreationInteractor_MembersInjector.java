/*
 * Fills four fields of an EMDCreationInteractor, namely injectedPresenter, presenter,
 * rootInteraction and input, from separate providers. injectMembers reads every provider on each
 * call. The static inject methods are also used directly by the creation component, which passes
 * its own values and skips this class's providers.
 */
package fr.jaltetra.ideocm.emd.ribs.creation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.emd.objects.InputEMDCreation;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named"})
public final class EMDCreationInteractor_MembersInjector implements MembersInjector<EMDCreationInteractor> {

    // Feeds injectedPresenter. It shares its type with presenterProvider, so the two are told
    // apart only by constructor position.
    private final Provider<EMDCreationInteractor.EMDCreationPresenter> injectedPresenterProvider;

    private final Provider<InputEMDCreation> inputProvider;

    private final Provider<EMDCreationInteractor.EMDCreationPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // The first two parameters have the same type, so swapping them still compiles and silently
    // switches which provider feeds which field.
    public EMDCreationInteractor_MembersInjector(Provider<EMDCreationInteractor.EMDCreationPresenter> provider, Provider<EMDCreationInteractor.EMDCreationPresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<InputEMDCreation> provider4) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.rootInteractionProvider = provider3;
        this.inputProvider = provider4;
    }

    public static MembersInjector<EMDCreationInteractor> create(Provider<EMDCreationInteractor.EMDCreationPresenter> provider, Provider<EMDCreationInteractor.EMDCreationPresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<InputEMDCreation> provider4) {
        return new EMDCreationInteractor_MembersInjector(provider, provider2, provider3, provider4);
    }

    // Carries the qualifier named "input", so the InputEMDCreation binding must use that name to
    // match.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationInteractor.input")
    public static void injectInput(EMDCreationInteractor emdCreationInteractor, InputEMDCreation inputEMDCreation) {
        emdCreationInteractor.input = inputEMDCreation;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationInteractor.presenter")
    public static void injectPresenter(EMDCreationInteractor emdCreationInteractor, EMDCreationInteractor.EMDCreationPresenter eMDCreationPresenter) {
        emdCreationInteractor.presenter = eMDCreationPresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.emd.ribs.creation.EMDCreationInteractor.rootInteraction")
    public static void injectRootInteraction(EMDCreationInteractor emdCreationInteractor, RootManager.RootInteraction rootInteraction) {
        emdCreationInteractor.rootInteraction = rootInteraction;
    }

    @Override
    public void injectMembers(EMDCreationInteractor emdCreationInteractor) {
        // This field is assigned directly, with no static helper like the other three.
        emdCreationInteractor.injectedPresenter = (EMDCreationInteractor.EMDCreationPresenter) this.injectedPresenterProvider.get();
        injectPresenter(emdCreationInteractor, (EMDCreationInteractor.EMDCreationPresenter) this.presenterProvider.get());
        injectRootInteraction(emdCreationInteractor, (RootManager.RootInteraction) this.rootInteractionProvider.get());
        injectInput(emdCreationInteractor, (InputEMDCreation) this.inputProvider.get());
    }
}
