/*
 * Serves GET /api/dataset/export as a YAML download of the current vehicles and locations, built
 * by DemoService.exportDataSet; the attachment header makes browsers save it as vrp_data_set.yaml
 * rather than show it.
 */
package org.bravotia.vehiclerouting.plugin.rest;

import javax.enterprise.context.ApplicationScoped;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.core.Response;

import org.bravotia.vehiclerouting.service.demo.DemoService;

@Path("/api/dataset/export")
@ApplicationScoped
public class DataSetDownloadResource {

    private final DemoService demoService;

    DataSetDownloadResource(DemoService demoService) {
        this.demoService = demoService;
    }

    @GET
    public Response export() {
        return Response.ok(demoService.exportDataSet(), "text/x-yaml")
                .header("Content-Disposition", "attachment; filename=\"vrp_data_set.yaml\"")
                .build();
    }
}
