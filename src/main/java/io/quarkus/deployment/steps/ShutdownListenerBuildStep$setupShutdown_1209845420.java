/*
 * Startup task that builds a shutdown recorder from the runtime shutdown configuration. It then
 * hands the recorder a one-element listener list holding whatever the startup context has under
 * "proxykey111". The task only reads from the context and stores nothing back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.ArrayList;
import java.util.List;

public class ShutdownListenerBuildStep$setupShutdown_1209845420 implements StartupTask {
    public ShutdownListenerBuildStep$setupShutdown_1209845420() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        Object[] slots = new Object[5];
        this.deploy_0(context, slots);
    }

    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[4] = Config.ShutdownConfig;
        slots[0] = new ShutdownRecorder((ShutdownConfig) slots[4]);
        // Capacity 1 matches the single listener added next. slots[3] then refers to this same
        // list, not a copy.
        slots[2] = new ArrayList<>(1);
        ((List) slots[2]).add(context.getValue("proxykey111"));
        slots[3] = slots[2];
        ((ShutdownRecorder) slots[0]).setListeners((List) slots[3]);
    }
}
