/*
 * Exposes adding and removing single locations over /api/location, each request running in one
 * transaction, and maps the service's results onto HTTP statuses.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.math.BigDecimal;

import javax.enterprise.context.ApplicationScoped;
import javax.transaction.Transactional;
import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.domain.Coordinates;
import org.bravotia.vehiclerouting.service.location.LocationService;

@Path("/api/location")
@ApplicationScoped
@Transactional
public class LocationResource {

    private final LocationService locationService;

    LocationResource(LocationService locationService) {
        this.locationService = locationService;
    }

    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    public Response addLocation(LocationData data) {
        // The service returns empty when no road reaches the point, after deleting it again and
        // firing an error event, so the client gets 400 instead of the stored location as JSON.
        return locationService.createLocation(new Coordinates(data.lat(), data.lng()), data.description())
                .map(location -> Response.ok(location))
                .orElseGet(() -> Response.status(Response.Status.BAD_REQUEST))
                .build();
    }

    @DELETE
    @Path("{id}")
    public Response removeLocation(@PathParam("id") long id) {
        // An unknown id gives 404.
        return locationService.removeLocation(id) ? Response.ok().build() : Response.status(Response.Status.NOT_FOUND).build();
    }

    /**
     * The JSON body of a new location; lat and lng arrive as BigDecimal and become the stored
     * Coordinates.
     */
    public record LocationData(BigDecimal lat, BigDecimal lng, String description) {
    }
}
