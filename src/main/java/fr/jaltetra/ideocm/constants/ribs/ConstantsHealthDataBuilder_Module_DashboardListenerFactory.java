/*
 * Produces the DashboardListener for the ConstantsHealthData scope by passing the interactor to
 * ConstantsHealthDataBuilder.Module.dashboardListener. get() pulls the interactor from the stored
 * provider, and the static dashboardListener performs the module call and the null check. The
 * constructor and create() only keep the provider.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.constants_dashboard.ConstantsDashboardInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataBuilder.ConstantsHealthDataScope")
public final class ConstantsHealthDataBuilder_Module_DashboardListenerFactory implements Factory {
    private final Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider;

    public ConstantsHealthDataBuilder_Module_DashboardListenerFactory(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        this.constantsHealthDataInteractorProvider = constantsHealthDataInteractorProvider;
    }

    public ConstantsDashboardInteractor.DashboardListener get() {
        // The provider is asked again on each call, so any sharing of the interactor depends on
        // its binding.
        return dashboardListener(this.constantsHealthDataInteractorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_DashboardListenerFactory create(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        return new ConstantsHealthDataBuilder_Module_DashboardListenerFactory(constantsHealthDataInteractorProvider);
    }

    public static ConstantsDashboardInteractor.DashboardListener dashboardListener(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsDashboardInteractor.DashboardListener listener = ConstantsHealthDataBuilder.Module.dashboardListener(constantsHealthDataInteractor);
        // Dagger throws a NullPointerException if the module returns null, so no null listener
        // leaves this factory.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
