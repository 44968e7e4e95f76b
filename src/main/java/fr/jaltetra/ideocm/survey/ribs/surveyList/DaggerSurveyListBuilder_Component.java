/*
 * Builds the survey list's object graph. A fluent Builder collects the interactor, view, input and
 * parent component, and build() hands them to ComponentImpl, which sets up its providers once in
 * its constructor. The component then answers two calls: inject() fills an existing interactor's
 * fields, and Router() returns a router made from the screen stack, the component itself, the view
 * and the interactor. The view doubles as the presenter. The screen stack and root interaction are
 * pulled from the parent component on demand, and each is checked for null.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.screenstack.ScreenStack;
import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyListInput;

import java.util.Objects;

/** Dagger-generated implementation of {@link SurveyListBuilder.Component}. */
@DaggerGenerated
public final class DaggerSurveyListBuilder_Component {
    private DaggerSurveyListBuilder_Component() {
    }

    /**
     * Each call returns a new, empty Builder, so separate graphs can be built without sharing any
     * state.
     */
    public static SurveyListBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements SurveyListBuilder.Component.Builder {
        private SurveyListInteractor interactor;

        private SurveyListView view;

        private SurveyListInput input;

        private SurveyListBuilder.ParentComponent parentComponent;

        private Builder() {
        }

        @Override
        public Builder interactor(SurveyListInteractor interactor) {
            // Null is rejected at once with NullPointerException, and calling a setter again
            // replaces the earlier value.
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder view(SurveyListView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public Builder input(SurveyListInput input) {
            this.input = Objects.requireNonNull(input);
            return this;
        }

        @Override
        public Builder parentComponent(SurveyListBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public SurveyListBuilder.Component build() {
            // All four setters must have been called first, or build fails with an exception
            // naming the missing type. Each call creates a fresh ComponentImpl around the same
            // four objects.
            Preconditions.checkBuilderRequirement(interactor, SurveyListInteractor.class);
            Preconditions.checkBuilderRequirement(view, SurveyListView.class);
            Preconditions.checkBuilderRequirement(input, SurveyListInput.class);
            Preconditions.checkBuilderRequirement(parentComponent, SurveyListBuilder.ParentComponent.class);
            return new ComponentImpl(interactor, view, input, parentComponent);
        }
    }

    public static final class ComponentImpl implements SurveyListBuilder.Component {
        private final SurveyListInput input;

        private final SurveyListBuilder.ParentComponent parentComponent;

        /**
         * Held so the component can hand itself to the router factory through componentProvider.
         */
        private final ComponentImpl componentImpl = this;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider screenStackProvider;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private ComponentImpl(
                SurveyListInteractor interactorParam,
                SurveyListView viewParam,
                SurveyListInput inputParam,
                SurveyListBuilder.ParentComponent parentComponentParam) {

            this.parentComponent = parentComponentParam;
            this.input = inputParam;
            // The fields are assigned before initialize runs because injection later reads
            // parentComponent and input from them.
            initialize(interactorParam, viewParam, inputParam, parentComponentParam);
        }

        private void initialize(
                SurveyListInteractor interactorParam,
                SurveyListView viewParam,
                final SurveyListInput inputParam,
                final SurveyListBuilder.ParentComponent parentComponentParam) {
            this.viewProvider = InstanceFactory.create(viewParam);
            // The view itself serves as the presenter
            this.presenter$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(viewProvider);
            // Each get() on this provider asks the parent again; nothing is cached at this level.
            this.screenStackProvider =
                    new ScreenStackProvider(parentComponentParam);
            this.componentProvider = InstanceFactory.create(componentImpl);
            this.interactorProvider = InstanceFactory.create(interactorParam);
            // Built last because create() captures the four provider fields as they are at this
            // moment, and any still unset would be passed as null. DoubleCheck caches the first
            // router, so repeated Router() calls return the same instance.
            this.router$app_monaco_prodReleaseProvider =
                    DoubleCheck.provider(
                            SurveyListBuilder_Module_Router$app_monaco_prodReleaseFactory.create(
                                    screenStackProvider,
                                    componentProvider,
                                    viewProvider,
                                    interactorProvider));
        }

        @Override
        public void inject(SurveyListInteractor interactor) {
            injectSurveyListInteractor(interactor);
        }

        @CanIgnoreReturnValue
        private SurveyListInteractor injectSurveyListInteractor(SurveyListInteractor instance) {
            // Both presenter fields receive the view through the cached presenter provider, so
            // they hold the same object.
            instance.injectedPresenter =
                    (SurveyListInteractor.SurveyListPresenter) presenter$app_monaco_prodReleaseProvider.get();
            SurveyListInteractor_MembersInjector.injectPresenter(
                    instance, (SurveyListInteractor.SurveyListPresenter) presenter$app_monaco_prodReleaseProvider.get());
            // Fetched from the parent on every inject call and rejected with NullPointerException
            // if null, before input is set.
            RootManager.RootInteraction rootInteraction = parentComponent.rootInteraction();
            Preconditions.checkNotNullFromComponent(rootInteraction);
            SurveyListInteractor_MembersInjector.injectRootInteraction(instance, rootInteraction);
            SurveyListInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        @Override
        public SurveyListRouter Router() {
            // The first call runs the module method through the factory, and later calls return
            // the cached router.
            return (SurveyListRouter) router$app_monaco_prodReleaseProvider.get();
        }

        public static final class ScreenStackProvider implements Provider {
            private final SurveyListBuilder.ParentComponent parentComponent;

            public ScreenStackProvider(SurveyListBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            @Override
            public ScreenStack get() {
                // A null from the parent throws NullPointerException here instead of reaching the
                // router.
                ScreenStack screenStack = parentComponent.screenStack();
                Preconditions.checkNotNullFromComponent(screenStack);
                return screenStack;
            }
        }
    }
}
