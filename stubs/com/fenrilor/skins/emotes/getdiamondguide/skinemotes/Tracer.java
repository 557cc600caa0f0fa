// Stand-in for WorkManager's Tracer (WorkManager is not in the build; README, Stand-ins).
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** Marks the start and end of a named section of work, as launchTracedTask runs it. */
public interface Tracer {
    void beginSection(String label);

    void endSection();
}
