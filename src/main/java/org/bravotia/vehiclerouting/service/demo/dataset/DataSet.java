/*
 * A named demo problem: vehicles, one depot and its visits.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.util.List;

public record DataSet(String name, List<DataSetVehicle> vehicles, DataSetLocation depot, List<DataSetLocation> visits) {
}
