/*
 * Vehicle with an identifier, a display name and a capacity.
 */
package org.bravotia.vehiclerouting.domain;

public record Vehicle(long id, String name, int capacity) {
}
