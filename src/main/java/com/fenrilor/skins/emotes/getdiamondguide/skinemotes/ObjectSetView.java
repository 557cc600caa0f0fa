/*
 * Presents an ObjectSet's androidx MutableScatterSet as a read-only java.util.Set; each call reads
 * the live set, so later additions show up.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import java.util.AbstractSet;
import java.util.Iterator;

/** A read-only java.util.Set over an ObjectSet (its source). */
public final class ObjectSetView extends AbstractSet {
    public final ObjectSet source;

    public ObjectSetView(ObjectSet source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        // AbstractSet builds contains, equals and the rest on this iterator and size.
        return source.set.asSet().iterator();
    }

    @Override
    public int size() {
        return source.set.getSize();
    }
}
