/*
 * Supplies an IhealthDeviceRouter from providers of the component, view and interactor, building
 * it through the router method on IhealthDeviceBuilder.Module rather than the Companion one.
 * DaggerIhealthDeviceBuilder_Component uses this factory wrapped in DoubleCheck, so there the
 * router is made once per component.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.IhealthDeviceScope")
public final class IhealthDeviceBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<IhealthDeviceBuilder.Component> componentProvider;
    private final Provider<IhealthDeviceInteractor> interactorProvider;
    private final Provider<IhealthDeviceView> viewProvider;

    /**
     * The parameter order is component, view, interactor, even though interactor is listed before
     * view among the fields, so callers must pass them in that order.
     */
    public IhealthDeviceBuilder_Module_Router$app_monaco_prodReleaseFactory(Provider<IhealthDeviceBuilder.Component> componentProvider2, Provider<IhealthDeviceView> viewProvider2, Provider<IhealthDeviceInteractor> interactorProvider2) {
        this.componentProvider = componentProvider2;
        this.viewProvider = viewProvider2;
        this.interactorProvider = interactorProvider2;
    }

    public static IhealthDeviceBuilder_Module_Router$app_monaco_prodReleaseFactory create(Provider<IhealthDeviceBuilder.Component> componentProvider2, Provider<IhealthDeviceView> viewProvider2, Provider<IhealthDeviceInteractor> interactorProvider2) {
        return new IhealthDeviceBuilder_Module_Router$app_monaco_prodReleaseFactory(componentProvider2, viewProvider2, interactorProvider2);
    }

    @Override
    public IhealthDeviceRouter get() {
        // Nothing is kept between calls, so each get reads all three providers again and builds
        // through the static method.
        return router$app_monaco_prodRelease(this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    /**
     * This is static, so a router can be built from values already in hand. The result passes
     * through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static IhealthDeviceRouter router$app_monaco_prodRelease(IhealthDeviceBuilder.Component component, IhealthDeviceView view, IhealthDeviceInteractor interactor) {
        IhealthDeviceRouter router = IhealthDeviceBuilder.Module.router$app_monaco_prodRelease(component, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
