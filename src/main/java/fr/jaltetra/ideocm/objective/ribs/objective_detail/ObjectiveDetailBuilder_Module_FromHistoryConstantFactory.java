/*
 * Unscoped factory that builds a ConstantsDataHistoryListener from the detail interactor through
 * ObjectiveDetailBuilder.Module.fromHistoryConstant. The component does not create an instance of
 * this factory; its listener() accessor calls the static fromHistoryConstant below directly, with
 * the builder's interactor.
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
public final class ObjectiveDetailBuilder_Module_FromHistoryConstantFactory implements Factory {
  private final Provider<ObjectiveDetailInteractor> interactorProvider;

  public ObjectiveDetailBuilder_Module_FromHistoryConstantFactory(
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ConstantsDataHistoryInteractor.ConstantsDataHistoryListener get() {
    return fromHistoryConstant(interactorProvider.get());
  }

  public static ObjectiveDetailBuilder_Module_FromHistoryConstantFactory create(
      Provider<ObjectiveDetailInteractor> interactorProvider) {
    return new ObjectiveDetailBuilder_Module_FromHistoryConstantFactory(interactorProvider);
  }

  public static ConstantsDataHistoryInteractor.ConstantsDataHistoryListener fromHistoryConstant(
      ObjectiveDetailInteractor interactor) {
    // A null from the module method is rejected with NullPointerException instead of being
    // returned.
    ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener = ObjectiveDetailBuilder.Module.fromHistoryConstant(interactor);
    Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
