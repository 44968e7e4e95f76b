/*
 * Builds the list screen's router on demand: the four providers stored at construction are each
 * read once per get() call, in the order screen stack, component, view, interactor. Their values
 * go to the static router method, which hands them to CareTeamGroupProListBuilder.Module.Companion
 * and rejects a null result. Nothing is cached here, so every get() call runs the companion method
 * again with fresh provider values. A caller that needs one router per scope must wrap this
 * factory in a memoizing provider such as DoubleCheck.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.care_team.ribs.care_team_list.care_team_group_pro_list.CareTeamGroupProListBuilder.CareTeamGroupProListScope")
@QualifierMetadata
@DaggerGenerated
public final class CareTeamGroupProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<CareTeamGroupProListRouter> {
  private final Provider<ScreenStack> screenStackProvider;

  private final Provider<CareTeamGroupProListBuilder.Component> componentProvider;

  private final Provider<CareTeamGroupProListView> viewProvider;

  private final Provider<CareTeamGroupProListInteractor> interactorProvider;

  public CareTeamGroupProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamGroupProListBuilder.Component> componentProvider,
      Provider<CareTeamGroupProListView> viewProvider,
      Provider<CareTeamGroupProListInteractor> interactorProvider) {
    this.screenStackProvider = screenStackProvider;
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CareTeamGroupProListRouter get() {
    // The providers are read in argument order, so a provider that throws stops the ones after it
    // from being read.
    return router$app_monaco_prodRelease(screenStackProvider.get(), componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; none of them is read until get() is first called.
   */
  public static CareTeamGroupProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<ScreenStack> screenStackProvider,
      Provider<CareTeamGroupProListBuilder.Component> componentProvider,
      Provider<CareTeamGroupProListView> viewProvider,
      Provider<CareTeamGroupProListInteractor> interactorProvider) {
    return new CareTeamGroupProListBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(screenStackProvider, componentProvider, viewProvider, interactorProvider);
  }

  public static CareTeamGroupProListRouter router$app_monaco_prodRelease(ScreenStack screenStack,
      CareTeamGroupProListBuilder.Component component, CareTeamGroupProListView view,
      CareTeamGroupProListInteractor interactor) {
    CareTeamGroupProListRouter router = CareTeamGroupProListBuilder.Module.Companion.router$app_monaco_prodRelease(screenStack, component, view, interactor);
    // Throws NullPointerException if the companion method returned null, so get() cannot hand out
    // a null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
