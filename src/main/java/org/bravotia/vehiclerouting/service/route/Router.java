package org.bravotia.vehiclerouting.service.route;

import java.util.List;

import org.bravotia.vehiclerouting.domain.Coordinates;

public interface Router {

    /**
     * The road track from one point to another, both ends included.
     *
     * @throws RoutingException when no road joins the two points
     */
    List<Coordinates> getPath(Coordinates from, Coordinates to);
}
