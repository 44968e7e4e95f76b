/*
 * Builds the parent ViewGroup for the participant search scope by passing the interactor to the
 * module companion's parentView method. get() reads interactorProvider and calls the static
 * parentView$app_monaco_prodRelease on every call, so any reuse of the group has to come from a
 * wrapper around this factory. create() and the public constructor build the same factory.
 */
package fr.jaltetra.ideocm.participants.ribs.participant_search;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Factory for the parent ViewGroup that delegates to ParticipantsSearchBuilder.Module.Companion.
 * Each get() reads the interactor provider and calls the module again. The result is checked with
 * Preconditions.requireFromModule.
 */
@ScopeMetadata("fr.jaltetra.ideocm.participants.ribs.participant_search.ParticipantsSearchBuilder.ParticipantsSearchScope")
@QualifierMetadata
@DaggerGenerated
public final class ParticipantsSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory implements Factory {
  /**
   * Read again on every get(), because the factory keeps no instance of its own.
   */
  private final Provider<ParticipantsSearchInteractor> interactorProvider;

  public ParticipantsSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewGroup get() {
    return parentView$app_monaco_prodRelease(interactorProvider.get());
  }

  public static ParticipantsSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory create(
      Provider<ParticipantsSearchInteractor> interactorProvider) {
    return new ParticipantsSearchBuilder_Module_Companion_ParentView$app_monaco_prodReleaseFactory(interactorProvider);
  }

  public static ViewGroup parentView$app_monaco_prodRelease(
      ParticipantsSearchInteractor interactor) {
    ViewGroup group = ParticipantsSearchBuilder.Module.Companion.parentView$app_monaco_prodRelease(interactor);
    // Dagger's check throws a NullPointerException when the module returns null, so callers of
    // get() never receive null.
    Preconditions.checkNotNullFromProvides(group);
    return group;
  }
}
