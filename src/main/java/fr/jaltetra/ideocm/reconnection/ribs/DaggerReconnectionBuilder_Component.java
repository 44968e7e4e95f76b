/*
 * Assembles the reconnection screen's objects from four values the caller supplies. A caller gets
 * a Builder from builder(), sets the interactor, view, input and parent component, and build()
 * passes them to ComponentImpl, whose constructor wires its providers once. The view instance also
 * serves as the presenter and is cached per component. The router is built on the first Router()
 * call from the parent's screen stack, this component, the view and the interactor, then reused.
 * inject() fills an interactor from that cached presenter, the parent's root interaction and the
 * stored input.
 */
package fr.jaltetra.ideocm.reconnection.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.reconnection.objects.ReconnectionInput;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerReconnectionBuilder_Component {

    private DaggerReconnectionBuilder_Component() {
    }

    /**
     * Each call returns a new Builder, so separate components never share the values they collect.
     */
    public static ReconnectionBuilder.Component.Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and a repeated call overwrites the earlier value. A null
     * argument fails at once in the setter through Objects.requireNonNull, while a value that was
     * never set fails only in build().
     */
    public static final class Builder implements ReconnectionBuilder.Component.Builder {

        private ReconnectionInteractor interactor;

        private ReconnectionView view;

        private ReconnectionInput input;

        private ReconnectionBuilder.ParentComponent parentComponent;

        @Override
        public Builder interactor(ReconnectionInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(ReconnectionView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(ReconnectionInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(ReconnectionBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        /**
         * All four values are checked before construction, so a missing one makes
         * checkBuilderRequirement throw and names that type, rather than producing a half-wired
         * component.
         */
        @Override
        public ReconnectionBuilder.Component build() {
            Preconditions.checkBuilderRequirement(interactor, ReconnectionInteractor.class);
            Preconditions.checkBuilderRequirement(view, ReconnectionView.class);
            Preconditions.checkBuilderRequirement(input, ReconnectionInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, ReconnectionBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, input);
        }
    }

    public static final class ComponentImpl implements ReconnectionBuilder.Component {

        /**
         * Self-reference that componentProvider wraps, so the router factory can receive this
         * component as a ReconnectionBuilder.Component.
         */
        private final ComponentImpl componentImpl = this;

        private Provider interactorProvider;

        private Provider screenStackProvider;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        /**
         * Kept after initialize because each inject() call asks the parent for the root
         * interaction directly, with no provider in between.
         */
        private final ReconnectionBuilder.ParentComponent parentComponent;

        /**
         * The same input object is written into every interactor that inject() fills.
         */
        private final ReconnectionInput input;

        private ComponentImpl(ReconnectionBuilder.ParentComponent parentComponent, ReconnectionInteractor interactorParam, ReconnectionView viewParam, ReconnectionInput inputParam) {

            this.parentComponent = parentComponent;
            this.input = inputParam;
            initialize(parentComponent, interactorParam, viewParam, inputParam);

        }

        /**
         * Order matters here: viewProvider must exist before the presenter provider wraps it, and
         * all four providers given to the router factory must already be assigned when that
         * factory is created from them.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ReconnectionBuilder.ParentComponent parentComponent, final ReconnectionInteractor interactorParam, final ReconnectionView viewParam, final ReconnectionInput inputParam) {

            this.viewProvider = InstanceFactory.create(viewParam);
            // DoubleCheck keeps the result of the first get(), so the presenter is the view
            // instance passed to the builder, returned identically on every call. The cast to
            // ReconnectionPresenter happens only at injection.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            // This provider does not cache, so each get() asks the parent again. The router that
            // uses it is cached, so through the router it is read once per component.
            this.screenStackProvider = new ScreenStackProvider(parentComponent);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // With the DoubleCheck wrapper, the module's router method runs once, on the first
            // Router() call, and that same router is returned from then on.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ReconnectionBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.screenStackProvider, this.componentProvider, this.viewProvider, this.interactorProvider));

        }

        @Override
        public void inject(ReconnectionInteractor interactor) {
            injectReconnectionInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private ReconnectionInteractor injectReconnectionInteractor(ReconnectionInteractor instance) {
            // Both presenter fields get the same cached object because they are filled from one
            // provider.
            instance.injectedPresenter = (ReconnectionInteractor.ReconnectionPresenter) presenter$app_monaco_prodReleaseProvider.get();
            ReconnectionInteractor_MembersInjector.injectPresenter(instance, (ReconnectionInteractor.ReconnectionPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // The root interaction is read from the parent at injection time and passed through
            // Preconditions.checkNotNullFromComponent before it is assigned.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            ReconnectionInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            ReconnectionInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        @Override
        public ReconnectionRouter Router() {
            // The first call triggers router construction, including the parent's screenStack()
            // lookup. Later calls return the cached instance.
            return (ReconnectionRouter) router$app_monaco_prodReleaseProvider.get();
        }

        /**
         * Adapts the parent's screenStack() to a Provider. checkNotNullFromComponent throws if the
         * parent returns null, so a missing screen stack shows up when the router is first built,
         * not when the component is built.
         */
        public static final class ScreenStackProvider implements Provider {

            private final ReconnectionBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(ReconnectionBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
