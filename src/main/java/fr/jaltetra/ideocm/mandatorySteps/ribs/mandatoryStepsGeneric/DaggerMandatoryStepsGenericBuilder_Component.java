/*
 * Assembles the dependency graph for one MandatoryStepsGeneric unit. The Builder collects the
 * interactor, view, parent component, step type and input, and build checks the required ones
 * before creating a ComponentImpl. ComponentImpl wires its providers once in initialize and serves
 * one memoized router. On inject it fills an interactor's fields using the view as presenter, the
 * parent's listener, and the stored type and input. build must run before inject or
 * mandatorystepsgenericRouter, and the router factory receives this same component, view and
 * interactor.
 */
package fr.jaltetra.ideocm.mandatorySteps.ribs.mandatoryStepsGeneric;

import dagger.internal.Preconditions;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import fr.jaltetra.ideocm.core.EnumTypeOfSteps;

import java.util.Objects;

@DaggerGenerated
public final class DaggerMandatoryStepsGenericBuilder_Component {
    private DaggerMandatoryStepsGenericBuilder_Component() {
    }

    public static MandatoryStepsGenericBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements MandatoryStepsGenericBuilder.Component.Builder {
        /**
         * typeOfData and input have no null check in their setters and are not checked in build,
         * so either one may reach the interactor as null.
         */
        private EnumTypeOfSteps typeOfData;

        private MandatoryStepsGenericInteractor interactor;

        private MandatoryStepsGenericView view;

        private MandatoryStepsGenericBuilder.ParentComponent parentComponent;

        private Object input;

        private Builder() {
        }

        @Override
        public Builder interactor(MandatoryStepsGenericInteractor interactor) {
            // Objects.requireNonNull makes a null interactor fail at the setter call, before
            // build's own requirement check could report it.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(MandatoryStepsGenericView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder typeOfData(EnumTypeOfSteps typeOfData) {
            this.typeOfData = typeOfData;
            return this;
        }

        @Override
        public Builder parentComponent(MandatoryStepsGenericBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder input(Object input) {
            this.input = input;
            return this;
        }

        @Override
        public MandatoryStepsGenericBuilder.Component build() {
            // If a required value was never set, checkBuilderRequirement throws
            // IllegalStateException naming the missing class. The three checks run in this order,
            // so only the first missing value is reported.
            Preconditions.checkBuilderRequirement(interactor, MandatoryStepsGenericInteractor.class);
            Preconditions.checkBuilderRequirement(view, MandatoryStepsGenericView.class);
            Preconditions.checkBuilderRequirement(parentComponent, MandatoryStepsGenericBuilder.ParentComponent.class);
            return new ComponentImpl(parentComponent, interactor, view, typeOfData, input);
        }
    }

    public static final class ComponentImpl implements MandatoryStepsGenericBuilder.Component {
        private final EnumTypeOfSteps typeOfData;

        private final Object input;

        private final MandatoryStepsGenericBuilder.ParentComponent parentComponent;

        /**
         * Holds this, so initialize can wrap the component itself in an InstanceFactory and the
         * router factory receives the very component that built it.
         */
        private final ComponentImpl componentImpl = this;

        private Provider<MandatoryStepsGenericBuilder.Component> componentProvider;

        private Provider<MandatoryStepsGenericView> viewProvider;

        private Provider<MandatoryStepsGenericInteractor.MandatoryStepsGenericPresenter> presenter$app_monaco_prodReleaseProvider;

        private Provider<MandatoryStepsGenericInteractor> interactorProvider;

        private Provider<MandatoryStepsGenericRouter> router$app_monaco_prodReleaseProvider;

        private ComponentImpl(MandatoryStepsGenericBuilder.ParentComponent parentComponent, MandatoryStepsGenericInteractor interactorParam, MandatoryStepsGenericView viewParam, EnumTypeOfSteps typeOfDataParam, Object inputParam) {
            this.parentComponent = parentComponent;
            this.typeOfData = typeOfDataParam;
            this.input = inputParam;
            initialize(parentComponent, interactorParam, viewParam, typeOfDataParam, inputParam);

        }

        @Override
        public void inject(MandatoryStepsGenericInteractor interactor) {
            injectMandatoryStepsGenericInteractor(interactor);
        }

        @Override
        public MandatoryStepsGenericRouter mandatorystepsgenericRouter() {
            return router$app_monaco_prodReleaseProvider.get();
        }

        private void initialize(final MandatoryStepsGenericBuilder.ParentComponent parentComponent, final MandatoryStepsGenericInteractor interactorParam, final MandatoryStepsGenericView viewParam, final EnumTypeOfSteps typeOfDataParam, final Object inputParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view object also serves as the presenter. The view provider is cast through a
            // raw Provider and memoized, so every presenter request returns that view.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider((Provider) viewProvider);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // DoubleCheck caches the first router it builds, so repeated
            // mandatorystepsgenericRouter calls return one router per ComponentImpl. It is wired
            // last because it depends on the component, view and interactor providers created
            // above.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(MandatoryStepsGenericBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private MandatoryStepsGenericInteractor injectMandatoryStepsGenericInteractor(MandatoryStepsGenericInteractor instance) {
            // Both presenter fields receive the same object, because the DoubleCheck provider
            // returns its cached value on the second get.
            instance.injectedPresenter = presenter$app_monaco_prodReleaseProvider.get();
            MandatoryStepsGenericInteractor_MembersInjector.injectPresenter(instance, presenter$app_monaco_prodReleaseProvider.get());
            MandatoryStepsGenericInteractor.MandatoryStepsGenericListener listener = parentComponent.mandatoryStepsGeneric();
            // If the parent component returns no listener, this throws NullPointerException after
            // the presenter fields are set but before listener, typeOfData and input are assigned.
            Preconditions.checkNotNullFromComponent(listener);
            MandatoryStepsGenericInteractor_MembersInjector.injectListener(instance, listener);
            MandatoryStepsGenericInteractor_MembersInjector.injectTypeOfData(instance, typeOfData);
            MandatoryStepsGenericInteractor_MembersInjector.injectInput(instance, input);
            return instance;
        }
    }
}
