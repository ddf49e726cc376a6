/*
 * Startup task that creates a RESTEasy injector-factory recorder, calls its setup method and
 * stores the result in the shared startup context under "proxykey98", where other tasks can look
 * it up.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {
    public ResteasyCommonProcessor$setupResteasyInjection131820800() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        Object[] slots = new Object[2];
        this.deploy_0(context, slots);
    }

    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[0] = new ResteasyInjectorFactoryRecorder();
        // Any task that wants the setup result must read it back with this exact key string.
        context.putValue("proxykey98", ((ResteasyInjectorFactoryRecorder) slots[0]).setup());
    }
}
