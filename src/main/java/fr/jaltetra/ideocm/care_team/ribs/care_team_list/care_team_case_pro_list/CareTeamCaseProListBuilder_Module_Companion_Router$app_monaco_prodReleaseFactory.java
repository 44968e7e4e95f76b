/*
 * Builds the CareTeamCaseProListRouter by handing four dependencies, the ScreenStack, the scope's
 * Component, the CareTeamCaseProListView and the CareTeamCaseProListInteractor, to
 * CareTeamCaseProListBuilder.Module.Companion. The constructor and create() keep one Provider per
 * dependency. get() resolves all four and passes them to the static router$app_monaco_prodRelease.
 * That method calls the Companion and checks the router before returning it.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_case_pro_list.CareTeamCaseProListBuilder.CareTeamCaseProListScope")
public final class CareTeamCaseProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory {
  /**
   * The four Providers are kept in the same order as the router method's parameters, and get()
   * resolves them in that order.
   */
  private final Provider<ScreenStack> screenStackProvider;

  /**
   * Resolves the scope's own Component, which is passed to the router along with the view and
   * interactor.
   */
  private final Provider<CareTeamCaseProListBuilder.Component> componentProvider;

  private final Provider<CareTeamCaseProListView> viewProvider;

  private final Provider<CareTeamCaseProListInteractor> interactorProvider;

  public CareTeamCaseProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamCaseProListBuilder.Component> componentProvider,
      Provider<CareTeamCaseProListView> viewProvider,
      Provider<CareTeamCaseProListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamCaseProListRouter get() {
    // Every call resolves all four Providers afresh and asks the Companion for a new router;
    // whether any of the four objects are shared between calls depends on the Providers.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static CareTeamCaseProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamCaseProListBuilder.Component> componentProvider,
      Provider<CareTeamCaseProListView> viewProvider,
      Provider<CareTeamCaseProListInteractor> interactorProvider) {
    return new CareTeamCaseProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamCaseProListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      CareTeamCaseProListBuilder.Component component, CareTeamCaseProListView view,
      CareTeamCaseProListInteractor interactor) {
    // Arguments must stay in this order (screen stack, component, view, interactor) to match the
    // Companion method's signature.
    CareTeamCaseProListRouter router = CareTeamCaseProListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // A null router from the Companion makes checkNotNull throw, so no caller receives a null
    // router.
    Preconditions.checkNotNull(router);
    return router;
  }
}
