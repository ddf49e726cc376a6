/*
 * Keeps the stored locations, the distance matrix, the stored travel times and the planner in
 * step. A location is added by storing it, building its matrix row and then passing both to the
 * planner; removal goes through the same parts, starting with the planner.
 */
package org.bravotia.vehiclerouting.service.location;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.transaction.Transactional;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.domain.Location;
import org.bravotia.vehiclerouting.service.distance.DistanceMatrix;
import org.bravotia.vehiclerouting.service.distance.DistanceRepository;
import org.bravotia.vehiclerouting.service.error.ErrorEvent;
import org.bravotia.vehiclerouting.service.route.RoutingException;

@ApplicationScoped
@Transactional
public class LocationService {

    private final LocationRepository repository;
    private final DistanceRepository distanceRepository;
    private final LocationPlanner planner;
    private final DistanceMatrix distanceMatrix;
    private final Event<ErrorEvent> errorEvent;

    LocationService(
            LocationRepository repository,
            DistanceRepository distanceRepository,
            LocationPlanner planner,
            DistanceMatrix distanceMatrix,
            Event<ErrorEvent> errorEvent) {
        this.repository = repository;
        this.distanceRepository = distanceRepository;
        this.planner = planner;
        this.distanceMatrix = distanceMatrix;
        this.errorEvent = errorEvent;
    }

    /**
     * Stores a new location and hands it to the planner, or adds nothing and reports an error when the router
     * cannot reach it.
     */
    public Optional<Location> createLocation(Coordinates coordinates, String description) {
        // Stored first, so the location has an id for the matrix and the distance rows.
        Location location = repository.createLocation(coordinates, description);
        try {
            addLocation(location);
        } catch (RoutingException e) {
            // The exception is caught inside the transaction, so the row created above is deleted
            // by hand.
            repository.removeLocation(location.id());
            errorEvent.fire(new ErrorEvent(this,
                    "Location " + description + " (" + coordinates.latitude() + ", " + coordinates.longitude()
                            + ") cannot be reached by road: " + e.getMessage()));
            return Optional.empty();
        }
        return Optional.of(location);
    }

    /**
     * Hands a stored location to the planner, with its travel times to and from the other locations.
     */
    public void addLocation(Location location) {
        // The matrix row is built before the planner call, so the planner never sees a location
        // without travel times; ReloadService also calls this for locations already stored.
        planner.addLocation(location, distanceMatrix.addLocation(location, distanceRepository));
    }

    public boolean removeLocation(long id) {
        // An unknown id changes nothing and returns false.
        Optional<Location> location = repository.find(id);
        location.ifPresent(it -> {
            planner.removeLocation(it);
            distanceMatrix.removeLocation(it);
            distanceRepository.deleteDistances(it);
            repository.removeLocation(id);
        });
        return location.isPresent();
    }

    public void removeAll() {
        planner.removeAllLocations();
        distanceMatrix.clear();
        distanceRepository.deleteAll();
        repository.removeAll();
    }
}
