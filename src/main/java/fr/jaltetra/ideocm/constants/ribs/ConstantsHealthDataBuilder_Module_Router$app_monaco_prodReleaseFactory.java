/*
 * Builds the ConstantsHealthDataRouter for the ConstantsHealthData scope by calling
 * ConstantsHealthDataBuilder.Module directly. Four providers are held: screen stack, builder
 * component, view and interactor. get() resolves each one and passes them to the static
 * router$app_monaco_prodRelease. That method forwards to the module and rejects a null router.
 * Nothing is fetched from the providers until get() runs.
 */
package fr.jaltetra.ideocm.constants.ribs;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.constants.ribs.ConstantsHealthDataBuilder.ConstantsHealthDataScope")
public final class ConstantsHealthDataBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    /**
     * Field declaration order differs from the constructor order. create(), the constructor and
     * get() all use screen stack, component, view, interactor, and that is the order the module
     * method expects.
     */
    private final Provider<ConstantsHealthDataBuilder.Component> componentProvider;
    private final Provider<ConstantsHealthDataInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<ConstantsHealthDataView> viewProvider;

    /**
     * Each provider is stored in the field of the same role. The parameter types are distinct, so
     * mixing them up would fail to compile.
     */
    public ConstantsHealthDataBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<ConstantsHealthDataBuilder.Component> componentProvider, Provider<ConstantsHealthDataView> viewProvider, Provider<ConstantsHealthDataInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    public ConstantsHealthDataRouter get() {
        // Resolves the providers left to right, screen stack first and interactor last. Because
        // every get() asks each provider again, the module is asked for a router on each call.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public static ConstantsHealthDataBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<ConstantsHealthDataBuilder.Component> componentProvider, Provider<ConstantsHealthDataView> viewProvider, Provider<ConstantsHealthDataInteractor> interactorProvider) {
        return new ConstantsHealthDataBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    public static ConstantsHealthDataRouter router$app_monaco_prodRelease(ScreenStack screenStack, ConstantsHealthDataBuilder.Component component, ConstantsHealthDataView constantsHealthDataView, ConstantsHealthDataInteractor constantsHealthDataInteractor) {
        ConstantsHealthDataRouter router = ConstantsHealthDataBuilder.Module.router$app_monaco_prodRelease(screenStack, component, constantsHealthDataView, constantsHealthDataInteractor);
        // Dagger throws a NullPointerException here if the module returns null.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
