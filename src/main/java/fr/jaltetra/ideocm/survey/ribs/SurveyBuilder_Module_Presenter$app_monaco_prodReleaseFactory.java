/*
 * Supplies the survey presenter through the module's provider method and throws
 * NullPointerException if that method returns null. This is the factory that
 * DaggerSurveyBuilder_Component wraps in DoubleCheck, so within one component the method runs only
 * once.
 */
package fr.jaltetra.ideocm.survey.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.survey.ribs.SurveyBuilder.SurveyScope")
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SurveyBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static SurveyBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter presenter = SurveyBuilder.Module.presenter$app_monaco_prodRelease();
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }

  // The holder defers creating the factory until create() first needs it, after which the same
  // object is always returned.
  public static final class InstanceHolder {
    private static final SurveyBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new SurveyBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
