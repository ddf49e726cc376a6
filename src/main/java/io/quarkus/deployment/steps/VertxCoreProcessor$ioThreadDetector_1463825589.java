/*
 * Creates the VertxCoreRecorder's I/O thread detector at startup and stores it in the startup
 * context under a key, so later startup tasks can fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector_1463825589 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // Records in the shared context which step is running before the recorder is called.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");

        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[0] = new VertxCoreRecorder();

        final Object detector = ((VertxCoreRecorder) holder[0])
                .detector();

        startupContext.putValue("proxykey15", detector);

    }

}
