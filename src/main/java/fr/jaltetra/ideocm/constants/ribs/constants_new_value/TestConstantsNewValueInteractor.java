/*
 * Builds a ConstantsNewValueInteractor for tests by assigning presenter, input and measureToModify
 * directly, which bypasses the component and its null checks. injectedPresenter is not assigned
 * here, and the private constructor leaves create as the only use of the class.
 */
package fr.jaltetra.ideocm.constants.ribs.constants_new_value;

import fr.jaltetra.ideocm.constants.database.objects.MeasureObject_Couchbase;
import fr.jaltetra.ideocm.constants.object.InputConstantsDetailData;

public class TestConstantsNewValueInteractor {
   private TestConstantsNewValueInteractor() {
   }

   public static ConstantsNewValueInteractor create(ConstantsNewValueInteractor.ConstantsNewValuePresenter presenter,
                                                    InputConstantsDetailData input, MeasureObject_Couchbase measureToModify) {
      ConstantsNewValueInteractor interactor = new ConstantsNewValueInteractor();
      interactor.presenter = presenter;
      interactor.input = input;
      interactor.measureToModify = measureToModify;
      return interactor;
   }
}
