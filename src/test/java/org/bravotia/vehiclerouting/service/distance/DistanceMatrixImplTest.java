package org.bravotia.vehiclerouting.service.distance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.route.RoutingException;
import org.junit.jupiter.api.Test;

class DistanceMatrixImplTest {

    private static final DistanceMatrix.StoredDistances NONE_STORED = (from, to) -> Optional.empty();

    private static Location location(long id) {
        return new Location(id, Coordinates.valueOf(id, 0), "L" + id);
    }

    @Test
    void rowsHoldTravelTimesBothWaysAndFollowLaterLocations() {
        DistanceMatrix matrix = new DistanceMatrixImpl(
                (from, to) -> from.latitude().longValue() * 10 + to.latitude().longValue());
        DistanceMatrixRow row1 = matrix.addLocation(location(1), NONE_STORED);
        DistanceMatrixRow row2 = matrix.addLocation(location(2), NONE_STORED);
        assertEquals(21, row2.distanceTo(1));
        assertEquals(12, row1.distanceTo(2));
        assertEquals(0, row1.distanceTo(1));
        matrix.removeLocation(location(2));
        assertThrows(IllegalArgumentException.class, () -> row1.distanceTo(2));
    }

    @Test
    void storedTravelTimesComeBeforeTheCalculator() {
        DistanceMatrix matrix = new DistanceMatrixImpl((from, to) -> 5);
        DistanceMatrixRow row1 = matrix.addLocation(location(1), NONE_STORED);
        DistanceMatrixRow row2 = matrix.addLocation(location(2),
                (from, to) -> from.id() == 2 ? Optional.of(100L) : Optional.empty());
        assertEquals(100, row2.distanceTo(1));
        assertEquals(5, row1.distanceTo(2));
    }

    @Test
    void addsNothingWhenTheCalculatorFails() {
        DistanceMatrix matrix = new DistanceMatrixImpl((from, to) -> {
            if (to.latitude().intValue() == 3) {
                throw new RoutingException("no road");
            }
            return 7;
        });
        DistanceMatrixRow row1 = matrix.addLocation(location(1), NONE_STORED);
        assertThrows(RoutingException.class, () -> matrix.addLocation(location(3), NONE_STORED));
        assertThrows(IllegalArgumentException.class, () -> row1.distanceTo(3));
        assertEquals(7, matrix.addLocation(location(2), NONE_STORED).distanceTo(1));
    }
}
