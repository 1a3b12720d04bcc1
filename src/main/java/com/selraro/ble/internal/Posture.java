/*
 * Immutable pair of angles in degrees, pitch and tilt, with value semantics. Equality and hashing
 * use both fields, and copy builds a new instance instead of changing this one.
 */
package com.selraro.ble.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Posture {
    public final double pitchDeg;
    public final double tiltDeg;

    public Posture(double pitchDeg, double tiltDeg) {
        this.pitchDeg = pitchDeg;
        this.tiltDeg = tiltDeg;
    }

    public final double getPitchDeg() {
        return this.pitchDeg;
    }

    public final double getTiltDeg() {
        return this.tiltDeg;
    }

    public final double component1() {
        return this.pitchDeg;
    }

    public final double component2() {
        return this.tiltDeg;
    }

    @NotNull
    public final Posture copy(double pitchDeg, double tiltDeg) {
        return new Posture(pitchDeg, tiltDeg);
    }

    /**
     * The mask chooses which arguments to replace with this posture's values: bit 1 keeps the
     * pitch and bit 2 keeps the tilt. For example, mask 2 with pitchDeg 10 gives a copy with pitch
     * 10 and the original tilt.
     */
    public static Posture copy$default(Posture posture, double pitchDeg, double tiltDeg, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pitchDeg = posture.pitchDeg;
        }

        if ((mask & 2) != 0) {
            tiltDeg = posture.tiltDeg;
        }

        return posture.copy(pitchDeg, tiltDeg);
    }

    @NotNull
    public String toString() {
        return "Posture(pitchDeg=" + this.pitchDeg + ", tiltDeg=" + this.tiltDeg + ')';
    }

    public int hashCode() {
        int result = Double.hashCode(this.pitchDeg);
        return result * 31 + Double.hashCode(this.tiltDeg);
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Posture)) {
            return false;
        } else {
            Posture other = (Posture)o;
            // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // which keeps equals consistent with Double.hashCode.
            if (Double.compare(this.pitchDeg, other.pitchDeg) != 0) {
                return false;
            } else {
                return Double.compare(this.tiltDeg, other.tiltDeg) == 0;
            }
        }
    }
}
