/*
 * Rectangle on the map, given by its south-west and north-east corner coordinates.
 */
package org.bravotia.vehiclerouting.domain;

public record BoundingBox(Coordinates southWest, Coordinates northEast) {
}
