/*
 * Startup task that gathers runtime objects from the startup context into a map and passes it to
 * the Arc recorder to initialise runtime synthetic beans. It first turns the runtime values under
 * "proxykey51" and "proxykey52" into suppliers and stores them back as "proxykey87" and
 * "proxykey88". The map then reads those two keys, so the puts must come before it. The other
 * entries come from keys filled by other tasks, among them the managed executor under "proxykey54"
 * and the raw command-line arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    public SyntheticBeansProcessor$initRuntime_975230615() {
    }

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        Object[] slots = new Object[4];
        this.deploy_0(context, slots);
    }

    public void deploy_0(final StartupContext context, final Object[] slots) {
        slots[0] = new ArcRecorder();
        // Each createSupplier result is published to the context here and reused below as a map
        // value.
        context.putValue(
                "proxykey87",
                ((ArcRecorder) slots[0]).createSupplier((RuntimeValue) context.getValue("proxykey51"))
        );
        context.putValue(
                "proxykey88",
                ((ArcRecorder) slots[0]).createSupplier((RuntimeValue) context.getValue("proxykey52"))
        );
        // Map keys are fixed strings that begin with a bean type name. Each value is read from the
        // context once, at this point, so later changes to the context are not reflected in the
        // map.
        slots[2] = new HashMap<>();
        ((Map) slots[2]).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", context.getValue("proxykey49"));
        ((Map) slots[2]).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey47"));
        ((Map) slots[2]).put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey88"));
        ((Map) slots[2]).put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey87"));
        ((Map) slots[2]).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey54"));
        ((Map) slots[2]).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", context.getValue("proxykey24"));
        ((Map) slots[2]).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        ((Map) slots[2]).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", context.getValue("proxykey48"));
        ((Map) slots[2]).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", context.getValue("proxykey30"));
        slots[3] = slots[2];
        ((ArcRecorder) slots[0]).initRuntimeSupplierBeans((Map) slots[3]);
    }
}
