/*
 * Produces the detail-screen router by pulling a screen stack, component, view and interactor from
 * four providers and passing them to EnrollmentThemeChoiceDetailBuilder.Module.Companion's router
 * method. get() and the static router$app_monaco_prodRelease share one path: get() resolves the
 * providers in the order screen stack, component, view, interactor, then calls the static method.
 * The static method rejects a null router. Instances come from create(...) or the public
 * constructor, and both simply store the providers.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


/**
 * The metadata records the EnrollmentThemeChoiceDetailScope scope and lists no qualifiers for the
 * inputs.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.theme_choice_detail.EnrollmentThemeChoiceDetailBuilder.EnrollmentThemeChoiceDetailScope")
public final class EnrollmentThemeChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EnrollmentThemeChoiceDetailInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EnrollmentThemeChoiceDetailView> viewProvider;
    private final Provider<EnrollmentThemeChoiceDetailBuilder.Component> componentProvider;

    /**
     * Nothing is cached here, so each get() builds a new router unless a caller wraps this
     * factory, for example in DoubleCheck.
     */
    @Override
    public final EnrollmentThemeChoiceDetailRouter get() {
        return EnrollmentThemeChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory.router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
    }

    public EnrollmentThemeChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentThemeChoiceDetailBuilder.Component> componentProvider, Provider<EnrollmentThemeChoiceDetailView> viewProvider, Provider<EnrollmentThemeChoiceDetailInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Equivalent to the constructor; the providers are stored as given with no null checks.
     */
    public static EnrollmentThemeChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentThemeChoiceDetailBuilder.Component> componentProvider, Provider<EnrollmentThemeChoiceDetailView> viewProvider, Provider<EnrollmentThemeChoiceDetailInteractor> interactorProvider) {
        return new EnrollmentThemeChoiceDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * Usable without a factory instance when the four values are already at hand. If the companion
     * method returns null, checkNotNullFromProvides throws instead of returning it.
     */
    public static EnrollmentThemeChoiceDetailRouter router$app_monaco_prodRelease(ScreenStack screenStack, EnrollmentThemeChoiceDetailBuilder.Component componentCust, EnrollmentThemeChoiceDetailView view, EnrollmentThemeChoiceDetailInteractor interactor) {
        EnrollmentThemeChoiceDetailRouter router = EnrollmentThemeChoiceDetailBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, componentCust, view, interactor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
