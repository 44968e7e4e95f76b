/*
 * Dagger factory that supplies the EmptyPresenter by delegating to the module companion's provider
 * method and rejecting a null result. The factory holds no state, so create() always returns one
 * shared instance kept in InstanceHolder. Caching of the presenter itself is left to whoever wraps
 * the factory.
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
public final class TlmRecordModificationMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory implements Factory<EmptyPresenter> {
    @Override
    public EmptyPresenter get() {
        return presenter$app_monaco_prodRelease();
    }

    public static TlmRecordModificationMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmptyPresenter presenter$app_monaco_prodRelease() {
        // checkNotNullFromProvides throws a NullPointerException if the companion method returns
        // null.
        return Preconditions.checkNotNullFromProvides(TlmRecordModificationMasterBuilder.Module.Companion.presenter$app_monaco_prodRelease());
    }

    public static final class InstanceHolder {
        /**
         * Created on first access to InstanceHolder, that is, on the first create() call, under
         * the class-initialization rules for nested classes.
         */
        private static final TlmRecordModificationMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory INSTANCE = new TlmRecordModificationMasterBuilder_Module_Companion_Presenter$app_monaco_prodReleaseFactory();

        private InstanceHolder() {
        }
    }
}
