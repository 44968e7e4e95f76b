/*
 * Fills the two injected fields of a GamificationInteractor, its presenter and its listener, from
 * a pair of providers. injectMembers sets the presenter first and then calls injectListener.
 * injectListener is static, so ComponentImpl can set the listener without building this injector.
 * Both providers are consulted again on every injection.
 */
package fr.jaltetra.ideocm.gamification.ribs;

import com.uber.rib.core.EmptyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GamificationInteractor_MembersInjector implements MembersInjector<GamificationInteractor> {
  private final Provider<EmptyPresenter> injectedPresenterProvider;

  private final Provider<GamificationInteractor.GamificationListener> listenerProvider;

  public GamificationInteractor_MembersInjector(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<GamificationInteractor.GamificationListener> listenerProvider) {
    this.injectedPresenterProvider = injectedPresenterProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<GamificationInteractor> create(
      Provider<EmptyPresenter> injectedPresenterProvider,
      Provider<GamificationInteractor.GamificationListener> listenerProvider) {
    return new GamificationInteractor_MembersInjector(injectedPresenterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(GamificationInteractor instance) {
    instance.injectedPresenter = injectedPresenterProvider.get();
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the field without a null check; ComponentImpl checks the listener before calling this.
   */
  @InjectedFieldSignature("fr.jaltetra.ideocm.gamification.ribs.GamificationInteractor.listener")
  public static void injectListener(GamificationInteractor instance,
      GamificationInteractor.GamificationListener listener) {
    instance.listener = listener;
  }
}
