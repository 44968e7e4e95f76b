/*
 * Supplies the parent ViewGroup by passing the interactor to the parentView method declared
 * directly on DataConsentInformationBuilder.Module. The component uses this factory inside
 * DoubleCheck, so the group is computed once per component. Here, every get() recomputes it. A
 * null group throws NullPointerException.
 */
package fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.userProfil.ribs.dataConsentInformation.DataConsentInformationBuilder.DataConsentInformationScope")
public final class DataConsentInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory<ViewGroup> {
  private final Provider<DataConsentInformationInteractor> interactorProvider;

  public DataConsentInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<DataConsentInformationInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // In the component, this provider is an InstanceFactory, so the same interactor is passed each
    // time.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static DataConsentInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<DataConsentInformationInteractor> interactorProvider) {
    return new DataConsentInformationBuilder_Module_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      DataConsentInformationInteractor interactor) {
    ViewGroup group = DataConsentInformationBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    // Null from the module surfaces here as NullPointerException, not later when the group is
    // used.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
