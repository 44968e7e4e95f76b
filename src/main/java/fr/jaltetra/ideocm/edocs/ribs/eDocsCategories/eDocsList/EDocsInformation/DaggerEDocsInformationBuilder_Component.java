/*
 * Builds the dependency graph for the document information screen: a fluent builder collects the
 * interactor, view, parent component and document, checks that all four were set, and hands them
 * to ComponentImpl. The component turns each bound instance into a provider, derives one presenter
 * from the view and one router from the component, view and interactor, and caches both. Call
 * build before inject or edocsinformationRouter. inject fills the interactor's presenter fields
 * and document from those providers, and edocsinformationRouter returns the cached router.
 */
package fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsList.EDocsInformation;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;

import fr.jaltetra.ideocm.edocs.database.objects.DocumentObject_Couchbase;

import java.util.Objects;


@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEDocsInformationBuilder_Component {
  private DaggerEDocsInformationBuilder_Component() {
  }

  // Returns a new builder on each call, and builders share no state, so each built component gets
  // its own cached presenter and router.
  public static EDocsInformationBuilder.Component.Builder builder() {
    return new Builder();
  }

  // Holds the four inputs until build. Each setter rejects null at once with a
  // NullPointerException and returns the builder, so the setters can be chained in any order, and
  // calling one twice keeps the last value.
  public static final class Builder implements EDocsInformationBuilder.Component.Builder {
    private EDocsInformationInteractor interactor;

    private EDocsInformationView view;

    private EDocsInformationBuilder.ParentComponent parentComponent;

    private DocumentObject_Couchbase document;

    private Builder() {
    }

    @Override
    public Builder interactor(EDocsInformationInteractor interactor) {
      this.interactor = Objects.requireNonNull(interactor);
      return this;
    }

    @Override
    public Builder view(EDocsInformationView view) {
      this.view = Objects.requireNonNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(EDocsInformationBuilder.ParentComponent parentComponent) {
      this.parentComponent = Objects.requireNonNull(parentComponent);
      return this;
    }

    @Override
    public Builder document(DocumentObject_Couchbase document) {
      this.document = Objects.requireNonNull(document);
      return this;
    }

    @Override
    public EDocsInformationBuilder.Component build() {
      // Each check throws an IllegalStateException naming the missing type if its setter was never
      // called, so a partly configured builder fails here instead of later in inject.
      Preconditions.checkBuilderRequirement(interactor, EDocsInformationInteractor.class);
      Preconditions.checkBuilderRequirement(view, EDocsInformationView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EDocsInformationBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(document, DocumentObject_Couchbase.class);
      return new ComponentImpl(parentComponent, interactor, view, document);
    }
  }

  public static final class ComponentImpl implements EDocsInformationBuilder.Component {
    private final DocumentObject_Couchbase document;

    /**
     * This self reference is wrapped into componentProvider so that the router factory receives
     * this component as its component argument.
     */
    private final ComponentImpl componentImpl = this;

    private Provider viewProvider;

    private Provider interactorProvider;

    private Provider componentProvider;

    private Provider presenter$app_monaco_prodReleaseProvider;

    private Provider router$app_monaco_prodReleaseProvider;

    private ComponentImpl(EDocsInformationBuilder.ParentComponent parentComponent,
        EDocsInformationInteractor interactorParam, EDocsInformationView viewParam,
        DocumentObject_Couchbase documentParam) {

      // Kept as a plain field because inject gives this same document to every interactor it
      // fills, without going through a provider.
      this.document = documentParam;
      initialize(parentComponent, interactorParam, viewParam, documentParam);

    }

    @Override
    public void inject(EDocsInformationInteractor interactor) {
      injectEDocsInformationInteractor(interactor);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EDocsInformationBuilder.ParentComponent parentComponent,
        final EDocsInformationInteractor interactorParam, final EDocsInformationView viewParam,
        final DocumentObject_Couchbase documentParam) {
      // The view provider comes first because the presenter and router providers wrap it. The
      // presenter is the view itself, memoized by DoubleCheck, so the view instance must also
      // implement EDocsInformationPresenter or the casts in inject fail.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenter$app_monaco_prodReleaseProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.interactorProvider = InstanceFactory.create(interactorParam);

      // The router is built lazily on the first edocsinformationRouter call and then cached, so
      // repeated calls return one router made from this component, the view and the interactor.
      this.router$app_monaco_prodReleaseProvider = DoubleCheck.provider(EDocsInformationBuilder_Module_Router$app_monaco_prodReleaseFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @CanIgnoreReturnValue
    private EDocsInformationInteractor injectEDocsInformationInteractor(
        EDocsInformationInteractor instance) {
      // Both presenter fields read the same memoized provider, so injectedPresenter and presenter
      // end up holding the same object.
      instance.injectedPresenter = (EDocsInformationInteractor.EDocsInformationPresenter) presenter$app_monaco_prodReleaseProvider.get();
      EDocsInformationInteractor_MembersInjector.injectPresenter(instance, (EDocsInformationInteractor.EDocsInformationPresenter) presenter$app_monaco_prodReleaseProvider.get());
      EDocsInformationInteractor_MembersInjector.injectDocument(instance, document);
      return instance;
    }

    @Override
    public EDocsInformationRouter edocsinformationRouter() {
      return (EDocsInformationRouter) router$app_monaco_prodReleaseProvider.get();
    }
  }
}
