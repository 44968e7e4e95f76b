/*
 * Supplies the AllDataListener for the ConstantsHealthData scope. get() takes a
 * ConstantsHealthDataInteractor from the provider and passes it to
 * ConstantsHealthDataBuilder.Module.allDataListener, which decides which object is returned. The
 * static allDataListener lets the same conversion run without a factory instance, and create() is
 * a static form of the constructor.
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
public final class ConstantsHealthDataBuilder_Module_AllDataListenerFactory implements Factory {
    private final Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider;

    public ConstantsHealthDataBuilder_Module_AllDataListenerFactory(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        this.constantsHealthDataInteractorProvider = constantsHealthDataInteractorProvider;
    }

    public ConstantsAllDataInteractor.AllDataListener get() {
        // Asks the provider again on every call, so whether the same interactor comes back depends
        // on how that provider is bound.
        return allDataListener(this.constantsHealthDataInteractorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_AllDataListenerFactory create(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        return new ConstantsHealthDataBuilder_Module_AllDataListenerFactory(constantsHealthDataInteractorProvider);
    }

    public static ConstantsAllDataInteractor.AllDataListener allDataListener(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsAllDataInteractor.AllDataListener listener = ConstantsHealthDataBuilder.Module.allDataListener(constantsHealthDataInteractor);
        // Dagger throws a NullPointerException here if the module returns null, so a caller never
        // receives a null listener.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
