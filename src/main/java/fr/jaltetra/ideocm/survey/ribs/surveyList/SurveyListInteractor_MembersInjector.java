/*
 * Fills the four injectable fields of an existing SurveyListInteractor. injectMembers draws one
 * value from each stored provider and assigns them in a fixed order: injectedPresenter, presenter,
 * rootInteraction, input. Each static helper sets a single field and can be called on its own,
 * which is how ComponentImpl injects without building this class.
 */
package fr.jaltetra.ideocm.survey.ribs.surveyList;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import fr.jaltetra.ideocm.root.managers.RootManager;
import fr.jaltetra.ideocm.survey.objects.SurveyListInput;

import javax.inject.Named;
import javax.inject.Provider;

/**
 * Signals that a javax.inject.Named qualifier is in use, which here marks the input binding.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SurveyListInteractor_MembersInjector implements MembersInjector<SurveyListInteractor> {
    /**
     * Kept separate from presenterProvider, so the two presenter fields can receive different
     * objects if the providers differ.
     */
    private final Provider<SurveyListInteractor.SurveyListPresenter> injectedPresenterProvider;

    private final Provider<SurveyListInteractor.SurveyListPresenter> presenterProvider;

    private final Provider<RootManager.RootInteraction> rootInteractionProvider;

    private final Provider<SurveyListInput> inputProvider;

    public SurveyListInteractor_MembersInjector(
            Provider<SurveyListInteractor.SurveyListPresenter> injectedPresenterProvider,
            Provider<SurveyListInteractor.SurveyListPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<SurveyListInput> inputProvider) {
        this.injectedPresenterProvider = injectedPresenterProvider;
        this.presenterProvider = presenterProvider;
        this.rootInteractionProvider = rootInteractionProvider;
        this.inputProvider = inputProvider;
    }

    /**
     * create() only forwards to the constructor, and no provider is called until injectMembers
     * runs.
     */
    public static MembersInjector<SurveyListInteractor> create(
            Provider<SurveyListInteractor.SurveyListPresenter> injectedPresenterProvider,
            Provider<SurveyListInteractor.SurveyListPresenter> presenterProvider,
            Provider<RootManager.RootInteraction> rootInteractionProvider,
            Provider<SurveyListInput> inputProvider) {
        return new SurveyListInteractor_MembersInjector(injectedPresenterProvider, presenterProvider, rootInteractionProvider, inputProvider);
    }

    @Override
    public void injectMembers(SurveyListInteractor instance) {
        // injectedPresenter is assigned directly because no static helper exists for it. Each
        // provider is called exactly once per injection.
        instance.injectedPresenter = injectedPresenterProvider.get();
        injectPresenter(instance, presenterProvider.get());
        injectRootInteraction(instance, rootInteractionProvider.get());
        injectInput(instance, inputProvider.get());
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListInteractor.presenter")
    public static void injectPresenter(SurveyListInteractor instance,
                                       SurveyListInteractor.SurveyListPresenter presenter) {
        // Assigns the value as given, null included, since no check is made here.
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListInteractor.rootInteraction")
    public static void injectRootInteraction(SurveyListInteractor instance,
                                             RootManager.RootInteraction rootInteraction) {
        instance.rootInteraction = rootInteraction;
    }

    /**
     * The Named("input") qualifier ties this field to the binding with that name rather than to
     * any SurveyListInput.
     */
    @Named("input")
    @InjectedFieldSignature("fr.jaltetra.ideocm.survey.ribs.surveyList.SurveyListInteractor.input")
    public static void injectInput(SurveyListInteractor instance, SurveyListInput input) {
        instance.input = input;
    }
}
