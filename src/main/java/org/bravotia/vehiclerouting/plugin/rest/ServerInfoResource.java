/*
 * Answers GET /api/serverInfo with what a client needs to set up its map: the routing graph's
 * bounding box, the configured country codes and the demos it can load.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.bravotia.vehiclerouting.domain.BoundingBox;
import org.bravotia.vehiclerouting.service.demo.DemoService;
import org.bravotia.vehiclerouting.service.region.RegionService;

@Path("/api/serverInfo")
@ApplicationScoped
public class ServerInfoResource {

    private final DemoService demoService;
    private final RegionService regionService;

    ServerInfoResource(DemoService demoService, RegionService regionService) {
        this.demoService = demoService;
        this.regionService = regionService;
    }

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public ServerInfo serverInfo() {
        return new ServerInfo(
                regionService.boundingBox(),
                regionService.countryCodes(),
                demoService.demos().stream().map(demo -> new Demo(demo.name(), demo.visits().size())).toList());
    }

    public record ServerInfo(BoundingBox boundingBox, List<String> countryCodes, List<Demo> demos) {
    }

    public record Demo(String name, int visits) {
    }
}
