/*
 * Quarkus integration test of the location, vehicle and distance repositories against the
 * application's database. @TestTransaction rolls back each test's transaction when the test ends,
 * so rows written in one test are not seen by the next.
 */
package org.bravotia.vehiclerouting.plugin.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.junit.jupiter.api.Test;

import io.quarkus.test.TestTransaction;
import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
@TestTransaction
class RepositoriesTest {

    @Inject
    LocationRepository locationRepository;
    @Inject
    VehicleRepository vehicleRepository;
    @Inject
    DistanceRepository distanceRepository;

    @Test
    void locations_are_stored_in_order_found_and_removed() {
        // The database may already hold locations, so they are removed first and the order check
        // sees only the two made here.
        locationRepository.removeAll();
        Location first = locationRepository.createLocation(new Coordinates(new BigDecimal("50.84670"), new BigDecimal("4.35250")), "A");
        Location second = locationRepository.createLocation(Coordinates.valueOf(51.0, 3.5), "B");
        // Locations come back in the order they were created, A before B.
        assertEquals(List.of(first, second), locationRepository.locations());
        assertEquals(Optional.of(second), locationRepository.find(second.id()));
        // Removing by id leaves the other location in place.
        locationRepository.removeLocation(first.id());
        assertEquals(List.of(second), locationRepository.locations());
    }

    @Test
    void vehicles_are_named_by_id_and_change_capacity() {
        Vehicle vehicle = vehicleRepository.createVehicle(4);
        // With no name given, the vehicle is named after its generated id.
        assertEquals("Vehicle " + vehicle.id(), vehicle.name());
        vehicleRepository.changeCapacity(vehicle.id(), 7);
        assertEquals(7, vehicleRepository.find(vehicle.id()).orElseThrow().capacity());
        vehicleRepository.removeVehicle(vehicle.id());
        assertTrue(vehicleRepository.find(vehicle.id()).isEmpty());
    }

    @Test
    void travel_times_are_kept_per_direction_and_removed_with_a_location() {
        Location a = locationRepository.createLocation(Coordinates.valueOf(50.0, 4.0), "A");
        Location b = locationRepository.createLocation(Coordinates.valueOf(50.1, 4.1), "B");
        Location c = locationRepository.createLocation(Coordinates.valueOf(50.2, 4.2), "C");
        distanceRepository.saveDistance(a, b, 10);
        // A second save in the same direction replaces the first, so a to b reads back 11, not 10.
        distanceRepository.saveDistance(a, b, 11);
        // The reverse direction is a separate entry with its own value.
        distanceRepository.saveDistance(b, a, 12);
        distanceRepository.saveDistance(b, c, 13);
        assertEquals(Optional.of(11L), distanceRepository.getDistance(a, b));
        assertEquals(Optional.of(12L), distanceRepository.getDistance(b, a));
        // Deleting a's distances removes both a to b and b to a, but b to c, which does not
        // involve a, stays at 13.
        distanceRepository.deleteDistances(a);
        assertTrue(distanceRepository.getDistance(a, b).isEmpty());
        assertTrue(distanceRepository.getDistance(b, a).isEmpty());
        assertEquals(Optional.of(13L), distanceRepository.getDistance(b, c));
    }
}
