/*
 * Builds the HTTP request-body handler at startup. A new VertxHttpRecorder receives the build-time
 * and runtime HTTP configuration from the Config class, with the runtime part wrapped in a
 * RuntimeValue. The handler it returns is stored in the startup context under a key for later
 * tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");

        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] holder) {
        holder[2] = Config.HttpBuildTimeConfig;

        holder[3] = Config.HttpConfiguration;

        // The recorder takes the runtime configuration as a RuntimeValue, so the plain
        // configuration object is wrapped here.
        holder[0] = new VertxHttpRecorder(
                (HttpBuildTimeConfig) holder[2],
                new RuntimeValue<HttpConfiguration>(
                        (HttpConfiguration) holder[3])
        );

        final Object bodyHandler = ((VertxHttpRecorder) holder[0])
                .createBodyHandler();

        startupContext.putValue("proxykey43", bodyHandler);

    }

}
