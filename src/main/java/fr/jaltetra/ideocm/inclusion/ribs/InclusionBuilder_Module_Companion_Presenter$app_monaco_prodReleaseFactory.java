/*
 * Supplies the inclusion presenter by delegating to InclusionBuilder.Module.Companion, and throws
 * a NullPointerException if that returns null. The factory holds no state, so create() always
 * returns one shared instance from the holder class, which the JVM initialises on first use. get()
 * calls the module afresh each time and does no caching itself.
 */
package fr.jaltetra.ideocm.inclusion.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.inclusion.ribs.InclusionBuilder.InclusionScope")
public final class InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = InclusionBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new InclusionBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
