/*
 * An error message with the object that reported it.
 */
package org.bravotia.vehiclerouting.service.error;

public record ErrorEvent(Object source, String message) {
}
