/*
 * A vehicle's name and capacity as stored in a data set.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

public record DataSetVehicle(String name, int capacity) {
}
