/*
 * Same shape as the companion presenter factory, but it delegates to the static presenter method
 * on the module itself. The generated component wraps this factory in DoubleCheck, so although
 * each get() here calls the module method again, the component hands out a single presenter.
 * create() returns one stateless shared instance from InstanceHolder.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;


import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("fr.jaltetra.ideocm.tlmRecipientsModifications.ribs.TlmRecordModificationMasterBuilder.TlmRecordModificationMasterScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TlmRecordModificationMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static TlmRecordModificationMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(TlmRecordModificationMasterBuilder.Module.presenter$app_monaco_prodRelease());
    }

    public static final class InstanceHolder {
        private static final TlmRecordModificationMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TlmRecordModificationMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
