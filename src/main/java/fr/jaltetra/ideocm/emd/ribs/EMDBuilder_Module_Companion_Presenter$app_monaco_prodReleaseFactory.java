/*
 * Supplies an EmptyPresenter by delegating to the companion object's presenter method on
 * EMDBuilder.Module. The factory holds no state, so a single shared instance is returned by
 * create.
 */
package fr.jaltetra.ideocm.emd.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.emd.ribs.EMDBuilder.EMDScope")
public final class EMDBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static EMDBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
    // The holder class is loaded only on first access, so the singleton is created lazily and
    // exactly once under JVM class-initialisation rules.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    // Throws NullPointerException if the module method returns null. The factory itself does no
    // caching, so each get() calls the module method again.
    return Preconditions.checkNotNullFromProvides(EMDBuilder.Module.Companion.presenter$app_monaco_prodRelease());
  }

  public static final class InstanceHolder {
    private static final EMDBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EMDBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
