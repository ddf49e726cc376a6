/*
 * Loads a named demo data set into the current problem on POST /api/demo/{name}.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/demo")
@ApplicationScoped
public class DemoResource {

    private final DemoService demoService;

    DemoResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @POST
    @Path("{name}")
    public Response loadDemo(@PathParam("name") String name) {
        // An unknown name gives 404; a known one gives 200 even when some of its locations were
        // left out as unreachable.
        return demoService.loadDemo(name) ? Response.ok().build() : Response.status(Response.Status.NOT_FOUND).build();
    }
}
