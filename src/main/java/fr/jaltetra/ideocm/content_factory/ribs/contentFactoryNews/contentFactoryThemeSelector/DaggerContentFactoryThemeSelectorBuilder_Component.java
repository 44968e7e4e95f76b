/*
 * Dagger component that wires the theme selector's interactor and builds its router. Builder
 * collects the view, interactor, parent component and optional input, and build checks the first
 * three before handing all four to ComponentImpl, whose initialize step sets up the providers
 * once. inject then fills the interactor's presenter, root interaction, listener, content factory
 * interaction and input. contentfactorythemeselectorRouter returns a single cached router.
 * Dependencies from the parent component are fetched again on each inject call rather than cached.
 */
package fr.jaltetra.ideocm.content_factory.ribs.contentFactoryNews.contentFactoryThemeSelector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.content_factory.managers.ContentFactoryManager;
import fr.jaltetra.ideocm.content_factory.objects.InputContentFactoryThemeSelector;
import fr.jaltetra.ideocm.root.managers.RootManager;

import java.util.Objects;


@DaggerGenerated
public final class DaggerContentFactoryThemeSelectorBuilder_Component {
    private DaggerContentFactoryThemeSelectorBuilder_Component() {
    }

    public static ContentFactoryThemeSelectorBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements ContentFactoryThemeSelectorBuilder.Component.Builder {
        private ContentFactoryThemeSelectorView view;

        private ContentFactoryThemeSelectorBuilder.ParentComponent parentComponent;

        private ContentFactoryThemeSelectorInteractor interactor;

        private InputContentFactoryThemeSelector input;

        private Builder() {
        }

        /**
         * Unlike the other setters, input is not null-checked here or in build, so a component can
         * be built with a null input, which inject later passes on as is.
         */
        @Override
        public Builder input(InputContentFactoryThemeSelector input) {
            this.input = input;
            return this;
        }

        @Override
        public Builder interactor(ContentFactoryThemeSelectorInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(ContentFactoryThemeSelectorBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(ContentFactoryThemeSelectorView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        @Override
        public ContentFactoryThemeSelectorBuilder.Component build() {
            // Each required dependency must have been set before build. A missing one throws from
            // checkBuilderRequirement naming that class, checked in the order interactor, view,
            // parent component.
            Preconditions.checkBuilderRequirement(this.interactor, ContentFactoryThemeSelectorInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, ContentFactoryThemeSelectorView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, ContentFactoryThemeSelectorBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements ContentFactoryThemeSelectorBuilder.Component {
        private final ContentFactoryThemeSelectorBuilder.ParentComponent parentComponent;

        /**
         * Self reference that initialize hands to the router factory. As a field initializer it is
         * assigned before the constructor body calls initialize, so it is never null there.
         */
        private final ComponentImpl componentImpl = this;

        private Provider viewProvider;

        private Provider presenter$app_monaco_prodReleaseProvider;

        private Provider componentProvider;

        private Provider interactorProvider;

        private Provider router$app_monaco_prodReleaseProvider;

        private final InputContentFactoryThemeSelector input;

        private ComponentImpl(ContentFactoryThemeSelectorBuilder.ParentComponent parentComponent, ContentFactoryThemeSelectorInteractor interactor, ContentFactoryThemeSelectorView view, InputContentFactoryThemeSelector inputContentFactoryThemeSelector) {
            this.parentComponent = parentComponent;
            // input is kept in a plain field rather than a provider because inject passes it
            // straight to the members injector.
            this.input = inputContentFactoryThemeSelector;
            initialize(parentComponent, interactor, view, inputContentFactoryThemeSelector);
        }

        @Override
        public void inject(ContentFactoryThemeSelectorInteractor interactor) {
            injectContentFactoryThemeSelectorInteractor(interactor);
        }

        private void initialize(ContentFactoryThemeSelectorBuilder.ParentComponent parentComponent, ContentFactoryThemeSelectorInteractor interactor, ContentFactoryThemeSelectorView view, InputContentFactoryThemeSelector inputContentFactoryThemeSelector) {
            this.viewProvider = InstanceFactory.create(view);
            // The view object itself serves as the presenter. DoubleCheck wraps the view provider
            // so every get returns the same instance, which inject casts to the presenter
            // interface; the view must implement it or that cast fails at inject time.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(this.viewProvider);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorProvider = InstanceFactory.create(interactor);
            this.interactorProvider = interactorProvider;
            // The router is created from the component, view and interactor on the first request
            // and memoized by DoubleCheck, so repeated router calls return the same router.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(ContentFactoryThemeSelectorBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorProvider));
        }

        @CanIgnoreReturnValue
        private ContentFactoryThemeSelectorInteractor injectContentFactoryThemeSelectorInteractor(ContentFactoryThemeSelectorInteractor instance) {
            // The presenter is written both directly to injectedPresenter and through the members
            // injector; both receive the same memoized view instance.
            instance.injectedPresenter = (ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            ContentFactoryThemeSelectorInteractor_MembersInjector.injectPresenter(instance, (ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            RootManager.RootInteraction interaction = this.parentComponent.rootInteraction();
            // Each parent-supplied dependency is null-checked before injection, so a parent that
            // returns null makes inject throw instead of leaving the field empty.
            Preconditions.checkNotNullFromComponent(interaction);
            ContentFactoryThemeSelectorInteractor_MembersInjector.injectRootInteraction(instance, interaction);
            ContentFactoryThemeSelectorInteractor.ContentFactoryThemeSelectorListener l = this.parentComponent.contentFactoryThemeSelectorListener();
            Preconditions.checkNotNullFromComponent(l);
            ContentFactoryThemeSelectorInteractor_MembersInjector.injectListener(instance, l);
            ContentFactoryManager.ContentFactoryInteraction interaction1 = this.parentComponent.contentFactoryInteraction();
            Preconditions.checkNotNullFromComponent(interaction1);
            ContentFactoryThemeSelectorInteractor_MembersInjector.injectContentFactoryInteraction(instance, interaction1);
            ContentFactoryThemeSelectorInteractor_MembersInjector.injectInput(instance, this.input);
            return instance;
        }

        @Override
        public ContentFactoryThemeSelectorRouter contentfactorythemeselectorRouter() {
            // The cast is needed because the provider is raw. The first call here is what triggers
            // router creation.
            return (ContentFactoryThemeSelectorRouter) this.router$app_monaco_prodReleaseProvider.get();
        }
    }
}
