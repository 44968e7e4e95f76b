/*
 * Supplies the parent ViewGroup by passing the interactor from its provider to
 * PatientInclusionBuilder.Module.parentView$app_monaco_prodRelease. The patient-inclusion
 * component wraps this factory in DoubleCheck, so within one component the group is computed only
 * once.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.view.ViewGroup;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@ScopeMetadata("fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject.patientInclusion.PatientInclusionBuilder.PatientInclusionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientInclusionBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<PatientInclusionInteractor> interactorProvider;

  public PatientInclusionBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<PatientInclusionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // The interactor is fetched at call time. Without caching around this factory, every call
    // would run the module method again.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static PatientInclusionBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<PatientInclusionInteractor> interactorProvider) {
    return new PatientInclusionBuilder_Module_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(PatientInclusionInteractor interactor) {
    ViewGroup group = PatientInclusionBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    // A null group from the module method throws NullPointerException, so callers of this factory
    // can rely on a non-null ViewGroup.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
