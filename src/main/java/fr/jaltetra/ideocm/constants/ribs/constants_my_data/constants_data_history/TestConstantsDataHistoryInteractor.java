/*
 * Builds a ConstantsDataHistoryInteractor for tests by calling its constructor and assigning
 * presenter, listener, input and pagination directly, with no component or injector involved.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_my_data.constants_data_history;

import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

/** Static factory to create ConstantsDataHistoryInteractor for tests. */
public class TestConstantsDataHistoryInteractor {

  /** Creates a newly constructed {@link ConstantsDataHistoryInteractor} used for tests. */
  public static ConstantsDataHistoryInteractor create(
    final ConstantsDataHistoryInteractor.ConstantsDataHistoryPresenter presenter,
    final ConstantsDataHistoryInteractor.ConstantsDataHistoryListener listener,
    final InputConstantsDetailData input,
    final String inputPagination
  ) {
    // injectedPresenter is not assigned here, unlike during component injection.
    final ConstantsDataHistoryInteractor interactor = new ConstantsDataHistoryInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.input = input;
    interactor.pagination = inputPagination;
    return interactor;
  }

  /**
   * Private so the class serves only through its static create method.
   */
  private TestConstantsDataHistoryInteractor() {}
}
