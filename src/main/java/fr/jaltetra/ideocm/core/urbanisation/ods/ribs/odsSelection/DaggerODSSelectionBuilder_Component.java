/*
 * Builds the object graph for the ODS selection screen. The nested Builder collects four non-null
 * inputs, and build() checks that each one was supplied before handing them to ComponentImpl,
 * which wraps them in providers once, at construction. Router() and inject() then read from those
 * providers. The presenter and router providers are DoubleCheck-wrapped, so each ComponentImpl
 * hands out one presenter (the view object itself) and one router, however often they are
 * requested. The parent component supplies the screen stack, listener and root interaction, each
 * checked for null at the moment it is read.
 */
package fr.jaltetra.ideocm.core.urbanisation.ods.ribs.odsSelection;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.core.urbanisation.ods.objects.ODSSelectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerODSSelectionBuilder_Component {
    private DaggerODSSelectionBuilder_Component() {
    }

    /**
     * Each call returns a fresh Builder, so components built from separate builders share no
     * cached router or presenter.
     */
    public static ODSSelectionBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and again to replace a value; nothing is read until
     * build().
     */
    public static final class Builder implements ODSSelectionBuilder.Component.Builder {
        private ODSSelectionInput input;

        private ODSSelectionInteractor interactor;

        private ODSSelectionBuilder.ParentComponent parentComponent;

        private ODSSelectionView view;

        private Builder() {
        }

        @Override
        public Builder input(ODSSelectionInput input) {
            // Null is rejected at once with NullPointerException, so build() only sees a missing
            // value when a setter was never called.
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder interactor(ODSSelectionInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(ODSSelectionBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(ODSSelectionView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public ODSSelectionBuilder.Component build() {
            // The checks run in this order, so if both interactor and parentComponent are missing,
            // the IllegalStateException names ODSSelectionInteractor first.
            Preconditions.checkBuilderRequirement(this.interactor, ODSSelectionInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ODSSelectionView.class);
            Preconditions.checkBuilderRequirement(this.input, ODSSelectionInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ODSSelectionBuilder.ParentComponent.class);
            // The Builder keeps its references afterwards, so calling build() twice yields two
            // independent components over the same inputs.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements ODSSelectionBuilder.Component {
        private final ODSSelectionInput input;

        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize() wraps it for the router.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        /**
         * This provider yields the view instance, and DoubleCheck caches the first get() result
         * for the life of this component.
         */
        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider screenStackProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private final ODSSelectionBuilder.ParentComponent parentComponent;

        /**
         * parentComponent and input are kept as fields because injection reads them later, while
         * interactor and view live only inside their providers.
         */
        private ComponentImpl(ODSSelectionBuilder.ParentComponent parentComponent, ODSSelectionInteractor interactor, ODSSelectionView view, ODSSelectionInput input) {
            this.parentComponent = parentComponent;
            this.input = input;
            initialize(parentComponent, interactor, view, input);
        }

        private void initialize(final ODSSelectionBuilder.ParentComponent parentComponent, ODSSelectionInteractor interactor, ODSSelectionView view, ODSSelectionInput input) {
            this.viewProvider = InstanceFactory.create(view);
            // The cached view is cast to ODSSelectionPresenter when read during injection, so the
            // view must implement that interface or the cast throws ClassCastException.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // Not cached: every get() asks the parent for its current screen stack.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(interactor);
            this.interactorProvider = interactorFactory;
            // The DoubleCheck wrapper makes the router a per-component singleton, created lazily
            // on the first Router() call rather than here.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ODSSelectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, interactorFactory));
        }

        @Override
        public void inject(ODSSelectionInteractor odsSelectionInteractor) {
            injectODSSelectionInteractor(odsSelectionInteractor);
        }

        @CanIgnoreReturnValue
        private ODSSelectionInteractor injectODSSelectionInteractor(ODSSelectionInteractor instance) {
            // Both presenter fields receive the same cached object because they read the same
            // DoubleCheck provider.
            instance.injectedPresenter = (ODSSelectionInteractor.ODSSelectionPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ODSSelectionInteractor.ODSSelectionListener listener = this.parentComponent.odsSelectionListener();
            // A null listener throws NullPointerException here, after injectedPresenter is set but
            // before any later field is assigned.
            Preconditions.checkNotNullFromComponent(listener);
            ODSSelectionInteractor_MembersInjector.injectListener(instance, listener);
            ODSSelectionInteractor_MembersInjector.injectPresenter(instance, (ODSSelectionInteractor.ODSSelectionPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction rootInteraction = this.parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ODSSelectionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            // input comes straight from the Builder, not from the parent component.
            ODSSelectionInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        @Override
        public ODSSelectionRouter Router() {
            // Repeated calls return the same router instance from the DoubleCheck cache.
            return (ODSSelectionRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Holds the parent so that the screen stack lookup is deferred until the router factory
         * first needs it.
         */
        public static final class ScreenStackProvider implements Provider {
            private final ODSSelectionBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ODSSelectionBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = this.parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
