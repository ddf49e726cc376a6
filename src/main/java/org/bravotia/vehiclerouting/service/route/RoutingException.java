/*
 * Unchecked exception that Router.getPath throws when no road joins two points.
 */
package org.bravotia.vehiclerouting.service.route;

public class RoutingException extends RuntimeException {

    public RoutingException(String message) {
        super(message);
    }
}
