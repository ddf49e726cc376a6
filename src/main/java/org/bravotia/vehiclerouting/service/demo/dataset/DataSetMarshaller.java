/*
 * Converts data sets between YAML text and DataSet objects with one shared Jackson YAML mapper.
 * Reading rejects input that lacks a name, depot, vehicles or visits, and turns parse errors into
 * IllegalArgumentException.
 */
package org.bravotia.vehiclerouting.service.demo.dataset;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

/**
 * Reads and writes data sets as YAML.
 */
@ApplicationScoped
public class DataSetMarshaller {

    /**
     * A YAML null given for a primitive field fails the read instead of becoming 0 or false.
     */
    private final ObjectMapper mapper = new ObjectMapper(new YAMLFactory())
            .enable(DeserializationFeature.FAIL_ON_NULL_FOR_PRIMITIVES);

    /**
     * @throws IllegalArgumentException when the YAML is not a data set
     */
    public DataSet unmarshal(Reader reader) {
        try {
            DataSet dataSet = mapper.readValue(reader, DataSet.class);
            // Absent properties come back null, so this catches a data set missing any of its four
            // required parts, as well as a null result.
            if (dataSet == null || dataSet.name() == null || dataSet.depot() == null
                    || dataSet.vehicles() == null || dataSet.visits() == null) {
                throw new IllegalArgumentException("A data set needs a name, vehicles, a depot and visits");
            }
            return dataSet;
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Malformed data set: " + e.getOriginalMessage(), e);
        } catch (IOException e) {
            // Other read failures of the reader are rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    public String marshal(DataSet dataSet) {
        try {
            return mapper.writeValueAsString(dataSet);
        } catch (JsonProcessingException e) {
            // Jackson's checked exception is wrapped, so callers of marshal need no handler.
            throw new IllegalStateException(e);
        }
    }
}
