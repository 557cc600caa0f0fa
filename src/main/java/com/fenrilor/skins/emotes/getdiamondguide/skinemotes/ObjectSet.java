package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

import androidx.collection.MutableScatterSet;

/**
 * A set of objects: androidx's MutableScatterSet. elements and metadata are its slot arrays (a
 * metadata byte below 0x80 marks a full slot), taken again after each change since growing
 * replaces them.
 */
public final class ObjectSet {
    public final MutableScatterSet set = new MutableScatterSet(0);
    public Object[] elements = set.elements;
    public long[] metadata = set.metadata;

    public boolean add(Object element) {
        boolean added = set.add(element);
        elements = set.elements;
        metadata = set.metadata;
        return added;
    }

    public void insert(Object element) {
        add(element);
    }
}
