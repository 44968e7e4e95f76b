/*
 * Provides the case-choice-list router through a factory that holds four providers. On each get,
 * it pulls a screen stack, component, view and interactor from them and passes them to the router
 * method on the module's Companion. The static router method can also be called directly with
 * ready values. Neither path caches anything, so each get calls the module again. One shared
 * instance is only obtained if the caller wraps this factory in a caching provider such as
 * DoubleCheck. The ScopeMetadata annotation records the screen's scope for the router binding.
 */
package fr.jaltetra.ideocm.workflow.ribs.case_choice_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.case_choice_list.EnrollmentCaseChoiceListBuilder.EnrollmentCaseChoiceListScope")
@QualifierMetadata
@DaggerGenerated
public final class EnrollmentCaseChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
    private final Provider<EnrollmentCaseChoiceListBuilder.Component> componentProvider;
    private final Provider<EnrollmentCaseChoiceListInteractor> interactorProvider;
    private final Provider<ScreenStack> screenStackProvider;
    private final Provider<EnrollmentCaseChoiceListView> viewProvider;

    @Override
    public EnrollmentCaseChoiceListRouter get() {
        // Each call pulls a fresh value from all four providers, in the order screen stack,
        // component, view, interactor. This order matches the router method's parameters, not the
        // order the fields are declared in.
        return router$app_monaco_prodRelease(this.screenStackProvider.get(), this.componentProvider.get(), this.viewProvider.get(), this.interactorProvider.get());
    }

    public EnrollmentCaseChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentCaseChoiceListBuilder.Component> componentProvider, Provider<EnrollmentCaseChoiceListView> viewProvider, Provider<EnrollmentCaseChoiceListInteractor> interactorProvider) {
        this.screenStackProvider = screenStackProvider;
        this.componentProvider = componentProvider;
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    /**
     * Takes its providers in the same order as the constructor and the router method, so arguments
     * pass straight through without reordering.
     */
    public static EnrollmentCaseChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(Provider<ScreenStack> screenStackProvider, Provider<EnrollmentCaseChoiceListBuilder.Component> componentProvider, Provider<EnrollmentCaseChoiceListView> viewProvider, Provider<EnrollmentCaseChoiceListInteractor> interactorProvider) {
        return new EnrollmentCaseChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
    }

    /**
     * The router returned by the module is passed to Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static EnrollmentCaseChoiceListRouter router$app_monaco_prodRelease(ScreenStack screenStack, EnrollmentCaseChoiceListBuilder.Component component, EnrollmentCaseChoiceListView enrollmentCaseChoiceListView, EnrollmentCaseChoiceListInteractor enrollmentCaseChoiceListInteractor) {
        // Delegates to Module.Companion rather than to Module itself. This is the only difference
        // from the factory next to it, which calls Module's own router method.
        EnrollmentCaseChoiceListRouter router = EnrollmentCaseChoiceListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, enrollmentCaseChoiceListView, enrollmentCaseChoiceListInteractor);
        Preconditions.checkNotNullFromProvides(router);
        return router;
    }
}
