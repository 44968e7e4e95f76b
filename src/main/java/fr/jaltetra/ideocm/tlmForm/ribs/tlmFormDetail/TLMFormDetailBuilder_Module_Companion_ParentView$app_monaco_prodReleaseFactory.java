/*
 * Provides the parent ViewGroup for the form-detail screen by taking an interactor from a provider
 * and handing it to the module companion's parentView method.
 */
package fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@ScopeMetadata("fr.jaltetra.ideocm.tlmForm.ribs.tlmFormDetail.TLMFormDetailBuilder.TLMFormDetailScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TLMFormDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  // Resolved again on every get; this class keeps no result of its own.
  private final Provider<TLMFormDetailInteractor> interactorProvider;

  public TLMFormDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<TLMFormDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Nothing is cached here, so each call asks the companion method again unless the caller wraps
  // this factory in a caching provider.
  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  // Equivalent to the constructor, provided for callers that build factories through static create
  // methods.
  public static TLMFormDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TLMFormDetailInteractor> interactorProvider) {
    return new TLMFormDetailBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // This static form lets a caller that already has an interactor skip the provider. The result
  // passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static ViewGroup parentView$app_monaco_prodRelease(TLMFormDetailInteractor interactor) {
    // A null return from the companion method makes the next line throw rather than hand back
    // null.
    ViewGroup parentView = TLMFormDetailBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(parentView);
    return parentView;
  }
}
