/*
 * Handles DELETE /api/clear by removing all vehicles and then all locations; for locations this
 * clears, in turn, the planner, the in-memory distance matrix, the stored travel times and the
 * stored locations.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.DELETE;
import javax.ws.rs.Path;

import org.bravotia.vehiclerouting.service.location.LocationService;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/clear")
@ApplicationScoped
public class ClearResource {

    private final LocationService locationService;
    private final VehicleService vehicleService;

    ClearResource(LocationService locationService, VehicleService vehicleService) {
        this.locationService = locationService;
        this.vehicleService = vehicleService;
    }

    @DELETE
    public void clear() {
        vehicleService.removeAll();
        locationService.removeAll();
    }
}
