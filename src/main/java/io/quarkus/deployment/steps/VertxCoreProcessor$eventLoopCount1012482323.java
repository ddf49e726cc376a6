/*
 * Computes the event-loop thread count at startup: a new VertxCoreRecorder reads the
 * VertxConfiguration from the Config class, and the result is stored in the startup context so
 * that other tasks can look it up by key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");

        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[0] = new VertxCoreRecorder();

        holder[2] = Config.VertxConfiguration;

        final Object eventLoopThreads = ((VertxCoreRecorder) holder[0])
                .calculateEventLoopThreads(
                        (VertxConfiguration) holder[2]);

        // Other startup tasks read this value back with getValue using the same key string.
        startupContext.putValue("proxykey21", eventLoopThreads);

    }

}
