/*
 * Factory that turns the detail interactor into a ConstantsDataHistoryListener by calling the
 * provider method on ObjectiveDetailBuilder.Module.Companion. The empty ScopeMetadata marks it
 * unscoped, so each get() asks the interactor provider and the module again.
 */
package fr.jaltetra.ideocm.objective.ribs.objective_detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history.ConstantsDataHistoryInteractor;

import javax.inject.Provider;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ObjectiveDetailBuilder_Module_Companion_FromHistoryConstantFactory implements Factory {
  private final Provider<ObjectiveDetailInteractor> interactorProvider;

  public ObjectiveDetailBuilder_Module_Companion_FromHistoryConstantFactory(
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener get() {
    return fromHistoryConstant(interactorProvider.get());
  }

  public static ObjectiveDetailBuilder_Module_Companion_FromHistoryConstantFactory create(
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    return new ObjectiveDetailBuilder_Module_Companion_FromHistoryConstantFactory(interactorProvider);
  }

  /**
   * Static entry point usable without a factory instance; a null from the module method makes
   * checkNotNullFromProvides throw NullPointerException, so callers never receive null.
   */
  public static ConstantsDataHistoryInteractor.ConstantsDataHistoryListener fromHistoryConstant(
      ObjectiveDetailInteractor interactor) {
    ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener = ObjectiveDetailBuilder.Module.Companion.fromHistoryConstant(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
