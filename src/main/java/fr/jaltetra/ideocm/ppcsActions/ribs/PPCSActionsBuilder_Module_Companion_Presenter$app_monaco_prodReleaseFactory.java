/*
 * Supplies the EmptyPresenter from the module's Companion object, rejecting a null result. The
 * factory has no dependencies and no state, so create() always returns the single instance held by
 * InstanceHolder.
 */
package fr.jaltetra.ideocm.ppcsActions.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@ScopeMetadata("fr.jaltetra.ideocm.ppcsActions.ribs.PPCSActionsBuilder.PPCSActionsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    // Calls the module again on each get(). Whether the same presenter is reused depends on how
    // the caller wraps this factory.
    return presenter$app_monaco_prodRelease();
  }

  public static PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // INSTANCE is created when InstanceHolder is first initialized, which the JVM does lazily and
    // thread-safely on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = PPCSActionsBuilder.Module.Companion.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    private static final PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new PPCSActionsBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
