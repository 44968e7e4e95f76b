package fr.jaltetra.ideocm.tlmWorklist.ribs;

import a8.b_2;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import v5.a_2;

/**
 * Gets the parent view from the interactor through the module's companion method. The worklist
 * component itself wires TLMWorklistBuilder_Module_ParentView$app_monaco_prodReleaseFactory
 * instead.
 */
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
public final class TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements b_2 {
  private final Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider;

  public TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    this.tlmWorklistInteractorProvider = tlmWorklistInteractorProvider;
  }

  @Override
  public ViewGroup get() {
    // Each get fetches the interactor again and repeats the module call. This class keeps no
    // result.
    return parentView$app_monaco_prodRelease(tlmWorklistInteractorProvider.get());
  }

  public static TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TLMWorklistInteractor> tlmWorklistInteractorProvider) {
    return new TLMWorklistBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(tlmWorklistInteractorProvider);
  }

  // The group goes through a_2.m before it is returned.
  public static ViewGroup parentView$app_monaco_prodRelease(
      TLMWorklistInteractor tlmWorklistInteractor) {
    ViewGroup group = TLMWorklistBuilder.Module.Companion.parentView$app_monaco_prodRelease(tlmWorklistInteractor);
    a_2.m(group);
    return group;
  }
}
