/*
 * Supplies the EmptyPresenter that ComponentImpl injects into the interactor. It uses one shared
 * factory instance whose get() calls GamificationBuilder.Module and null-checks the result. The
 * factory holds no fields, so one INSTANCE can serve every component. ComponentImpl wraps it in
 * DoubleCheck, so each component still keeps its own presenter.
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
public final class GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Returns the same instance on every call; extra factories would add nothing because there is
    // no per-factory state.
    return InstanceHolder.getInstance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = GamificationBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static GamificationBuilder_Module_Presenter$app_monaco_prodReleaseFactory getInstance() {
      return INSTANCE;
    }
  }
}
