/*
 * Builds the CareTeamListRouter from four dependencies: the ScreenStack, the list component, the
 * list view and the list interactor. get() resolves each provider and passes the four values to
 * the static router$app_monaco_prodRelease, which delegates to
 * CareTeamListBuilder.Module.Companion and rejects a null router. The constructor and create only
 * store providers, so none of the four dependencies is created until get() is called.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.CareTeamListBuilder.CareTeamListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Each of the four providers below is resolved only inside get(), never when the factory is
   * built.
   */
  private final Provider<ScreenStack> stackProvider;

  private final Provider<CareTeamListBuilder.Component> componentProvider;

  private final Provider<CareTeamListView> viewProvider;

  private final Provider<CareTeamListInteractor> interactorProvider;

  /**
   * Parameter order must match create and router$app_monaco_prodRelease: stack, component, view,
   * interactor.
   */
  public CareTeamListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> stackProvider, Provider<CareTeamListBuilder.Component> componentProvider,
      Provider<CareTeamListView> viewProvider,
      Provider<CareTeamListInteractor> interactorProvider) {
    this.stackProvider = stackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamListRouter get() {
    // Java evaluates arguments left to right, so the providers are asked in the order stack,
    // component, view, interactor; if one throws, the ones after it are never called.
    return router$app_monaco_prodRelease(stackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Static counterpart to the constructor, taking the same four providers in the same order.
   */
  public static CareTeamListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> stackProvider, Provider<CareTeamListBuilder.Component> componentProvider,
      Provider<CareTeamListView> viewProvider,
      Provider<CareTeamListInteractor> interactorProvider) {
    return new CareTeamListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(stackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamListRouter router$app_monaco_prodRelease(ScreenStack stack,
      CareTeamListBuilder.Component component, CareTeamListView view,
      CareTeamListInteractor interactor) {
    CareTeamListRouter router = CareTeamListBuilder.Module.Companion.router$app_monaco_prodRelease(stack, component, view, interactor);
    // A null router from the companion method ends here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
