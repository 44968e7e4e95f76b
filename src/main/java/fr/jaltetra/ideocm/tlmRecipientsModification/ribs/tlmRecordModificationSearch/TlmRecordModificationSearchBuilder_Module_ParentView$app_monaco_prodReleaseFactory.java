/*
 * Supplies the parent ViewGroup by passing the interactor from its provider to the module's static
 * parentView method. The component wraps this factory in DoubleCheck, so there the method runs at
 * most once per component; used alone, each get() calls it again.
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
public final class TlmRecordModificationSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<TlmRecordModificationSearchInteractor> interactorProvider;

  public TlmRecordModificationSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  // Equivalent to calling the constructor, and is how the component's initialize builds this
  // factory.
  public static TlmRecordModificationSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<TlmRecordModificationSearchInteractor> interactorProvider) {
    return new TlmRecordModificationSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      TlmRecordModificationSearchInteractor interactor) {
    // A null from the module method becomes a NullPointerException here, so the component's
    // parentView() never returns null.
    ViewGroup group = TlmRecordModificationSearchBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
