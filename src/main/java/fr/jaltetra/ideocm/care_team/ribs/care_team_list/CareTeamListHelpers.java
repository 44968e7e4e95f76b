/*
 * Static helpers used by the care team list and nearby screens. They read the care team flag and
 * the correspondence toolbars from the config singleton, and the current user's case ids from the
 * User companion. They also resolve view strings, build log or error text in a shared
 * StringBuilder, create lists registered in maps, and run Kotlin-style null checks that throw
 * before any work is done. The methods keep no state of their own. Each StringBuilder helper
 * changes the builder it is given and returns the builder's whole text so far.
 */
package fr.jaltetra.ideocm.care_team.ribs.care_team_list;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;


import fr.jaltetra.ideocm.core.Constant;
import fr.jaltetra.ideocm.core.User;
import fr.jaltetra.ideocm.core.managers.ConfigManager;
import fr.jaltetra.ideocm.core.urbanisation.ods.managers.ODSManager;
import fr.jaltetra.ideocm.dap_service.ribs.dap_service_list.DapServiceListView;
import fr.jaltetra.ideocm.edocs.ribs.eDocsCategories.eDocsAdd.eDocsCreation.EDocsCreationView;
import fr.jaltetra.ideocm.root.ribs.RootRouter;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ranges.IntRange;

import retrofit2.Call;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public abstract class CareTeamListHelpers {

    /**
     * True when the configuration activates the care team module.
     */
    public static boolean isCareTeamListFeatureAvailable(android.content.Context context) {
        // The flag is read through the config singleton on every call and is not cached here.
        return fr.jaltetra.ideocm.core.managers.ConfigManager.Companion.getConfig().getFeatures().getCareTeam().getActive();
    }

    public static boolean isCasesEmpty(User.Companion companion) {
        // True when the current user's case id list has no entries; check this before
        // getFirstCaseId, which fails on an empty list.
        return companion.getInstance().getCasesIdList().isEmpty();
    }



    public static int addToIntValue(IntRange range, int newValue) {
        // Only the range start is used. Example: a range 3..9 with newValue 2 gives 5. Int
        // addition wraps on overflow.
        return range.getStart().intValue() + newValue;
    }

    public static Object getFirstCaseId(User.Companion companion) {
        // Kotlin's first() throws NoSuchElementException on an empty list, so check isCasesEmpty
        // beforehand.
        return kotlin.collections.CollectionsKt.first(companion.getInstance().getCasesIdList());
    }


    public static String getDapViewString(DapServiceListView dapServiceListView, int resId, String expression) {
        // Resolves resId through the view's context. If the lookup gives null,
        // checkNotNullExpressionValue throws using the expression text as its message.
        String string = dapServiceListView.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);

        return string;
    }

    public static String getEDocsViewString(EDocsCreationView eDocsCreationView, int resId, String expression) {
        // Same resolution as getDapViewString, but through the eDocs creation view's context.
        String string = eDocsCreationView.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, expression);

        return string;
    }

    public static String appendStackTrace(Exception exception, StringBuilder sb) {
        // Arrays.toString renders the frames as "[frame1, frame2]". The caller's builder is
        // changed in place, and its entire text is returned, not only the part just added.
        sb.append(java.util.Arrays.toString(exception.getStackTrace()));
        return sb.toString();
    }

    public static String appendCurrentThread(StringBuilder sb) {
        sb.append(Thread.currentThread());
        return sb.toString();
    }

    public static String appendCharAndString(StringBuilder sb, char c, String s) {
        // Example: a builder holding "x" with ':' and "ok" returns "x:ok".
        sb.append(c);
        sb.append(s);
        return sb.toString();
    }
    public static String appendIntAndString(StringBuilder sb, int i, String s) {
        // Example: a builder holding "Error " with 404 and " not found" returns "Error 404 not
        // found".
        sb.append(i);
        sb.append(s);
        return sb.toString();
    }

    public static String appendErrorMessage(Throwable throwable, StringBuilder sb) {
        // getMessage can be null, and StringBuilder then appends the text "null".
        sb.append(throwable.getMessage());
        return sb.toString();
    }

    public static String appendRequest(Call call, StringBuilder sb) {
        // Appends the request this Retrofit call was built for, through its toString.
        sb.append(call.request());
        return sb.toString();
    }

    /**
     * append(throwable) uses throwable.toString(), which gives the class name followed by the message.
     */
    public static StringBuilder newErrorBuilder(Throwable throwable, String suffix) {
        // Returns the builder rather than a String, so the append helpers above can keep adding to
        // it.
        return new StringBuilder().append(throwable).append(suffix);
    }

    public static ArrayList createEmptyList(String value, String message) {
        // value is only checked for null, with message as the reported name. The list returned is
        // new and empty.
        Intrinsics.checkNotNullParameter(value, message);
        return new ArrayList();
    }

    public static ArrayList putNewListInLinkedMap(LinkedHashMap linkedMap, Object key) {
        // Stores a new empty list under key, replacing any list already there. It returns that
        // same list so the caller can fill it in place. A LinkedHashMap keeps keys in
        // first-insertion order.
        ArrayList arrayList = new ArrayList();
        linkedMap.put(key, arrayList);

        return arrayList;
    }
    public static ArrayList putNewListInMap(Map map, Object key) {
        // Same as putNewListInLinkedMap, for any Map.
        ArrayList arrayList = new ArrayList();
        map.put(key, arrayList);

        return arrayList;
    }

    public static HashMap putCodeAndGetLabels(int newCode, HashMap map, String label, Constant.Companion companion) {
        // Records label to newCode in the given map, then returns the companion's
        // PROFESSION_CODE_LABEL map rather than the map passed in.
        map.put(label, newCode);
        return companion.getPROFESSION_CODE_LABEL();
    }

    public static Iterator iteratorOf(Iterable iterable, String iterableMessage, kotlin.jvm.functions.Function1 callback, String callbackMessage) {
        // Both arguments are only null-checked. The callback is not invoked here; the caller walks
        // the returned iterator.
        Intrinsics.checkNotNullParameter(iterable, iterableMessage);
        Intrinsics.checkNotNullParameter(callback, callbackMessage);

        return iterable.iterator();
    }

    public static List<com.jaltetra.product.mrd.admin.model.config.imf.Toolbar> getCorrespondenceToolbars(ConfigManager.Companion companion) {
        // Reads the correspondence toolbar list from the current config on each call.
        return companion.getConfig().getFeatures().getCorrespondence().getToolbars();
    }

    public static kotlin.collections.IntIterator rangeIterator(int i, int j) {
        // IntRange includes both ends: (2, 4) yields 2, 3, 4, and (5, 4) yields nothing.
        return new IntRange(i, j).iterator();
    }

    public static void checkClickListeners(View view, String message1, View.OnClickListener clickListener, String message2, View.OnLongClickListener longClickListener, String message3) {
        // The checks run in argument order, so the first null found throws with its own message.
        // Nothing else happens when all three are set.
        Intrinsics.checkNotNullParameter(view, message1);
        Intrinsics.checkNotNullParameter(clickListener, message2);
        Intrinsics.checkNotNullParameter(longClickListener, message3);
    }

    public static void checkODSContext(ODSManager.ODSContext oDSContext, String message1, List list, String message2, List list2, String message3) {
        // Same pattern for an ODS context and two lists; the method does nothing beyond the null
        // checks.
        Intrinsics.checkNotNullParameter(oDSContext, message1);
        Intrinsics.checkNotNullParameter(list, message2);
        Intrinsics.checkNotNullParameter(list2, message3);
    }


}
