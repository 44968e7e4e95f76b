/*
 * Exposes the worklist module's companion parent-view method as a provider that depends only on
 * the interactor. Each get reads the interactor from its provider and asks the module for the
 * ViewGroup derived from it. The factory caches nothing, so repeated gets ask the module again.
 * Holding one ViewGroup per component needs a caching wrapper, such as the DoubleCheck the
 * worklist component puts around its parent-view factory.
 */
package fr.jaltetra.ideocm.tlmWorklist.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmWorklist.ribs.TLMWorklistBuilder.TLMWorklistScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider;

  public TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    this.tlmWorklistInteractorProvider = tlmWorklistInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(tlmWorklistInteractorProvider.get());
  }

  public static TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    return new TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(tlmWorklistInteractorProvider);
  }

  // The group goes through Preconditions.checkNotNullFromProvides before it is returned.
  public static ViewGroup parentView$app_monaco_prodRelease(
      TLMWorklistInteractor tlmWorklistInteractor) {
    ViewGroup group = TLMWorklistBuilder.Module.Companion.parentView$app_monaco_prodRelease(tlmWorklistInteractor);
    // A null ViewGroup throws NullPointerException at this check instead of being returned.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
