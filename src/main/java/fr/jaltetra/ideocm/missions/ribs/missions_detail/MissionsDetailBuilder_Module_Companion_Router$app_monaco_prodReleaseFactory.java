/*
 * Supplies MissionsDetailRouter by calling the router method on the module's Companion with a
 * component, a view and an interactor. get() asks each provider again on every call and keeps
 * nothing, so any reuse of one router depends on a caching wrapper around this factory. The static
 * router method can also be called directly with ready-made objects, bypassing the providers. A
 * null router from the module method is turned into an exception.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.missions.ribs.missions_detail.MissionsDetailBuilder.MissionsDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory implements Factory<MissionsDetailRouter> {
  private final Provider<MissionsDetailBuilder.Component> componentProvider;

  private final Provider<MissionsDetailView> viewProvider;

  private final Provider<MissionsDetailInteractor> interactorProvider;

  public MissionsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(
      Provider<MissionsDetailBuilder.Component> componentProvider, Provider<MissionsDetailView> viewProvider,
      Provider<MissionsDetailInteractor> interactorProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MissionsDetailRouter get() {
    // All three providers are queried on every call, so a new router is produced each time unless
    // the providers or a wrapper cache it.
    return router$app_monaco_prodRelease(componentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static MissionsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory create(
      Provider<MissionsDetailBuilder.Component> componentProvider, Provider<MissionsDetailView> viewProvider,
      Provider<MissionsDetailInteractor> interactorProvider) {
    return new MissionsDetailBuilder_Module_Companion_Router$app_monaco_prodReleaseFactory(componentProvider, viewProvider, interactorProvider);
  }

  // Lets callers build a router from existing objects without wrapping them in providers first.
  public static MissionsDetailRouter router$app_monaco_prodRelease(
      MissionsDetailBuilder.Component component, MissionsDetailView view,
      MissionsDetailInteractor interactor) {
    MissionsDetailRouter router = MissionsDetailBuilder.Module.Companion.router$app_monaco_prodRelease(component, view, interactor);
    // Throws NullPointerException if the Companion method returns null, so callers never receive a
    // null router.
    Preconditions.checkNotNullFromProvides(router);
    return router;
  }
}
