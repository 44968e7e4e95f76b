/*
 * Provides the Android ViewGroup that RootBuilder.Module returns for the root RootInteractor, so
 * dependents receive a parent view container. get() resolves the interactor through the provider,
 * and the static helper fetches the ViewGroup from the module and rejects null.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
public final class RootBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory<ViewGroup> {
  /**
   * Interactor source, consulted only when get() runs.
   */
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // Fetches the view again on each call; nothing is cached in this class.
    return parentView$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  /**
   * Wraps the provider in a new factory without resolving it.
   */
  public static RootBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_ParentView$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  /**
   * Retrieval step shared with get(); needs an already resolved RootInteractor.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(RootInteractor rootInteractor) {
    ViewGroup group = RootBuilder.Module.parentView$app_monaco_prodRelease(rootInteractor);
    // A null ViewGroup raises NullPointerException instead of reaching a dependent.
    Preconditions.checkNotNull(group);
    return group;
  }
}
