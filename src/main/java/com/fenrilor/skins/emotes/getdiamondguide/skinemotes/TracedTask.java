/*
 * Turns a plain action into a future: attachCompleter hands the work to the executor and completes
 * the future from inside a trace section. The shared CancelFlag gets 1 when the action returns and
 * 2 when it throws. The flag is written before the completer is called, so anything reacting to
 * the future already sees the new state.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.concurrent.Executor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** Runs an action on an executor inside a traced section, and completes its future and state with the outcome. */
final class TracedTask implements CallbackToFutureAdapter.Resolver<Object> {
    private final Executor executor;
    private final Tracer tracer;
    private final String label;
    private final Action action;
    private final CancelFlag state;

    TracedTask(Executor executor, Tracer tracer, String label, Action action, CancelFlag state) {
        this.executor = executor;
        this.tracer = tracer;
        this.label = label;
        this.action = action;
        this.state = state;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        // The action runs on the executor's thread, not the caller's. With a direct executor,
        // everything down to endSection happens before attachCompleter returns.
        executor.execute(() -> {
            tracer.beginSection(label);
            try {
                action.invoke();
                state.state = 1;
                completer.set(label);
            } catch (Throwable throwable) {
                state.state = 2;
                completer.setException(throwable);
            } finally {
                // In finally, so the section also closes when the action throws.
                tracer.endSection();
            }
        });
        // The returned label serves only as the future's debug tag.
        return label;
    }
}
