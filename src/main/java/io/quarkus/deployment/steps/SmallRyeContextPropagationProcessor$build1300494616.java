/*
 * Startup task that sets up SmallRye context propagation at runtime. One recorder is configured
 * with the executor stored under "proxykey41" and with the shutdown context. It then builds a
 * managed executor from that same executor and publishes it under "proxykey54". The synthetic-bean
 * runtime task reads "proxykey54", so this task has to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {
    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        Object[] slots = new Object[2];
        this.deploy_0(context, slots);
    }

    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[0] = new SmallRyeContextPropagationRecorder();
        ((SmallRyeContextPropagationRecorder) slots[0]).configureRuntime(
                (ExecutorService) context.getValue("proxykey41"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext")
        );

        context.putValue(
                "proxykey54",
                ((SmallRyeContextPropagationRecorder) slots[0]).initializeManagedExecutor(
                        (ExecutorService) context.getValue("proxykey41")
                )
        );
    }
}
