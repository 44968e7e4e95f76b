package fr.jaltetra.ideocm.dac_request.ribs.dac_request_creation;

/**
 * Wraps one router detach call as a Runnable. Only 0 and 1 have their own branch, so any other
 * value, such as 2 or -1, calls detachOds.
 */
public final class DACRequestCreationRouterTask implements Runnable {
    public final int kind;
    public final DACRequestCreationRouter router;

    public DACRequestCreationRouterTask(DACRequestCreationRouter router, int kind) {
        this.kind = kind;
        this.router = router;
    }

    // The kind selects which child the router detaches.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                router.detachIdentity();
                return;
            case 1:
                router.detachContactPhm();
                return;
            default:
                router.detachOds();
                return;
        }
    }
}
