/*
 * Produces the parent ViewGroup for the participant search scope from the interactor through
 * ParticipantsSearchBuilder.Module's parentView method. In the component shown, create() receives
 * the interactor's InstanceFactory and the result is wrapped in DoubleCheck. The module therefore
 * runs on the first parentView() call, and that group is reused afterwards.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchBuilder.ParticipantsSearchScope")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory implements Factory {
  private final Provider<ParticipantsSearchInteractor> interactorProvider;

  public ParticipantsSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory(
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    // Each call reads the interactor again and calls the module, because this class keeps no
    // result.
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static ParticipantsSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory create(
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    return new ParticipantsSearchBuilder_Module_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      ParticipantsSearchInteractor interactor) {
    // The module result is checked with Preconditions.requireFromModule before it is returned.
    ViewGroup group = ParticipantsSearchBuilder.Module.parentView$app_monaco_prodRelease(interactor);
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
