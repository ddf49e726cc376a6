/*
 * Builds the singleton list of demo data sets once: the built-in set from the classpath, then
 * every .yaml file in the configured folder. The list it returns is what DemoService offers by
 * name.
 */
package org.bravotia.vehiclerouting.service.demo;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.bravotia.vehiclerouting.service.demo.dataset.DataSet;
import org.bravotia.vehiclerouting.service.demo.dataset.DataSetMarshaller;
import org.jboss.logging.Logger;

@Dependent
class RoutingProblemConfig {

    private static final Logger LOGGER = Logger.getLogger(RoutingProblemConfig.class);
    private static final String BUILT_IN_DATA_SET = "belgium-cities.yaml";

    private final DemoProperties properties;
    private final DataSetMarshaller marshaller;

    RoutingProblemConfig(DemoProperties properties, DataSetMarshaller marshaller) {
        this.properties = properties;
        this.marshaller = marshaller;
    }

    @Produces
    @Singleton
    List<DataSet> routingProblems() {
        List<DataSet> problems = new ArrayList<>();
        // A relative resource name, so it is looked up beside this class in its package; failing
        // to read it stops startup with UncheckedIOException.
        try (Reader reader = new InputStreamReader(
                RoutingProblemConfig.class.getResourceAsStream(BUILT_IN_DATA_SET), StandardCharsets.UTF_8)) {
            problems.add(marshaller.unmarshal(reader));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Path dir = Path.of(properties.dataSetDir());
        // A missing folder, or a path that is not a folder, leaves only the built-in set.
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                // Sorted by path, so the list order is stable and decides which of two same-named
                // sets DemoService.loadDemo picks.
                files.filter(file -> file.toString().endsWith(".yaml")).sorted().forEach(file -> {
                    try (Reader reader = Files.newBufferedReader(file)) {
                        problems.add(marshaller.unmarshal(reader));
                    } catch (IOException | IllegalArgumentException e) {
                        LOGGER.warnf("Data set %s skipped: %s", file.getFileName(), e.getMessage());
                    }
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return problems;
    }
}
