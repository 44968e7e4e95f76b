/*
 * Supplies the scope's ViewGroup by passing the interactor from its provider to
 * InstantMessagingSubjectBuilder.Module.Companion and rejecting a null result. get resolves the
 * interactor on every call, and the static method lets callers skip creating an instance.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.InstantMessagingSubjectBuilder.InstantMessagingSubjectScope")
public final class InstantMessagingSubjectBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory<ViewGroup> {
  private final Provider<InstantMessagingSubjectInteractor> interactorProvider;

  public InstantMessagingSubjectBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<InstantMessagingSubjectInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  /**
   * Nothing is cached here; repeated get calls repeat the lookup unless the caller wraps this
   * factory in a memoizing provider.
   */
  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  /**
   * create only stores the provider; the interactor is not resolved until get runs.
   */
  public static InstantMessagingSubjectBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      javax.inject.Provider<InstantMessagingSubjectInteractor> interactorProvider) {
    return new InstantMessagingSubjectBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      InstantMessagingSubjectInteractor interactor) {
    ViewGroup group = InstantMessagingSubjectBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    // Throws a NullPointerException when the Companion method returns null, so callers never
    // receive a null ViewGroup.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
