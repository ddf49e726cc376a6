/*
 * Describes RouteOptimizerImpl to the Quarkus ArC container: the types it can be injected as, its
 * application scope, and how an instance is built. The constructor only stores the two dependency
 * Suppliers and resolves the type set. create resolves a SolverManager and a
 * RouteChangedEventPublisher through those Suppliers and passes them to the RouteOptimizerImpl
 * constructor. get(CreationalContext) never builds anything itself and always returns the same
 * cached client proxy once it exists.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Sets;

import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouteOptimizerImpl_Bean implements InjectableBean, Supplier {
    /**
     * Bean types the container matches injection points against: LocationPlanner, VehiclePlanner,
     * RouteOptimizerImpl and Object.
     */
    private final Set types;
    /**
     * Volatile so a proxy published by one thread is seen fully built by others.
     */
    private volatile RouteOptimizerImpl_ClientProxy proxy;
    private final Supplier publisherSupplier;
    private final Supplier solverManagerSupplier;

    /**
     * Reads the field once into a local so the common path costs one volatile read; the first call
     * creates the proxy and caches it.
     */
    private RouteOptimizerImpl_ClientProxy proxy() {
        RouteOptimizerImpl_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new RouteOptimizerImpl_ClientProxy(this);
            this.proxy = proxy;
            return proxy;
        }
        return proxy;
    }

    public RouteOptimizerImpl_Bean(final Supplier solverManagerSupplier, final Supplier publisherSupplier) {
        try {
            // Class.forName with initialize set to false loads each type through the thread's
            // context class loader without running its static initializers; a missing class
            // reaches the caller through sneakyThrow.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverManagerSupplier = solverManagerSupplier;
            this.publisherSupplier = publisherSupplier;
            this.types = Sets.of(Class.forName("org.bravotia.vehiclerouting.service.location.LocationPlanner", false, classLoader), Class.forName("org.bravotia.vehiclerouting.service.vehicle.VehiclePlanner", false, classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.planner.RouteOptimizerImpl", false, classLoader), Class.forName("java.lang.Object", false, classLoader));
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        // equals compares beans by this string alone.
        return "103a7b2592310b7763722d41b5e6fa59bb37fc5e";
    }
    
    @Override
    public Object get() {
        // As a Supplier the bean yields itself, so code holding it can use it directly as a
        // reference provider.
        return this;
    }
    
    @Override
    public RouteOptimizerImpl create(final CreationalContext creationalContext) {
        // Each dependency is obtained in a child of the given creational context, which ties its
        // lifecycle to the instance being created. The calls follow the constructor's argument
        // order.
        final InjectableReferenceProvider solverManagerReferenceProvider = (InjectableReferenceProvider)this.solverManagerSupplier.get();
        final Object solverManager = solverManagerReferenceProvider.get(CreationalContextImpl.child(solverManagerReferenceProvider, creationalContext));
        final InjectableReferenceProvider publisherReferenceProvider = (InjectableReferenceProvider)this.publisherSupplier.get();
        final Object publisher = publisherReferenceProvider.get(CreationalContextImpl.child(publisherReferenceProvider, creationalContext));
        return new RouteOptimizerImpl((SolverManager)solverManager, (RouteChangedEventPublisher)publisher);
    }
    
    @Override
    public RouteOptimizerImpl get(final CreationalContext creationalContext) {
        // Hands out the client proxy rather than calling create; building the real instance is
        // left to create.
        return this.proxy();
    }
    
    @Override
    public Set getTypes() {
        return this.types;
    }
    
    @Override
    public Class getScope() {
        return ApplicationScoped.class;
    }
    
    @Override
    public Class getBeanClass() {
        return RouteOptimizerImpl.class;
    }
    
    @Override
    public boolean isSuppressed() {
        return false;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (other instanceof InjectableBean) {
            // Any InjectableBean with the same identifier counts as equal, whatever its class.
            return "103a7b2592310b7763722d41b5e6fa59bb37fc5e".equals(((InjectableBean)other).getIdentifier());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // A fixed value that ignores all state.
        return -258951329;
    }
    
    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }

}
