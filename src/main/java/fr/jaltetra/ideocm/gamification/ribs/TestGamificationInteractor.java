/*
 * Builds a GamificationInteractor with only its listener set, leaving the presenter field
 * unassigned, without going through a component.
 */
package fr.jaltetra.ideocm.gamification.ribs;

public class TestGamificationInteractor {
  private TestGamificationInteractor() {
  }

  public static GamificationInteractor create(GamificationInteractor.GamificationListener listener) {
    GamificationInteractor interactor = new GamificationInteractor();
    interactor.listener = listener;
    return interactor;
  }
}
