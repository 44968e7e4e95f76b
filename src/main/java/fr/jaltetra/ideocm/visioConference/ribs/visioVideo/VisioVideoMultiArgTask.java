/*
 * Runnable holding four values whose meaning depends on which constructor set kind. The first
 * constructor prepares a call that adds a secondary stream to a VisioVideoView. The second
 * prepares a health data response call for EnrollmentObjectiveDetailInteractor. Three of the four
 * slots are typed Object and are cast back in run.
 */
package fr.jaltetra.ideocm.visioConference.ribs.visioVideo;

import android.view.View;

import com.jaltetra.product.mrd.proxymobile.api.android.dpoa.model.DPOAElementProxy;

import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor;
import fr.jaltetra.ideocm.workflow.ribs.objective_detail.EnrollmentObjectiveDetailInteractor$manageConstantObjective$1$hDataWs$1;

import retrofit2.Response2;

public final class VisioVideoMultiArgTask implements Runnable {
   public final int kind;
   public final String name;
   public final Object target;
   public final Object subject;
   public final Object extra;

   public VisioVideoMultiArgTask(String physicalName, VisioVideoView linearLayout, View view, Integer thumbnailIndex) {
      this.kind = 0;
      this.name = physicalName;
      this.target = linearLayout;
      this.subject = view;
      this.extra = thumbnailIndex;
   }

   public VisioVideoMultiArgTask(Response2 response, String value, EnrollmentObjectiveDetailInteractor interactor, DPOAElementProxy element) {
      this.kind = 1;
      // The response goes into target and the string into name, the slots run reads for kind 1.
      this.target = response;
      this.name = value;
      this.subject = interactor;
      this.extra = element;
   }

   @Override
   public final void run() {
      // Kind is only ever 0 or 1, set by the constructor used, so each cast matches the type that
      // constructor stored.
      switch (this.kind) {
         case 0:
            VisioVideoView.addSecondaryStreamOnUi(this.name, (VisioVideoView)this.target, (View)this.subject, (Integer)this.extra);
            break;
         default:
            EnrollmentObjectiveDetailInteractor$manageConstantObjective$1$hDataWs$1.runHealthDataResponse((Response2)this.target, this.name, (EnrollmentObjectiveDetailInteractor)this.subject, (DPOAElementProxy)this.extra);
      }
   }
}
