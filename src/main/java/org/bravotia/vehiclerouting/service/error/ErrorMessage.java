package org.bravotia.vehiclerouting.service.error;

/**
 * An error as the page shows it.
 */
public record ErrorMessage(String id, String text) {
}
