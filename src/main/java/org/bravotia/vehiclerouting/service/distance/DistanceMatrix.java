package org.bravotia.vehiclerouting.service.distance;

import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Location;

public interface DistanceMatrix {

    /**
     * Adds a location with its travel times to and from every known location, taking a stored travel time where
     * there is one and calculating the others. Nothing is added when one of them cannot be calculated.
     */
    DistanceMatrixRow addLocation(Location location, StoredDistances storedDistances);

    void removeLocation(Location location);

    void clear();

    @FunctionalInterface
    interface StoredDistances {

        Optional<Long> find(Location from, Location to);
    }
}
