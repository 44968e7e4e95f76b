/*
 * Supplies the EmptyPresenter from WoundMasterBuilder.Module; this is the factory that
 * ComponentImpl wraps in DoubleCheck for its presenter. create() returns the one instance held by
 * InstanceHolder, and get() calls the static method each time.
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
public final class WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = WoundMasterBuilder.Module.presenter$app_monaco_prodRelease();
    // A null from the module method raises NullPointerException here instead of reaching the
    // interactor's injectedPresenter field.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new WoundMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();
  }
}
