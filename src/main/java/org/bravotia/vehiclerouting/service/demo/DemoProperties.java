package org.bravotia.vehiclerouting.service.demo;

import io.smallrye.config.ConfigMapping;

@ConfigMapping(prefix = "app.demo")
public interface DemoProperties {

    /**
     * Every YAML file in this folder is a demo data set.
     */
    String dataSetDir();
}
