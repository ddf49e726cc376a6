/*
 * Creates a Vert.x core recorder, asks it for its execution context handler and stores the handler
 * in the startup context under "proxykey36", where another step can fetch it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers_784870001 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");

        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[0] = new VertxCoreRecorder();

        final Object executionContextHandler = ((VertxCoreRecorder) holder[0])
                .executionContextHandler();

        startupContext.putValue("proxykey36", executionContextHandler);

    }

}
