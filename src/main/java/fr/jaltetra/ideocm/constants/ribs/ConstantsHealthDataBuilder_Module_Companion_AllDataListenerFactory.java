/*
 * Supplies the AllDataListener for the ConstantsHealthData scope through the module's Companion
 * object rather than the Module class itself. get() fetches the interactor from its provider and
 * routes it through the static allDataListener, which calls Module.Companion.allDataListener and
 * rejects a null result. create() builds a factory around a given provider.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.constants_all_data.ConstantsAllDataInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataBuilder.ConstantsHealthDataScope")
public final class ConstantsHealthDataBuilder_Module_Companion_AllDataListenerFactory implements Factory {
    private final Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider;

    public ConstantsHealthDataBuilder_Module_Companion_AllDataListenerFactory(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        this.constantsHealthDataInteractorProvider = constantsHealthDataInteractorProvider;
    }

    public ConstantsAllDataInteractor.AllDataListener get() {
        // The provider is queried on each get(). Whether the interactor is reused depends on how
        // the provider is bound.
        return allDataListener(this.constantsHealthDataInteractorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_Companion_AllDataListenerFactory create(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        return new ConstantsHealthDataBuilder_Module_Companion_AllDataListenerFactory(constantsHealthDataInteractorProvider);
    }

    public static ConstantsAllDataInteractor.AllDataListener allDataListener(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsAllDataInteractor.AllDataListener listener = ConstantsHealthDataBuilder.Module.Companion.allDataListener(constantsHealthDataInteractor);
        // If the Companion method returns null, Dagger raises a NullPointerException instead of
        // passing null to the listener's consumer.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
