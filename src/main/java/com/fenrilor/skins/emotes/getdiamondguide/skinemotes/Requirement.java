package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

/** A dependency of a component: type 0 optional, 1 required, 2 a set; injection 0 direct, else deferred. */
public final class Requirement {
    public final Key anInterface;
    public final int type;
    public final int injection;

    public Requirement(Key anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
