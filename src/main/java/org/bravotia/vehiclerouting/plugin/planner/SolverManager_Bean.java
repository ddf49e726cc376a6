/*
 * Describes SolverManager to the Quarkus ArC container. The constructor stores Suppliers for the
 * solver, executor service and route-change publisher, builds its own provider for an Event of
 * ErrorEvent, and resolves the bean's types and qualifiers. create resolves all four dependencies
 * in the order the SolverManager constructor takes them and returns a new instance. get hands out
 * a single cached client proxy instead, so callers share the proxy and never receive the raw
 * instance.
 */
package org.bravotia.vehiclerouting.plugin.planner;

import com.google.common.util.concurrent.ListeningExecutorService;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Default;

import org.optaplanner.core.api.solver.Solver;

public class SolverManager_Bean implements InjectableBean, Supplier {
    private final Set types;
    /**
     * Default and Any, set once in the constructor.
     */
    private final Set qualifiers;
    private volatile SolverManager_ClientProxy proxy;
    private final Supplier executorServiceSupplier;
    private final Supplier eventProviderSupplier;
    private final Supplier publisherSupplier;
    private final Supplier solverSupplier;

    /**
     * Creates the client proxy on first use and stores it in the volatile field; later calls
     * return the cached one after a single volatile read.
     */
    private SolverManager_ClientProxy proxy() {
        SolverManager_ClientProxy proxy = this.proxy;
        if (proxy == null) {
            proxy = new SolverManager_ClientProxy(this);
            this.proxy = proxy;
            return proxy;
        }
        return proxy;
    }

    public SolverManager_Bean(final Supplier solverSupplier, final Supplier executorServiceSupplier, final Supplier publisherSupplier) {
        try {
            // The thread's context class loader resolves every type name below, with initialize
            // set to false so no static initializers run.
            final ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            this.solverSupplier = solverSupplier;
            this.executorServiceSupplier = executorServiceSupplier;
            this.publisherSupplier = publisherSupplier;
            final HashSet set = new HashSet();
            set.add(Default.Literal.INSTANCE);
            // Unlike the other three dependencies, the ErrorEvent event is not passed in. It is
            // built here as an EventProvider for Event of ErrorEvent with the Default qualifier,
            // and FixedValueSupplier returns that same provider on every get.
            this.eventProviderSupplier = new FixedValueSupplier(new EventProvider(new ParameterizedTypeImpl(Class.forName("javax.enterprise.event.Event", false, classLoader), new Type[] { Class.forName("org.bravotia.vehiclerouting.service.error.ErrorEvent", false, classLoader) }), set));
            // The bean can be injected as SolverEventListener parameterized by
            // VehicleRoutingSolution, as EventListener, as Object or as SolverManager.
            this.types = Sets.of(new ParameterizedTypeImpl(Class.forName("org.optaplanner.core.api.solver.event.SolverEventListener", false, classLoader), new Type[] { Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", false, classLoader) }), Class.forName("java.util.EventListener", false, classLoader), Class.forName("java.lang.Object", false, classLoader), Class.forName("org.bravotia.vehiclerouting.plugin.planner.SolverManager", false, classLoader));
            this.qualifiers = Sets.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public String getIdentifier() {
        // equals relies on this string alone.
        return "49114b568dfae1c87b13f7be544f72f758fe18e8";
    }
    
    @Override
    public Object get() {
        // Returning itself lets the bean serve as the Supplier of a reference provider for other
        // beans' dependencies.
        return this;
    }
    
    @Override
    public SolverManager create(final CreationalContext creationalContext) {
        // Each provider is asked for its object in a child of the given creational context, so
        // dependents created on the way belong to this SolverManager.
        final InjectableReferenceProvider solverReferenceProvider = (InjectableReferenceProvider)this.solverSupplier.get();
        final Object solver = solverReferenceProvider.get(CreationalContextImpl.child(solverReferenceProvider, creationalContext));
        final InjectableReferenceProvider executorServiceReferenceProvider = (InjectableReferenceProvider)this.executorServiceSupplier.get();
        final Object executorService = executorServiceReferenceProvider.get(CreationalContextImpl.child(executorServiceReferenceProvider, creationalContext));
        final InjectableReferenceProvider publisherReferenceProvider = (InjectableReferenceProvider)this.publisherSupplier.get();
        final Object publisher = publisherReferenceProvider.get(CreationalContextImpl.child(publisherReferenceProvider, creationalContext));
        // Goes through the EventProvider built in the constructor, in the same way as the injected
        // dependencies.
        final InjectableReferenceProvider errorEventReferenceProvider = (InjectableReferenceProvider)this.eventProviderSupplier.get();
        final Object event = errorEventReferenceProvider.get(CreationalContextImpl.child(errorEventReferenceProvider, creationalContext));
        // The casts match the constructor's parameter types; a provider that yields another type
        // fails here with a ClassCastException.
        return new SolverManager((Solver)solver, (ListeningExecutorService)executorService, (RouteChangedEventPublisher)publisher, (Event)event);
    }
    
    @Override
    public SolverManager get(final CreationalContext creationalContext) {
        // Always returns the client proxy; only create constructs a SolverManager.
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
    public Set getQualifiers() {
        return this.qualifiers;
    }
    
    @Override
    public Class getBeanClass() {
        return SolverManager.class;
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
            // Equality rests only on the identifier, so any InjectableBean reporting it counts as
            // the same bean.
            return "49114b568dfae1c87b13f7be544f72f758fe18e8".equals(((InjectableBean)other).getIdentifier());
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // A fixed value that ignores all state.
        return 1864484726;
    }
    
    // Rethrows any throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        // Erasure makes the cast unchecked, so t propagates as it is, including checked exceptions
        // from the constructor's class lookups.
        throw (T)t;
    }

}
