/*
 * Supplies the EmptyPresenter from WoundMasterBuilder.Module.Companion and rejects a null result.
 * create() returns the single shared factory held by InstanceHolder. get() delegates to the static
 * method, so each call asks the companion for a presenter anew, and any caching is left to the
 * caller.
 */
package fr.jaltetra.ideocm.wound.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.wound.ribs.WoundMasterBuilder.WoundMasterScope")
public final class WoundMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static WoundMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = WoundMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    // Throws NullPointerException if the companion method returns null.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  /**
   * The holder's static field is initialized the first time create() touches it.
   */
  public static final class InstanceHolder {
    private static final WoundMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new WoundMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();
  }
}
