/*
 * Yields the ViewGroup that RootBuilder.Module.Companion.parentView$app_monaco_prodRelease returns
 * for the RootInteractor, and exposes it as an injectable ViewGroup binding in the root scope.
 * get() resolves the interactor each time it runs and passes it to the static method.
 */
package fr.jaltetra.ideocm.root.ribs;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.root.ribs.RootBuilder.RootScope")
@DaggerGenerated
public final class RootBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory<ViewGroup> {
  private final Provider<RootInteractor> rootInteractorProvider;

  public RootBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<RootInteractor> rootInteractorProvider) {
    this.rootInteractorProvider = rootInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(rootInteractorProvider.get());
  }

  public static RootBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<RootInteractor> rootInteractorProvider) {
    return new RootBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(rootInteractorProvider);
  }

  /**
   * Callers that already hold an interactor can call this directly. A null ViewGroup from the
   * module method throws NullPointerException instead of being injected.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(RootInteractor rootInteractor) {
    return Preconditions.checkNotNullFromProvides(RootBuilder.Module.Companion.parentView$app_monaco_prodRelease(rootInteractor));
  }
}
