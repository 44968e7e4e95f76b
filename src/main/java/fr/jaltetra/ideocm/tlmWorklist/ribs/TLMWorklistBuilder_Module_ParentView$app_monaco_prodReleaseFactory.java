/*
 * Supplies the parent ViewGroup for the worklist scope by resolving the interactor and passing it
 * to the module's parentView method, so the group is derived from the interactor rather than
 * injected on its own. Dagger holds the factory built by create and calls get; code that already
 * has an interactor can call the static method instead.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder.TLMWorklistScope")
@QualifierMetadata
@DaggerGenerated
public final class TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read on each get; no view group is kept here, so the same instance comes back only if the
   * module returns it.
   */
  private final Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider;

  public TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    this.tlmWorklistInteractorProvider = tlmWorklistInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(tlmWorklistInteractorProvider.get());
  }

  public static TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    return new TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory(tlmWorklistInteractorProvider);
  }

  /**
   * Keeps the module method's name, suffix included. The group passes through
   * Preconditions.checkNotNull before it is returned, so callers receive exactly what the module
   * gave.
   */
  public static ViewGroup parentView$app_monaco_prodRelease(
      TLMWorklistInteractor tlmWorklistInteractor) {
    ViewGroup group = TLMWorklistBuilder.Module.parentView$app_monaco_prodRelease(tlmWorklistInteractor);
    Preconditions.checkNotNull(group);
    return group;
  }
}
