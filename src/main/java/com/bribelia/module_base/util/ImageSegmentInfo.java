/*
 * Holds four immutable ints (index, segmentHeight, totalHeight and totalWidth) compared by value
 * over all four fields. copy and copy$default make new instances with chosen fields replaced, and
 * component1 to component4 return the fields in constructor order. No value is checked, so
 * negative or mutually inconsistent sizes are stored as given.
 */
package com.bribelia.module_base.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ImageSegmentInfo {
    public static final int $stable = 0;
    public final int index;
    public final int segmentHeight;
    public final int totalHeight;
    public final int totalWidth;

    public final int component1() {
        return this.index;
    }

    public final int component2() {
        return this.segmentHeight;
    }

    public final int component3() {
        return this.totalHeight;
    }

    /**
     * Mask bits 1, 2, 4 and 8 keep the current index, segmentHeight, totalHeight and totalWidth.
     * Mask 5 keeps index and totalHeight and takes the other two from segmentHeight and
     * totalWidth; marker is unused.
     */
    public static ImageSegmentInfo copy$default(ImageSegmentInfo imageSegmentInfo, int index, int segmentHeight, int totalHeight, int totalWidth, int mask, Object marker) {
        if ((mask & 1) != 0) {
            index = imageSegmentInfo.index;
        }
        if ((mask & 2) != 0) {
            segmentHeight = imageSegmentInfo.segmentHeight;
        }
        if ((mask & 4) != 0) {
            totalHeight = imageSegmentInfo.totalHeight;
        }
        if ((mask & 8) != 0) {
            totalWidth = imageSegmentInfo.totalWidth;
        }
        return imageSegmentInfo.copy(index, segmentHeight, totalHeight, totalWidth);
    }

    public final int component4() {
        return this.totalWidth;
    }

    @NotNull
    public final ImageSegmentInfo copy(int index, int segmentHeight, int totalHeight, int totalWidth) {
        return new ImageSegmentInfo(index, segmentHeight, totalHeight, totalWidth);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSegmentInfo)) {
            return false;
        }
        ImageSegmentInfo other = (ImageSegmentInfo) obj;
        // All four fields must match; a null or other-type argument has already been rejected by
        // the instanceof check above.
        return this.index == other.index && this.segmentHeight == other.segmentHeight && this.totalHeight == other.totalHeight && this.totalWidth == other.totalWidth;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31: index 1, segmentHeight 2, totalHeight 3
        // and totalWidth 4 give ((1*31+2)*31+3)*31+4 = 31810, and large values wrap around in int
        // arithmetic without error.
        return (((((Integer.hashCode(this.index) * 31) + Integer.hashCode(this.segmentHeight)) * 31) + Integer.hashCode(this.totalHeight)) * 31) + Integer.hashCode(this.totalWidth);
    }

    @Override
    @NotNull
    public String toString() {
        return "ImageSegmentInfo(index=" + this.index + ", segmentHeight=" + this.segmentHeight + ", totalHeight=" + this.totalHeight + ", totalWidth=" + this.totalWidth + ")";
    }

    /**
     * Arguments are stored in the order component1 through component4 return them, so positional
     * callers must pass index first and totalWidth last.
     */
    public ImageSegmentInfo(int index, int segmentHeight, int totalHeight, int totalWidth) {
        this.index = index;
        this.segmentHeight = segmentHeight;
        this.totalHeight = totalHeight;
        this.totalWidth = totalWidth;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSegmentHeight() {
        return this.segmentHeight;
    }

    public final int getTotalHeight() {
        return this.totalHeight;
    }

    public final int getTotalWidth() {
        return this.totalWidth;
    }
}
