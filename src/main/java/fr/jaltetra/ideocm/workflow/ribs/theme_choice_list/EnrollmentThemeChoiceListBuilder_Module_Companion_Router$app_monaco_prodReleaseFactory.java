/*
 * Produces the theme choice list router by delegating to the companion object of the builder's
 * module. An instance holds four providers. On each get() it pulls one value from each provider
 * and passes them to the static router method, so every call returns whatever the companion
 * returns, with no caching at this level. The static create method and the constructor only store
 * the providers.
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
public final class EnrollmentThemeChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<EnrollmentThemeChoiceListRouter> {
  // Resolved only in get(), so constructing the factory creates no dependency.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider;

  private final Provider<EnrollmentThemeChoiceListView> viewProvider;

  private final Provider<EnrollmentThemeChoiceListInteractor> interactorProvider;

  public EnrollmentThemeChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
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
    // Providers are read in argument order: screen stack, component, view, interactor. An
    // exception from any of them ends the call before the companion is reached.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Does the same as the constructor. No provider is checked here, so a null provider fails only
  // when get() calls it.
  public static EnrollmentThemeChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentThemeChoiceListBuilder.Component> componentProvider,
      Provider<EnrollmentThemeChoiceListView> viewProvider,
      Provider<EnrollmentThemeChoiceListInteractor> interactorProvider) {
    return new EnrollmentThemeChoiceListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Can be called without providers. The router returned by the companion is passed to Preconditions.checkNotNullFromProvides
  // before being returned, and the arguments are forwarded unchanged.
  public static EnrollmentThemeChoiceListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      EnrollmentThemeChoiceListBuilder.Component component, EnrollmentThemeChoiceListView view,
      EnrollmentThemeChoiceListInteractor interactor) {
    EnrollmentThemeChoiceListRouter router = EnrollmentThemeChoiceListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
