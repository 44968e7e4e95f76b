/*
 * Wraps the arguments of one service action in a Runnable so it can be queued on a thread or
 * executor and run later. When run, it hands the values it captured, unchanged, to the actions
 * manager's startManageTerminateService.
 */
package fr.jaltetra.ideocm.dap_service.managers;

import android.content.Context;

import fr.jaltetra.ideocm.core.utils.CoreInterfaces;
import fr.jaltetra.ideocm.dap_service.database.objects.DapServiceObject_Couchbase;

public final class DapServiceActionTask implements Runnable {
    public final Context context;
    public final long startTime;
    public final Long ownerId;
    public final Long parentId;
    public final DapServiceObject_Couchbase dapServiceObject;
    public final CoreInterfaces.ActionHandler actionHandler;
    /**
     * The constructor takes the service object before parentId, which is not the order the fields
     * are declared in; run passes the values on in this constructor order.
     */
    public DapServiceActionTask(Context context
        , long startTime
        , Long ownerId
        , DapServiceObject_Couchbase dapServiceObject
        , Long parentId
        , CoreInterfaces.ActionHandler actionHandler) {
        this.context = context;
        this.startTime = startTime;
        this.ownerId = ownerId;
        this.dapServiceObject = dapServiceObject;
        this.parentId = parentId;
        this.actionHandler = actionHandler;
    }

    @Override
    public final void run() {
        DapServiceActionsManager.Companion.startManageTerminateService(this.context,this.startTime,this.ownerId,this.dapServiceObject,this.parentId,this.actionHandler);
    }
}
