/*
 * Configures and starts Vert.x through a VertxRecorder. It passes the supplier stored under
 * "proxykey47", two new empty maps and the shutdown context to configureVertx. It then calls
 * forceStart with the same supplier and stores the result under "proxykey85". Because of this, the
 * core build step that sets "proxykey47" has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");

        deploy_0(startupContext, new Object[6]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[0] = new VertxRecorder();

        // Two separate maps are created, so holder[3] and holder[5] point to different objects.
        holder[2] = new HashMap<>();

        holder[3] = holder[2];

        holder[4] = new HashMap<>();

        holder[5] = holder[4];

        ((VertxRecorder) holder[0])
                .configureVertx(
                        (Supplier) startupContext.getValue("proxykey47"),
                        (Map) holder[3],
                        LaunchMode.valueOf("NORMAL"), (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        (Map) holder[5]);

        // forceStart is called only after configureVertx and reads the same key again, so it gets
        // the same supplier object.
        final Object startedVertx = ((VertxRecorder) holder[0])
                .forceStart(
                        (Supplier) startupContext.getValue("proxykey47"));

        startupContext.putValue("proxykey85", startedVertx);

    }

}
