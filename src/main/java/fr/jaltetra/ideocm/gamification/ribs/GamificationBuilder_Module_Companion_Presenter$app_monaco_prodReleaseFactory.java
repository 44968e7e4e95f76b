package fr.jaltetra.ideocm.gamification.ribs;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.a_2;

/**
 * This factory has no fields, so the single InstanceHolder instance can serve every create() call.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.gamification.ribs.GamificationBuilder.GamificationScope")
public final class GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static GamificationBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = GamificationBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    a_2.m(presenter);
    return presenter;
  }

  /**
   * The holder is initialized on the first getInstance(), and the JVM runs that initializer only
   * once. INSTANCE is therefore created lazily and once, even with concurrent callers.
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
