/*
 * Assembles the servlet deployment at startup through one UndertowDeploymentRecorder. It creates a
 * deployment builder from a set of static resource paths and a set of directories, then registers
 * a RESTEasy filter mapped to the default servlet and sets RESTEasy init parameters. It also adds
 * a handler extension and a session listener, and finally boots the servlet container. The builder
 * and the booted container are shared through the startup context under proxykey102 and
 * proxykey107. The Undertow boot step later reads proxykey107 as its DeploymentManager, so this
 * step must run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.undertow.runtime.UndertowHandlersConfServletExtension;
import io.undertow.servlet.ServletExtension;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * Runs as a StartupTask through deploy. It expects a BeanContainer under proxykey94 and the
 * ShutdownContext under its own class name to be in the startup context already.
 */
public class UndertowBuildStep$build955877346 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is recorded on the context before deploy_0 touches any slot or key.
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        // Eight slots are allocated because deploy_0 writes up to index 7, the alias of the
        // servlet extension. An array of seven would throw ArrayIndexOutOfBoundsException at that
        // write, after the builder had already been stored.
        deploy_0(startupContext, new Object[8]);
    }

    /**
     * buildContext serves as scratch storage by index. Slot 0 holds the recorder, slots 2 and 3
     * the resource path set, slots 4 and 5 the directory set, and slots 6 and 7 the servlet
     * extension. Anything other steps need goes into startupContext instead, because the array
     * created in deploy becomes unreachable once this method returns.
     */
    public void deploy_0(StartupContext startupContext, Object[] buildContext) {
        // The whole body sits in one try because Class.forName can throw the checked
        // ClassNotFoundException and the recorder calls may throw anything. The catch below passes
        // each throwable on as it is.
        try {
            // The recorder is built with a RuntimeValue constructed without an argument, unlike
            // the boot step, which wraps the HTTP configuration. Every recorder call in this
            // method goes through this single instance.
            buildContext[0] = new UndertowDeploymentRecorder(new RuntimeValue<>());
            // known static web resources
            buildContext[2] = new HashSet();
            ((Collection) buildContext[2]).add("static/media/overpass-bold-italic.c0b5bb3c.woff");
            ((Collection) buildContext[2]).add("static/media/pfbg_768@2x.0099dea3.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy.196bf61d.ttf");
            ((Collection) buildContext[2]).add("static/media/pficon.f907e666.ttf");
            ((Collection) buildContext[2]).add("static/media/fa-solid-900.80c404ff.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
            ((Collection) buildContext[2]).add("service-worker.js");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight.7a42efd1.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-thin.94f49172.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-italic.6a8cb294.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-bold.75f6145e.woff");
            ((Collection) buildContext[2]).add("static/css/main.17673517.chunk.css.map");
            ((Collection) buildContext[2]).add("static/media/background-filter.2a736c5d.svg");
            ((Collection) buildContext[2]).add("static/media/overpass-light-italic.df98f835.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-bold.d031db25.woff2");
            ((Collection) buildContext[2]).add("static/media/fa-solid-900.27603739.svg");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-regular.96c8503e.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
            ((Collection) buildContext[2]).add("if_big_house-home_2222740.png");
            ((Collection) buildContext[2]).add("asset-manifest.json");
            ((Collection) buildContext[2]).add("static/media/overpass-bold-italic.a3014aca.woff2");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Medium.3efbce15.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-regular.f3dbad81.ttf");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Regular.b7abb289.eot");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Medium.ef579f02.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-light.f3914c0c.ttf");
            ((Collection) buildContext[2]).add("static/media/RedHatText-Medium.24cf08a2.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-light.326c58fb.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold-italic.d91e16a1.woff2");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Bold.0743d535.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight-italic.85914371.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-semibold.404c69d4.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-thin.964a9d1d.eot");
            ((Collection) buildContext[2]).add("static/js/main.9210ba4b.chunk.js");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-light.3be32ac5.ttf");
            ((Collection) buildContext[2]).add("static/media/pfbg_992@2x.1423e11e.jpg");
            ((Collection) buildContext[2]).add("static/media/pficon.4f40e753.eot");
            ((Collection) buildContext[2]).add("static/media/RedHatText-Regular.1fe9936f.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold-italic.73eb8e6d.eot");
            ((Collection) buildContext[2]).add("static/js/runtime-main.7b1b0640.js.map");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy.7fe4082d.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-italic.5f705c0e.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-regular.88c46de6.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy.33b983b6.woff2");
            ((Collection) buildContext[2]).add("static/media/pfbg_768.c9839717.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-semibold.3eade9d0.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold-italic.83caef4a.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight.453031be.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-regular.02d9e0ef.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-bold.433b5c73.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy-italic.9a846a97.woff");
            ((Collection) buildContext[2]).add("static/media/fa-solid-900.5dc01cfc.woff2");
            ((Collection) buildContext[2]).add("static/js/2.a98cc62d.chunk.js.LICENSE.txt");
            ((Collection) buildContext[2]).add("static/media/overpass-bold-italic.ad84fcd4.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight.86fd9ea3.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold.5174bc0e.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-italic.f45ba39e.woff2");
            ((Collection) buildContext[2]).add("static/media/pfbg_576@2x.b48e77bc.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-light-italic.5b90b726.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold-italic.e244fb96.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-thin.69bb205a.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-light-italic.6715ec5e.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy-italic.fc408a5c.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold.b184d3d7.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-italic.0010a44b.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold.5ee7acc2.eot");
            ((Collection) buildContext[2]).add("static/media/pficon.7382cd2e.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-light.b065f905.eot");
            ((Collection) buildContext[2]).add("static/media/pficon.f45433f4.svg");
            ((Collection) buildContext[2]).add("static/css/2.8a3f0fe7.chunk.css");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Regular.c3950820.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight-italic.07d68df8.ttf");
            ((Collection) buildContext[2]).add("static/media/pficon.efcb4963.woff");
            ((Collection) buildContext[2]).add("if_big_house-home_2222740_shadow.png");
            ((Collection) buildContext[2]).add("index.html");
            ((Collection) buildContext[2]).add("static/media/overpass-light-italic.14564a08.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-bold-italic.a7525e62.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy.42aa590b.woff");
            ((Collection) buildContext[2]).add("static/media/pfbg_576.85341a9c.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold-italic.1120bb04.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold.aabbde80.ttf");
            ((Collection) buildContext[2]).add("static/media/fa-solid-900.2e302fa4.eot");
            ((Collection) buildContext[2]).add("static/media/RedHatText-Regular.4e6142a1.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-bold.525102cd.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-semibold.b430c0bc.eot");
            ((Collection) buildContext[2]).add("static/media/pfbg_2000.4f598944.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-light.c97e1959.woff2");
            ((Collection) buildContext[2]).add("static/media/RedHatText-Medium.8c35089c.eot");
            ((Collection) buildContext[2]).add("static/media/RedHatDisplay-Bold.7f65e7c7.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-thin-italic.16380cc4.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
            ((Collection) buildContext[2]).add("static/js/runtime-main.7b1b0640.js");
            ((Collection) buildContext[2]).add("static/css/2.8a3f0fe7.chunk.css.map");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight.c5791995.woff2");
            ((Collection) buildContext[2]).add("static/css/main.17673517.chunk.css");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-regular.cf00f67f.woff");
            ((Collection) buildContext[2]).add("static/media/fa-solid-900.a8eedaad.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy-italic.77a29c6c.woff2");
            ((Collection) buildContext[2]).add("favicon.ico");
            ((Collection) buildContext[2]).add("static/js/2.a98cc62d.chunk.js");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold.6e768ba3.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-thin.8c022f6d.woff2");
            ((Collection) buildContext[2]).add("assets/images/optaPlannerLogoDarkBackground200px.png");
            ((Collection) buildContext[2]).add("static/js/2.a98cc62d.chunk.js.map");
            ((Collection) buildContext[2]).add("static/media/overpass-thin-italic.2ad7b693.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-regular.7b93997b.woff");
            ((Collection) buildContext[2]).add("static/js/main.9210ba4b.chunk.js.map");
            ((Collection) buildContext[2]).add("static/media/pfbg_1200.04bbcd23.jpg");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-regular.052fe015.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-regular.7053cc87.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-extrabold.1168ce1e.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-bold.6cb4a77b.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold.ec228a39.woff");
            ((Collection) buildContext[2]).add("precache-manifest.b03b5f81f6dc53aa0571a0f5eabeaa3d.js");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-light.d34d136b.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-semibold.ca834120.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-thin-italic.a452cd38.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-light.3875601d.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-thin-italic.849bc426.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-bold.1be69fa3.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-semibold.b199b8f9.woff2");
            ((Collection) buildContext[2]).add("static/media/overpass-extralight-italic.5a7110dd.eot");
            ((Collection) buildContext[2]).add("manifest.json");
            ((Collection) buildContext[2]).add("static/media/overpass-heavy-italic.e171c10c.eot");
            ((Collection) buildContext[2]).add("static/media/overpass-bold.03f13d81.ttf");
            ((Collection) buildContext[2]).add("static/media/overpass-mono-light.773ec666.woff");
            ((Collection) buildContext[2]).add("static/media/overpass-bold.c6179bc8.woff");
            // Slot 3 refers to the same HashSet as slot 2 rather than a copy, so the set passed to
            // createDeployment is exactly the one filled above. The set is raw and filled through
            // Collection casts, so the later cast to Set<String> is unchecked. That cast holds
            // because every element added is a String literal.
            buildContext[3] = buildContext[2];
            // known static web resource directories
            buildContext[4] = new HashSet<>();
            ((Collection) buildContext[4]).add("");
            ((Collection) buildContext[4]).add("static/js");
            ((Collection) buildContext[4]).add("static");
            ((Collection) buildContext[4]).add("assets");
            ((Collection) buildContext[4]).add("assets/images");
            ((Collection) buildContext[4]).add("static/media");
            ((Collection) buildContext[4]).add("static/css");
            // Slots 4 and 5 alias the directory set the same way: one HashSet holding seven path
            // strings. Because it is a set, the order of the add calls above does not change what
            // it contains.
            buildContext[5] = buildContext[4];
            // Creates the deployment builder from the two sets, the NORMAL launch mode and the
            // ShutdownContext looked up by its class name. It also passes the literals "test", "/"
            // and "UTF-8", true, and three null arguments. LaunchMode.valueOf throws
            // IllegalArgumentException if no constant is named NORMAL.
            Object servletBuilder = ((UndertowDeploymentRecorder) buildContext[0]).createDeployment("test", ((Set<String>) buildContext[3]), ((Set<String>) buildContext[5]), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")), "/", "UTF-8", null, null, true, null);
            // The builder is stored under proxykey102 before any registration. Each following call
            // fetches it from the context by that key instead of using the local variable, so they
            // all configure this one builder in the order written below.
            startupContext.putValue("proxykey102", servletBuilder);
            // Registers a filter under the name javax.ws.rs.core.Application, passing true, the
            // BeanContainer from proxykey94 and a trailing null. Its class is loaded and
            // initialized through the current thread's context class loader. If that class cannot
            // be found, the ClassNotFoundException reaches the catch and is rethrown unchanged.
            Object resteasyServlet = ((UndertowDeploymentRecorder) buildContext[0]).registerFilter(((RuntimeValue) startupContext.getValue("proxykey102")), "javax.ws.rs.core.Application", ((Class) Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader())), true, ((BeanContainer) startupContext.getValue("proxykey94")), null);
            // The filter handle is published under proxykey104. The three calls that follow each
            // add a separate mapping from the same filter name to the servlet named default, for
            // REQUEST, FORWARD and INCLUDE dispatch. ERROR and ASYNC dispatch get no mapping from
            // these calls.
            startupContext.putValue("proxykey104", resteasyServlet);
            ((UndertowDeploymentRecorder) buildContext[0]).addFilterServletNameMapping(((RuntimeValue) startupContext.getValue("proxykey102")), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
            ((UndertowDeploymentRecorder) buildContext[0]).addFilterServletNameMapping(((RuntimeValue) startupContext.getValue("proxykey102")), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
            ((UndertowDeploymentRecorder) buildContext[0]).addFilterServletNameMapping(((RuntimeValue) startupContext.getValue("proxykey102")), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.providers", "org.jboss.resteasy.plugins.providers.sse.SseEventProvider,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.InputStreamProvider");
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.scanned.resources", "org.bravotia.vehiclerouting.plugin.rest.DemoResource,org.bravotia.vehiclerouting.plugin.rest.ServerInfoResource,org.bravotia.vehiclerouting.plugin.rest.VehicleResource,org.bravotia.vehiclerouting.plugin.rest.DataSetDownloadResource,org.bravotia.vehiclerouting.plugin.rest.ClearResource,org.bravotia.vehiclerouting.plugin.rest.RouteEventResource,org.bravotia.vehiclerouting.plugin.rest.LocationResource");
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.use.builtin.providers", "false");
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.servlet.mapping.prefix", "/");
            ((UndertowDeploymentRecorder) buildContext[0]).addServletInitParameter(((RuntimeValue) startupContext.getValue("proxykey102")), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
            // The init parameters set above cover the injector factory, the provider list with
            // built-in providers switched off, the scanned resource classes, the mapping prefix
            // "/" and the exception type to unwrap. Each list-valued parameter is a single
            // comma-separated string, so adding a provider or resource means editing that string.
            // The handler extension is created directly, not through the recorder.
            buildContext[6] = new UndertowHandlersConfServletExtension();
            // Slot 7 aliases slot 6, and addServletExtension receives that alias, which is the
            // same extension object.
            buildContext[7] = buildContext[6];
            ((UndertowDeploymentRecorder) buildContext[0]).addServletExtension(((RuntimeValue) startupContext.getValue("proxykey102")), ((ServletExtension) buildContext[7]));
            ((UndertowDeploymentRecorder) buildContext[0]).registerListener(((RuntimeValue) startupContext.getValue("proxykey102")), ((Class) Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader())), ((BeanContainer) startupContext.getValue("proxykey94")));
            // Booting comes last, after the HttpSessionContext listener just above was loaded like
            // the filter class and registered with the BeanContainer. bootServletContainer takes
            // the builder with every registration already applied, together with the
            // BeanContainer, the NORMAL launch mode and the ShutdownContext.
            Object servletContainer = ((UndertowDeploymentRecorder) buildContext[0]).bootServletContainer(((RuntimeValue) startupContext.getValue("proxykey102")), ((BeanContainer) startupContext.getValue("proxykey94")), LaunchMode.valueOf("NORMAL"), ((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
            // The Undertow boot step reads this value back from proxykey107, casts it to
            // DeploymentManager and passes it to startUndertow.
            startupContext.putValue("proxykey107", servletContainer);
        } catch (Throwable e) {
            // rethrow never returns normally. Writing throw in front lets the compiler treat the
            // catch block as ending abruptly. The caught throwable, checked or not, leaves
            // deploy_0 as it is, not wrapped the way the boot step wraps exceptions in
            // IllegalStateException.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it cannot fail at runtime. With T inferred as
        // RuntimeException at the call site, the compiler accepts throwing a checked exception
        // here without a throws clause.
        throw (T) thrown;
    }

}
