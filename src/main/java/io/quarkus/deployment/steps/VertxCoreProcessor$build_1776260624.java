/*
 * Sets up Vert.x core at startup: it creates a core recorder and has it configure Vert.x from the
 * Vert.x configuration, the NORMAL launch mode, the shutdown context, an empty list and the
 * executor stored under "proxykey41". It then publishes the returned supplier under "proxykey47",
 * and the main and boss suppliers under "proxykey48" and "proxykey49". Other steps here read
 * "proxykey47", so this step has to run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");

        // The holder array has five slots, so indices 0 to 4 are valid; any higher index would
        // throw ArrayIndexOutOfBoundsException.
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[0] = new VertxCoreRecorder();

        holder[2] = Config.VertxConfiguration;

        holder[3] = new ArrayList<>();

        // holder[4] points to the same list as holder[3], so whatever configureVertx adds to it
        // can be seen through either slot.
        holder[4] = holder[3];

        final Object vertxSupplier = ((VertxCoreRecorder) holder[0])
                .configureVertx(
                        (VertxConfiguration) holder[2],
                        LaunchMode.valueOf("NORMAL"),
                        (ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"),
                        (List) holder[4],
                        (ExecutorService) startupContext.getValue("proxykey41"));

        // later startup steps read the Vert.x supplier under this key
        startupContext.putValue("proxykey47", vertxSupplier);

        // Called on the same recorder instance, after configureVertx has run.
        final Object mainSupplier = ((VertxCoreRecorder) holder[0])
                .mainSupplier();

        startupContext.putValue("proxykey48", mainSupplier);

        final Object bossSupplier = ((VertxCoreRecorder) holder[0])
                .bossSupplier();

        startupContext.putValue("proxykey49", bossSupplier);

    }

}
