package org.bravotia.vehiclerouting.service.distance;

/**
 * Travel times from one location to the others; it follows the matrix as locations are added later.
 */
@FunctionalInterface
public interface DistanceMatrixRow {

    long distanceTo(long locationId);
}
