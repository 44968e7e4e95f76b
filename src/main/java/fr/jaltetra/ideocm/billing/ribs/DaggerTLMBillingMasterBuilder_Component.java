/*
 * Wires the billing master scope. A Builder collects a parent component, an interactor and an
 * input, and build() turns them into a ComponentImpl, which creates all of its providers once in
 * initialize(). The router is made from the screen stack and parent view (both fetched from the
 * parent component), this component itself and the supplied interactor. The presenter and the
 * router are cached, so each component hands out a single instance of each. inject() then fills an
 * interactor's presenter, root interaction and input, reusing the field setters of
 * TLMBillingMasterInteractor_MembersInjector.
 */
package fr.jaltetra.ideocm.billing.ribs;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.view.ViewGroup;


import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.EmptyPresenter;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.billing.objects.TLMBillingMasterInput;
import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;

@DaggerGenerated
public final class DaggerTLMBillingMasterBuilder_Component {
    private DaggerTLMBillingMasterBuilder_Component() {
    }

    public static TLMBillingMasterBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements TLMBillingMasterBuilder.Component {
        private final TLMBillingMasterBuilder.ParentComponent parentComponent;
        /**
         * Holds a self-reference so initialize() can wrap this component in a provider; field
         * initializers run before the constructor body, so it is already set when initialize()
         * reads it.
         */
        private final ComponentImpl componentImpl = this;
        private Provider<TLMBillingMasterBuilder.Component> componentProvider;
        private Provider<TLMBillingMasterInteractor> interactorProvider;
        private Provider<EmptyPresenter> presenter$app_monaco_prodReleaseProvider;
        private Provider<ScreenStack> screenStackProvider;
        private Provider<ViewGroup> parentViewProvider;
        private Provider<TLMBillingMasterRouter> router$app_monaco_prodReleaseProvider;
        private final TLMBillingMasterInput input;

        @Override
        public TLMBillingMasterRouter Router() {
            return router$app_monaco_prodReleaseProvider.get();
        }
        @Override
        public RootManager.RootInteraction rootInteraction() {
            // Asks the parent on every call rather than caching; a null answer makes the
            // precondition throw a NullPointerException instead of letting null reach the
            // interactor.
            RootManager.RootInteraction interaction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(interaction);
            return interaction;
        }

        @Override
        public ScreenStack screenStack() {
            ScreenStack stack = parentComponent.screenStack();
            Preconditions.checkNotNullFromComponent(stack);
            return stack;
        }
        private ComponentImpl(TLMBillingMasterBuilder.ParentComponent parentComponentParam, TLMBillingMasterInteractor interactorParam, TLMBillingMasterInput inputParam) {
            this.parentComponent = parentComponentParam;
            this.input = inputParam;

            // parentComponent must be assigned before this call, because initialize() reads
            // this.parentComponent, not its parameter, for the screen stack and parent view
            // providers.
            this.initialize(parentComponentParam, interactorParam, inputParam);
        }

        @Override
        public void inject(TLMBillingMasterInteractor interactor) {
            injectTLMBillingMasterInteractor(interactor);
        }

        private void initialize(TLMBillingMasterBuilder.ParentComponent parentComponentParam, TLMBillingMasterInteractor interactorParam, TLMBillingMasterInput inputParam) {
            // DoubleCheck memoizes the presenter, so every interactor injected through this
            // component gets the same EmptyPresenter.
            presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(
                    TLMBillingMasterBuilder_Module_Presenter$app_monaco_prodReleaseFactory.create());

            screenStackProvider = new ScreenStackProvider(this.parentComponent);

            componentProvider = InstanceFactory.create(this.componentImpl);

            parentViewProvider = new ParentViewProvider(this.parentComponent);

            interactorProvider = InstanceFactory.create(interactorParam);
            // The four providers above must exist before this line, because the router factory
            // captures them when it is created. DoubleCheck then builds the router on the first
            // get(), which is also the only time this path reads the screen stack and parent view.
            router$app_monaco_prodReleaseProvider = DoubleCheck.provider(TLMBillingMasterBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                    screenStackProvider, componentProvider, parentViewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private TLMBillingMasterInteractor injectTLMBillingMasterInteractor(
                TLMBillingMasterInteractor instance) {
            // Order matches the members injector: presenter, then root interaction, then input.
            // The root interaction is fetched from the parent on each injection, while the input
            // is the one given to the builder.
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            TLMBillingMasterInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction());

            TLMBillingMasterInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }

        /**
         * Fetches the screen stack from the parent on every get() and throws a
         * NullPointerException if the parent returns null.
         */
        public static final class ScreenStackProvider implements Provider<ScreenStack> {
            private final TLMBillingMasterBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(TLMBillingMasterBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                ScreenStack stack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(stack);
                return stack;
            }
        }

        public static final class ParentViewProvider implements Provider<ViewGroup> {
            private final TLMBillingMasterBuilder.ParentComponent parentComponent;

            public ParentViewProvider(TLMBillingMasterBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ViewGroup get() {
                ViewGroup group = parentComponent.parentView();
                Preconditions.checkNotNullFromComponent(group);
                return group;
            }
        }
    }

    public static final class Builder implements TLMBillingMasterBuilder.Component.Builder {
        private TLMBillingMasterBuilder.ParentComponent parentComponent;
        private TLMBillingMasterInteractor interactor;
        private TLMBillingMasterInput input;

        private Builder() {
        }

        @Override
        public Builder parentComponent(TLMBillingMasterBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder interactor(TLMBillingMasterInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder input(TLMBillingMasterInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }
        @Override
        public TLMBillingMasterBuilder.Component build() {
            // A missing argument fails here with an IllegalStateException naming its class; the
            // setters already reject null, so this only catches a setter that was never called.
            Preconditions.checkBuilderRequirement(this.interactor, TLMBillingMasterInteractor.class);
            Preconditions.checkBuilderRequirement(this.input, TLMBillingMasterInput.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, TLMBillingMasterBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.input);
        }
    }
}
