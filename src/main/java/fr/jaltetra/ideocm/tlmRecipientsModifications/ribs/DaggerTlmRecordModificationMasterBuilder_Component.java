/*
 * Builds the dependency graph for the record-modification master unit. Builder collects the parent
 * component, the input and the interactor, and rejects each one that is null. build() refuses to
 * proceed until all three are set. ComponentImpl wires its providers once, in its constructor. The
 * presenter and router providers are wrapped in DoubleCheck, so each is created at most once per
 * component, while the screen stack and parent view are fetched from the parent component on every
 * request. inject() then fills the interactor's presenter, root interaction and input fields.
 */
package fr.jaltetra.ideocm.tlmRecipientsModifications.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;


import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.tlmRecipientsModification.objects.TlmRecordModificationMasterInput;

@DaggerGenerated
public final class DaggerTlmRecordModificationMasterBuilder_Component {

    private DaggerTlmRecordModificationMasterBuilder_Component() {
    }

    /**
     * Returns a fresh Builder on each call; setters may be called in any order, but build() throws
     * if any of the three values was never set.
     */
    public static TlmRecordModificationMasterBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements TlmRecordModificationMasterBuilder.Component.Builder {

        private TlmRecordModificationMasterInput input;

        private TlmRecordModificationMasterBuilder.ParentComponent parentComponent;

        private TlmRecordModificationMasterInteractor interactor;

        private Builder() {
        }

        @Override
        public Builder parentComponent(TlmRecordModificationMasterBuilder.ParentComponent parentComponent) {
            // checkNotNull throws here, at set time, so a null argument is reported at the faulty
            // call rather than later inside build().
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override
        public Builder input(TlmRecordModificationMasterInput input) {
            this.input = Preconditions.checkNotNull(input);
            return this;
        }

        @Override
        public Builder interactor(TlmRecordModificationMasterInteractor interactor) {
            this.interactor = Preconditions.checkNotNull(interactor);
            return this;
        }

        @Override
        public TlmRecordModificationMasterBuilder.Component build() {
            // Each check throws when its value was never set and names the missing class in the
            // message.
            Preconditions.checkBuilderRequirement(interactor, TlmRecordModificationMasterInteractor.class);
            Preconditions.checkBuilderRequirement(input, TlmRecordModificationMasterInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, TlmRecordModificationMasterBuilder.ParentComponent.class);
            // The constructor takes parent, interactor, input, which is not the order of the
            // checks above.
            return new ComponentImpl(parentComponent, interactor, input);
        }
    }

    public static final class ComponentImpl implements TlmRecordModificationMasterBuilder.Component {

        private final TlmRecordModificationMasterInput input;

        private final TlmRecordModificationMasterBuilder.ParentComponent parentComponent;

        /**
         * Self-reference, so that initialize can expose this very component through
         * componentProvider, which the router factory needs.
         */
        private final ComponentImpl componentImpl = this;

        /**
         * Memoized presenter: every inject() call on this component receives the same
         * EmptyPresenter.
         */
        private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;

        private Provider<ScreenStack> screenStackProvider;

        private Provider<TlmRecordModificationMasterBuilder.Component> componentProvider;

        private Provider<ViewGroup> parentViewProvider;

        private Provider<TlmRecordModificationMasterInteractor> interactorProvider;

        private Provider<TlmRecordModificationMasterRouter> router$app_monaco_prodReleaseProvider;

        private ComponentImpl(TlmRecordModificationMasterBuilder.ParentComponent parentComponentParam, TlmRecordModificationMasterInteractor interactorParam, TlmRecordModificationMasterInput inputParam) {
            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            // Must run in the constructor, because inject() and Router() read the provider fields
            // that initialize sets.
            initialize(parentComponentParam, interactorParam, inputParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final TlmRecordModificationMasterBuilder.ParentComponent parentComponentParam, final TlmRecordModificationMasterInteractor interactorParam, final TlmRecordModificationMasterInput inputParam) {
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordModificationMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());
            // Not cached: each get() asks the parent component again and throws if it returns
            // null.
            this.screenStackProvider = new ScreenStackProvider(parentComponentParam);
            // InstanceFactory returns this same component on every get(), so the router is built
            // against the component that owns it.
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.parentViewProvider = new ParentViewProvider(parentComponentParam);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // DoubleCheck creates the router lazily on the first Router() call and reuses it after
            // that; its four inputs are resolved only at that moment.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TlmRecordModificationMasterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
        }

        @Override
        public void inject(TlmRecordModificationMasterInteractor interactor) {
            injectTlmRecordModificationMasterInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private TlmRecordModificationMasterInteractor injectTlmRecordModificationMasterInteractor(TlmRecordModificationMasterInteractor instance) {
            // The presenter comes from the memoized provider, so repeated injections share one
            // instance.
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            // rootInteraction is read from the parent and null-checked on each injection, whereas
            // input is the value captured at build time.
            TlmRecordModificationMasterInteractor_MembersInjector.injectRootInteraction(instance, Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction()));
            TlmRecordModificationMasterInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public TlmRecordModificationMasterRouter Router() {
            // The first call builds the router through the module factory; later calls return the
            // same instance.
            return router$app_monaco_prodReleaseProvider.get();
        }

        @Override
        public RootManager.RootInteraction rootInteraction() {
            return Preconditions.checkNotNullFromComponent(parentComponent.rootInteraction());
        }

        @Override
        public ScreenStack screenStack() {
            return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
        }

        /**
         * Adapter that defers the parent lookup until get(); only the parent reference is captured
         * at construction.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {

            private final TlmRecordModificationMasterBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TlmRecordModificationMasterBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.screenStack());
            }
        }

        public static final class ParentViewProvider implements Provider<ViewGroup> {

            private final TlmRecordModificationMasterBuilder.ParentComponent parentComponent;

            public ParentViewProvider(TlmRecordModificationMasterBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ViewGroup get() {
                return Preconditions.checkNotNullFromComponent(parentComponent.parentView());
            }
        }
    }
}
