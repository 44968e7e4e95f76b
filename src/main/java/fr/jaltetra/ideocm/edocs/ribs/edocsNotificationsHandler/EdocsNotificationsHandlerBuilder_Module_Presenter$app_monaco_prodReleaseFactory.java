/*
 * Supplies the EmptyPresenter from the Module's presenter method and checks that it is not null.
 * The factory has no fields, so create() returns a single shared instance. The handler component
 * wraps it in DoubleCheck, which limits the Module call to once per component.
 */
package fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("fr.jaltetra.ideocm.edocs.ribs.edocsNotificationsHandler.EdocsNotificationsHandlerBuilder.EdocsNotificationsHandlerScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory create(
      ) {
    // Returns the same shared object on every call, created the first time InstanceHolder is
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  // This calls Module directly rather than its Companion. Each call produces a fresh presenter,
  // which is passed to Preconditions.checkNotNullFromProvides.
  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = EdocsNotificationsHandlerBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  public static final class InstanceHolder {
    /**
     * Loading InstanceHolder, which create() triggers, makes this instance only once per class
     * loader.
     */
    private static final EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new EdocsNotificationsHandlerBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
