package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** The interface that a component provides or needs. */
public record Key(Class<?> type) {
    @Override
    public String toString() {
        return type.getName();
    }
}
