/*
 * Runs once on the startup event and adds every stored vehicle and location back into the
 * in-memory planner and distance matrix, without creating new vehicles or locations.
 */
package org.bravotia.vehiclerouting.service.reload;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;

import org.bravotia.vehiclerouting.service.location.LocationRepository;
import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleRepository;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.runtime.StartupEvent;

/**
 * Puts the stored problem back into the planner when the application starts.
 */
@ApplicationScoped
public class ReloadService {

    private final VehicleRepository vehicleRepository;
    private final VehicleService vehicleService;
    private final LocationRepository locationRepository;
    private final LocationService locationService;

    ReloadService(
            VehicleRepository vehicleRepository,
            VehicleService vehicleService,
            LocationRepository locationRepository,
            LocationService locationService) {
        this.vehicleRepository = vehicleRepository;
        this.vehicleService = vehicleService;
        this.locationRepository = locationRepository;
        this.locationService = locationService;
    }

    void reload(@Observes StartupEvent startupEvent) {
        // No request is active during the startup event, so one is opened here for the services
        // called below and closed in finally, even when a call throws.
        ManagedContext requestContext = Arc.container().requestContext();
        requestContext.activate();
        try {
            vehicleRepository.vehicles().forEach(vehicleService::addVehicle);
            // Locations come back in creation order, so the first one the planner receives is
            // again the depot; a stored location the router can no longer reach throws
            // RoutingException out of this observer.
            locationRepository.locations().forEach(locationService::addLocation);
        } finally {
            requestContext.terminate();
        }
    }
}
