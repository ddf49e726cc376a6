/*
 * Holds travel times in memory between every pair of known locations, as one row per origin,
 * filled from DistanceRepository or else the DistanceCalculator. All changes are synchronized; the
 * rows handed out are read by their holders without the lock and see later additions.
 */
package org.bravotia.vehiclerouting.service.distance;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;

import org.bravotia.vehiclerouting.domain.Location;

@ApplicationScoped
class DistanceMatrixImpl implements DistanceMatrix {

    private final DistanceCalculator calculator;
    private final Map<Long, Location> locations = new HashMap<>();
    /**
     * The outer key is the origin id, the inner key the destination id, and the value is
     * milliseconds; every id in locations has a row here.
     */
    private final Map<Long, Map<Long, Long>> rows = new HashMap<>();

    DistanceMatrixImpl(DistanceCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public synchronized DistanceMatrixRow addLocation(Location location, DistanceRepository distanceRepository) {
        Map<Long, Long> fromNew = new HashMap<>();
        Map<Long, Long> toNew = new HashMap<>();
        // All lookups and router calls happen before anything is saved or changed, so a
        // RoutingException leaves the matrix and the repository as they were.
        for (Location other : locations.values()) {
            // Skips the location itself when it is being added again.
            if (other.id() != location.id()) {
                fromNew.put(other.id(), travelTime(location, other, distanceRepository));
                toNew.put(other.id(), travelTime(other, location, distanceRepository));
            }
        }
        long toItself = calculator.travelTimeMillis(location.coordinates(), location.coordinates());
        fromNew.forEach((otherId, time) -> distanceRepository.saveDistance(location, locations.get(otherId), time));
        toNew.forEach((otherId, time) -> distanceRepository.saveDistance(locations.get(otherId), location, time));
        // Re-adding an id reuses its old row, so rows already handed out keep working.
        Map<Long, Long> row = rows.computeIfAbsent(location.id(), id -> new ConcurrentHashMap<>());
        row.putAll(fromNew);
        row.put(location.id(), toItself);
        // Example: with A known, adding B puts t(B,A) and t(B,B) in B's row and t(A,B) into A's
        // existing row.
        toNew.forEach((otherId, travelTime) -> rows.get(otherId).put(location.id(), travelTime));
        locations.put(location.id(), location);
        return locationId -> {
            Long travelTime = row.get(locationId);
            // An id never added to the matrix has no entry, and the lookup throws instead of
            // returning zero.
            if (travelTime == null) {
                throw new IllegalArgumentException(
                        "No travel time from location " + location.id() + " to location " + locationId);
            }
            return travelTime;
        };
    }

    private long travelTime(Location from, Location to, DistanceRepository distanceRepository) {
        return distanceRepository.getDistance(from, to)
                .orElseGet(() -> calculator.travelTimeMillis(from.coordinates(), to.coordinates()));
    }

    @Override
    public synchronized void removeLocation(Location location) {
        // The other rows keep their travel time to it: the solver uses them until it has taken in the removal.
        locations.remove(location.id());
        rows.remove(location.id());
    }

    @Override
    public synchronized void clear() {
        locations.clear();
        rows.clear();
    }
}
