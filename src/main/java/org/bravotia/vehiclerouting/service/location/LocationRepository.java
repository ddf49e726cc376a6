/*
 * Stores locations; createLocation returns the stored location with the id that other services key
 * on, and find gives empty for an unknown id.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.List;
import java.util.Optional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;

public interface LocationRepository {

    Location createLocation(Coordinates coordinates, String description);

    /**
     * All locations, in the order they were created.
     */
    List<Location> locations();

    Optional<Location> find(long locationId);

    void removeLocation(long locationId);

    void removeAll();
}
