package org.bravotia.vehiclerouting.service.distance;

import org.bravotia.vehiclerouting.domain.Location;

public interface DistanceMatrix {

    /**
     * Adds a location with its travel times to and from every known location, taking a stored travel time where
     * there is one and calculating and storing the others. Nothing is added or stored when the location cannot be
     * reached.
     */
    DistanceMatrixRow addLocation(Location location, DistanceRepository distanceRepository);

    void removeLocation(Location location);

    void clear();

}
