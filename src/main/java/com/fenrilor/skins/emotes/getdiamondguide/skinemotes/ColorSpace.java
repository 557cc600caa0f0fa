/*
 * Abstract base for color spaces, each identified by a name, a packed model value and an id.
 * Subclasses supply component ranges, luminance, color packing and conversion to another space,
 * while equals, hashCode and toString are built from the three identifying fields.
 */
package com.fenrilor.skins.emotes.getdiamondguide.skinemotes;

public abstract class ColorSpace {
    public final String name;
    public final long model;
    public final int id;

    public ColorSpace(int id, long model, String name) {
        this.name = name;
        this.model = model;
        this.id = id;
        // The fields are assigned before these checks, so an empty name or an id outside -1 to 63
        // inclusive throws. For example, -1 and 63 pass, while 64 throws.
        if (name.length() == 0) {
            throw new IllegalArgumentException("The name of a color space cannot be null and must contain at least 1 character");
        }
        if (id < -1 || id > 63) {
            throw new IllegalArgumentException("The id must be between -1 and 63");
        }
    }

    public abstract float getMaxValue(int component);

    public abstract float getMinValue(int component);

    public boolean isWideGamut() {
        return false;
    }

    public abstract float luminance(float first, float second, float third);

    public abstract long packColor(float first, float second, float third);

    public abstract long transformTo(float first, float second, float third, float alpha, ColorSpace colorSpace);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because equality compares runtime classes, two different subclasses with the same id,
        // name and model are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ColorSpace colorSpace = (ColorSpace) obj;
        return this.id == colorSpace.id && DiamondGuideUtils.equalsNullable(this.name, colorSpace.name) && ColorModelKind.sameModel(this.model, colorSpace.model);
    }

    @Override
    public int hashCode() {
        int ignored = ColorModelKind.defaultKind;
        // Folds the name's hash, multiplied by 31, together with the model through mixHash, then
        // adds the id, so it uses the same three fields that equals compares.
        return ComposeUtils.mixHash(this.name.hashCode() * 31, 31, this.model) + this.id;
    }

    @Override
    public final String toString() {
        return this.name + " (id=" + this.id + ", model=" + ColorModelKind.describe(this.model) + ')';
    }
}
