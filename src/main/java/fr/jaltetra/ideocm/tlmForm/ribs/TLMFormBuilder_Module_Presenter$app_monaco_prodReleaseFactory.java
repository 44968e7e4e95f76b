/*
 * Supplies EmptyPresenter instances from the presenter method on TLMFormBuilder.Module. The form
 * component wraps this factory in DoubleCheck.provider, so its scope sees one presenter. The
 * factory is stateless and is served as one shared instance from InstanceHolder.
 */
package fr.jaltetra.ideocm.tlmForm.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("fr.jaltetra.ideocm.tlmForm.ribs.TLMFormBuilder.TLMFormScope")
public final class TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
  @Override
  public EmptyPresenter get() {
    return presenter$app_monaco_prodRelease();
  }

  public static TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    return InstanceHolder.instance();
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    // A null from the module method throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(TLMFormBuilder.Module.presenter$app_monaco_prodRelease());
  }

  public static final class InstanceHolder {
    /**
     * Built once, the first time create() touches InstanceHolder.
     */
    private static final TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }

    public static TLMFormBuilder_Module_Presenter$app_monaco_prodReleaseFactory instance() {
      return INSTANCE;
    }
  }
}
