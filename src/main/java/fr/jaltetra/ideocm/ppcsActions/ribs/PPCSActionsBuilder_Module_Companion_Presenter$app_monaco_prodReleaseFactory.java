package fr.jaltetra.ideocm.ppcsActions.ribs;

import a8.b_2;

import com.uber.rib.core.h_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import v5.a_2;

/**
 * Presenter factory with no inputs, so one shared factory instance serves every create() call.
 */
@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements b_2 {
  @Override
  public h_2 get() {
    return presenter$app_monaco_prodRelease();
  }

  public static PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  // Asks the module for a presenter on each call. Any reuse depends on how the caller holds the
  // result.
  public static h_2 presenter$app_monaco_prodRelease() {
    h_2 presenter = PPCSActionsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    a_2.m(presenter);
    return presenter;
  }

  // Holder idiom: INSTANCE is created when this class is first loaded, at the first create(). JVM
  // class initialization makes that creation thread-safe.
  public static final class InstanceHolder {
    private static final PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
