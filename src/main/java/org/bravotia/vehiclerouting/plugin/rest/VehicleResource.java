/*
 * Exposes vehicle creation, removal and capacity changes over /api/vehicle, turning the service's
 * found-or-not results into 200 or 404.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Vehicle;
import org.bravotia.vehiclerouting.service.vehicle.VehicleService;

@Path("/api/vehicle")
@ApplicationScoped
public class VehicleResource {

    private final VehicleService vehicleService;

    VehicleResource(VehicleService vehicleService) {
        this.vehicleService = vehicleService;
    }

    @POST
    @Produces(MediaType.APPLICATION_JSON)
    public Vehicle addVehicle() {
        // Takes no body: the service picks the vehicle's fields, and the created vehicle comes
        // back as JSON.
        return vehicleService.createVehicle();
    }

    @DELETE
    @Path("{id}")
    public Response removeVehicle(@PathParam("id") long id) {
        return found(vehicleService.removeVehicle(id));
    }

    @POST
    @Path("{id}/capacity")
    @Consumes(MediaType.APPLICATION_JSON)
    public Response changeCapacity(@PathParam("id") long id, int capacity) {
        return found(vehicleService.changeCapacity(id, capacity));
    }

    /**
     * Shared by removal and capacity change, which both return false for an unknown id.
     */
    private static Response found(boolean found) {
        return found ? Response.ok().build() : Response.status(Response.Status.NOT_FOUND).build();
    }
}
