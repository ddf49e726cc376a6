/*
 * Persists travel times in milliseconds per ordered pair, so A to B and B to A are stored
 * separately.
 */
package org.bravotia.vehiclerouting.service.distance;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Location;

public interface DistanceRepository {

    void saveDistance(Location from, Location to, long travelTimeMillis);

    Optional<Long> getDistance(Location from, Location to);

    void deleteDistances(Location location);

    void deleteAll();
}
