/*
 * Fills four fields of a MaintenanceModeInteractor: injectedPresenter, presenter, rootInteraction
 * and input. injectMembers takes one value from each provider and assigns them in that order. The
 * static inject methods let a component assign values it already holds without constructing this
 * injector, which is how ComponentImpl uses them. No null checks happen here, so a provider
 * returning null leaves the matching field null.
 */
package fr.jaltetra.ideocm.maintenance_mode.ribs;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.maintenance_mode.objects.MaintenanceModeInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Named;
import javax.inject.Provider;

@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class MaintenanceModeInteractor_MembersInjector implements MembersInjector<MaintenanceModeInteractor> {
    private final Provider<MaintenanceModeInput> inputProvider;
    // This provider is separate from presenterProvider. The two fields end up identical only if
    // both providers return the same object, as ComponentImpl arranges by reusing one cached
    // provider.
    private final Provider<MaintenanceModeInteractor.MaintenanceModePresenter> injectedPresenterProvider;
    private final Provider<MaintenanceModeInteractor.MaintenanceModePresenter> presenterProvider;
    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    // The first two arguments share a type, so swapping them at a call site compiles but crosses
    // the presenter bindings.
    public MaintenanceModeInteractor_MembersInjector(Provider<MaintenanceModeInteractor.MaintenanceModePresenter> provider, Provider<MaintenanceModeInteractor.MaintenanceModePresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<MaintenanceModeInput> provider4) {
        this.injectedPresenterProvider = provider;
        this.presenterProvider = provider2;
        this.rootInteractionProvider = provider3;
        this.inputProvider = provider4;
    }

    public static MembersInjector<MaintenanceModeInteractor> create(Provider<MaintenanceModeInteractor.MaintenanceModePresenter> provider, Provider<MaintenanceModeInteractor.MaintenanceModePresenter> provider2, Provider<RootManager.RootInteraction> provider3, Provider<MaintenanceModeInput> provider4) {
        return new MaintenanceModeInteractor_MembersInjector(provider, provider2, provider3, provider4);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MaintenanceModeInteractor maintenanceModeInteractor) {
        // injectedPresenter is assigned directly because no static inject method exists for it.
        // The other three go through the static setters so the component can share them.
        maintenanceModeInteractor.injectedPresenter = this.injectedPresenterProvider.get();
        injectPresenter(maintenanceModeInteractor, this.presenterProvider.get());
        injectRootInteraction(maintenanceModeInteractor, this.rootInteractionProvider.get());
        injectInput(maintenanceModeInteractor, this.inputProvider.get());
    }

    // @Named("input") records the qualifier that the input field carries, which the component must
    // satisfy with a matching binding.
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeInteractor.input")
    public static void injectInput(MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeInput maintenanceModeInput) {
        maintenanceModeInteractor.input = maintenanceModeInput;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeInteractor.presenter")
    public static void injectPresenter(MaintenanceModeInteractor maintenanceModeInteractor, MaintenanceModeInteractor.MaintenanceModePresenter maintenanceModePresenter) {
        maintenanceModeInteractor.presenter = maintenanceModePresenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.maintenance_mode.ribs.MaintenanceModeInteractor.rootInteraction")
    public static void injectRootInteraction(MaintenanceModeInteractor maintenanceModeInteractor, RootManager.RootInteraction rootInteraction) {
        maintenanceModeInteractor.rootInteraction = rootInteraction;
    }
}
