/*
 * Builds an InstantMessagingSubjectInteractor for tests without any dependency graph, setting
 * presenter, listener and input by hand. injectedPresenter is not assigned, so it stays as the
 * interactor's constructor leaves it.
 */
package fr.jaltetra.ideocm.instantmessaging.ribs.instantMessagingList.instantMessagingCreation.instantMessagingSubject;

import fr.jaltetra.ideocm.instantmessaging.objects.InstantMessagingSubjectInput;

public class TestInstantMessagingSubjectInteractor {
  /**
   * The private constructor leaves the static create method as the only way to use the class.
   */
  private TestInstantMessagingSubjectInteractor() {
  }

  public static InstantMessagingSubjectInteractor create(
      InstantMessagingSubjectInteractor.InstantMessagingSubjectPresenter presenter,
      InstantMessagingSubjectInteractor.InstantMessagingSubjectListener listener,
      InstantMessagingSubjectInput input) {
    InstantMessagingSubjectInteractor interactor = new InstantMessagingSubjectInteractor();
    interactor.presenter = presenter;
    interactor.listener = listener;
    interactor.input = input;
    return interactor;
  }
}
