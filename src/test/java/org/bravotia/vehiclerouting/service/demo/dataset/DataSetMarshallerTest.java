/*
 * Checks that DataSetMarshaller's marshal and unmarshal undo each other, and that unmarshal turns
 * unreadable or incomplete text into IllegalArgumentException.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.util.List;

import org.junit.jupiter.api.Test;

class DataSetMarshallerTest {

    private final DataSetMarshaller marshaller = new DataSetMarshaller();

    @Test
    void data_set_survives_a_round_trip() {
        DataSet dataSet = new DataSet("Test",
                List.of(new DataSetVehicle("Truck", 3)),
                new DataSetLocation("Depot", 50.5, 4.25),
                List.of(new DataSetLocation("Visit", 51.0, 3.75)));
        // The marshalled string is read back through a StringReader and must be equal to the
        // original, so every field has to survive the trip.
        assertEquals(dataSet, marshaller.unmarshal(new StringReader(marshaller.marshal(dataSet))));
    }

    @Test
    void malformed_or_incomplete_data_set_is_refused() {
        // Three inputs are refused: text that does not parse, a data set with no depot, and a
        // depot that has a latitude but no longitude.
        assertThrows(IllegalArgumentException.class,
                () -> marshaller.unmarshal(new StringReader("name: [unclosed")));
        assertThrows(IllegalArgumentException.class,
                () -> marshaller.unmarshal(new StringReader("name: No depot\nvisits: []")));
        assertThrows(IllegalArgumentException.class,
                () -> marshaller.unmarshal(new StringReader("name: X\ndepot: {label: D, lat: 50.0}")));
    }
}
