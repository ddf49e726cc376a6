/*
 * Place with an identifier, its coordinates and a free-text description.
 */
package org.bravotia.vehiclerouting.domain;

public record Location(long id, Coordinates coordinates, String description) {
}
