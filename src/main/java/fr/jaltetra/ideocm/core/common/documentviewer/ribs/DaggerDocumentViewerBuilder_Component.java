/*
 * Assembles the document viewer component from an interactor, a view, a parent component and an
 * optional input, all supplied by the caller. The static builder returns a Builder whose setters
 * collect these values. Build checks the three required values and passes them to ComponentImpl,
 * which wires its providers in initialize during construction. After that, inject fills the
 * interactor's presenter fields and input, and documentviewerRouter yields a router made from the
 * component itself, the view and the interactor. The view doubles as the presenter, because the
 * presenter provider wraps the view's own instance factory.
 */
package fr.jaltetra.ideocm.core.common.documentviewer.ribs;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.uber.rib.core.Interactor;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.core.common.documentviewer.objects.DocumentViewerInput;

import java.util.Objects;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class DaggerDocumentViewerBuilder_Component {
    private DaggerDocumentViewerBuilder_Component() {
    }

    public static DocumentViewerBuilder.Component.Builder builder() {
        return new Builder();
    }

    public static final class Builder implements DocumentViewerBuilder.Component.Builder {
        private DocumentViewerInput input;
        private DocumentViewerInteractor interactor;
        private DocumentViewerBuilder.ParentComponent parentComponent;
        private DocumentViewerView view;

        private Builder() {
        }

        @Override
        public Builder input(DocumentViewerInput input) {
            this.input = input;
            return this;
        }

        @Override
        public Builder interactor(DocumentViewerInteractor interactor) {
            this.interactor = Objects.requireNonNull(interactor);
            return this;
        }

        @Override
        public Builder parentComponent(DocumentViewerBuilder.ParentComponent parentComponent) {
            this.parentComponent = Objects.requireNonNull(parentComponent);
            return this;
        }

        @Override
        public Builder view(DocumentViewerView view) {
            this.view = Objects.requireNonNull(view);
            return this;
        }

        /**
         * Throws IllegalStateException naming the missing type if interactor, view or parent
         * component was never set. Input is the only value allowed to be absent.
         */
        @Override
        public DocumentViewerBuilder.Component build() {
            Preconditions.checkBuilderRequirement(this.interactor, DocumentViewerInteractor.class);
            Preconditions.checkBuilderRequirement(this.view, DocumentViewerView.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, DocumentViewerBuilder.ParentComponent.class);
            return new ComponentImpl(this.parentComponent, this.interactor, this.view, this.input);
        }
    }

    public static final class ComponentImpl implements DocumentViewerBuilder.Component {
        /**
         * Points back at this instance, so that the component can be handed to the router factory
         * as one of its own dependencies.
         */
        private final ComponentImpl componentImpl;
        private Provider componentProvider;
        private final DocumentViewerInput input;
        private Provider interactorProvider;
        private Provider presenter$app_monaco_prodReleaseProvider;
        private Provider router$app_monaco_prodReleaseProvider;
        private Provider viewProvider;

        @Override
        public void inject(Interactor interactor) {
            inject((DocumentViewerInteractor) interactor);
        }

        public void inject(DocumentViewerInteractor documentViewerInteractor) {
            injectDocumentViewerInteractor(documentViewerInteractor);
        }

        private void initialize(DocumentViewerBuilder.ParentComponent parentComponent, DocumentViewerInteractor documentViewerInteractor, DocumentViewerView documentViewerView, DocumentViewerInput documentViewerInput) {
            Provider viewFactory = InstanceFactory.create(documentViewerView);
            this.viewProvider = viewFactory;
            // DoubleCheck caches the result of the first get, so every request for the presenter
            // returns the same view object, which is cast to DocumentViewerPresenter where it is
            // read.
            this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewFactory);
            this.componentProvider = InstanceFactory.create(this.componentImpl);
            Provider interactorFactory = InstanceFactory.create(documentViewerInteractor);
            this.interactorProvider = interactorFactory;
            // Also cached by DoubleCheck, so documentviewerRouter returns one router per component
            // however often it is called. The router is built lazily on the first get, not here.
            this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(DocumentViewerBuilder_Module_Router$app_monaco_prodReleaseFactory.create(this.componentProvider, this.viewProvider, interactorFactory));
        }

        @CanIgnoreReturnValue
        private DocumentViewerInteractor injectDocumentViewerInteractor(DocumentViewerInteractor documentViewerInteractor) {
            // Both presenter fields receive the same cached view instance. The input comes from
            // the value stored at construction, not from a provider.
            documentViewerInteractor.injectedPresenter = (DocumentViewerInteractor.DocumentViewerPresenter) this.presenter$app_monaco_prodReleaseProvider.get();
            DocumentViewerInteractor_MembersInjector.injectPresenter(documentViewerInteractor, (DocumentViewerInteractor.DocumentViewerPresenter) this.presenter$app_monaco_prodReleaseProvider.get());
            DocumentViewerInteractor_MembersInjector.injectInput(documentViewerInteractor, this.input);
            return documentViewerInteractor;
        }

        @Override
        public DocumentViewerRouter documentviewerRouter() {
            return (DocumentViewerRouter) this.router$app_monaco_prodReleaseProvider.get();
        }

        private ComponentImpl(DocumentViewerBuilder.ParentComponent parentComponent, DocumentViewerInteractor documentViewerInteractor, DocumentViewerView documentViewerView, DocumentViewerInput documentViewerInput) {
            // Assigned before initialize runs, because the component provider created there wraps
            // this field and would otherwise wrap null.
            this.componentImpl = this;
            this.input = documentViewerInput;
            initialize(parentComponent, documentViewerInteractor, documentViewerView, documentViewerInput);
        }
    }
}
