/*
 * Produces the DashboardListener for the ConstantsHealthData scope from a
 * ConstantsHealthDataInteractor. get() pulls the interactor from its provider and hands it to the
 * static dashboardListener. That method calls Module.Companion.dashboardListener and rejects a
 * null result before returning. Construction only stores the provider, so the interactor is first
 * requested when get() is called.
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
public final class ConstantsHealthDataBuilder_Module_Companion_DashboardListenerFactory implements Factory {
    private final Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider;

    public ConstantsHealthDataBuilder_Module_Companion_DashboardListenerFactory(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        this.constantsHealthDataInteractorProvider = constantsHealthDataInteractorProvider;
    }

    public ConstantsDashboardInteractor.DashboardListener get() {
        // Each call queries the provider again. The interactor is shared only if the provider's
        // binding returns the same instance.
        return dashboardListener(this.constantsHealthDataInteractorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_Companion_DashboardListenerFactory create(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        return new ConstantsHealthDataBuilder_Module_Companion_DashboardListenerFactory(constantsHealthDataInteractorProvider);
    }

    public static ConstantsDashboardInteractor.DashboardListener dashboardListener(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsDashboardInteractor.DashboardListener listener = ConstantsHealthDataBuilder.Module.Companion.dashboardListener(constantsHealthDataInteractor);
        // Dagger throws a NullPointerException if the Companion method returns null.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
