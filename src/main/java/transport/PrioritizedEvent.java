/*
 * Immutable datatransport Event carrying an optional integer code, a required payload and a
 * required priority, with value-based equals, hashCode and toString over those three fields.
 */
package transport;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;

public final class PrioritizedEvent<T> extends Event<T> {
    public final Integer code;
    public final T payload;
    public final Priority priority;

    /**
     * code may be null; payload is checked before priority, so when both are null the
     * NullPointerException says Null payload.
     */
    public PrioritizedEvent(@Nullable Integer code, T payload, Priority priority) {
        this.code = code;
        if (payload != null) {
            this.payload = payload;
            if (priority != null) {
                this.priority = priority;
                return;
            }
            throw new NullPointerException("Null priority");
        }
        throw new NullPointerException("Null payload");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Event is compared through its getters, not only PrioritizedEvent, so another Event
        // subclass with equal code, payload and priority counts as equal.
        if (obj instanceof Event) {
            Event event = (Event) obj;
            if (this.code == null ? event.getCode() == null : this.code.equals(event.getCode())) {
                if (this.payload.equals(event.getPayload()) && this.priority.equals(event.getPriority())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override // com.google.android.datatransport.Event
    @Nullable
    public Integer getCode() {
        return this.code;
    }

    @Override // com.google.android.datatransport.Event
    public T getPayload() {
        return this.payload;
    }

    @Override // com.google.android.datatransport.Event
    public Priority getPriority() {
        return this.priority;
    }

    @Override
    public int hashCode() {
        // Each step XORs a field hash and then multiplies by 1000003 with int wrap-around; a null
        // code contributes 0, so the seed is 0 ^ 1000003 = 1000003.
        return ((((this.code == null ? 0 : this.code.hashCode()) ^ 1000003) * 1000003) ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public String toString() {
        return "Event{code=" + this.code + ", payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
