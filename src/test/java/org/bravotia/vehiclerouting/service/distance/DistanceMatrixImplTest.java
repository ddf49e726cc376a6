/*
 * Checks DistanceMatrixImpl using a calculator lambda over coordinates and an in-memory
 * DistanceRepository. Each addLocation call returns a row for the new location and fills travel
 * times in both directions against the locations already present. It takes stored values first and
 * saves the ones it calculates. JUnit creates a fresh instance for each test, so each test gets
 * its own empty StoredDistances.
 */
package org.bravotia.vehiclerouting.service.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.route.RoutingException;
import org.junit.jupiter.api.Test;

class DistanceMatrixImplTest {

    private final StoredDistances stored = new StoredDistances();

    /**
     * Latitude equals the id and longitude is zero, so a calculator can recover the id from the
     * latitude.
     */
    private static Location location(long id) {
        return new Location(id, Coordinates.valueOf(id, 0), "L" + id);
    }

    @Test
    void rowsHoldTravelTimesBothWaysAndFollowLaterLocationsButNotRemovedOnes() {
        // The pair is encoded as from * 10 + to, so travel from 2 to 1 is 21 and from 1 to 2 is
        // 12.
        DistanceMatrix matrix = new DistanceMatrixImpl(
                (from, to) -> from.latitude().longValue() * 10 + to.latitude().longValue());
        DistanceMatrixRow row1 = matrix.addLocation(location(1), stored);
        DistanceMatrixRow row2 = matrix.addLocation(location(2), stored);
        assertEquals(21, row2.distanceTo(1));
        // Row1 was created before location 2 existed, yet it returns 12, so adding a location also
        // extends the earlier rows.
        assertEquals(12, row1.distanceTo(2));
        matrix.removeLocation(location(2));
        // Removing location 2 leaves the entry already in row1. Row3, added afterwards, has no
        // entry for 2, so asking for it throws.
        assertEquals(12, row1.distanceTo(2));
        DistanceMatrixRow row3 = matrix.addLocation(location(3), stored);
        assertThrows(IllegalArgumentException.class, () -> row3.distanceTo(2));
    }

    @Test
    void storedTravelTimesComeBeforeTheCalculator() {
        DistanceMatrix matrix = new DistanceMatrixImpl((from, to) -> 5);
        DistanceMatrixRow row1 = matrix.addLocation(location(1), stored);
        // Only 2→1 is stored, so adding location 2 uses 100 for that direction and the
        // calculator's 5 for 1→2, which is then saved.
        stored.saveDistance(location(2), location(1), 100);
        DistanceMatrixRow row2 = matrix.addLocation(location(2), stored);
        assertEquals(100, row2.distanceTo(1));
        assertEquals(5, row1.distanceTo(2));
        assertEquals(Optional.of(5L), stored.getDistance(location(1), location(2)));
    }

    @Test
    void addsNothingWhenTheCalculatorFails() {
        DistanceMatrix matrix = new DistanceMatrixImpl((from, to) -> {
            // The calculator fails only for trips into location 3. Adding location 3 must then
            // throw and leave nothing behind: no entry in row1, nothing stored, and the matrix
            // still accepts location 2 afterwards.
            if (to.latitude().intValue() == 3) {
                throw new RoutingException("no road");
            }
            return 7;
        });
        DistanceMatrixRow row1 = matrix.addLocation(location(1), stored);
        assertThrows(RoutingException.class, () -> matrix.addLocation(location(3), stored));
        assertThrows(IllegalArgumentException.class, () -> row1.distanceTo(3));
        assertEquals(Optional.empty(), stored.getDistance(location(1), location(3)));
        assertEquals(7, matrix.addLocation(location(2), stored).distanceTo(1));
    }

    private static class StoredDistances implements DistanceRepository {

        /**
         * The key is the ordered pair of ids, so A→B and B→A are separate entries.
         */
        private final Map<List<Long>, Long> distances = new HashMap<>();

        @Override
        public void saveDistance(Location from, Location to, long travelTimeMillis) {
            distances.put(List.of(from.id(), to.id()), travelTimeMillis);
        }

        @Override
        public Optional<Long> getDistance(Location from, Location to) {
            return Optional.ofNullable(distances.get(List.of(from.id(), to.id())));
        }

        /**
         * The deletions do nothing, so every saved distance stays in the map.
         */
        @Override
        public void deleteDistances(Location location) {
        }

        @Override
        public void deleteAll() {
        }
    }
}
