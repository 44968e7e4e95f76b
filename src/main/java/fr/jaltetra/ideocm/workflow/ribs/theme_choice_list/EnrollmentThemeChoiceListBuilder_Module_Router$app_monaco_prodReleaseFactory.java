/*
 * Produces the theme choice list router by delegating to the module's static router method. Each
 * get() pulls one value from each of the four providers and asks the module again. The component
 * wraps this factory in DoubleCheck, so that component creates the router at most once. Both
 * create and the constructor only store the providers.
 */
package fr.jaltetra.ideocm.workflow.ribs.theme_choice_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.theme_choice_list.EnrollmentThemeChoiceListBuilder.EnrollmentThemeChoiceListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EnrollmentThemeChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory<EnrollmentThemeChoiceListRouter> {
  // Resolved lazily in get(). This lets the component hand a provider of itself to this factory
  // while its own constructor is still running.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider;

  private final Provider<EnrollmentThemeChoiceListView> viewProvider;

  private final Provider<EnrollmentThemeChoiceListInteractor> interactorProvider;

  public EnrollmentThemeChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider,
      Provider<EnrollmentThemeChoiceListView> viewProvider,
      Provider<EnrollmentThemeChoiceListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentThemeChoiceListRouter get() {
    // Argument order matches the module method: screen stack, component, view, interactor. In the
    // component, the component provider returns that component itself, so the router receives the
    // component it belongs to.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static EnrollmentThemeChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider,
      Provider<EnrollmentThemeChoiceListView> viewProvider,
      Provider<EnrollmentThemeChoiceListInteractor> interactorProvider) {
    // The component's initialize uses this method. The public constructor does the same.
    return new EnrollmentThemeChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Can be called without providers. The router from the module is passed to Preconditions.checkNotNullFromProvides before being
  // returned, and the arguments are forwarded unchanged.
  public static EnrollmentThemeChoiceListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentThemeChoiceListBuilder.Component component, EnrollmentThemeChoiceListView view,
      EnrollmentThemeChoiceListInteractor interactor) {
    EnrollmentThemeChoiceListRouter router = EnrollmentThemeChoiceListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
