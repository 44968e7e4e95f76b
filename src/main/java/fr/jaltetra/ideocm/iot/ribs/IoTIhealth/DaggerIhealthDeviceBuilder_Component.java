/*
 * Assembles the dependency graph for an iHealth device screen: a Builder collects six values,
 * checks them and passes them to ComponentImpl, which wraps them in providers. The view serves
 * both as the view and, cached once, as the interactor's presenter. The router is built on first
 * request from the component itself, the view and the interactor, then cached, so every
 * ihealthDeviceRouter call returns the same object. Injecting an interactor sets only its
 * presenter. Callers start from builder(), call each setter, then build.
 */
package fr.jaltetra.ideocm.iot.ribs.IoTIhealth;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.EnumIhealthDevice;
import fr.jaltetra.ideocm.survey.objects.MappingDataSurvey;
import fr.jaltetra.ideocm.survey.objects.SurveyBehaviourListener;


@DaggerGenerated
public final class DaggerIhealthDeviceBuilder_Component {
    /**
     * Private, so the class is only a holder for the static builder() entry point.
     */
    private DaggerIhealthDeviceBuilder_Component() {
    }

    public static IhealthDeviceBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class ComponentImpl implements IhealthDeviceBuilder.Component {
        private Provider componentProvider;
        private Provider interactorProvider;
        /**
         * The field initializer runs before the constructor body calls initialize, so this
         * self-reference is already set when initialize wraps it for the router.
         */
        private final ComponentImpl componentImpl = this;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider viewProvider;

        private ComponentImpl(IhealthDeviceBuilder.ParentComponent parentComponent, IhealthDeviceInteractor interactorParam, IhealthDeviceView viewParam, EnumIhealthDevice typeDeviceParam, MappingDataSurvey mappingDataSurveyParam, SurveyBehaviourListener surveyBehaviourListenerParam) {
            initialize(parentComponent, interactorParam, viewParam, typeDeviceParam, mappingDataSurveyParam, surveyBehaviourListenerParam);
        }

        @Override
        public void inject(Interactor interactor) {
            // Narrows the general Interactor to IhealthDeviceInteractor, so any other Interactor
            // subclass makes this cast throw ClassCastException.
            inject((IhealthDeviceInteractor) interactor);
        }

        private void initialize(IhealthDeviceBuilder.ParentComponent parentComponent, IhealthDeviceInteractor interactorParam, IhealthDeviceView viewParam, EnumIhealthDevice typeDeviceParam, MappingDataSurvey mappingDataSurveyParam, SurveyBehaviourListener surveyBehaviourListenerParam) {
            // One view instance feeds both viewProvider and the presenter provider, so the
            // interactor's presenter is the view object itself.
            Provider viewFactory = InstanceFactory.create(viewParam);
            this.viewProvider = viewFactory;
            // DoubleCheck keeps the first value it gets, so every presenter lookup returns one
            // object.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            // The assignment stores the interactor provider in its field and also yields it to the
            // local used on the next line.
            Provider interactorFactory = (Provider) (this.interactorProvider = InstanceFactory.create(interactorParam));
            // The router factory is not called until the first get, and its result is then cached;
            // it takes component, view and interactor in that order.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(IhealthDeviceBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorFactory));
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component
        public IhealthDeviceRouter ihealthDeviceRouter() {
            // The cast is needed because the field uses the raw Provider type.
            return (IhealthDeviceRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        public void inject(IhealthDeviceInteractor interactorParam) {
            injectIhealthDeviceInteractor(interactorParam);
        }

        @CanIgnoreReturnValue
        private IhealthDeviceInteractor injectIhealthDeviceInteractor(IhealthDeviceInteractor instance) {
            // Only the presenter field is written, with a cast from the raw provider's value to
            // the presenter type the interactor declares.
            instance.injectedPresenter = (IhealthDeviceInteractor.IhealthDevicePresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            return instance;
        }
    }

    public static final class Builder implements IhealthDeviceBuilder.Component.Builder {
        private IhealthDeviceInteractor interactor;
        private MappingDataSurvey mappingDataSurvey;
        private IhealthDeviceBuilder.ParentComponent parentComponent;
        private SurveyBehaviourListener surveyBehaviourListener;
        private EnumIhealthDevice typeDevice;
        private IhealthDeviceView view;

        private Builder() {
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder interactor(IhealthDeviceInteractor interactorParam) {
            // Calling getClass() on a null argument throws NullPointerException, so each setter
            // rejects null at once, before anything is stored.
            interactorParam.getClass();
            this.interactor = interactorParam;
            return this;
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder view(IhealthDeviceView viewParam) {
            viewParam.getClass();
            this.view = viewParam;
            return this;
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder parentComponent(IhealthDeviceBuilder.ParentComponent parentComponent2) {
            parentComponent2.getClass();
            this.parentComponent = parentComponent2;
            return this;
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder typeDevice(EnumIhealthDevice typeDeviceParam) {
            typeDeviceParam.getClass();
            this.typeDevice = typeDeviceParam;
            return this;
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder mappingDataSurvey(MappingDataSurvey mappingDataSurveyParam) {
            mappingDataSurveyParam.getClass();
            this.mappingDataSurvey = mappingDataSurveyParam;
            return this;
        }

        @Override // fr.jaltetra.ideocm.iot.ribs.IoTIhealth.IhealthDeviceBuilder.Component.Builder
        public Builder surveyBehaviourListener(SurveyBehaviourListener surveyBehaviourListenerParam) {
            surveyBehaviourListenerParam.getClass();
            this.surveyBehaviourListener = surveyBehaviourListenerParam;
            return this;
        }

        @Override
        public IhealthDeviceBuilder.Component build() {
            // Each stored value goes to Preconditions.checkBuilderRequirement together with its type before the component is
            // built. A setter that was never called leaves its field null here.
            Preconditions.checkBuilderRequirement(this.interactor, IhealthDeviceInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, IhealthDeviceView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, IhealthDeviceBuilder.ParentComponent.class);
            Preconditions.checkBuilderRequirement(this.typeDevice, EnumIhealthDevice.class);
            Preconditions.checkBuilderRequirement(this.mappingDataSurvey, MappingDataSurvey.class);
            Preconditions.checkBuilderRequirement(this.surveyBehaviourListener, SurveyBehaviourListener.class);
            // The arguments go in constructor order, with the parent component first, which
            // differs from the order the setters are listed.
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.typeDevice, this.mappingDataSurvey, this.surveyBehaviourListener);
        }
    }
}
