/*
 * Models a device link as one of three states, each a stateless singleton, so collectors of a
 * connection-state flow can compare a received value against Connected, Connecting or
 * Disconnected. Equality is by type rather than identity, hash codes are fixed per class and
 * toString gives the state name for logging.
 */
package com.bribelia.module_func_device.data.datasource;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ConnectionState {

    @StabilityInferred(parameters = 1)
    public static final class Connected implements ConnectionState {
        /**
         * Jetpack Compose reads this field, and zero marks the class as stable with no mutable
         * state that could force recomposition.
         */
        public static final int $stable = 0;
        @NotNull
        public static final Connected INSTANCE = new Connected();

        @Override
        public boolean equals(@Nullable Object other) {
            // Any instance of the class counts as equal, so an instance made outside INSTANCE, for
            // example by reflection or deserialisation, still matches.
            return this == other || (other instanceof Connected);
        }

        @Override
        public int hashCode() {
            // A constant is enough because all instances are equal, and it keeps the equals and
            // hashCode contract.
            return 569609336;
        }

        @Override
        @NotNull
        public String toString() {
            return "Connected";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Connecting implements ConnectionState {
        public static final int $stable = 0;
        @NotNull
        public static final Connecting INSTANCE = new Connecting();

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Connecting);
        }

        @Override
        public int hashCode() {
            return 478024489;
        }

        @Override
        @NotNull
        public String toString() {
            return "Connecting";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Disconnected implements ConnectionState {
        public static final int $stable = 0;
        @NotNull
        public static final Disconnected INSTANCE = new Disconnected();

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || (other instanceof Disconnected);
        }

        @Override
        public int hashCode() {
            return 810543724;
        }

        @Override
        @NotNull
        public String toString() {
            return "Disconnected";
        }
    }
}
