package androidx.work.impl.workers;

import com.fenrilor.skins.emotes.getdiamondguide.skinemotes.ConstraintTrackingWorkerContinuation;

/**
 * Stand-in for WorkManager's ConstraintTrackingWorker (WorkManager is not in the build): only what
 * ConstraintTrackingWorkerContinuation needs. b is the worker's suspend step that the continuation
 * re-enters when resumed; here that step is done and gives back the value it was resumed with.
 */
public class ConstraintTrackingWorker {

    /**
     * The constraints state the continuation keeps between suspensions.
     */
    public static final class ConstraintState {}

    public static Object b(ConstraintTrackingWorker worker, ConstraintTrackingWorkerContinuation continuation) {
        return continuation.result;
    }
}
