/*
 * Supplies an EmptyPresenter from the module's static method, null-checking the result. One shared
 * factory instance is used; DaggerTlmRecordContentBuilder_Component wraps it in DoubleCheck.
 */
package fr.jaltetra.ideocm.tlmRecordContent.ribs2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecordContent.ribs2.TlmRecordContentBuilder.TlmRecordContentScope")
@QualifierMetadata
@DaggerGenerated
public final class TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory {
  @Override
  public EmptyPresenter get() {
    // Not cached here: each get() invokes the module method again.
    return presenter$app_monaco_prodRelease();
  }

  public static TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
    // Holder idiom: the instance is created once, on first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EmptyPresenter presenter$app_monaco_prodRelease() {
    EmptyPresenter proxyInstance = TlmRecordContentBuilder.Module.presenter$app_monaco_prodRelease();
    // Fails fast if the module method yields null.
    Preconditions.checkNotNullFromProvides(proxyInstance);
    return proxyInstance;
  }

  public static final class InstanceHolder {
    private static final TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TlmRecordContentBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

    private InstanceHolder() {
    }
  }
}
