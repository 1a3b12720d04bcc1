/*
 * Holds an immutable width and height pair compared by value: equals and hashCode use both fields,
 * copy and copy$default build new instances with chosen fields replaced, and component1 and
 * component2 return width then height.
 */
package com.bribelia.module_base.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ImageDimensions {
    public static final int $stable = 0;
    public final int height;
    public final int width;

    /**
     * Mask bit 1 keeps the current width, bit 2 the current height; marker is unused. Mask 2 with
     * width=100 gives width 100 and the old height.
     */
    public static ImageDimensions copy$default(ImageDimensions imageDimensions, int width, int height, int mask, Object marker) {
        if ((mask & 1) != 0) {
            width = imageDimensions.width;
        }
        if ((mask & 2) != 0) {
            height = imageDimensions.height;
        }
        return imageDimensions.copy(width, height);
    }

    public final int component1() {
        return this.width;
    }

    public final int component2() {
        return this.height;
    }

    @NotNull
    public final ImageDimensions copy(int width, int height) {
        return new ImageDimensions(width, height);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof test, so equals returns false.
        if (!(obj instanceof ImageDimensions)) {
            return false;
        }
        ImageDimensions other = (ImageDimensions) obj;
        return this.width == other.width && this.height == other.height;
    }

    @Override
    public int hashCode() {
        // Width 3 and height 4 hash to 3*31+4 = 97, while swapping the values gives 4*31+3 = 127,
        // so transposed sizes usually hash differently.
        return (Integer.hashCode(this.width) * 31) + Integer.hashCode(this.height);
    }

    @Override
    @NotNull
    public String toString() {
        return "ImageDimensions(width=" + this.width + ", height=" + this.height + ")";
    }

    /**
     * Parameters come width first, matching component1, even though the fields are declared height
     * first; nothing checks for negative or zero sizes.
     */
    public ImageDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }
}
