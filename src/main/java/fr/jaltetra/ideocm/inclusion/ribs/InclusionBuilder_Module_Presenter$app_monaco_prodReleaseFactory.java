/*
 * Supplies the inclusion presenter by calling InclusionBuilder.Module directly, and rejects a null
 * result with a NullPointerException. Because it holds no state, the factory is shared through a
 * lazily loaded holder class. The component wraps it in DoubleCheck, and that wrapper is what
 * gives one presenter per component, since get() here calls the module every time.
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
public final class InclusionBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static InclusionBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = InclusionBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final InclusionBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new InclusionBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
