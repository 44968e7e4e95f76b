/*
 * Supplies the welcome router by pulling a screen stack, the component, the view and the
 * interactor from four providers and passing them to
 * EnrollmentWelcomeBuilder.Module.Companion.router$app_monaco_prodRelease. get() reads the
 * providers in that fixed order on every call and adds no caching of its own, so any scoping has
 * to come from a wrapper around this factory. A null router from the module method is turned into
 * a NullPointerException before anything is returned.
 */
package fr.jaltetra.ideocm.workflow.ribs.welcome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;


import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.welcome.EnrollmentWelcomeBuilder.EnrollmentWelcomeScope")
public final class EnrollmentWelcomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EnrollmentWelcomeBuilder.Component> componentProvider;
    private final Provider<EnrollmentWelcomeInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EnrollmentWelcomeView> viewProvider;

    @Override
    public EnrollmentWelcomeRouter get() {
        // Each call reads all four providers and builds a new router.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public EnrollmentWelcomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentWelcomeBuilder.Component> componentProvider, Provider<EnrollmentWelcomeView> viewProvider, Provider<EnrollmentWelcomeInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Static shorthand for the constructor; the argument order matches the module method's
     * parameter order.
     */
    public static EnrollmentWelcomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentWelcomeBuilder.Component> componentProvider, Provider<EnrollmentWelcomeView> viewProvider, Provider<EnrollmentWelcomeInteractor> interactorProvider) {
        return new EnrollmentWelcomeBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Callable without a factory instance, for when the four dependencies are already at hand.
     */
    public static EnrollmentWelcomeRouter router$app_monaco_prodRelease(ScreenStack screenStack, EnrollmentWelcomeBuilder.Component component, EnrollmentWelcomeView enrollmentWelcomeView, EnrollmentWelcomeInteractor enrollmentWelcomeInteractor) {
        EnrollmentWelcomeRouter router = EnrollmentWelcomeBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, enrollmentWelcomeView, enrollmentWelcomeInteractor);
        // A null from the module method fails here with NullPointerException, so callers never
        // receive a null router.
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
