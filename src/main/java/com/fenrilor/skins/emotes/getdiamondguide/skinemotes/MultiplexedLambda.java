/*
 * Runs one of seven behaviours chosen by kind, cases 0 to 5 plus a default, each reading a
 * differently typed captured object. The behaviours are: showing a rotating ad popup, testing two
 * rectangles, routing a state update, collecting changed objects and waking a waiting
 * continuation, folding coroutine context elements into a match count, forwarding a set that holds
 * a relevant element, and queueing sets for a listener. Kind is fixed at construction, so an
 * instance always runs the same branch. The branch casts first, second and captured to the types
 * it expects, and a mismatch raises ClassCastException. Kind 1 returns a Boolean, kind 4 an
 * Integer count, and the rest Unit.INSTANCE.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements BinaryFunction as one class whose behaviour is selected by the kind value rather than
 * by subclass.
 */
public final class MultiplexedLambda implements BinaryFunction {
    /**
     * Selects the branch in invoke: 0 to 5 pick their own case, and any other value falls to the
     * listener-queueing default.
     */
    public final int kind;
    /**
     * The object a branch works on; its required type depends on kind, e.g. AdPopupManager for 0
     * and RectFilter for 1.
     */
    public final Object captured;

    public MultiplexedLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        // These two locals are shared across branches: kind 0 uses them for the Maybe later view,
        // kind 3 for the continuation taken under the lock, and kind 4 for the job reached by the
        // parent walk.
        TextView maybeLaterView = null;
        Object found = null;
        switch (kind) {
            case 0:
                {
                    AdPopupManager manager = (AdPopupManager) this.captured;
                    List images = (List) first;
                    String showAds = (String) second;
                    DiamondGuideUtils.checkParameterNotNull(images, "images");
                    // A show_ads value of N or no, in any letter case, suppresses the popup; null
                    // or any other value lets it show when images exist.
                    if (showAds != null && (showAds.equalsIgnoreCase("N") || showAds.equalsIgnoreCase("no"))) {
                        Log.d("AdPopupManager", "show_ads is set to N/no - hiding ad popup");
                    } else if (!images.isEmpty()) {
                        // The manager keeps the list and restarts at index 0, so showCurrentImage
                        // below displays the first image.
                        manager.images = images;
                        manager.index = 0;
                        Context context = manager.context;
                        if (!images.isEmpty()) {
                            Dialog dialog = new Dialog(context);
                            dialog.requestWindowFeature(1);
                            dialog.setContentView(R.layout.dialog_ad_popup);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // A zero colour int has zero alpha, leaving the dialog window
                                // background transparent.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            // Back presses and outside touches do not dismiss the dialog.
                            dialog.setCancelable(false);
                            // A popup still showing is closed before the new one takes its place.
                            Dialog oldDialog = manager.dialog;
                            if (oldDialog != null) {
                                oldDialog.dismiss();
                            }
                            manager.dialog = dialog;
                            Window sizedWindow = dialog.getWindow();
                            if (sizedWindow != null) {
                                WindowManager.LayoutParams attributes = sizedWindow.getAttributes();
                                // Width is 90 percent of the screen width, truncated: a display
                                // 1080 pixels wide gives 972.
                                attributes.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9);
                                attributes.height = -2;
                                sizedWindow.setAttributes(attributes);
                            }
                            // Each control is looked up in the newly installed dialog; a view the
                            // layout lacks stays null and gets no listener.
                            Dialog closeDialog = manager.dialog;
                            View closeView;
                            if (closeDialog != null) {
                                closeView = (ImageView) closeDialog.findViewById(R.id.btnClose);
                            } else {
                                closeView = null;
                            }
                            Dialog actionDialog = manager.dialog;
                            View actionView;
                            if (actionDialog != null) {
                                actionView = (Button) actionDialog.findViewById(R.id.btnAction);
                            } else {
                                actionView = null;
                            }
                            Dialog laterDialog = manager.dialog;
                            if (laterDialog != null) {
                                maybeLaterView = (TextView) laterDialog.findViewById(R.id.txtMaybeLater);
                                found = maybeLaterView;
                            }
                            if (closeView != null) {
                                // The three listeners share the manager and differ only in the
                                // mode 0, 1 or 2 passed with it.
                                closeView.setOnClickListener(new AdPopupClickListener(manager, 0));
                            }
                            if (actionView != null) {
                                actionView.setOnClickListener(new AdPopupClickListener(manager, 1));
                            }
                            if (found != null) {
                                maybeLaterView.setOnClickListener(new AdPopupClickListener(manager, 2));
                            }
                            manager.showCurrentImage();
                            // Cancelling any earlier countdown leaves one timer driving
                            // secondsLeft; the new one runs 120 seconds, given as 120000
                            // milliseconds.
                            CountDownTimer timer = manager.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            manager.secondsLeft = 120L;
                            (manager.timer = new AdCountdownTimer(manager, 120L * 1000)).start();
                            manager.startRotation();
                            Handler handler = manager.handler;
                            // Any pending hide task is removed before a new one is posted, so only
                            // the latest HideAdRunnable fires, 30 seconds after this call.
                            HideAdRunnable hideRunnable = manager.hideRunnable;
                            if (hideRunnable != null) {
                                handler.removeCallbacks(hideRunnable);
                            }
                            handler.postDelayed(manager.hideRunnable = new HideAdRunnable(1, manager), 30000L);
                            // The dialog is shown only after its content, timer, rotation and hide
                            // task are all set up.
                            Dialog shownDialog = manager.dialog;
                            if (shownDialog != null) {
                                shownDialog.show();
                            }
                        }
                    } else {
                        Log.w("AdPopupManager", "No ad images available for popup");
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    RectFilter filter = (RectFilter) this.captured;
                    RectF firstRect = (RectF) first;
                    RectF secondRect = (RectF) second;
                    // Both RectF values are converted to RectBounds so the filter compares them in
                    // one form.
                    RectBounds bounds = DiamondGuideUtils.fromRectF(firstRect);
                    RectBounds otherBounds = DiamondGuideUtils.fromRectF(secondRect);
                    boolean matches;
                    switch (filter.kind) {
                        // Filter kind 18 asks for any overlap; every other kind asks whether the
                        // first rectangle's top-left corner lies inside the second.
                        case 18:
                            matches = bounds.overlaps(otherBounds);
                            break;
                        default:
                            {
                                // The point is packed as two float bit patterns: x in the high word, y in the low word.
                                long packed = bounds.packedTopLeft();
                                float x = Float.intBitsToFloat((int) (packed >> 32));
                                float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
                                // Containment is half-open: the left and top edges count, the
                                // right and bottom do not, so x of 5 with right 5 fails. The
                                // non-short-circuit & evaluates all four comparisons.
                                matches = x >= otherBounds.left & x < otherBounds.right & y >= otherBounds.top
                                        & y < otherBounds.bottom;
                                break;
                            }
                    }
                    return matches;
                }
            case 2:
                {
                    StateHolder holder = (StateHolder) this.captured;
                    // Each instanceof test is independent, so one object matching several types
                    // can be cached, handled as an event and disposed in a single call.
                    if (second instanceof Update) {
                        Update update = (Update) second;
                        ObjectSet cache = (ObjectSet) holder.cache;
                        // The ObjectSet cache is created on the first Update and kept on the
                        // holder for later calls.
                        if (cache == null) {
                            int marker = ObjectSetSupport.initMarker;
                            cache = new ObjectSet();
                            holder.cache = cache;
                        }
                        // Each update is recorded in the cache before the listener is told of it.
                        cache.insert(update);
                        ((UpdateObserver) holder.listener).onChanged(update);
                    }
                    if (second instanceof Event) {
                        holder.handleEvent((Event) second);
                    }
                    if (second instanceof ComposeScope) {
                        ((ComposeScope) second).dispose();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    IdleWaiter waiter = (IdleWaiter) this.captured;
                    Set set = (Set) first;
                    // The state check, the additions to pending and the taking of the continuation
                    // all happen while waiter.lock is held.
                    synchronized (waiter.lock) {
                        // Nothing is collected unless the run state is Idle or later in RunState's
                        // order; otherwise found stays null and no continuation is resumed.
                        if (((RunState) waiter.state.getValue()).compareTo(RunState.Idle) >= 0) {
                            ObjectSet pending = waiter.pending;
                            // An ObjectSetView is scanned through its backing ObjectSet's slot
                            // arrays directly; any other set uses its iterator.
                            if (set instanceof ObjectSetView) {
                                ObjectSet source = ((ObjectSetView) set).source;
                                Object[] elements = source.elements;
                                long[] metadata = source.metadata;
                                // Groups run from 0 to metadata.length minus 2; a metadata array
                                // shorter than 2 gives a negative lastGroup, and nothing is
                                // scanned.
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    int group = 0;
                                    // Each metadata word holds eight control bytes; a byte below 0x80 marks a full slot.
                                    while (true) {
                                        long word = metadata[group];
                                        // A group whose test yields the all-high-bits pattern is
                                        // skipped without its bytes being examined.
                                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                            // Every group scans eight slots except the last, which
                                            // scans seven. With metadata length 3, lastGroup is 1:
                                            // group 0 gives 8 minus 0 and group 1 gives 8 minus 1.
                                            int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                if ((word & 0xffL) < 128L) {
                                                    // The slot index is group times eight plus slot,
                                                    // e.g. group 1 slot 2 reads elements[10].
                                                    Object element = elements[(group << 3) + slot];
                                                    // A Gate is kept only if allows(1) is true; elements
                                                    // that are not Gates are always kept.
                                                    if (!(element instanceof Gate) || ((Gate) element).allows(1)) {
                                                        pending.add(element);
                                                    }
                                                }
                                                // Shifting moves the next slot's control byte into
                                                // the low eight bits for the test above.
                                                word >>= 8;
                                            }
                                            // A group that scanned fewer than eight slots is the
                                            // last one, so the loop ends after it.
                                            if (slotCount != 8) {
                                                break;
                                            }
                                        }
                                        if (group == lastGroup) {
                                            break;
                                        }
                                        group++;
                                    }
                                }
                            } else {
                                for (Object element : set) {
                                    if (element instanceof Gate && !((Gate) element).allows(1)) {
                                        continue;
                                    }
                                    pending.add(element);
                                }
                            }
                            found = waiter.takeContinuation();
                        }
                    }
                    // The continuation is resumed after the synchronized block ends, so its code
                    // does not run while waiter.lock is held.
                    if (found != null) {
                        ((Continuation) found).resumeWith(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ContextStore store = (ContextStore) this.captured;
                    // count is the running fold value; a result of Integer.MIN_VALUE marks a
                    // mismatch.
                    int count = (Integer) first;
                    CoroutineContext.Element element = (CoroutineContext.Element) second;
                    CoroutineContext.Key key = element.getKey();
                    // The element held in store.map under the same key, or null when the key is
                    // absent.
                    CoroutineContext.Element stored = store.map.get(key);
                    // Job elements get the parent walk below; any other element must be the
                    // identical instance stored, or count becomes Integer.MIN_VALUE.
                    if (key == ContextKeys.JOB) {
                        Job expected = (Job) stored;
                        Job job = (Job) element;
                        // Walk up through scoped jobs until the expected job or a plain job is reached.
                        while (job != null) {
                            if (job == expected || !(job instanceof ScopedJob)) {
                                found = job;
                                break;
                            }
                            ScopedJob scopedJob = (ScopedJob) job;
                            // The parent comes from the ScopedJob's PARENT field; a ScopedJob with
                            // no parent handle ends the walk with found left null.
                            ChildHandle parentProvider = (ChildHandle) ScopedJobFields.PARENT.get(scopedJob);
                            if (parentProvider != null) {
                                job = parentProvider.getParent();
                                continue;
                            }
                            job = null;
                        }
                        // The job reached must be exactly the stored one; an emission whose job
                        // chain never reaches expected fails here.
                        if (found != expected) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + found + ", expected child of " + expected
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // When no Job is stored, the walk must end at null, and the count is left
                        // unchanged rather than incremented.
                        if (expected != null) {
                            count++;
                        }
                    } else if (element != stored) {
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            case 5:
                {
                    // The receiver gets the whole set at most once, and only when at least one
                    // element is not a Gate or is a Gate whose allows(4) is true.
                    SetReceiver receiver = (SetCollector) this.captured;
                    Set set = (Set) first;
                    // ObjectSetView sets are scanned through their slot arrays as in kind 3,
                    // returning as soon as a qualifying element is found.
                    if (set instanceof ObjectSetView) {
                        ObjectSet source = ((ObjectSetView) set).source;
                        Object[] elements = source.elements;
                        long[] metadata = source.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            Object element = elements[(group << 3) + slot];
                                            if (!(element instanceof Gate) || ((Gate) element).allows(4)) {
                                                receiver.receive(set);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // Reached when no slot qualifies, including when lastGroup is negative.
                        return Unit.INSTANCE;
                    }
                    Iterable iterable = (Iterable) set;
                    // An empty collection returns at once without creating an iterator.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    Iterator iterator = iterable.iterator();
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Gates refusing 4 are skipped. The first other element breaks out to
                            // the single receive call, and running out of elements returns without
                            // it.
                            if (element instanceof Gate && !((Gate) element).allows(4)) {
                                continue;
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    }
                    receiver.receive(set);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ListenerHolder holder = (ListenerHolder) this.captured;
                    Set set = (Set) first;
                    // The reference holds null, a single Set, or a List of pending sets.
                    AtomicReference ref = holder.ref;
                    while (true) {
                        Object current = ref.get();
                        Collection collection;
                        // The first pending set is stored as is, a second turns the value into a
                        // two-element list, and later sets are appended to that list.
                        if (current == null) {
                            collection = (Collection) set;
                        } else if (current instanceof Set) {
                            collection = CollectionBuilders.listOf(new Set[]{(Set) current, set});
                        } else {
                            if (!(current instanceof List)) {
                                // Any other stored type is reported and raises
                                // UnexpectedStateError.
                                ErrorReporter.report("Unexpected notification");
                                throw new UnexpectedStateError();
                            }
                            collection = CollectionOps.plus((Collection) current, ListWrappers.wrap(set));
                        }
                        do {
                            // compareAndSet succeeds only if no other thread replaced current. The
                            // inner loop retries while ref still holds current; once it changes,
                            // the outer loop rebuilds the collection from the new value.
                            if (ref.compareAndSet(current, collection)) {
                                // Notification happens only after a successful swap, handing the
                                // callback a kind 7 DeferredLambda over the holder.
                                if (holder.shouldNotify()) {
                                    ((Callback) holder.callback).invoke(new DeferredLambda(7, holder));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (ref.get() == current);
                    }
                }
        }
    }
}
