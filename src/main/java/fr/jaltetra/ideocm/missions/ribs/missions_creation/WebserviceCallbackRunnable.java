/*
 * Packs one of three deferred webservice follow-ups into a single Runnable. The constructor chosen
 * sets kind and stores an interactor, a payload and a long value. When run executes, kind selects
 * the static target, and interactor and payload are cast back to the types that constructor
 * accepted.
 */
package fr.jaltetra.ideocm.missions.ribs.missions_creation;

import com.jaltetra.product.mrd.proxymobile.api.android.questionnaire.model.QuestionnaireProxy;
import com.uber.rib.core.Interactor;

import fr.jaltetra.ideocm.missions.database.objects.MissionObject_CouchBase;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor;
import fr.jaltetra.ideocm.objective.ribs.objective_detail.ObjectiveDetailInteractor$showSurvey$1$webserviceCallback$1;

import retrofit2.Response;

/**
 * Runnable forwarding to one of several webservice callbacks, chosen by {@link #kind}.
 */
public final class WebserviceCallbackRunnable implements Runnable {
    /**
     * Set only by the constructors, to 0, 1 or 2. It decides both the target method and the casts
     * applied in run.
     */
    public final int kind;
    /**
     * Passed through unchanged to whichever target run calls.
     */
    public final long value;
    public final Interactor interactor;
    public final Object payload;

    public WebserviceCallbackRunnable(long value, MissionsCreationInteractor missionsCreationInteractor, MissionObject_CouchBase missionObject) {
        this.kind = 0;
        this.value = value;
        this.interactor = missionsCreationInteractor;
        this.payload = missionObject;
    }

    /**
     * Parameter order differs from the kind 0 constructor: response first and value last.
     */
    public WebserviceCallbackRunnable(Response response, MissionsCreationInteractor missionsCreationInteractor, long value) {
        this.kind = 1;
        this.payload = response;
        this.interactor = missionsCreationInteractor;
        this.value = value;
    }

    public WebserviceCallbackRunnable(ObjectiveDetailInteractor objectiveDetailInteractor, QuestionnaireProxy questionnaireProxy, long value) {
        this.kind = 2;
        this.interactor = objectiveDetailInteractor;
        this.payload = questionnaireProxy;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The default branch handles kind 2. Since only the constructors set kind, each cast
        // matches the types stored by the constructor for that kind.
        switch (this.kind) {
            case 0:
                MissionsCreationInteractor$fetchRandomMission$1$wsCb$1.logAndShowRandomMission(this.value, (MissionsCreationInteractor) this.interactor, (MissionObject_CouchBase) this.payload);
                return;
            case 1:
                MissionsCreationInteractor$fetchRandomMission$1$wsCb$1.handleRandomMissionResponse((Response) this.payload, (MissionsCreationInteractor) this.interactor, this.value);
                return;
            default:
                ObjectiveDetailInteractor$showSurvey$1$webserviceCallback$1.showQuestionnaire((ObjectiveDetailInteractor) this.interactor, (QuestionnaireProxy) this.payload, this.value);
                return;
        }
    }
}
