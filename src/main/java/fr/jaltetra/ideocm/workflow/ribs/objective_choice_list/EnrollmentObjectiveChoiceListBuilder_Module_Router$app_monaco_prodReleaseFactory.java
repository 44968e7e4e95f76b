/*
 * Dagger factory producing an EnrollmentObjectiveChoiceListRouter by calling the static router
 * method on EnrollmentObjectiveChoiceListBuilder.Module. The constructor and create only capture
 * four providers. get() resolves the screen stack, component, view and interactor in that order
 * and passes them to the static router$app_monaco_prodRelease, which null-checks what the module
 * returns. It matches the Companion factory except that the call goes to Module directly rather
 * than through its companion object.
 */
package fr.jaltetra.ideocm.workflow.ribs.objective_choice_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.workflow.ribs.objective_choice_list.EnrollmentObjectiveChoiceListBuilder.EnrollmentObjectiveChoiceListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnrollmentObjectiveChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory implements Factory {
  // The four provider fields are final and set once in the constructor, so a factory instance
  // always draws from the same sources.
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<EnrollmentObjectiveChoiceListBuilder.Component> componentProvider;

  private final Provider<EnrollmentObjectiveChoiceListView> viewProvider;

  private final Provider<EnrollmentObjectiveChoiceListInteractor> interactorProvider;

  public EnrollmentObjectiveChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentObjectiveChoiceListBuilder.Component> componentProvider,
      Provider<EnrollmentObjectiveChoiceListView> viewProvider,
      Provider<EnrollmentObjectiveChoiceListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EnrollmentObjectiveChoiceListRouter get() {
    // Every get() reads all four providers and calls the module again. The component wraps this
    // factory in DoubleCheck.provider.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  // Same effect as the public constructor; no provider is checked for null here, so a null one
  // only surfaces as an exception when get() calls it.
  public static EnrollmentObjectiveChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<EnrollmentObjectiveChoiceListBuilder.Component> componentProvider,
      Provider<EnrollmentObjectiveChoiceListView> viewProvider,
      Provider<EnrollmentObjectiveChoiceListInteractor> interactorProvider) {
    return new EnrollmentObjectiveChoiceListBuilder_Module_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  // Static form taking the resolved instances. The module's result goes to Preconditions.checkNotNullFromProvides before it is
  // returned.
  public static EnrollmentObjectiveChoiceListRouter router$app_monaco_prodRelease(
      ScreenStack screenStack,
      EnrollmentObjectiveChoiceListBuilder.Component component,
      EnrollmentObjectiveChoiceListView view,
      EnrollmentObjectiveChoiceListInteractor interactor) {
    EnrollmentObjectiveChoiceListRouter router = EnrollmentObjectiveChoiceListBuilder.Module.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the module makes this call throw a NullPointerException, so both get()
    // and this static method return only non-null routers.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
