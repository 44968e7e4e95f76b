/*
 * Supplies the parent ViewGroup by passing the interactor from its provider to the module
 * companion's parentView method. The provider is read on every get() and nothing is cached, so any
 * scoping depends on whoever wraps this factory.
 */
package fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipientsModification.ribs.tlmRecordModificationSearch.TlmRecordModificationSearchBuilder.TlmRecordModificationSearchScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TlmRecordModificationSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TlmRecordModificationSearchInteractor> interactorProvider;

  public TlmRecordModificationSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  // Equivalent to calling the constructor; it only wraps the given provider.
  public static TlmRecordModificationSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    return new TlmRecordModificationSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  // Static, so a caller holding an interactor can compute the ViewGroup without a factory or
  // provider.
  public static ViewGroup parentView$app_monaco_prodRelease(
      TlmRecordModificationSearchInteractor interactor) {
    ViewGroup group = TlmRecordModificationSearchBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    // Throws NullPointerException if the companion method returns null, so callers never receive a
    // null ViewGroup.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
