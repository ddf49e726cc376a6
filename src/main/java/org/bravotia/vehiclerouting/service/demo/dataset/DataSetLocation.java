/*
 * A labelled point with latitude and longitude as plain doubles.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

public record DataSetLocation(String label, double lat, double lng) {
}
