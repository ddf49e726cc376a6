package org.bravotia.vehiclerouting.service.location;

import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrixRow;

public interface LocationPlanner {

    /**
     * The first location is the depot, the others are visits.
     */
    void addLocation(Location location, DistanceMatrixRow distanceMatrixRow);

    void removeLocation(Location location);

    void removeAllLocations();
}
