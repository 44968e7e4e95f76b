/*
 * Turns a ConstantsHealthDataInteractor into the ConstantsOCListListener used in the
 * ConstantsHealthData scope, this time through ConstantsHealthDataBuilder.Module directly. get()
 * takes the interactor from its provider, and the static constantsOCListListener calls the module
 * method and checks that the result is not null. create() wraps a provider in a new factory
 * without fetching anything yet.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.constants_oc_list.ConstantsOCListInteractor;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataBuilder.ConstantsHealthDataScope")
public final class ConstantsHealthDataBuilder_Module_ConstantsOCListListenerFactory implements Factory {
    private final Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider;

    public ConstantsHealthDataBuilder_Module_ConstantsOCListListenerFactory(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        this.constantsHealthDataInteractorProvider = constantsHealthDataInteractorProvider;
    }

    public ConstantsOCListInteractor.ConstantsOCListListener get() {
        // Queries the provider on every call. Whether the same interactor is reused depends on the
        // provider's binding.
        return constantsOCListListener(this.constantsHealthDataInteractorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_ConstantsOCListListenerFactory create(Provider<ConstantsHealthDataInteractor> constantsHealthDataInteractorProvider) {
        return new ConstantsHealthDataBuilder_Module_ConstantsOCListListenerFactory(constantsHealthDataInteractorProvider);
    }

    public static ConstantsOCListInteractor.ConstantsOCListListener constantsOCListListener(ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsOCListInteractor.ConstantsOCListListener listener = ConstantsHealthDataBuilder.Module.constantsOCListListener(constantsHealthDataInteractor);
        // A null return from Module.constantsOCListListener causes Dagger to throw a
        // NullPointerException instead of handing out null.
        Preconditions.checkNotNullFromProvides(listener);
        return listener;
    }
}
