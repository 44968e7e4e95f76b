/*
 * Fills the package-visible dependency fields of a ConstantsDashboardInteractor. injectMembers
 * takes one value from each of four providers and writes injectedPresenter, presenter, navBar and
 * listener in that order. The static inject helpers each set a single field and need no injector
 * instance. DaggerConstantsDashboardBuilder_Component calls these helpers directly with values
 * from its parent component instead of going through injectMembers.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_dashboard;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConstantsDashboardInteractor_MembersInjector implements MembersInjector<ConstantsDashboardInteractor> {
    /**
     * Two separate providers feed the two presenter fields; if they return different objects,
     * injectedPresenter and presenter end up holding different values.
     */
    private final Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> injectedPresenterProvider;

    private final Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> navBarProvider;

    private final Provider<ConstantsDashboardInteractor.DashboardListener> listenerProvider;

    public ConstantsDashboardInteractor_MembersInjector(
            Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> injectedPresenterProvider,
            Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> navBarProvider,
            Provider<ConstantsDashboardInteractor.DashboardListener> listenerProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.navBarProvider = navBarProvider;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public void injectMembers(ConstantsDashboardInteractor instance) {
        // injectedPresenter is written directly because no static helper exists for it here.
        instance.injectedPresenter = injectedPresenterProvider.get();
        // Each get() runs just before its assignment, so a provider that throws leaves the earlier
        // fields set and the later ones untouched.
        injectPresenter(instance, presenterProvider.get());
        injectNavBar(instance, navBarProvider.get());
        injectListener(instance, listenerProvider.get());
    }

    /**
     * Only stores the four providers; no field is written until injectMembers runs.
     */
    public static MembersInjector<ConstantsDashboardInteractor> create(
            Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> injectedPresenterProvider,
            Provider<ConstantsDashboardInteractor.ConstantsOverviewPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> navBarProvider,
            Provider<ConstantsDashboardInteractor.DashboardListener> listenerProvider) {
        return new ConstantsDashboardInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, navBarProvider, listenerProvider);
    }

    /**
     * Sets the field without a null check; a null listener is stored as given.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor.listener")
    public static void injectListener(ConstantsDashboardInteractor instance,
            ConstantsDashboardInteractor.DashboardListener listener) {
        instance.listener = listener;
    }

    /**
     * The component calls this after its own null check on the parent's rootInteraction, so values
     * arriving by that path are non-null.
     */
    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor.navBar")
    public static void injectNavBar(ConstantsDashboardInteractor instance, RootManager.RootInteraction navBar) {
        instance.navBar = navBar;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor.presenter")
    public static void injectPresenter(ConstantsDashboardInteractor instance,
            ConstantsDashboardInteractor.ConstantsOverviewPresenter presenter) {
        instance.presenter = presenter;
    }
}
