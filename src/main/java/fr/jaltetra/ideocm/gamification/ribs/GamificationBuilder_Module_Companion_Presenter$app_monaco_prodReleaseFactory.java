/*
 * Supplies an EmptyPresenter from GamificationBuilder.Module.Companion through one shared,
 * stateless factory instance. create() returns the INSTANCE held by InstanceHolder, and get()
 * delegates to the static method, which null-checks the result.
 */
package fr.jaltetra.ideocm.gamification.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder.GamificationScope")
public final class GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Calls the module on each invocation, so whether the presenter is new each time depends on the
   * module method, not on this factory.
   */
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = GamificationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * Class initialisation runs once, so INSTANCE is created a single time, on the first
   * getInstance() call.
   */
  public static final class InstanceHolder {
    private static final GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
