/*
 * JPA entity storing one directed travel time, in milliseconds, between two locations. Its key is
 * an embedded pair of location ids.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;

@Entity
class DistanceEntity {

    /**
     * Composite key of the from and to ids; the order matters, so A to B and B to A are separate
     * rows.
     */
    @EmbeddedId
    private DistanceKey key;

    private long travelTimeMillis;

    /**
     * No-argument constructor that JPA needs to create instances when loading rows.
     */
    protected DistanceEntity() {
    }

    DistanceEntity(DistanceKey key, long travelTimeMillis) {
        this.key = key;
        this.travelTimeMillis = travelTimeMillis;
    }

    long getTravelTimeMillis() {
        return travelTimeMillis;
    }

    void setTravelTimeMillis(long travelTimeMillis) {
        this.travelTimeMillis = travelTimeMillis;
    }

    /**
     * Embeddable id type, which is why it is Serializable. Its value-based equals and hashCode let
     * a freshly built key find the stored row.
     */
    @Embeddable
    static class DistanceKey implements Serializable {

        private long fromId;

        private long toId;

        protected DistanceKey() {
        }

        DistanceKey(long fromId, long toId) {
            this.fromId = fromId;
            this.toId = toId;
        }

        @Override
        public boolean equals(Object o) {
            // Pattern-matching instanceof is false for null and other types, so those are never
            // equal.
            return o instanceof DistanceKey other && fromId == other.fromId && toId == other.toId;
        }

        @Override
        public int hashCode() {
            return Objects.hash(fromId, toId);
        }
    }
}
